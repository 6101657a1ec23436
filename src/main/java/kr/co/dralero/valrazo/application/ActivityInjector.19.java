/*
 * Supplies Android activities with their dependencies inside a Hilt dependency graph.
 * ActivityComponentImpl is built from the application-wide AppComponentImpl and the
 * ActivityRetainedComponentImpl. Each overridden inject method is the entry point for one activity
 * type. It forwards to a matching inject...Members method, which reads each dependency from an
 * AppComponentImpl provider or static helper and writes it into the activity through that
 * activity's _MembersInjector. The same component hands out the fragment component builder and the
 * view model factory, passing its parent components along so all of them share the same
 * application and retained state.
 */
package kr.co.dralero.valrazo.application;

import app.intent.CreateValrazoPlusContentIntent;
import app.intent.HelpNavigator;
import app.intent.MainTabNavigator;
import app.intent.MyPageNavigator;
import app.intent.PageOpenIntentFactory;
import kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023Activity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity;
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity;
import kr.co.dralero.valrazo.presentation.home.ProductRankRuleActivity;
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity;
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity;
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity;
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientEntranceActivity;
import kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity;
import kr.co.dralero.valrazo.presentation.review.view.SmartGalleryActivity;
import kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity;
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.AskEditActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.AskListActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.GoodsNotifyActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.GoodsReturnGuideActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.PartnerInfoActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity;
import kr.co.dralero.valrazo.presentation.startermission.StarterMissionHomeWebActivity;

/**
 * Only holds ActivityComponentImpl; it declares no members of its own and, being abstract, is
 * never instantiated itself.
 */
public abstract class ActivityInjector {

    /*
     * Activity-scoped component: each inject*Members method hands the activity the
     * dependencies it needs, taken from the application component's providers.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {
        /**
         * Reference to this component, kept so fragmentComponentBuilder can hand this exact
         * instance to child fragment components as their activity-level parent.
         */
        public final ActivityComponentImpl activityComponentImpl = this;
        /**
         * Application-level graph. Every dependency injected below, except the ingredient filter
         * manager, comes from its providers or static helpers, so each instance has whatever scope
         * the app component gives it.
         */
        public final AppComponentImpl appComponentImpl;
        /**
         * Retained parent. It is passed unchanged to the view model and fragment builders so they
         * attach to the same retained graph as this activity.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Both parents are stored as given and are not checked here. Each must already be built
         * before any inject method runs, because every inject...Members call reads from
         * appComponentImpl.
         */
        public ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        /**
         * Sets the web configuration and the shopping base URL through the ShoppingWebBaseActivity
         * injector, the same two fields injectShoppingWebBaseActivityMembers sets. The URL
         * provider's get() is cast to String, so a binding of any other type fails with
         * ClassCastException at injection time, not later.
         */
        public final GoodsNotifyActivity injectGoodsNotifyActivityMembers(GoodsNotifyActivity activity) {
            // webConfig comes from a static helper on AppComponentImpl called with the component,
            // not from a provider's get(), so no cast is needed here.
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectWebConfig(activity, AppComponentImpl.webConfig(appComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectShoppingBaseUrl(activity, (String) AppComponentImpl.shoppingBaseUrlProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects the search result and product detail navigators. Each provider is asked with
         * get() at the moment of injection, in the order written, and the result is cast to the
         * injector's parameter type.
         */
        public final SearchRecentlyViewedActivity injectSearchRecentlyViewedActivityMembers(SearchRecentlyViewedActivity activity) {
            kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity_MembersInjector.injectSearchResultNavigator(activity, (navigation.SearchResultNavigator) AppComponentImpl.searchResultNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity_MembersInjector.injectProductDetailNavigator(activity, (navigation.ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Entry point for LaunchActivity. The work happens in injectLaunchActivityMembers; its
         * returned activity is dropped, since the caller already holds the same object.
         */
        @Override
        public void injectLaunchActivity(LaunchActivity activity) {
            injectLaunchActivityMembers(activity);
        }

        /**
         * Forwards to injectAdEventContentActivityMembers, which fills the ad event activity's
         * trackers, navigators and ad event manager.
         */
        @Override
        public void injectAdEventContentActivity(AdEventContentActivity activity) {
            injectAdEventContentActivityMembers(activity);
        }

        /**
         * The user auth manager comes from a static AppComponentImpl helper, as it does for
         * SignUpActivity. The withdrawal navigator comes from a provider and needs a cast.
         */
        public final AccountSettingActivity injectAccountSettingActivityMembers(AccountSettingActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity_MembersInjector.injectUserAuthManager(activity, AppComponentImpl.userAuthManager(appComponentImpl));
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity_MembersInjector.injectWithdrawalNavigator(activity, (navigation.WithdrawalNavigator) AppComponentImpl.withdrawalNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Same pair as every other shopping web page here: web config from the static helper and
         * the shopping base URL from its provider, both set through the ShoppingWebBaseActivity
         * injector.
         */
        public final GoodsReturnGuideActivity injectGoodsReturnGuideActivityMembers(GoodsReturnGuideActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectWebConfig(activity, AppComponentImpl.webConfig(appComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectShoppingBaseUrl(activity, (String) AppComponentImpl.shoppingBaseUrlProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Gets the same search result and product detail navigators as
         * SearchRecentlyViewedActivity, plus a login navigator. The login navigator is fetched
         * between the other two, so the providers are asked in that order.
         */
        public final SearchSuggestionsActivity injectSearchSuggestionsActivityMembers(SearchSuggestionsActivity activity) {
            kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity_MembersInjector.injectSearchResultNavigator(activity, (navigation.SearchResultNavigator) AppComponentImpl.searchResultNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity_MembersInjector.injectLoginNavigator(activity, (navigation.LoginNavigator) AppComponentImpl.loginNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity_MembersInjector.injectProductDetailNavigator(activity, (navigation.ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Empty body: this component writes no fields into AwardBefore2023Activity, so calling it
         * has no effect on the activity.
         */
        @Override
        public void injectAwardBefore2023Activity(AwardBefore2023Activity activity) {}

        /**
         * Forwards to injectPartnerInfoActivityMembers; nothing else is done for this activity
         * type.
         */
        @Override
        public void injectPartnerInfoActivity(PartnerInfoActivity activity) {
            injectPartnerInfoActivityMembers(activity);
        }

        /**
         * Injects seven dependencies in order: ad event tracker, login, product detail and event
         * navigators, screen tracker, Braze tracker and the ad event manager. Each one is a
         * separate provider get() followed by a cast. Reordering these lines only changes when
         * each provider is first asked, not which value lands in which field.
         */
        public final AdEventContentActivity injectAdEventContentActivityMembers(AdEventContentActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity_MembersInjector.injectAdEventTracker(activity, (tracking.AdEventTracker) AppComponentImpl.adEventTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity_MembersInjector.injectLoginNavigator(activity, (navigation.LoginNavigator) AppComponentImpl.loginNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity_MembersInjector.injectProductDetailNavigator(activity, (navigation.ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity_MembersInjector.injectEventNavigator(activity, (navigation.EventNavigator) AppComponentImpl.eventNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity_MembersInjector.injectScreenTracker(activity, (tracking.ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity_MembersInjector.injectBrazeTracker(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeTracker) AppComponentImpl.brazeTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity_MembersInjector.injectAdEventManager(activity, (ads.AdEventManager) AppComponentImpl.adEventManagerProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects content navigation, remote config, the intent used to create ValrazoPlus
         * content, deep link handling, Braze tracking and link sharing. The intent is the same
         * binding that injectValraZoPlusEditorDetailActivityMembers hands to the editor detail
         * screen.
         */
        public final ValraZoPlusActivity injectValraZoPlusActivityMembers(ValraZoPlusActivity activity) {
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity_MembersInjector.injectContentNavigator(activity, (navigation.ContentNavigator) AppComponentImpl.contentNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity_MembersInjector.injectRemoteConfigManager(activity, (config.RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity_MembersInjector.injectCreateValrazoPlusContentIntent(activity, (CreateValrazoPlusContentIntent) AppComponentImpl.createValrazoPlusContentIntentProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity_MembersInjector.injectDeepLinkHandler(activity,
                    (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity_MembersInjector.injectBrazeTracker(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeTracker) AppComponentImpl.brazeTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity_MembersInjector.injectLinkShareHandler(activity,
                    (kr.co.dralero.valrazo.presentation.link.LinkShareHandler) AppComponentImpl.linkShareHandlerProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects only two navigators, one for password reset and one for sign-in help, both
         * fetched from providers at injection time.
         */
        public final SendResetPasswordEmailActivity injectSendResetPasswordEmailActivityMembers(SendResetPasswordEmailActivity activity) {
            kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity_MembersInjector.injectResetPasswordNavigator(activity, (navigation.ResetPasswordNavigator) AppComponentImpl.resetPasswordNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity_MembersInjector.injectSignInHelpNavigator(activity, (navigation.SignInHelpNavigator) AppComponentImpl.signInHelpNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to injectMyShoppingActivityMembers; the result is not used.
         */
        @Override
        public void injectMyShoppingActivity(MyShoppingActivity activity) {
            injectMyShoppingActivityMembers(activity);
        }

        /**
         * Forwards to injectProductRequestHistoryActivityMembers for the product request history
         * screen.
         */
        @Override
        public void injectProductRequestHistoryActivity(ProductRequestHistoryActivity activity) {
            injectProductRequestHistoryActivityMembers(activity);
        }

        /**
         * Injects the login, event winner and event detail navigators, then the deep link handler.
         * The deep link handler's type is fully qualified because it lives in the presentation
         * link package rather than the imported intent classes.
         */
        public final AdEventWinnerActivity injectAdEventWinnerActivityMembers(AdEventWinnerActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity_MembersInjector.injectLoginNavigator(activity, (navigation.LoginNavigator) AppComponentImpl.loginNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity_MembersInjector.injectEventWinnerNavigator(activity, (navigation.EventWinnerNavigator) AppComponentImpl.eventWinnerNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity_MembersInjector.injectEventDetailNavigator(activity, (navigation.EventDetailNavigator) AppComponentImpl.eventDetailNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity_MembersInjector.injectDeepLinkHandler(activity,
                    (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects ten dependencies: current location source, session manager, content tracker, the
         * review, login and editor navigators, screen tracker, deep link handler, Braze tracker
         * and finally the web configuration. All but the last come from providers.
         */
        public final ValraZoPlusContentActivity injectValraZoPlusContentActivityMembers(ValraZoPlusContentActivity activity) {
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectCurrentLocationSource(activity,
                    (kr.co.dralero.valrazo.presentation.location.CurrentLocationSource) AppComponentImpl.currentLocationSourceProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectSessionManager(activity, (session.SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectContentTracker(activity, (tracking.ContentTracker) AppComponentImpl.contentTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectReviewNavigator(activity, (navigation.ReviewNavigator) AppComponentImpl.reviewNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectLoginNavigator(activity, (navigation.LoginNavigator) AppComponentImpl.loginNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectEditorNavigator(activity, (navigation.EditorNavigator) AppComponentImpl.editorNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectScreenTracker(activity, (tracking.ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectDeepLinkHandler(activity,
                    (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectBrazeTracker(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeTracker) AppComponentImpl.brazeTrackerProvider(appComponentImpl).get());
            // This is the only field of this activity read through a static AppComponentImpl
            // helper instead of a provider, so it takes no cast.
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity_MembersInjector.injectWebConfig(activity, AppComponentImpl.webConfig(appComponentImpl));
            return activity;
        }

        /**
         * Injects the page-open intent factory, the session manager and the navigators for
         * notification settings and account settings. The last one links this screen to
         * AccountSettingActivity, which this component fills through
         * injectAccountSettingActivityMembers.
         */
        public final SettingActivity injectSettingActivityMembers(SettingActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity_MembersInjector.injectPageOpenIntentFactory(activity, (PageOpenIntentFactory) AppComponentImpl.pageOpenIntentFactoryProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity_MembersInjector.injectSessionManager(activity, (session.SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity_MembersInjector.injectNotificationSettingNavigator(activity, (navigation.NotificationSettingNavigator) AppComponentImpl.notificationSettingNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity_MembersInjector.injectAccountSettingNavigator(activity, (navigation.AccountSettingNavigator) AppComponentImpl.accountSettingNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Builds the factory used to create this activity's view models. getViewModelKeys()
         * supplies the available view model keys, and a new ViewModelComponentBuilderImpl is made
         * on each call from the app and retained components only. This activity component is not
         * passed in, so view models are tied to the retained graph that outlives a single activity
         * instance.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, null));
        }

        /**
         * Forwards to injectDICContentAllergyActivityMembers; the override exists only to route
         * this activity type.
         */
        @Override
        public void injectDICContentAllergyActivity(DICContentAllergyActivity activity) {
            injectDICContentAllergyActivityMembers(activity);
        }

        /**
         * Forwards to injectValraZoPlusContentActivityMembers, which sets the ten fields listed
         * there.
         */
        @Override
        public void injectValraZoPlusContentActivity(ValraZoPlusContentActivity activity) {
            injectValraZoPlusContentActivityMembers(activity);
        }

        /**
         * Injects a single navigator, the one leading to the survey completion screen, which
         * AdSurveyCompleteActivity then fills through injectAdSurveyCompleteActivityMembers.
         */
        public final AdSurveyActivity injectAdSurveyActivityMembers(AdSurveyActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity_MembersInjector.injectAdSurveyCompleteNavigator(activity, (navigation.AdSurveyCompleteNavigator) AppComponentImpl.adSurveyCompleteNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects only the intent for creating ValrazoPlus content, taken from the same provider
         * ValraZoPlusActivity uses.
         */
        public final ValraZoPlusEditorDetailActivity injectValraZoPlusEditorDetailActivityMembers(ValraZoPlusEditorDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailActivity_MembersInjector.injectCreateValrazoPlusContentIntent(activity, (CreateValrazoPlusContentIntent) AppComponentImpl.createValrazoPlusContentIntentProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Same web config and shopping base URL pair as the other shopping web pages, set through
         * the ShoppingWebBaseActivity injector.
         */
        public final SettleActivity injectSettleActivityMembers(SettleActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectWebConfig(activity, AppComponentImpl.webConfig(appComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectShoppingBaseUrl(activity, (String) AppComponentImpl.shoppingBaseUrlProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to injectStarterMissionHomeWebActivityMembers; the returned activity is
         * ignored.
         */
        @Override
        public void injectStarterMissionHomeWebActivity(StarterMissionHomeWebActivity activity) {
            injectStarterMissionHomeWebActivityMembers(activity);
        }

        /**
         * Returns a new builder on every call, carrying the app, retained and this activity
         * component. Fragment components built from it can therefore reach bindings at all three
         * levels. The trailing null is passed through as given.
         */
        @Override
        public kr.co.dralero.valrazo.application.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, null);
        }

        /**
         * Forwards to injectProductDetailActivityMembers for the product detail screen.
         */
        @Override
        public void injectProductDetailActivity(ProductDetailActivity activity) {
            injectProductDetailActivityMembers(activity);
        }

        /**
         * Injects the event list navigator and the my-page navigator, both fetched from providers
         * at injection time and cast to their types.
         */
        public final AdSurveyCompleteActivity injectAdSurveyCompleteActivityMembers(AdSurveyCompleteActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity_MembersInjector.injectEventListNavigator(activity, (navigation.EventListNavigator) AppComponentImpl.eventListNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity_MembersInjector.injectMyPageNavigator(activity, (MyPageNavigator) AppComponentImpl.myPageNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects only the deep link handler; no web config or base URL is set for this web screen
         * by this method.
         */
        public final ValraZoSimpleWebActivity injectValraZoSimpleWebActivityMembers(ValraZoSimpleWebActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity_MembersInjector.injectDeepLinkHandler(activity,
                    (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects just the login navigator; the web config and base URL used by shopping web pages
         * are not part of this activity's injection.
         */
        public final ShoppingActivity injectShoppingActivityMembers(ShoppingActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity_MembersInjector.injectLoginNavigator(activity, (navigation.LoginNavigator) AppComponentImpl.loginNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to injectReviewPhotoGalleryActivityMembers; the result is discarded.
         */
        @Override
        public void injectReviewPhotoGalleryActivity(ReviewPhotoGalleryActivity activity) {
            injectReviewPhotoGalleryActivityMembers(activity);
        }

        /**
         * Forwards to injectAccountSettingActivityMembers, which sets the auth manager and
         * withdrawal navigator.
         */
        @Override
        public void injectAccountSettingActivity(AccountSettingActivity activity) {
            injectAccountSettingActivityMembers(activity);
        }

        /**
         * Forwards to injectAskListActivityMembers, one of the shopping web pages that receive web
         * config and shopping base URL.
         */
        @Override
        public void injectAskListActivity(AskListActivity activity) {
            injectAskListActivityMembers(activity);
        }

        /**
         * Injects the main tab, user info and help navigators. MainTabNavigator and HelpNavigator
         * are imported types, while the user info navigator is cast by its qualified name.
         */
        public final AfterCompleteSignUpActivity injectAfterCompleteSignUpActivityMembers(AfterCompleteSignUpActivity activity) {
            kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity_MembersInjector.injectMainTabNavigator(activity, (MainTabNavigator) AppComponentImpl.mainTabNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity_MembersInjector.injectUserInfoNavigator(activity, (navigation.UserInfoNavigator) AppComponentImpl.userInfoNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity_MembersInjector.injectHelpNavigator(activity, (HelpNavigator) AppComponentImpl.helpNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects only the ingredient navigator, whose type is written with its full package name.
         */
        public final IngredientDetailActivity injectIngredientDetailActivityMembers(IngredientDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity_MembersInjector.injectIngredientNavigator(activity, (app.intent.IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Base set for the shopping web pages. GoodsNotify, GoodsReturnGuide, Settle, AskEdit and
         * AskList repeat exactly these two calls through the same injector, so a change here has
         * to be copied into each of them.
         */
        public final ShoppingWebBaseActivity injectShoppingWebBaseActivityMembers(ShoppingWebBaseActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectWebConfig(activity, AppComponentImpl.webConfig(appComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectShoppingBaseUrl(activity, (String) AppComponentImpl.shoppingBaseUrlProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to injectGoodsNotifyActivityMembers; nothing else is done here.
         */
        @Override
        public void injectGoodsNotifyActivity(GoodsNotifyActivity activity) {
            injectGoodsNotifyActivityMembers(activity);
        }

        /**
         * Forwards to injectSimilarIngredientEntranceActivityMembers, which sets one navigator.
         */
        @Override
        public void injectSimilarIngredientEntranceActivity(SimilarIngredientEntranceActivity activity) {
            injectSimilarIngredientEntranceActivityMembers(activity);
        }

        /**
         * Forwards to injectIngredientDetailActivityMembers, which sets the ingredient navigator.
         */
        @Override
        public void injectIngredientDetailActivity(IngredientDetailActivity activity) {
            injectIngredientDetailActivityMembers(activity);
        }

        /**
         * Injects the shipping address, event terms and phone verification navigators, then the
         * Braze tracker, each taken from its own provider in this order.
         */
        public final ApplyEventActivity injectApplyEventActivityMembers(ApplyEventActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity_MembersInjector.injectShippingAddressNavigator(activity, (navigation.ShippingAddressNavigator) AppComponentImpl.shippingAddressNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity_MembersInjector.injectEventTermsNavigator(activity, (navigation.EventTermsNavigator) AppComponentImpl.eventTermsNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity_MembersInjector.injectPhoneVerificationNavigator(activity, (navigation.PhoneVerificationNavigator) AppComponentImpl.phoneVerificationNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity_MembersInjector.injectBrazeTracker(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeTracker) AppComponentImpl.brazeTrackerProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects a data-layer UserRepository directly into the activity. It is the only field set
         * by this method and comes from the app component's provider.
         */
        public final IngredientDictionaryActivity injectIngredientDictionaryActivityMembers(IngredientDictionaryActivity activity) {
            kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity_MembersInjector.injectUserRepository(activity,
                    (kr.co.dralero.valrazo.data.user.UserRepository) AppComponentImpl.userRepositoryProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects the screen tracker, a web base URL and the web configuration, so this screen
         * builds its web content from the general web base URL rather than the shopping one.
         */
        public final SignInFAQActivity injectSignInFAQActivityMembers(SignInFAQActivity activity) {
            kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity_MembersInjector.injectScreenTracker(activity, (tracking.ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponentImpl).get());
            // The URL comes from webBaseUrlProvider, a separate binding from
            // shoppingBaseUrlProvider. It is cast to String, so a binding of any other type fails
            // here at injection time.
            kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity_MembersInjector.injectWebBaseUrl(activity, (String) AppComponentImpl.webBaseUrlProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity_MembersInjector.injectWebConfig(activity, AppComponentImpl.webConfig(appComponentImpl));
            return activity;
        }

        /**
         * Forwards to injectPigmentHistoryActivityMembers; the override only routes this activity
         * type.
         */
        @Override
        public void injectPigmentHistoryActivity(PigmentHistoryActivity activity) {
            injectPigmentHistoryActivityMembers(activity);
        }

        /**
         * Forwards to injectOrderCatalogActivityMembers for the order catalog web page.
         */
        @Override
        public void injectOrderCatalogActivity(OrderCatalogActivity activity) {
            injectOrderCatalogActivityMembers(activity);
        }

        /**
         * Empty body: SmartGalleryActivity receives no fields from this component.
         */
        @Override
        public void injectSmartGalleryActivity(SmartGalleryActivity activity) {}

        /**
         * Same shopping web pair as the other shopping web pages: web config from the static
         * helper and the base URL from its provider.
         */
        public final AskEditActivity injectAskEditActivityMembers(AskEditActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectWebConfig(activity, AppComponentImpl.webConfig(appComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectShoppingBaseUrl(activity, (String) AppComponentImpl.shoppingBaseUrlProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Each of the three dependencies comes from a different place. The repository comes from
         * an app provider and the use case from a static AppComponentImpl helper. The filter
         * manager comes from this component's own ingredientFilterManager(), the only value in
         * this component taken from the activity component itself.
         */
        public final IngredientFilterActivity injectIngredientFilterActivityMembers(IngredientFilterActivity activity) {
            kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity_MembersInjector.injectIngredientFilterRepository(activity, (filter.IngredientFilterRepository) AppComponentImpl.ingredientFilterRepositoryProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity_MembersInjector.injectIngredientFilterUseCase(activity, AppComponentImpl.ingredientFilterUseCase(appComponentImpl));
            // ingredientFilterManager() is called on this component, not on appComponentImpl, so
            // its instance is decided at activity level.
            kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity_MembersInjector.injectIngredientFilterManager(activity, ingredientFilterManager());
            return activity;
        }

        /**
         * Injects seven dependencies: the auth manager from a static helper, then the deep link
         * handler, terms navigator, page-open intent factory, Braze tracker, main tab navigator
         * and web base URL from providers, in that order.
         */
        public final SignUpActivity injectSignUpActivityMembers(SignUpActivity activity) {
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity_MembersInjector.injectUserAuthManager(activity, AppComponentImpl.userAuthManager(appComponentImpl));
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity_MembersInjector.injectDeepLinkHandler(activity,
                    (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity_MembersInjector.injectTermsNavigator(activity, (navigation.TermsNavigator) AppComponentImpl.termsNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity_MembersInjector.injectPageOpenIntentFactory(activity, (PageOpenIntentFactory) AppComponentImpl.pageOpenIntentFactoryProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity_MembersInjector.injectBrazeTracker(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeTracker) AppComponentImpl.brazeTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity_MembersInjector.injectMainTabNavigator(activity, (MainTabNavigator) AppComponentImpl.mainTabNavigatorProvider(appComponentImpl).get());
            // Same web base URL binding SignInFAQActivity receives, cast to String from the
            // provider's Object result.
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity_MembersInjector.injectWebBaseUrl(activity, (String) AppComponentImpl.webBaseUrlProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to injectWishListActivityMembers; the return value is dropped.
         */
        @Override
        public void injectWishListActivity(WishListActivity activity) {
            injectWishListActivityMembers(activity);
        }

        /**
         * Forwards to injectFunctionalMaterialListActivityMembers for the functional material list
         * screen.
         */
        @Override
        public void injectFunctionalMaterialListActivity(FunctionalMaterialListActivity activity) {
            injectFunctionalMaterialListActivityMembers(activity);
        }

        /**
         * Empty body: ProductRankRuleActivity receives no fields from this component.
         */
        @Override
        public void injectProductRankRuleActivity(ProductRankRuleActivity activity) {}

        /**
         * Same web config and shopping base URL pair as the other shopping web pages, set through
         * the ShoppingWebBaseActivity injector.
         */
        public final AskListActivity injectAskListActivityMembers(AskListActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectWebConfig(activity, AppComponentImpl.webConfig(appComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity_MembersInjector.injectShoppingBaseUrl(activity, (String) AppComponentImpl.shoppingBaseUrlProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects four navigators, for the main tab, login, ingredient search and ingredient
         * dictionary screens, in that order.
         */
        public final IngredientSearchResultActivity injectIngredientSearchResultActivityMembers(IngredientSearchResultActivity activity) {
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity_MembersInjector.injectMainTabNavigator(activity, (MainTabNavigator) AppComponentImpl.mainTabNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity_MembersInjector.injectLoginNavigator(activity, (navigation.LoginNavigator) AppComponentImpl.loginNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity_MembersInjector.injectIngredientSearchNavigator(activity, (navigation.IngredientSearchNavigator) AppComponentImpl.ingredientSearchNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity_MembersInjector.injectIngredientDictionaryNavigator(activity, (navigation.IngredientDictionaryNavigator) AppComponentImpl.ingredientDictionaryNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Injects only the navigator for similar ingredients, from its provider at injection time.
         */
        public final SimilarIngredientEntranceActivity injectSimilarIngredientEntranceActivityMembers(SimilarIngredientEntranceActivity activity) {
            kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientEntranceActivity_MembersInjector.injectSimilarIngredientNavigator(activity, (navigation.SimilarIngredientNavigator) AppComponentImpl.similarIngredientNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to injectSignUpActivityMembers, which sets the seven sign-up dependencies.
         */
        @Override
        public void injectSignUpActivity(SignUpActivity activity) {
            injectSignUpActivityMembers(activity);
        }
    }
}
