/*
 * Maps integer provider indexes to view model construction for an activity-level scope, drawing
 * application-wide objects from AppComponentImpl and per-scope use cases from ViewModelComponent.
 * ViewModelComponent keeps the app and activity component references plus a row of raw Provider
 * slots. Each ViewModelSwitchProvider pairs those references with one fixed index. When
 * createViewModelFrom100To199 runs, it switches on that index, fetches every constructor argument
 * through static helpers that take a component as a parameter, and returns the new view model as
 * an Object. Indexes outside 100 to 199 end in an AssertionError, so a provider's index must match
 * a case here.
 */
package kr.co.dralero.valrazo.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import android.content.SharedPreferences;
import dispatcher.DispatcherProvider;
import domain.BannerRepository;
import domain.HomeSectionRepository;
import home.HomeDataSource;
import kr.co.dralero.valrazo.data.plus.repo.PlusContentRepository;
import kr.co.dralero.valrazo.data.product.repo.ProductRepository;
import kr.co.dralero.valrazo.data.search.repo.SearchRepository;
import kr.co.dralero.valrazo.data.shopping.repo.GoodsRepository;
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository;
import kr.co.dralero.valrazo.data.user.UserRepository;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase;
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.CategoryExploreDetailViewModel;
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.CategoryExploreViewModel;
import kr.co.dralero.valrazo.presentation.event.viewmodel.TotalEventViewModel;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBannerViewModel;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeNewProductViewModel;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeProductListViewModel;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendViewModel;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel;
import kr.co.dralero.valrazo.presentation.home.viewmodel.PopularViewModelState;
import kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.PlusContentViewModel;
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModel;
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientViewModel;
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.viewmodel.PigmentHistoryViewModel;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.PigmentReviewDetailViewModel;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.PigmentReviewListViewModel;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.PigmentReviewViewModel;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.PigmentReviewWriteViewModel;
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.viewmodel.SelectSkinToneViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyPageMainViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageAccountViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageDataViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageEventViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPagePlusContentViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageProfileViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageSettingViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageSharedViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageTabViewModel;
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel;
import kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.PicktemViewModel;
import kr.co.dralero.valrazo.presentation.product.viewmodel.ProductDetailViewModel2;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.ProductPigmentDetailViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.ProductPigmentListViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.ProductPigmentMainViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.ProductPigmentViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FavoriteViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.NoticeViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductAlternativeViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailImageViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailOptionViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailReviewViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailShareViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailTabViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductInfoViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductPurchaseViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductRecommendViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewSummaryViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductSimilarViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductSurveyViewModel;
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeViewModel;
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeHomeViewModel;
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeViewModel;
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModel;
import kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationListViewModel;
import kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationViewModel;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewDetailViewModel;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewFilterViewModel;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewListViewModel;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewSortViewModel;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel;
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleApplyViewModel;
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleSurveyViewModel;
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchBrandViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchCategoryViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchDealViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchFilterViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchGoodsViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchHistoryViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchInputViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchMainViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRankingViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultProductViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchShoppingViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchSortViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchSuggestionViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTagViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModelFactory;
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ReturnUserViewModel;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ExpectedPointsViewModel;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModel;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingDealViewModel;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingEventViewModel;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingGoodsViewModel;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingHomeViewModel;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingMainViewModel;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingProductListViewModel;
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.EmailSignInViewModel;
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel;
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SocialSignInViewModel;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpInfoViewModel;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpTermsViewModel;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel;
import kr.co.dralero.valrazo.presentation.startermission.StarterMissionViewModel;
import kr.co.dralero.valrazo.presentation.util.AppResourceHelper;
import mypage.MyPageDataSource;
import pluscontent.PlusContentDataSource;
import returnuser.GetShoppingReturnUserBannerUseCase;
import search.SearchDataSource;
import shopping.ShoppingDataSource;

/**
 * Because it is abstract, it cannot be created with new. It serves as the enclosing scope for
 * ViewModelComponent, which outside code names as ActivityInjector.ViewModelComponent.
 */
public abstract class ActivityInjector {


    /**
     * Holds the view-model wiring for one activity scope: the two parent components it draws from
     * and the Provider slots for its view models. As a static nested class it carries no hidden
     * reference to an ActivityInjector object. Because it is final, it cannot be subclassed.
     */
    public static final class ViewModelComponent extends BaseComponent {

        /**
         * Application-level component this component was built under. It is set once in the
         * constructor and cannot be reassigned afterwards.
         */
        public final AppComponentImpl appComponent;

        /**
         * Activity-level parent component, kept alongside appComponent. Because it is final, a
         * given ViewModelComponent stays tied to the same activity component for its whole life.
         */
        public final ActivityComponent activityComponent;

        /**
         * Field initializers run after the BaseComponent constructor and before the constructor
         * body below, so self already equals this while appComponent and activityComponent are
         * still unset. It never holds any other value.
         */
        public final ViewModelComponent self = this;

        /**
         * Stores both parent references without null checks. This constructor does not set the
         * Provider slots declared below, so right after construction every one of them reads as
         * null until some other code assigns it.
         */
        public ViewModelComponent(AppComponentImpl appComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Raw Provider slots, numbered 001 through 119. Because Provider is used without a type
         * argument, get() returns Object and each caller must cast the result. The slots are
         * public and non-final, so any code holding the component can read or replace them.
         */
        public Provider viewModelProvider001;

        public Provider viewModelProvider002;

        public Provider viewModelProvider003;

        public Provider viewModelProvider004;

        public Provider viewModelProvider005;

        public Provider viewModelProvider006;

        public Provider viewModelProvider007;

        public Provider viewModelProvider008;

        public Provider viewModelProvider009;

        public Provider viewModelProvider010;

        public Provider viewModelProvider011;

        public Provider viewModelProvider012;

        public Provider viewModelProvider013;

        public Provider viewModelProvider014;

        public Provider viewModelProvider015;

        public Provider viewModelProvider016;

        public Provider viewModelProvider017;

        public Provider viewModelProvider018;

        public Provider viewModelProvider019;

        public Provider viewModelProvider020;

        public Provider viewModelProvider021;

        public Provider viewModelProvider022;

        public Provider viewModelProvider023;

        public Provider viewModelProvider024;

        public Provider viewModelProvider025;

        public Provider viewModelProvider026;

        public Provider viewModelProvider027;

        public Provider viewModelProvider028;

        public Provider viewModelProvider029;

        public Provider viewModelProvider030;

        public Provider viewModelProvider031;

        public Provider viewModelProvider032;

        public Provider viewModelProvider033;

        public Provider viewModelProvider034;

        public Provider viewModelProvider035;

        public Provider viewModelProvider036;

        public Provider viewModelProvider037;

        public Provider viewModelProvider038;

        public Provider viewModelProvider039;

        public Provider viewModelProvider040;

        public Provider viewModelProvider041;

        public Provider viewModelProvider042;

        public Provider viewModelProvider043;

        public Provider viewModelProvider044;

        public Provider viewModelProvider045;

        public Provider viewModelProvider046;

        public Provider viewModelProvider047;

        public Provider viewModelProvider048;

        public Provider viewModelProvider049;

        public Provider viewModelProvider050;

        public Provider viewModelProvider051;

        public Provider viewModelProvider052;

        public Provider viewModelProvider053;

        public Provider viewModelProvider054;

        public Provider viewModelProvider055;

        public Provider viewModelProvider056;

        public Provider viewModelProvider057;

        public Provider viewModelProvider058;

        public Provider viewModelProvider059;

        public Provider viewModelProvider060;

        public Provider viewModelProvider061;

        public Provider viewModelProvider062;

        public Provider viewModelProvider063;

        public Provider viewModelProvider064;

        public Provider viewModelProvider065;

        public Provider viewModelProvider066;

        public Provider viewModelProvider067;

        public Provider viewModelProvider068;

        public Provider viewModelProvider069;

        public Provider viewModelProvider070;

        public Provider viewModelProvider071;

        public Provider viewModelProvider072;

        public Provider viewModelProvider073;

        public Provider viewModelProvider074;

        public Provider viewModelProvider075;

        public Provider viewModelProvider076;

        public Provider viewModelProvider077;

        public Provider viewModelProvider078;

        public Provider viewModelProvider079;

        public Provider viewModelProvider080;

        public Provider viewModelProvider081;

        public Provider viewModelProvider082;

        public Provider viewModelProvider083;

        public Provider viewModelProvider084;

        public Provider viewModelProvider085;

        public Provider viewModelProvider086;

        public Provider viewModelProvider087;

        public Provider viewModelProvider088;

        public Provider viewModelProvider089;

        public Provider viewModelProvider090;

        public Provider viewModelProvider091;

        public Provider viewModelProvider092;

        public Provider viewModelProvider093;

        public Provider viewModelProvider094;

        public Provider viewModelProvider095;

        public Provider viewModelProvider096;

        public Provider viewModelProvider097;

        public Provider viewModelProvider098;

        public Provider viewModelProvider099;

        public Provider viewModelProvider100;

        public Provider viewModelProvider101;

        public Provider viewModelProvider102;

        public Provider viewModelProvider103;

        public Provider viewModelProvider104;

        public Provider viewModelProvider105;

        public Provider viewModelProvider106;

        public Provider viewModelProvider107;

        public Provider viewModelProvider108;

        public Provider viewModelProvider109;

        public Provider viewModelProvider110;

        public Provider viewModelProvider111;

        public Provider viewModelProvider112;

        public Provider viewModelProvider113;

        public Provider viewModelProvider114;

        public Provider viewModelProvider115;

        public Provider viewModelProvider116;

        public Provider viewModelProvider117;

        public Provider viewModelProvider118;

        public Provider viewModelProvider119;

        /**
         * One provider class serves many view model types: the index chosen at construction
         * decides which constructor runs, instead of one provider class per type. Because the
         * class is static it has no enclosing ViewModelComponent. It therefore keeps the component
         * explicitly in owner and reaches use cases through static helpers that take owner as
         * their argument.
         */
        public static final class ViewModelSwitchProvider implements Provider {

            /**
             * Passed to every AppComponentImpl static accessor in the switch below. It is stored
             * apart from owner, so the cases read application objects from this field rather than
             * through owner.
             */
            public final AppComponentImpl appComponent;

            public final ActivityComponent activityComponent;

            /**
             * Argument to every ViewModelComponent.xxx(owner) helper call below. Use cases built
             * for a view model therefore come from this component's helpers.
             */
            public final ViewModelComponent owner;

            /**
             * Fixed for the provider's lifetime, so one provider instance always builds the same
             * kind of view model. For example, a provider created with index 110 yields a
             * PopularViewModelState on every call, and one created with 124 always goes through
             * the search factory path.
             */
            public final int index;

            /**
             * Package-private, so only code in this package can create switch providers. The index
             * is not range-checked here; a value with no matching case is only reported later,
             * when a view model is requested and the switch reaches its default branch.
             */
            ViewModelSwitchProvider(AppComponentImpl appComponent, ActivityComponent activityComponent, ViewModelComponent owner, int index) {
                this.appComponent = appComponent;
                this.activityComponent = activityComponent;
                this.owner = owner;
                this.index = index;
            }

            // Creates the view model for provider indexes 100 to 199.
            private Object createViewModelFrom100To199() {
                // Each call constructs its result anew; every case except 124 uses new directly.
                // Java evaluates constructor arguments left to right, so the helper and provider
                // calls in a case run in the order written. If any of them throws, the view model
                // is never constructed and later arguments are not fetched. The return type is
                // Object, so the caller has to cast to the expected view model class.
                switch (index) {
                    case 100:
                        // First of many cases that pass a freshly created
                        // GetExpectedPointsEarnedIdUseCase together with
                        // AppComponentImpl.pointDataSource. Since that use case is made with new
                        // inside each case, no two view models share one instance. The shopping
                        // repository provider's result is cast to ShoppingDataSource here, so
                        // whatever it yields must implement that type, or this line throws
                        // ClassCastException.
                        return new ExpectedPointsViewModel((ShoppingDataSource) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 101:
                        // Fourteen positional arguments: twelve from owner helpers, one user
                        // repository from an application provider, and a dispatcher from the
                        // static DispatcherProvider.provide() rather than from either component.
                        // If two constructor parameters share a type, swapping their order here
                        // would still compile, so any reordering must be checked against the
                        // constructor.
                        return new MyPageMainViewModel(ViewModelComponent.getMyPageMenuUseCase(owner), ViewModelComponent.getUserPointUseCase(owner), (UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), ViewModelComponent.getCouponCountUseCase(owner), ViewModelComponent.getSkinToneUseCase(owner), ViewModelComponent.getNoticeBadgeUseCase(owner), ViewModelComponent.getMyReviewCountUseCase(owner), ViewModelComponent.getOrderCountUseCase(owner), ViewModelComponent.getWishListCountUseCase(owner), ViewModelComponent.getMyPageBannerUseCase(owner), ViewModelComponent.getMembershipUseCase(owner), ViewModelComponent.getSampleCountUseCase(owner), ViewModelComponent.getUserAwardUseCase(owner), DispatcherProvider.provide());

                    case 102:
                        // Needs only a single use case from the owner component and nothing from
                        // appComponent.
                        return new CategoryExploreViewModel(ViewModelComponent.getCategoryExploreUseCase(owner));

                    case 103:
                        // Built with no arguments, so it depends on neither component. Cases 108,
                        // 122, 125, 132, 161, 166, 168, 184, 188, 195 and 196 follow the same
                        // pattern.
                        return new MyPageSharedViewModel();

                    case 104:
                        // The user session comes straight from an AppComponentImpl accessor, with
                        // no cast needed. The four use cases that follow come from owner helpers.
                        return new PicktemViewModel(AppComponentImpl.userSession(appComponent), ViewModelComponent.getPicktemListUseCase(owner), ViewModelComponent.getPicktemCategoryUseCase(owner), ViewModelComponent.getUserInfoUseCase(owner), ViewModelComponent.deletePicktemUseCase(owner));

                    case 105:
                        // The user repository is fetched through a raw provider and cast, so the
                        // compiler cannot check that the bound object really is a UserRepository;
                        // a mismatch would surface only at runtime, as a ClassCastException on
                        // this line.
                        return new MyPageDataViewModel((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), ViewModelComponent.getMyPageDataUseCase(owner), ViewModelComponent.getUserSkinInfoUseCase(owner));

                    case 106:
                        // Of the thirteen arguments, GetUserUseCase is the one use case obtained
                        // from an application-level provider and cast, rather than built by an
                        // owner helper. getUserInfoUseCase and getCartCountUseCase are also called
                        // in cases 104 and 107, but each call here is a separate helper
                        // invocation.
                        return new MyPageViewModel((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), ViewModelComponent.getProfileUseCase(owner), ViewModelComponent.updateProfileUseCase(owner), ViewModelComponent.getUserInfoUseCase(owner), ViewModelComponent.getCartCountUseCase(owner), ViewModelComponent.getOrderStatusUseCase(owner), ViewModelComponent.getEventBannerUseCase(owner), (GetUserUseCase) AppComponentImpl.getUserUseCaseProvider(appComponent).get(), ViewModelComponent.getMyPageEventUseCase(owner), ViewModelComponent.getMyPageNoticeUseCase(owner), ViewModelComponent.getAdBannerUseCase(owner), ViewModelComponent.getAttendanceUseCase(owner), ViewModelComponent.getRecentlyViewedUseCase(owner));

                    case 107:
                        // The event tracker is passed last. It comes from appComponent, whereas
                        // the four use cases come from owner.
                        return new ShoppingHomeViewModel(ViewModelComponent.getCartCountUseCase(owner), ViewModelComponent.getEventBannerUseCase(owner), ViewModelComponent.getShoppingCategoryUseCase(owner), ViewModelComponent.getShoppingHomeUseCase(owner), AppComponentImpl.eventTracker(appComponent));

                    case 108:
                        return new MyPageTabViewModel();

                    case 109:
                        // Single owner use case, with no application-level dependencies.
                        return new NoticeViewModel(ViewModelComponent.getProductNoticeUseCase(owner));

                    case 110:
                        // Built like the ranking and recommendation cases: one list use case plus
                        // the points pair from case 100, which here gets its own new
                        // GetExpectedPointsEarnedIdUseCase.
                        return new PopularViewModelState(ViewModelComponent.getProductListUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 111:
                        // The Context comes from the Hilt ApplicationContextModule held by
                        // appComponent, which supplies the application's context. Nothing from
                        // activityComponent is used.
                        return new SignInViewModel((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), AppComponentImpl.signInRepository(appComponent), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)));

                    case 112:
                        // getUserSkinToneUseCase and getPigmentFilterUseCase are also requested in
                        // cases 113 and 119. Each case calls the helpers again, so whether these
                        // view models share those objects depends on what the helpers return.
                        return new ProductPigmentViewModel(ViewModelComponent.getPigmentProductUseCase(owner), ViewModelComponent.getPigmentColorUseCase(owner), ViewModelComponent.getUserSkinToneUseCase(owner), ViewModelComponent.getPigmentFilterUseCase(owner));

                    case 113:
                        // Six owner use cases, in an order that must match the
                        // ProductPigmentListViewModel constructor.
                        return new ProductPigmentListViewModel(ViewModelComponent.getPigmentListUseCase(owner), ViewModelComponent.getPigmentReviewListUseCase(owner), ViewModelComponent.getPigmentCountUseCase(owner), ViewModelComponent.getPigmentInfoUseCase(owner), ViewModelComponent.getUserSkinToneUseCase(owner), ViewModelComponent.getPigmentFilterUseCase(owner));

                    case 114:
                        // getPigmentReviewUseCase here is the same helper used by case 117, called
                        // separately for this construction.
                        return new PigmentHistoryViewModel(ViewModelComponent.getPigmentHistoryUseCase(owner), ViewModelComponent.deletePigmentHistoryUseCase(owner), ViewModelComponent.getPigmentReviewUseCase(owner));

                    case 115:
                        // getProductUseCase is also fetched for cases 128 and 191.
                        return new PigmentReviewViewModel(ViewModelComponent.getPigmentReviewDetailUseCase(owner), ViewModelComponent.getProductUseCase(owner), ViewModelComponent.getPigmentReviewListUseCase(owner));

                    case 116:
                        // Receives only a report use case from the owner component.
                        return new PigmentReviewDetailViewModel(ViewModelComponent.reportPigmentReviewUseCase(owner));

                    case 117:
                        // Six use cases, in a write-flow order that must line up with the
                        // PigmentReviewWriteViewModel constructor.
                        return new PigmentReviewWriteViewModel(ViewModelComponent.postPigmentReviewUseCase(owner), ViewModelComponent.uploadPigmentImageUseCase(owner), ViewModelComponent.getWritablePigmentUseCase(owner), ViewModelComponent.getPigmentReviewUseCase(owner), ViewModelComponent.validatePigmentReviewUseCase(owner), ViewModelComponent.getPigmentReviewDraftUseCase(owner));

                    case 118:
                        // The like and unlike use cases are adjacent and fetched separately. If
                        // their types match, swapping them would compile silently.
                        return new PigmentReviewListViewModel(ViewModelComponent.getPigmentReviewPageUseCase(owner), ViewModelComponent.likePigmentReviewUseCase(owner), ViewModelComponent.unlikePigmentReviewUseCase(owner), ViewModelComponent.getPigmentReviewFilterUseCase(owner));

                    case 119:
                        // Ten owner use cases. The last two, getUserSkinToneUseCase and
                        // getPigmentFilterUseCase, are the same helpers used by cases 112 and 113.
                        return new ProductPigmentDetailViewModel(ViewModelComponent.getPigmentDetailUseCase(owner), ViewModelComponent.getPigmentSimilarUseCase(owner), ViewModelComponent.getPigmentMainUseCase(owner), ViewModelComponent.getPigmentReviewListUseCase(owner), ViewModelComponent.getPigmentCountUseCase(owner), ViewModelComponent.getPigmentInfoUseCase(owner), ViewModelComponent.getPigmentBannerUseCase(owner), ViewModelComponent.getPigmentRankingUseCase(owner), ViewModelComponent.getUserSkinToneUseCase(owner), ViewModelComponent.getPigmentFilterUseCase(owner));

                    case 120:
                        // Takes a String from an application provider and casts it. A provider
                        // bound to a different type would throw ClassCastException here.
                        return new MyPageProfileViewModel((String) AppComponentImpl.webBaseUrlProvider(appComponent).get());

                    case 121:
                        // The event tracker sits between two owner use cases, so argument
                        // positions matter here.
                        return new ProductDetailOptionViewModel(ViewModelComponent.getProductDetailUseCase(owner), AppComponentImpl.eventTracker(appComponent), ViewModelComponent.getProductOptionUseCase(owner));

                    case 122:
                        return new SignUpViewModel();

                    case 123:
                        // Product list view model with the points pair, matching case 139.
                        return new ShoppingProductListViewModel(ViewModelComponent.getShoppingProductListUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 124:
                        // The one case that does not call a view model constructor with new. It
                        // builds a search view model through SearchViewModelFactory.newInstance,
                        // using the app's search preferences, and then hands it to the owner's
                        // injectSearchViewModel helper. Whatever that helper returns is what the
                        // caller receives.
                        return ViewModelComponent.injectSearchViewModel(owner, SearchViewModelFactory.newInstance(AppComponentImpl.searchPreferences(appComponent)));

                    case 125:
                        return new ProductDetailTabViewModel();

                    case 126:
                        // Twenty-four positional arguments, most of them owner use cases, with the
                        // event tracker in ninth place. Because they are evaluated left to right,
                        // every helper runs before the constructor does. Any change to the
                        // constructor signature must be mirrored here exactly.
                        return new ProductDetailViewModel(ViewModelComponent.getProductDetailUseCase(owner), ViewModelComponent.getProductIngredientUseCase(owner), ViewModelComponent.getProductReviewUseCase(owner), ViewModelComponent.getProductRankingUseCase(owner), ViewModelComponent.getProductAwardUseCase(owner), ViewModelComponent.getProductBrandUseCase(owner), ViewModelComponent.getProductVideoUseCase(owner), ViewModelComponent.getProductEventUseCase(owner), AppComponentImpl.eventTracker(appComponent), ViewModelComponent.getProductGoodsUseCase(owner), ViewModelComponent.getProductBannerUseCase(owner), ViewModelComponent.getProductSampleUseCase(owner), ViewModelComponent.getProductCouponUseCase(owner), ViewModelComponent.getProductTagUseCase(owner), ViewModelComponent.getProductWishUseCase(owner), ViewModelComponent.addProductWishUseCase(owner), ViewModelComponent.removeProductWishUseCase(owner), ViewModelComponent.getProductAlternativeUseCase(owner), ViewModelComponent.getProductPriceUseCase(owner), ViewModelComponent.getProductShareUseCase(owner), ViewModelComponent.getProductPigmentUseCase(owner), ViewModelComponent.getProductAdUseCase(owner), ViewModelComponent.getUserMembershipUseCase(owner), ViewModelComponent.getProductQnaUseCase(owner));

                    case 127:
                        // Takes the search repository provider result cast to SearchRepository.
                        // Case 145 casts the same provider's result to SearchDataSource, so the
                        // bound object must satisfy both types.
                        return new FavoriteViewModel((SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get());

                    case 128:
                        // getGoodsUseCase is also fetched for cases 129, 152 and 191.
                        return new SearchInputViewModel((SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get(), ViewModelComponent.getProductUseCase(owner), ViewModelComponent.getGoodsUseCase(owner), ViewModelComponent.getSearchKeywordUseCase(owner));

                    case 129:
                        // Mixes three kinds of sources: two provider results cast to repository
                        // types, a review repository from a direct AppComponentImpl accessor with
                        // no cast, and one owner use case.
                        return new ProductDetailViewModel2((ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), AppComponentImpl.reviewRepository(appComponent), (ProductRepository) AppComponentImpl.productRepositoryProvider(appComponent).get(), ViewModelComponent.getGoodsUseCase(owner));

                    case 130:
                        // Needs only a user repository and the user session, both from
                        // appComponent.
                        return new MyPageSettingViewModel((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), AppComponentImpl.userSession(appComponent));

                    case 131:
                        // Single owner use case.
                        return new SearchResultViewModel(ViewModelComponent.getSearchResultUseCase(owner));

                    case 132:
                        return new ReviewListViewModel();

                    case 133:
                        // SharedPreferences are obtained from an application provider and cast.
                        // The view model reads and writes through whatever preferences instance
                        // that provider returns.
                        return new ReviewFilterViewModel((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());

                    case 134:
                        // The AppResourceHelper cast follows the same raw-provider pattern as the
                        // repositories, so a wrong binding throws at this line.
                        return new MyPageAccountViewModel((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (AppResourceHelper) AppComponentImpl.appResourceHelperProvider(appComponent).get(), AppComponentImpl.loginManager(appComponent));

                    case 135:
                        // Two owner use cases, with no application-level objects.
                        return new RankingComposeHomeViewModel(ViewModelComponent.getRankingCategoryUseCase(owner), ViewModelComponent.getRankingThemeUseCase(owner));

                    case 136:
                        // Seven arguments: five ranking use cases followed by the points pair,
                        // with the points data source always last.
                        return new RankingComposeViewModel(ViewModelComponent.getRankingUseCase(owner), ViewModelComponent.getRankingFilterUseCase(owner), ViewModelComponent.getRankingBannerUseCase(owner), ViewModelComponent.getRankingAgeUseCase(owner), ViewModelComponent.getRankingSkinTypeUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 137:
                        // Shares getRankingUseCase and getRankingBannerUseCase with case 136, each
                        // fetched again for this construction.
                        return new RankingHomeViewModel(ViewModelComponent.getRankingUseCase(owner), ViewModelComponent.getRankingHomeUseCase(owner), ViewModelComponent.getRankingBannerUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 138:
                        // Only the search repository is needed, fetched through its provider and
                        // cast.
                        return new SearchHistoryViewModel((SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get());

                    case 139:
                        // Same list-plus-points shape as cases 110, 139, 141, 144, 183 and 197.
                        return new HomeProductListViewModel(ViewModelComponent.getProductListUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 140:
                        // Unlike the other product list cases, this one receives no points pair.
                        return new RecentlyViewedViewModel(ViewModelComponent.getProductListUseCase(owner));

                    case 141:
                        return new RecommendationViewModel(ViewModelComponent.getProductListUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 142:
                        // Uses a recommendation-specific list use case rather than
                        // getProductListUseCase, and adds the usual points pair.
                        return new RecommendationListViewModel(ViewModelComponent.getRecommendationListUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 143:
                        // Related-product use case plus the points pair.
                        return new ProductRecommendViewModel(ViewModelComponent.getRelatedProductUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 144:
                        return new ProductSimilarViewModel(ViewModelComponent.getProductListUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 145:
                        // The search repository provider's result is cast to SearchDataSource
                        // here. Most other search cases cast the same provider's result to
                        // SearchRepository, so the bound object must implement both types.
                        return new SearchTabViewModel((SearchDataSource) AppComponentImpl.searchRepositoryProvider(appComponent).get(), ViewModelComponent.getSavedFilterUseCase(owner));

                    case 146:
                        // A repository from appComponent and an email sign-in use case from owner.
                        return new EmailSignInViewModel((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), ViewModelComponent.signInWithEmailUseCase(owner));

                    case 147:
                        // getRecentlyViewedUseCase is also requested by case 106.
                        return new ProductDetailReviewViewModel(ViewModelComponent.getProductHistoryUseCase(owner), ViewModelComponent.getRecentlyViewedUseCase(owner));

                    case 148:
                        // The review repository comes from a direct accessor, as in cases 129 and
                        // 153.
                        return new ReviewDetailViewModel(ViewModelComponent.getReviewDetailUseCase(owner), AppComponentImpl.reviewRepository(appComponent));

                    case 149:
                        // The dispatcher comes from DispatcherProvider.provide(), not from
                        // appComponent.
                        return new HomeBannerViewModel(ViewModelComponent.getHomeBannerUseCase(owner), DispatcherProvider.provide());

                    case 150:
                        // One cast provider result and nothing from owner.
                        return new ProductInfoViewModel((ProductRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());

                    case 151:
                        // Single category product use case from owner.
                        return new CategoryExploreDetailViewModel(ViewModelComponent.getCategoryProductUseCase(owner));

                    case 152:
                        // Four arguments drawn from three sources: an owner use case, two cast
                        // repositories and the user session.
                        return new ProductPurchaseViewModel(ViewModelComponent.getGoodsUseCase(owner), (ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), (ProductRepository) AppComponentImpl.productRepositoryProvider(appComponent).get(), AppComponentImpl.userSession(appComponent));

                    case 153:
                        // Seventeen arguments: three application objects (review repository, event
                        // tracker, user session) come first, followed by fourteen owner use cases.
                        // The like/unlike and report/delete pairs sit next to each other, so
                        // reordering them compiles whenever the types match.
                        return new ReviewViewModel(AppComponentImpl.reviewRepository(appComponent), AppComponentImpl.eventTracker(appComponent), AppComponentImpl.userSession(appComponent), ViewModelComponent.getReviewListUseCase(owner), ViewModelComponent.getReviewFilterUseCase(owner), ViewModelComponent.getReviewSummaryUseCase(owner), ViewModelComponent.likeReviewUseCase(owner), ViewModelComponent.unlikeReviewUseCase(owner), ViewModelComponent.reportReviewUseCase(owner), ViewModelComponent.deleteReviewUseCase(owner), ViewModelComponent.getReviewKeywordUseCase(owner), ViewModelComponent.getReviewImageUseCase(owner), ViewModelComponent.getReviewCountUseCase(owner), ViewModelComponent.getReviewTopicUseCase(owner), ViewModelComponent.getReviewRankingUseCase(owner), ViewModelComponent.getReviewBannerUseCase(owner), ViewModelComponent.getUserSkinInfoUseCase(owner));

                    case 154:
                        // Ten arguments, ending with the dispatcher. getSavedFilterUseCase is also
                        // used by case 145.
                        return new ReviewWriteViewModel((AppResourceHelper) AppComponentImpl.appResourceHelperProvider(appComponent).get(), AppComponentImpl.loginManager(appComponent), ViewModelComponent.postReviewUseCase(owner), ViewModelComponent.getSavedFilterUseCase(owner), ViewModelComponent.uploadReviewImageUseCase(owner), ViewModelComponent.getReviewDraftUseCase(owner), ViewModelComponent.saveReviewDraftUseCase(owner), ViewModelComponent.getReviewGuideUseCase(owner), ViewModelComponent.getReviewPointUseCase(owner), DispatcherProvider.provide());

                    case 155:
                        // Two owner use cases, with no application objects.
                        return new SampleViewModel(ViewModelComponent.getSampleListUseCase(owner), ViewModelComponent.getSampleEventUseCase(owner));

                    case 156:
                        // Three sample use cases from owner.
                        return new SampleSurveyViewModel(ViewModelComponent.getSampleSurveyUseCase(owner), ViewModelComponent.submitSampleSurveyUseCase(owner), ViewModelComponent.getSampleDetailUseCase(owner));

                    case 157:
                        return new ProductSurveyViewModel(ViewModelComponent.getProductSurveyUseCase(owner));

                    case 158:
                        // Apply and address use cases from owner.
                        return new SampleApplyViewModel(ViewModelComponent.applySampleUseCase(owner), ViewModelComponent.getSampleAddressUseCase(owner));

                    case 159:
                        // The plus content provider's result is cast to PlusContentDataSource here
                        // but to PlusContentRepository in case 187. The bound object must
                        // implement both, or one of the two cases throws ClassCastException.
                        return new PlusContentViewModel((PlusContentDataSource) AppComponentImpl.plusContentRepositoryProvider(appComponent).get());

                    case 160:
                        // Only the search repository, fetched and cast like cases 138, 162 and
                        // 194.
                        return new SearchKeywordViewModel((SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get());

                    case 161:
                        return new SearchFilterViewModel();

                    case 162:
                        // Same single-repository shape as case 160.
                        return new SearchSuggestionViewModel((SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get());

                    case 163:
                        // Search filter and review statistics/highlight use cases, then the points
                        // pair. getReviewStatisticsUseCase and getReviewHighlightUseCase recur in
                        // case 172.
                        return new SearchProductViewModel(ViewModelComponent.getSearchFilterUseCase(owner), ViewModelComponent.getReviewStatisticsUseCase(owner), ViewModelComponent.getReviewHighlightUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 164:
                        // The event tracker comes first, ahead of the owner use case.
                        return new SearchBrandViewModel(AppComponentImpl.eventTracker(appComponent), ViewModelComponent.getSearchBrandUseCase(owner));

                    case 165:
                        // getEventBannerUseCase is also requested by cases 106 and 107.
                        return new SearchMainViewModel(ViewModelComponent.getEventBannerUseCase(owner), ViewModelComponent.getSearchCategoryUseCase(owner), ViewModelComponent.getPopularKeywordUseCase(owner));

                    case 166:
                        return new SearchSortViewModel();

                    case 167:
                        // getSkinToneUseCase is also requested by case 101.
                        return new SelectSkinToneViewModel(ViewModelComponent.getSkinToneUseCase(owner));

                    case 168:
                        return new ProductDetailShareViewModel();

                    case 169:
                        // Eleven arguments. The last three are Strings from separate application
                        // providers: app version name, device model and OS version. Because all
                        // three are Strings, swapping them compiles but passes the wrong values,
                        // so their order must follow the constructor.
                        return new MyPageEventViewModel((MyPageDataSource) AppComponentImpl.myPageDataSourceProvider(appComponent).get(), ViewModelComponent.getMyPageEventListUseCase(owner), ViewModelComponent.getMyPageNotificationUseCase(owner), AppComponentImpl.userSession(appComponent), ViewModelComponent.getAppVersionUseCase(owner), AppComponentImpl.loginManager(appComponent), ViewModelComponent.logoutUseCase(owner), DispatcherProvider.provide(), (String) AppComponentImpl.appVersionNameProvider(appComponent).get(), (String) AppComponentImpl.deviceModelProvider(appComponent).get(), (String) AppComponentImpl.osVersionProvider(appComponent).get());

                    case 170:
                        // Single subcategory use case.
                        return new ShoppingCategoryViewModel(ViewModelComponent.getShoppingSubCategoryUseCase(owner));

                    case 171:
                        // Single shopping event use case.
                        return new ShoppingEventViewModel(ViewModelComponent.getShoppingEventUseCase(owner));

                    case 172:
                        // The same two review use cases as case 163, without the points pair.
                        return new ProductReviewSummaryViewModel(ViewModelComponent.getReviewStatisticsUseCase(owner), ViewModelComponent.getReviewHighlightUseCase(owner));

                    case 173:
                        // The goods repository provider's result is cast to GoodsRepository, as in
                        // cases 189 and 193.
                        return new SearchGoodsViewModel((GoodsRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get());

                    case 174:
                        // Three shopping use cases, then the dispatcher.
                        return new ShoppingDealViewModel(ViewModelComponent.getShoppingDealUseCase(owner), ViewModelComponent.getShoppingTimeDealUseCase(owner), ViewModelComponent.getShoppingNoticeUseCase(owner), DispatcherProvider.provide());

                    case 175:
                        // Six arguments: three owner use cases, the dispatcher, and then the
                        // points pair, so the dispatcher sits between the use cases and the points
                        // objects.
                        return new ShoppingMainViewModel(ViewModelComponent.getShoppingMainUseCase(owner), ViewModelComponent.getProductListUseCase(owner), ViewModelComponent.getShoppingPopupUseCase(owner), DispatcherProvider.provide(), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 176:
                        // GetShoppingReturnUserBannerUseCase is created with new here instead of
                        // coming from owner, so each ReturnUserViewModel gets its own instance.
                        // The user session is the third argument.
                        return new ReturnUserViewModel(ViewModelComponent.getReturnUserBenefitUseCase(owner), new GetShoppingReturnUserBannerUseCase(), AppComponentImpl.userSession(appComponent), ViewModelComponent.getReturnUserCouponUseCase(owner), ViewModelComponent.issueCouponUseCase(owner), ViewModelComponent.getReturnUserGoodsUseCase(owner), ViewModelComponent.getReturnUserEventUseCase(owner), ViewModelComponent.getReturnUserNoticeUseCase(owner), ViewModelComponent.getUserMembershipUseCase(owner));

                    case 177:
                        // Same shopping-provider cast to ShoppingDataSource as case 100, plus the
                        // points pair.
                        return new ShoppingGoodsViewModel((ShoppingDataSource) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 178:
                        // A user repository, a resource helper, and two social sign-in use cases.
                        return new SocialSignInViewModel((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (AppResourceHelper) AppComponentImpl.appResourceHelperProvider(appComponent).get(), ViewModelComponent.signInWithSocialUseCase(owner), ViewModelComponent.getSocialAccountUseCase(owner));

                    case 179:
                        // Two sign-up use cases, then the user session from appComponent.
                        return new SignUpInfoViewModel(ViewModelComponent.signUpUseCase(owner), ViewModelComponent.checkNicknameUseCase(owner), AppComponentImpl.userSession(appComponent));

                    case 180:
                        // The ingredient repository comes from a direct accessor with no cast,
                        // followed by an owner use case.
                        return new IngredientViewModel(AppComponentImpl.ingredientRepository(appComponent), ViewModelComponent.getIngredientUseCase(owner));

                    case 181:
                        // Single ingredient detail use case.
                        return new IngredientDetailViewModel(ViewModelComponent.getIngredientDetailUseCase(owner));

                    case 182:
                        // getPigmentMainUseCase is also requested by case 119.
                        return new ProductPigmentMainViewModel(ViewModelComponent.getPigmentMainUseCase(owner));

                    case 183:
                        // Product list use case and the points pair, like case 139.
                        return new HomeRecommendViewModel(ViewModelComponent.getProductListUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 184:
                        return new ReviewSortViewModel();

                    case 185:
                        // Alternative-product use case plus the points pair.
                        return new ProductAlternativeViewModel(ViewModelComponent.getAlternativeProductUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 186:
                        // A String from the starter mission provider, cast like the URL strings in
                        // cases 120 and 199.
                        return new StarterMissionViewModel((String) AppComponentImpl.starterMissionUrlProvider(appComponent).get());

                    case 187:
                        // Casts the plus content provider's result to PlusContentRepository; see
                        // case 159 for the other cast of the same provider.
                        return new MyPagePlusContentViewModel((PlusContentRepository) AppComponentImpl.plusContentRepositoryProvider(appComponent).get(), AppComponentImpl.eventTracker(appComponent));

                    case 188:
                        return new ProductDetailImageViewModel();

                    case 189:
                        // Goods repository plus the points pair, the same shape as case 193.
                        return new SearchShoppingViewModel((GoodsRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get(), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 190:
                        // Seven arguments: five owner use cases, with getProductBannerUseCase and
                        // getProductAdUseCase shared by name with case 126, followed by the points
                        // pair.
                        return new SearchResultProductViewModel(ViewModelComponent.getSearchResultProductUseCase(owner), ViewModelComponent.getProductBannerUseCase(owner), ViewModelComponent.getSearchResultFilterUseCase(owner), ViewModelComponent.getSearchSortUseCase(owner), ViewModelComponent.getProductAdUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 191:
                        // A search repository, two owner use cases, then the points pair.
                        return new SearchRankingViewModel((SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get(), ViewModelComponent.getProductUseCase(owner), ViewModelComponent.getGoodsUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 192:
                        // getSearchSortUseCase is also requested by case 190.
                        return new SearchCategoryViewModel(ViewModelComponent.getSearchCategoryTreeUseCase(owner), ViewModelComponent.getSearchCategoryProductUseCase(owner), ViewModelComponent.getSearchCategoryFilterUseCase(owner), ViewModelComponent.getSearchSortUseCase(owner));

                    case 193:
                        return new SearchDealViewModel((GoodsRepository) AppComponentImpl.goodsRepositoryProvider(appComponent).get(), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 194:
                        // Single search repository, fetched and cast.
                        return new SearchRecentViewModel((SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get());

                    case 195:
                        return new SearchTagViewModel();

                    case 196:
                        return new SignUpTermsViewModel();

                    case 197:
                        return new HomeNewProductViewModel(ViewModelComponent.getProductListUseCase(owner), new GetExpectedPointsEarnedIdUseCase(), AppComponentImpl.pointDataSource(appComponent));

                    case 198:
                        // Five arguments: one owner use case, then four application provider
                        // results, each cast to its own type. The shopping provider's result is
                        // again cast to ShoppingDataSource.
                        return new HomeViewModel(ViewModelComponent.getHomeUseCase(owner), (HomeDataSource) AppComponentImpl.homeDataSourceProvider(appComponent).get(), (ShoppingDataSource) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), (HomeSectionRepository) AppComponentImpl.homeSectionRepositoryProvider(appComponent).get(), (BannerRepository) AppComponentImpl.bannerRepositoryProvider(appComponent).get());

                    case 199:
                        // An event URL String from an application provider, cast on retrieval.
                        return new TotalEventViewModel((String) AppComponentImpl.eventUrlProvider(appComponent).get());

                    default:
                        // Any index outside 100 to 199 lands here. AssertionError converts the int
                        // into its detail message, so for example an index of 200 fails with the
                        // message "200".
                        throw new AssertionError(index);
                }
            }
        }
    }
}
