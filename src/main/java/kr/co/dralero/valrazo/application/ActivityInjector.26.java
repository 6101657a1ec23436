/*
 * Supplies the app-wide collaborators that fragments, views and a service need, and assembles the
 * narrower components that serve views and services. FragmentComponentImpl gets each navigator,
 * tracker, factory or repository from a provider on the shared application component. It calls get
 * on that provider, casts the result, and passes it to a per-screen static injector that stores it
 * on the given instance. The on-prefixed callbacks either route a screen to its inject method or
 * do nothing. The two builders take a required Service or View through a fluent setter, and build
 * checks that it was set before creating the matching component around the shared application
 * component.
 */
package kr.co.dralero.valrazo.application;

import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import analytics.AnalyticsTracker;
import common.CommunityNavigator;
import common.EventTracker;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import kr.co.dralero.valrazo.data.category.repo.CategoryRepository;
import kr.co.dralero.valrazo.data.product.repo.ProductRepository;
import kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023Fragment;
import kr.co.dralero.valrazo.presentation.award.view.AwardView;
import kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment;
import kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragmentFieldInjector;
import kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment;
import kr.co.dralero.valrazo.presentation.event.view.EventFragment;
import kr.co.dralero.valrazo.presentation.event.view.EventFragmentInjector;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealGoodsDetailEntranceFragment;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealGoodsDetailEntranceFragmentInjector;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealOtherGoodsListFragment;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealOtherGoodsListFragmentInjector;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseNavigator;
import kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragment;
import kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragment;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragment;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.link.LinkRouter;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragment;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragmentInjector;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentImageReviewFragment;
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SelectSkinToneListener;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragment;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragmentInjector;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderNodeListFragment;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderNodeListFragmentInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyPageItemListener;
import kr.co.dralero.valrazo.presentation.mypage.mypage.TermsFragment;
import kr.co.dralero.valrazo.presentation.mypage.mypage.TermsFragmentInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListMembersInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListMembersInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.FunctionalMaterialFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailListener;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailView;
import kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragment;
import kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragmentInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragment;
import kr.co.dralero.valrazo.presentation.sample.view.home.SampleHomeView;
import kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragment;
import kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragmentInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragmentFieldInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragmentMembersInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragmentMembersInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragmentMembersInjector;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragment;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragmentInjector;
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment;
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector;
import kr.co.dralero.valrazo.presentation.sign.signup.view.EmailSignUpFragment;
import kr.co.dralero.valrazo.presentation.sign.signup.view.EmailSignUpFragmentFieldInjector;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import app.intent.CartNavigator;
import navigation.DeepLinkHandler;
import app.intent.EventNavigator;
import app.intent.FilterIntentFactory;
import navigation.GetUserUseCase;
import app.intent.IngredientNavigator;
import app.intent.KeywordNavigator;
import app.intent.LoginNavigator;
import app.intent.MainTabNavigator;
import app.intent.OnboardingIntentFactory;
import app.intent.ProductFilterIntentFactory;
import app.intent.RangeIntentFactory;
import app.intent.ReviewIntentFactory;
import app.intent.ReviewNavigator;
import app.intent.SampleNavigator;
import app.intent.SearchResultNavigator;
import app.intent.SurveyNavigator;
import navigation.TrySampleNavigator;
import app.intent.VoteNavigator;

/**
 * Dependency injection component implementations and their builders.
 */
public abstract class ActivityInjector {

  /**
   * Fragment-scoped injector in which every dependency comes from applicationComponent, so
   * fragments here receive whatever the application-level providers return. The inject methods
   * only write fields on an instance they are given and never create the fragment themselves.
   */
  public static final class FragmentComponentImpl extends FragmentComponent {

    /**
     * Gives the view its IngredientNavigator through ProductDetailFragmentInjector.inject and
     * returns the same instance so a caller can chain it. The cast narrows what get returns to the
     * type the injector expects.
     */
    public final ProductDetailView injectProductDetailView(ProductDetailView instance) {
      ProductDetailFragmentInjector.inject(instance, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Sets three fields in a fixed order: survey navigator, then ingredient navigator, then link
     * navigator. Each get runs at the moment of injection, so a provider that builds new objects
     * yields a fresh one for every fragment injected.
     */
    public final SearchProductRecommendFragment injectSearchProductRecommendFragment(
        SearchProductRecommendFragment instance) {
      SearchProductRecommendFragmentInjector.injectSurveyNavigator(instance, (SurveyNavigator) AppComponentImpl.surveyNavigatorProvider(applicationComponent).get());
      SearchProductRecommendFragmentInjector.injectIngredientNavigator(instance, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
      SearchProductRecommendFragmentInjector.injectLinkNavigator(instance, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void onMyPageItem(MyPageItemListener itemListener) {
      // Nothing to inject.
    }

    /**
     * Entry point for the try-sample goods fragment, which forwards to
     * injectTrySampleGoodsFragment. The override adds no logic of its own, so any change to what
     * the fragment receives belongs in that method.
     */
    @Override
    public void onTrySampleGoodsFragment(TrySampleGoodsFragment trySampleGoodsFragment) {
      injectTrySampleGoodsFragment(trySampleGoodsFragment);
    }

    /**
     * Only the VoteNavigator is set here. If the sign-up screen gains another injected field, a
     * matching call must be added here, or that field stays at its default value.
     */
    public final EmailSignUpFragment injectEmailSignUpFragment(EmailSignUpFragment instance) {
      EmailSignUpFragmentFieldInjector.injectVoteNavigator(instance, (VoteNavigator) AppComponentImpl.voteNavigatorProvider(applicationComponent).get());
      return instance;
    }

    /**
     * The largest routine in this class, with nine collaborators, each fetched from its own
     * provider and written through ShoppingHomeFragmentFieldInjector. No value depends on another,
     * so the order of calls matters only if a provider's get has side effects.
     */
    public final ShoppingHomeFragment injectShoppingHomeFragment(ShoppingHomeFragment instance) {
      ShoppingHomeFragmentFieldInjector.injectIngredientNavigator(instance, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
      ShoppingHomeFragmentFieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(applicationComponent).get());
      ShoppingHomeFragmentFieldInjector.injectLoginNavigator(instance, (LoginNavigator) AppComponentImpl.loginNavigatorProvider(applicationComponent).get());
      ShoppingHomeFragmentFieldInjector.injectReviewIntentFactory(instance, (ReviewIntentFactory) AppComponentImpl.reviewIntentFactoryProvider(applicationComponent).get());
      ShoppingHomeFragmentFieldInjector.injectProductFilterIntentFactory(instance, (ProductFilterIntentFactory) AppComponentImpl.productFilterIntentFactoryProvider(applicationComponent).get());
      ShoppingHomeFragmentFieldInjector.injectOnboardingIntentFactory(instance, (OnboardingIntentFactory) AppComponentImpl.onboardingIntentFactoryProvider(applicationComponent).get());
      ShoppingHomeFragmentFieldInjector.injectLinkNavigator(instance, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(applicationComponent).get());
      ShoppingHomeFragmentFieldInjector.injectSearchResultNavigator(instance, (SearchResultNavigator) AppComponentImpl.searchResultNavigatorProvider(applicationComponent).get());
      ShoppingHomeFragmentFieldInjector.injectLinkRouter(instance, (LinkRouter) AppComponentImpl.linkRouterProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Delegates to the matching inject method. The override that FragmentComponent requires stays
     * separate from the typed routine that does the writes.
     */
    @Override
    public void onIngredientDetailSafetyFragment(
        IngredientDetailSafetyFragment ingredientDetailSafetyFragment) {
      injectIngredientDetailSafetyFragment(ingredientDetailSafetyFragment);
    }

    /**
     * Routes the sign-up screen to injectEmailSignUpFragment, whose only write is the
     * VoteNavigator.
     */
    @Override
    public void onEmailSignUpFragment(EmailSignUpFragment emailSignUpFragment) {
      injectEmailSignUpFragment(emailSignUpFragment);
    }

    /**
     * Writes five fields, including GetUserUseCase and DeepLinkHandler from the navigation
     * package. It is reached through onEventApplyListFragment.
     */
    public final EventApplyListFragment injectEventApplyListFragment(
        EventApplyListFragment instance) {
      EventApplyListMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(applicationComponent).get());
      EventApplyListMembersInjector.injectDeepLinkHandler(instance, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(applicationComponent).get());
      EventApplyListMembersInjector.injectProductFilterIntentFactory(instance, (ProductFilterIntentFactory) AppComponentImpl.productFilterIntentFactoryProvider(applicationComponent).get());
      EventApplyListMembersInjector.injectMainTabNavigator(instance, (MainTabNavigator) AppComponentImpl.mainTabNavigatorProvider(applicationComponent).get());
      EventApplyListMembersInjector.injectGetUserUseCase(instance, (GetUserUseCase) AppComponentImpl.getUserUseCaseProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Four collaborators for the deal-event tab. They combine the common CommunityNavigator and
     * EventTracker with the link navigator and the first-purchase navigator.
     */
    public final ShoppingTabDealEventFragment injectShoppingTabDealEventFragment(
        ShoppingTabDealEventFragment instance) {
      ShoppingTabDealEventFragmentFieldInjector.injectCommunityNavigator(instance, (CommunityNavigator) AppComponentImpl.communityNavigatorProvider(applicationComponent).get());
      ShoppingTabDealEventFragmentFieldInjector.injectLinkNavigator(instance, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(applicationComponent).get());
      ShoppingTabDealEventFragmentFieldInjector.injectFirstPurchaseNavigator(instance, (FirstPurchaseNavigator) AppComponentImpl.firstPurchaseNavigatorProvider(applicationComponent).get());
      ShoppingTabDealEventFragmentFieldInjector.injectEventTracker(instance, (EventTracker) AppComponentImpl.eventTrackerProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Hands the review-pick fragment to injectHomeReviewPickFragment.
     */
    @Override
    public void onHomeReviewPickFragment(HomeReviewPickFragment homeReviewPickFragment) {
      injectHomeReviewPickFragment(homeReviewPickFragment);
    }

    @Override
    public void onSelectSkinTone(SelectSkinToneListener selectSkinToneListener) {
      // Nothing to inject.
    }

    /**
     * Sets only the KeywordNavigator on the completion screen and returns the instance.
     */
    public final EventCompleteFragment injectEventCompleteFragment(EventCompleteFragment instance) {
      EventCompleteFragmentInjector.injectKeywordNavigator(instance, (KeywordNavigator) AppComponentImpl.keywordNavigatorProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Unlike the other routines, this one injects a plain String taken from termsStringProvider
     * rather than a service object. The cast only checks that get produced a String, so any other
     * value fails with ClassCastException at this line.
     */
    public final TermsFragment injectTermsFragment(TermsFragment instance) {
      TermsFragmentInjector.injectString(instance, (String) AppComponentImpl.termsStringProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Forwards the bottom benefit sheet to injectBottomEventBenefitFragment.
     */
    @Override
    public void onBottomEventBenefitFragment(BottomEventBenefitFragment bottomEventBenefitFragment) {
      injectBottomEventBenefitFragment(bottomEventBenefitFragment);
    }

    /**
     * Forwards the popular-product fragment to injectHomeNowPopularProductFragment.
     */
    @Override
    public void onHomeNowPopularProductFragment(
        HomeNowPopularProductFragment homeNowPopularProductFragment) {
      injectHomeNowPopularProductFragment(homeNowPopularProductFragment);
    }

    /**
     * Five collaborators for the event screen: analytics, review navigation, product filter
     * intents, cart navigation and BrazeManager. Each is fetched and written in turn.
     */
    public final EventFragment injectEventFragment(EventFragment instance) {
      EventFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(applicationComponent).get());
      EventFragmentInjector.injectReviewNavigator(instance, (ReviewNavigator) AppComponentImpl.reviewNavigatorProvider(applicationComponent).get());
      EventFragmentInjector.injectProductFilterIntentFactory(instance, (ProductFilterIntentFactory) AppComponentImpl.productFilterIntentFactoryProvider(applicationComponent).get());
      EventFragmentInjector.injectCartNavigator(instance, (CartNavigator) AppComponentImpl.cartNavigatorProvider(applicationComponent).get());
      EventFragmentInjector.injectBrazeManager(instance, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Five fields for the all-results search tab. TextSearchResultReviewFragment receives three of
     * the same types (sample navigator, ingredient navigator and range factory), so a change to
     * one of those providers affects both tabs.
     */
    public final TextSearchResultAllFragment injectTextSearchResultAllFragment(
        TextSearchResultAllFragment instance) {
      TextSearchResultAllFragmentFieldInjector.injectIngredientNavigator(instance, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
      TextSearchResultAllFragmentFieldInjector.injectSampleNavigator(instance, (SampleNavigator) AppComponentImpl.sampleNavigatorProvider(applicationComponent).get());
      TextSearchResultAllFragmentFieldInjector.injectRangeIntentFactory(instance, (RangeIntentFactory) AppComponentImpl.rangeIntentFactoryProvider(applicationComponent).get());
      TextSearchResultAllFragmentFieldInjector.injectLinkNavigator(instance, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(applicationComponent).get());
      TextSearchResultAllFragmentFieldInjector.injectBrazeManager(instance, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Routes the apply-list screen to injectEventApplyListFragment.
     */
    @Override
    public void onEventApplyListFragment(EventApplyListFragment eventApplyListFragment) {
      injectEventApplyListFragment(eventApplyListFragment);
    }

    @Override
    public void onPigmentImageReviewFragment(PigmentImageReviewFragment pigmentImageReviewFragment) {
      // Nothing to inject.
    }

    /**
     * Five writes. This routine and injectEventApplyListFragment both take DeepLinkHandler,
     * AnalyticsTracker and ProductFilterIntentFactory, but only this one also gets EventNavigator
     * and RangeIntentFactory.
     */
    public final EventWinnerListFragment injectEventWinnerListFragment(
        EventWinnerListFragment instance) {
      EventWinnerListMembersInjector.injectEventNavigator(instance, (EventNavigator) AppComponentImpl.eventNavigatorProvider(applicationComponent).get());
      EventWinnerListMembersInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(applicationComponent).get());
      EventWinnerListMembersInjector.injectProductFilterIntentFactory(instance, (ProductFilterIntentFactory) AppComponentImpl.productFilterIntentFactoryProvider(applicationComponent).get());
      EventWinnerListMembersInjector.injectDeepLinkHandler(instance, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(applicationComponent).get());
      EventWinnerListMembersInjector.injectRangeIntentFactory(instance, (RangeIntentFactory) AppComponentImpl.rangeIntentFactoryProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Only two fields: BrazeManager and FilterIntentFactory. FilterIntentFactory is a different
     * type from the ProductFilterIntentFactory that the shopping and event screens use.
     */
    public final TextSearchResultFragment injectTextSearchResultFragment(
        TextSearchResultFragment instance) {
      TextSearchResultFragmentMembersInjector.injectBrazeManager(instance, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      TextSearchResultFragmentMembersInjector.injectFilterIntentFactory(instance, (FilterIntentFactory) AppComponentImpl.filterIntentFactoryProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Forwards the sample home view to injectSampleHomeView.
     */
    @Override
    public void onSampleHomeView(SampleHomeView sampleHomeView) {
      injectSampleHomeView(sampleHomeView);
    }

    /**
     * Forwards to injectFirstPurchaseDealGoodsDetailEntranceFragment, which writes a single
     * LinkNavigator.
     */
    @Override
    public void onFirstPurchaseDealGoodsDetailEntranceFragment(
        FirstPurchaseDealGoodsDetailEntranceFragment firstPurchaseDealGoodsDetailEntranceFragment) {
      injectFirstPurchaseDealGoodsDetailEntranceFragment(firstPurchaseDealGoodsDetailEntranceFragment);
    }

    /**
     * Two writes through FavoriteProductFolderLeafListFragmentInjector: the tracker and the
     * ingredient navigator. The node-list sibling below receives only the tracker.
     */
    public final FavoriteProductFolderLeafListFragment injectFavoriteProductFolderLeafListFragment(
        FavoriteProductFolderLeafListFragment instance) {
      FavoriteProductFolderLeafListFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(applicationComponent).get());
      FavoriteProductFolderLeafListFragmentInjector.injectIngredientNavigator(instance, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
      return instance;
    }

    /**
     * The only routine here that injects repositories into a fragment. It gives ProductRepository
     * and CategoryRepository directly to the product results tab, along with the ingredient
     * navigator and BrazeManager.
     */
    public final TextSearchResultProductFragment injectTextSearchResultProductFragment(
        TextSearchResultProductFragment instance) {
      TextSearchResultProductFragmentMembersInjector.injectProductRepository(instance, (ProductRepository) AppComponentImpl.productRepositoryProvider(applicationComponent).get());
      TextSearchResultProductFragmentMembersInjector.injectCategoryRepository(instance, (CategoryRepository) AppComponentImpl.categoryRepositoryProvider(applicationComponent).get());
      TextSearchResultProductFragmentMembersInjector.injectIngredientNavigator(instance, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
      TextSearchResultProductFragmentMembersInjector.injectBrazeManager(instance, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void onAwardBefore2023Fragment(AwardBefore2023Fragment awardBefore2023Fragment) {
      // Nothing to inject.
    }

    /**
     * Routes the all-results tab to injectTextSearchResultAllFragment.
     */
    @Override
    public void onTextSearchResultAllFragment(
        TextSearchResultAllFragment textSearchResultAllFragment) {
      injectTextSearchResultAllFragment(textSearchResultAllFragment);
    }

    /**
     * A single write, the AnalyticsTracker.
     */
    public final FavoriteProductFolderNodeListFragment injectFavoriteProductFolderNodeListFragment(
        FavoriteProductFolderNodeListFragment instance) {
      FavoriteProductFolderNodeListFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Sample navigator first, then ingredient navigator, then range factory, all fetched from the
     * application component at call time.
     */
    public final TextSearchResultReviewFragment injectTextSearchResultReviewFragment(
        TextSearchResultReviewFragment instance) {
      TextSearchResultReviewFragmentMembersInjector.injectSampleNavigator(instance, (SampleNavigator) AppComponentImpl.sampleNavigatorProvider(applicationComponent).get());
      TextSearchResultReviewFragmentMembersInjector.injectIngredientNavigator(instance, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
      TextSearchResultReviewFragmentMembersInjector.injectRangeIntentFactory(instance, (RangeIntentFactory) AppComponentImpl.rangeIntentFactoryProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void onAwardView(AwardView awardView) {
      // Nothing to inject.
    }

    /**
     * Routes to injectTermsFragment, so the terms screen receives its String through this
     * callback.
     */
    @Override
    public void onTermsFragment(TermsFragment termsFragment) {
      injectTermsFragment(termsFragment);
    }

    /**
     * Sets only a LinkNavigator on the entrance fragment and returns the instance.
     */
    public final FirstPurchaseDealGoodsDetailEntranceFragment injectFirstPurchaseDealGoodsDetailEntranceFragment(
        FirstPurchaseDealGoodsDetailEntranceFragment instance) {
      FirstPurchaseDealGoodsDetailEntranceFragmentInjector.injectLinkNavigator(instance, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Sets only an IngredientNavigator on the shopping results tab.
     */
    public final TextSearchResultShoppingFragment injectTextSearchResultShoppingFragment(
        TextSearchResultShoppingFragment instance) {
      TextSearchResultShoppingFragmentInjector.injectIngredientNavigator(instance, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void onProductDetailView(ProductDetailListener productDetailView) {
      // Nothing to inject.
    }

    /**
     * Forwards the functional-material fragment to injectFunctionalMaterialFragment.
     */
    @Override
    public void onFunctionalMaterialFragment(FunctionalMaterialFragment functionalMaterialFragment) {
      injectFunctionalMaterialFragment(functionalMaterialFragment);
    }

    /**
     * Link navigator first, then ingredient navigator, both fetched from the application
     * component.
     */
    public final FirstPurchaseDealOtherGoodsListFragment injectFirstPurchaseDealOtherGoodsListFragment(
        FirstPurchaseDealOtherGoodsListFragment instance) {
      FirstPurchaseDealOtherGoodsListFragmentInjector.injectLinkNavigator(instance, (LinkNavigator) AppComponentImpl.linkNavigatorProvider(applicationComponent).get());
      FirstPurchaseDealOtherGoodsListFragmentInjector.injectIngredientNavigator(instance, (IngredientNavigator) AppComponentImpl.ingredientNavigatorProvider(applicationComponent).get());
      return instance;
    }

    /**
     * Sets the TrySampleNavigator, which is imported from the navigation package rather than
     * app.intent.
     */
    public final TrySampleCategoryFragment injectTrySampleCategoryFragment(
        TrySampleCategoryFragment instance) {
      TrySampleCategoryFragmentInjector.injectTrySampleNavigator(instance, (TrySampleNavigator) AppComponentImpl.trySampleNavigatorProvider(applicationComponent).get());
      return instance;
    }

  }


  /**
   * Builds the service-scoped component. Call service(...) first and then build(), because build
   * rejects a builder whose service is still null. Nothing is reset after build, so calling it
   * twice gives two separate FcmServiceComponent objects around the same service.
   */
  public static final class ServiceComponentBuilder
      implements kr.co.dralero.valrazo.application.ServiceComponentBuilder {
    /**
     * Null until service(...) runs, and build reads it as it stands. Because the field is public
     * it can also be assigned directly, which skips the setter's null check, but build still
     * checks the value.
     */
    public Service service;

    /**
     * Passed to every component this builder creates, so each service component is built on the
     * same application component.
     */
    public final AppComponentImpl applicationComponent;

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException naming Service if the setter was never called, so a null
      // never reaches the component constructor.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Creates a new FcmServiceComponent on each call, holding both the application component and
      // the given service.
      return new FcmServiceComponent(applicationComponent, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Refuses null immediately with NullPointerException. Returning this lets service(s).build()
      // be written as one chain.
      this.service = (Service) Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Only the application component is fixed at construction, and the Service must be supplied
     * afterwards.
     */
    public ServiceComponentBuilder(AppComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }


  /**
   * Builds a view component inside an activity. The application component, an ActivityComponent
   * and an ActivityInjectorImpl are fixed at construction, and the View is taken through view(...)
   * before build.
   */
  public static final class ViewWithActivityComponentBuilder
      implements kr.co.dralero.valrazo.application.ViewComponentBuilder {
    /**
     * Stays null until view(...) is called, and build checks it.
     */
    public View view;

    public final AppComponentImpl applicationComponent;

    /**
     * Held apart from activityComponent and passed to ViewInjector as a separate argument.
     */
    public final ActivityComponent sharedComponent;

    public final ActivityInjectorImpl activityComponent;

    @Override
    public ViewInjectorBase build() {
      // Fails with IllegalStateException naming View if view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The arguments go to ViewInjector in this order: application component, shared component,
      // activity component, then the view. Swapping the two activity-level arguments would not
      // compile only if their types differ at that position.
      return new ViewInjector(applicationComponent, sharedComponent, activityComponent, view);
    }

    @Override
    public ViewWithActivityComponentBuilder view(View view) {
      // Rejects null with NullPointerException, so this setter can never leave the view null for
      // build.
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * All three parent components are stored without null checks; only the view is validated, in
     * its setter and again in build.
     */
    public ViewWithActivityComponentBuilder(AppComponentImpl applicationComponent,
        ActivityComponent sharedComponent, ActivityInjectorImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.sharedComponent = sharedComponent;
      this.activityComponent = activityComponent;
    }
  }


}
