/*
 * Fills the dependency fields of screen fragments and a few views for one fragment-level injection
 * scope. Each interface override from AppFragmentComponent forwards its argument to a final helper
 * of the same name ending in 2. That helper calls the static per-field injector of the target
 * class once for each dependency. Each value comes from a provider on the application component,
 * is cast to the field's type and is passed in, and the helper returns the same instance.
 * FragmentComponentImpl keeps the application, retained-activity and activity components it was
 * built with. Every dependency set in the methods here is resolved through appComponentImpl.
 */
package kr.co.dralero.valrazo.application;

import ad.AdManager;
import analytics.AnalyticsTracker;
import config.AppConfig;
import kr.co.dralero.valrazo.data.user.UserRepository;
import kr.co.dralero.valrazo.presentation.award.view.AnnualAwardFragment;
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragment;
import kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment;
import kr.co.dralero.valrazo.presentation.dev.DebugProductDetailFragment;
import kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment;
import kr.co.dralero.valrazo.presentation.event.view.EventFragment;
import kr.co.dralero.valrazo.presentation.home.coupang_search.view.CoupangSearchResultFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeRecommendationSectionFragment;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicFragment;
import kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragment;
import kr.co.dralero.valrazo.presentation.search.ProductHistoryFragment;
import kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragment;
import kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment;
import kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragment;
import kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment;
import kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment;
import kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragment;
import kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment;
import kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyStepOneFragment;
import kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyStepTwoFragment;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger;
import app.intent.AccountNavigator;
import navigation.AttendanceNavigator;
import navigation.AwardDetailNavigator;
import navigation.AwardNavigator;
import app.intent.BrandNavigator;
import navigation.CartNavigator;
import navigation.CategoryNavigator;
import navigation.CategoryRankingNavigator;
import navigation.ChallengeNavigator;
import navigation.CouponNavigator;
import navigation.CustomerServiceNavigator;
import navigation.EventApplyHistoryNavigator;
import navigation.EventDetailNavigator;
import app.intent.FaqNavigator;
import navigation.FavoriteBrandNavigator;
import navigation.HwahaePlusContentNavigator;
import navigation.HwahaePlusNavigator;
import navigation.IngredientDetailNavigator;
import navigation.IngredientListNavigator;
import navigation.IngredientSearchNavigator;
import navigation.LoginNavigator;
import app.intent.MagazineNavigator;
import navigation.MembershipNavigator;
import navigation.MyReviewNavigator;
import app.intent.NoticeNavigator;
import navigation.OrderNavigator;
import navigation.ProductDetailNavigator;
import navigation.ProductListNavigator;
import navigation.ProfileEditNavigator;
import app.intent.ProfileNavigator;
import app.intent.PromotionNavigator;
import navigation.PurchaseReviewNavigator;
import navigation.QuestionNavigator;
import navigation.RecentlyViewedNavigator;
import navigation.ReportNavigator;
import navigation.ReviewDetailNavigator;
import app.intent.ReviewNavigator;
import navigation.RewardNavigator;
import app.intent.SampleNavigator;
import navigation.ScrapNavigator;
import navigation.SearchResultNavigator;
import app.intent.SettingsNavigator;
import navigation.ShoppingHistoryNavigator;
import navigation.ShoppingNavigator;
import navigation.SkinProfileNavigator;
import app.intent.SubscriptionNavigator;
import app.intent.SupportNavigator;
import navigation.UserProfileNavigator;
import navigation.WebNavigator;
import navigation.WriteReviewNavigator;

/**
 * Only encloses FragmentComponentImpl and declares no members of its own. Because it is abstract,
 * it cannot be instantiated directly.
 */
public abstract class ActivityInjector {

    /**
     * One instance serves one fragment-level scope and is built from its three parent components.
     * Callers use the void overrides. The final helpers also return the injected object, so a
     * caller can inject and keep using the result in one expression.
     */
    public static final class FragmentComponentImpl extends AppFragmentComponent {
        /**
         * Points to this same object once the field initializers have run, so the component can be
         * passed by field as well as by this.
         */
        public final FragmentComponentImpl fragmentComponentImpl = this;
        /**
         * Every provider lookup and the one direct settings lookup in this class take this
         * reference as their argument. Fragments injected by this component therefore get their
         * dependencies from this application component, whichever activity hosts them.
         */
        public final AppComponentImpl appComponentImpl;
        /**
         * Kept as given for the life of this component. The constructor stores it without a null
         * check.
         */
        public final ActivityComponentImpl activityComponentImpl;
        /**
         * Stored together with the activity component. Like the other two parent references, it is
         * final and set only in the constructor.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * The parameters arrive as application, retained-activity, activity, but the body assigns
         * application, retained, activity. The three parameter types differ, so passing them in
         * the wrong order fails to compile instead of silently mixing scopes.
         */
        public FragmentComponentImpl(AppComponentImpl appComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        /**
         * Drops the helper's returned fragment, because the interface method is void. Changing
         * what gets injected means editing the helper, not this override.
         */
        @Override
        public void injectProductDetailTabReviewIngredientFragment(ProductDetailTabReviewIngredientFragment fragment) {
            injectProductDetailTabReviewIngredientFragment2(fragment);
        }

        /**
         * Forwards to the helper below, which sets the analytics tracker first and then the
         * product-detail navigator.
         */
        @Override
        public void injectReviewRecommendBannerFragment(ReviewRecommendBannerFragment fragment) {
            injectReviewRecommendBannerFragment2(fragment);
        }

        /**
         * Sets a single field. The object from the provider's get() is cast to
         * AwardDetailNavigator, so a provider yielding any other type throws ClassCastException
         * here, before the fragment is returned.
         */
        public final AnnualAwardFragment injectAnnualAwardFragment2(AnnualAwardFragment fragment) {
            kr.co.dralero.valrazo.presentation.award.view.AnnualAwardFragmentMembersInjector.injectAwardDetailNavigator(fragment,
                    (AwardDetailNavigator) AppComponentImpl.awardDetailNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Runs two setters in a fixed order. If the second provider lookup throws, the analytics
         * tracker has already been set, and the fragment is left half injected rather than
         * untouched.
         */
        public final ReviewRecommendBannerFragment injectReviewRecommendBannerFragment2(ReviewRecommendBannerFragment fragment) {
            kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragmentMembersInjector.injectAnalyticsTracker(fragment,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragmentMembersInjector.injectProductDetailNavigator(fragment,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Forwards to the step-two helper. The step-one override near the end of this class has an
         * empty body.
         */
        @Override
        public void injectOldUserModifyStepTwoFragment(OldUserModifyStepTwoFragment fragment) {
            injectOldUserModifyStepTwoFragment2(fragment);
        }

        /**
         * Delegates to its helper and discards the helper's returned reference.
         */
        @Override
        public void injectReviewListFragment(ReviewListFragment fragment) {
            injectReviewListFragment2(fragment);
        }

        /**
         * Injects two navigators, product-detail first and award second. Each comes from its own
         * provider, and each value is cast to its field type before the setter runs.
         */
        public final AwardDetailSubTabFragment injectAwardDetailSubTabFragment2(AwardDetailSubTabFragment fragment) {
            kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragmentMembersInjector.injectProductDetailNavigator(fragment,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragmentMembersInjector.injectAwardNavigator(fragment,
                    (AwardNavigator) AppComponentImpl.awardNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Gives the review-topic fragment a web navigator, a review-detail navigator and the Braze
         * event logger, in that order. The logger is fetched from the application component's
         * provider like the navigators, not created here.
         */
        public final ReviewTopicFragment injectReviewTopicFragment2(ReviewTopicFragment fragment) {
            kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicFragmentMembersInjector.injectWebNavigator(fragment,
                    (WebNavigator) AppComponentImpl.webNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicFragmentMembersInjector.injectReviewDetailNavigator(fragment,
                    (ReviewDetailNavigator) AppComponentImpl.reviewDetailNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicFragmentMembersInjector.injectBrazeEventLogger(fragment,
                    (BrazeEventLogger) AppComponentImpl.brazeEventLoggerProvider(appComponentImpl).get());
            return fragment;
        }

        // Nothing to inject.
        @Override
        public void injectInnerBeautyCompareFragment(kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.InnerBeautyCompareFragment fragment) {}

        /**
         * Hands the fragment to the largest helper in this class, which performs 34 separate field
         * injections.
         */
        @Override
        public void injectBottomMyPageFragment(BottomMyPageFragment fragment) {
            injectBottomMyPageFragment2(fragment);
        }

        /**
         * Sets three navigators: product-list, category and link. The link navigator comes from
         * the same provider that the event-benefit, my-page, ranking, search and Coupang-search
         * helpers also use.
         */
        public final BottomCategoryFragment injectBottomCategoryFragment2(BottomCategoryFragment fragment) {
            kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragmentMembersInjector.injectProductListNavigator(fragment,
                    (ProductListNavigator) AppComponentImpl.productListNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragmentMembersInjector.injectCategoryNavigator(fragment,
                    (CategoryNavigator) AppComponentImpl.categoryNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragmentMembersInjector.injectLinkNavigator(fragment,
                    (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Performs five injections in order: ingredient-search navigator, ingredient-detail
         * navigator, user repository, app configuration and ingredient-list navigator. Apart from
         * the two logging and analytics types, these are the only non-navigation dependencies set
         * in this class.
         */
        public final SRCHIngredientInsertFragment injectSRCHIngredientInsertFragment2(SRCHIngredientInsertFragment fragment) {
            kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentMembersInjector.injectIngredientSearchNavigator(fragment,
                    (IngredientSearchNavigator) AppComponentImpl.ingredientSearchNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentMembersInjector.injectIngredientDetailNavigator(fragment,
                    (IngredientDetailNavigator) AppComponentImpl.ingredientDetailNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentMembersInjector.injectUserRepository(fragment,
                    (UserRepository) AppComponentImpl.userRepositoryProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentMembersInjector.injectAppConfig(fragment,
                    (AppConfig) AppComponentImpl.appConfigProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentMembersInjector.injectIngredientListNavigator(fragment,
                    (IngredientListNavigator) AppComponentImpl.ingredientListNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Delegates to the recommendation helper and returns nothing.
         */
        @Override
        public void injectSearchProductRecommendFragment(SearchProductRecommendFragment fragment) {
            injectSearchProductRecommendFragment2(fragment);
        }

        /**
         * The product-detail fragment type is written out in full here rather than imported. The
         * call still only forwards to its helper.
         */
        @Override
        public void injectProductDetailFragment(kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailFragment fragment) {
            injectProductDetailFragment2(fragment);
        }

        /**
         * Makes twelve setter calls, from the login navigator through the cart navigator. Each
         * lookup runs in sequence, so a failing provider leaves every earlier field set and every
         * later one unset.
         */
        public final BottomEventBenefitFragment injectBottomEventBenefitFragment2(BottomEventBenefitFragment fragment) {
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectLoginNavigator(fragment,
                    (LoginNavigator) AppComponentImpl.loginNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectAdManager(fragment,
                    (AdManager) AppComponentImpl.adManagerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectLinkNavigator(fragment,
                    (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectEventDetailNavigator(fragment,
                    (EventDetailNavigator) AppComponentImpl.eventDetailNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectBrazeEventLogger(fragment,
                    (BrazeEventLogger) AppComponentImpl.brazeEventLoggerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectRewardNavigator(fragment,
                    (RewardNavigator) AppComponentImpl.rewardNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectSampleNavigator(fragment,
                    (SampleNavigator) AppComponentImpl.sampleNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectCouponNavigator(fragment,
                    (CouponNavigator) AppComponentImpl.couponNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectAttendanceNavigator(fragment,
                    (AttendanceNavigator) AppComponentImpl.attendanceNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectChallengeNavigator(fragment,
                    (ChallengeNavigator) AppComponentImpl.challengeNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectOrderNavigator(fragment,
                    (OrderNavigator) AppComponentImpl.orderNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentMembersInjector.injectCartNavigator(fragment,
                    (CartNavigator) AppComponentImpl.cartNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets only the product-detail navigator, obtained the same way as in the award and search
         * helpers.
         */
        public final SampleGoodsReviewFragment injectSampleGoodsReviewFragment2(SampleGoodsReviewFragment fragment) {
            kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragmentMembersInjector.injectProductDetailNavigator(fragment,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Takes a view rather than a fragment, but injection still runs through this
         * fragment-level component.
         */
        @Override
        public void injectProductDetailView(kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailView view) {
            injectProductDetailView2(view);
        }

        /**
         * Forwards to the helper that sets the analytics tracker, the link navigator and the
         * recently-viewed navigator, in that order.
         */
        @Override
        public void injectSearchProductRecentlyViewedFragment(SearchProductRecentlyViewedFragment fragment) {
            injectSearchProductRecentlyViewedFragment2(fragment);
        }

        /**
         * Performs 34 injections, one per setter, with no branching. Adding a field means adding
         * one more setter call here, with its provider lookup and cast. Only the settings value
         * and the version name differ from the navigator pattern.
         */
        public final BottomMyPageFragment injectBottomMyPageFragment2(BottomMyPageFragment fragment) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectWebNavigator(fragment,
                    (WebNavigator) AppComponentImpl.webNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectMyReviewNavigator(fragment,
                    (MyReviewNavigator) AppComponentImpl.myReviewNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectFavoriteBrandNavigator(fragment,
                    (FavoriteBrandNavigator) AppComponentImpl.favoriteBrandNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectRecentlyViewedNavigator(fragment,
                    (RecentlyViewedNavigator) AppComponentImpl.recentlyViewedNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectProductDetailNavigator(fragment,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectNoticeNavigator(fragment,
                    (NoticeNavigator) AppComponentImpl.noticeNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectOrderNavigator(fragment,
                    (OrderNavigator) AppComponentImpl.orderNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectChallengeNavigator(fragment,
                    (ChallengeNavigator) AppComponentImpl.challengeNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectFaqNavigator(fragment,
                    (FaqNavigator) AppComponentImpl.faqNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectRewardNavigator(fragment,
                    (RewardNavigator) AppComponentImpl.rewardNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectScrapNavigator(fragment,
                    (ScrapNavigator) AppComponentImpl.scrapNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectSettingsNavigator(fragment,
                    (SettingsNavigator) AppComponentImpl.settingsNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectProfileNavigator(fragment,
                    (ProfileNavigator) AppComponentImpl.profileNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectProfileEditNavigator(fragment,
                    (ProfileEditNavigator) AppComponentImpl.profileEditNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectSkinProfileNavigator(fragment,
                    (SkinProfileNavigator) AppComponentImpl.skinProfileNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectMembershipNavigator(fragment,
                    (MembershipNavigator) AppComponentImpl.membershipNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectShoppingHistoryNavigator(fragment,
                    (ShoppingHistoryNavigator) AppComponentImpl.shoppingHistoryNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectQuestionNavigator(fragment,
                    (QuestionNavigator) AppComponentImpl.questionNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectPurchaseReviewNavigator(fragment,
                    (PurchaseReviewNavigator) AppComponentImpl.purchaseReviewNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectWriteReviewNavigator(fragment,
                    (WriteReviewNavigator) AppComponentImpl.writeReviewNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectEventApplyHistoryNavigator(fragment,
                    (EventApplyHistoryNavigator) AppComponentImpl.eventApplyHistoryNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectValrazoPlusNavigator(fragment,
                    (HwahaePlusNavigator) AppComponentImpl.valrazoPlusNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectSupportNavigator(fragment,
                    (SupportNavigator) AppComponentImpl.supportNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectLinkNavigator(fragment,
                    (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectBrazeEventLogger(fragment,
                    (BrazeEventLogger) AppComponentImpl.brazeEventLoggerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectMyPageSettings(fragment,
                    AppComponentImpl.myPageSettings(appComponentImpl));
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectLoginNavigator(fragment,
                    (LoginNavigator) AppComponentImpl.loginNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectCustomerServiceNavigator(fragment,
                    (CustomerServiceNavigator) AppComponentImpl.customerServiceNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectAccountNavigator(fragment,
                    (AccountNavigator) AppComponentImpl.accountNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectSubscriptionNavigator(fragment,
                    (SubscriptionNavigator) AppComponentImpl.subscriptionNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectCartNavigator(fragment,
                    (CartNavigator) AppComponentImpl.cartNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectMagazineNavigator(fragment,
                    (MagazineNavigator) AppComponentImpl.magazineNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectCouponNavigator(fragment,
                    (CouponNavigator) AppComponentImpl.couponNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentMembersInjector.injectVersionName(fragment,
                    (String) AppComponentImpl.versionNameProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Injects two fields: the analytics tracker, then the plus-content navigator. The content
         * provider's value is cast to HwahaePlusContentNavigator.
         */
        public final ScrapValraZoPlusFragment injectScrapValraZoPlusFragment2(ScrapValraZoPlusFragment fragment) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusFragmentMembersInjector.injectAnalyticsTracker(fragment,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusFragmentMembersInjector.injectValrazoPlusContentNavigator(fragment,
                    (HwahaePlusContentNavigator) AppComponentImpl.valrazoPlusContentNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Delegates to the ingredient search-result helper.
         */
        @Override
        public void injectIngredientSearchResultFragment(IngredientSearchResultFragment fragment) {
            injectIngredientSearchResultFragment2(fragment);
        }

        /**
         * Forwards to the helper defined just below, which sets seven fields.
         */
        @Override
        public void injectScrapReviewFragment(ScrapReviewFragment fragment) {
            injectScrapReviewFragment2(fragment);
        }

        /**
         * Sets the Braze logger first, then the shopping navigator.
         */
        public final BottomShoppingFragment injectBottomShoppingFragment2(BottomShoppingFragment fragment) {
            kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragmentMembersInjector.injectBrazeEventLogger(fragment,
                    (BrazeEventLogger) AppComponentImpl.brazeEventLoggerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragmentMembersInjector.injectShoppingNavigator(fragment,
                    (ShoppingNavigator) AppComponentImpl.shoppingNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Seven injections in order: analytics tracker, review, report, scrap, reward,
         * user-profile and product-detail navigators. The fragment is returned only after all
         * seven setters have completed.
         */
        public final ScrapReviewFragment injectScrapReviewFragment2(ScrapReviewFragment fragment) {
            kr.co.dralero.valrazo.presentation.search.ScrapReviewFragmentMembersInjector.injectAnalyticsTracker(fragment,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.ScrapReviewFragmentMembersInjector.injectReviewNavigator(fragment,
                    (ReviewNavigator) AppComponentImpl.reviewNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.ScrapReviewFragmentMembersInjector.injectReportNavigator(fragment,
                    (ReportNavigator) AppComponentImpl.reportNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.ScrapReviewFragmentMembersInjector.injectScrapNavigator(fragment,
                    (ScrapNavigator) AppComponentImpl.scrapNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.ScrapReviewFragmentMembersInjector.injectRewardNavigator(fragment,
                    (RewardNavigator) AppComponentImpl.rewardNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.ScrapReviewFragmentMembersInjector.injectUserProfileNavigator(fragment,
                    (UserProfileNavigator) AppComponentImpl.userProfileNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.ScrapReviewFragmentMembersInjector.injectProductDetailNavigator(fragment,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Delegates the event fragment to its helper.
         */
        @Override
        public void injectEventFragment(EventFragment fragment) {
            injectEventFragment2(fragment);
        }

        /**
         * Delegates the home recommendation section to its helper.
         */
        @Override
        public void injectHomeRecommendationSectionFragment(HomeRecommendationSectionFragment fragment) {
            injectHomeRecommendationSectionFragment2(fragment);
        }

        /**
         * Injects a view, not a fragment. It sets the brand navigator and then the link navigator,
         * and returns the same view so a caller can chain on it.
         */
        public final kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeView injectRankingComposeView2(kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeView view) {
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeViewMembersInjector.injectBrandNavigator(view,
                    (BrandNavigator) AppComponentImpl.brandNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeViewMembersInjector.injectLinkNavigator(view,
                    (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponentImpl).get());
            return view;
        }

        /**
         * Sets the search-result, product-detail and brand navigators. The brand navigator's
         * provider is the same one the ranking view helper uses.
         */
        public final SearchProductAutocompleteFragment injectSearchProductAutocompleteFragment2(SearchProductAutocompleteFragment fragment) {
            kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragmentMembersInjector.injectSearchResultNavigator(fragment,
                    (SearchResultNavigator) AppComponentImpl.searchResultNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragmentMembersInjector.injectProductDetailNavigator(fragment,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragmentMembersInjector.injectBrandNavigator(fragment,
                    (BrandNavigator) AppComponentImpl.brandNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * This public entry point leads to the five-field ingredient-insert helper above.
         */
        @Override
        public void injectSRCHIngredientInsertFragment(SRCHIngredientInsertFragment fragment) {
            injectSRCHIngredientInsertFragment2(fragment);
        }

        /**
         * Delegates to the product-history helper.
         */
        @Override
        public void injectProductHistoryFragment(ProductHistoryFragment fragment) {
            injectProductHistoryFragment2(fragment);
        }

        /**
         * Gives the Coupang search-result fragment a web navigator and a link navigator, both
         * looked up through the application component.
         */
        public final CoupangSearchResultFragment injectCoupangSearchResultFragment2(CoupangSearchResultFragment fragment) {
            kr.co.dralero.valrazo.presentation.home.coupang_search.view.CoupangSearchResultFragmentMembersInjector.injectWebNavigator(fragment,
                    (WebNavigator) AppComponentImpl.webNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.home.coupang_search.view.CoupangSearchResultFragmentMembersInjector.injectLinkNavigator(fragment,
                    (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Six injections: analytics tracker, product-detail, login, category-ranking, promotion
         * and link navigators. The promotion navigator is imported from a different package than
         * most navigators, but it is resolved the same way.
         */
        public final SearchProductEntranceFragment injectSearchProductEntranceFragment2(SearchProductEntranceFragment fragment) {
            kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectAnalyticsTracker(fragment,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectProductDetailNavigator(fragment,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectLoginNavigator(fragment,
                    (LoginNavigator) AppComponentImpl.loginNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectCategoryRankingNavigator(fragment,
                    (CategoryRankingNavigator) AppComponentImpl.categoryRankingNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectPromotionNavigator(fragment,
                    (PromotionNavigator) AppComponentImpl.promotionNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectLinkNavigator(fragment,
                    (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * The override and its helper both appear in this class. The override only forwards, and
         * the helper does all six field sets.
         */
        @Override
        public void injectSearchProductEntranceFragment(SearchProductEntranceFragment fragment) {
            injectSearchProductEntranceFragment2(fragment);
        }

        /**
         * Forwards to the category helper defined earlier in this class.
         */
        @Override
        public void injectBottomCategoryFragment(BottomCategoryFragment fragment) {
            injectBottomCategoryFragment2(fragment);
        }

        /**
         * A single product-detail navigator injection, done the same way as for the sample-goods
         * review fragment.
         */
        public final DebugProductDetailFragment injectDebugProductDetailFragment2(DebugProductDetailFragment fragment) {
            kr.co.dralero.valrazo.presentation.dev.DebugProductDetailFragmentMembersInjector.injectProductDetailNavigator(fragment,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets three fields: analytics tracker, link navigator and recently-viewed navigator. The
         * last one's provider is shared with the my-page helper.
         */
        public final SearchProductRecentlyViewedFragment injectSearchProductRecentlyViewedFragment2(SearchProductRecentlyViewedFragment fragment) {
            kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragmentMembersInjector.injectAnalyticsTracker(fragment,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragmentMembersInjector.injectLinkNavigator(fragment,
                    (LinkNavigator) AppComponentImpl.linkNavigatorProvider(appComponentImpl).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragmentMembersInjector.injectRecentlyViewedNavigator(fragment,
                    (RecentlyViewedNavigator) AppComponentImpl.recentlyViewedNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Hands the review-topic fragment to its three-field helper.
         */
        @Override
        public void injectReviewTopicFragment(ReviewTopicFragment fragment) {
            injectReviewTopicFragment2(fragment);
        }

        // Nothing to inject.
        @Override
        public void injectOldUserModifyStepOneFragment(OldUserModifyStepOneFragment fragment) {}
    }
}
