/*
 * Builds domain use cases for view models on demand from repositories held by a shared application
 * component. ViewModelComponentImpl keeps one AppComponentImpl reference, and every factory method
 * constructs a new object on each call. Each factory either fetches a repository through a static
 * AppComponentImpl accessor or calls other factory methods in the same class, so composite use
 * cases rebuild their whole dependency chain each time. Repositories that come from a raw Provider
 * arrive as Object and are cast to the type the use case expects, so a single provider can serve
 * several interface types. The only state is the component reference and the view model Provider
 * fields.
 */
package kr.co.dralero.valrazo.application;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.AddCartUseCase;

/**
 * Being abstract, ActivityInjector cannot be instantiated. In the shown code it only encloses the
 * nested component class, which is static and so needs no outer instance.
 */
public abstract class ActivityInjector {

    // Creates view model use cases from the repositories held by the app component.
    public static final class ViewModelComponentImpl extends ViewModelComponent {
        /**
         * These are public, mutable slots of the raw dagger.internal.Provider type. The
         * constructor does not set them, so each stays null until assigned, and calling get()
         * before then throws NullPointerException. Because the type is raw, get() returns Object
         * and the caller must cast the result.
         */
        public Provider bannerViewModelProvider;
        public Provider paymentViewModelProvider;
        public Provider shoppingViewModelProvider;
        public Provider couponViewModelProvider;
        public Provider searchViewModelProvider;
        public Provider communityViewModelProvider;
        public Provider orderHistoryViewModelProvider;
        public Provider surveyViewModelProvider;
        public Provider productViewModelProvider;
        public Provider eventViewModelProvider;
        public Provider brandViewModelProvider;
        public Provider feedViewModelProvider;
        public Provider ingredientViewModelProvider;
        public Provider addressViewModelProvider;
        public Provider shoppingEventViewModelProvider;
        public Provider eventNoticeViewModelProvider;
        public Provider tagViewModelProvider;
        public Provider awardViewModelProvider;
        /**
         * This is the source of every repository used below. It is final, so it cannot be replaced
         * after construction, and the factories read it on every call instead of caching
         * repositories in this class.
         */
        public final AppComponentImpl appComponent;

        /**
         * The constructor only stores the component and fetches no repository, so a failure inside
         * an AppComponentImpl accessor shows up on the first factory call that needs it, not here.
         * A null argument is stored as given and then passed to every accessor.
         */
        public ViewModelComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The product provider's object is cast to ProductDetailRepository here and in the
         * detail-info and options factories. The same provider is cast to ProductRepository in
         * getProductUseCase and searchProductUseCase, and to ProductRepositoryImpl in
         * getShoppingProductInfoUseCase. The provided object must therefore be an instance of all
         * three types, or the mismatching factory throws ClassCastException when it is called.
         */
        public final kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductSummaryUseCase getProductSummaryUseCase() {
            return new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductSummaryUseCase((productdetaildata.ProductDetailRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());
        }

        /**
         * The goods provider is cast to GoodsRepository here and in the list, option, detail and
         * update factories. It is cast to ShoppingProductRepository in
         * getShoppingProductListUseCase and getShoppingProductDetailUseCase, so the object it
         * returns has to satisfy both types.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsUseCase getGoodsUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsUseCase((shoppingdata.GoodsRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get());
        }

        /**
         * Most factories follow the same steps: pass the stored component to a static accessor,
         * call get() on the returned provider, cast the Object result, and hand it to a new use
         * case. Nothing is cached here, so two calls return two distinct use case objects.
         */
        public final feedusecase.GetFeedUseCase getFeedUseCase() {
            return new feedusecase.GetFeedUseCase((feeddata.FeedRepository) AppComponentImpl.feedRepositoryProvider(appComponent).get());
        }

        /**
         * The profile, info, account, settings, skin type, point, nickname, check, delete and
         * block factories all take the user info provider with the same cast, and so does
         * addCartUseCase. Whether they end up sharing one repository object depends only on what
         * that provider returns from each get() call.
         */
        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserProfileUseCase getUserProfileUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserProfileUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * Nine factories cast the votes provider to VotesRepository: the list, detail, post,
         * delete, categories and the four comment factories. A change to that provider's type
         * affects all of them at once.
         */
        public final kr.co.dralero.valrazo.domain.votes.usecase.GetVotesUseCase getVotesUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.GetVotesUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        /**
         * Four factories use the event provider with the EventRepository cast: events, detail,
         * apply and winners. The event notice factory uses a separate provider, and the event
         * reviews factory reads the review repository instead.
         */
        public final eventusecase.GetEventsUseCase getEventsUseCase() {
            return new eventusecase.GetEventsUseCase((eventdata.EventRepository) AppComponentImpl.eventRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase getUserInfoUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * This factory fetches no repository itself. It delegates to getProductDetailInfoUseCase,
         * which casts the product provider's object, so this shopping use case depends on the
         * product provider and not on the goods or shopping providers.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductUseCase getShoppingProductUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductUseCase(getProductDetailInfoUseCase());
        }

        /**
         * The review factories take the repository from AppComponentImpl.reviewRepository directly
         * rather than through a provider's get(). No cast is applied, so the accessor's declared
         * return type must already match each constructor parameter at compile time. Ten factories
         * in this class read it.
         */
        public final kr.co.dralero.valrazo.domain.review.usecase.GetReviewsUseCase getReviewsUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.GetReviewsUseCase(AppComponentImpl.reviewRepository(appComponent));
        }

        /**
         * Besides being public, this factory is called by both reviewListLoader and
         * reviewDetailLoader, so changing its construction changes both loaders.
         */
        public final kr.co.dralero.valrazo.domain.review.usecase.GetReviewLikeStateUseCase getReviewLikeStateUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.GetReviewLikeStateUseCase(AppComponentImpl.reviewRepository(appComponent));
        }

        public final kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase getVoteDetailUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        public final eventusecase.GetEventDetailUseCase getEventDetailUseCase() {
            return new eventusecase.GetEventDetailUseCase((eventdata.EventRepository) AppComponentImpl.eventRepositoryProvider(appComponent).get());
        }

        /**
         * Five factories cast the notification provider to NotificationRepository: the settings
         * get and update, the list, read and delete factories.
         */
        public final notificationusecase.GetNotificationSettingUseCase getNotificationSettingUseCase() {
            return new notificationusecase.GetNotificationSettingUseCase((notificationdata.NotificationRepository) AppComponentImpl.notificationRepositoryProvider(appComponent).get());
        }

        /**
         * This is the only product factory in the productusecase package. It casts the product
         * provider to ProductRepository rather than ProductDetailRepository, which is one of the
         * three cast targets that provider must satisfy.
         */
        public final productusecase.GetProductUseCase getProductUseCase() {
            return new productusecase.GetProductUseCase((productdata.ProductRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());
        }

        /**
         * The loader combines a review list use case with a freshly built like state use case.
         * Because getReviewLikeStateUseCase is called again inside reviewDetailLoader, calling
         * reviewListLoader() and reviewDetailLoader() once each creates two separate
         * GetReviewLikeStateUseCase objects, although both reach the review repository through the
         * same accessor.
         */
        public final kr.co.dralero.valrazo.domain.review.ReviewListLoader reviewListLoader() {
            return new kr.co.dralero.valrazo.domain.review.ReviewListLoader(getReviewListUseCase(), getReviewLikeStateUseCase());
        }

        /**
         * Java evaluates constructor arguments left to right, so the detail use case is built and
         * its review repository fetched before the like state use case is created.
         */
        public final kr.co.dralero.valrazo.domain.review.ReviewDetailLoader reviewDetailLoader() {
            return new kr.co.dralero.valrazo.domain.review.ReviewDetailLoader(getReviewDetailUseCase(), getReviewLikeStateUseCase());
        }

        public final kr.co.dralero.valrazo.domain.votes.usecase.PostVoteUseCase postVoteUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.PostVoteUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        public final eventusecase.ApplyEventUseCase applyEventUseCase() {
            return new eventusecase.ApplyEventUseCase((eventdata.EventRepository) AppComponentImpl.eventRepositoryProvider(appComponent).get());
        }

        /**
         * The coupon provider is read only by this factory, and its result is cast to
         * CouponRepository.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetCouponListUseCase getCouponListUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetCouponListUseCase((coupondata.CouponRepository) AppComponentImpl.couponRepositoryProvider(appComponent).get());
        }

        /**
         * The shopping provider is cast to the most types of any provider in this class. It
         * becomes ShoppingRepository here and for the shopping home, CartRepository for the cart,
         * ProductSaleRepository for sale info, OrderRepository for the order list, and
         * ShoppingRepositoryImpl inside addCartUseCase. One object must implement all five, or the
         * factory whose cast does not match throws ClassCastException when it is called.
         */
        public final orderusecase.GetOrderSummaryUseCase getOrderSummaryUseCase() {
            return new orderusecase.GetOrderSummaryUseCase((shoppingdata.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get());
        }

        /**
         * Although this factory belongs to the event use case package, it reads the review
         * repository accessor and not the event provider.
         */
        public final eventusecase.GetEventReviewsUseCase getEventReviewsUseCase() {
            return new eventusecase.GetEventReviewsUseCase(AppComponentImpl.reviewRepository(appComponent));
        }

        /**
         * This factory is called by reviewDetailLoader as well as being public. Each call builds
         * its own instance.
         */
        public final kr.co.dralero.valrazo.domain.review.usecase.GetReviewDetailUseCase getReviewDetailUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.GetReviewDetailUseCase(AppComponentImpl.reviewRepository(appComponent));
        }

        public final kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteUseCase deleteVoteUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        /**
         * Six factories cast the brand provider to BrandRepository: list, detail, ranking,
         * products, follow and unfollow. The general ranking factory further down reads a
         * different accessor.
         */
        public final brandusecase.GetBrandsUseCase getBrandsUseCase() {
            return new brandusecase.GetBrandsUseCase((branddata.BrandRepository) AppComponentImpl.brandRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.review.usecase.PostReviewUseCase postReviewUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.PostReviewUseCase(AppComponentImpl.reviewRepository(appComponent));
        }

        public final kr.co.dralero.valrazo.domain.review.usecase.DeleteReviewUseCase deleteReviewUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.DeleteReviewUseCase(AppComponentImpl.reviewRepository(appComponent));
        }

        /**
         * This product detail factory reads the ingredient provider, not the product provider. The
         * same provider also backs the five ingredient package factories, each with the
         * IngredientRepository cast.
         */
        public final kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductIngredientUseCase getProductIngredientUseCase() {
            return new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductIngredientUseCase((ingredientdata.IngredientRepository) AppComponentImpl.ingredientRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.UpdateUserProfileUseCase updateUserProfileUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.UpdateUserProfileUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        public final brandusecase.GetBrandDetailUseCase getBrandDetailUseCase() {
            return new brandusecase.GetBrandDetailUseCase((branddata.BrandRepository) AppComponentImpl.brandRepositoryProvider(appComponent).get());
        }

        /**
         * The account use case is built from the user info provider. No separate account
         * repository is fetched here.
         */
        public final accountusecase.GetAccountUseCase getAccountUseCase() {
            return new accountusecase.GetAccountUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        public final brandusecase.GetBrandRankingUseCase getBrandRankingUseCase() {
            return new brandusecase.GetBrandRankingUseCase((branddata.BrandRepository) AppComponentImpl.brandRepositoryProvider(appComponent).get());
        }

        public final ingredientusecase.GetIngredientsUseCase getIngredientsUseCase() {
            return new ingredientusecase.GetIngredientsUseCase((ingredientdata.IngredientRepository) AppComponentImpl.ingredientRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCommentsUseCase getVoteCommentsUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCommentsUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        /**
         * This factory wraps getLoginStateUseCase, so it reaches the user info repository only
         * indirectly. Each call therefore builds two objects: a login state use case and this
         * wrapper.
         */
        public final kr.co.dralero.valrazo.domain.user.usecase.IsLoggedInUseCase isLoggedInUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.IsLoggedInUseCase(getLoginStateUseCase());
        }

        public final brandusecase.GetBrandProductsUseCase getBrandProductsUseCase() {
            return new brandusecase.GetBrandProductsUseCase((branddata.BrandRepository) AppComponentImpl.brandRepositoryProvider(appComponent).get());
        }

        /**
         * Nine factories cast the community provider to CommunityRepository: posts, post detail,
         * write, delete, like and report post, plus the get, write and delete comment factories.
         */
        public final communityusecase.GetPostsUseCase getPostsUseCase() {
            return new communityusecase.GetPostsUseCase((communitydata.CommunityRepository) AppComponentImpl.communityRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsListUseCase getGoodsListUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsListUseCase((shoppingdata.GoodsRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get());
        }

        public final ingredientusecase.GetIngredientDetailUseCase getIngredientDetailUseCase() {
            return new ingredientusecase.GetIngredientDetailUseCase((ingredientdata.IngredientRepository) AppComponentImpl.ingredientRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.votes.usecase.PostVoteCommentUseCase postVoteCommentUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.PostVoteCommentUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.UpdateUserSettingUseCase updateUserSettingUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.UpdateUserSettingUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        public final eventusecase.GetEventWinnersUseCase getEventWinnersUseCase() {
            return new eventusecase.GetEventWinnersUseCase((eventdata.EventRepository) AppComponentImpl.eventRepositoryProvider(appComponent).get());
        }

        public final notificationusecase.UpdateNotificationSettingUseCase updateNotificationSettingUseCase() {
            return new notificationusecase.UpdateNotificationSettingUseCase((notificationdata.NotificationRepository) AppComponentImpl.notificationRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsOptionUseCase getGoodsOptionUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsOptionUseCase((shoppingdata.GoodsRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get());
        }

        public final ingredientusecase.SearchIngredientsUseCase searchIngredientsUseCase() {
            return new ingredientusecase.SearchIngredientsUseCase((ingredientdata.IngredientRepository) AppComponentImpl.ingredientRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteCommentUseCase deleteVoteCommentUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteCommentUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.review.usecase.ReportReviewUseCase reportReviewUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.ReportReviewUseCase(AppComponentImpl.reviewRepository(appComponent));
        }

        public final brandusecase.FollowBrandUseCase followBrandUseCase() {
            return new brandusecase.FollowBrandUseCase((branddata.BrandRepository) AppComponentImpl.brandRepositoryProvider(appComponent).get());
        }

        /**
         * The app config accessor is called directly, as with reviews and ranking. No provider or
         * cast is involved, and only this factory uses it.
         */
        public final configusecase.GetAppConfigUseCase getAppConfigUseCase() {
            return new configusecase.GetAppConfigUseCase(AppComponentImpl.appConfigRepository(appComponent));
        }

        public final communityusecase.DeletePostUseCase deletePostUseCase() {
            return new communityusecase.DeletePostUseCase((communitydata.CommunityRepository) AppComponentImpl.communityRepositoryProvider(appComponent).get());
        }

        public final ingredientusecase.GetIngredientAnalysisUseCase getIngredientAnalysisUseCase() {
            return new ingredientusecase.GetIngredientAnalysisUseCase((ingredientdata.IngredientRepository) AppComponentImpl.ingredientRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.votes.usecase.ReportVoteCommentUseCase reportVoteCommentUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.ReportVoteCommentUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        /**
         * This factory is reached both directly and through isLoggedInUseCase, so a change to its
         * construction also alters every IsLoggedInUseCase built here.
         */
        public final kr.co.dralero.valrazo.domain.user.usecase.GetLoginStateUseCase getLoginStateUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetLoginStateUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * The event notice provider is separate from the event provider and is cast to
         * EventNoticeRepository. This is the only factory that reads it.
         */
        public final eventusecase.GetEventNoticeUseCase getEventNoticeUseCase() {
            return new eventusecase.GetEventNoticeUseCase((eventdata.EventNoticeRepository) AppComponentImpl.eventNoticeRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserSettingUseCase getUserSettingUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserSettingUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * The shopping provider is cast here to CartRepository, the second of its five cast
         * targets.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetCartUseCase getCartUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetCartUseCase((shoppingdata.CartRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get());
        }

        public final ingredientusecase.GetIngredientFilterUseCase getIngredientFilterUseCase() {
            return new ingredientusecase.GetIngredientFilterUseCase((ingredientdata.IngredientRepository) AppComponentImpl.ingredientRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCategoriesUseCase getVoteCategoriesUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCategoriesUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        /**
         * Only the search result and search filter factories use the search provider. Keyword
         * related search factories read the keyword provider instead.
         */
        public final kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultUseCase getSearchResultUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultUseCase((searchdata.SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get());
        }

        public final brandusecase.UnfollowBrandUseCase unfollowBrandUseCase() {
            return new brandusecase.UnfollowBrandUseCase((branddata.BrandRepository) AppComponentImpl.brandRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserSkinTypeUseCase getUserSkinTypeUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserSkinTypeUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * The banner provider is read only by this factory, and its result is cast to
         * BannerRepository.
         */
        public final bannerusecase.GetBannersUseCase getBannersUseCase() {
            return new bannerusecase.GetBannersUseCase((bannerdata.BannerRepository) AppComponentImpl.bannerRepositoryProvider(appComponent).get());
        }

        public final communityusecase.GetCommentsUseCase getCommentsUseCase() {
            return new communityusecase.GetCommentsUseCase((communitydata.CommunityRepository) AppComponentImpl.communityRepositoryProvider(appComponent).get());
        }

        /**
         * Despite belonging to the shopping package, this factory reads the goods provider and
         * casts it to ShoppingProductRepository. The shopping provider is not involved.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductListUseCase getShoppingProductListUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductListUseCase((shoppingdata.ShoppingProductRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.search.usecase.GetSearchFilterUseCase getSearchFilterUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.GetSearchFilterUseCase((searchdata.SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get());
        }

        /**
         * The address provider backs four factories: list, add, update and delete. Each applies
         * the AddressRepository cast.
         */
        public final addressusecase.GetAddressesUseCase getAddressesUseCase() {
            return new addressusecase.GetAddressesUseCase((addressdata.AddressRepository) AppComponentImpl.addressRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingHomeUseCase getShoppingHomeUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingHomeUseCase((shoppingdata.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get());
        }

        /**
         * The my page summary is built from the keyword provider cast to KeywordRepository. That
         * provider is shared with the eight search keyword factories.
         */
        public final kr.co.dralero.valrazo.domain.mypage.GetMyPageSummaryUseCase getMyPageSummaryUseCase() {
            return new kr.co.dralero.valrazo.domain.mypage.GetMyPageSummaryUseCase((keyworddata.KeywordRepository) AppComponentImpl.keywordRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsDetailUseCase getGoodsDetailUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsDetailUseCase((shoppingdata.GoodsRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get());
        }

        /**
         * This is not a use case. It is built directly from the review repository accessor and
         * does not reuse getReviewLikeStateUseCase, so like state reads and this manager receive
         * separate objects.
         */
        public final kr.co.dralero.valrazo.domain.review.ReviewLikeManager reviewLikeManager() {
            return new kr.co.dralero.valrazo.domain.review.ReviewLikeManager(AppComponentImpl.reviewRepository(appComponent));
        }

        /**
         * The payment provider backs four factories: request payment, and get, register and delete
         * payment methods. Each applies the PaymentRepository cast.
         */
        public final paymentusecase.RequestPaymentUseCase requestPaymentUseCase() {
            return new paymentusecase.RequestPaymentUseCase((paymentdata.PaymentRepository) AppComponentImpl.paymentRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.UpdateUserSkinTypeUseCase updateUserSkinTypeUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.UpdateUserSkinTypeUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        public final addressusecase.AddAddressUseCase addAddressUseCase() {
            return new addressusecase.AddAddressUseCase((addressdata.AddressRepository) AppComponentImpl.addressRepositoryProvider(appComponent).get());
        }

        /**
         * The survey provider is read only by this factory, and its result is cast to
         * SurveyRepository.
         */
        public final surveyusecase.GetSurveyUseCase getSurveyUseCase() {
            return new surveyusecase.GetSurveyUseCase((surveydata.SurveyRepository) AppComponentImpl.surveyRepositoryProvider(appComponent).get());
        }

        public final paymentusecase.GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
            return new paymentusecase.GetPaymentMethodsUseCase((paymentdata.PaymentRepository) AppComponentImpl.paymentRepositoryProvider(appComponent).get());
        }

        /**
         * As with the list factory, the goods provider is cast to ShoppingProductRepository here,
         * not to GoodsRepository.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductDetailUseCase getShoppingProductDetailUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductDetailUseCase((shoppingdata.ShoppingProductRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get());
        }

        /**
         * The ranking repository comes from a direct accessor with no cast, unlike brand ranking,
         * which goes through the brand provider.
         */
        public final kr.co.dralero.valrazo.domain.ranking.GetRankingUseCase getRankingUseCase() {
            return new kr.co.dralero.valrazo.domain.ranking.GetRankingUseCase(AppComponentImpl.rankingRepository(appComponent));
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserPointUseCase getUserPointUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserPointUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * The tag provider is read by this factory and the tag products factory only.
         */
        public final tagusecase.GetTagsUseCase getTagsUseCase() {
            return new tagusecase.GetTagsUseCase((tagdata.TagRepository) AppComponentImpl.tagRepositoryProvider(appComponent).get());
        }

        public final addressusecase.UpdateAddressUseCase updateAddressUseCase() {
            return new addressusecase.UpdateAddressUseCase((addressdata.AddressRepository) AppComponentImpl.addressRepositoryProvider(appComponent).get());
        }

        /**
         * The shopping event provider is separate from both the shopping and event providers. It
         * is cast to ShoppingEventRepository and read only here.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingEventUseCase getShoppingEventUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingEventUseCase((shoppingdata.ShoppingEventRepository) AppComponentImpl.shoppingEventRepositoryProvider(appComponent).get());
        }

        public final paymentusecase.RegisterPaymentMethodUseCase registerPaymentMethodUseCase() {
            return new paymentusecase.RegisterPaymentMethodUseCase((paymentdata.PaymentRepository) AppComponentImpl.paymentRepositoryProvider(appComponent).get());
        }

        /**
         * Order history uses its own provider cast to OrderHistoryRepository. The order summary
         * and order list factories read the shopping provider instead.
         */
        public final orderusecase.GetOrderHistoryUseCase getOrderHistoryUseCase() {
            return new orderusecase.GetOrderHistoryUseCase((orderdata.OrderHistoryRepository) AppComponentImpl.orderHistoryRepositoryProvider(appComponent).get());
        }

        /**
         * The recent, save, delete and clear keyword factories, together with autocomplete,
         * popular, ranking and suggested keywords, all cast the keyword provider to
         * KeywordRepository.
         */
        public final kr.co.dralero.valrazo.domain.search.usecase.GetRecentKeywordsUseCase getRecentKeywordsUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.GetRecentKeywordsUseCase((keyworddata.KeywordRepository) AppComponentImpl.keywordRepositoryProvider(appComponent).get());
        }

        public final communityusecase.WriteCommentUseCase writeCommentUseCase() {
            return new communityusecase.WriteCommentUseCase((communitydata.CommunityRepository) AppComponentImpl.communityRepositoryProvider(appComponent).get());
        }

        public final tagusecase.GetTagProductsUseCase getTagProductsUseCase() {
            return new tagusecase.GetTagProductsUseCase((tagdata.TagRepository) AppComponentImpl.tagRepositoryProvider(appComponent).get());
        }

        public final addressusecase.DeleteAddressUseCase deleteAddressUseCase() {
            return new addressusecase.DeleteAddressUseCase((addressdata.AddressRepository) AppComponentImpl.addressRepositoryProvider(appComponent).get());
        }

        public final notificationusecase.GetNotificationsUseCase getNotificationsUseCase() {
            return new notificationusecase.GetNotificationsUseCase((notificationdata.NotificationRepository) AppComponentImpl.notificationRepositoryProvider(appComponent).get());
        }

        public final paymentusecase.DeletePaymentMethodUseCase deletePaymentMethodUseCase() {
            return new paymentusecase.DeletePaymentMethodUseCase((paymentdata.PaymentRepository) AppComponentImpl.paymentRepositoryProvider(appComponent).get());
        }

        /**
         * This is the only factory given an Android SharedPreferences rather than a repository. It
         * casts the shared preferences provider's Object result to that platform type.
         */
        public final preferenceusecase.GetPreferenceFlagUseCase getPreferenceFlagUseCase() {
            return new preferenceusecase.GetPreferenceFlagUseCase((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.search.usecase.SaveRecentKeywordUseCase saveRecentKeywordUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.SaveRecentKeywordUseCase((keyworddata.KeywordRepository) AppComponentImpl.keywordRepositoryProvider(appComponent).get());
        }

        public final communityusecase.DeleteCommentUseCase deleteCommentUseCase() {
            return new communityusecase.DeleteCommentUseCase((communitydata.CommunityRepository) AppComponentImpl.communityRepositoryProvider(appComponent).get());
        }

        /**
         * This factory mixes a composed use case with a raw repository. The search keyword use
         * case is built first, then the product provider is fetched and cast to ProductRepository,
         * following Java's left to right argument order.
         */
        public final kr.co.dralero.valrazo.domain.search.usecase.SearchProductUseCase searchProductUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.SearchProductUseCase(getSearchKeywordUseCase(), (productdata.ProductRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());
        }

        /**
         * Each call builds its own AddCartUseCase, so a cart add use case made here and one made
         * by addGoodsToCartUseCase never share that inner object. Each also triggers two provider
         * lookups.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.AddProductToCartUseCase addProductToCartUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.AddProductToCartUseCase(addCartUseCase());
        }

        public final notificationusecase.ReadNotificationUseCase readNotificationUseCase() {
            return new notificationusecase.ReadNotificationUseCase((notificationdata.NotificationRepository) AppComponentImpl.notificationRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserNicknameUseCase getUserNicknameUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserNicknameUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * Calling this once builds three objects: a detail info use case, which fetches and casts
         * the product provider, a shopping info use case, and this use case holding both.
         */
        public final GetProductDetailUseCase getProductDetailUseCase() {
            return new GetProductDetailUseCase(getProductDetailInfoUseCase(), getProductShoppingInfoUseCase());
        }

        public final kr.co.dralero.valrazo.domain.search.usecase.DeleteRecentKeywordUseCase deleteRecentKeywordUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.DeleteRecentKeywordUseCase((keyworddata.KeywordRepository) AppComponentImpl.keywordRepositoryProvider(appComponent).get());
        }

        public final communityusecase.ReportPostUseCase reportPostUseCase() {
            return new communityusecase.ReportPostUseCase((communitydata.CommunityRepository) AppComponentImpl.communityRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.review.usecase.UpdateReviewUseCase updateReviewUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.UpdateReviewUseCase(AppComponentImpl.reviewRepository(appComponent));
        }

        /**
         * The shopping provider's object is cast to the concrete ShoppingRepositoryImpl, not to an
         * interface. Any other implementation would pass the interface casts elsewhere but fail
         * here. The shopping provider is read before the user info provider.
         */
        public final AddCartUseCase addCartUseCase() {
            return new AddCartUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(),
                    (userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        public final notificationusecase.DeleteNotificationUseCase deleteNotificationUseCase() {
            return new notificationusecase.DeleteNotificationUseCase((notificationdata.NotificationRepository) AppComponentImpl.notificationRepositoryProvider(appComponent).get());
        }

        public final communityusecase.GetPostDetailUseCase getPostDetailUseCase() {
            return new communityusecase.GetPostDetailUseCase((communitydata.CommunityRepository) AppComponentImpl.communityRepositoryProvider(appComponent).get());
        }

        /**
         * Both getShoppingProductUseCase and getProductDetailUseCase call this factory, so a
         * change to how it is built affects both composite use cases.
         */
        public final kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailInfoUseCase getProductDetailInfoUseCase() {
            return new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailInfoUseCase((productdetaildata.ProductDetailRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.search.usecase.ClearRecentKeywordsUseCase clearRecentKeywordsUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.ClearRecentKeywordsUseCase((keyworddata.KeywordRepository) AppComponentImpl.keywordRepositoryProvider(appComponent).get());
        }

        /**
         * Although this sits in the product detail package, it reads the shopping provider and
         * casts it to ProductSaleRepository, so it depends on the shopping provider rather than
         * the product one.
         */
        public final kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductSaleInfoUseCase getProductSaleInfoUseCase() {
            return new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductSaleInfoUseCase((productdetaildata.ProductSaleRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get());
        }

        public final communityusecase.LikePostUseCase likePostUseCase() {
            return new communityusecase.LikePostUseCase((communitydata.CommunityRepository) AppComponentImpl.communityRepositoryProvider(appComponent).get());
        }

        /**
         * Like addProductToCartUseCase, this wraps a new AddCartUseCase. A single call fetches the
         * shopping and user info repositories once each.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.AddGoodsToCartUseCase addGoodsToCartUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.AddGoodsToCartUseCase(addCartUseCase());
        }

        /**
         * The product provider is cast to ProductDetailRepository here, the same target as the
         * summary and detail info factories.
         */
        public final kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductOptionsUseCase getProductOptionsUseCase() {
            return new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductOptionsUseCase((productdetaildata.ProductDetailRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());
        }

        public final communityusecase.WritePostUseCase writePostUseCase() {
            return new communityusecase.WritePostUseCase((communitydata.CommunityRepository) AppComponentImpl.communityRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.search.usecase.GetAutoCompleteUseCase getAutoCompleteUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.GetAutoCompleteUseCase((keyworddata.KeywordRepository) AppComponentImpl.keywordRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.search.usecase.GetPopularKeywordsUseCase getPopularKeywordsUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.GetPopularKeywordsUseCase((keyworddata.KeywordRepository) AppComponentImpl.keywordRepositoryProvider(appComponent).get());
        }

        /**
         * The order list reads the shopping provider cast to OrderRepository, one of that
         * provider's five cast targets. It does not use the order history provider.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetOrderListUseCase getOrderListUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetOrderListUseCase((shoppingdata.OrderRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.UpdateUserNicknameUseCase updateUserNicknameUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.UpdateUserNicknameUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * The nickname check, update and read factories each build a separate use case over the
         * user info provider. None of them shares an instance with another.
         */
        public final kr.co.dralero.valrazo.domain.user.usecase.CheckNicknameUseCase checkNicknameUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.CheckNicknameUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.DeleteUserUseCase deleteUserUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.DeleteUserUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * This is the only factory that casts the product provider to the concrete
         * ProductRepositoryImpl. An object that implements ProductRepository and
         * ProductDetailRepository but is not that class would still throw ClassCastException here.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductInfoUseCase getShoppingProductInfoUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductInfoUseCase((kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl) AppComponentImpl.productRepositoryProvider(appComponent)
                    .get());
        }

        public final kr.co.dralero.valrazo.domain.search.usecase.GetKeywordRankingUseCase getKeywordRankingUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.GetKeywordRankingUseCase((keyworddata.KeywordRepository) AppComponentImpl.keywordRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.search.usecase.GetSuggestedKeywordsUseCase getSuggestedKeywordsUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.GetSuggestedKeywordsUseCase((keyworddata.KeywordRepository) AppComponentImpl.keywordRepositoryProvider(appComponent).get());
        }

        /**
         * The review photos factory reads the same review repository accessor as the list, detail,
         * post, update, delete and report factories.
         */
        public final kr.co.dralero.valrazo.domain.review.usecase.GetReviewPhotosUseCase getReviewPhotosUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.GetReviewPhotosUseCase(AppComponentImpl.reviewRepository(appComponent));
        }

        /**
         * The goods provider is cast to GoodsRepository for this update use case, matching the
         * goods list, option and detail factories.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.UpdateGoodsUseCase updateGoodsUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.UpdateGoodsUseCase((shoppingdata.GoodsRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.BlockUserUseCase blockUserUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.BlockUserUseCase((userdata.UserInfoRepository) AppComponentImpl.userInfoRepositoryProvider(appComponent).get());
        }

        /**
         * The award provider is read only by this factory, and its result is cast to
         * AwardRepository.
         */
        public final kr.co.dralero.valrazo.domain.award.usecase.GetAwardUseCase getAwardUseCase() {
            return new kr.co.dralero.valrazo.domain.award.usecase.GetAwardUseCase((awarddata.AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get());
        }
    }
}
