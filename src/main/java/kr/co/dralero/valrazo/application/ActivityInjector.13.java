/*
 * Builds the objects a view model needs out of a larger, application-wide object graph.
 * ViewModelComponent takes the application and activity components in its constructor and keeps
 * them. It then fills its numbered provider fields in three initialization passes. Each of those
 * providers is a ViewModelSwitchProvider that carries the same three component references plus an
 * integer id. Its factory methods build a new use case on every call by asking the application
 * component for a repository, preference store, source or user state and passing that to the
 * use-case constructor; some of them also call other factory methods of the same component.
 * Nothing in the class caches a built use case, so the application component is the only shared
 * state that all of them read through.
 */
package kr.co.dralero.valrazo.application;

import android.content.SharedPreferences;
import androidx.lifecycle.SavedStateHandle;
import awards.AwardRepository;
import commerce.BannerRepository;
import commerce.GoodsRepository;
import commerce.GoodsSearchRepository;
import commerce.ProductStore;
import config.GetConfigUseCase;
import configdata.ConfigRepository;
import content.ContentRepository;
import contentusecase.GetContentUseCase;
import contentusecase.UpdateContentUseCase;
import correction.ProductCorrectionRepository;
import event.EventRepository;
import eventusecase.GetEventUseCase;
import goods.GetGoodsSummaryUseCase;
import goods.GetGoodsUseCase;
import goodsdata.GoodsSummaryRepository;
import history.GetHistoryUseCase;
import historydata.HistoryRepository;
import inject.Provider;
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepository;
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository;
import kr.co.dralero.valrazo.domain.award.usecase.GetAwardDetailUseCase;
import kr.co.dralero.valrazo.domain.award.usecase.GetAwardProductsUseCase;
import kr.co.dralero.valrazo.domain.award.usecase.GetAwardsUseCase;
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeUseCase;
import kr.co.dralero.valrazo.domain.mypage.GetMyPageUseCase;
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase;
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductIngredientsUseCase;
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductPriceUseCase;
import kr.co.dralero.valrazo.domain.review.GetProductReviewsByProductTopicUseCase;
import kr.co.dralero.valrazo.domain.review.GetProductReviewsUseCase;
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.FetchProductDetail;
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchCorrectionUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.SearchGoodsUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingBannersUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCategoryUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingGoodsUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.LoadShoppingUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.LogMarketingViewProductCountUseCase;
import lazy.LazyFactory;
import lifecycle.ViewModelLifecycle;
import mypagedata.MyPageRepository;
import payback.GetPaybackPointsUseCase;
import paybackdata.PaybackRepository;
import preferences.GetPreferenceUseCase;
import product.ProductRepository;
import productinfo.ProductGoodsRepository;
import productinfo.ProductInfoRepository;
import profile.GetProfileUseCase;
import settings.GetSettingsUseCase;
import settingsdata.SettingsRepository;
import tracking.TrackingUseCase;

/**
 * Serves only as the enclosing type for ViewModelComponent. It is abstract and has no fields or
 * methods of its own, so it cannot be instantiated directly and adds no state to the component it
 * contains.
 */
public abstract class ActivityInjector {

    /**
     * A per-view-model object graph that keeps the application and activity components it was made
     * from, holds the numbered switching providers and offers one factory method per use case.
     * Being a static nested class, it has no enclosing ActivityInjector instance. Everything it
     * depends on arrives through its constructor or is reached through the stored application
     * component.
     */
    public static final class ViewModelComponent extends BaseComponent {
        // Each field holds the switching provider created with the id in its name.
        public Provider provider0;
        public Provider provider1;
        public Provider provider2;
        public Provider provider3;
        public Provider provider4;
        public Provider provider5;
        public Provider provider6;
        public Provider provider7;
        public Provider provider8;
        public Provider provider9;
        public Provider provider10;
        public Provider provider11;
        public Provider provider12;
        public Provider provider13;
        public Provider provider14;
        public Provider provider15;
        public Provider provider16;
        public Provider provider17;
        public Provider provider18;
        public Provider provider19;
        public Provider provider20;
        public Provider provider21;
        public Provider provider22;
        public Provider provider23;
        public Provider provider24;
        public Provider provider25;
        public Provider provider26;
        public Provider provider27;
        public Provider provider28;
        public Provider provider29;
        public Provider provider30;
        public Provider provider31;
        public Provider provider32;
        public Provider provider33;
        public Provider provider34;
        public Provider provider35;
        public Provider provider36;
        public Provider provider37;
        public Provider provider38;
        public Provider provider39;
        public Provider provider40;
        public Provider provider41;
        public Provider provider42;
        public Provider provider43;
        public Provider provider44;
        public Provider provider45;
        public Provider provider46;
        public Provider provider47;
        public Provider provider48;
        public Provider provider49;
        public Provider provider50;
        public Provider provider51;
        public Provider provider52;
        public Provider provider53;
        public Provider provider54;
        public Provider provider55;
        public Provider provider56;
        public Provider provider57;
        public Provider provider58;
        public Provider provider59;
        public Provider provider60;
        public Provider provider61;
        public Provider provider62;
        public Provider provider63;
        public Provider provider64;
        public Provider provider65;
        public Provider provider66;
        public Provider provider67;
        public Provider provider68;
        public Provider provider69;
        public Provider provider70;
        public Provider provider71;
        public Provider provider72;
        public Provider provider73;
        public Provider provider74;
        public Provider provider75;
        public Provider provider76;
        public Provider provider77;
        public Provider provider78;
        public Provider provider79;
        public Provider provider80;
        public Provider provider81;
        public Provider provider82;
        public Provider provider83;
        public Provider provider84;
        public Provider provider85;
        public Provider provider86;
        public Provider provider87;
        public Provider provider88;
        public Provider provider89;
        public Provider provider90;
        public Provider provider91;
        public Provider provider92;
        public Provider provider93;
        public Provider provider94;
        public Provider provider95;
        public Provider provider96;
        public Provider provider97;
        public Provider provider98;
        public Provider provider99;
        public Provider provider100;
        public Provider provider127;
        public Provider provider128;
        public Provider provider129;
        public Provider provider130;
        public Provider provider131;
        public Provider provider132;
        public Provider provider133;
        public Provider provider134;
        public Provider provider135;
        public Provider provider136;
        public Provider provider137;
        public Provider provider138;
        public Provider provider139;
        public Provider provider140;
        public Provider provider141;
        public Provider provider142;
        public Provider provider143;
        public Provider provider144;
        public Provider provider145;
        public Provider provider146;
        public Provider provider147;
        public Provider provider148;
        public Provider provider149;
        public Provider provider150;
        public Provider provider151;
        public Provider provider152;
        public Provider provider157;
        public Provider provider164;
        public Provider provider172;
        public Provider provider179;
        public Provider provider180;
        public Provider provider181;
        public Provider provider182;
        public Provider provider183;
        public Provider provider184;
        public Provider provider185;
        public Provider provider186;
        public Provider provider187;
        public Provider provider188;
        public Provider provider189;
        public Provider provider190;
        public Provider provider191;
        public Provider provider192;
        public Provider provider193;
        public Provider provider194;
        public Provider provider195;
        public Provider provider196;
        public Provider provider197;
        public Provider provider198;
        public Provider provider199;
        public Provider provider202;
        public Provider provider203;
        /**
         * Refers to this same object. Field initializers run before the constructor body, so this
         * is already set when initialize hands it to every switching provider as their owner.
         * Without it the providers would have no path back to the component that created them.
         */
        public final ViewModelComponent viewModelComponent = this;
        /**
         * The application-wide component that almost every factory method below reads
         * repositories, preferences, sources and user state from. The constructor assigns it
         * before any provider is created, because each provider copies this reference at creation
         * time. A provider made earlier would have kept null.
         */
        public final AppComponentImpl appComponent;
        /**
         * The activity component this view-model component was created from. The factory methods
         * here do not read it, but every switching provider receives a copy of it, so it has to be
         * assigned before the initialize passes run.
         */
        public final ActivityComponent activityComponent;

        /**
         * Builds the shopping loader from shoppingSource() and the application component's
         * shopping dependency provider. The provider itself goes to LazyFactory.lazy instead of
         * having get() called on it here, so building this use case does not fetch that
         * dependency. Every other factory method in this class calls get() right away.
         */
        public final LoadShoppingUseCase loadShoppingUseCase() {
            return new LoadShoppingUseCase(shoppingSource(), LazyFactory.lazy(AppComponentImpl.shoppingDependencyProvider(appComponent)));
        }

        /**
         * Returns a new summary use case on each call. The repository comes from the application
         * component's provider and is cast to GoodsSummaryRepository, because the provider's get()
         * is used here without a type argument. An object of another type would throw
         * ClassCastException at this line.
         */
        public final GetGoodsSummaryUseCase getGoodsSummaryUseCase() {
            return new GetGoodsSummaryUseCase((GoodsSummaryRepository) AppComponentImpl.goodsSummaryRepositoryProvider(appComponent).get());
        }

        /**
         * Feeds the product correction repository from the application component into a new
         * correction use case on every call; nothing is reused between calls.
         */
        public final GetSearchCorrectionUseCase getSearchCorrectionUseCase() {
            return new GetSearchCorrectionUseCase((ProductCorrectionRepository) AppComponentImpl.productCorrectionRepositoryProvider(appComponent).get());
        }

        /**
         * Combines the use case returned by marketingShoppingUseCase() with the shared preferences
         * from the application component. getPreferenceUseCase reads the same preferences
         * provider, so both use cases go through one source for preferences.
         */
        public final LogMarketingViewProductCountUseCase logMarketingViewProductCountUseCase() {
            return new LogMarketingViewProductCountUseCase(marketingShoppingUseCase(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
        }

        /**
         * Built from the content repository provider. updateContentUseCase reads that same
         * provider, so the read and update use cases are both fed by whatever it yields.
         */
        public final GetContentUseCase getContentUseCase() {
            return new GetContentUseCase((ContentRepository) AppComponentImpl.contentRepositoryProvider(appComponent).get());
        }

        /**
         * Takes user state straight from the application component with no provider get() in
         * between. It adds userUseCase() and homeSource(), in that constructor order.
         * getProductDetailUseCase reads user state the same way.
         */
        public final GetHomeUseCase getHomeUseCase() {
            return new GetHomeUseCase(AppComponentImpl.userState(appComponent), userUseCase(), homeSource());
        }

        /**
         * Uses the award repository provider, which also backs getAwardDetailUseCase and
         * getAwardProductsUseCase. All three cast the result to AwardRepository, so a change to
         * that binding affects every award screen built through this component.
         */
        public final GetAwardsUseCase getAwardsUseCase() {
            return new GetAwardsUseCase((AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get());
        }

        /**
         * Needs two objects from the application component: the commerce repository and the
         * product store. The commerce repository provider's result is cast to CommerceRepository
         * here, to GoodsSearchRepository in searchGoodsUseCase and to ProductGoodsRepository in
         * getProductDetailUseCase. The object it yields therefore has to be of all three types, or
         * one of those casts fails at run time.
         */
        public final GetShoppingGoodsUseCase getShoppingGoodsUseCase() {
            return new GetShoppingGoodsUseCase((CommerceRepository) AppComponentImpl.commerceRepositoryProvider(appComponent)
                    .get(), (ProductStore) AppComponentImpl.productStoreProvider(appComponent).get());
        }

        /**
         * Wraps the review source that the application component exposes directly rather than
         * through a provider. A new instance is built on every call, including the call made
         * inside getProductReviewsByProductTopicUseCase, so that use case never shares its review
         * use case with other callers.
         */
        public final GetReviewUseCase getReviewUseCase() {
            return new GetReviewUseCase(AppComponentImpl.reviewSource(appComponent));
        }

        /**
         * Reads the commerce repository provider, not a separate search provider, and views its
         * object as a GoodsSearchRepository. Searching and the commerce-based use cases therefore
         * all depend on that one binding.
         */
        public final SearchGoodsUseCase searchGoodsUseCase() {
            return new SearchGoodsUseCase((GoodsSearchRepository) AppComponentImpl.commerceRepositoryProvider(appComponent).get());
        }

        /**
         * Passes the event repository from the application component into a new event use case on
         * each call.
         */
        public final GetEventUseCase getEventUseCase() {
            return new GetEventUseCase((EventRepository) AppComponentImpl.eventRepositoryProvider(appComponent).get());
        }

        /**
         * Shares the content repository provider with getContentUseCase. Swapping that binding
         * changes both reads and updates at once.
         */
        public final UpdateContentUseCase updateContentUseCase() {
            return new UpdateContentUseCase((ContentRepository) AppComponentImpl.contentRepositoryProvider(appComponent).get());
        }

        /**
         * Builds the my-page use case from the application component's my-page repository
         * provider, cast to MyPageRepository.
         */
        public final GetMyPageUseCase getMyPageUseCase() {
            return new GetMyPageUseCase((MyPageRepository) AppComponentImpl.myPageRepositoryProvider(appComponent).get());
        }

        /**
         * Reads the same award repository provider as getAwardsUseCase and
         * getAwardProductsUseCase, applying the same cast.
         */
        public final GetAwardDetailUseCase getAwardDetailUseCase() {
            return new GetAwardDetailUseCase((AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get());
        }

        /**
         * Views the shopping repository provider's object as a GoodsRepository.
         * getShoppingBannersUseCase and getShoppingCategoryUseCase cast that same provider's
         * result to BannerRepository and ShoppingRepository, so the object must satisfy all three
         * types.
         */
        public final GetGoodsUseCase getGoodsUseCase() {
            return new GetGoodsUseCase((GoodsRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get());
        }

        /**
         * Built from the same review source as getReviewUseCase, passed as it is rather than
         * fetched through a provider. Both review use cases therefore see the same source.
         */
        public final GetProductReviewsUseCase getProductReviewsUseCase() {
            return new GetProductReviewsUseCase(AppComponentImpl.reviewSource(appComponent));
        }

        /**
         * Third user of the shopping repository provider, this time cast to BannerRepository.
         */
        public final GetShoppingBannersUseCase getShoppingBannersUseCase() {
            return new GetShoppingBannersUseCase((BannerRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get());
        }

        /**
         * Builds the settings use case from the settings repository provider.
         */
        public final GetSettingsUseCase getSettingsUseCase() {
            return new GetSettingsUseCase((SettingsRepository) AppComponentImpl.settingsRepositoryProvider(appComponent).get());
        }

        /**
         * Takes its only constructor argument from myPageProfileUseCase() instead of reading a
         * repository. Whatever that method builds decides what this profile use case works with.
         */
        public final GetProfileUseCase getProfileUseCase() {
            return new GetProfileUseCase(myPageProfileUseCase());
        }

        /**
         * Wraps the tracking source that the application component exposes directly; no provider
         * get() or cast is involved.
         */
        public final TrackingUseCase trackingUseCase() {
            return new TrackingUseCase(AppComponentImpl.trackingSource(appComponent));
        }

        /**
         * Last of the three award use cases built on the award repository provider.
         */
        public final GetAwardProductsUseCase getAwardProductsUseCase() {
            return new GetAwardProductsUseCase((AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get());
        }

        /**
         * Pairs the commerce repository, viewed as a ProductGoodsRepository, with the user state,
         * in that constructor order. The user state is read directly from the application
         * component, as in getHomeUseCase.
         */
        public final GetProductDetailUseCase getProductDetailUseCase() {
            return new GetProductDetailUseCase((ProductGoodsRepository) AppComponentImpl.commerceRepositoryProvider(appComponent).get(), AppComponentImpl.userState(appComponent));
        }

        /**
         * Composes four collaborators. The last comes from calling getReviewUseCase(), so this use
         * case gets its own newly built GetReviewUseCase over the shared review source. The first
         * three come from productReviewSource(), reviewFilterUseCase() and reviewTopicSource(), in
         * that argument order.
         */
        public final GetProductReviewsByProductTopicUseCase getProductReviewsByProductTopicUseCase() {
            return new GetProductReviewsByProductTopicUseCase(productReviewSource(), reviewFilterUseCase(), reviewTopicSource(), getReviewUseCase());
        }

        /**
         * Casts the shopping repository provider's object to ShoppingRepository for the category
         * use case.
         */
        public final GetShoppingCategoryUseCase getShoppingCategoryUseCase() {
            return new GetShoppingCategoryUseCase((ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent)
                    .get());
        }

        // Creates the switching providers with the ids 0 to 99.
        public final void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // Every provider in this pass receives the same three component references, and only
            // the final id differs. For example, provider42 is built with 42. The convention that
            // the id equals the field's number has to be kept when a line here is added or moved.
            provider0 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 0);
            provider1 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 1);
            provider2 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 2);
            provider3 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 3);
            provider4 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 4);
            provider5 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 5);
            provider6 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 6);
            provider7 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 7);
            provider8 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 8);
            provider9 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 9);
            provider10 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 10);
            provider11 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 11);
            provider12 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 12);
            provider13 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 13);
            provider14 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 14);
            provider15 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 15);
            provider16 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 16);
            provider17 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 17);
            provider18 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 18);
            provider19 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 19);
            provider20 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 20);
            provider21 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 21);
            provider22 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 22);
            provider23 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 23);
            provider24 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 24);
            provider25 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 25);
            provider26 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 26);
            provider27 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 27);
            provider28 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 28);
            provider29 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 29);
            provider30 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 30);
            provider31 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 31);
            provider32 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 32);
            provider33 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 33);
            provider34 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 34);
            provider35 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 35);
            provider36 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 36);
            provider37 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 37);
            provider38 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 38);
            provider39 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 39);
            provider40 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 40);
            provider41 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 41);
            provider42 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 42);
            provider43 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 43);
            provider44 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 44);
            provider45 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 45);
            provider46 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 46);
            provider47 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 47);
            provider48 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 48);
            provider49 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 49);
            provider50 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 50);
            provider51 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 51);
            provider52 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 52);
            provider53 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 53);
            provider54 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 54);
            provider55 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 55);
            provider56 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 56);
            provider57 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 57);
            provider58 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 58);
            provider59 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 59);
            provider60 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 60);
            provider61 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 61);
            provider62 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 62);
            provider63 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 63);
            provider64 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 64);
            provider65 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 65);
            provider66 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 66);
            provider67 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 67);
            provider68 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 68);
            provider69 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 69);
            provider70 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 70);
            provider71 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 71);
            provider72 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 72);
            provider73 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 73);
            provider74 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 74);
            provider75 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 75);
            provider76 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 76);
            provider77 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 77);
            provider78 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 78);
            provider79 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 79);
            provider80 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 80);
            provider81 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 81);
            provider82 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 82);
            provider83 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 83);
            provider84 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 84);
            provider85 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 85);
            provider86 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 86);
            provider87 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 87);
            provider88 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 88);
            provider89 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 89);
            provider90 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 90);
            provider91 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 91);
            provider92 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 92);
            provider93 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 93);
            provider94 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 94);
            provider95 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 95);
            provider96 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 96);
            provider97 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 97);
            provider98 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 98);
            // provider99 is the last field set in this pass. provider100 and higher are left to
            // initialize2, which the constructor calls next.
            provider99 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 99);
        }

        /**
         * Hands the shared preferences from the application component straight to the use case.
         * logMarketingViewProductCountUseCase uses the same provider.
         */
        public final GetPreferenceUseCase getPreferenceUseCase() {
            return new GetPreferenceUseCase((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
        }

        /**
         * Builds the history use case from the history repository provider.
         */
        public final GetHistoryUseCase getHistoryUseCase() {
            return new GetHistoryUseCase((HistoryRepository) AppComponentImpl.historyRepositoryProvider(appComponent).get());
        }

        /**
         * Builds the config use case from the config repository provider.
         */
        public final GetConfigUseCase getConfigUseCase() {
            return new GetConfigUseCase((ConfigRepository) AppComponentImpl.configRepositoryProvider(appComponent).get());
        }

        /**
         * Casts the product repository provider's object to ProductInfoRepository.
         * fetchProductDetail casts that provider's result to ProductRepository and
         * getProductPriceUseCase to ProductInfoRepository again, so the object must be of both
         * types.
         */
        public final GetProductIngredientsUseCase getProductIngredientsUseCase() {
            return new GetProductIngredientsUseCase((ProductInfoRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());
        }

        /**
         * Second user of the product repository provider, viewing its object as a
         * ProductRepository rather than a ProductInfoRepository.
         */
        public final FetchProductDetail fetchProductDetail() {
            return new FetchProductDetail((ProductRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());
        }

        /**
         * Builds the payback points use case from the payback repository provider.
         */
        public final GetPaybackPointsUseCase getPaybackPointsUseCase() {
            return new GetPaybackPointsUseCase((PaybackRepository) AppComponentImpl.paybackRepositoryProvider(appComponent).get());
        }

        // Creates the switching providers with the ids 100 to 199.
        public final void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // Continues the numbering where initialize stopped, so provider100 is assigned in this
            // pass and not the first. Each line follows the same pattern of three shared component
            // references plus the field's own number.
            provider100 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 100);
            provider101 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 101);
            provider102 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 102);
            provider103 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 103);
            provider104 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 104);
            provider105 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 105);
            provider106 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 106);
            provider107 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 107);
            provider108 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 108);
            provider109 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 109);
            provider110 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 110);
            provider111 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 111);
            provider112 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 112);
            provider113 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 113);
            provider114 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 114);
            provider115 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 115);
            provider116 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 116);
            provider117 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 117);
            provider118 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 118);
            provider119 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 119);
            provider120 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 120);
            provider121 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 121);
            provider122 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 122);
            provider123 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 123);
            provider124 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 124);
            provider125 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 125);
            provider126 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 126);
            provider127 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 127);
            provider128 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 128);
            provider129 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 129);
            provider130 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 130);
            provider131 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 131);
            provider132 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 132);
            provider133 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 133);
            provider134 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 134);
            provider135 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 135);
            provider136 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 136);
            provider137 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 137);
            provider138 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 138);
            provider139 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 139);
            provider140 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 140);
            provider141 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 141);
            provider142 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 142);
            provider143 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 143);
            provider144 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 144);
            provider145 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 145);
            provider146 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 146);
            provider147 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 147);
            provider148 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 148);
            provider149 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 149);
            provider150 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 150);
            provider151 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 151);
            provider152 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 152);
            provider153 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 153);
            provider154 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 154);
            provider155 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 155);
            provider156 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 156);
            provider157 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 157);
            provider158 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 158);
            provider159 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 159);
            provider160 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 160);
            provider161 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 161);
            provider162 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 162);
            provider163 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 163);
            provider164 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 164);
            provider165 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 165);
            provider166 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 166);
            provider167 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 167);
            provider168 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 168);
            provider169 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 169);
            provider170 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 170);
            provider171 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 171);
            provider172 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 172);
            provider173 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 173);
            provider174 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 174);
            provider175 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 175);
            provider176 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 176);
            provider177 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 177);
            provider178 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 178);
            provider179 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 179);
            provider180 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 180);
            provider181 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 181);
            provider182 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 182);
            provider183 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 183);
            provider184 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 184);
            provider185 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 185);
            provider186 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 186);
            provider187 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 187);
            provider188 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 188);
            provider189 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 189);
            provider190 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 190);
            provider191 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 191);
            provider192 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 192);
            provider193 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 193);
            provider194 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 194);
            provider195 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 195);
            provider196 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 196);
            provider197 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 197);
            provider198 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 198);
            // Last assignment of this pass. The constructor runs initialize3 right after it
            // returns.
            provider199 = new ViewModelSwitchProvider(appComponent, activityComponent, viewModelComponent, 199);
        }

        /**
         * Uses the same provider and cast as getProductIngredientsUseCase; only the use case built
         * around the repository differs.
         */
        public final GetProductPriceUseCase getProductPriceUseCase() {
            return new GetProductPriceUseCase((ProductInfoRepository) AppComponentImpl.productRepositoryProvider(appComponent).get());
        }

        /**
         * Assigns the two component fields before any initialize pass, because each pass copies
         * appComponent and activityComponent into new providers. Running a pass first would leave
         * those providers holding null. The three passes run in a fixed order and each receives
         * the saved state handle and view-model lifecycle this constructor was given.
         */
        public ViewModelComponent(AppComponentImpl appComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            // Must come after the two field assignments above, since every provider it creates
            // captures those fields' values immediately.
            initialize(savedStateHandle, viewModelLifecycle);
            initialize2(savedStateHandle, viewModelLifecycle);
            // Runs last, after initialize and initialize2 have set their provider fields.
            initialize3(savedStateHandle, viewModelLifecycle);
        }

        /**
         * A Provider whose instances, as created in this component, differ only by index. Each
         * keeps the application, activity and owning view-model components it was given, so it can
         * reach all three graphs without going back through the owner.
         */
        public static final class ViewModelSwitchProvider implements Provider {
            public final AppComponentImpl appComponent;
            public final ActivityComponent activityComponent;
            /**
             * The ViewModelComponent that created this provider. initialize and initialize2 pass
             * the owner's viewModelComponent field, which refers to that same component.
             */
            public final ViewModelComponent owner;
            /**
             * The id given at construction, equal to the number in the owner's field name. For
             * example, the provider stored in provider150 has index 150.
             */
            public final int index;

            /**
             * Stores its four arguments exactly as given, with no checks. A null component would
             * be kept as null, which is why the owner assigns its fields before building any
             * provider.
             */
            public ViewModelSwitchProvider(AppComponentImpl appComponent, ActivityComponent activityComponent, ViewModelComponent owner, int index) {
                this.appComponent = appComponent;
                this.activityComponent = activityComponent;
                this.owner = owner;
                this.index = index;
            }
        }
    }
}
