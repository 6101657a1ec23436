/*
 * Wires together the app's dependency graph with Dagger-style Provider objects. AppComponentImpl
 * is the app-wide component, and its SwitchingProvider builds one binding per integer id. get()
 * routes an id to a creation method for its block of one hundred, and createThirdBlock builds ids
 * 200 to 272 from values that the component's static accessors supply. ServiceComponent fills a
 * messaging service's preferences and notifier from the same app component. ViewModelComponent
 * holds a long run of Provider fields and three static accessors that call its own creation
 * methods.
 */
package kr.co.dralero.valrazo.application;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import android.app.Service;
import android.content.SharedPreferences;

import com.appsflyer.share.LinkGenerator;
import kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity;
import kr.co.dralero.valrazo.presentation.event.view.TotalEventWebActivity;
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity;
import kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity;
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ScrapActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity;
import kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity;
import kr.co.dralero.valrazo.presentation.review.view.SmartGalleryActivity;
import kr.co.dralero.valrazo.presentation.search.ProductRequestActivity;
import kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertActivity;
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.UserOptionSelectActivity;
import kr.co.dralero.valrazo.presentation.util.fcm.MyFirebaseMessagingService;
import region.IngredientCountry;

/**
 * Declared abstract, and it has no members other than the three nested component classes, so it
 * only groups them under one name.
 */
public abstract class ActivityInjector {

    /**
     * App-wide component. Each field below is an Provider whose get() yields one dependency. The
     * fields are not final, so they are assigned after construction and stay null until then.
     */
    public static final class AppComponentImpl extends SingletonProviderBase {

        /**
         * Binding 261 passes the value of the static preSignedUrlProvider(appComponent) accessor
         * into its use case without calling get(), so the use case resolves it later.
         */
        public Provider preSignedUrlProvider;
        public Provider ingredientDataSourceProvider;
        public Provider deepLinkConfigProvider;
        /**
         * The value of the static jsonProvider(appComponent) accessor goes unresolved into
         * serialization.JsonConverter in binding 268.
         */
        public Provider jsonProvider;
        /**
         * Binding 245 hands the value of the static votesDependencyProvider(appComponent) accessor
         * to VotesRepository without calling get().
         */
        public Provider votesDependencyProvider;
        /**
         * BrazeRepository (binding 265) takes the value of the static brazeProvider(appComponent)
         * accessor as it is, without resolving it.
         */
        public Provider brazeProvider;
        /**
         * The shared preferences accessor is resolved and cast to SharedPreferences in bindings
         * 233, 235, 236, 253, 256, 262 and 272, and in ServiceComponent; any other type makes
         * those casts throw ClassCastException.
         */
        public Provider sharedPreferencesProvider;
        public Provider firstPurchaseDealProvider;
        public Provider baseDataSourceProvider;
        /**
         * The api service accessor is cast to api.ValrazoApi wherever it is used. In this block it
         * is the most common dependency, read by more than twenty bindings.
         */
        public Provider apiServiceProvider;
        public Provider coreProvider;
        public Provider apiClientProvider;
        public Provider contextProvider;
        public Provider cacheDataSourceProvider;
        public Provider userDataSourceProvider;
        public Provider userRepositoryProvider;
        /**
         * Every use of the static cacheFetcher(appComponent) accessor in this block casts its
         * result to api.CommerceApi (bindings 233, 234, 236, 252, 254, 266 and 269), so its result
         * must be of that type.
         */
        public Provider cacheFetcher;
        /**
         * Never resolved with a direct get() in this block. It is always passed to
         * ApplicationContextModule_ProvideContextFactory.provideContext, which returns the context
         * that is then used.
         */
        public Provider applicationContextProvider;
        public Provider ingredientCountryProvider;
        /**
         * Bindings 233, 235, 236 and 242 each pass the value of the static
         * pointUseCaseProvider(appComponent) accessor without calling get(), next to a fresh
         * GetExpectedPointsEarnedIdUseCase.
         */
        public Provider pointUseCaseProvider;
        public Provider ingredientNameProvider;
        /**
         * Bindings 204 and 205 resolve it and cast the result to
         * com.appsflyer.share.LinkGenerator.
         */
        public Provider linkGeneratorProvider;
        public Provider valrazoPlusProvider;
        /**
         * Final, and set during field initialisation to the instance being built, so it is never
         * null and always refers to this same component.
         */
        public final ActivityInjector.AppComponentImpl self = this;
        /**
         * The constructor is the only place this is assigned. The provider fields above are not
         * set there, so they stay null after construction.
         */
        public final ApplicationContextModule context;

        public AppComponentImpl(ApplicationContextModule context) {
            this.context = context;
        }

        /**
         * A single class serves every binding of the app component: switchId is fixed when the
         * object is built, and it alone decides what get() builds. The constructor does not check
         * the id, so an unknown id only fails later, with an AssertionError thrown from get().
         */
        public static final class SwitchingProvider implements Provider {
            /**
             * Every binding reads its dependencies through this component, so bindings created for
             * the same component share its providers.
             */
            public final ActivityInjector.AppComponentImpl appComponent;

            public final int switchId;

            public SwitchingProvider(ActivityInjector.AppComponentImpl appComponent, int switchId) {
                this.appComponent = appComponent;
                this.switchId = switchId;
            }

            // Creates the bindings with ids 200 to 299.
            public final Object createThirdBlock() {
                // Only ids 200 to 272 are handled here. get() also sends 273 to 299 to this method
                // (273 / 100 = 2), and they then reach the default branch and throw.
                switch (switchId) {
                    // Intent factories and builders such as this one take no constructor
                    // arguments. Because each case uses new, every get() on such an id returns a
                    // new instance.
                    case 200: return new IngredientDetailActivity.Builder();
                    case 201: return new CompatibilityResultActivity.IntentFactory();
                    case 202: return new EventContentActivity.EventIntentFactory();
                    case 203: return new PigmentImageGalleryActivity.PigmentImageGalleryIntentFactory();
                    // Bindings 204 and 205 both resolve the link generator and the deep link
                    // config at creation time. A value of the wrong type throws ClassCastException
                    // here, not later when a link is made.
                    case 204: return new link.ShareLinkFactory((LinkGenerator) AppComponentImpl.linkGeneratorProvider(appComponent).get(), (link.DeepLinkConfig) AppComponentImpl.deepLinkConfigProvider(appComponent).get());
                    case 205: return new link.OneLinkFactory((LinkGenerator) AppComponentImpl.linkGeneratorProvider(appComponent).get(), (link.DeepLinkConfig) AppComponentImpl.deepLinkConfigProvider(appComponent).get());
                    case 206: return new ReviewPhotoGallerySlideActivity.IntentFactory();
                    case 207: return new SmartGalleryActivity.IntentFactory();
                    // The ingredient data source is passed as the Provider itself, without calling
                    // get(). The repository resolves it only when it calls get() itself, not while
                    // it is being built here.
                    case 208: return new kr.co.dralero.valrazo.data.ingredient.repo.IngredientRepositoryImpl(
                        (api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        AppComponentImpl.ingredientDataSourceProvider(appComponent),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // The ingredient name must resolve to a String and the country to
                    // IngredientCountry; both are read once, when this factory is built.
                    case 209: return new kr.co.dralero.valrazo.presentation.ingredient.view.ProductCompareIntentFactory((String) AppComponentImpl.ingredientNameProvider(appComponent).get(), (IngredientCountry) AppComponentImpl.ingredientCountryProvider(appComponent).get());
                    case 210: return new SearchSuggestionsActivity.IntentFactory();
                    case 211: return new SRCHIngredientInsertActivity.IntentFactory();
                    case 212: return new intents.DefaultIntentFactory();
                    case 213: return new ResetPasswordActivity.IntentFactory();
                    case 214: return new SendResetPasswordEmailActivity.IntentFactory();
                    case 215: return new UserOptionSelectActivity.IntentFactory();
                    case 216: return new AfterCompleteSignUpActivity.IntentFactory();
                    case 217: return new AwardProductListActivity.IntentFactory();
                    // Takes no arguments, unlike binding 252, which builds the first-purchase-deal
                    // repository from the commerce API, a dispatcher and a provider.
                    case 218: return new kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealIntentFactory();
                    case 219: return new BrandNotificationMessageActivity.IntentFactory();
                    case 220: return new TotalEventWebActivity.IntentFactory();
                    case 221: return new MakeupGiveawayActivity.IntentFactory();
                    case 222: return new PigmentHistoryActivity.IntentFactory();
                    case 223: return new FollowingActivity.IntentFactory();
                    case 224: return new SubscribingEditorActivity.IntentFactory();
                    case 225: return new ScrapActivity.IntentFactory();
                    case 226: return new ProductRequestActivity.IntentFactory();
                    case 227: return new FunctionalMaterialListActivity.IntentFactory();
                    case 228: return new IngredientDictionaryActivity.IntentFactory();
                    case 229: return new SearchIngredientBasedProductsActivity.IntentCreator();
                    // Needs both the ValrazoApi and the ApiClient, resolved in that order, plus
                    // the dispatcher from DispatcherProvider_Factory.provideDispatcher().
                    case 230: return new kr.co.dralero.valrazo.presentation.event.data.EventRepository(
                        (api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        (api.ApiClient) AppComponentImpl.apiClientProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // This binding and 135, 142, 151, 154, 164 and 270 receive
                    // applicationContextProvider passed through ApplicationContextModule_ProvideContextFactory.a, not a value from a
                    // direct get().
                    case 231: return new kr.co.dralero.valrazo.presentation.util.ContextResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextProvider(appComponent)));
                    case 232: return new catalog.CatalogRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // Arguments are evaluated left to right, so the CommerceApi and the
                    // SharedPreferences are resolved before the use case is made. The point
                    // use-case provider stays unresolved, and each get() creates its own
                    // GetExpectedPointsEarnedIdUseCase.
                    case 233: return new kr.co.dralero.valrazo.data.shopping.repo.CommerceRepository(
                        (api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher(),
                        (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get(),
                        new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(),
                        AppComponentImpl.pointUseCaseProvider(appComponent));
                    // Takes only the commerce API and a dispatcher, with no preferences or point
                    // use case, unlike binding 233.
                    case 234: return new kr.co.dralero.valrazo.data.shopping.point.repo.ShoppingPointRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // Besides the API and preferences, it resolves the user data source and casts
                    // it to UserLocalDataSource. The point dependencies follow the same pattern as
                    // binding 233: a new use case plus an unresolved provider.
                    case 235: return new kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl(
                        (api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get(),
                        (kr.co.dralero.valrazo.data.user.UserLocalDataSource) AppComponentImpl.userDataSourceProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher(),
                        new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(),
                        AppComponentImpl.pointUseCaseProvider(appComponent));
                    // The only binding in this block that resolves both ValrazoApi and
                    // CommerceApi, with ValrazoApi first because of argument order.
                    case 236: return new kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository(
                        (api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        (api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(),
                        (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher(),
                        new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(),
                        AppComponentImpl.pointUseCaseProvider(appComponent));
                    // Several repositories here, such as this one and bindings 239, 241, 257 and
                    // 263, take only the resolved ValrazoApi, with no dispatcher.
                    case 237: return new brand.BrandRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // The argument order here is dispatcher first and API second, the reverse of
                    // most bindings in this block.
                    case 238: return new kr.co.dralero.valrazo.data.home.repo.HomeContentRepository(dispatcher.DispatcherProvider_Factory.provideDispatcher(), (api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get());
                    case 239: return new banner.BannerRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // Takes a Context from provideContext, like bindings 231, 243, 247, 254, 260,
                    // 270 and 272; those are the only places in this block where the application
                    // context provider is used.
                    case 240: return new kr.co.dralero.valrazo.presentation.util.ContextDisplayHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextProvider(appComponent)));
                    case 241: return new notice.NoticeRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // Gets the API and a dispatcher, then the same point pair as binding 233: a
                    // new GetExpectedPointsEarnedIdUseCase and the unresolved point provider.
                    case 242: return new kr.co.dralero.valrazo.data.categoryexplore.repo.CategoryExploreRepository(
                        (api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher(),
                        new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(),
                        AppComponentImpl.pointUseCaseProvider(appComponent));
                    case 243: return new kr.co.dralero.valrazo.data.categoryexplore.repo.CategoryExploreLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextProvider(appComponent)));
                    case 244: return new kr.co.dralero.valrazo.data.community.repo.CommunityRepositoryImpl(
                        (api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // Only the votes dependency is deferred. The API and the dispatcher are
                    // resolved when the repository is built.
                    case 245: return new kr.co.dralero.valrazo.data.votes.VotesRepository(
                        (api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        AppComponentImpl.votesDependencyProvider(appComponent),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // Built by a static factory call that reads nothing from the component, so
                    // this binding does not depend on any provider being set.
                    case 246: return di.DataModuleFactory.provide();
                    // Receives the context, the API and a dispatcher in that order, and the
                    // context comes first in evaluation.
                    case 247: return new kr.co.dralero.valrazo.data.pre_signed_url.repo.PreSignedUrlRepository(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextProvider(appComponent)), (api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 248: return new kr.co.dralero.valrazo.data.coupang.repo.CoupangImageRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 249: return new kr.co.dralero.valrazo.data.support.SupportRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 250: return new kr.co.dralero.valrazo.data.accuse.AccuseRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 251: return new kr.co.dralero.valrazo.data.pigmentreview.repo.PigmentReviewRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // The commerce API is resolved now, but firstPurchaseDealProvider is passed
                    // unresolved, so any failure in that dependency shows up only when the
                    // repository calls its get().
                    case 252: return new kr.co.dralero.valrazo.firstpurchasedeal.FirstPurchaseDealRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher(), AppComponentImpl.firstPurchaseDealProvider(appComponent));
                    case 253: return new kr.co.dralero.valrazo.data.shopping.repo.ShoppingSettingRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
                    // Needs both the commerce API and the application context, so it depends on
                    // both the cacheFetcher accessor and the application context provider.
                    case 254: return new kr.co.dralero.valrazo.data.shopping.return_user.repo.ReturnUserRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextProvider(appComponent)), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 255: return new home.HomeRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 256: return new kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 257: return new product.ProductRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // Resolves the base data source and casts it to BaseDataSource; a value of
                    // another type throws ClassCastException while this binding is built.
                    case 258: return new pouch.PouchRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), (kr.co.dralero.valrazo.data.base.datasource.BaseDataSource) AppComponentImpl.baseDataSourceProvider(appComponent).get());
                    // The cache data source is resolved and cast to cache.CacheDataSource here
                    // rather than deferred.
                    case 259: return new kr.co.dralero.valrazo.data.inmypouch.datasource.InMyPouchRemoteDataSource((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), (cache.CacheDataSource) AppComponentImpl.cacheDataSourceProvider(appComponent).get());
                    case 260: return new kr.co.dralero.valrazo.data.user.UserPreferenceDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextProvider(appComponent)));
                    // The user repository is resolved immediately and cast to user.UserRepository,
                    // while the pre-signed URL dependency is deferred. Building this use case
                    // therefore builds the user repository too, but not the URL dependency.
                    case 261: return new kr.co.dralero.valrazo.domain.user.usecase.UpdateProfileImageUseCase((user.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), AppComponentImpl.preSignedUrlProvider(appComponent));
                    case 262: return new account.AccountRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
                    case 263: return new ranking.RankingRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get());
                    case 264: return new account.AccountRemoteDataSource((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // Takes the Braze dependency only as an unresolved provider, so building this
                    // repository does not build that dependency.
                    case 265: return new kr.co.dralero.valrazo.data.braze.BrazeRepository(AppComponentImpl.brazeProvider(appComponent));
                    case 266: return new kr.co.dralero.valrazo.data.affiliate.repo.AffiliateRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get());
                    case 267: return new kr.co.dralero.valrazo.data.auth.AuthRepository((api.ValrazoApi) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // The JSON dependency is handed over unresolved, so it is only built when the
                    // converter calls its get().
                    case 268: return new serialization.JsonConverter(AppComponentImpl.jsonProvider(appComponent));
                    case 269: return new kr.co.dralero.valrazo.data.shopping.repo.ShoppingOrderRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 270: return new kr.co.dralero.valrazo.data.signin.repo.SignInRepository(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextProvider(appComponent)));
                    // Like binding 246, this comes from a static factory that reads no component
                    // state.
                    case 271: return di.SignModuleFactory.provide();
                    case 272: {
                        // Holds the same reference as appComponent. The expression below mixes
                        // both names, and both refer to one component.
                        AppComponentImpl component = appComponent;
                        // Arguments are evaluated left to right: the context argument first, then
                        // the shared preferences get(), then PushHelper.create. Here
                        // valrazoPlusProvider is the static two-argument accessor, not the field of
                        // that name, and its return value is what this binding yields.
                        return AppComponentImpl.valrazoPlusProvider(component, push.PushHelper.create(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextProvider(component)), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get()));
                    }
                    // Reached for 273 to 299 and for any other id this switch lacks. The
                    // AssertionError carries the id, which shows which binding was asked for.
                    default: throw new AssertionError(switchId);
                }
            }

            // Each block of one hundred ids has its own creation method.
            @Override
            public Object get() {
                // Java integer division truncates toward zero. For example, 231 / 100 = 2 selects
                // createThirdBlock, 57 / 100 = 0 selects createFirstBlock, and a negative id such
                // as -5 also gives 0.
                switch (switchId / 100) {
                    case 0:
                        return createFirstBlock();
                    case 1:
                        return createSecondBlock();
                    case 2:
                        return createThirdBlock();
                    // Ids of 300 and above give a quotient of 3 or more and throw here, before any
                    // creation method runs.
                    default: throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * Injects a MyFirebaseMessagingService with values taken from the app component that it keeps.
     */
    public static final class ServiceComponent extends ServiceComponentBase {

        /**
         * Final and set during field initialisation to this instance, so it is never null.
         */
        public final ActivityInjector.ServiceComponent self = this;
        /**
         * All injected values come from this app component, so a service injected through it
         * shares the preferences and notifier providers used by that component.
         */
        public final ActivityInjector.AppComponentImpl appComponent;

        /**
         * Delegates to injectServiceMembers and discards the returned service, which is the same
         * object that was passed in.
         */
        @Override
        public void injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
            injectServiceMembers(service);
        }

        /**
         * The preferences are injected before the notifier. Each value is resolved with get() at
         * injection time and cast, so a provider of the wrong type throws ClassCastException
         * before the notifier is set. Returns the same service so that calls can be chained.
         */
        public final MyFirebaseMessagingService injectServiceMembers(MyFirebaseMessagingService service) {
            push.PushServiceInjector.injectPreferences(service, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
            push.PushServiceInjector.injectNotifier(service, (push.PushNotifier) AppComponentImpl.pushNotifierProvider(appComponent).get());
            return service;
        }

        /**
         * The service argument is not stored or used, so only appComponent shapes what this
         * component injects.
         */
        public ServiceComponent(ActivityInjector.AppComponentImpl appComponent, Service service) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Declares 214 Provider fields, firstProvider through twoHundredFourteenthProvider, none with
     * an initialiser, so each is null until assigned. Use cases are reached through the static
     * accessors below.
     */
    public static final class ViewModelComponent extends BaseComponent {

        public Provider firstProvider;
        public Provider secondProvider;
        public Provider thirdProvider;
        public Provider fourthProvider;
        public Provider fifthProvider;
        public Provider sixthProvider;
        public Provider seventhProvider;
        public Provider eighthProvider;
        public Provider ninthProvider;
        public Provider tenthProvider;
        public Provider eleventhProvider;
        public Provider twelfthProvider;
        public Provider thirteenthProvider;
        public Provider fourteenthProvider;
        public Provider fifteenthProvider;
        public Provider sixteenthProvider;
        public Provider seventeenthProvider;
        public Provider eighteenthProvider;
        public Provider nineteenthProvider;
        public Provider twentiethProvider;
        public Provider twentyFirstProvider;
        public Provider twentySecondProvider;
        public Provider twentyThirdProvider;
        public Provider twentyFourthProvider;
        public Provider twentyFifthProvider;
        public Provider twentySixthProvider;
        public Provider twentySeventhProvider;
        public Provider twentyEighthProvider;
        public Provider twentyNinthProvider;
        public Provider thirtiethProvider;
        public Provider thirtyFirstProvider;
        public Provider thirtySecondProvider;
        public Provider thirtyThirdProvider;
        public Provider thirtyFourthProvider;
        public Provider thirtyFifthProvider;
        public Provider thirtySixthProvider;
        public Provider thirtySeventhProvider;
        public Provider thirtyEighthProvider;
        public Provider thirtyNinthProvider;
        public Provider fortiethProvider;
        public Provider fortyFirstProvider;
        public Provider fortySecondProvider;
        public Provider fortyThirdProvider;
        public Provider fortyFourthProvider;
        public Provider fortyFifthProvider;
        public Provider fortySixthProvider;
        public Provider fortySeventhProvider;
        public Provider fortyEighthProvider;
        public Provider fortyNinthProvider;
        public Provider fiftiethProvider;
        public Provider fiftyFirstProvider;
        public Provider fiftySecondProvider;
        public Provider fiftyThirdProvider;
        public Provider fiftyFourthProvider;
        public Provider fiftyFifthProvider;
        public Provider fiftySixthProvider;
        public Provider fiftySeventhProvider;
        public Provider fiftyEighthProvider;
        public Provider fiftyNinthProvider;
        public Provider sixtiethProvider;
        public Provider sixtyFirstProvider;
        public Provider sixtySecondProvider;
        public Provider sixtyThirdProvider;
        public Provider sixtyFourthProvider;
        public Provider sixtyFifthProvider;
        public Provider sixtySixthProvider;
        public Provider sixtySeventhProvider;
        public Provider sixtyEighthProvider;
        public Provider sixtyNinthProvider;
        public Provider seventiethProvider;
        public Provider seventyFirstProvider;
        public Provider seventySecondProvider;
        public Provider seventyThirdProvider;
        public Provider seventyFourthProvider;
        public Provider seventyFifthProvider;
        public Provider seventySixthProvider;
        public Provider seventySeventhProvider;
        public Provider seventyEighthProvider;
        public Provider seventyNinthProvider;
        public Provider eightiethProvider;
        public Provider eightyFirstProvider;
        public Provider eightySecondProvider;
        public Provider eightyThirdProvider;
        public Provider eightyFourthProvider;
        public Provider eightyFifthProvider;
        public Provider eightySixthProvider;
        public Provider eightySeventhProvider;
        public Provider eightyEighthProvider;
        public Provider eightyNinthProvider;
        public Provider ninetiethProvider;
        public Provider ninetyFirstProvider;
        public Provider ninetySecondProvider;
        public Provider ninetyThirdProvider;
        public Provider ninetyFourthProvider;
        public Provider ninetyFifthProvider;
        public Provider ninetySixthProvider;
        public Provider ninetySeventhProvider;
        public Provider ninetyEighthProvider;
        public Provider ninetyNinthProvider;
        public Provider oneHundredthProvider;
        public Provider oneHundredFirstProvider;
        public Provider oneHundredSecondProvider;
        public Provider oneHundredThirdProvider;
        public Provider oneHundredFourthProvider;
        public Provider oneHundredFifthProvider;
        public Provider oneHundredSixthProvider;
        public Provider oneHundredSeventhProvider;
        public Provider oneHundredEighthProvider;
        public Provider oneHundredNinthProvider;
        public Provider oneHundredTenthProvider;
        public Provider oneHundredEleventhProvider;
        public Provider oneHundredTwelfthProvider;
        public Provider oneHundredThirteenthProvider;
        public Provider oneHundredFourteenthProvider;
        public Provider oneHundredFifteenthProvider;
        public Provider oneHundredSixteenthProvider;
        public Provider oneHundredSeventeenthProvider;
        public Provider oneHundredEighteenthProvider;
        public Provider oneHundredNineteenthProvider;
        public Provider oneHundredTwentiethProvider;
        public Provider oneHundredTwentyFirstProvider;
        public Provider oneHundredTwentySecondProvider;
        public Provider oneHundredTwentyThirdProvider;
        public Provider oneHundredTwentyFourthProvider;
        public Provider oneHundredTwentyFifthProvider;
        public Provider oneHundredTwentySixthProvider;
        public Provider oneHundredTwentySeventhProvider;
        public Provider oneHundredTwentyEighthProvider;
        public Provider oneHundredTwentyNinthProvider;
        public Provider oneHundredThirtiethProvider;
        public Provider oneHundredThirtyFirstProvider;
        public Provider oneHundredThirtySecondProvider;
        public Provider oneHundredThirtyThirdProvider;
        public Provider oneHundredThirtyFourthProvider;
        public Provider oneHundredThirtyFifthProvider;
        public Provider oneHundredThirtySixthProvider;
        public Provider oneHundredThirtySeventhProvider;
        public Provider oneHundredThirtyEighthProvider;
        public Provider oneHundredThirtyNinthProvider;
        public Provider oneHundredFortiethProvider;
        public Provider oneHundredFortyFirstProvider;
        public Provider oneHundredFortySecondProvider;
        public Provider oneHundredFortyThirdProvider;
        public Provider oneHundredFortyFourthProvider;
        public Provider oneHundredFortyFifthProvider;
        public Provider oneHundredFortySixthProvider;
        public Provider oneHundredFortySeventhProvider;
        public Provider oneHundredFortyEighthProvider;
        public Provider oneHundredFortyNinthProvider;
        public Provider oneHundredFiftiethProvider;
        public Provider oneHundredFiftyFirstProvider;
        public Provider oneHundredFiftySecondProvider;
        public Provider oneHundredFiftyThirdProvider;
        public Provider oneHundredFiftyFourthProvider;
        public Provider oneHundredFiftyFifthProvider;
        public Provider oneHundredFiftySixthProvider;
        public Provider oneHundredFiftySeventhProvider;
        public Provider oneHundredFiftyEighthProvider;
        public Provider oneHundredFiftyNinthProvider;
        public Provider oneHundredSixtiethProvider;
        public Provider oneHundredSixtyFirstProvider;
        public Provider oneHundredSixtySecondProvider;
        public Provider oneHundredSixtyThirdProvider;
        public Provider oneHundredSixtyFourthProvider;
        public Provider oneHundredSixtyFifthProvider;
        public Provider oneHundredSixtySixthProvider;
        public Provider oneHundredSixtySeventhProvider;
        public Provider oneHundredSixtyEighthProvider;
        public Provider oneHundredSixtyNinthProvider;
        public Provider oneHundredSeventiethProvider;
        public Provider oneHundredSeventyFirstProvider;
        public Provider oneHundredSeventySecondProvider;
        public Provider oneHundredSeventyThirdProvider;
        public Provider oneHundredSeventyFourthProvider;
        public Provider oneHundredSeventyFifthProvider;
        public Provider oneHundredSeventySixthProvider;
        public Provider oneHundredSeventySeventhProvider;
        public Provider oneHundredSeventyEighthProvider;
        public Provider oneHundredSeventyNinthProvider;
        public Provider oneHundredEightiethProvider;
        public Provider oneHundredEightyFirstProvider;
        public Provider oneHundredEightySecondProvider;
        public Provider oneHundredEightyThirdProvider;
        public Provider oneHundredEightyFourthProvider;
        public Provider oneHundredEightyFifthProvider;
        public Provider oneHundredEightySixthProvider;
        public Provider oneHundredEightySeventhProvider;
        public Provider oneHundredEightyEighthProvider;
        public Provider oneHundredEightyNinthProvider;
        public Provider oneHundredNinetiethProvider;
        public Provider oneHundredNinetyFirstProvider;
        public Provider oneHundredNinetySecondProvider;
        public Provider oneHundredNinetyThirdProvider;
        public Provider oneHundredNinetyFourthProvider;
        public Provider oneHundredNinetyFifthProvider;
        public Provider oneHundredNinetySixthProvider;
        public Provider oneHundredNinetySeventhProvider;
        public Provider oneHundredNinetyEighthProvider;
        public Provider oneHundredNinetyNinthProvider;
        public Provider twoHundredthProvider;
        public Provider twoHundredFirstProvider;
        public Provider twoHundredSecondProvider;
        public Provider twoHundredThirdProvider;
        public Provider twoHundredFourthProvider;
        public Provider twoHundredFifthProvider;
        public Provider twoHundredSixthProvider;
        public Provider twoHundredSeventhProvider;
        public Provider twoHundredEighthProvider;
        public Provider twoHundredNinthProvider;
        public Provider twoHundredTenthProvider;
        public Provider twoHundredEleventhProvider;
        public Provider twoHundredTwelfthProvider;
        public Provider twoHundredThirteenthProvider;
        public Provider twoHundredFourteenthProvider;

        /**
         * Calls the instance method createMyPageBadgeUseCase on the given component; a null
         * component throws NullPointerException. Whether repeated calls return the same object
         * depends on that method.
         */
        public static kr.co.dralero.valrazo.domain.mypage.MyPageBadgeUseCase getMyPageUseCase(ActivityInjector.ViewModelComponent component) {
            return component.createMyPageBadgeUseCase();
        }

        /**
         * Forwards to createReviewSearchUseCase on the given component, so the review search use
         * case comes from that component's own wiring.
         */
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewSearchUseCase getReviewUseCase(ActivityInjector.ViewModelComponent component) {
            return component.createReviewSearchUseCase();
        }

        /**
         * Forwards to createSearchUseCase and returns its result typed as SubmitSearchRequest; a
         * null component throws NullPointerException.
         */
        public static kr.co.dralero.valrazo.domain.search.usecase.SubmitSearchRequest getSearchUseCase(ActivityInjector.ViewModelComponent component) {
            return component.createSearchUseCase();
        }
    }
}
