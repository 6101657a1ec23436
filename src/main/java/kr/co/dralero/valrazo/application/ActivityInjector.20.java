/*
 * Wires screen activities to their collaborators: for each activity type a method pulls
 * navigators, intent factories, repositories, trackers and session values from the application
 * component and passes them, one at a time, to that activity's static field-injector helper. Two
 * kinds of method work together: void overrides of ActivityInjectorBase are the entry points, and
 * most of them only forward the activity to a final method that does the writes and returns the
 * same instance. Most values come from a provider reached through a static AppComponentImpl
 * accessor and fetched with get() at injection time, then cast to the expected type. A few come
 * instead from direct AppComponentImpl accessors, static provide() calls or startupHandler(). The
 * only state is the component references stored by the constructor, which every provider lookup
 * reads.
 */
package kr.co.dralero.valrazo.application;

import analytics.AnalyticsTracker;
import android.content.SharedPreferences;
import coroutines.DispatcherProvider;
import coroutines.ScopeProvider;
import helper.MainScreenHelper;
import app.intent.AlarmIntentFactory;
import intent.AwardIntentFactory;
import app.intent.BannerNavigator;
import app.intent.ContextIntentFactory;
import app.intent.EditorIntentFactory;
import app.intent.EventDetailNavigator;
import app.intent.EventIntentFactory;
import app.intent.EventsNavigator;
import app.intent.FilterIntentFactory;
import app.intent.HomeIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.IntRouteFactory;
import app.intent.LoginIntentFactory;
import app.intent.MainTabNavigator;
import app.intent.NoticeNavigator;
import app.intent.NotificationNavigator;
import app.intent.OnboardingIntentFactory;
import app.intent.OnboardingNavigator;
import intent.PickItemNavigator;
import app.intent.ProductFilterIntentFactory;
import app.intent.ProductListNavigator;
import app.intent.ProfileIntentFactory;
import app.intent.RangeIntentFactory;
import app.intent.ReportNavigator;
import app.intent.ResourceProvider;
import app.intent.ShortcutIntentFactory;
import app.intent.ShortcutNavigator;
import app.intent.SurveyNavigator;
import app.intent.VoteNavigator;
import app.intent.WebNavigator;
import kr.co.dralero.valrazo.data.category.repo.CategoryRepository;
import kr.co.dralero.valrazo.data.product.repo.ProductRepository;
import kr.co.dralero.valrazo.data.user.UserDataManager;
import kr.co.dralero.valrazo.data.user.UserRepository;
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity;
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivityInjector;
import kr.co.dralero.valrazo.presentation.award.view.AwardActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.award.view.AwardViewModel;
import kr.co.dralero.valrazo.presentation.brand.view.BrandActivity;
import kr.co.dralero.valrazo.presentation.brand.view.BrandActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivityInjector;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivityInjector;
import kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckWebActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivity;
import kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity;
import kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivityInjector;
import kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivity;
import kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivityInjector;
import kr.co.dralero.valrazo.presentation.home.view.LandingActivity;
import kr.co.dralero.valrazo.presentation.home.view.LandingActivityInjector;
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity;
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector;
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageActivity;
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageFieldInjector;
import kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivityMembersInjector;
import kr.co.dralero.valrazo.presentation.link.InternalRequestActivity;
import kr.co.dralero.valrazo.presentation.link.InternalRequestActivityFields;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.main.view.MainActivity;
import kr.co.dralero.valrazo.presentation.main.view.MainActivityInjector;
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventPigmentReviewActivity;
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity;
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity;
import kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity;
import kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickInjector;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity;
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity;
import kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity;
import kr.co.dralero.valrazo.presentation.search.BrandSearchActivity;
import kr.co.dralero.valrazo.presentation.search.BrandSearchActivityInjector;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity;
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CouponListActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.GoodsReturnGuideActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderExchangeActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.shopping.web.TrackingActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivityInjector;
import kr.co.dralero.valrazo.presentation.startermission.StarterMissionHomeWebActivity;
import kr.co.dralero.valrazo.presentation.startermission.StarterMissionHomeWebActivityInjector;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import manager.LaunchManager;
import manager.MainManager;
import navigation.BrandScreenNavigator;
import navigation.CommunityNavigator;
import navigation.VoteDetailNavigator;
import tracking.LaunchTracker;
import tracking.PiClient;
import webview.WebViewConfigurator;

/**
 * Abstract holder for the nested implementation; it declares no members of its own and cannot
 * itself be instantiated.
 */
public abstract class ActivityInjector {

    // Fills each activity's injected fields from the application-wide providers.
    public static final class ActivityInjectorImpl extends ActivityInjectorBase {
        /**
         * Public reference to this very instance, assigned during construction and fixed from then
         * on because the field is final.
         */
        public final ActivityInjectorImpl self = this;
        /**
         * Source of most injected values: methods pass it to static AppComponentImpl accessors,
         * either to obtain a provider and call get() on it or to read a value such as the user
         * session or app info directly.
         */
        public final AppComponentImpl appComponent;
        /**
         * Activity-level component supplied together with the application component and stored
         * unchanged for the life of this injector.
         */
        public final ActivityComponentImpl activityComponent;

        /**
         * Stores both components as given, with no null check, so every later inject call depends
         * on the caller having passed the right instances here.
         */
        public ActivityInjectorImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Entry point for WithdrawalDefenseActivity that does no work itself; it hands the
         * activity to injectWithdrawalDefense2, so the set of fields this screen receives is
         * decided there.
         */
        @Override
        public void injectWithdrawalDefense(WithdrawalDefenseActivity withdrawaldefenseactivity) {
            injectWithdrawalDefense2(withdrawaldefenseactivity);
        }

        /**
         * Forwards to injectDICContentTwentyMembers; the override exists so callers holding only
         * the base type can still reach the concrete injection.
         */
        @Override
        public void injectDICContentTwenty(DICContentTwentyActivity diccontenttwentyactivity) {
            injectDICContentTwentyMembers(diccontenttwentyactivity);
        }

        /**
         * Writes four fields in order: the user session straight from an AppComponentImpl
         * accessor, then three provider results. Each get() result is cast, so a provider yielding
         * another type throws ClassCastException at that line and leaves the fields below it
         * unset.
         */
        public final AuthenticationWebActivity injectAuthenticationWeb2(AuthenticationWebActivity authenticationwebactivity) {
            AuthenticationWebActivityInjector.injectUserSession(authenticationwebactivity, AppComponentImpl.userSession(appComponent));
            AuthenticationWebActivityInjector.injectReportNavigator(authenticationwebactivity, (ReportNavigator) AppComponentImpl.reportNavigatorProvider(appComponent).get());
            AuthenticationWebActivityInjector.injectVoteNavigator(authenticationwebactivity, (VoteNavigator) AppComponentImpl.voteNavigatorProvider(appComponent).get());
            AuthenticationWebActivityInjector.injectWebViewConfigurator(authenticationwebactivity, (WebViewConfigurator) AppComponentImpl.webViewConfiguratorProvider(appComponent).get());
            // Returning the argument lets callers use the injected instance directly; the object
            // is modified in place, not replaced.
            return authenticationwebactivity;
        }

        /**
         * Sets the resource provider, BrazeManager, app info and alarm intent factory. App info is
         * read through the direct appInfo accessor rather than a provider, the same source used
         * for LaunchActivity and TrackingActivity.
         */
        public final InternalRequestActivity injectInternalRequest(InternalRequestActivity internalrequestactivity) {
            InternalRequestActivityFields.injectResourceProvider(internalrequestactivity, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
            InternalRequestActivityFields.injectBrazeManager(internalrequestactivity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            InternalRequestActivityFields.injectAppInfo(internalrequestactivity, AppComponentImpl.appInfo(appComponent));
            InternalRequestActivityFields.injectAlarmIntentFactory(internalrequestactivity, (AlarmIntentFactory) AppComponentImpl.alarmIntentFactoryProvider(appComponent).get());
            return internalrequestactivity;
        }

        /**
         * Two fields only: BrazeManager and the ingredient navigator, both taken from providers at
         * the moment this runs.
         */
        public final SimilarIngredientProductsActivity injectSimilarIngredientProducts2(SimilarIngredientProductsActivity similaringredientproductsactivity) {
            SimilarIngredientProductsActivityMembersInjector.injectBrazeManager(similaringredientproductsactivity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            SimilarIngredientProductsActivityMembersInjector.injectIngredientNavigator(similaringredientproductsactivity, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(appComponent).get());
            return similaringredientproductsactivity;
        }

        /**
         * Forwards to injectDICContentSkinTypeMembers, which holds the actual field writes for
         * this dictionary screen.
         */
        @Override
        public void injectDICContentSkinType(DICContentSkinTypeActivity diccontentskintypeactivity) {
            injectDICContentSkinTypeMembers(diccontentskintypeactivity);
        }

        /**
         * The suffix naming is reversed compared with most pairs here: the override carries the 2
         * and forwards to injectSearchEntrance, so look there when changing what this screen
         * receives.
         */
        @Override
        public void injectSearchEntrance2(SearchEntranceActivity searchentranceactivity) {
            injectSearchEntrance(searchentranceactivity);
        }

        /**
         * Forwards to injectOrderCancel2; the override returns nothing, so the instance that
         * method returns is dropped.
         */
        @Override
        public void injectOrderCancel(OrderCancelActivity ordercancelactivity) {
            injectOrderCancel2(ordercancelactivity);
        }

        /**
         * Fills six fields, ending with AwardViewModel. The view model is fetched from its
         * provider like the navigators, so the activity gets whatever object that provider returns
         * at this call; moving the line changes only which fields remain unset if an earlier get()
         * fails.
         */
        public final AwardActivity injectAward(AwardActivity awardactivity) {
            AwardActivityFieldInjector.injectAwardIntentFactory(awardactivity, (AwardIntentFactory) AppComponentImpl.awardIntentFactoryProvider(appComponent).get());
            AwardActivityFieldInjector.injectLoginIntentFactory(awardactivity, (LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(appComponent).get());
            AwardActivityFieldInjector.injectEventDetailNavigator(awardactivity, (EventDetailNavigator) AppComponentImpl.eventDetailNavigatorProvider(appComponent).get());
            AwardActivityFieldInjector.injectProductListNavigator(awardactivity, (ProductListNavigator) AppComponentImpl.productListNavigatorProvider(appComponent).get());
            AwardActivityFieldInjector.injectBannerNavigator(awardactivity, (BannerNavigator) AppComponentImpl.bannerNavigatorProvider(appComponent).get());
            AwardActivityFieldInjector.injectAwardViewModel(awardactivity, (AwardViewModel) AppComponentImpl.awardViewModelProvider(appComponent).get());
            return awardactivity;
        }

        /**
         * Draws on three sources: providers for the link navigator, report navigator and PiClient,
         * a direct accessor for the user session, and startupHandler() on this injector. That
         * method is called once per injection, so LandingActivity and LaunchActivity each trigger
         * their own call.
         */
        public final LandingActivity injectLanding2(LandingActivity landingactivity) {
            LandingActivityInjector.injectLinkNavigator(landingactivity, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponent).get());
            LandingActivityInjector.injectUserSession(landingactivity, AppComponentImpl.userSession(appComponent));
            LandingActivityInjector.injectReportNavigator(landingactivity, (ReportNavigator) AppComponentImpl.reportNavigatorProvider(appComponent).get());
            LandingActivityInjector.injectStartupHandler(landingactivity, startupHandler());
            LandingActivityInjector.injectPiClient(landingactivity, (PiClient) AppComponentImpl.piClientProvider(appComponent).get());
            return landingactivity;
        }

        /**
         * Gives the starter-mission web screen the community navigator and analytics tracker, the
         * same pair BrandActivity also receives among its fields.
         */
        public final StarterMissionHomeWebActivity injectStarterMissionHome(StarterMissionHomeWebActivity startermissionhomewebactivity) {
            StarterMissionHomeWebActivityInjector.injectCommunityNavigator(startermissionhomewebactivity, (CommunityNavigator) AppComponentImpl.communityNavigatorProvider(appComponent).get());
            StarterMissionHomeWebActivityInjector.injectAnalyticsTracker(startermissionhomewebactivity, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
            return startermissionhomewebactivity;
        }

        /**
         * Forwards to injectIngredientDictionary2, where the fields for the ingredient dictionary
         * screen are written.
         */
        @Override
        public void injectIngredientDictionary(IngredientDictionaryActivity ingredientdictionaryactivity) {
            injectIngredientDictionary2(ingredientdictionaryactivity);
        }

        /**
         * Another reversed pair: this override has the 2 suffix and forwards to
         * injectReviewPhotoGallerySlide.
         */
        @Override
        public void injectReviewPhotoGallerySlide2(ReviewPhotoGallerySlideActivity reviewphotogalleryslideactivity) {
            injectReviewPhotoGallerySlide(reviewphotogalleryslideactivity);
        }

        /**
         * Forwards to injectCommunityMyList2 and discards the returned instance.
         */
        @Override
        public void injectCommunityMyList(CommunityMyListActivity communitymylistactivity) {
            injectCommunityMyList2(communitymylistactivity);
        }

        /**
         * Injects a single value, the community navigator; a screen that needs more dependencies
         * must gain further lines here.
         */
        public final AwardDetailActivity injectAwardDetail(AwardDetailActivity awarddetailactivity) {
            AwardDetailActivityFieldInjector.injectCommunityNavigator(awarddetailactivity, (CommunityNavigator) AppComponentImpl.communityNavigatorProvider(appComponent).get());
            return awarddetailactivity;
        }

        /**
         * The largest set in this class, eleven fields, written top to bottom. For example, if
         * launchManagerProvider's get() threw, session, tracker, user data manager, launch config
         * and app info would already be set while BrazeManager, dispatcher, scope, web navigator
         * and startup handler would stay unassigned.
         */
        public final LaunchActivity injectLaunch(LaunchActivity launchactivity) {
            LaunchActivityInjector.injectUserSession(launchactivity, AppComponentImpl.userSession(appComponent));
            LaunchActivityInjector.injectLaunchTracker(launchactivity, (LaunchTracker) AppComponentImpl.launchTrackerProvider(appComponent).get());
            LaunchActivityInjector.injectUserDataManager(launchactivity, (UserDataManager) AppComponentImpl.userDataManagerProvider(appComponent).get());
            // Launch config and app info are read through direct accessors, not providers,
            // alongside the provider-based values around them.
            LaunchActivityInjector.injectLaunchConfig(launchactivity, AppComponentImpl.launchConfig(appComponent));
            LaunchActivityInjector.injectAppInfo(launchactivity, AppComponentImpl.appInfo(appComponent));
            LaunchActivityInjector.injectLaunchManager(launchactivity, (LaunchManager) AppComponentImpl.launchManagerProvider(appComponent).get());
            LaunchActivityInjector.injectBrazeManager(launchactivity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            // Dispatcher and scope come from static provide() calls, so they do not depend on the
            // component this injector was constructed with.
            LaunchActivityInjector.injectDispatcher(launchactivity, DispatcherProvider.provide());
            LaunchActivityInjector.injectScope(launchactivity, ScopeProvider.provide());
            LaunchActivityInjector.injectWebNavigator(launchactivity, (WebNavigator) AppComponentImpl.webNavigatorProvider(appComponent).get());
            // Calls startupHandler() again here; this injection and LandingActivity's each make
            // their own call rather than sharing one result inside this method.
            LaunchActivityInjector.injectStartupHandler(launchactivity, startupHandler());
            return launchactivity;
        }

        /**
         * Supplies the notice navigator, main-tab navigator and editor intent factory, each
         * fetched from its provider when this runs.
         */
        public final SubscribingEditorActivity injectSubscribingEditor(SubscribingEditorActivity subscribingeditoractivity) {
            SubscribingEditorActivityInjector.injectNoticeNavigator(subscribingeditoractivity, (NoticeNavigator) AppComponentImpl.noticeNavigatorProvider(appComponent).get());
            SubscribingEditorActivityInjector.injectMainTabNavigator(subscribingeditoractivity, (MainTabNavigator) AppComponentImpl.mainTabNavigatorProvider(appComponent).get());
            SubscribingEditorActivityInjector.injectEditorIntentFactory(subscribingeditoractivity, (EditorIntentFactory) AppComponentImpl.editorIntentFactoryProvider(appComponent).get());
            return subscribingeditoractivity;
        }

        @Override
        public void injectFavoriteProduct(FavoriteProductActivity favoriteproductactivity) {
        }

        /**
         * Forwards to injectGoodsReturnGuide2, which determines the fields for this shopping web
         * screen.
         */
        @Override
        public void injectGoodsReturnGuide(GoodsReturnGuideActivity goodsreturnguideactivity) {
            injectGoodsReturnGuide2(goodsreturnguideactivity);
        }

        /**
         * Forwards to injectConditionCheckWeb2; the returned instance is not used.
         */
        @Override
        public void injectConditionCheckWeb(ConditionCheckWebActivity conditioncheckwebactivity) {
            injectConditionCheckWeb2(conditioncheckwebactivity);
        }

        /**
         * Besides two navigators, hands the activity the product and category repositories, each
         * fetched from its provider at injection time.
         */
        public final AwardProductListActivity injectAwardProductList(AwardProductListActivity awardproductlistactivity) {
            AwardProductListActivityFieldInjector.injectIngredientNavigator(awardproductlistactivity, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(appComponent).get());
            AwardProductListActivityFieldInjector.injectProductRepository(awardproductlistactivity, (ProductRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());
            AwardProductListActivityFieldInjector.injectCategoryRepository(awardproductlistactivity, (CategoryRepository) AppComponentImpl.categoryRepositoryProvider(appComponent).get());
            AwardProductListActivityFieldInjector.injectEventsNavigator(awardproductlistactivity, (EventsNavigator) AppComponentImpl.eventsNavigatorProvider(appComponent).get());
            return awardproductlistactivity;
        }

        /**
         * Writes six fields, including the user session via a direct accessor and
         * SharedPreferences from a provider cast to the Android SharedPreferences type.
         */
        public final LoginEmailActivity injectLoginEmail2(LoginEmailActivity loginemailactivity) {
            LoginEmailActivityInjector.injectUserDataManager(loginemailactivity, (UserDataManager) AppComponentImpl.userDataManagerProvider(appComponent).get());
            LoginEmailActivityInjector.injectOnboardingNavigator(loginemailactivity, (OnboardingNavigator) AppComponentImpl.onboardingNavigatorProvider(appComponent).get());
            LoginEmailActivityInjector.injectNotificationNavigator(loginemailactivity, (NotificationNavigator) AppComponentImpl.notificationNavigatorProvider(appComponent).get());
            LoginEmailActivityInjector.injectLinkNavigator(loginemailactivity, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponent).get());
            LoginEmailActivityInjector.injectUserSession(loginemailactivity, AppComponentImpl.userSession(appComponent));
            LoginEmailActivityInjector.injectSharedPreferences(loginemailactivity, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
            return loginemailactivity;
        }

        /**
         * Six fields from six providers: route factory, three navigators, survey navigator and
         * shortcut intent factory. IntRouteFactory comes from the same provider accessor that
         * BrandSearchActivity uses.
         */
        public final TextSearchResultActivity injectTextSearchResult(TextSearchResultActivity textsearchresultactivity) {
            TextSearchResultActivityFieldInjector.injectIntRouteFactory(textsearchresultactivity, (IntRouteFactory) AppComponentImpl.intRouteFactoryProvider(appComponent).get());
            TextSearchResultActivityFieldInjector.injectMainTabNavigator(textsearchresultactivity, (MainTabNavigator) AppComponentImpl.mainTabNavigatorProvider(appComponent).get());
            TextSearchResultActivityFieldInjector.injectIngredientNavigator(textsearchresultactivity, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(appComponent).get());
            TextSearchResultActivityFieldInjector.injectShortcutNavigator(textsearchresultactivity, (ShortcutNavigator) AppComponentImpl.shortcutNavigatorProvider(appComponent).get());
            TextSearchResultActivityFieldInjector.injectSurveyNavigator(textsearchresultactivity, (SurveyNavigator) AppComponentImpl.surveyNavigatorProvider(appComponent).get());
            TextSearchResultActivityFieldInjector.injectShortcutIntentFactory(textsearchresultactivity, (ShortcutIntentFactory) AppComponentImpl.shortcutIntentFactoryProvider(appComponent).get());
            return textsearchresultactivity;
        }

        /**
         * Worked path: injectBrand(a) runs injectBrandScreen(a), which sets five fields on a and
         * returns a; that return value is dropped because this override is void.
         */
        @Override
        public void injectBrand(BrandActivity brandactivity) {
            injectBrandScreen(brandactivity);
        }

        /**
         * Forwards to injectDICContentCosmedical2, the third dictionary content screen handled by
         * the same forwarding pattern.
         */
        @Override
        public void injectDICContentCosmedical(DICContentCosmedicalActivity diccontentcosmedicalactivity) {
            injectDICContentCosmedical2(diccontentcosmedicalactivity);
        }

        /**
         * Forwards to injectTodayBenefitsEvent, which sets three fields on the activity and
         * returns it.
         */
        @Override
        public void injectTodayBenefits(TodayBenefitsActivity todaybenefitsactivity) {
            injectTodayBenefitsEvent(todaybenefitsactivity);
        }

        /**
         * Reached from injectBenefitEventScreen; sets BrazeManager, the main-tab navigator and two
         * intent factories used by the benefit event screen.
         */
        public final BenefitEventActivity injectBenefitEvent(BenefitEventActivity benefiteventactivity) {
            BenefitEventActivityInjector.injectBrazeManager(benefiteventactivity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            BenefitEventActivityInjector.injectMainTabNavigator(benefiteventactivity, (MainTabNavigator) AppComponentImpl.mainTabNavigatorProvider(appComponent).get());
            BenefitEventActivityInjector.injectProductFilterIntentFactory(benefiteventactivity, (ProductFilterIntentFactory) AppComponentImpl.productFilterIntentFactoryProvider(appComponent).get());
            BenefitEventActivityInjector.injectRangeIntentFactory(benefiteventactivity, (RangeIntentFactory) AppComponentImpl.rangeIntentFactoryProvider(appComponent).get());
            return benefiteventactivity;
        }

        /**
         * Main screen receives three fields: the report navigator, from the same accessor used for
         * the authentication and landing screens, plus the main manager and screen helper.
         */
        public final MainActivity injectMain2(MainActivity mainactivity) {
            MainActivityInjector.injectReportNavigator(mainactivity, (ReportNavigator) AppComponentImpl.reportNavigatorProvider(appComponent).get());
            MainActivityInjector.injectMainManager(mainactivity, (MainManager) AppComponentImpl.mainManagerProvider(appComponent).get());
            MainActivityInjector.injectMainScreenHelper(mainactivity, (MainScreenHelper) AppComponentImpl.mainScreenHelperProvider(appComponent).get());
            return mainactivity;
        }

        /**
         * Onboarding intent factory first, then link navigator and BrazeManager; all three come
         * from providers with a cast.
         */
        public final TodayBenefitsActivity injectTodayBenefitsEvent(TodayBenefitsActivity todaybenefitsactivity) {
            TodayBenefitsActivityInjector.injectOnboardingIntentFactory(todaybenefitsactivity, (OnboardingIntentFactory) AppComponentImpl.onboardingIntentFactoryProvider(appComponent).get());
            TodayBenefitsActivityInjector.injectLinkNavigator(todaybenefitsactivity, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponent).get());
            TodayBenefitsActivityInjector.injectBrazeManager(todaybenefitsactivity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            return todaybenefitsactivity;
        }

        /**
         * Reversed naming again: the 2-suffixed override forwards to injectFavoriteBrand.
         */
        @Override
        public void injectFavoriteBrand2(FavoriteBrandActivity favoritebrandactivity) {
            injectFavoriteBrand(favoritebrandactivity);
        }

        /**
         * Forwards to injectPigmentImageSlideGallery2, which holds this gallery's field writes.
         */
        @Override
        public void injectPigmentImageSlideGallery(PigmentImageSlideGalleryActivity pigmentimageslidegalleryactivity) {
            injectPigmentImageSlideGallery2(pigmentimageslidegalleryactivity);
        }

        /**
         * Forwards to injectCouponBox2; like the other shopping web overrides it does no work
         * itself.
         */
        @Override
        public void injectCouponBox(CouponBoxActivity couponboxactivity) {
            injectCouponBox2(couponboxactivity);
        }

        /**
         * Target of injectBrand. Sets five fields, among them the login intent factory that
         * AwardActivity also receives and the brand screen navigator used only here.
         */
        public final BrandActivity injectBrandScreen(BrandActivity brandactivity) {
            BrandActivityFieldInjector.injectLinkNavigator(brandactivity, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponent).get());
            BrandActivityFieldInjector.injectBrandScreenNavigator(brandactivity, (BrandScreenNavigator) AppComponentImpl.brandScreenNavigatorProvider(appComponent).get());
            BrandActivityFieldInjector.injectCommunityNavigator(brandactivity, (CommunityNavigator) AppComponentImpl.communityNavigatorProvider(appComponent).get());
            BrandActivityFieldInjector.injectLoginIntentFactory(brandactivity, (LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(appComponent).get());
            BrandActivityFieldInjector.injectAnalyticsTracker(brandactivity, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
            return brandactivity;
        }

        /**
         * Besides two navigators, passes a plain String from makeupGiveawayStringProvider; the
         * cast to String fails at runtime if that provider yields any other type.
         */
        public final MakeupGiveawayActivity injectMakeupGiveaway(MakeupGiveawayActivity makeupgiveawayactivity) {
            MakeupGiveawayActivityInjector.injectCommunityNavigator(makeupgiveawayactivity, (CommunityNavigator) AppComponentImpl.communityNavigatorProvider(appComponent).get());
            MakeupGiveawayActivityInjector.injectLinkNavigator(makeupgiveawayactivity, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponent).get());
            MakeupGiveawayActivityInjector.injectMakeupGiveawayString(makeupgiveawayactivity, (String) AppComponentImpl.makeupGiveawayStringProvider(appComponent).get());
            return makeupgiveawayactivity;
        }

        /**
         * Writes through ShoppingWebBaseActivityFieldInjector rather than a TrackingActivity-named
         * helper: app info from the direct accessor and a string from trackingStringProvider cast
         * to String.
         */
        public final TrackingActivity injectTracking2(TrackingActivity trackingactivity) {
            ShoppingWebBaseActivityFieldInjector.injectAppInfo(trackingactivity, AppComponentImpl.appInfo(appComponent));
            ShoppingWebBaseActivityFieldInjector.injectTrackingString(trackingactivity, (String) AppComponentImpl.trackingStringProvider(appComponent).get());
            return trackingactivity;
        }

        /**
         * Second entry point for BenefitEventActivity; it forwards to injectBenefitEvent, so both
         * names end in the same four field writes.
         */
        @Override
        public void injectBenefitEventScreen(BenefitEventActivity benefiteventactivity) {
            injectBenefitEvent(benefiteventactivity);
        }

        /**
         * Forwards to injectCouponList2 and ignores its result.
         */
        @Override
        public void injectCouponList(CouponListActivity couponlistactivity) {
            injectCouponList2(couponlistactivity);
        }

        /**
         * Reversed pair: this 2-suffixed override forwards to injectEventPigmentReview.
         */
        @Override
        public void injectEventPigmentReview2(EventPigmentReviewActivity eventpigmentreviewactivity) {
            injectEventPigmentReview(eventpigmentreviewactivity);
        }

        /**
         * Single field, a String from brandNotificationStringProvider, cast before being handed to
         * the helper.
         */
        public final BrandNotificationMessageActivity injectBrandNotificationMessage(BrandNotificationMessageActivity brandnotificationmessageactivity) {
            BrandNotificationMessageFieldInjector.injectBrandNotificationString(brandnotificationmessageactivity, (String) AppComponentImpl.brandNotificationStringProvider(appComponent).get());
            return brandnotificationmessageactivity;
        }

        /**
         * The user repository comes from a provider, while the user information helper is read
         * through a direct AppComponentImpl accessor with no get() call.
         */
        public final ModifyUserInformationActivity injectModifyUserInformation(ModifyUserInformationActivity modifyuserinformationactivity) {
            ModifyUserInformationActivityInjector.injectUserRepository(modifyuserinformationactivity, (UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
            ModifyUserInformationActivityInjector.injectUserInformationHelper(modifyuserinformationactivity, AppComponentImpl.userInformationHelper(appComponent));
            return modifyuserinformationactivity;
        }

        /**
         * Five fields: three intent factories and two navigators. The filter intent factory comes
         * from the same provider accessor used for VoteWriteActivity.
         */
        public final VoteDetailActivity injectVoteDetail(VoteDetailActivity votedetailactivity) {
            VoteDetailActivityInjector.injectContextIntentFactory(votedetailactivity, (ContextIntentFactory) AppComponentImpl.contextIntentFactoryProvider(appComponent).get());
            VoteDetailActivityInjector.injectFilterIntentFactory(votedetailactivity, (FilterIntentFactory) AppComponentImpl.filterIntentFactoryProvider(appComponent).get());
            VoteDetailActivityInjector.injectProfileIntentFactory(votedetailactivity, (ProfileIntentFactory) AppComponentImpl.profileIntentFactoryProvider(appComponent).get());
            VoteDetailActivityInjector.injectCommunityNavigator(votedetailactivity, (CommunityNavigator) AppComponentImpl.communityNavigatorProvider(appComponent).get());
            VoteDetailActivityInjector.injectVoteDetailNavigator(votedetailactivity, (VoteDetailNavigator) AppComponentImpl.voteDetailNavigatorProvider(appComponent).get());
            return votedetailactivity;
        }

        /**
         * Forwards to injectOtherUserReview2 for the review screen's fields.
         */
        @Override
        public void injectOtherUserReview(OtherUserReviewActivity otheruserreviewactivity) {
            injectOtherUserReview2(otheruserreviewactivity);
        }

        /**
         * Forwards to injectOrderExchange2, matching the order cancel path above.
         */
        @Override
        public void injectOrderExchange(OrderExchangeActivity orderexchangeactivity) {
            injectOrderExchange2(orderexchangeactivity);
        }

        /**
         * Reversed pair: forwards to injectSampleGoodsRequest, which has no suffix.
         */
        @Override
        public void injectSampleGoodsRequest2(SampleGoodsRequestActivity samplegoodsrequestactivity) {
            injectSampleGoodsRequest(samplegoodsrequestactivity);
        }

        /**
         * Only the int route factory is set, from the same provider accessor
         * TextSearchResultActivity uses.
         */
        public final BrandSearchActivity injectBrandSearch(BrandSearchActivity brandsearchactivity) {
            BrandSearchActivityInjector.injectIntRouteFactory(brandsearchactivity, (IntRouteFactory) AppComponentImpl.intRouteFactoryProvider(appComponent).get());
            return brandsearchactivity;
        }

        /**
         * Sets BrazeManager, the main-tab navigator, the pick-item navigator and the event intent
         * factory, in that order.
         */
        public final MyItemPickActivity injectMyItemPick(MyItemPickActivity myitempickactivity) {
            MyItemPickInjector.injectBrazeManager(myitempickactivity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            MyItemPickInjector.injectMainTabNavigator(myitempickactivity, (MainTabNavigator) AppComponentImpl.mainTabNavigatorProvider(appComponent).get());
            MyItemPickInjector.injectPickItemNavigator(myitempickactivity, (PickItemNavigator) AppComponentImpl.pickItemNavigatorProvider(appComponent).get());
            MyItemPickInjector.injectEventIntentFactory(myitempickactivity, (EventIntentFactory) AppComponentImpl.eventIntentFactoryProvider(appComponent).get());
            return myitempickactivity;
        }

        /**
         * Two intent factories: home and filter, both fetched and cast from providers when this
         * runs.
         */
        public final VoteWriteActivity injectVoteWrite(VoteWriteActivity votewriteactivity) {
            VoteWriteActivityInjector.injectHomeIntentFactory(votewriteactivity, (HomeIntentFactory) AppComponentImpl.homeIntentFactoryProvider(appComponent).get());
            VoteWriteActivityInjector.injectFilterIntentFactory(votewriteactivity, (FilterIntentFactory) AppComponentImpl.filterIntentFactoryProvider(appComponent).get());
            return votewriteactivity;
        }

        /**
         * Forwards to injectBrandSearchProduct2; the returned instance is discarded.
         */
        @Override
        public void injectBrandSearchProduct(BrandSearchProductActivity brandsearchproductactivity) {
            injectBrandSearchProduct2(brandsearchproductactivity);
        }

        /**
         * Forwards to injectIngredientSearchResult2, where the fields for the ingredient search
         * result screen are set.
         */
        @Override
        public void injectIngredientSearchResult(IngredientSearchResultActivity ingredientsearchresultactivity) {
            injectIngredientSearchResult2(ingredientsearchresultactivity);
        }
    }
}
