/*
 * Injects dependencies into fragments for one activity scope. FragmentComponentImpl keeps the
 * application, activity and host-activity components it was built with. Each dispatch override
 * receives a fragment and either passes it to a matching inject method or does nothing. Each
 * inject method reads objects from AppComponentImpl accessors, passing applicationComponent every
 * time, hands them to that fragment's injector setters and returns the same instance. The
 * host-activity component supplies view model factories, and newBuilder passes all three parents
 * plus this component to a builder for view-level components; every field is final and is set only
 * in the constructor.
 */
package kr.co.dralero.valrazo.application;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.intent.BrandNavigator;
import app.intent.CartIntentFactory;
import app.intent.CouponNavigator;
import app.intent.EventContentIntentFactory;
import app.intent.FilterIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.MagazineNavigator;
import app.intent.PigmentReviewIntentFactory;
import app.intent.ProductListIntentFactory;
import app.intent.ProductListNavigator;
import app.intent.ProductReviewNavigator;
import app.intent.RangeIntentFactory;
import app.intent.ReviewIntentFactory;
import app.intent.ReviewWriteIntentFactory;
import app.intent.SampleNavigator;
import app.intent.ScrapNavigator;
import app.intent.SearchHomeIntentFactory;
import app.intent.SearchIntentFactory;
import app.intent.SearchResultNavigator;
import app.intent.StringListIntentFactory;
import app.intent.SubscriptionNavigator;
import app.intent.ThemeNavigator;
import app.intent.UrlIntentFactory;

import fl.CategoryPresenter;
import ic.AnalyticsTracker;
import il.CommunityNavigator;
import kc.WebViewConfig;
import kr.co.dralero.valrazo.data.user.UserDataManager;
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailListFragment;
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailMainTabFragment;
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragment;
import kr.co.dralero.valrazo.presentation.dev.DebugProductDetailFragment;
import kr.co.dralero.valrazo.presentation.home.view.BottomHomeFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeOnlyValrazoRecommendationSectionFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeTodaySpecialPriceFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeTodaySpecialPriceFragmentInjector;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailPurposeGroupFragment;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailPurposeGroupFragmentInjector;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragment;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragmentInjector;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSkinTypeFragment;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSkinTypeFragmentInjector;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.location.LocationManager;
import kr.co.dralero.valrazo.presentation.make_up.inmypouch.view.InMyPouchInfoFragment;
import kr.co.dralero.valrazo.presentation.make_up.inmypouch.view.InMyPouchProductFragment;
import kr.co.dralero.valrazo.presentation.make_up.inmypouch.view.InMyPouchProductFragmentInjector;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragment;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewStepFragment;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewUploadCompleteFragment;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewUploadCompleteFragmentInjector;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentTextReviewFragment;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentTextReviewFragmentInjector;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SelectPigmentReviewProductFragment;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragment;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderNodeListFragment;
import kr.co.dralero.valrazo.presentation.mypage.mypage.PrivacyFragment;
import kr.co.dralero.valrazo.presentation.mypage.mypage.PrivacyFragmentInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusFragment;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.PigmentSummaryFragment;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.FoodAdditionalInfoFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.GoodsAdditionalInfoFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductActionFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductActionFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailBottomSheetFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailBottomSheetInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailDescriptionFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailInfoFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductReviewFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductReviewFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductToolAdditionalInfoFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.RelatedGoodsFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.RelatedGoodsFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.ReviewIngredientFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct.SelectedReviewProductFragment;
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingCompose;
import kr.co.dralero.valrazo.presentation.search.IngredientDictionaryEntranceFragment;
import kr.co.dralero.valrazo.presentation.search.IngredientDictionaryEntranceFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragment;
import kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.ProductHistoryFragment;
import kr.co.dralero.valrazo.presentation.search.ProductHistoryFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.view.GoodsFilterBottomSheet;
import kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragment;
import kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment;
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment;
import kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyStepTwoFragment;
import kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyStepTwoFragmentInjector;
import kr.co.dralero.valrazo.presentation.sign.signup.view.AuthVerificationSignUpFragment;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragment;
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInjector;
import oi.WebViewSupport;

/**
 * Abstract holder for the nested fragment component; it declares no members of its own and cannot
 * be instantiated.
 */
public abstract class ActivityInjector {
    // 프래그먼트 컴포넌트
    public static final class FragmentComponentImpl extends FragmentComponent {
        /**
         * Holds the same object as this, so newBuilder can pass this component to the view builder
         * as the parent fragment component.
         */
        public final FragmentComponentImpl self = this;

        /**
         * Application-wide component; every dependency set below comes from a static
         * AppComponentImpl accessor that takes this reference as its argument.
         */
        public final AppComponentImpl applicationComponent;

        /**
         * No inject method here reads this; it is only forwarded to the view builder in
         * newBuilder.
         */
        public final ActivityComponentImpl activityComponent;

        /**
         * Provides the view model factories through getComponentBuilder and is also forwarded to
         * the view builder.
         */
        public final HostActivityComponentImpl hostActivityComponent;

        /**
         * Stores the three parents exactly as given; nothing here checks them for null.
         */
        public FragmentComponentImpl(AppComponentImpl applicationComponent,
                ActivityComponentImpl activityComponent,
                HostActivityComponentImpl hostActivityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
            this.hostActivityComponent = hostActivityComponent;
        }

        /**
         * Sets three dependencies in order: a LinkNavigator from the encryptor accessor, an
         * IngredientNavigator, and a SearchResultNavigator from the bottomNavHandler accessor.
         * Each is fetched at injection time and the same instance is returned.
         */
        public final HomeTodaySpecialPriceFragment injectHomeTodaySpecialPriceFragment(HomeTodaySpecialPriceFragment instance) {
            // Each accessor result is unwrapped with get() and cast to the setter's type; if an
            // accessor yields another type, the cast throws ClassCastException here, before the
            // setter runs. Every inject method in this class that needs a LinkNavigator takes it
            // from encryptor.
            HomeTodaySpecialPriceFragmentInjector.injectFirstDependency(instance,
                    (LinkNavigator) AppComponentImpl.encryptor(applicationComponent).get());
            HomeTodaySpecialPriceFragmentInjector.injectSecondDependency(instance,
                    (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
            HomeTodaySpecialPriceFragmentInjector.injectThirdDependency(instance,
                    (SearchResultNavigator) AppComponentImpl.bottomNavHandler(applicationComponent).get());
            return instance;
        }

        /**
         * Takes no action: this component sets nothing on SelectedReviewProductFragment, so the
         * fragment keeps only what it had when created.
         */
        @Override
        public void dispatchSelectedReviewProductFragment(
                SelectedReviewProductFragment selectedReviewProductFragment) {}

        /**
         * Forwards to injectInMyPouchProductFragment and ignores the return value, which is the
         * same fragment that was passed in.
         */
        @Override
        public void dispatchInMyPouchProductFragment(
                InMyPouchProductFragment inMyPouchProductFragment) {
            injectInMyPouchProductFragment(inMyPouchProductFragment);
        }

        /**
         * Fills a ValraZoWebFragment with four values in order: a LocationManager, a
         * WebViewSupport and a CommunityNavigator from application accessors, then a
         * WebViewConfig.
         */
        public final ValraZoWebFragment injectWebView(ValraZoWebFragment instance) {
            ValraZoWebFragmentInjector.injectLocationManager(instance,
                    (LocationManager) AppComponentImpl.locationManagerProvider(applicationComponent).get());
            ValraZoWebFragmentInjector.injectWebViewSupport(instance,
                    (WebViewSupport) AppComponentImpl.webViewSupportProvider(applicationComponent).get());
            ValraZoWebFragmentInjector.injectCommunityNavigator(instance,
                    (CommunityNavigator) AppComponentImpl.communityNavigatorProvider(applicationComponent).get());
            // WebViewConfig is the only value here not taken from the application component; it
            // comes from the static create() call, made again on every call of injectWebView.
            ValraZoWebFragmentInjector.injectWebViewConfig(instance, WebViewConfig.create());
            return instance;
        }

        /**
         * Sends ScrapValraZoPlusFragment to injectScrapValraZoPlus; no other work is done here.
         */
        @Override
        public void dispatchScrapValraZoPlusFragment(ScrapValraZoPlusFragment scrapValraZoPlusFragment) {
            injectScrapValraZoPlus(scrapValraZoPlusFragment);
        }

        /**
         * Each call runs all three setters of injectHomeTodaySpecialPriceFragment, so dispatching
         * the same fragment twice fetches and assigns every dependency again.
         */
        @Override
        public void dispatchHomeTodaySpecialPriceFragment(
                HomeTodaySpecialPriceFragment homeTodaySpecialPriceFragment) {
            injectHomeTodaySpecialPriceFragment(homeTodaySpecialPriceFragment);
        }

        /**
         * Sets only an IngredientNavigator. The same accessor also feeds the
         * HomeTodaySpecialPrice, Pigment, ProductDetailBottomSheet, ProductDetailTabGoods,
         * ProductHistory, RelatedGoods and ReviewList fragments.
         */
        public final InMyPouchProductFragment injectInMyPouchProductFragment(InMyPouchProductFragment instance) {
            InMyPouchProductFragmentInjector.injectFirstDependency(instance,
                    (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Routes PigmentFragment to injectPigmentFragment, which sets its five dependencies.
         */
        @Override
        public void dispatchPigmentFragment(PigmentFragment pigmentFragment) {
            injectPigmentFragment(pigmentFragment);
        }

        /**
         * Sends the shopping tab of text search results to injectTextSearchResultShoppingFragment.
         */
        @Override
        public void dispatchTextSearchResultShoppingFragment(
                TextSearchResultShoppingFragment fragment) {
            injectTextSearchResultShoppingFragment(fragment);
        }

        /**
         * Sets one value, the BrandNavigator read from brandNavigatorProvider, through a setter
         * named injectFirstRepository.
         */
        public final IngredientDetailPurposeGroupFragment injectIngredientDetailPurposeGroupFragment(IngredientDetailPurposeGroupFragment instance) {
            IngredientDetailPurposeGroupFragmentInjector.injectFirstRepository(instance,
                    (BrandNavigator) AppComponentImpl.brandNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Does nothing; AwardDetailMainTabFragment receives no values from this component.
         */
        @Override
        public void dispatchAwardDetailMainTabFragment(
                AwardDetailMainTabFragment awardDetailMainTabFragment) {}

        /**
         * Routes ProductReviewFragment to injectProductReviewFragment, which sets three
         * navigators.
         */
        @Override
        public void dispatchProductReviewFragment(ProductReviewFragment productReviewFragment) {
            injectProductReviewFragment(productReviewFragment);
        }

        /**
         * Sets a BrandNavigator and then a ThemeNavigator, each fetched with get() and cast when
         * this method runs.
         */
        public final IngredientDetailSafetyFragment injectIngredientDetailSafetyFragment(IngredientDetailSafetyFragment instance) {
            IngredientDetailSafetyFragmentInjector.injectFirstRepository(instance,
                    (BrandNavigator) AppComponentImpl.brandNavigatorProvider(applicationComponent).get());
            IngredientDetailSafetyFragmentInjector.injectSecondRepository(instance,
                    (ThemeNavigator) AppComponentImpl.themeNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Routes PigmentTextReviewFragment to injectPigmentTextReviewFragment.
         */
        @Override
        public void dispatchPigmentTextReviewFragment(
                PigmentTextReviewFragment pigmentTextReviewFragment) {
            injectPigmentTextReviewFragment(pigmentTextReviewFragment);
        }

        /**
         * Empty: GoodsAdditionalInfoFragment gets no dependencies from here.
         */
        @Override
        public void dispatchGoodsAdditionalInfoFragment(GoodsAdditionalInfoFragment goodsAdditionalInfoFragment) {}

        /**
         * Like the purpose-group fragment, this fragment receives just the BrandNavigator from
         * brandNavigatorProvider.
         */
        public final IngredientDetailSkinTypeFragment injectIngredientDetailSkinTypeFragment(IngredientDetailSkinTypeFragment instance) {
            IngredientDetailSkinTypeFragmentInjector.injectFirstRepository(instance,
                    (BrandNavigator) AppComponentImpl.brandNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Sends DebugProductDetailFragment to injectDebugProductDetail.
         */
        @Override
        public void dispatchDebugProductDetailFragment(
                DebugProductDetailFragment debugProductDetailFragment) {
            injectDebugProductDetail(debugProductDetailFragment);
        }

        /**
         * Routes IngredientDetailSkinTypeFragment to its inject method, which sets a single
         * BrandNavigator.
         */
        @Override
        public void dispatchIngredientDetailSkinTypeFragment(
                IngredientDetailSkinTypeFragment fragment) {
            injectIngredientDetailSkinTypeFragment(fragment);
        }

        /**
         * Sets a UserDataManager, obtained from the userDataSourceProvider accessor and cast at
         * injection time.
         */
        public final IngredientDictionaryEntranceFragment injectIngredientDictionaryEntranceFragment(IngredientDictionaryEntranceFragment instance) {
            IngredientDictionaryEntranceFragmentInjector.injectFirstRepository(instance,
                    (UserDataManager) AppComponentImpl.userDataSourceProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Empty: ProductDetailInfoFragment is dispatched here but nothing is set on it.
         */
        @Override
        public void dispatchProductDetailInfoFragment(ProductDetailInfoFragment productDetailInfoFragment) {}

        /**
         * Sends HomeFragment to injectHome.
         */
        @Override
        public void dispatchHomeFragment(HomeFragment homeFragment) {
            injectHome(homeFragment);
        }

        /**
         * Sets four values. The call order is Second, Third, First, then Fourth, so the numbers in
         * the setter names do not give the order in which values are assigned.
         */
        public final IngredientSearchEntranceFragment injectIngredientSearchEntranceFragment(IngredientSearchEntranceFragment instance) {
            IngredientSearchEntranceFragmentInjector.injectSecondRepository(instance,
                    (CartIntentFactory) AppComponentImpl.cartIntentFactoryProvider(applicationComponent).get());
            IngredientSearchEntranceFragmentInjector.injectThirdRepository(instance,
                    (CouponNavigator) AppComponentImpl.couponNavigatorProvider(applicationComponent).get());
            IngredientSearchEntranceFragmentInjector.injectFirstRepository(instance,
                    (ThemeNavigator) AppComponentImpl.themeNavigatorProvider(applicationComponent).get());
            IngredientSearchEntranceFragmentInjector.injectFourthRepository(instance,
                    (SubscriptionNavigator) AppComponentImpl.subscriptionNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Empty: ProductToolAdditionalInfoFragment receives nothing from this component.
         */
        @Override
        public void dispatchProductToolAdditionalInfoFragment(ProductToolAdditionalInfoFragment productToolAdditionalInfoFragment) {}

        /**
         * Dispatch route for ValraZoWebFragment; injectWebView does the actual assignments.
         */
        @Override
        public void dispatchWebView(ValraZoWebFragment valraZoWebFragment) {
            injectWebView(valraZoWebFragment);
        }

        /**
         * Sets a BrandNavigator and a CategoryPresenter, in that order.
         */
        public final IngredientSearchResultFragment injectIngredientSearchResultFragment(IngredientSearchResultFragment instance) {
            IngredientSearchResultFragmentInjector.injectFirstRepository(instance,
                    (BrandNavigator) AppComponentImpl.brandNavigatorProvider(applicationComponent).get());
            IngredientSearchResultFragmentInjector.injectSecondRepository(instance,
                    (CategoryPresenter) AppComponentImpl.categoryPresenterProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Creates a fresh view-level builder on each call, passing the application, activity and
         * host-activity components plus self, so views inside a fragment are built under this
         * fragment component; the last constructor argument is passed as null.
         */
        @Override
        public ViewWithFragmentComponentBuilder newBuilder() {
            return new ViewWithFragmentBuilderImpl(applicationComponent, activityComponent, hostActivityComponent, self, null);
        }

        /**
         * Forwards TrySampleCategoryFragment to injectTrySampleCategoryFragment.
         */
        @Override
        public void dispatchTrySampleCategoryFragment(
                TrySampleCategoryFragment trySampleCategoryFragment) {
            injectTrySampleCategoryFragment(trySampleCategoryFragment);
        }

        /**
         * Sets the second dependency before the first: the pointExchangeBannerUseCase result, then
         * a LinkNavigator from encryptor.
         */
        public final OldUserModifyStepTwoFragment injectOldUserModifyStepTwoFragment(OldUserModifyStepTwoFragment instance) {
            OldUserModifyStepTwoFragmentInjector.injectSecondDependency(instance,
                    AppComponentImpl.pointExchangeBannerUseCase(applicationComponent));
            OldUserModifyStepTwoFragmentInjector.injectFirstDependency(instance,
                    (LinkNavigator) AppComponentImpl.encryptor(applicationComponent).get());
            return instance;
        }

        /**
         * Forwards AwardDetailSubTabFragment to injectAwardDetailSubTab.
         */
        @Override
        public void dispatchAwardDetailSubTabFragment(AwardDetailSubTabFragment awardDetailSubTabFragment) {
            injectAwardDetailSubTab(awardDetailSubTabFragment);
        }

        /**
         * Forwards the leaf-list fragment of favorite product folders to its inject method.
         */
        @Override
        public void dispatchFavoriteProductFolderLeafListFragment(
                FavoriteProductFolderLeafListFragment favoriteProductFolderLeafListFragment) {
            injectFavoriteProductFolderLeafListFragment(favoriteProductFolderLeafListFragment);
        }

        /**
         * Sets five values in order: a ReviewIntentFactory, a PigmentReviewIntentFactory, an
         * IngredientNavigator, an EventContentIntentFactory and a BrazeManager.
         */
        public final PigmentFragment injectPigmentFragment(PigmentFragment instance) {
            PigmentFragmentInjector.injectReviewIntentFactory(instance,
                    (ReviewIntentFactory) AppComponentImpl.reviewIntentFactoryProvider(applicationComponent).get());
            PigmentFragmentInjector.injectPigmentReviewIntentFactory(instance,
                    (PigmentReviewIntentFactory) AppComponentImpl.pigmentReviewIntentFactoryProvider(applicationComponent).get());
            PigmentFragmentInjector.injectIngredientNavigator(instance,
                    (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
            // The EventContentIntentFactory is read from the apiErrorHandler accessor; the cast is
            // what binds that value to the setter's type.
            PigmentFragmentInjector.injectEventContentIntentFactory(instance,
                    (EventContentIntentFactory) AppComponentImpl.apiErrorHandler(applicationComponent).get());
            // BrazeManager always comes from brazeEventSink; the ProductAction,
            // ProductDetailTabReviewIngredient and ReviewList fragments use the same accessor.
            PigmentFragmentInjector.injectBrazeManager(instance,
                    (BrazeManager) AppComponentImpl.brazeEventSink(applicationComponent).get());
            return instance;
        }

        /**
         * Routes IngredientDetailPurposeGroupFragment to its inject method, which sets one
         * BrandNavigator.
         */
        @Override
        public void dispatchIngredientDetailPurposeGroupFragment(
                IngredientDetailPurposeGroupFragment fragment) {
            injectIngredientDetailPurposeGroupFragment(fragment);
        }

        /**
         * Empty: SelectPigmentReviewProductFragment is accepted but receives no values.
         */
        @Override
        public void dispatchSelectPigmentReviewProductFragment(
                SelectPigmentReviewProductFragment selectPigmentReviewProductFragment) {}

        /**
         * Sets one SearchHomeIntentFactory, fetched with get() and cast.
         */
        public final PigmentReviewUploadCompleteFragment injectPigmentReviewUploadCompleteFragment(PigmentReviewUploadCompleteFragment instance) {
            PigmentReviewUploadCompleteFragmentInjector.injectFirstDependency(instance,
                    (SearchHomeIntentFactory) AppComponentImpl.searchHomeIntentFactoryProvider(applicationComponent).get());
            return instance;
        }

        /**
         * No action for AwardDetailListFragment.
         */
        @Override
        public void dispatchAwardDetailListFragment(AwardDetailListFragment awardDetailListFragment) {}

        /**
         * Sends BottomShoppingFragment to injectBottomShopping.
         */
        @Override
        public void dispatchBottomShoppingFragment(BottomShoppingFragment bottomShoppingFragment) {
            injectBottomShopping(bottomShoppingFragment);
        }

        /**
         * Sets one dependency from utilityHelperProvider.
         */
        public final PigmentTextReviewFragment injectPigmentTextReviewFragment(PigmentTextReviewFragment instance) {
            // The utilityHelperProvider result is passed without calling get() or casting it, so
            // the setter receives whatever object that accessor returns.
            PigmentTextReviewFragmentInjector.injectFirstDependency(instance,
                    AppComponentImpl.utilityHelperProvider(applicationComponent));
            return instance;
        }

        /**
         * Empty: AuthVerificationSignUpFragment gets nothing from this component.
         */
        @Override
        public void dispatchAuthVerificationSignUpFragment(
                AuthVerificationSignUpFragment authVerificationSignUpFragment) {}

        /**
         * Empty: PigmentSummaryFragment gets nothing from this component.
         */
        @Override
        public void dispatchPigmentSummaryFragment(PigmentSummaryFragment pigmentSummaryFragment) {}

        /**
         * Sets the second dependency first: a String from screenNameProvider, then a LinkNavigator
         * from encryptor.
         */
        public final PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
            // The screen name is a plain String read once, at the moment this method runs; if the
            // accessor yields a non-String value, the cast throws here.
            PrivacyFragmentInjector.injectSecondDependency(instance,
                    (String) AppComponentImpl.screenNameProvider(applicationComponent).get());
            PrivacyFragmentInjector.injectFirstDependency(instance,
                    (LinkNavigator) AppComponentImpl.encryptor(applicationComponent).get());
            return instance;
        }

        /**
         * Sends HomeSkinTypeCategorySectionFragment to injectHomeSkinTypeCategorySection.
         */
        @Override
        public void dispatchHomeSkinTypeCategorySectionFragment(
                HomeSkinTypeCategorySectionFragment homeSkinTypeCategorySectionFragment) {
            injectHomeSkinTypeCategorySection(homeSkinTypeCategorySectionFragment);
        }

        /**
         * Routes ProductActionFragment to injectProductActionFragment.
         */
        @Override
        public void dispatchProductActionFragment(ProductActionFragment productActionFragment) {
            injectProductActionFragment(productActionFragment);
        }

        /**
         * Sets only a BrazeManager from brazeEventSink.
         */
        public final ProductActionFragment injectProductActionFragment(ProductActionFragment instance) {
            ProductActionFragmentInjector.injectBrazeManager(instance,
                    (BrazeManager) AppComponentImpl.brazeEventSink(applicationComponent).get());
            return instance;
        }

        /**
         * Does not build anything itself; it returns the view model factories held by the
         * host-activity component, so fragments in this scope use the same source as that
         * component.
         */
        @Override
        public DefaultViewModelFactories.c_2 getComponentBuilder() {
            return hostActivityComponent.viewModelFactories();
        }

        /**
         * Routes IngredientSearchEntranceFragment to its four-setter inject method.
         */
        @Override
        public void dispatchIngredientSearchEntranceFragment(
                IngredientSearchEntranceFragment fragment) {
            injectIngredientSearchEntranceFragment(fragment);
        }

        /**
         * Forwards the node-list fragment of favorite product folders to its inject method.
         */
        @Override
        public void dispatchFavoriteProductFolderNodeListFragment(
                FavoriteProductFolderNodeListFragment favoriteProductFolderNodeListFragment) {
            injectFavoriteProductFolderNodeListFragment(favoriteProductFolderNodeListFragment);
        }

        /**
         * Uses a single inject call on ProductDetailBottomSheetInjector to set an
         * IngredientNavigator.
         */
        public final ProductDetailBottomSheetFragment injectProductDetailBottomSheetFragment(ProductDetailBottomSheetFragment instance) {
            ProductDetailBottomSheetInjector.inject(instance,
                    (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Empty: GoodsFilterBottomSheet receives no values.
         */
        @Override
        public void dispatchGoodsFilterBottomSheet(GoodsFilterBottomSheet goodsFilterBottomSheet) {}

        /**
         * Routes IngredientDictionaryEntranceFragment to the method that sets its UserDataManager.
         */
        @Override
        public void dispatchIngredientDictionaryEntranceFragment(
                IngredientDictionaryEntranceFragment fragment) {
            injectIngredientDictionaryEntranceFragment(fragment);
        }

        /**
         * Routes ProductDetailTabGoodsFragment to its four-setter inject method.
         */
        @Override
        public void dispatchProductDetailTabGoodsFragment(
                ProductDetailTabGoodsFragment fragment) {
            injectProductDetailTabGoodsFragment(fragment);
        }

        /**
         * Sets a ReviewWriteIntentFactory, a FilterIntentFactory, an IngredientNavigator and a
         * LinkNavigator in that order. The first two match the review-ingredient tab, which
         * differs in its last two values.
         */
        public final ProductDetailTabGoodsFragment injectProductDetailTabGoodsFragment(ProductDetailTabGoodsFragment instance) {
            ProductDetailTabGoodsFragmentInjector.injectFirstRepository(instance,
                    (ReviewWriteIntentFactory) AppComponentImpl.reviewWriteIntentFactoryProvider(applicationComponent).get());
            ProductDetailTabGoodsFragmentInjector.injectSecondRepository(instance,
                    (FilterIntentFactory) AppComponentImpl.filterIntentFactoryProvider(applicationComponent).get());
            ProductDetailTabGoodsFragmentInjector.injectThirdRepository(instance,
                    (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
            ProductDetailTabGoodsFragmentInjector.injectFourthRepository(instance,
                    (LinkNavigator) AppComponentImpl.encryptor(applicationComponent).get());
            return instance;
        }

        /**
         * Sends RankingCompose to injectRankingCompose.
         */
        @Override
        public void dispatchRankingCompose(RankingCompose rankingCompose) {
            injectRankingCompose(rankingCompose);
        }

        /**
         * Empty: InMyPouchInfoFragment gets nothing, unlike InMyPouchProductFragment, which
         * receives an IngredientNavigator.
         */
        @Override
        public void dispatchInMyPouchInfoFragment(InMyPouchInfoFragment inMyPouchInfoFragment) {}

        /**
         * Routes PigmentReviewUploadCompleteFragment to the method that sets its
         * SearchHomeIntentFactory.
         */
        @Override
        public void dispatchPigmentReviewUploadCompleteFragment(
                PigmentReviewUploadCompleteFragment pigmentReviewUploadCompleteFragment) {
            injectPigmentReviewUploadCompleteFragment(pigmentReviewUploadCompleteFragment);
        }

        /**
         * Sets a ReviewWriteIntentFactory, a FilterIntentFactory, a LinkNavigator and a
         * BrazeManager. It shares its first two sources with injectProductDetailTabGoodsFragment,
         * but its third setter takes the LinkNavigator where the goods tab takes an
         * IngredientNavigator.
         */
        public final ProductDetailTabReviewIngredientFragment injectProductDetailTabReviewIngredientFragment(ProductDetailTabReviewIngredientFragment instance) {
            ProductDetailTabReviewIngredientFragmentInjector.injectFirstRepository(instance,
                    (ReviewWriteIntentFactory) AppComponentImpl.reviewWriteIntentFactoryProvider(applicationComponent).get());
            ProductDetailTabReviewIngredientFragmentInjector.injectSecondRepository(instance,
                    (FilterIntentFactory) AppComponentImpl.filterIntentFactoryProvider(applicationComponent).get());
            ProductDetailTabReviewIngredientFragmentInjector.injectThirdRepository(instance,
                    (LinkNavigator) AppComponentImpl.encryptor(applicationComponent).get());
            ProductDetailTabReviewIngredientFragmentInjector.injectFourthRepository(instance,
                    (BrazeManager) AppComponentImpl.brazeEventSink(applicationComponent).get());
            return instance;
        }

        /**
         * Empty: BottomHomeFragment is dispatched here but nothing is assigned.
         */
        @Override
        public void dispatchBottomHomeFragment(BottomHomeFragment bottomHomeFragment) {}

        /**
         * Sends the review tab of text search results to injectTextSearchResultReviewFragment.
         */
        @Override
        public void dispatchTextSearchResultReviewFragment(
                TextSearchResultReviewFragment fragment) {
            injectTextSearchResultReviewFragment(fragment);
        }

        /**
         * Routes PrivacyFragment to injectPrivacyFragment, which sets a String and a
         * LinkNavigator.
         */
        @Override
        public void dispatchPrivacyFragment(PrivacyFragment privacyFragment) {
            injectPrivacyFragment(privacyFragment);
        }

        /**
         * Sets an AnalyticsTracker through the second setter before an IngredientNavigator through
         * the first.
         */
        public final ProductHistoryFragment injectProductHistoryFragment(ProductHistoryFragment instance) {
            ProductHistoryFragmentInjector.injectSecondRepository(instance,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(applicationComponent).get());
            ProductHistoryFragmentInjector.injectFirstRepository(instance,
                    (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Empty: FoodAdditionalInfoFragment gets no dependencies.
         */
        @Override
        public void dispatchFoodAdditionalInfoFragment(FoodAdditionalInfoFragment foodAdditionalInfoFragment) {}

        /**
         * Empty: ProductDetailDescriptionFragment gets no dependencies.
         */
        @Override
        public void dispatchProductDetailDescriptionFragment(
                ProductDetailDescriptionFragment productDetailDescriptionFragment) {}

        /**
         * Empty: ReviewIngredientFragment gets no dependencies.
         */
        @Override
        public void dispatchReviewIngredientFragment(ReviewIngredientFragment reviewIngredientFragment) {}

        /**
         * Sets three navigators, ProductReviewNavigator, ScrapNavigator and ProductListNavigator,
         * each from its own accessor.
         */
        public final ProductReviewFragment injectProductReviewFragment(ProductReviewFragment instance) {
            ProductReviewFragmentInjector.injectProductReviewNavigator(instance,
                    (ProductReviewNavigator) AppComponentImpl.productReviewNavigatorProvider(applicationComponent).get());
            ProductReviewFragmentInjector.injectScrapNavigator(instance,
                    (ScrapNavigator) AppComponentImpl.scrapNavigatorProvider(applicationComponent).get());
            ProductReviewFragmentInjector.injectProductListNavigator(instance,
                    (ProductListNavigator) AppComponentImpl.productListNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Forwards EventCompleteFragment to injectEventCompleteFragment.
         */
        @Override
        public void dispatchEventCompleteFragment(EventCompleteFragment eventCompleteFragment) {
            injectEventCompleteFragment(eventCompleteFragment);
        }

        /**
         * Forwards ShoppingHomeFragment to injectShoppingHomeFragment.
         */
        @Override
        public void dispatchShoppingHomeFragment(ShoppingHomeFragment shoppingHomeFragment) {
            injectShoppingHomeFragment(shoppingHomeFragment);
        }

        /**
         * Empty: PigmentReviewStepFragment receives nothing from this component.
         */
        @Override
        public void dispatchPigmentReviewStepFragment(PigmentReviewStepFragment pigmentReviewStepFragment) {}

        /**
         * Sets only an IngredientNavigator, through a setter named for that type.
         */
        public final RelatedGoodsFragment injectRelatedGoodsFragment(RelatedGoodsFragment instance) {
            RelatedGoodsFragmentInjector.injectIngredientNavigator(instance,
                    (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
            return instance;
        }

        /**
         * Forwards TextSearchResultFragment to injectTextSearchResultFragment.
         */
        @Override
        public void dispatchTextSearchResultFragment(TextSearchResultFragment fragment) {
            injectTextSearchResultFragment(fragment);
        }

        /**
         * Forwards SearchProductAutocompleteFragment to injectSearchProductAutocomplete.
         */
        @Override
        public void dispatchSearchProductAutocompleteFragment(
                SearchProductAutocompleteFragment searchProductAutocompleteFragment) {
            injectSearchProductAutocomplete(searchProductAutocompleteFragment);
        }

        /**
         * Forwards the home recommendation section fragment to
         * injectHomeOnlyValrazoRecommendationSection.
         */
        @Override
        public void dispatchHomeOnlyValrazoRecommendationSectionFragment(
                HomeOnlyValrazoRecommendationSectionFragment homeOnlyValrazoRecommendationSectionFragment) {
            injectHomeOnlyValrazoRecommendationSection(homeOnlyValrazoRecommendationSectionFragment);
        }

        /**
         * Sets ten dependencies, more than any other method here. Each value is fetched with get()
         * and cast at injection time, in the order BrazeManager, AnalyticsTracker, several intent
         * factories and navigators, and finally IngredientNavigator. A failing cast stops the
         * sequence, so setters after it do not run for that call.
         */
        public final ReviewListFragment injectReviewListFragment(ReviewListFragment instance) {
            ReviewListFragmentInjector.injectBrazeManager(instance,
                    (BrazeManager) AppComponentImpl.brazeEventSink(applicationComponent).get());
            ReviewListFragmentInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(applicationComponent).get());
            ReviewListFragmentInjector.injectStringListIntentFactory(instance,
                    (StringListIntentFactory) AppComponentImpl.stringListIntentFactoryProvider(applicationComponent).get());
            ReviewListFragmentInjector.injectSearchIntentFactory(instance,
                    (SearchIntentFactory) AppComponentImpl.searchIntentFactoryProvider(applicationComponent).get());
            ReviewListFragmentInjector.injectMagazineNavigator(instance,
                    (MagazineNavigator) AppComponentImpl.magazineNavigatorProvider(applicationComponent).get());
            ReviewListFragmentInjector.injectUrlIntentFactory(instance,
                    (UrlIntentFactory) AppComponentImpl.urlIntentFactoryProvider(applicationComponent).get());
            ReviewListFragmentInjector.injectSampleNavigator(instance,
                    (SampleNavigator) AppComponentImpl.sampleNavigatorProvider(applicationComponent).get());
            ReviewListFragmentInjector.injectRangeIntentFactory(instance,
                    (RangeIntentFactory) AppComponentImpl.rangeIntentFactoryProvider(applicationComponent).get());
            ReviewListFragmentInjector.injectProductListIntentFactory(instance,
                    (ProductListIntentFactory) AppComponentImpl.productListIntentFactoryProvider(applicationComponent).get());
            ReviewListFragmentInjector.injectIngredientNavigator(instance,
                    (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
            return instance;
        }
    }
}
