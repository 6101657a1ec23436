/*
 * Supplies app-wide dependencies to fragments and custom Android views. FragmentComponentImpl and
 * ViewInjector each keep the AppComponent they are built with. When a screen calls one of their
 * override callbacks, the callback hands the screen object to a matching inject method. That
 * method fetches each dependency from an AppComponent provider with get(), or from a direct
 * accessor for the app environment and web view config, and passes it to the target type's static
 * injector helper. ActivityInjectorImpl is the third constructor argument of both classes and
 * carries a table of view-model class names as strings.
 */
package kr.co.dralero.valrazo.application;

import android.view.View;

import kr.co.dralero.valrazo.domain.user.usecase.CreateUserUseCase;
import kr.co.dralero.valrazo.presentation.award.view.AnnualAwardFragment;
import kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealGoodsGuideFragment;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealOtherGoodsListFragment;
import kr.co.dralero.valrazo.presentation.home.coupang_search.view.CoupangSearchResultFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeOnlyValrazoRecommendationSectionFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeOnlyValrazoRecommendationSectionFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeRecommendationSectionFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeRecommendationSectionFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragmentInjector;
import kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragmentInjector;
import kr.co.dralero.valrazo.presentation.make_up.inmypouch.view.InMyPouchSelectFragment;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentProductSearchFragment;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewViewE;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewViewG;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageFragment;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentProductDetailView;
import kr.co.dralero.valrazo.presentation.productdetail.view.FunctionalMaterialFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.FunctionalMaterialFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductAdditionalInfoFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDeviceAdditionalInfoFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.RelatedGoodsFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.recommend.shoppingEvent.ShoppingEventInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.recommend.shoppingEvent.ShoppingEventView;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientFragment;
import kr.co.dralero.valrazo.presentation.review.view.ReviewView;
import kr.co.dralero.valrazo.presentation.sample.view.home.HomeSampleSectionFragment;
import kr.co.dralero.valrazo.presentation.sample.view.home.HomeSampleSectionFragmentInjector;
import kr.co.dralero.valrazo.presentation.sample.view.home.HomeSampleView;
import kr.co.dralero.valrazo.presentation.sample.view.home.HomeSampleViewInjector;
import kr.co.dralero.valrazo.presentation.search.view.SortBottomSheet;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment;
import kr.co.dralero.valrazo.presentation.sign.signup.view.ThirdPartySignUpFragment;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarInjector;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView;
import kr.co.dralero.valrazo.presentation.view.ValraZoWebViewInjector;

/**
 * Acts only as a namespace: it is abstract and declares nothing but static nested classes, so
 * callers construct FragmentComponentImpl, ViewInjector and ActivityInjectorImpl directly, without
 * any ActivityInjector instance.
 */
public abstract class ActivityInjector {
    /**
     * Fragment-level component built from the application and activity components. Its
     * FragmentComponent callbacks are the entry points fragments call to get their fields set.
     * Every inject method defined in this class draws its values from applicationComponent and
     * from nothing else.
     */
    public static final class FragmentComponentImpl extends FragmentComponent {
        public final FragmentComponentImpl self = this;

        /**
         * The constructor stores this reference without a null check. It is first used when an
         * inject method passes it to a static AppComponent accessor.
         */
        public final AppComponent applicationComponent;

        public final ActivityComponent activityBindings;

        public final ActivityInjectorImpl activityComponent;

        /**
         * Only stores the three references and fetches nothing, so no provider is queried until a
         * callback or inject method runs for a specific fragment.
         */
        public FragmentComponentImpl(
                AppComponent applicationComponent,
                ActivityComponent activityBindings,
                ActivityInjectorImpl activityComponent) {

            this.applicationComponent = applicationComponent;
            this.activityBindings = activityBindings;
            this.activityComponent = activityComponent;
        }

        @Override
        public void onInMyPouchSelect(InMyPouchSelectFragment fragment) {}

        @Override
        public void onSearchResult(SortBottomSheet sortBottomSheet) {}

        @Override
        public void onPigmentProductSearch(PigmentProductSearchFragment fragment) {}

        @Override
        public void onAnnualAward(AnnualAwardFragment fragment) {
            injectAnnualAwardFragment(fragment);
        }

        @Override
        public void onEventWinnerList(EventWinnerListFragment fragment) {
            injectEventWinnerListFragment(fragment);
        }

        /**
         * Passes the fragment and the detail intent factory to
         * TrySampleGoodsFragmentInjector.inject in one call, unlike the per-field setters used for
         * the home sections. It then returns the same instance so the call can be chained. A fresh
         * get() runs on every call, so each fragment receives whatever the provider hands out at
         * that moment.
         */
        public final TrySampleGoodsFragment injectTrySampleGoods(
                final TrySampleGoodsFragment instance) {

            TrySampleGoodsFragmentInjector.inject(
                    instance,
                    AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void onRelatedGoods(RelatedGoodsFragment fragment) {
            injectRelatedGoodsFragment(fragment);
        }

        /**
         * Sets a single field. The app environment comes straight from AppComponent.appEnvironment
         * rather than through a provider's get(), so there is no provider lookup on this path.
         */
        public final GoodsPriceInfoFragment injectGoodsPriceInfo(
                final GoodsPriceInfoFragment instance) {

            GoodsPriceInfoFragmentInjector.injectAppEnvironment(
                    instance, AppComponent.appEnvironment(applicationComponent));
            return instance;
        }

        /**
         * Callback path for the price fragment. It runs injectGoodsPriceInfo and ignores the
         * return value, because that value is the same fragment object that was passed in.
         */
        @Override
        public void onGoodsPriceInfo(GoodsPriceInfoFragment fragment) {
            injectGoodsPriceInfo(fragment);
        }

        /**
         * Follows the same single-call pattern as injectTrySampleGoods but supplies the ingredient
         * navigator. The value is again fetched through a provider get() at injection time.
         */
        public final FunctionalMaterialFragment injectFunctionalMaterial(
                final FunctionalMaterialFragment instance) {

            FunctionalMaterialFragmentInjector.inject(
                    instance, AppComponent.ingredientNavigatorProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void onProductAdditionalInfo(
                ProductAdditionalInfoFragment fragment) {

        }

        @Override
        public void onProductDeviceAdditionalInfo(
                ProductDeviceAdditionalInfoFragment fragment) {

        }

        @Override
        public void onShoppingTabDealEvent(
                ShoppingTabDealEventFragment fragment) {

            injectShoppingTabDealEventFragment(fragment);
        }

        /**
         * Sets three fields through three separate injector calls, and each call does its own
         * provider lookup. Adding a field here means adding both a
         * HomeNowPopularProductFragmentInjector call and the matching AppComponent provider
         * accessor.
         */
        public final HomeNowPopularProductFragment injectHomeNowPopularProduct(
                final HomeNowPopularProductFragment instance) {

            HomeNowPopularProductFragmentInjector.injectLinkNavigator(
                    instance, AppComponent.linkNavigatorProvider(applicationComponent).get());
            HomeNowPopularProductFragmentInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            HomeNowPopularProductFragmentInjector.injectReviewIntentFactory(
                    instance, AppComponent.reviewIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Supplies the review navigator and the detail intent factory. Unlike the neighbouring
         * home section methods, it passes no link navigator and no review intent factory.
         */
        public final HomeReviewPickFragment injectHomeReviewPick(
                final HomeReviewPickFragment instance) {

            HomeReviewPickFragmentInjector.injectReviewNavigator(
                    instance, AppComponent.reviewNavigatorProvider(applicationComponent).get());
            HomeReviewPickFragmentInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        /**
         * The four-field variant among the home sections. On top of the detail intent factory,
         * link navigator and review intent factory that its siblings also receive, it sets the
         * product compare navigator.
         */
        public final HomeRecentlyProductIngredientSimilarFragment injectHomeRecentlyProductIngredientSimilar(
                final HomeRecentlyProductIngredientSimilarFragment instance) {

            HomeRecentlyProductIngredientSimilarFragmentInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            HomeRecentlyProductIngredientSimilarFragmentInjector.injectLinkNavigator(
                    instance, AppComponent.linkNavigatorProvider(applicationComponent).get());
            HomeRecentlyProductIngredientSimilarFragmentInjector.injectReviewIntentFactory(
                    instance, AppComponent.reviewIntentFactoryProvider(applicationComponent).get());
            HomeRecentlyProductIngredientSimilarFragmentInjector.injectProductCompareNavigator(
                    instance, AppComponent.productCompareNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Entry point for this section. It goes through
         * injectHomeRecentlyProductIngredientSimilar, so all four fields are set in one pass
         * before the callback returns.
         */
        @Override
        public void onHomeRecentlyProductIngredientSimilar(
                HomeRecentlyProductIngredientSimilarFragment fragment) {

            injectHomeRecentlyProductIngredientSimilar(fragment);
        }

        /**
         * Two dependencies only: the review intent factory and the detail intent factory. Each is
         * fetched with its own get() just before it is handed to the section's injector.
         */
        public final HomeRecommendationSectionFragment injectHomeRecommendationSection(
                final HomeRecommendationSectionFragment instance) {

            HomeRecommendationSectionFragmentInjector.injectReviewIntentFactory(
                    instance, AppComponent.reviewIntentFactoryProvider(applicationComponent).get());
            HomeRecommendationSectionFragmentInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Receives the same three dependencies as injectHomeNowPopularProduct: link navigator,
         * detail intent factory and review intent factory. It goes through its own injector class,
         * because each fragment type here has a dedicated static helper.
         */
        public final HomeSkinTypeCategorySectionFragment injectHomeSkinTypeCategorySection(
                final HomeSkinTypeCategorySectionFragment instance) {

            HomeSkinTypeCategorySectionFragmentInjector.injectLinkNavigator(
                    instance, AppComponent.linkNavigatorProvider(applicationComponent).get());
            HomeSkinTypeCategorySectionFragmentInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            HomeSkinTypeCategorySectionFragmentInjector.injectReviewIntentFactory(
                    instance, AppComponent.reviewIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Another three-dependency home section. The set matches
         * injectHomeSkinTypeCategorySection, but the calls run in a different order: link
         * navigator, then review factory, then detail factory.
         */
        public final HomeOnlyValrazoRecommendationSectionFragment injectHomeOnlyValrazoRecommendationSection(
                final HomeOnlyValrazoRecommendationSectionFragment instance) {

            HomeOnlyValrazoRecommendationSectionFragmentInjector.injectLinkNavigator(
                    instance, AppComponent.linkNavigatorProvider(applicationComponent).get());
            HomeOnlyValrazoRecommendationSectionFragmentInjector.injectReviewIntentFactory(
                    instance, AppComponent.reviewIntentFactoryProvider(applicationComponent).get());
            HomeOnlyValrazoRecommendationSectionFragmentInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void onSampleGoodsReview(
                SampleGoodsReviewFragment sampleGoodsReviewView) {

            injectSampleGoodsReview(sampleGoodsReviewView);
        }

        /**
         * The largest injection in this component: twenty-two fields set one after another.
         * Twenty-one come from provider get() calls, and the app environment comes from its direct
         * accessor. Each value is fetched immediately before its own setter, so any failing
         * provider stops the sequence with the earlier fields already set.
         */
        public final HomeFragment injectHome(final HomeFragment instance) {

            HomeFragmentInjector.injectLinkNavigator(
                    instance, AppComponent.linkNavigatorProvider(applicationComponent).get());
            HomeFragmentInjector.injectLoginIntentFactory(
                    instance, AppComponent.loginIntentFactoryProvider(applicationComponent).get());
            HomeFragmentInjector.injectCategoryIntentFactory(
                    instance, AppComponent.categoryIntentFactoryProvider(applicationComponent).get());
            HomeFragmentInjector.injectSampleNavigator(
                    instance, AppComponent.sampleNavigatorProvider(applicationComponent).get());
            HomeFragmentInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            HomeFragmentInjector.injectValrazoPlusIntent(
                    instance, AppComponent.valrazoPlusIntentProvider(applicationComponent).get());
            HomeFragmentInjector.injectLoungeNavigator(
                    instance, AppComponent.loungeNavigatorProvider(applicationComponent).get());
            HomeFragmentInjector.injectProfileIntentFactory(
                    instance, AppComponent.profileIntentFactoryProvider(applicationComponent).get());
            HomeFragmentInjector.injectFilterIntentFactory(
                    instance, AppComponent.filterIntentFactoryProvider(applicationComponent).get());
            HomeFragmentInjector.injectCommunityNavigator(
                    instance, AppComponent.communityNavigatorProvider(applicationComponent).get());
            // linkNavigatorProvider is read a second time here, for the section link field.
            // Whether this field and the link navigator field end up holding the same object
            // depends on how that provider is scoped, so changing the provider's scope changes
            // what HomeFragment receives.
            HomeFragmentInjector.injectSectionLinkNavigator(
                    instance, AppComponent.linkNavigatorProvider(applicationComponent).get());
            HomeFragmentInjector.injectBrazeManager(
                    instance, AppComponent.brazeManagerProvider(applicationComponent).get());
            HomeFragmentInjector.injectSharedPreferences(
                    instance, AppComponent.sharedPreferencesProvider(applicationComponent).get());
            HomeFragmentInjector.injectAdTracker(
                    instance, AppComponent.adTrackerProvider(applicationComponent).get());
            // Direct accessor rather than a provider, matching injectGoodsPriceInfo. The app
            // environment is read without a get() call.
            HomeFragmentInjector.injectAppEnvironment(
                    instance, AppComponent.appEnvironment(applicationComponent));
            HomeFragmentInjector.injectProductFilterIntentFactory(
                    instance, AppComponent.productFilterIntentFactoryProvider(applicationComponent).get());
            HomeFragmentInjector.injectSearchResultNavigator(
                    instance, AppComponent.searchResultNavigatorProvider(applicationComponent).get());
            HomeFragmentInjector.injectStringValue(
                    instance, AppComponent.stringValueProvider(applicationComponent).get());
            HomeFragmentInjector.injectLinkRouter(
                    instance, AppComponent.linkRouterProvider(applicationComponent).get());
            HomeFragmentInjector.injectResources(
                    instance, AppComponent.resourcesProvider(applicationComponent).get());
            HomeFragmentInjector.injectSampleGoodsRequestIntent(
                    instance, AppComponent.sampleGoodsRequestIntentProvider(applicationComponent).get());
            HomeFragmentInjector.injectMainIntentFactory(
                    instance, AppComponent.mainIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void onIngredient(IngredientFragment ingredientFragment) {}

        @Override
        public void onTextSearchResultProduct(
                TextSearchResultProductFragment fragment) {

            injectTextSearchResultProductFragment(fragment);
        }

        /**
         * Gives the sample section the sample navigator and the detail intent factory. The
         * onHomeSampleSection callback further down routes through this method.
         */
        public final HomeSampleSectionFragment injectHomeSampleSection(
                final HomeSampleSectionFragment instance) {

            HomeSampleSectionFragmentInjector.injectSampleNavigator(
                    instance, AppComponent.sampleNavigatorProvider(applicationComponent).get());
            HomeSampleSectionFragmentInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void onHomeSampleSection(HomeSampleSectionFragment fragment) {
            // The returned fragment is the same object that was passed in, so the callback drops
            // it.
            injectHomeSampleSection(fragment);
        }

        /**
         * Targets a custom view rather than a fragment, yet it lives on the fragment component. It
         * sets only the detail intent factory, through HomeSampleViewInjector.
         */
        public final HomeSampleView injectSampleHomeView(
                final HomeSampleView instance) {

            HomeSampleViewInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void onCoupangSearchResult(CoupangSearchResultFragment view) {
            injectCoupangSearchResult(view);
        }

        @Override
        public void onThirdPartySignUp(ThirdPartySignUpFragment fragment) {}

        @Override
        public void onPigmentProductDetail(
                PigmentProductDetailView pigmentProductDetailView) {

        }

        @Override
        public void onPigmentReviewG(PigmentReviewViewG pigmentReviewViewG) {}

        @Override
        public void onReviewK(ReviewView reviewViewK) {}

        @Override
        public void onPigmentReviewE(PigmentReviewViewE pigmentReviewViewE) {}

        @Override
        public void onPigmentImage(PigmentImageFragment fragment) {}

        @Override
        public void onFirstPurchaseDealGoodsGuide(
                FirstPurchaseDealGoodsGuideFragment fragment) {

        }

        @Override
        public void onFirstPurchaseDealOtherGoodsList(
                FirstPurchaseDealOtherGoodsListFragment fragment) {

            injectFirstPurchaseDealOtherGoodsList(fragment);
        }
    }

    /**
     * Counterpart of FragmentComponentImpl for custom Android views. Its three override callbacks
     * (web view, toolbar, shopping event) each forward to an inject method that fills the view
     * from component.
     */
    public static final class ViewInjector extends ViewInjectorBase {
        public final ViewInjector self = this;

        /**
         * The field the inject methods read. Every dependency below comes from it, including the
         * repository behind CreateUserUseCase.
         */
        public final AppComponent component;

        public final ActivityComponent activityComponent;

        public final ActivityInjectorImpl viewModelRegistry;

        /**
         * Stores the three components and fetches nothing. Work happens only when one of the
         * inject callbacks is invoked for a view.
         */
        public ViewInjector(
                AppComponent component,
                ActivityComponent activityComponent,
                ActivityInjectorImpl viewModelRegistry,
                View view) {

            this.component = component;
            this.activityComponent = activityComponent;
            this.viewModelRegistry = viewModelRegistry;
        }

        /**
         * Builds a new CreateUserUseCase on every call, wrapping the repository returned by
         * userRepositoryProvider. Two web views injected separately therefore never share a
         * use-case object, though they may share the repository if the provider returns a shared
         * one.
         */
        public final CreateUserUseCase createUserUseCase() {

            return new CreateUserUseCase(AppComponent.userRepositoryProvider(component).get());
        }

        /**
         * Fills a ValraZoWebView with thirteen dependencies. Two of them, the web view config and
         * the app environment, come from direct AppComponent accessors. The create-user use case
         * is built locally, and the remaining ten come from provider get() calls.
         */
        public final ValraZoWebView injectWebViewDependencies(
                final ValraZoWebView instance) {

            // The web view config, like the app environment, is read without a get() call, so it
            // is not resolved through a provider.
            ValraZoWebViewInjector.injectWebViewConfig(
                    instance, AppComponent.webViewConfig(component));
            // Calls createUserUseCase() instead of a provider, so each web view gets its own newly
            // built use case around the current user repository.
            ValraZoWebViewInjector.injectCreateUserUseCase(instance, createUserUseCase());
            ValraZoWebViewInjector.injectAppEnvironment(
                    instance, AppComponent.appEnvironment(component));
            ValraZoWebViewInjector.injectLinkNavigator(
                    instance, AppComponent.linkNavigatorProvider(component).get());
            ValraZoWebViewInjector.injectContentIntentFactory(
                    instance, AppComponent.contentIntentFactoryProvider(component).get());
            ValraZoWebViewInjector.injectDetailIntentFactory(
                    instance, AppComponent.detailIntentFactoryProvider(component).get());
            ValraZoWebViewInjector.injectValrazoPlusContentIntent(
                    instance, AppComponent.valrazoPlusContentIntentProvider(component).get());
            ValraZoWebViewInjector.injectLoginIntentFactory(
                    instance, AppComponent.loginIntentFactoryProvider(component).get());
            ValraZoWebViewInjector.injectPermissionNavigator(
                    instance, AppComponent.permissionNavigatorProvider(component).get());
            ValraZoWebViewInjector.injectBrazeManager(
                    instance, AppComponent.brazeManagerProvider(component).get());
            ValraZoWebViewInjector.injectDeviceInfo(
                    instance, AppComponent.deviceInfoProvider(component).get());
            ValraZoWebViewInjector.injectLinkRouter(
                    instance, AppComponent.linkRouterProvider(component).get());
            ValraZoWebViewInjector.injectUriEventParser(
                    instance, AppComponent.uriEventParserProvider(component).get());
            return instance;
        }

        /**
         * Callback the web view invokes. The return value of injectWebViewDependencies is the same
         * view, so it is ignored here.
         */
        @Override
        public void injectWebView(ValraZoWebView valraZoWebView) {
            injectWebViewDependencies(valraZoWebView);
        }

        /**
         * The toolbar wrapper needs only two dependencies, the search result navigator and the
         * page-open intent factory, each fetched with its own provider get().
         */
        public final CustomToolbarWrapper injectToolbarDependencies(
                final CustomToolbarWrapper instance) {

            CustomToolbarInjector.injectSearchResultNavigator(
                    instance, AppComponent.searchResultNavigatorProvider(component).get());
            CustomToolbarInjector.injectPageOpenIntentFactory(
                    instance, AppComponent.pageOpenIntentFactoryProvider(component).get());
            return instance;
        }

        @Override
        public void injectToolbar(
                CustomToolbarWrapper customToolbarWrapper) {

            // Same forwarding pattern as injectWebView. The returned wrapper is the argument
            // itself and is not used.
            injectToolbarDependencies(customToolbarWrapper);
        }

        /**
         * Gives the shopping event view a login intent factory and a main tab navigator. It reads
         * both from component through providers, just as the fragment component reads from
         * applicationComponent.
         */
        public final ShoppingEventView injectShoppingEventDependencies(
                final ShoppingEventView instance) {

            ShoppingEventInjector.injectLoginIntentFactory(
                    instance, AppComponent.loginIntentFactoryProvider(component).get());
            ShoppingEventInjector.injectMainTabNavigator(
                    instance, AppComponent.mainTabNavigatorProvider(component).get());
            return instance;
        }

        @Override
        public void injectShoppingEvent(
                ShoppingEventView shoppingEventView) {

            // Forwards to injectShoppingEventDependencies, which fills both fields before this
            // callback returns.
            injectShoppingEventDependencies(shoppingEventView);
        }
    }

    /**
     * Passed as the third constructor argument to both FragmentComponentImpl and ViewInjector.
     * Within its own body it declares only the nested table of class-name strings.
     */
    public static final class ActivityInjectorImpl extends ActivityInjectorBase {

        // Fully qualified class names of the view models.
        public abstract static class ViewModelClassNames {
            /**
             * Each value is a dotted package path ending in a short class name, stored as a plain
             * string. Renaming or moving one of those classes does not update its string, and
             * nothing at compile time flags the mismatch. The fields are static and not final, so
             * all readers share one value per name, and any code may reassign it while the app
             * runs.
             */
            public static String rootViewModelA = "kr.co.dralero.valrazo.presentation.viewmodel.a";
            public static String searchViewModelO0 = "kr.co.dralero.valrazo.presentation.search.viewmodel.o0";
            public static String myPageViewModelI = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.i";
            public static String productDetailViewModelS1 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.s1";
            public static String productDetailViewModelY0 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.y0";
            public static String ingredientViewModelJ = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.j";
            public static String pigmentHistoryViewModelC = "kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.viewmodel.c";
            public static String pigmentDetailViewModelG = "kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.g";
            public static String valrazoPlusViewModelF = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.f";
            public static String myPageViewModelG = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.g";
            public static String foodViewModelA = "kr.co.dralero.valrazo.presentation.inner_beauty.food.viewmodel.a";
            public static String searchViewModelU = "kr.co.dralero.valrazo.presentation.search.viewmodel.u";
            public static String ingredientViewModelA = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.a";
            public static String homeViewModelZ = "kr.co.dralero.valrazo.presentation.home.viewmodel.z";
            public static String productDetailViewModelP1 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.p1";
            public static String ingredientViewModelF = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.f";
            public static String awardViewModelJ = "kr.co.dralero.valrazo.presentation.award.viewmodel.j";
            public static String eventViewModelG = "kr.co.dralero.valrazo.presentation.event.viewmodel.g";
            public static String productDetailViewModelR2 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.r2";
            public static String eventViewModelQ0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.q0";
            public static String myPageViewModelL = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.l";
            public static String picktemViewModelG = "kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.g";
            /**
             * This path uses the view_model package spelling, whereas most entries use viewmodel,
             * so it has to be copied exactly when matched against a class name.
             */
            public static String pigmentReviewViewModelI = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.i";
            public static String myPageViewModelC = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.c";
            /**
             * Unlike most entries, this path has no viewmodel segment; the class sits directly in
             * the conditioncheck package.
             */
            public static String conditionCheckA = "kr.co.dralero.valrazo.presentation.conditioncheck.a";
            public static String searchViewModelA = "kr.co.dralero.valrazo.presentation.search.viewmodel.a";
            public static String searchViewModelQ = "kr.co.dralero.valrazo.presentation.search.viewmodel.q";
            public static String eventViewModelM0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.m0";
            public static String homeViewModelA = "kr.co.dralero.valrazo.presentation.home.viewmodel.a";
            public static String freeWriteViewModelG = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.g";
            /**
             * Another path without a viewmodel segment: the class lives directly in the link
             * package, so a lookup that assumes a viewmodel subpackage would not match it.
             */
            public static String linkO = "kr.co.dralero.valrazo.presentation.link.o";
            public static String productDetailViewModelJ3 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.j3";
            public static String mainViewModelB = "kr.co.dralero.valrazo.presentation.main.viewmodel.b";
            public static String favoriteViewModelC = "kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.c";
            public static String categoryExploreViewModelD = "kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.d";
            public static String shoppingViewModelI = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.i";
            /**
             * The sign-up entry also uses the view_model spelling, like the pigment review entry
             * above.
             */
            public static String signUpViewModelK = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.k";
            public static String eventViewModelS1 = "kr.co.dralero.valrazo.presentation.event.viewmodel.s1";
            /**
             * Points directly into the authentication package, with no viewmodel segment between
             * the package and the class name.
             */
            public static String authenticationD = "kr.co.dralero.valrazo.presentation.authentication.d";
            public static String searchViewModelC = "kr.co.dralero.valrazo.presentation.search.viewmodel.c";
            public static String homeViewModelB0 = "kr.co.dralero.valrazo.presentation.home.viewmodel.b0";
            public static String myPageViewModelU = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.u";
            public static String reviewViewModelJ = "kr.co.dralero.valrazo.presentation.review.viewmodel.j";
            public static String myPageViewModelB0 = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.b0";
            public static String homeViewModelP = "kr.co.dralero.valrazo.presentation.home.viewmodel.p";
            /**
             * Unlike its mypage neighbours, this path skips the viewmodel segment and sits
             * directly in the mypage.mypage package.
             */
            public static String myPageS = "kr.co.dralero.valrazo.presentation.mypage.mypage.s";
            public static String reviewViewModelE = "kr.co.dralero.valrazo.presentation.review.viewmodel.e";
            public static String homeViewModelL = "kr.co.dralero.valrazo.presentation.home.viewmodel.l";
            /**
             * Entries from one package are spread through the list; event view models, for
             * instance, appear at several points. Search the whole list by package before adding a
             * name, so that no class path is listed twice.
             */
            public static String eventViewModelS0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.s0";
        }
    }
}
