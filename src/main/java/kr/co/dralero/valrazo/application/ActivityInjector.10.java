/*
 * Builds use case objects for view models out of repositories held by a singleton-level component,
 * and exposes them through static accessors. ViewModelCImpl is created with a SingletonCImpl and
 * keeps it in a final field. Each builder method passes that component to a static SingletonCImpl
 * provider lookup, calls get() on the provider it receives, casts the result to a repository type
 * and wraps it in a new use case. Each static access method takes a ViewModelCImpl explicitly and
 * forwards to the matching instance method, so callers need nothing but a component reference. The
 * per-view-model Provider fields start out null, so whatever fills them must run before any of
 * them is read.
 */
package kr.co.dralero.valrazo.application;

import dagger.internal.Provider;

import kr.co.dralero.valrazo.domain.shopping.usecase.DeleteGoodsWishUseCase;

/**
 * Abstract, so it cannot itself be instantiated with new. ViewModelCImpl is a static nested class,
 * so creating a component needs no ActivityInjector instance and captures no outer reference.
 */
public abstract class ActivityInjector {

    /**
     * Final, so no subclass can alter the accessors or the public builder methods. Each instance
     * is bound at construction to one SingletonCImpl, and the builders below obtain every
     * repository they wrap from it.
     */
    public static final class ViewModelCImpl extends ViewModelC {
        /**
         * One field per view model, all of type Provider. None has an initializer, so each one is
         * null until something assigns it. Code that reads a provider must run after that
         * assignment. The fields are public and not final, so anyone holding the component can
         * replace one later.
         */
        public Provider awardViewModelProvider;
        /**
         * Provider is used only as a raw type in this class, so get() on these fields returns
         * Object and any reader must cast the result. The builders below cast what the
         * singleton-level providers return in the same way.
         */
        public Provider mainViewModelProvider;
        public Provider brandViewModelProvider;
        public Provider brandDetailViewModelProvider;
        public Provider bannerViewModelProvider;
        public Provider benefitViewModelProvider;
        public Provider cartViewModelProvider;
        public Provider categoryViewModelProvider;
        public Provider commentViewModelProvider;
        public Provider couponViewModelProvider;
        public Provider dealViewModelProvider;
        public Provider deliveryViewModelProvider;
        public Provider deepLinkViewModelProvider;
        public Provider detailViewModelProvider;
        public Provider discountViewModelProvider;
        public Provider eventViewModelProvider;
        public Provider eventDetailViewModelProvider;
        public Provider editProfileViewModelProvider;
        public Provider exhibitionViewModelProvider;
        public Provider expertViewModelProvider;
        public Provider feedViewModelProvider;
        public Provider filterViewModelProvider;
        public Provider followViewModelProvider;
        public Provider followerViewModelProvider;
        public Provider favoriteViewModelProvider;
        public Provider goodsViewModelProvider;
        public Provider goodsDetailViewModelProvider;
        public Provider giftViewModelProvider;
        public Provider guideViewModelProvider;
        public Provider gradeViewModelProvider;
        public Provider homeViewModelProvider;
        public Provider historyViewModelProvider;
        public Provider hashtagViewModelProvider;
        public Provider helpViewModelProvider;
        public Provider highlightViewModelProvider;
        public Provider ingredientViewModelProvider;
        public Provider ingredientDetailViewModelProvider;
        public Provider inquiryViewModelProvider;
        public Provider imageViewerViewModelProvider;
        public Provider introViewModelProvider;
        public Provider joinViewModelProvider;
        public Provider joinTermsViewModelProvider;
        public Provider journalViewModelProvider;
        public Provider jointPurchaseViewModelProvider;
        public Provider keywordViewModelProvider;
        public Provider keywordRankingViewModelProvider;
        public Provider skinKitViewModelProvider;
        public Provider knowHowViewModelProvider;
        public Provider loginViewModelProvider;
        public Provider likeViewModelProvider;
        public Provider linkViewModelProvider;
        public Provider lookbookViewModelProvider;
        public Provider myPageViewModelProvider;
        public Provider membershipViewModelProvider;
        public Provider mediaViewModelProvider;
        public Provider messageViewModelProvider;
        public Provider noticeViewModelProvider;
        public Provider notificationViewModelProvider;
        public Provider nicknameViewModelProvider;
        public Provider newsViewModelProvider;
        public Provider orderViewModelProvider;
        public Provider orderDetailViewModelProvider;
        public Provider onboardingViewModelProvider;
        public Provider optionViewModelProvider;
        public Provider productViewModelProvider;
        public Provider productDetailViewModelProvider;
        public Provider pointViewModelProvider;
        public Provider paymentViewModelProvider;
        public Provider questionViewModelProvider;
        public Provider quizViewModelProvider;
        public Provider quickMenuViewModelProvider;
        public Provider qnaViewModelProvider;
        public Provider reviewViewModelProvider;
        public Provider reviewDetailViewModelProvider;
        public Provider rankingViewModelProvider;
        public Provider recommendViewModelProvider;
        public Provider searchViewModelProvider;
        public Provider searchResultViewModelProvider;
        public Provider settingViewModelProvider;
        public Provider shoppingViewModelProvider;
        public Provider tagViewModelProvider;
        public Provider themeViewModelProvider;
        public Provider termsViewModelProvider;
        public Provider trendViewModelProvider;
        public Provider userViewModelProvider;
        public Provider userProfileViewModelProvider;
        public Provider uploadViewModelProvider;
        public Provider usageGuideViewModelProvider;
        public Provider voteViewModelProvider;
        public Provider voteDetailViewModelProvider;
        public Provider videoViewModelProvider;
        public Provider voucherViewModelProvider;
        public Provider wishViewModelProvider;
        public Provider withdrawViewModelProvider;
        public Provider writeReviewViewModelProvider;
        public Provider webViewModelProvider;
        public Provider exploreViewModelProvider;
        public Provider exclusiveViewModelProvider;
        public Provider exchangeViewModelProvider;
        public Provider experienceViewModelProvider;
        public Provider yearlyAwardViewModelProvider;
        public Provider yearlyRankingViewModelProvider;
        public Provider skinTypeViewModelProvider;
        public Provider skinQuizViewModelProvider;
        public Provider zoomImageViewModelProvider;
        public Provider sampleViewModelProvider;
        public Provider addressViewModelProvider;
        public Provider attendanceViewModelProvider;
        /**
         * Instance field initializers run after the ViewModelC constructor and before the
         * constructor body, so this self-reference is already set when singletonCImpl is assigned.
         * Because it is final, it always equals this.
         */
        public final ViewModelCImpl viewModelCImpl = this;
        /**
         * Final and assigned exactly once, in the constructor, so a component stays tied to the
         * singleton it was created with. Every repository the shown builders use is looked up
         * through this field.
         */
        public final SingletonCImpl singletonCImpl;

        public ViewModelCImpl(SingletonCImpl singletonCImpl) {
            // The argument is stored as given, with no null check. It is passed unchanged to the
            // SingletonCImpl provider lookups that each builder makes.
            this.singletonCImpl = singletonCImpl;
        }

        // Static accessors that hand out the use cases built by this component.
        public static kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingHomeUseCase accessGetShoppingHomeUseCase(ViewModelCImpl component) {
            // Calls the instance method on the component argument directly, so passing null as
            // component throws NullPointerException here rather than returning null. The forwarded
            // method's name is the use case's simple name with its first letter lowercased, a
            // pattern that every accessor in this class keeps.
            return component.getShoppingHomeUseCase();
        }

        /**
         * No accessor caches or checks what it returns. Whether repeated calls share one use case
         * object, and whether the result can be null, is decided only by the instance method it
         * forwards to.
         */
        public static kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsDetailUseCase accessGetGoodsDetailUseCase(ViewModelCImpl component) {
            return component.getGoodsDetailUseCase();
        }

        /**
         * Because the component is a parameter rather than this, the same static method serves any
         * ViewModelCImpl a caller holds. The caller needs no knowledge of how the use case is
         * assembled.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase accessGetUserUseCase(ViewModelCImpl component) {
            return component.getUserUseCase();
        }

        /**
         * The return type is written with its full package,
         * kr.co.dralero.valrazo.domain.productdetail.usecase, so the signature compiles without an
         * import and must be edited if that class moves.
         */
        public static kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase accessGetProductDetailUseCase(ViewModelCImpl component) {
            return component.getProductDetailUseCase();
        }

        /**
         * This return type comes from the one-segment package community rather than from a
         * kr.co.dralero.valrazo package. The accessor's signature and the instance method's return
         * type have to agree on that qualified name.
         */
        public static community.GetCommunityPostsUseCase accessGetCommunityPostsUseCase(ViewModelCImpl component) {
            return component.getCommunityPostsUseCase();
        }

        /**
         * account.GetAccountUseCase is a separate type from the user.usecase GetUserUseCase served
         * above. The two accessors forward to different builders and their results are not
         * interchangeable.
         */
        public static account.GetAccountUseCase accessGetAccountUseCase(ViewModelCImpl component) {
            return component.getAccountUseCase();
        }

        public static coupon.GetCouponsUseCase accessGetCouponsUseCase(ViewModelCImpl component) {
            return component.getCouponsUseCase();
        }

        /**
         * Four accessors in this class serve the auth package: get, refresh, save and clear token.
         * Each forwards on its own, so a caller that needs to save a token and then read it gets
         * two separate use case references from two calls.
         */
        public static auth.GetAuthTokenUseCase accessGetAuthTokenUseCase(ViewModelCImpl component) {
            return component.getAuthTokenUseCase();
        }

        /**
         * banner.GetBannersUseCase is distinct from the home package's GetHomeBannersUseCase,
         * whose builder appears at the end of the class and wraps homedata.HomeRepository.
         */
        public static banner.GetBannersUseCase accessGetBannersUseCase(ViewModelCImpl component) {
            return component.getBannersUseCase();
        }

        /**
         * Brand use cases come from the single-segment brand package. The exception is
         * GetBrandRankingsUseCase, which belongs to kr.co.dralero.valrazo.domain.ranking.
         */
        public static brand.GetBrandProductsUseCase accessGetBrandProductsUseCase(ViewModelCImpl component) {
            return component.getBrandProductsUseCase();
        }

        /**
         * The search use cases live under kr.co.dralero.valrazo.domain.search.usecase. Fully
         * qualified names keep them apart from any same-named type in the single-segment packages
         * used elsewhere in this class.
         */
        public static kr.co.dralero.valrazo.domain.search.usecase.SearchProductsUseCase accessSearchProductsUseCase(ViewModelCImpl component) {
            // Action-named use cases keep their verb in the instance method, so this forwards to
            // searchProductsUseCase and not to a get-prefixed method. Renaming the use case means
            // renaming its builder to match.
            return component.searchProductsUseCase();
        }

        public static community.GetCommunityPostDetailUseCase accessGetCommunityPostDetailUseCase(ViewModelCImpl component) {
            return component.getCommunityPostDetailUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UpdateUserUseCase accessUpdateUserUseCase(ViewModelCImpl component) {
            // Profile changes have separate accessors: UpdateUserUseCase here,
            // UpdateUserProfileUseCase further down and the mypage UpdateMySkinTypeUseCase. Each
            // one reaches its own builder.
            return component.updateUserUseCase();
        }

        /**
         * The mypage use cases are in kr.co.dralero.valrazo.domain.mypage itself, with no usecase
         * subpackage. The qualified names here must follow any package move.
         */
        public static kr.co.dralero.valrazo.domain.mypage.GetMyPageUseCase accessGetMyPageUseCase(ViewModelCImpl component) {
            return component.getMyPageUseCase();
        }

        public static auth.RefreshAuthTokenUseCase accessRefreshAuthTokenUseCase(ViewModelCImpl component) {
            return component.refreshAuthTokenUseCase();
        }

        public static banner.GetBannerDetailUseCase accessGetBannerDetailUseCase(ViewModelCImpl component) {
            return component.getBannerDetailUseCase();
        }

        public static brand.FollowBrandUseCase accessFollowBrandUseCase(ViewModelCImpl component) {
            // FollowBrandUseCase and UnfollowBrandUseCase are two types with two accessors, both
            // in the brand package. There is no single toggle accessor.
            return component.followBrandUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchBrandsUseCase accessSearchBrandsUseCase(ViewModelCImpl component) {
            return component.searchBrandsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.GetCartUseCase accessGetCartUseCase(ViewModelCImpl component) {
            // Cart use cases here come from shopping.usecase: GetCartUseCase, then
            // AddCartGoodsUseCase and UpdateCartGoodsUseCase. Each has its own accessor and
            // builder.
            return component.getCartUseCase();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.GetVotesUseCase accessGetVotesUseCase(ViewModelCImpl component) {
            return component.getVotesUseCase();
        }

        /**
         * IssueCouponUseCase comes from the coupon package, while DownloadCouponUseCase further
         * down comes from shopping.usecase. The two are separate types reached through separate
         * builders.
         */
        public static coupon.IssueCouponUseCase accessIssueCouponUseCase(ViewModelCImpl component) {
            return component.issueCouponUseCase();
        }

        public static auth.SaveAuthTokenUseCase accessSaveAuthTokenUseCase(ViewModelCImpl component) {
            return component.saveAuthTokenUseCase();
        }

        public static banner.CloseBannerUseCase accessCloseBannerUseCase(ViewModelCImpl component) {
            // CloseBannerUseCase is the third banner-package type served here, after
            // GetBannersUseCase and GetBannerDetailUseCase.
            return component.closeBannerUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.AddCartGoodsUseCase accessAddCartGoodsUseCase(ViewModelCImpl component) {
            return component.addCartGoodsUseCase();
        }

        /**
         * content.ShareContentUseCase is separate from share.CreateShareLinkUseCase, which has its
         * own accessor further down. A caller picks the type it needs.
         */
        public static content.ShareContentUseCase accessShareContentUseCase(ViewModelCImpl component) {
            return component.shareContentUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.UpdateCartGoodsUseCase accessUpdateCartGoodsUseCase(ViewModelCImpl component) {
            return component.updateCartGoodsUseCase();
        }

        public static config.GetAppConfigUseCase accessGetAppConfigUseCase(ViewModelCImpl component) {
            return component.getAppConfigUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchIngredientsUseCase accessSearchIngredientsUseCase(ViewModelCImpl component) {
            return component.searchIngredientsUseCase();
        }

        public static auth.ClearAuthTokenUseCase accessClearAuthTokenUseCase(ViewModelCImpl component) {
            return component.clearAuthTokenUseCase();
        }

        public static kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductIngredientsUseCase accessGetProductIngredientsUseCase(ViewModelCImpl component) {
            return component.getProductIngredientsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsOptionsUseCase accessGetGoodsOptionsUseCase(ViewModelCImpl component) {
            return component.getGoodsOptionsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.review.usecase.GetReviewsUseCase accessGetReviewsUseCase(ViewModelCImpl component) {
            // Review use cases mostly live in kr.co.dralero.valrazo.domain.review.usecase. The
            // draft pair is the exception, and their accessors spell out the other package.
            return component.getReviewsUseCase();
        }

        public static category.GetCategoriesUseCase accessGetCategoriesUseCase(ViewModelCImpl component) {
            return component.getCategoriesUseCase();
        }

        public static event.ApplyEventUseCase accessApplyEventUseCase(ViewModelCImpl component) {
            return component.applyEventUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.GetUserProfileUseCase accessGetUserProfileUseCase(ViewModelCImpl component) {
            return component.getUserProfileUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.AddGoodsWishUseCase accessAddGoodsWishUseCase(ViewModelCImpl component) {
            // Goods wish handling uses three shopping.usecase types: AddGoodsWishUseCase here,
            // GetGoodsWishListUseCase just below, and DeleteGoodsWishUseCase, whose accessor
            // relies on the file's import. The mypage GetMyWishListUseCase is yet another type.
            return component.addGoodsWishUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UpdateUserProfileUseCase accessUpdateUserProfileUseCase(ViewModelCImpl component) {
            return component.updateUserProfileUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsWishListUseCase accessGetGoodsWishListUseCase(ViewModelCImpl component) {
            return component.getGoodsWishListUseCase();
        }

        /**
         * GetReviewDraftUseCase and SaveReviewDraftUseCase sit in
         * kr.co.dralero.valrazo.domain.review, not in its usecase subpackage like the other review
         * use cases. Moving either class changes only these qualified names.
         */
        public static kr.co.dralero.valrazo.domain.review.GetReviewDraftUseCase accessGetReviewDraftUseCase(ViewModelCImpl component) {
            return component.getReviewDraftUseCase();
        }

        public static comment.GetCommentsUseCase accessGetCommentsUseCase(ViewModelCImpl component) {
            return component.getCommentsUseCase();
        }

        public static event.GetEventWinnersUseCase accessGetEventWinnersUseCase(ViewModelCImpl component) {
            return component.getEventWinnersUseCase();
        }

        public static kr.co.dralero.valrazo.domain.review.usecase.GetReviewDetailUseCase accessGetReviewDetailUseCase(ViewModelCImpl component) {
            return component.getReviewDetailUseCase();
        }

        /**
         * Private, so only code inside ViewModelCImpl can call it. Unlike the public final
         * builders at the end of the class, it has no static accessor and cannot be reached from
         * other classes.
         */
        private kr.co.dralero.valrazo.domain.pre_signed_url.GetPreSignedUrlUseCase getPreSignedUrlUseCase() {
            // Fetches the provider through SingletonCImpl.preSignedUrlRepositoryProvider with this
            // component's singletonCImpl, calls get() on it and casts the Object to
            // presignedurldata.PreSignedUrlRepository. A mismatched type throws ClassCastException
            // here, and each call constructs a new use case.
            return new kr.co.dralero.valrazo.domain.pre_signed_url.GetPreSignedUrlUseCase((presignedurldata.PreSignedUrlRepository) SingletonCImpl.preSignedUrlRepositoryProvider(singletonCImpl).get());
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCouponsUseCase accessGetShoppingCouponsUseCase(ViewModelCImpl component) {
            // This is one of three coupon-list types served here, alongside
            // coupon.GetCouponsUseCase and the mypage GetMyCouponsUseCase. Each comes from its own
            // package and is reached through its own builder.
            return component.getShoppingCouponsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.award.usecase.GetAwardsUseCase accessGetAwardsUseCase(ViewModelCImpl component) {
            // Five award use cases (list, detail, categories, years and products) come from
            // kr.co.dralero.valrazo.domain.award.usecase, each with its own accessor.
            // GetProductAwardsUseCase belongs to productdetail instead.
            return component.getAwardsUseCase();
        }

        public static content.UnlikeContentUseCase accessUnlikeContentUseCase(ViewModelCImpl component) {
            // The like and unlike use cases for content, and likewise for feed, are separate types
            // with separate accessors. No like state is held in this class.
            return component.unlikeContentUseCase();
        }

        public static kr.co.dralero.valrazo.domain.review.SaveReviewDraftUseCase accessSaveReviewDraftUseCase(ViewModelCImpl component) {
            return component.saveReviewDraftUseCase();
        }

        public static community.WriteCommunityPostUseCase accessWriteCommunityPostUseCase(ViewModelCImpl component) {
            // Community writes, deletes and comment additions each have their own accessor, and
            // all of them return types from the single-segment community package.
            return component.writeCommunityPostUseCase();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase accessGetVoteDetailUseCase(ViewModelCImpl component) {
            return component.getVoteDetailUseCase();
        }

        public static comment.AddCommentUseCase accessAddCommentUseCase(ViewModelCImpl component) {
            return component.addCommentUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.LoginUseCase accessLoginUseCase(ViewModelCImpl component) {
            // LoginUseCase, LogoutUseCase, SignUpUseCase and WithdrawUserUseCase all come from
            // kr.co.dralero.valrazo.domain.user.usecase. Their accessors are spread through the
            // class rather than grouped.
            return component.loginUseCase();
        }

        public static kr.co.dralero.valrazo.domain.award.usecase.GetAwardDetailUseCase accessGetAwardDetailUseCase(ViewModelCImpl component) {
            return component.getAwardDetailUseCase();
        }

        public static kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductReviewsSummaryUseCase accessGetProductReviewsSummaryUseCase(ViewModelCImpl component) {
            return component.getProductReviewsSummaryUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchGoodsUseCase accessSearchGoodsUseCase(ViewModelCImpl component) {
            return component.searchGoodsUseCase();
        }

        public static community.DeleteCommunityPostUseCase accessDeleteCommunityPostUseCase(ViewModelCImpl component) {
            return component.deleteCommunityPostUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.CheckNicknameUseCase accessCheckNicknameUseCase(ViewModelCImpl component) {
            // CheckNicknameUseCase is a separate type from UpdateUserProfileUseCase. Any sequence
            // that checks and then updates is the caller's to run, using both accessors.
            return component.checkNicknameUseCase();
        }

        public static community.GetCommunityCommentsUseCase accessGetCommunityCommentsUseCase(ViewModelCImpl component) {
            return component.getCommunityCommentsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.LogoutUseCase accessLogoutUseCase(ViewModelCImpl component) {
            return component.logoutUseCase();
        }

        public static kr.co.dralero.valrazo.domain.award.usecase.GetAwardCategoriesUseCase accessGetAwardCategoriesUseCase(ViewModelCImpl component) {
            return component.getAwardCategoriesUseCase();
        }

        public static kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductRankingsUseCase accessGetProductRankingsUseCase(ViewModelCImpl component) {
            return component.getProductRankingsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.award.usecase.GetAwardYearsUseCase accessGetAwardYearsUseCase(ViewModelCImpl component) {
            return component.getAwardYearsUseCase();
        }

        public static category.GetCategoryProductsUseCase accessGetCategoryProductsUseCase(ViewModelCImpl component) {
            return component.getCategoryProductsUseCase();
        }

        public static feed.ReportFeedUseCase accessReportFeedUseCase(ViewModelCImpl component) {
            return component.reportFeedUseCase();
        }

        public static community.AddCommunityCommentUseCase accessAddCommunityCommentUseCase(ViewModelCImpl component) {
            return component.addCommunityCommentUseCase();
        }

        public static kr.co.dralero.valrazo.domain.home.usecase.GetHomeUseCase accessGetHomeUseCase(ViewModelCImpl component) {
            // Home screen parts come from kr.co.dralero.valrazo.domain.home.usecase as separate
            // types: home, banners, recommendations, rankings, events, tabs and popup. The banners
            // type is built by getHomeBannersUseCase at the end of the class.
            return component.getHomeUseCase();
        }

        public static kr.co.dralero.valrazo.domain.award.usecase.GetAwardProductsUseCase accessGetAwardProductsUseCase(ViewModelCImpl component) {
            return component.getAwardProductsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.home.usecase.GetHomeBannersUseCase accessGetHomeBannersUseCase(ViewModelCImpl component) {
            // Forwards to getHomeBannersUseCase, so each call returns a newly constructed use case
            // over the home repository taken from the singleton component.
            return component.getHomeBannersUseCase();
        }

        public static kr.co.dralero.valrazo.domain.mypage.GetMyReviewsUseCase accessGetMyReviewsUseCase(ViewModelCImpl component) {
            return component.getMyReviewsUseCase();
        }

        public static survey.GetSurveyUseCase accessGetSurveyUseCase(ViewModelCImpl component) {
            // Survey reading and survey submission are two types in the survey package. The other
            // is reached through accessSubmitSurveyUseCase below.
            return component.getSurveyUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.SignUpUseCase accessSignUpUseCase(ViewModelCImpl component) {
            return component.signUpUseCase();
        }

        public static survey.SubmitSurveyUseCase accessSubmitSurveyUseCase(ViewModelCImpl component) {
            return component.submitSurveyUseCase();
        }

        public static kr.co.dralero.valrazo.domain.mypage.GetMyPointsUseCase accessGetMyPointsUseCase(ViewModelCImpl component) {
            return component.getMyPointsUseCase();
        }

        public static share.CreateShareLinkUseCase accessCreateShareLinkUseCase(ViewModelCImpl component) {
            return component.createShareLinkUseCase();
        }

        public static ingredient.GetIngredientsUseCase accessGetIngredientsUseCase(ViewModelCImpl component) {
            return component.getIngredientsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.DownloadCouponUseCase accessDownloadCouponUseCase(ViewModelCImpl component) {
            return component.downloadCouponUseCase();
        }

        public static feed.LikeFeedUseCase accessLikeFeedUseCase(ViewModelCImpl component) {
            // feed.LikeFeedUseCase pairs with feed.UnlikeFeedUseCase further down. Both are
            // separate from the content and comment like use cases, which have accessors of their
            // own.
            return component.likeFeedUseCase();
        }

        public static comment.UpdateCommentUseCase accessUpdateCommentUseCase(ViewModelCImpl component) {
            return component.updateCommentUseCase();
        }

        public static comment.DeleteCommentUseCase accessDeleteCommentUseCase(ViewModelCImpl component) {
            return component.deleteCommentUseCase();
        }

        public static setting.GetSettingsUseCase accessGetSettingsUseCase(ViewModelCImpl component) {
            return component.getSettingsUseCase();
        }

        public static brand.GetBrandsUseCase accessGetBrandsUseCase(ViewModelCImpl component) {
            // Forwards to getBrandsUseCase, so each call returns a newly constructed
            // brand.GetBrandsUseCase that wraps the brand repository from the singleton component.
            return component.getBrandsUseCase();
        }

        public static ingredient.GetIngredientDetailUseCase accessGetIngredientDetailUseCase(ViewModelCImpl component) {
            return component.getIngredientDetailUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.WithdrawUserUseCase accessWithdrawUserUseCase(ViewModelCImpl component) {
            return component.withdrawUserUseCase();
        }

        public static feed.UnlikeFeedUseCase accessUnlikeFeedUseCase(ViewModelCImpl component) {
            return component.unlikeFeedUseCase();
        }

        public static history.GetViewHistoryUseCase accessGetViewHistoryUseCase(ViewModelCImpl component) {
            return component.getViewHistoryUseCase();
        }

        public static kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductAwardsUseCase accessGetProductAwardsUseCase(ViewModelCImpl component) {
            return component.getProductAwardsUseCase();
        }

        public static event.GetEventsUseCase accessGetEventsUseCase(ViewModelCImpl component) {
            return component.getEventsUseCase();
        }

        public static brand.GetBrandDetailUseCase accessGetBrandDetailUseCase(ViewModelCImpl component) {
            return component.getBrandDetailUseCase();
        }

        public static ingredient.GetIngredientProductsUseCase accessGetIngredientProductsUseCase(ViewModelCImpl component) {
            return component.getIngredientProductsUseCase();
        }

        /**
         * The ranking use cases are likewise in kr.co.dralero.valrazo.domain.ranking directly, not
         * in a usecase subpackage.
         */
        public static kr.co.dralero.valrazo.domain.ranking.GetRankingsUseCase accessGetRankingsUseCase(ViewModelCImpl component) {
            return component.getRankingsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.mypage.GetMyCouponsUseCase accessGetMyCouponsUseCase(ViewModelCImpl component) {
            return component.getMyCouponsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.mypage.GetMyWishListUseCase accessGetMyWishListUseCase(ViewModelCImpl component) {
            return component.getMyWishListUseCase();
        }

        public static event.GetEventDetailUseCase accessGetEventDetailUseCase(ViewModelCImpl component) {
            // Forwards to getEventDetailUseCase, which is final in a final class. Each call
            // therefore always yields a new GetEventDetailUseCase built on the event repository.
            return component.getEventDetailUseCase();
        }

        public static content.GetContentsUseCase accessGetContentsUseCase(ViewModelCImpl component) {
            return component.getContentsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.home.usecase.GetHomeRecommendationsUseCase accessGetHomeRecommendationsUseCase(ViewModelCImpl component) {
            return component.getHomeRecommendationsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.ranking.GetRankingDetailUseCase accessGetRankingDetailUseCase(ViewModelCImpl component) {
            return component.getRankingDetailUseCase();
        }

        public static kr.co.dralero.valrazo.domain.mypage.GetMyOrdersUseCase accessGetMyOrdersUseCase(ViewModelCImpl component) {
            return component.getMyOrdersUseCase();
        }

        public static comment.ReportCommentUseCase accessReportCommentUseCase(ViewModelCImpl component) {
            return component.reportCommentUseCase();
        }

        public static promotion.GetPromotionsUseCase accessGetPromotionsUseCase(ViewModelCImpl component) {
            return component.getPromotionsUseCase();
        }

        public static setting.GetPushSettingsUseCase accessGetPushSettingsUseCase(ViewModelCImpl component) {
            return component.getPushSettingsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.home.usecase.GetHomeRankingsUseCase accessGetHomeRankingsUseCase(ViewModelCImpl component) {
            return component.getHomeRankingsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.ranking.GetRankingCategoriesUseCase accessGetRankingCategoriesUseCase(ViewModelCImpl component) {
            return component.getRankingCategoriesUseCase();
        }

        public static kr.co.dralero.valrazo.domain.home.usecase.GetHomeEventsUseCase accessGetHomeEventsUseCase(ViewModelCImpl component) {
            return component.getHomeEventsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchReviewsUseCase accessSearchReviewsUseCase(ViewModelCImpl component) {
            return component.searchReviewsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.review.usecase.WriteReviewUseCase accessWriteReviewUseCase(ViewModelCImpl component) {
            return component.writeReviewUseCase();
        }

        public static kr.co.dralero.valrazo.domain.home.usecase.GetHomeTabsUseCase accessGetHomeTabsUseCase(ViewModelCImpl component) {
            return component.getHomeTabsUseCase();
        }

        public static media.UploadImageUseCase accessUploadImageUseCase(ViewModelCImpl component) {
            return component.uploadImageUseCase();
        }

        public static notice.GetNoticesUseCase accessGetNoticesUseCase(ViewModelCImpl component) {
            return component.getNoticesUseCase();
        }

        public static kr.co.dralero.valrazo.domain.productdetail.usecase.GetRelatedProductsUseCase accessGetRelatedProductsUseCase(ViewModelCImpl component) {
            return component.getRelatedProductsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.review.usecase.UpdateReviewUseCase accessUpdateReviewUseCase(ViewModelCImpl component) {
            return component.updateReviewUseCase();
        }

        public static setting.UpdateSettingsUseCase accessUpdateSettingsUseCase(ViewModelCImpl component) {
            return component.updateSettingsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.GetAutoCompleteUseCase accessGetAutoCompleteUseCase(ViewModelCImpl component) {
            return component.getAutoCompleteUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.GetRecentKeywordsUseCase accessGetRecentKeywordsUseCase(ViewModelCImpl component) {
            return component.getRecentKeywordsUseCase();
        }

        public static notification.GetNotificationsUseCase accessGetNotificationsUseCase(ViewModelCImpl component) {
            return component.getNotificationsUseCase();
        }

        public static comment.LikeCommentUseCase accessLikeCommentUseCase(ViewModelCImpl component) {
            return component.likeCommentUseCase();
        }

        public static ingredient.GetIngredientEffectsUseCase accessGetIngredientEffectsUseCase(ViewModelCImpl component) {
            return component.getIngredientEffectsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.mypage.GetMySkinTypeUseCase accessGetMySkinTypeUseCase(ViewModelCImpl component) {
            return component.getMySkinTypeUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.GetOrdersUseCase accessGetOrdersUseCase(ViewModelCImpl component) {
            return component.getOrdersUseCase();
        }

        public static feed.GetFeedUseCase accessGetFeedUseCase(ViewModelCImpl component) {
            return component.getFeedUseCase();
        }

        public static notice.GetNoticeDetailUseCase accessGetNoticeDetailUseCase(ViewModelCImpl component) {
            return component.getNoticeDetailUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.DeleteRecentKeywordUseCase accessDeleteRecentKeywordUseCase(ViewModelCImpl component) {
            // Recent keywords are handled by three search.usecase types, GetRecentKeywordsUseCase,
            // DeleteRecentKeywordUseCase and ClearRecentKeywordsUseCase, each reached through its
            // own accessor.
            return component.deleteRecentKeywordUseCase();
        }

        public static order.GetOrderSheetUseCase accessGetOrderSheetUseCase(ViewModelCImpl component) {
            return component.getOrderSheetUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.GetUserSettingsUseCase accessGetUserSettingsUseCase(ViewModelCImpl component) {
            return component.getUserSettingsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.GetOrderDetailUseCase accessGetOrderDetailUseCase(ViewModelCImpl component) {
            return component.getOrderDetailUseCase();
        }

        public static feed.GetFeedDetailUseCase accessGetFeedDetailUseCase(ViewModelCImpl component) {
            return component.getFeedDetailUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.ClearRecentKeywordsUseCase accessClearRecentKeywordsUseCase(ViewModelCImpl component) {
            return component.clearRecentKeywordsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.SubmitVoteUseCase accessSubmitVoteUseCase(ViewModelCImpl component) {
            // The votes.usecase types served here are the votes list, detail, submit and result
            // use cases plus the comment add, list and delete use cases, and each has its own
            // accessor.
            return component.submitVoteUseCase();
        }

        public static kr.co.dralero.valrazo.domain.mypage.UpdateMySkinTypeUseCase accessUpdateMySkinTypeUseCase(ViewModelCImpl component) {
            return component.updateMySkinTypeUseCase();
        }

        public static DeleteGoodsWishUseCase accessDeleteGoodsWishUseCase(ViewModelCImpl component) {
            // DeleteGoodsWishUseCase is the only return type written by its simple name. It
            // resolves through the file's import of
            // kr.co.dralero.valrazo.domain.shopping.usecase.DeleteGoodsWishUseCase, while every
            // other accessor spells its type out in full.
            return component.deleteGoodsWishUseCase();
        }

        public static content.GetContentDetailUseCase accessGetContentDetailUseCase(ViewModelCImpl component) {
            return component.getContentDetailUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.GetPopularKeywordsUseCase accessGetPopularKeywordsUseCase(ViewModelCImpl component) {
            return component.getPopularKeywordsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.GetRecommendedKeywordsUseCase accessGetRecommendedKeywordsUseCase(ViewModelCImpl component) {
            return component.getRecommendedKeywordsUseCase();
        }

        public static brand.UnfollowBrandUseCase accessUnfollowBrandUseCase(ViewModelCImpl component) {
            return component.unfollowBrandUseCase();
        }

        public static kr.co.dralero.valrazo.domain.mypage.GetMyBadgesUseCase accessGetMyBadgesUseCase(ViewModelCImpl component) {
            return component.getMyBadgesUseCase();
        }

        public static kr.co.dralero.valrazo.domain.review.usecase.DeleteReviewUseCase accessDeleteReviewUseCase(ViewModelCImpl component) {
            return component.deleteReviewUseCase();
        }

        public static content.LikeContentUseCase accessLikeContentUseCase(ViewModelCImpl component) {
            return component.likeContentUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.GetSearchFiltersUseCase accessGetSearchFiltersUseCase(ViewModelCImpl component) {
            return component.getSearchFiltersUseCase();
        }

        public static payment.GetPaymentMethodsUseCase accessGetPaymentMethodsUseCase(ViewModelCImpl component) {
            return component.getPaymentMethodsUseCase();
        }

        public static brand.GetFollowedBrandsUseCase accessGetFollowedBrandsUseCase(ViewModelCImpl component) {
            return component.getFollowedBrandsUseCase();
        }

        public static point.GetPointsUseCase accessGetPointsUseCase(ViewModelCImpl component) {
            return component.getPointsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.review.usecase.LikeReviewUseCase accessLikeReviewUseCase(ViewModelCImpl component) {
            return component.likeReviewUseCase();
        }

        public static profile.GetProfileUseCase accessGetProfileUseCase(ViewModelCImpl component) {
            return component.getProfileUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.GetSearchCategoriesUseCase accessGetSearchCategoriesUseCase(ViewModelCImpl component) {
            return component.getSearchCategoriesUseCase();
        }

        public static payment.RequestPaymentUseCase accessRequestPaymentUseCase(ViewModelCImpl component) {
            // payment.RequestPaymentUseCase and payment.GetPaymentMethodsUseCase share the payment
            // package, while order.GetOrderSheetUseCase comes from a different package and has its
            // own accessor.
            return component.requestPaymentUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UpdateUserSettingsUseCase accessUpdateUserSettingsUseCase(ViewModelCImpl component) {
            return component.updateUserSettingsUseCase();
        }

        public static point.GetPointHistoryUseCase accessGetPointHistoryUseCase(ViewModelCImpl component) {
            return component.getPointHistoryUseCase();
        }

        public static comment.GetCommentRepliesUseCase accessGetCommentRepliesUseCase(ViewModelCImpl component) {
            return component.getCommentRepliesUseCase();
        }

        public static kr.co.dralero.valrazo.domain.ranking.GetBrandRankingsUseCase accessGetBrandRankingsUseCase(ViewModelCImpl component) {
            // Although it concerns brands, this type comes from
            // kr.co.dralero.valrazo.domain.ranking, like the other ranking use cases, and not from
            // the brand package.
            return component.getBrandRankingsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.GetSearchHomeUseCase accessGetSearchHomeUseCase(ViewModelCImpl component) {
            return component.getSearchHomeUseCase();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCategoriesUseCase accessGetShoppingCategoriesUseCase(ViewModelCImpl component) {
            return component.getShoppingCategoriesUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.GetFollowersUseCase accessGetFollowersUseCase(ViewModelCImpl component) {
            return component.getFollowersUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.GetFollowingsUseCase accessGetFollowingsUseCase(ViewModelCImpl component) {
            return component.getFollowingsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.GetVoteResultUseCase accessGetVoteResultUseCase(ViewModelCImpl component) {
            return component.getVoteResultUseCase();
        }

        public static kr.co.dralero.valrazo.domain.ranking.GetRankingThemesUseCase accessGetRankingThemesUseCase(ViewModelCImpl component) {
            return component.getRankingThemesUseCase();
        }

        public static feed.GetFeedTagsUseCase accessGetFeedTagsUseCase(ViewModelCImpl component) {
            return component.getFeedTagsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.review.usecase.ReportReviewUseCase accessReportReviewUseCase(ViewModelCImpl component) {
            return component.reportReviewUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.FollowUserUseCase accessFollowUserUseCase(ViewModelCImpl component) {
            return component.followUserUseCase();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.AddVoteCommentUseCase accessAddVoteCommentUseCase(ViewModelCImpl component) {
            return component.addVoteCommentUseCase();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCommentsUseCase accessGetVoteCommentsUseCase(ViewModelCImpl component) {
            return component.getVoteCommentsUseCase();
        }

        public static kr.co.dralero.valrazo.domain.ranking.GetRankingFiltersUseCase accessGetRankingFiltersUseCase(ViewModelCImpl component) {
            return component.getRankingFiltersUseCase();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultCountUseCase accessGetSearchResultCountUseCase(ViewModelCImpl component) {
            return component.getSearchResultCountUseCase();
        }

        public static kr.co.dralero.valrazo.domain.home.usecase.GetHomePopupUseCase accessGetHomePopupUseCase(ViewModelCImpl component) {
            return component.getHomePopupUseCase();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UnfollowUserUseCase accessUnfollowUserUseCase(ViewModelCImpl component) {
            return component.unfollowUserUseCase();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteCommentUseCase accessDeleteVoteCommentUseCase(ViewModelCImpl component) {
            return component.deleteVoteCommentUseCase();
        }

        /**
         * Public and final, so callers can use it directly as well as through the static accessor.
         * Because the class is also final, no override can replace how it builds the use case.
         */
        public final event.GetEventDetailUseCase getEventDetailUseCase() {
            // Looks up the event repository provider through the static
            // SingletonCImpl.eventRepositoryProvider with this component's singletonCImpl, calls
            // get() and casts the result to eventdata.EventRepository. A provider yielding another
            // type fails with ClassCastException before the use case exists, and whether two
            // results share one repository is left to that provider.
            return new event.GetEventDetailUseCase((eventdata.EventRepository) SingletonCImpl.eventRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Same shape as the event builder: public and final, one repository lookup per call, and a
         * fresh use case object returned each time.
         */
        public final brand.GetBrandsUseCase getBrandsUseCase() {
            // The raw get() result is cast to branddata.BrandRepository before the constructor
            // sees it. Two calls produce two distinct GetBrandsUseCase objects, even if the
            // provider hands back the same repository.
            return new brand.GetBrandsUseCase((branddata.BrandRepository) SingletonCImpl.brandRepositoryProvider(singletonCImpl).get());
        }

        /**
         * The last builder here. It serves accessGetHomeBannersUseCase and, being public, can also
         * be called directly on a component.
         */
        public final kr.co.dralero.valrazo.domain.home.usecase.GetHomeBannersUseCase getHomeBannersUseCase() {
            // Reads through SingletonCImpl.homeRepositoryProvider with this component's
            // singletonCImpl and casts the provider's Object to homedata.HomeRepository. The new
            // GetHomeBannersUseCase is constructed on every call and is not stored in any field.
            return new kr.co.dralero.valrazo.domain.home.usecase.GetHomeBannersUseCase((homedata.HomeRepository) SingletonCImpl.homeRepositoryProvider(singletonCImpl).get());
        }
    }
}
