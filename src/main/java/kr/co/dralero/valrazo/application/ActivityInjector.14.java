/*
 * Maps each integer index from 0 to 99 to the construction of one view model, resolving every
 * constructor argument either from the application-wide AppComponent or from use-case factory
 * methods on the owning ViewModelComponent. A ViewModelSwitchProvider is built with the
 * AppComponent, the owning component and an index. Each get() call runs the switch in create()
 * and, for a known index, returns a newly built view model, so no instance is cached at this
 * level. Arguments taken from AppComponent providers arrive as Object and are cast to the
 * parameter type. A few helpers, PointUseCase and SearchKeywordUseCase, are built inline with new
 * on every call.
 */
package kr.co.dralero.valrazo.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import kr.co.dralero.valrazo.data.user.UserRepository;

/**
 * Only encloses the nested component. It declares no fields or methods of its own, and being
 * abstract it cannot be instantiated itself.
 */
public abstract class ActivityInjector {

    /**
     * Component that keeps the AppComponent it was built from. Switch providers take an instance
     * of it as their owner and pass that owner to its static use-case factories. Those factories
     * therefore decide whether a use case is shared between view models or rebuilt per call; the
     * switch below only asks for one.
     */
    public static final class ViewModelComponent extends BaseComponent {
        /**
         * One raw Provider field per view model type. The constructor assigns none of them, so
         * each one is null right after construction. A raw Provider's get() returns Object, so
         * anything read through these fields must be cast to the view model type before use.
         */
        public Provider communityVoteViewModelProvider;
        public Provider homeViewModelProvider;
        public Provider productCompareViewModelProvider;
        public Provider valraZoPlusViewModelProvider;
        public Provider authenticationViewModelProvider;
        public Provider conditionCheckViewModelProvider;
        public Provider valraZoPlusCommentViewModelProvider;
        public Provider notificationViewModelProvider;
        public Provider awardViewModelProvider;
        public Provider homeCoupangViewModelProvider;
        public Provider editorViewModelProvider;
        public Provider pickViewModelProvider;
        public Provider awardTabViewModelProvider;
        public Provider curatorViewModelProvider;
        public Provider homeProductViewModelProvider;
        public Provider productListViewModelProvider;
        public Provider valuationBottomSheetDialogViewModelProvider;
        public Provider dealEventViewModelProvider;
        public Provider createInMyPouchViewModelProvider;
        public Provider rankingViewModelProvider;
        public Provider awardDetailViewModelProvider;
        public Provider orderFormViewModelProvider;
        public Provider inMyPouchViewModelProvider;
        public Provider homeBannerViewModelProvider;
        public Provider recentEventLogViewModelProvider;
        public Provider ingredientListViewModelProvider;
        public Provider valraZoPlusHomeViewModelProvider;
        public Provider signUpTermsViewModelProvider;
        public Provider searchRecommendViewModelProvider;
        public Provider ingredientViewModelProvider;
        public Provider homeTrendViewModelProvider;
        public Provider reviewViewModelProvider;
        public Provider reviewWriteViewModelProvider;
        public Provider searchViewModelProvider;
        public Provider searchResultViewModelProvider;
        public Provider eventRewardViewModelProvider;
        public Provider settingViewModelProvider;
        public Provider eventSurveyViewModelProvider;
        public Provider shoppingCartViewModelProvider;
        public Provider eventSurveyResultViewModelProvider;
        public Provider searchFilterViewModelProvider;
        public Provider signInViewModelProvider;
        public Provider categoryTabViewModelProvider;
        public Provider eventSampleViewModelProvider;
        public Provider splashViewModelProvider;
        public Provider eventTrialViewModelProvider;
        public Provider ingredientSearchViewModelProvider;
        public Provider eventQuizViewModelProvider;
        public Provider eventListViewModelProvider;
        public Provider ingredientSearchHistoryViewModelProvider;
        public Provider eventEmptyViewModelProvider;
        public Provider eventLogViewModelProvider;
        public Provider ingredientSearchResultViewModelProvider;
        public Provider pigmentReviewViewModelProvider;
        public Provider eventBannerViewModelProvider;
        public Provider ingredientProductSearchViewModelProvider;
        public Provider shoppingTabViewModelProvider;
        public Provider eventVoteResultViewModelProvider;
        public Provider userProfileViewModelProvider;
        public Provider myPageViewModelProvider;
        public Provider winnerGoodsViewModelProvider;
        public Provider myPageProfileViewModelProvider;
        public Provider ingredientDetailViewModelProvider;
        public Provider videoViewModelProvider;
        public Provider favoriteViewModelProvider;
        public Provider productDiseaseViewModelProvider;
        public Provider webViewModelProvider;
        public Provider eventViewModelProvider;
        public Provider homeEventViewModelProvider;
        public Provider keywordViewModelProvider;
        public Provider eventDetailViewModelProvider;
        public Provider homeRankingViewModelProvider;
        public Provider favoriteBrandViewModelProvider;
        public Provider brandDetailViewModelProvider;
        public Provider linkViewModelProvider;
        public Provider withdrawalViewModelProvider;
        public Provider searchAutoCompleteViewModelProvider;
        public Provider eventShareViewModelProvider;
        public Provider brandViewModelProvider;
        public Provider favoriteSearchViewModelProvider;
        public Provider eventCommentViewModelProvider;
        public Provider productDetailTabViewModelProvider;
        public Provider firstPurchaseDealViewModelProvider;
        public Provider eventApplyViewModelProvider;
        public Provider productReviewViewModelProvider;
        public Provider myPageActivityViewModelProvider;
        public Provider homeTabViewModelProvider;
        public Provider productDetailViewModelProvider;
        public Provider categoryExploreViewModelProvider;
        public Provider innerBeautyCompareViewModelProvider;
        public Provider signUpViewModelProvider;
        public Provider freeWriteViewModelProvider;
        public Provider innerBeautyFoodViewModelProvider;
        public Provider productDetailThumbnailViewModelProvider;
        public Provider freeWriteDetailViewModelProvider;
        public Provider homeMainViewModelProvider;
        public Provider homeTabBoardViewModelProvider;
        public Provider productIngredientViewModelProvider;
        public Provider eventGoodsViewModelProvider;
        public Provider freeWriteEventSearchViewModelProvider;
        public Provider productReviewListViewModelProvider;
        public Provider productDetailTopBannerViewModelProvider;
        public Provider thematicTabViewModelProvider;
        public Provider brandNotificationViewModelProvider;
        public Provider shareSheetViewModelProvider;
        public Provider purchaseInfoViewModelProvider;
        public Provider eventWinnerViewModelProvider;
        public Provider freeWriteFeedExtraActionsSheetViewModelProvider;
        public Provider productOptionViewModelProvider;
        public Provider picktemListViewModelProvider;
        public Provider productDetailInfoViewModelProvider;
        public Provider mainActivityViewModelProvider;
        public Provider productRecommendViewModelProvider;
        public Provider homeSampleViewModelProvider;
        public Provider mainViewModelProvider;
        public Provider homeSearchViewModelProvider;
        /**
         * Final reference to this same instance, fixed during construction, so it is always
         * identical to this.
         */
        public final ViewModelComponent self = this;
        /**
         * Application-wide component, set once in the constructor and never reassigned. It is also
         * passed to each switch provider, which hands it to AppComponent's static accessors to
         * reach app-level repositories, string providers and use cases.
         */
        public final AppComponent appComponent;

        /**
         * Stores only the AppComponent and performs no null check. Every Provider field above
         * keeps its default null value after this constructor returns.
         */
        public ViewModelComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Single Provider implementation that covers all 100 view model bindings. The int index
         * fixed at construction decides which constructor create() runs, so what a provider
         * returns depends only on that index and on the two components it holds.
         */
        public static final class ViewModelSwitchProvider implements Provider {
            /**
             * Source of app-level dependencies. create() passes it to AppComponent's static
             * accessors, for example resourceProviderProvider or accountUseCase.
             */
            public final AppComponent appComponent;
            /**
             * Owning component whose static factories supply component-level use cases. create()
             * reads it on every call, passing it to factories such as
             * ViewModelComponent.goodsUseCase(owner).
             */
            public final ViewModelComponent owner;
            /**
             * Selects the binding. Valid values run from 0 to 99 inclusive. Any other value,
             * negatives included, is accepted here but reaches the default branch and throws on
             * the first get() call.
             */
            public final int index;

            /**
             * Performs no validation of the index or of the two component references. An
             * out-of-range index is only detected when get() is first called.
             */
            public ViewModelSwitchProvider(AppComponent appComponent, ViewModelComponent owner, int index) {
                this.appComponent = appComponent;
                this.owner = owner;
                this.index = index;
            }

            /**
             * Delegates to create() on every call with no memoization. Two get() calls on the same
             * provider therefore produce two distinct objects; for example, index 0 yields a new
             * MyPageViewModel each time.
             */
            @Override
            public Object get() {
                return create();
            }

            // Builds the view model bound at this provider's index.
            private Object create() {
                // Dispatches on the index fixed at construction. Java evaluates constructor
                // arguments left to right. Provider get() calls and use-case factory calls
                // therefore run in the written order, once per create() call. A failing call stops
                // the construction before any later argument is resolved.
                switch (index) {
                    case 0:
                        // No dependencies are needed, so the no-argument constructor runs. Cases
                        // 8, 11, 21, 26, 31, 38, 52, 72 and 85 follow the same pattern, and none
                        // of them touches either component.
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel();
                    case 1:
                        // Mixes two kinds of AppComponent access. The event repository and
                        // resource provider come from providers whose Object result is cast.
                        // userUseCase and accountUseCase are accessors whose results are passed
                        // without a cast, so their declared return types already match the
                        // constructor.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventViewModel((kr.co.dralero.valrazo.presentation.event.data.EventRepository) AppComponent.eventRepositoryProvider(appComponent)
                                .get(), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponent.resourceProviderProvider(appComponent).get(), AppComponent.userUseCase(appComponent),
                                AppComponent.accountUseCase(appComponent));
                    case 2:
                        // Uses the same repository and resource provider lookups as case 1, but
                        // passes only userUseCase and no accountUseCase.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel((kr.co.dralero.valrazo.presentation.event.data.EventRepository) AppComponent.eventRepositoryProvider(appComponent)
                                .get(), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponent.resourceProviderProvider(appComponent).get(), AppComponent.userUseCase(appComponent));
                    case 3:
                        // Needs only a ResourceProvider. If that binding yields an object of
                        // another type, the cast throws ClassCastException here, when the view
                        // model is created, rather than later inside it.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventShareViewModel((kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponent.resourceProviderProvider(appComponent)
                                .get());
                    case 4:
                        // Same two casts as case 1, in the same order: the event repository first,
                        // then the resource provider.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventCommentViewModel((kr.co.dralero.valrazo.presentation.event.data.EventRepository) AppComponent.eventRepositoryProvider(appComponent)
                                .get(), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponent.resourceProviderProvider(appComponent).get());
                    case 5:
                        // Both arguments come from owner factories. No AppComponent accessor is
                        // called directly for this binding.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventApplyViewModel(ViewModelComponent.applyEventUseCase(owner), ViewModelComponent.eventApplyStatusUseCase(owner));
                    case 6:
                        // A fresh PointUseCase is built with new for this view model alone, while
                        // shoppingPointUseCase comes from AppComponent. Cases 14, 74 and 75 use
                        // the same pairing, and each of them also gets its own separate
                        // PointUseCase instance. The analytics tracker resolved here is also
                        // requested by cases 69 and 82.
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel(ViewModelComponent.productDetailUseCase(owner), ViewModelComponent.productGoodsUseCase(owner),
                                ViewModelComponent.productRecommendUseCase(owner), (analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get(),
                                new kr.co.dralero.valrazo.domain.shopping.point.usecase.PointUseCase(), AppComponent.shoppingPointUseCase(appComponent));
                    case 7:
                        // All five arguments are owner-scoped use cases. userInfoUseCase is also
                        // requested by case 10, so both view models depend on whatever that
                        // factory returns.
                        return new kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel(ViewModelComponent.signUpUseCase(owner), ViewModelComponent.checkNicknameUseCase(owner),
                                ViewModelComponent.userInfoUseCase(owner), ViewModelComponent.termsUseCase(owner), ViewModelComponent.signUpLogUseCase(owner));
                    case 8:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeMainViewModel();
                    case 9:
                        // Resolves three casted AppComponent providers (event repository, shopping
                        // repository, resource provider), then accountUseCase, then goodsUseCase
                        // from the owner. goodsUseCase is also used by case 94.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventGoodsViewModel((kr.co.dralero.valrazo.presentation.event.data.EventRepository) AppComponent.eventRepositoryProvider(appComponent)
                                .get(), (kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponent.shoppingRepositoryProvider(appComponent).get(),
                                (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponent.resourceProviderProvider(appComponent).get(), AppComponent.accountUseCase(appComponent), ViewModelComponent.goodsUseCase(owner));
                    case 10:
                        // Two owner use cases. The userInfoUseCase factory is shared with case 7.
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationViewModel(ViewModelComponent.userInfoUseCase(owner), ViewModelComponent.brandNotificationUseCase(owner));
                    case 11:
                        return new kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModel();
                    case 12:
                        // The auth repository comes from a provider and is cast. userUseCase is
                        // taken from AppComponent without a cast.
                        return new kr.co.dralero.valrazo.presentation.authentication.AuthenticationViewModel((auth.AuthRepository) AppComponent.authRepositoryProvider(appComponent).get(),
                                AppComponent.userUseCase(appComponent));
                    case 13:
                        // Resolves awardRepositoryProvider, as case 15 does. Whether both view
                        // models receive the same repository object depends on how that provider
                        // is scoped, not on this switch.
                        return new kr.co.dralero.valrazo.presentation.award.viewmodel.AwardViewModel((award.AwardRepository) AppComponent.awardRepositoryProvider(appComponent).get());
                    case 14:
                        // Two award use cases from the owner, followed by the per-call
                        // PointUseCase and the app-level shoppingPointUseCase.
                        return new kr.co.dralero.valrazo.presentation.award.viewmodel.AwardTabViewModel(ViewModelComponent.awardListUseCase(owner), ViewModelComponent.awardCategoryUseCase(owner),
                                new kr.co.dralero.valrazo.domain.shopping.point.usecase.PointUseCase(), AppComponent.shoppingPointUseCase(appComponent));
                    case 15:
                        // Takes the award repository only, cast from the same provider as case 13.
                        return new kr.co.dralero.valrazo.presentation.award.viewmodel.ValuationBottomSheetDialogViewModel((award.AwardRepository) AppComponent.awardRepositoryProvider(appComponent).get());
                    case 16:
                        // Both arguments are owner factories, one for award details and one for
                        // award products.
                        return new kr.co.dralero.valrazo.presentation.award.viewmodel.AwardDetailViewModel(ViewModelComponent.awardDetailUseCase(owner), ViewModelComponent.awardProductsUseCase(owner));
                    case 17:
                        // The application Context is obtained by passing AppComponent's
                        // applicationContextModule to Hilt's context factory. Cases 20, 41 and 98
                        // obtain the Context the same way. The dispatcher comes from a static
                        // DispatcherModule call, evaluated last. homeBannerUseCase is also
                        // requested by cases 78 and 98.
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBannerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponent.homeBannerUseCase(owner),
                                dispatcher.DispatcherModule.provideDispatcher());
                    case 18:
                        // valraZoPlusUseCase is an AppComponent accessor rather than an owner
                        // factory. The dispatcher is again resolved through the static
                        // DispatcherModule call.
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusHomeViewModel(AppComponent.valraZoPlusUseCase(appComponent), dispatcher.DispatcherModule.provideDispatcher());
                    case 19:
                        // A single owner use case followed by the dispatcher.
                        return new kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.CategoryTabViewModel(ViewModelComponent.categoryTabUseCase(owner),
                                dispatcher.DispatcherModule.provideDispatcher());
                    case 20:
                        // Three shopping use cases come from the owner, and the application
                        // Context is passed last.
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingTabViewModel(ViewModelComponent.shoppingTabUseCase(owner), ViewModelComponent.shoppingCategoryUseCase(owner),
                                ViewModelComponent.shoppingBannerUseCase(owner), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
                    case 21:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeEventViewModel();
                    case 22:
                        // Only one owner use case is needed.
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRankingViewModel(ViewModelComponent.homeRankingUseCase(owner));
                    case 23:
                        // The resource provider is cast first, then four brand use cases are
                        // requested in order. brandUseCase is also used by case 81.
                        return new kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandDetailViewModel((kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponent.resourceProviderProvider(appComponent)
                                .get(), ViewModelComponent.brandUseCase(owner), ViewModelComponent.brandProductsUseCase(owner), ViewModelComponent.brandFollowUseCase(owner), ViewModelComponent.brandEventUseCase(owner));
                    case 24:
                        // A single autocomplete use case from the owner.
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchAutoCompleteViewModel(ViewModelComponent.autoCompleteUseCase(owner));
                    case 25:
                        // The brand id is a String from AppComponent's brandIdProvider. A cast to
                        // String accepts null, so a null id reaches the constructor unchanged. Any
                        // non-String object throws ClassCastException here.
                        return new kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModel((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponent.shoppingRepositoryProvider(appComponent)
                                .get(), (String) AppComponent.brandIdProvider(appComponent).get());
                    case 26:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailTabViewModel();
                    case 27:
                        // A single review use case from the owner.
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel(ViewModelComponent.productReviewUseCase(owner));
                    case 28:
                        // Ten arguments: a DeviceInfoProvider cast from its provider, followed by
                        // nine category use cases, each from a separate factory call on owner.
                        return new kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.CategoryExploreViewModel((kr.co.dralero.valrazo.presentation.util.DeviceInfoProvider) AppComponent.deviceInfoProviderProvider(appComponent)
                                .get(), ViewModelComponent.categoryUseCase(owner), ViewModelComponent.categoryProductsUseCase(owner), ViewModelComponent.categoryFilterUseCase(owner), ViewModelComponent.categorySortUseCase(owner), ViewModelComponent.categoryBannerUseCase(owner), ViewModelComponent.categoryRankingUseCase(owner), ViewModelComponent.categoryBrandUseCase(owner),
                                ViewModelComponent.categoryTagUseCase(owner), ViewModelComponent.categoryLogUseCase(owner));
                    case 29:
                        // accountUseCase is the only AppComponent-level argument. The other eight
                        // come from owner factories, including reportUseCase and
                        // freeWriteLikeUseCase, which case 30 also requests.
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel(ViewModelComponent.freeWriteListUseCase(owner),
                                ViewModelComponent.freeWriteLikeUseCase(owner), AppComponent.accountUseCase(appComponent), ViewModelComponent.reportUseCase(owner), ViewModelComponent.freeWriteTopicUseCase(owner), ViewModelComponent.blockUserUseCase(owner), ViewModelComponent.freeWriteBannerUseCase(owner), ViewModelComponent.freeWriteEventUseCase(owner), ViewModelComponent.userProfileUseCase(owner));
                    case 30:
                        // Eleven arguments, with accountUseCase in ninth position and the rest
                        // from owner factories. voteUseCase and voteStatusUseCase are also
                        // requested by case 77, and freeWriteLikeUseCase by cases 29 and 32.
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteDetailViewModel(ViewModelComponent.freeWriteDetailUseCase(owner),
                                ViewModelComponent.freeWriteCommentUseCase(owner), ViewModelComponent.voteUseCase(owner), ViewModelComponent.commentWriteUseCase(owner), ViewModelComponent.eventSearchUseCase(owner), ViewModelComponent.commentDeleteUseCase(owner), ViewModelComponent.commentReportUseCase(owner), ViewModelComponent.voteStatusUseCase(owner), AppComponent.accountUseCase(appComponent),
                                ViewModelComponent.reportUseCase(owner), ViewModelComponent.freeWriteLikeUseCase(owner));
                    case 31:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeTabBoardViewModel();
                    case 32:
                        // eventSearchUseCase is shared with case 30, and accountUseCase sits
                        // between two owner factories.
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteEventSearchViewModel(ViewModelComponent.eventFeedUseCase(owner),
                                ViewModelComponent.eventSearchUseCase(owner), AppComponent.accountUseCase(appComponent), ViewModelComponent.freeWriteLikeUseCase(owner));
                    case 33:
                        // The share URL arrives as an Object from shareUrlProvider and is cast to
                        // String. The cast lets a null value through.
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.ShareSheetViewModel((String) AppComponent.shareUrlProvider(appComponent)
                                .get());
                    case 34:
                        // Six owner use cases, then the dispatcher in seventh position, then the
                        // cast resource provider last.
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteFeedExtraActionsSheetViewModel(ViewModelComponent.freeWriteDetailUseCase(owner),
                                ViewModelComponent.shareUseCase(owner), ViewModelComponent.freeWriteDeleteUseCase(owner), ViewModelComponent.freeWriteEditUseCase(owner), ViewModelComponent.voteStatusUseCase(owner), ViewModelComponent.feedReportUseCase(owner), dispatcher.DispatcherModule.provideDispatcher(),
                                (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponent.resourceProviderProvider(appComponent).get());
                    case 35:
                        // Takes only a String from picktemUrlProvider, with the same cast rules as
                        // the other URL providers.
                        return new kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.PicktemListViewModel((String) AppComponent.picktemUrlProvider(appComponent)
                                .get());
                    case 36:
                        // The URL string sits between the owner use case and the dispatcher, so
                        // both must keep this order to match the constructor.
                        return new kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckViewModel(ViewModelComponent.conditionCheckUseCase(owner),
                                (String) AppComponent.conditionCheckUrlProvider(appComponent).get(), dispatcher.DispatcherModule.provideDispatcher());
                    case 37:
                        // A single search use case from the owner.
                        return new kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel.HomeCoupangViewModel(ViewModelComponent.coupangSearchUseCase(owner));
                    case 38:
                        return new kr.co.dralero.valrazo.presentation.curator.viewmodel.CuratorViewModel();
                    case 39:
                        // userUseCase from AppComponent is followed by the deal event URL, cast to
                        // String.
                        return new kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel(AppComponent.userUseCase(appComponent),
                                (String) AppComponent.dealEventUrlProvider(appComponent).get());
                    case 40:
                        // Same lookups as case 1 except that the shopping repository takes the
                        // event repository's place.
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderFormViewModel((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponent.shoppingRepositoryProvider(appComponent)
                                .get(), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponent.resourceProviderProvider(appComponent).get(), AppComponent.accountUseCase(appComponent));
                    case 41:
                        // Seven arguments: recentLogUseCase and environmentUseCase come from
                        // AppComponent, the other use cases come from owner, and the application
                        // Context is last.
                        return new kr.co.dralero.valrazo.presentation.dev.RecentEventLogViewModel(ViewModelComponent.recentEventLogUseCase(owner), ViewModelComponent.clearEventLogUseCase(owner), AppComponent.recentLogUseCase(appComponent), ViewModelComponent.environmentListUseCase(owner),
                                AppComponent.environmentUseCase(appComponent), ViewModelComponent.selectEnvironmentUseCase(owner), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
                    case 42:
                        // A single terms agreement use case from the owner.
                        return new kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpTermsViewModel(ViewModelComponent.termsAgreementUseCase(owner));
                    case 43:
                        // searchRecommendUseCase is also requested by cases 76 and 91.
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecommendViewModel(ViewModelComponent.searchRecommendUseCase(owner));
                    case 44:
                        // A single trend use case from the owner.
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeTrendViewModel(ViewModelComponent.homeTrendUseCase(owner));
                    case 45:
                        // A single reward use case from the owner.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventRewardViewModel(ViewModelComponent.eventRewardUseCase(owner));
                    case 46:
                        // Cases 46, 47 and 48 share one shape: a DeviceInfoProvider cast from its
                        // provider, followed by two owner use cases.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventSurveyViewModel((kr.co.dralero.valrazo.presentation.util.DeviceInfoProvider) AppComponent.deviceInfoProviderProvider(appComponent)
                                .get(), ViewModelComponent.surveyUseCase(owner), ViewModelComponent.surveySubmitUseCase(owner));
                    case 47:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventSurveyResultViewModel((kr.co.dralero.valrazo.presentation.util.DeviceInfoProvider) AppComponent.deviceInfoProviderProvider(appComponent)
                                .get(), ViewModelComponent.surveyResultUseCase(owner), ViewModelComponent.surveyResultDetailUseCase(owner));
                    case 48:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventSampleViewModel((kr.co.dralero.valrazo.presentation.util.DeviceInfoProvider) AppComponent.deviceInfoProviderProvider(appComponent)
                                .get(), ViewModelComponent.sampleEventUseCase(owner), ViewModelComponent.sampleApplyUseCase(owner));
                    case 49:
                        // Five trial use cases, all from owner factories.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventTrialViewModel(ViewModelComponent.trialEventUseCase(owner), ViewModelComponent.trialApplyUseCase(owner),
                                ViewModelComponent.trialReviewUseCase(owner), ViewModelComponent.trialWinnerUseCase(owner), ViewModelComponent.trialLogUseCase(owner));
                    case 50:
                        // Three quiz use cases from the owner, then the dispatcher last.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventQuizViewModel(ViewModelComponent.quizUseCase(owner), ViewModelComponent.quizAnswerUseCase(owner),
                                ViewModelComponent.quizLogUseCase(owner), dispatcher.DispatcherModule.provideDispatcher());
                    case 51:
                        // bannerListUseCase is also requested by case 79. The event repository is
                        // the only cast argument here.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventListViewModel((kr.co.dralero.valrazo.presentation.event.data.EventRepository) AppComponent.eventRepositoryProvider(appComponent)
                                .get(), AppComponent.userUseCase(appComponent), AppComponent.accountUseCase(appComponent), ViewModelComponent.bannerListUseCase(owner), ViewModelComponent.eventListLogUseCase(owner));
                    case 52:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventEmptyViewModel();
                    case 53:
                        // logUseCase is taken from AppComponent, not from the owner.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogViewModel(AppComponent.logUseCase(appComponent));
                    case 54:
                        // productInfoUseCase is also used by case 94.
                        return new kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.PigmentReviewViewModel(ViewModelComponent.productInfoUseCase(owner),
                                ViewModelComponent.pigmentUseCase(owner), ViewModelComponent.pigmentReviewUseCase(owner));
                    case 55:
                        // The banner repository is cast from its provider, and it is the only
                        // argument.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerViewModel((banner.BannerRepository) AppComponent.bannerRepositoryProvider(appComponent).get());
                    case 56:
                        // The URL string comes first, then the event repository. The String cast
                        // succeeds for a String or null and throws ClassCastException for any
                        // other object.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventVoteResultViewModel((String) AppComponent.voteResultUrlProvider(appComponent).get(),
                                (kr.co.dralero.valrazo.presentation.event.data.EventRepository) AppComponent.eventRepositoryProvider(appComponent).get(), AppComponent.accountUseCase(appComponent));
                    case 57:
                        // Four winner use cases, all from the owner.
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.WinnerGoodsViewModel(ViewModelComponent.winnerGoodsUseCase(owner), ViewModelComponent.winnerInfoUseCase(owner),
                                ViewModelComponent.winnerAddressUseCase(owner), ViewModelComponent.winnerLogUseCase(owner));
                    case 58:
                        // A single profile use case from the owner.
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageProfileViewModel(ViewModelComponent.myPageProfileUseCase(owner));
                    case 59:
                        // Interleaves owner factories with two AppComponent accessors,
                        // accountUseCase and userUseCase, in the order the constructor declares.
                        return new kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteViewModel(ViewModelComponent.favoriteProductsUseCase(owner), AppComponent.accountUseCase(appComponent),
                                AppComponent.userUseCase(appComponent), ViewModelComponent.favoriteRemoveUseCase(owner), ViewModelComponent.favoriteAddUseCase(owner));
                    case 60:
                        return new kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.KeywordViewModel(ViewModelComponent.keywordUseCase(owner));
                    case 61:
                        // The user repository is cast from its provider. The same provider also
                        // supplies cases 78, 94, 96 and 98.
                        return new kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModel((UserRepository) AppComponent.userRepositoryProvider(appComponent)
                                .get(), AppComponent.accountUseCase(appComponent), ViewModelComponent.favoriteBrandUseCase(owner), ViewModelComponent.brandUnfollowUseCase(owner));
                    case 62:
                        // The search repository is cast, then one owner use case follows. Case 95
                        // resolves the same provider.
                        return new kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteSearchViewModel((kr.co.dralero.valrazo.data.search.repo.SearchRepository) AppComponent.searchRepositoryProvider(appComponent)
                                .get(), ViewModelComponent.favoriteSearchUseCase(owner));
                    case 63:
                        // Unlike the other dispatcher users, this constructor takes the dispatcher
                        // first, followed by five owner use cases.
                        return new kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel(dispatcher.DispatcherModule.provideDispatcher(), ViewModelComponent.firstPurchaseDealUseCase(owner),
                                ViewModelComponent.firstPurchaseGoodsUseCase(owner), ViewModelComponent.firstPurchaseBannerUseCase(owner), ViewModelComponent.firstPurchaseEligibilityUseCase(owner), ViewModelComponent.firstPurchaseLogUseCase(owner));
                    case 64:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageActivityViewModel(ViewModelComponent.myPageActivityUseCase(owner));
                    case 65:
                        return new kr.co.dralero.valrazo.presentation.inner_beauty.compare.viewmodel.InnerBeautyCompareViewModel(ViewModelComponent.innerBeautyCompareUseCase(owner));
                    case 66:
                        return new kr.co.dralero.valrazo.presentation.inner_beauty.food.viewmodel.InnerBeautyFoodViewModel(ViewModelComponent.innerBeautyFoodUseCase(owner));
                    case 67:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailThumbnailViewModel(ViewModelComponent.innerBeautyFoodUseCase(owner));
                    case 68:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductIngredientViewModel(ViewModelComponent.productIngredientUseCase(owner));
                    case 69:
                        // Four review use cases from the owner, followed by the analytics tracker
                        // cast from its provider.
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewListViewModel(ViewModelComponent.productReviewListUseCase(owner), ViewModelComponent.reviewFilterUseCase(owner),
                                ViewModelComponent.reviewLikeUseCase(owner), ViewModelComponent.reviewReportUseCase(owner), (analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
                    case 70:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailTopBannerViewModel(ViewModelComponent.productTopBannerUseCase(owner));
                    case 71:
                        // Six purchase use cases, each from its own owner factory call.
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PurchaseInfoViewModel(ViewModelComponent.purchaseInfoUseCase(owner), ViewModelComponent.purchaseLinkUseCase(owner),
                                ViewModelComponent.purchaseLogUseCase(owner), ViewModelComponent.priceCompareUseCase(owner), ViewModelComponent.purchaseCouponUseCase(owner), ViewModelComponent.purchaseDeliveryUseCase(owner));
                    case 72:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductOptionViewModel();
                    case 73:
                        // Two owner use cases, one for detail info and one for awards.
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailInfoViewModel(ViewModelComponent.productInfoDetailUseCase(owner), ViewModelComponent.productAwardUseCase(owner));
                    case 74:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.ProductRecommendViewModel(ViewModelComponent.productRecommendUseCase(owner),
                                new kr.co.dralero.valrazo.domain.shopping.point.usecase.PointUseCase(), AppComponent.shoppingPointUseCase(appComponent));
                    case 75:
                        // The ExoPlayer SimpleCache is resolved through AppComponent and cast. It
                        // is then followed by the per-call PointUseCase and shoppingPointUseCase.
                        return new kr.co.dralero.valrazo.presentation.sample.viewmodel.HomeSampleViewModel(ViewModelComponent.homeSampleUseCase(owner), ViewModelComponent.homeSampleVideoUseCase(owner),
                                ViewModelComponent.homeSampleProductUseCase(owner), (SimpleCache) AppComponent.simpleCacheProvider(appComponent).get(),
                                new kr.co.dralero.valrazo.domain.shopping.point.usecase.PointUseCase(), AppComponent.shoppingPointUseCase(appComponent));
                    case 76:
                        // Reuses the searchRecommendUseCase factory from case 43.
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSearchViewModel(ViewModelComponent.searchRecommendUseCase(owner));
                    case 77:
                        // Three owner use cases, two of them shared with case 30.
                        return new kr.co.dralero.valrazo.presentation.community.vote.viewmodel.CommunityVoteViewModel(ViewModelComponent.communityVoteUseCase(owner), ViewModelComponent.voteUseCase(owner),
                                ViewModelComponent.voteStatusUseCase(owner));
                    case 78:
                        // Casts three AppComponent providers (config repository, user repository,
                        // deep link handler) between two owner use cases.
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel(ViewModelComponent.homeUseCase(owner),
                                (config.ConfigRepository) AppComponent.configRepositoryProvider(appComponent).get(), (UserRepository) AppComponent.userRepositoryProvider(appComponent).get(),
                                (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponent.deepLinkHandlerProvider(appComponent).get(), ViewModelComponent.homeBannerUseCase(owner));
                    case 79:
                        // The ValraZoPlus repository provider is also resolved by cases 80 and 81.
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusViewModel((kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository) AppComponent.valraZoPlusRepositoryProvider(appComponent)
                                .get(), AppComponent.userUseCase(appComponent), ViewModelComponent.bannerListUseCase(owner), ViewModelComponent.valraZoPlusLogUseCase(owner));
                    case 80:
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusCommentViewModel((kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository) AppComponent.valraZoPlusRepositoryProvider(appComponent)
                                .get());
                    case 81:
                        // Two casted repositories are followed by brandUseCase from the owner.
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.EditorViewModel((kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository) AppComponent.valraZoPlusRepositoryProvider(appComponent)
                                .get(), (content.ContentRepository) AppComponent.contentRepositoryProvider(appComponent).get(), ViewModelComponent.brandUseCase(owner));
                    case 82:
                        // Only the analytics tracker is needed, cast from its provider.
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeProductViewModel((analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(appComponent).get());
                    case 83:
                        return new kr.co.dralero.valrazo.presentation.make_up.inmypouch.viewmodel.CreateInMyPouchViewModel(ViewModelComponent.createPouchUseCase(owner), ViewModelComponent.pouchProductsUseCase(owner),
                                ViewModelComponent.pouchImageUseCase(owner));
                    case 84:
                        // Four pouch use cases from the owner.
                        return new kr.co.dralero.valrazo.presentation.make_up.inmypouch.viewmodel.InMyPouchViewModel(ViewModelComponent.inMyPouchUseCase(owner), ViewModelComponent.pouchDeleteUseCase(owner),
                                ViewModelComponent.pouchShareUseCase(owner), ViewModelComponent.pouchLogUseCase(owner));
                    case 85:
                        return new kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientListViewModel();
                    case 86:
                        // ingredientUseCase is also used by case 90, and ingredientDetailUseCase
                        // by case 93.
                        return new kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientViewModel(ViewModelComponent.ingredientUseCase(owner), ViewModelComponent.ingredientDetailUseCase(owner),
                                ViewModelComponent.ingredientProductsUseCase(owner));
                    case 87:
                        // The filter repository is cast from its provider, and it is the only
                        // argument.
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchFilterViewModel((filter.FilterRepository) AppComponent.filterRepositoryProvider(appComponent).get());
                    case 88:
                        return new kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel(ViewModelComponent.ingredientSearchUseCase(owner),
                                ViewModelComponent.ingredientAutoCompleteUseCase(owner), ViewModelComponent.ingredientRecentUseCase(owner), ViewModelComponent.ingredientPopularUseCase(owner));
                    case 89:
                        return new kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchHistoryViewModel(ViewModelComponent.searchHistoryUseCase(owner));
                    case 90:
                        // A SearchKeywordUseCase is built with new in fifth position, so each view
                        // model from this binding gets its own instance. ingredientSearchUseCase
                        // also feeds case 88.
                        return new kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel(ViewModelComponent.ingredientResultUseCase(owner),
                                ViewModelComponent.ingredientUseCase(owner), ViewModelComponent.ingredientFilterUseCase(owner), ViewModelComponent.ingredientSearchUseCase(owner), new kr.co.dralero.valrazo.domain.search.usecase.SearchKeywordUseCase(),
                                ViewModelComponent.ingredientSortUseCase(owner), ViewModelComponent.ingredientCountUseCase(owner));
                    case 91:
                        // Seven owner use cases. searchRecommendUseCase is again shared with cases
                        // 43 and 76.
                        return new kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientProductSearchViewModel(ViewModelComponent.ingredientProductSearchUseCase(owner),
                                ViewModelComponent.productSortUseCase(owner), ViewModelComponent.productFilterUseCase(owner), ViewModelComponent.searchLogUseCase(owner), ViewModelComponent.searchAdUseCase(owner), ViewModelComponent.searchRecommendUseCase(owner), ViewModelComponent.favoriteStateUseCase(owner));
                    case 92:
                        return new kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModel(ViewModelComponent.ingredientInfoUseCase(owner));
                    case 93:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDiseaseViewModel(ViewModelComponent.productDiseaseUseCase(owner), ViewModelComponent.ingredientDetailUseCase(owner));
                    case 94:
                        // Two casted repositories are followed by three owner use cases.
                        // shareUseCase is also used by case 34.
                        return new kr.co.dralero.valrazo.presentation.link.LinkViewModel((UserRepository) AppComponent.userRepositoryProvider(appComponent).get(),
                                (kr.co.dralero.valrazo.data.shopping.repo.ProductRepository) AppComponent.productRepositoryProvider(appComponent).get(), ViewModelComponent.productInfoUseCase(owner), ViewModelComponent.goodsUseCase(owner),
                                ViewModelComponent.shareUseCase(owner));
                    case 95:
                        // accountUseCase comes first. Then four casted providers follow: the
                        // search repository, two navigators and the deep link handler.
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeTabViewModel(AppComponent.accountUseCase(appComponent),
                                (kr.co.dralero.valrazo.data.search.repo.SearchRepository) AppComponent.searchRepositoryProvider(appComponent).get(), (navigation.HomeNavigator) AppComponent.homeNavigatorProvider(appComponent).get(),
                                (navigation.ShoppingNavigator) AppComponent.shoppingNavigatorProvider(appComponent).get(), (kr.co.dralero.valrazo.presentation.link.DeepLinkHandler) AppComponent.deepLinkHandlerProvider(appComponent).get());
                    case 96:
                        // thematicUseCase comes from AppComponent, while userProfileUseCase and
                        // homeTabUseCase come from the owner.
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.ThematicTabViewModel((UserRepository) AppComponent.userRepositoryProvider(appComponent).get(),
                                AppComponent.thematicUseCase(appComponent), ViewModelComponent.userProfileUseCase(owner), ViewModelComponent.homeTabUseCase(owner));
                    case 97:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerViewModel((kr.co.dralero.valrazo.presentation.event.data.EventRepository) AppComponent.eventRepositoryProvider(appComponent)
                                .get(), AppComponent.accountUseCase(appComponent));
                    case 98:
                        // The object from shoppingRepositoryProvider is cast to
                        // goods.GoodsDataSource here, while cases 9, 25 and 40 cast it to
                        // ShoppingRepository. Each cast succeeds only if the provided object
                        // implements the requested type. Eleven arguments follow the Context,
                        // ending with homeBannerUseCase.
                        return new kr.co.dralero.valrazo.presentation.main.viewmodel.MainActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)),
                                (UserRepository) AppComponent.userRepositoryProvider(appComponent).get(), (config.ConfigRepository) AppComponent.configRepositoryProvider(appComponent).get(), (goods.GoodsDataSource) AppComponent.shoppingRepositoryProvider(appComponent).get(), AppComponent.accountUseCase(appComponent),
                                ViewModelComponent.homeTabUseCase(owner), ViewModelComponent.mainTabUseCase(owner), ViewModelComponent.appUpdateUseCase(owner), ViewModelComponent.popupUseCase(owner), ViewModelComponent.mainLogUseCase(owner), ViewModelComponent.homeBannerUseCase(owner));
                    case 99:
                        // The last valid index. Only the compare repository is resolved.
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductCompareViewModel((compare.CompareRepository) AppComponent.compareRepositoryProvider(appComponent)
                                .get());
                    default:
                        // Reached for any index outside 0 to 99. AssertionError(int) turns the
                        // index into the detail message, so index 100 throws an AssertionError
                        // whose message is "100".
                        throw new AssertionError(index);
                }
            }
        }
    }
}
