/*
 * Wires dependencies into screen objects for one activity scope. Each helper reads values from the
 * application-wide AppComponent through its static accessors and casts each value to the field's
 * declared type. It then hands the value to the matching generated MembersInjector setter and
 * returns the same activity. The overriding entry points required by BaseActivityComponent either
 * forward to one of these helpers or do nothing. The component keeps the AppComponent and
 * ActivityRetainedCImpl it was built with and passes them on to the ViewModel and fragment
 * builders. All of its own fields are final, so it carries no state that changes after
 * construction.
 */
package kr.co.dralero.valrazo.application;

import android.content.SharedPreferences;
import domain.CommentRepository;
import domain.CommunityPostRepository;
import domain.FreeTrialRepository;
import domain.GoodsRepository;
import domain.ReviewPhotoListRepository;
import domain.ReviewPhotoRepository;
import domain.ReviewReactionRepository;
import domain.UserProfileRepository;

import kr.co.dralero.valrazo.data.user.UserRepository;
import kr.co.dralero.valrazo.presentation.award.view.AwardActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity;
import kr.co.dralero.valrazo.presentation.curator.view.CuratorWebActivity;
import kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventTermsActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventWebActivity;
import kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity;
import kr.co.dralero.valrazo.presentation.gallery.view.GalleryFolderListActivity;
import kr.co.dralero.valrazo.presentation.gallery.view.PhotoEditActivity;
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageActivity;
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity;
import kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity;
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventPigmentReviewActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivity;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.QuestionActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ScrapActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity;
import kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity;
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity;
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity;
import kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity;
import kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity;
import kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity;
import kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.search.ProductRequestActivity;
import kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity;
import kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CartActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity;

/**
 * Declares no members of its own besides the nested component, and is never instantiated here; it
 * serves only as the enclosing type for ActivityInjectorImpl.
 */
public abstract class ActivityInjector {

    // Activity-scoped component: injects activity members from the app-wide providers.
    public static final class ActivityInjectorImpl extends BaseActivityComponent {
        /**
         * Points back to this component and is set by the field initializer, so it is non-null
         * before the constructor body runs; fragmentComponentBuilder passes it to FragmentCBuilder
         * alongside both parents.
         */
        public final ActivityInjectorImpl self = this;
        /**
         * Source of the values set by every helper method below; the helpers pass it as an
         * argument to static AppComponent accessors rather than calling instance methods on it.
         */
        public final AppComponent appComponent;
        /**
         * No inject method reads this parent scope; it is only forwarded to the ViewModel and
         * fragment builders so those child scopes share the same retained parent.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Stores both parents exactly as given, with no checks, so callers must supply the
         * AppComponent and retained component that belong to this activity's scope.
         */
        public ActivityInjectorImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponent = appComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Sets nothing itself; it passes the activity straight to injectSignInFAQMembers, and any
         * change happens on the instance the caller already holds.
         */
        @Override
        public void injectSignInFAQActivity(SignInFAQActivity activity) {
            injectSignInFAQMembers(activity);
        }

        /**
         * Sets eleven fields on an EventContentActivity in the order written, then returns the
         * same instance so a caller can chain. Ten values come from a provider get() followed by a
         * cast. If a provider yields an object of another type, that cast throws
         * ClassCastException and the fields after it stay unset.
         */
        public final EventContentActivity injectEventContent2(EventContentActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectLocationProvider(activity,
                    (kr.co.dralero.valrazo.presentation.location.LocationProvider) AppComponent.locationProviderProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectEventTracker(activity, (tracking.EventTracker) AppComponent.eventTrackerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectLoginStateManager(activity, (account.LoginStateManager) AppComponent.loginStateManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectFollowRepository(activity, (domain.FollowRepository) AppComponent.followRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectBrandRepository(activity, (domain.BrandRepository) AppComponent.brandRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectEventRepository(activity, (domain.EventRepository) AppComponent.eventRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectUserManager(activity, (account.UserManager) AppComponent.userManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectDeepLinkHandler(activity,
                    (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponent.deepLinkHandlerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectBrazeEventLogger(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger) AppComponent.brazeEventLoggerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectWebCookieManager(activity, (web.WebCookieManager) AppComponent.webCookieManagerProvider(appComponent).get());
            // The image helper comes from a direct AppComponent.imageHelper call, not through a
            // provider get(), so it needs no cast.
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivity_MembersInjector.injectImageHelper(activity, AppComponent.imageHelper(appComponent));
            return activity;
        }

        /**
         * Fills a RankingDetailActivity with product info, brand, ranking and user profile
         * repositories, the A/B test manager, two loggers and a detail URL, then returns the same
         * activity.
         */
        public final RankingDetailActivity injectRankingDetailMembers(RankingDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity_MembersInjector.injectProductInfoRepository(activity, (domain.ProductInfoRepository) AppComponent.productInfoRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity_MembersInjector.injectBrandRepository(activity, (domain.BrandRepository) AppComponent.brandRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity_MembersInjector.injectRankingRepository(activity, (domain.RankingRepository) AppComponent.rankingRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity_MembersInjector.injectUserProfileRepository(activity, (UserProfileRepository) AppComponent.userProfileRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity_MembersInjector.injectAbTestManager(activity, (abtest.AbTestManager) AppComponent.abTestManagerProvider(appComponent).get());
            // RankingBrazeLogger and BrazeEventLogger are both read from brazeEventLoggerProvider,
            // each through its own get() call. The object that provider yields must implement both
            // types, or one of the two casts throws ClassCastException.
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity_MembersInjector.injectRankingBrazeLogger(activity,
                    (kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingBrazeLogger) AppComponent.brazeEventLoggerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity_MembersInjector.injectBrazeEventLogger(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger) AppComponent.brazeEventLoggerProvider(appComponent).get());
            // The detail URL is a String taken from rankingDetailUrlProvider. The cast assumes
            // that provider yields a String, so changing the URL's type means changing that
            // binding and this line together.
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity_MembersInjector.injectRankingDetailUrl(activity, (String) AppComponent.rankingDetailUrlProvider(appComponent).get());
            return activity;
        }

        /**
         * Forwards to injectProductRequestMembers; this override sets no field on its own.
         */
        @Override
        public void injectProductRequestActivity(ProductRequestActivity activity) {
            injectProductRequestMembers(activity);
        }

        /**
         * Empty body: a FreeWriteDetailActivity passed here gets no fields set by this component,
         * so any field it reads must be set some other way.
         */
        @Override
        public void injectFreeWriteDetailActivity(FreeWriteDetailActivity activity) {}

        /**
         * Forwards to injectVoteDetail; the override exists to meet BaseActivityComponent's
         * contract.
         */
        @Override
        public void injectVoteDetailActivity(VoteDetailActivity activity) {
            injectVoteDetail(activity);
        }

        /**
         * Sets the user manager, event tracker and event pigment review URL in that order and
         * returns the same activity. The URL cast assumes eventPigmentReviewUrlProvider yields a
         * String.
         */
        public final EventPigmentReviewActivity injectEventPigmentReviewMembers(EventPigmentReviewActivity activity) {
            kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventPigmentReviewActivity_MembersInjector.injectUserManager(activity, (account.UserManager) AppComponent.userManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventPigmentReviewActivity_MembersInjector.injectEventTracker(activity, (tracking.EventTracker) AppComponent.eventTrackerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventPigmentReviewActivity_MembersInjector.injectEventPigmentReviewUrl(activity, (String) AppComponent.eventPigmentReviewUrlProvider(appComponent).get());
            return activity;
        }

        /**
         * Injects only the product info repository, so this activity depends on no other app-scope
         * binding through this component.
         */
        public final RecommendationHerbActivity injectRecommendationHerb(RecommendationHerbActivity activity) {
            kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity_MembersInjector.injectProductInfoRepository(activity, (domain.ProductInfoRepository) AppComponent.productInfoRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Forwards the cart screen to injectCartMembers without touching it here.
         */
        @Override
        public void injectCartActivity(CartActivity activity) {
            injectCartMembers(activity);
        }

        /**
         * Forwards to injectQuestionMembers.
         */
        @Override
        public void injectQuestionActivity(QuestionActivity activity) {
            injectQuestionMembers(activity);
        }

        /**
         * Forwards to injectDeliveryAddressEditMembers.
         */
        @Override
        public void injectDeliveryAddressEditActivity(DeliveryAddressEditActivity activity) {
            injectDeliveryAddressEditMembers(activity);
        }

        /**
         * Only the terms URL is injected. The cast to String relies on eventTermsUrlProvider
         * yielding a String, and it throws ClassCastException otherwise.
         */
        public final EventTermsActivity injectEventTerms(EventTermsActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.EventTermsActivity_MembersInjector.injectEventTermsUrl(activity, (String) AppComponent.eventTermsUrlProvider(appComponent).get());
            return activity;
        }

        /**
         * Sets the user repository, which is the data-layer
         * kr.co.dralero.valrazo.data.user.UserRepository rather than a domain type, plus the image
         * helper, which comes from a direct call instead of a provider.
         */
        public final RequestCorrectActivity injectRequestCorrect2(RequestCorrectActivity activity) {
            kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity_MembersInjector.injectUserRepository(activity, (UserRepository) AppComponent.userRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity_MembersInjector.injectImageHelper(activity, AppComponent.imageHelper(appComponent));
            return activity;
        }

        /**
         * Forwards to injectFreeTrial, defined below, which sets the logger, three repositories
         * and the deep link handler.
         */
        @Override
        public void injectFreeTrialActivity(FreeTrialActivity activity) {
            injectFreeTrial(activity);
        }

        /**
         * Forwards to injectWithdrawalReasonMembers.
         */
        @Override
        public void injectWithdrawalReasonActivity(WithdrawalReasonActivity activity) {
            injectWithdrawalReasonMembers(activity);
        }

        /**
         * Forwards to injectTextSearchResult.
         */
        @Override
        public void injectTextSearchResultActivity(TextSearchResultActivity activity) {
            injectTextSearchResult(activity);
        }

        /**
         * Sets the user manager, login state manager, Braze logger and cookie manager from
         * providers, then the web view settings, and returns the same activity.
         */
        public final EventWebActivity injectEventWeb(EventWebActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.EventWebActivity_MembersInjector.injectUserManager(activity, (account.UserManager) AppComponent.userManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventWebActivity_MembersInjector.injectLoginStateManager(activity, (account.LoginStateManager) AppComponent.loginStateManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventWebActivity_MembersInjector.injectBrazeEventLogger(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger) AppComponent.brazeEventLoggerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.EventWebActivity_MembersInjector.injectWebCookieManager(activity, (web.WebCookieManager) AppComponent.webCookieManagerProvider(appComponent).get());
            // The web view settings come from a static factory call made each time this method
            // runs, not from AppComponent, so every EventWebActivity receives the result of its
            // own call.
            kr.co.dralero.valrazo.presentation.event.view.EventWebActivity_MembersInjector.injectWebViewSettings(activity, webview.WebViewSettingsFactory.provideWebViewSettings());
            return activity;
        }

        /**
         * Sets the password reset, auth and verification repositories and nothing else; all three
         * are cast from their providers' values.
         */
        public final ResetPasswordActivity injectResetPassword2(ResetPasswordActivity activity) {
            kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity_MembersInjector.injectPasswordResetRepository(activity, (domain.PasswordResetRepository) AppComponent.passwordResetRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity_MembersInjector.injectAuthRepository(activity, (domain.AuthRepository) AppComponent.authRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity_MembersInjector.injectVerificationRepository(activity, (domain.VerificationRepository) AppComponent.verificationRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Forwards to injectDealEventMembers.
         */
        @Override
        public void injectDealEventActivity(DealEventActivity activity) {
            injectDealEventMembers(activity);
        }

        /**
         * Forwards to injectPigmentReviewDetailMembers.
         */
        @Override
        public void injectPigmentReviewDetailActivity(PigmentReviewDetailActivity activity) {
            injectPigmentReviewDetailMembers(activity);
        }

        /**
         * Empty body: a SampleGoodsReviewWriteActivity passed here is left without any field set
         * by this component.
         */
        @Override
        public void injectSampleGoodsReviewWriteActivity(SampleGoodsReviewWriteActivity activity) {}

        /**
         * Sets the brand repository only and returns the same activity.
         */
        public final FavoriteBrandActivity injectFavoriteBrandMembers(FavoriteBrandActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity_MembersInjector.injectBrandRepository(activity, (domain.BrandRepository) AppComponent.brandRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Sets five repositories on a ReviewDetailActivity (review, follow, reaction, comment and
         * product info) in that order, then returns it.
         */
        public final ReviewDetailActivity injectReviewDetail(ReviewDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity_MembersInjector.injectReviewRepository(activity, (domain.ReviewRepository) AppComponent.reviewRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity_MembersInjector.injectFollowRepository(activity, (domain.FollowRepository) AppComponent.followRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity_MembersInjector.injectReviewReactionRepository(activity, (ReviewReactionRepository) AppComponent.reviewReactionRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity_MembersInjector.injectCommentRepository(activity, (CommentRepository) AppComponent.commentRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity_MembersInjector.injectProductInfoRepository(activity, (domain.ProductInfoRepository) AppComponent.productInfoRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Forwards to injectAdEventWinnerMembers.
         */
        @Override
        public void injectAdEventWinnerActivity(AdEventWinnerActivity activity) {
            injectAdEventWinnerMembers(activity);
        }

        /**
         * Forwards to injectFoodCompare, defined below, which sets the product info and brand
         * repositories and the Braze logger.
         */
        @Override
        public void injectFoodCompareActivity(FoodCompareActivity activity) {
            injectFoodCompare(activity);
        }

        /**
         * Forwards to injectMyItemPick.
         */
        @Override
        public void injectMyItemPickActivity(MyItemPickActivity activity) {
            injectMyItemPick(activity);
        }

        /**
         * Sets only the follow repository on a FollowingActivity.
         */
        public final FollowingActivity injectFollowing2(FollowingActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity_MembersInjector.injectFollowRepository(activity, (domain.FollowRepository) AppComponent.followRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Sets only the review repository, the same binding ReviewDetailActivity receives, read
         * through its own get() call.
         */
        public final ReviewPhotoGalleryActivity injectReviewPhotoGallery(ReviewPhotoGalleryActivity activity) {
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity_MembersInjector.injectReviewRepository(activity, (domain.ReviewRepository) AppComponent.reviewRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Forwards to injectMyWrittenReviewMembers.
         */
        @Override
        public void injectMyWrittenReviewActivity(MyWrittenReviewActivity activity) {
            injectMyWrittenReviewMembers(activity);
        }

        /**
         * Forwards to injectBrandNotificationMessageMembers.
         */
        @Override
        public void injectBrandNotificationMessageActivity(BrandNotificationMessageActivity activity) {
            injectBrandNotificationMessageMembers(activity);
        }

        /**
         * Forwards to injectAdSurveyCompleteMembers.
         */
        @Override
        public void injectAdSurveyCompleteActivity(AdSurveyCompleteActivity activity) {
            injectAdSurveyCompleteMembers(activity);
        }

        /**
         * Reached through the injectFoodCompareActivity override. It sets the product info and
         * brand repositories and the Braze logger, then returns the same activity.
         */
        public final FoodCompareActivity injectFoodCompare(FoodCompareActivity activity) {
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity_MembersInjector.injectProductInfoRepository(activity, (domain.ProductInfoRepository) AppComponent.productInfoRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity_MembersInjector.injectBrandRepository(activity, (domain.BrandRepository) AppComponent.brandRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity_MembersInjector.injectBrazeEventLogger(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger) AppComponent.brazeEventLoggerProvider(appComponent).get());
            return activity;
        }

        /**
         * Sets the review photo, photo list and reaction repositories plus SharedPreferences. The
         * preferences value is whatever sharedPreferencesProvider yields, cast to
         * android.content.SharedPreferences.
         */
        public final ReviewPhotoGallerySlideActivity injectReviewPhotoGallerySlide(ReviewPhotoGallerySlideActivity activity) {
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity_MembersInjector.injectReviewPhotoRepository(activity, (ReviewPhotoRepository) AppComponent.reviewPhotoRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity_MembersInjector.injectReviewPhotoListRepository(activity, (ReviewPhotoListRepository) AppComponent.reviewPhotoListRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity_MembersInjector.injectReviewReactionRepository(activity, (ReviewReactionRepository) AppComponent.reviewReactionRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity_MembersInjector.injectSharedPreferences(activity, (SharedPreferences) AppComponent.sharedPreferencesProvider(appComponent).get());
            return activity;
        }

        /**
         * Forwards to injectAward.
         */
        @Override
        public void injectAwardActivity(AwardActivity activity) {
            injectAward(activity);
        }

        /**
         * Forwards to injectShoppingWebBaseMembers.
         */
        @Override
        public void injectShoppingWebBaseActivity(ShoppingWebBaseActivity activity) {
            injectShoppingWebBaseMembers(activity);
        }

        /**
         * Starts a builder for ViewModel-scoped components from the two parents. Unlike the
         * fragment builder it does not receive this activity component, and the last argument is
         * passed as null.
         */
        @Override
        public kr.co.dralero.valrazo.application.ViewModelComponentBuilder viewModelComponentBuilder() {
            return new ViewModelCBuilder(appComponent, activityRetainedCImpl, null);
        }

        /**
         * Reached through injectFreeTrialActivity. It sets the Braze logger, the goods, free trial
         * and reaction repositories, and the deep link handler in that order, then returns the
         * activity.
         */
        public final FreeTrialActivity injectFreeTrial(FreeTrialActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity_MembersInjector.injectBrazeEventLogger(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger) AppComponent.brazeEventLoggerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity_MembersInjector.injectGoodsRepository(activity, (GoodsRepository) AppComponent.goodsRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity_MembersInjector.injectFreeTrialRepository(activity, (FreeTrialRepository) AppComponent.freeTrialRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity_MembersInjector.injectReviewReactionRepository(activity, (ReviewReactionRepository) AppComponent.reviewReactionRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity_MembersInjector.injectDeepLinkHandler(activity,
                    (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponent.deepLinkHandlerProvider(appComponent).get());
            return activity;
        }

        /**
         * Sets the image upload, review write, user profile and draft repositories, a Braze
         * logger, an action logger and the review write URL. Seven values are cast from their
         * providers.
         */
        public final ReviewWriteActivity injectReviewWrite2(ReviewWriteActivity activity) {
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity_MembersInjector.injectImageUploadRepository(activity, (domain.ImageUploadRepository) AppComponent.imageUploadRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity_MembersInjector.injectReviewWriteRepository(activity, (domain.ReviewWriteRepository) AppComponent.reviewWriteRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity_MembersInjector.injectUserProfileRepository(activity, (UserProfileRepository) AppComponent.userProfileRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity_MembersInjector.injectReviewDraftRepository(activity, (domain.ReviewDraftRepository) AppComponent.reviewDraftRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity_MembersInjector.injectBrazeEventLogger(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger) AppComponent.brazeEventLoggerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity_MembersInjector.injectActionLogger(activity, (logging.ActionLogger) AppComponent.actionLoggerProvider(appComponent).get());
            // The URL cast assumes reviewWriteUrlProvider yields a String; a value of another type
            // fails here, after the six earlier fields are already set.
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity_MembersInjector.injectReviewWriteUrl(activity, (String) AppComponent.reviewWriteUrlProvider(appComponent).get());
            return activity;
        }

        /**
         * Forwards to injectModifyUserInformation.
         */
        @Override
        public void injectModifyUserInformationActivity(ModifyUserInformationActivity activity) {
            injectModifyUserInformation(activity);
        }

        /**
         * Forwards to injectCommunityBoardListMembers.
         */
        @Override
        public void injectCommunityBoardListActivity(CommunityBoardListActivity activity) {
            injectCommunityBoardListMembers(activity);
        }

        /**
         * Forwards to injectFreeWritePost, defined just below.
         */
        @Override
        public void injectFreeWritePostActivity(FreeWritePostActivity activity) {
            injectFreeWritePost(activity);
        }

        /**
         * Sets the image upload, community and community post repositories on the post screen and
         * returns it. The image upload binding is the same one ReviewWriteActivity receives.
         */
        public final FreeWritePostActivity injectFreeWritePost(FreeWritePostActivity activity) {
            kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity_MembersInjector.injectImageUploadRepository(activity, (domain.ImageUploadRepository) AppComponent.imageUploadRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity_MembersInjector.injectCommunityRepository(activity, (domain.CommunityRepository) AppComponent.communityRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity_MembersInjector.injectCommunityPostRepository(activity, (CommunityPostRepository) AppComponent.communityPostRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Sets the deep link handler, Braze logger, product info repository and sample goods
         * repository, then returns the same activity.
         */
        public final SampleGoodsRequestActivity injectSampleGoodsRequestMembers(SampleGoodsRequestActivity activity) {
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity_MembersInjector.injectDeepLinkHandler(activity,
                    (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponent.deepLinkHandlerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity_MembersInjector.injectBrazeEventLogger(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger) AppComponent.brazeEventLoggerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity_MembersInjector.injectProductInfoRepository(activity, (domain.ProductInfoRepository) AppComponent.productInfoRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity_MembersInjector.injectSampleGoodsRepository(activity, (domain.SampleGoodsRepository) AppComponent.sampleGoodsRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Forwards to injectProductCompareDetailMembers.
         */
        @Override
        public void injectProductCompareDetailActivity(ProductCompareDetailActivity activity) {
            injectProductCompareDetailMembers(activity);
        }

        /**
         * Forwards to injectRankingMembers.
         */
        @Override
        public void injectRankingActivity(RankingActivity activity) {
            injectRankingMembers(activity);
        }

        /**
         * Starts a builder for fragment components, passing self alongside both parents. The last
         * argument is passed as null.
         */
        @Override
        public kr.co.dralero.valrazo.application.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(appComponent, activityRetainedCImpl, self, null);
        }

        /**
         * Sets only the functional material repository.
         */
        public final FunctionalMaterialListActivity injectFunctionalMaterialListMembers(FunctionalMaterialListActivity activity) {
            kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity_MembersInjector.injectFunctionalMaterialRepository(activity, (domain.FunctionalMaterialRepository) AppComponent.functionalMaterialRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Sets only the search history repository on the search entrance screen.
         */
        public final SearchEntranceActivity injectSearchEntrance(SearchEntranceActivity activity) {
            kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity_MembersInjector.injectSearchHistoryRepository(activity, (domain.SearchHistoryRepository) AppComponent.searchHistoryRepositoryProvider(appComponent).get());
            return activity;
        }

        /**
         * Empty body: a ScrapActivity passed here gets no fields set by this component.
         */
        @Override
        public void injectScrapActivity(ScrapActivity activity) {}

        /**
         * Forwards to injectSearchSuggestionsMembers.
         */
        @Override
        public void injectSearchSuggestionsActivity(SearchSuggestionsActivity activity) {
            injectSearchSuggestionsMembers(activity);
        }

        /**
         * Empty body: a PhotoEditActivity passed here gets no fields set by this component.
         */
        @Override
        public void injectPhotoEditActivity(PhotoEditActivity activity) {}

        /**
         * Sets only the image helper, obtained by a direct AppComponent call rather than a
         * provider get(), so no cast is involved.
         */
        public final GalleryFolderListActivity injectGalleryFolderList2(GalleryFolderListActivity activity) {
            kr.co.dralero.valrazo.presentation.gallery.view.GalleryFolderListActivity_MembersInjector.injectImageHelper(activity, AppComponent.imageHelper(appComponent));
            return activity;
        }

        /**
         * Sets seven fields on SearchIngredientBasedProductsActivity: the A/B test manager, two
         * data-layer repositories, the product info, search and goods domain repositories, and the
         * Braze logger.
         */
        public final SearchIngredientBasedProductsActivity injectSearchIngredientBasedProducts2(SearchIngredientBasedProductsActivity activity) {
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity_MembersInjector.injectAbTestManager(activity, (abtest.AbTestManager) AppComponent.abTestManagerProvider(appComponent).get());
            // ProductRepository and CategoryRepository here are data-layer types under
            // kr.co.dralero.valrazo.data, unlike the domain repositories set on the following
            // lines; each cast must match its provider's type.
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity_MembersInjector.injectProductRepository(activity,
                    (kr.co.dralero.valrazo.data.product.repo.ProductRepository) AppComponent.productRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity_MembersInjector.injectCategoryRepository(activity,
                    (kr.co.dralero.valrazo.data.category.repo.CategoryRepository) AppComponent.categoryRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity_MembersInjector.injectProductInfoRepository(activity, (domain.ProductInfoRepository) AppComponent.productInfoRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity_MembersInjector.injectSearchRepository(activity, (domain.SearchRepository) AppComponent.searchRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity_MembersInjector.injectGoodsRepository(activity, (GoodsRepository) AppComponent.goodsRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity_MembersInjector.injectBrazeEventLogger(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger) AppComponent.brazeEventLoggerProvider(appComponent).get());
            return activity;
        }

        /**
         * Forwards to injectCuratorWeb.
         */
        @Override
        public void injectCuratorWebActivity(CuratorWebActivity activity) {
            injectCuratorWeb(activity);
        }

        /**
         * Forwards to injectProductReviewMembers.
         */
        @Override
        public void injectProductReviewActivity(ProductReviewActivity activity) {
            injectProductReviewMembers(activity);
        }

        /**
         * Builds a new AdapterFactory on every call around the keyword repository read from
         * AppComponent. Unlike the inject methods it touches no activity, and a caller that needs
         * one shared factory must keep the returned instance.
         */
        public final adapter.AdapterFactory provideAdapterFactory() {
            return new adapter.AdapterFactory((keyword.KeywordRepository) AppComponent.keywordRepository(appComponent).get());
        }
    }
}
