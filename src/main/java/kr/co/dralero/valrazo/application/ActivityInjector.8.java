package kr.co.dralero.valrazo.application;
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
 * Holds no state of its own; it only groups the nested component classes that build and hand out
 * the app's dependencies.
 */
public abstract class ActivityInjector {

    /**
     * App-wide component. Each field below is an o9.d_2 whose get() yields one dependency. The
     * fields are not final, so they are assigned after construction and stay null until then.
     */
    public static final class AppComponentImpl extends SingletonProviderBase {

        public o9.d_2 preSignedUrlProvider;
        public o9.d_2 ingredientDataSourceProvider;
        public o9.d_2 deepLinkConfigProvider;
        public o9.d_2 jsonProvider;
        public o9.d_2 votesDependencyProvider;
        public o9.d_2 brazeProvider;
        public o9.d_2 sharedPreferencesProvider;
        public o9.d_2 firstPurchaseDealProvider;
        public o9.d_2 baseDataSourceProvider;
        public o9.d_2 apiServiceProvider;
        public o9.d_2 coreProvider;
        public o9.d_2 apiClientProvider;
        public o9.d_2 contextProvider;
        public o9.d_2 cacheDataSourceProvider;
        public o9.d_2 userDataSourceProvider;
        public o9.d_2 userRepositoryProvider;
        public o9.d_2 cacheFetcher;
        public o9.d_2 applicationContextProvider;
        public o9.d_2 ingredientCountryProvider;
        public o9.d_2 pointUseCaseProvider;
        public o9.d_2 ingredientNameProvider;
        public o9.d_2 linkGeneratorProvider;
        public o9.d_2 valrazoPlusProvider;
        /**
         * Always the same object as this, kept in a final field so it can be handed to nested
         * objects that need the component.
         */
        public final ActivityInjector.AppComponentImpl self = this;
        public final m9.a_2 context;

        /**
         * One class serves many bindings: switchId picks which object get() builds. get() does not
         * cache anything itself, so a case that uses new builds a fresh instance on every call.
         */
        public static final class SwitchingProvider implements o9.d_2 {
            public final ActivityInjector.AppComponentImpl appComponent;

            /**
             * Fixed for the life of this object. get() splits it into blocks of one hundred. In
             * the third block only 200 to 272 are handled, and anything else there throws an
             * AssertionError.
             */
            public final int switchId;

            // Creates the bindings with ids 200 to 299.
            public final Object createThirdBlock() {
                // Ids 273 to 299 still land in this block through get(), but they fall through to
                // default.
                switch (switchId) {
                    case 200: return new IngredientDetailActivity.Builder();
                    case 201: return new CompatibilityResultActivity.IntentFactory();
                    case 202: return new EventContentActivity.EventIntentFactory();
                    case 203: return new PigmentImageGalleryActivity.PigmentImageGalleryIntentFactory();
                    // Each get() result is cast to the constructor's parameter type. If a binding
                    // yields some other type, this fails with a ClassCastException when the object
                    // is created, not at compile time. Cases 204 and 205 read the same two
                    // bindings.
                    case 204: return new link.ShareLinkFactory((LinkGenerator) AppComponentImpl.linkGeneratorProvider(appComponent).get(), (link.DeepLinkConfig) AppComponentImpl.deepLinkConfigProvider(appComponent).get());
                    case 205: return new link.OneLinkFactory((LinkGenerator) AppComponentImpl.linkGeneratorProvider(appComponent).get(), (link.DeepLinkConfig) AppComponentImpl.deepLinkConfigProvider(appComponent).get());
                    case 206: return new ReviewPhotoGallerySlideActivity.IntentFactory();
                    case 207: return new SmartGalleryActivity.IntentFactory();
                    // The ingredient data source is passed as the o9.d_2 itself, without calling
                    // get(). The repository resolves it only when it calls get() itself, not while
                    // it is being built here.
                    case 208: return new kr.co.dralero.valrazo.data.ingredient.repo.IngredientRepositoryImpl(
                        (api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        AppComponentImpl.ingredientDataSourceProvider(appComponent),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // Both arguments are resolved now, so the factory keeps the name and country
                    // that were current at creation.
                    case 209: return new kr.co.dralero.valrazo.presentation.ingredient.view.ProductCompareIntentFactory((String) AppComponentImpl.ingredientNameProvider(appComponent).get(), (IngredientCountry) AppComponentImpl.ingredientCountryProvider(appComponent).get());
                    case 210: return new SearchSuggestionsActivity.IntentFactory();
                    case 211: return new SRCHIngredientInsertActivity.IntentFactory();
                    case 212: return new intents.DefaultIntentFactory();
                    case 213: return new ResetPasswordActivity.IntentFactory();
                    case 214: return new SendResetPasswordEmailActivity.IntentFactory();
                    case 215: return new UserOptionSelectActivity.IntentFactory();
                    case 216: return new AfterCompleteSignUpActivity.IntentFactory();
                    case 217: return new AwardProductListActivity.IntentFactory();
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
                    case 230: return new kr.co.dralero.valrazo.presentation.event.data.EventRepository(
                        (api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        (api.ApiClient) AppComponentImpl.apiClientProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // This binding and 135, 142, 151, 154, 164 and 270 receive
                    // applicationContextProvider passed through m9.c_2.a, not a value from a
                    // direct get().
                    case 231: return new kr.co.dralero.valrazo.presentation.util.ContextResourceProvider(m9.c_2.a(AppComponentImpl.applicationContextProvider(appComponent)));
                    case 232: return new catalog.CatalogRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // The CommerceApi comes from cacheFetcher, not from apiServiceProvider. Cases
                    // 117, 156, 158, 166 and 173 use cacheFetcher in the same way. A new
                    // GetExpectedPointsEarnedIdUseCase is built for each repository, so it is not
                    // shared with 235, 236 or 242. pointUseCaseProvider is passed unresolved.
                    case 233: return new kr.co.dralero.valrazo.data.shopping.repo.CommerceRepository(
                        (api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher(),
                        (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get(),
                        new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(),
                        AppComponentImpl.pointUseCaseProvider(appComponent));
                    case 234: return new kr.co.dralero.valrazo.data.shopping.point.repo.ShoppingPointRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // Argument order has to match the constructor. The user data source is cast to
                    // UserLocalDataSource, and any other type fails at creation.
                    case 235: return new kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl(
                        (api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get(),
                        (kr.co.dralero.valrazo.data.user.UserLocalDataSource) AppComponentImpl.userDataSourceProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher(),
                        new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(),
                        AppComponentImpl.pointUseCaseProvider(appComponent));
                    case 236: return new kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository(
                        (api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        (api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(),
                        (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher(),
                        new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(),
                        AppComponentImpl.pointUseCaseProvider(appComponent));
                    case 237: return new brand.BrandRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get());
                    case 238: return new kr.co.dralero.valrazo.data.home.repo.HomeContentRepository(dispatcher.DispatcherProvider_Factory.provideDispatcher(), (api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get());
                    case 239: return new banner.BannerRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get());
                    case 240: return new kr.co.dralero.valrazo.presentation.util.ContextDisplayHelper(m9.c_2.a(AppComponentImpl.applicationContextProvider(appComponent)));
                    case 241: return new notice.NoticeRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get());
                    case 242: return new kr.co.dralero.valrazo.data.categoryexplore.repo.CategoryExploreRepository(
                        (api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher(),
                        new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(),
                        AppComponentImpl.pointUseCaseProvider(appComponent));
                    case 243: return new kr.co.dralero.valrazo.data.categoryexplore.repo.CategoryExploreLocalDataSource(m9.c_2.a(AppComponentImpl.applicationContextProvider(appComponent)));
                    case 244: return new kr.co.dralero.valrazo.data.community.repo.CommunityRepositoryImpl(
                        (api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // votesDependencyProvider is passed as is, so building the repository does not
                    // resolve it.
                    case 245: return new kr.co.dralero.valrazo.data.votes.VotesRepository(
                        (api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(),
                        AppComponentImpl.votesDependencyProvider(appComponent),
                        dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // Takes no arguments, so the result depends on nothing held by this component.
                    case 246: return di.DataModuleFactory.provide();
                    case 247: return new kr.co.dralero.valrazo.data.pre_signed_url.repo.PreSignedUrlRepository(m9.c_2.a(AppComponentImpl.applicationContextProvider(appComponent)), (api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 248: return new kr.co.dralero.valrazo.data.coupang.repo.CoupangImageRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 249: return new kr.co.dralero.valrazo.data.support.SupportRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 250: return new kr.co.dralero.valrazo.data.accuse.AccuseRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 251: return new kr.co.dralero.valrazo.data.pigmentreview.repo.PigmentReviewRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // firstPurchaseDealProvider is passed unresolved, while the CommerceApi is
                    // resolved now.
                    case 252: return new kr.co.dralero.valrazo.firstpurchasedeal.FirstPurchaseDealRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher(), AppComponentImpl.firstPurchaseDealProvider(appComponent));
                    case 253: return new kr.co.dralero.valrazo.data.shopping.repo.ShoppingSettingRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
                    case 254: return new kr.co.dralero.valrazo.data.shopping.return_user.repo.ReturnUserRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(), m9.c_2.a(AppComponentImpl.applicationContextProvider(appComponent)), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 255: return new home.HomeRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 256: return new kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 257: return new product.ProductRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get());
                    case 258: return new pouch.PouchRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), (kr.co.dralero.valrazo.data.base.datasource.BaseDataSource) AppComponentImpl.baseDataSourceProvider(appComponent).get());
                    case 259: return new kr.co.dralero.valrazo.data.inmypouch.datasource.InMyPouchRemoteDataSource((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), (cache.CacheDataSource) AppComponentImpl.cacheDataSourceProvider(appComponent).get());
                    case 260: return new kr.co.dralero.valrazo.data.user.UserPreferenceDataSource(m9.c_2.a(AppComponentImpl.applicationContextProvider(appComponent)));
                    // The user repository is resolved at creation. The pre-signed URL binding is
                    // passed unresolved and is only looked up when the use case calls get().
                    case 261: return new kr.co.dralero.valrazo.domain.user.usecase.UpdateProfileImageUseCase((user.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), AppComponentImpl.preSignedUrlProvider(appComponent));
                    case 262: return new account.AccountRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
                    case 263: return new ranking.RankingRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get());
                    case 264: return new account.AccountRemoteDataSource((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get());
                    // brazeProvider is passed unresolved, so creating the repository does not call
                    // get() on it.
                    case 265: return new kr.co.dralero.valrazo.data.braze.BrazeRepository(AppComponentImpl.brazeProvider(appComponent));
                    case 266: return new kr.co.dralero.valrazo.data.affiliate.repo.AffiliateRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get());
                    case 267: return new kr.co.dralero.valrazo.data.auth.AuthRepository((api.ApiService) AppComponentImpl.apiServiceProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    // jsonProvider is passed unresolved, like 169.
                    case 268: return new serialization.JsonConverter(AppComponentImpl.jsonProvider(appComponent));
                    case 269: return new kr.co.dralero.valrazo.data.shopping.repo.ShoppingOrderRepository((api.CommerceApi) AppComponentImpl.cacheFetcher(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 270: return new kr.co.dralero.valrazo.data.signin.repo.SignInRepository(m9.c_2.a(AppComponentImpl.applicationContextProvider(appComponent)));
                    case 271: return di.SignModuleFactory.provide();
                    case 272: {
                        // Same object as appComponent. The two names are used interchangeably in
                        // the next line.
                        AppComponentImpl component = appComponent;
                        // Arguments are evaluated left to right: the context argument first, then
                        // the shared preferences get(), then PushHelper.create. Here
                        // valrazoPlusProvider is the static two-argument accessor, not the field of
                        // that name, and its return value is what this binding yields.
                        return AppComponentImpl.valrazoPlusProvider(component, push.PushHelper.create(m9.c_2.a(AppComponentImpl.applicationContextProvider(component)), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get()));
                    }
                    // The message carries the rejected id, for example "273".
                    default: throw new AssertionError(switchId);
                }
            }

            // Each block of one hundred ids has its own creation method.
            @Override
            public Object get() {
                // Java integer division picks the block, for example 245 / 100 = 2 leads to
                // createThirdBlock, and 99 / 100 = 0. Division truncates toward zero, so -50 / 100
                // is 0 and also reaches the first block, while -150 / 100 = -1 reaches default.
                switch (switchId / 100) {
                    case 0:
                        return createFirstBlock();
                    case 1:
                        return createSecondBlock();
                    case 2:
                        return createThirdBlock();
                    // Reached by every id of 300 or more, and by ids of -100 or less.
                    default: throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * Service-level component. It fills MyFirebaseMessagingService from bindings held by the app
     * component.
     */
    public static final class ServiceComponent extends ServiceComponentBase {

        public final ActivityInjector.ServiceComponent self = this;
        public final ActivityInjector.AppComponentImpl appComponent;

        @Override
        public void injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
            // The returned reference is ignored here, because the service is changed in place.
            injectServiceMembers(service);
        }

        /**
         * Preferences are injected before the notifier. Each call resolves both bindings again
         * through get(), and the same instance that was passed in is returned.
         */
        public final MyFirebaseMessagingService injectServiceMembers(MyFirebaseMessagingService service) {
            push.PushServiceInjector.injectPreferences(service, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
            push.PushServiceInjector.injectNotifier(service, (push.PushNotifier) AppComponentImpl.pushNotifierProvider(appComponent).get());
            return service;
        }

        public ServiceComponent(ActivityInjector.AppComponentImpl appComponent, Service service) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Activity-level component tied to one AppComponentImpl parent.
     */
    public static final class ActivityComponent extends ActivityModuleBase {

        public o9.d_2 scopedProvider;
        /**
         * Always the same object as this. It is passed to builders and providers so they can refer
         * back to this component.
         */
        public final ActivityInjector.ActivityComponent selfRef = this;
        public final ActivityInjector.AppComponentImpl parentComponent;

        @Override
        public j9.a_2 newSubcomponentBuilder() {
            // Every call builds a new builder bound to this component and its parent, and no
            // builder is reused.
            return new ActivityComponentBuilder(parentComponent, selfRef);
        }

        @Override
        public f9.a_2 retainedComponent() {
            // scopedProvider is set in initialize, which the constructor calls, so it is non-null
            // once construction ends. Its result is cast to f9.a_2, and any other type fails here.
            return (f9.a_2) scopedProvider.get();
        }

        public final void initialize(l9.h_2 holder) {
            // Uses switchId 0, the only id ActivityProvider accepts, and wraps it with o9.a_2.b.
            // This class assigns scopedProvider here and nowhere else.
            this.scopedProvider = o9.a_2.b(new ActivityProvider(parentComponent, selfRef, 0));
        }

        public ActivityComponent(ActivityInjector.AppComponentImpl parentComponent, l9.h_2 holder) {
            // Must be assigned before initialize runs, because initialize passes parentComponent
            // to ActivityProvider. In the other order the provider would capture null.
            this.parentComponent = parentComponent;
            initialize(holder);
        }

        /**
         * Activity-level provider. Only switchId 0 is supported.
         */
        public static final class ActivityProvider implements o9.d_2 {

            public final AppComponentImpl parentComponent;
            public final ActivityComponent componentRef;
            public final int switchId;

            public ActivityProvider(AppComponentImpl parentComponent, ActivityComponent componentRef, int switchId) {
                this.parentComponent = parentComponent;
                this.componentRef = componentRef;
                this.switchId = switchId;
            }

            @Override
            public Object get() {
                // Id 0 yields l9.c_2.a(). Every other id throws an AssertionError that carries the
                // id.
                if (switchId == 0) {
                    return l9.c_2.a();
                }
                throw new AssertionError(switchId);
            }
        }
    }

    /**
     * View-model component. The numbered fields go from first to twoHundredFourteenth, 214 in all,
     * and the static accessors below forward to its own creation methods.
     */
    public static final class ViewModelComponent extends BaseComponent {

        public o9.d_2 firstProvider;
        public o9.d_2 secondProvider;
        public o9.d_2 thirdProvider;
        public o9.d_2 fourthProvider;
        public o9.d_2 fifthProvider;
        public o9.d_2 sixthProvider;
        public o9.d_2 seventhProvider;
        public o9.d_2 eighthProvider;
        public o9.d_2 ninthProvider;
        public o9.d_2 tenthProvider;
        public o9.d_2 eleventhProvider;
        public o9.d_2 twelfthProvider;
        public o9.d_2 thirteenthProvider;
        public o9.d_2 fourteenthProvider;
        public o9.d_2 fifteenthProvider;
        public o9.d_2 sixteenthProvider;
        public o9.d_2 seventeenthProvider;
        public o9.d_2 eighteenthProvider;
        public o9.d_2 nineteenthProvider;
        public o9.d_2 twentiethProvider;
        public o9.d_2 twentyFirstProvider;
        public o9.d_2 twentySecondProvider;
        public o9.d_2 twentyThirdProvider;
        public o9.d_2 twentyFourthProvider;
        public o9.d_2 twentyFifthProvider;
        public o9.d_2 twentySixthProvider;
        public o9.d_2 twentySeventhProvider;
        public o9.d_2 twentyEighthProvider;
        public o9.d_2 twentyNinthProvider;
        public o9.d_2 thirtiethProvider;
        public o9.d_2 thirtyFirstProvider;
        public o9.d_2 thirtySecondProvider;
        public o9.d_2 thirtyThirdProvider;
        public o9.d_2 thirtyFourthProvider;
        public o9.d_2 thirtyFifthProvider;
        public o9.d_2 thirtySixthProvider;
        public o9.d_2 thirtySeventhProvider;
        public o9.d_2 thirtyEighthProvider;
        public o9.d_2 thirtyNinthProvider;
        public o9.d_2 fortiethProvider;
        public o9.d_2 fortyFirstProvider;
        public o9.d_2 fortySecondProvider;
        public o9.d_2 fortyThirdProvider;
        public o9.d_2 fortyFourthProvider;
        public o9.d_2 fortyFifthProvider;
        public o9.d_2 fortySixthProvider;
        public o9.d_2 fortySeventhProvider;
        public o9.d_2 fortyEighthProvider;
        public o9.d_2 fortyNinthProvider;
        public o9.d_2 fiftiethProvider;
        public o9.d_2 fiftyFirstProvider;
        public o9.d_2 fiftySecondProvider;
        public o9.d_2 fiftyThirdProvider;
        public o9.d_2 fiftyFourthProvider;
        public o9.d_2 fiftyFifthProvider;
        public o9.d_2 fiftySixthProvider;
        public o9.d_2 fiftySeventhProvider;
        public o9.d_2 fiftyEighthProvider;
        public o9.d_2 fiftyNinthProvider;
        public o9.d_2 sixtiethProvider;
        public o9.d_2 sixtyFirstProvider;
        public o9.d_2 sixtySecondProvider;
        public o9.d_2 sixtyThirdProvider;
        public o9.d_2 sixtyFourthProvider;
        public o9.d_2 sixtyFifthProvider;
        public o9.d_2 sixtySixthProvider;
        public o9.d_2 sixtySeventhProvider;
        public o9.d_2 sixtyEighthProvider;
        public o9.d_2 sixtyNinthProvider;
        public o9.d_2 seventiethProvider;
        public o9.d_2 seventyFirstProvider;
        public o9.d_2 seventySecondProvider;
        public o9.d_2 seventyThirdProvider;
        public o9.d_2 seventyFourthProvider;
        public o9.d_2 seventyFifthProvider;
        public o9.d_2 seventySixthProvider;
        public o9.d_2 seventySeventhProvider;
        public o9.d_2 seventyEighthProvider;
        public o9.d_2 seventyNinthProvider;
        public o9.d_2 eightiethProvider;
        public o9.d_2 eightyFirstProvider;
        public o9.d_2 eightySecondProvider;
        public o9.d_2 eightyThirdProvider;
        public o9.d_2 eightyFourthProvider;
        public o9.d_2 eightyFifthProvider;
        public o9.d_2 eightySixthProvider;
        public o9.d_2 eightySeventhProvider;
        public o9.d_2 eightyEighthProvider;
        public o9.d_2 eightyNinthProvider;
        public o9.d_2 ninetiethProvider;
        public o9.d_2 ninetyFirstProvider;
        public o9.d_2 ninetySecondProvider;
        public o9.d_2 ninetyThirdProvider;
        public o9.d_2 ninetyFourthProvider;
        public o9.d_2 ninetyFifthProvider;
        public o9.d_2 ninetySixthProvider;
        public o9.d_2 ninetySeventhProvider;
        public o9.d_2 ninetyEighthProvider;
        public o9.d_2 ninetyNinthProvider;
        public o9.d_2 oneHundredthProvider;
        public o9.d_2 oneHundredFirstProvider;
        public o9.d_2 oneHundredSecondProvider;
        public o9.d_2 oneHundredThirdProvider;
        public o9.d_2 oneHundredFourthProvider;
        public o9.d_2 oneHundredFifthProvider;
        public o9.d_2 oneHundredSixthProvider;
        public o9.d_2 oneHundredSeventhProvider;
        public o9.d_2 oneHundredEighthProvider;
        public o9.d_2 oneHundredNinthProvider;
        public o9.d_2 oneHundredTenthProvider;
        public o9.d_2 oneHundredEleventhProvider;
        public o9.d_2 oneHundredTwelfthProvider;
        public o9.d_2 oneHundredThirteenthProvider;
        public o9.d_2 oneHundredFourteenthProvider;
        public o9.d_2 oneHundredFifteenthProvider;
        public o9.d_2 oneHundredSixteenthProvider;
        public o9.d_2 oneHundredSeventeenthProvider;
        public o9.d_2 oneHundredEighteenthProvider;
        public o9.d_2 oneHundredNineteenthProvider;
        public o9.d_2 oneHundredTwentiethProvider;
        public o9.d_2 oneHundredTwentyFirstProvider;
        public o9.d_2 oneHundredTwentySecondProvider;
        public o9.d_2 oneHundredTwentyThirdProvider;
        public o9.d_2 oneHundredTwentyFourthProvider;
        public o9.d_2 oneHundredTwentyFifthProvider;
        public o9.d_2 oneHundredTwentySixthProvider;
        public o9.d_2 oneHundredTwentySeventhProvider;
        public o9.d_2 oneHundredTwentyEighthProvider;
        public o9.d_2 oneHundredTwentyNinthProvider;
        public o9.d_2 oneHundredThirtiethProvider;
        public o9.d_2 oneHundredThirtyFirstProvider;
        public o9.d_2 oneHundredThirtySecondProvider;
        public o9.d_2 oneHundredThirtyThirdProvider;
        public o9.d_2 oneHundredThirtyFourthProvider;
        public o9.d_2 oneHundredThirtyFifthProvider;
        public o9.d_2 oneHundredThirtySixthProvider;
        public o9.d_2 oneHundredThirtySeventhProvider;
        public o9.d_2 oneHundredThirtyEighthProvider;
        public o9.d_2 oneHundredThirtyNinthProvider;
        public o9.d_2 oneHundredFortiethProvider;
        public o9.d_2 oneHundredFortyFirstProvider;
        public o9.d_2 oneHundredFortySecondProvider;
        public o9.d_2 oneHundredFortyThirdProvider;
        public o9.d_2 oneHundredFortyFourthProvider;
        public o9.d_2 oneHundredFortyFifthProvider;
        public o9.d_2 oneHundredFortySixthProvider;
        public o9.d_2 oneHundredFortySeventhProvider;
        public o9.d_2 oneHundredFortyEighthProvider;
        public o9.d_2 oneHundredFortyNinthProvider;
        public o9.d_2 oneHundredFiftiethProvider;
        public o9.d_2 oneHundredFiftyFirstProvider;
        public o9.d_2 oneHundredFiftySecondProvider;
        public o9.d_2 oneHundredFiftyThirdProvider;
        public o9.d_2 oneHundredFiftyFourthProvider;
        public o9.d_2 oneHundredFiftyFifthProvider;
        public o9.d_2 oneHundredFiftySixthProvider;
        public o9.d_2 oneHundredFiftySeventhProvider;
        public o9.d_2 oneHundredFiftyEighthProvider;
        public o9.d_2 oneHundredFiftyNinthProvider;
        public o9.d_2 oneHundredSixtiethProvider;
        public o9.d_2 oneHundredSixtyFirstProvider;
        public o9.d_2 oneHundredSixtySecondProvider;
        public o9.d_2 oneHundredSixtyThirdProvider;
        public o9.d_2 oneHundredSixtyFourthProvider;
        public o9.d_2 oneHundredSixtyFifthProvider;
        public o9.d_2 oneHundredSixtySixthProvider;
        public o9.d_2 oneHundredSixtySeventhProvider;
        public o9.d_2 oneHundredSixtyEighthProvider;
        public o9.d_2 oneHundredSixtyNinthProvider;
        public o9.d_2 oneHundredSeventiethProvider;
        public o9.d_2 oneHundredSeventyFirstProvider;
        public o9.d_2 oneHundredSeventySecondProvider;
        public o9.d_2 oneHundredSeventyThirdProvider;
        public o9.d_2 oneHundredSeventyFourthProvider;
        public o9.d_2 oneHundredSeventyFifthProvider;
        public o9.d_2 oneHundredSeventySixthProvider;
        public o9.d_2 oneHundredSeventySeventhProvider;
        public o9.d_2 oneHundredSeventyEighthProvider;
        public o9.d_2 oneHundredSeventyNinthProvider;
        public o9.d_2 oneHundredEightiethProvider;
        public o9.d_2 oneHundredEightyFirstProvider;
        public o9.d_2 oneHundredEightySecondProvider;
        public o9.d_2 oneHundredEightyThirdProvider;
        public o9.d_2 oneHundredEightyFourthProvider;
        public o9.d_2 oneHundredEightyFifthProvider;
        public o9.d_2 oneHundredEightySixthProvider;
        public o9.d_2 oneHundredEightySeventhProvider;
        public o9.d_2 oneHundredEightyEighthProvider;
        public o9.d_2 oneHundredEightyNinthProvider;
        public o9.d_2 oneHundredNinetiethProvider;
        public o9.d_2 oneHundredNinetyFirstProvider;
        public o9.d_2 oneHundredNinetySecondProvider;
        public o9.d_2 oneHundredNinetyThirdProvider;
        public o9.d_2 oneHundredNinetyFourthProvider;
        public o9.d_2 oneHundredNinetyFifthProvider;
        public o9.d_2 oneHundredNinetySixthProvider;
        public o9.d_2 oneHundredNinetySeventhProvider;
        public o9.d_2 oneHundredNinetyEighthProvider;
        public o9.d_2 oneHundredNinetyNinthProvider;
        public o9.d_2 twoHundredthProvider;
        public o9.d_2 twoHundredFirstProvider;
        public o9.d_2 twoHundredSecondProvider;
        public o9.d_2 twoHundredThirdProvider;
        public o9.d_2 twoHundredFourthProvider;
        public o9.d_2 twoHundredFifthProvider;
        public o9.d_2 twoHundredSixthProvider;
        public o9.d_2 twoHundredSeventhProvider;
        public o9.d_2 twoHundredEighthProvider;
        public o9.d_2 twoHundredNinthProvider;
        public o9.d_2 twoHundredTenthProvider;
        public o9.d_2 twoHundredEleventhProvider;
        public o9.d_2 twoHundredTwelfthProvider;
        public o9.d_2 twoHundredThirteenthProvider;
        public o9.d_2 twoHundredFourteenthProvider;
        /**
         * Always the same object as this.
         */
        public final ActivityInjector.ViewModelComponent selfRef = this;
        /**
         * Keeps both the app component and the activity component it was created under.
         */
        public final ActivityInjector.AppComponentImpl appComponent;
        public final ActivityInjector.ActivityComponent activityComponent;

        /**
         * Forwards to the instance method of the given component. A null component throws a
         * NullPointerException.
         */
        public static kr.co.dralero.valrazo.domain.mypage.MyPageBadgeUseCase getMyPageUseCase(ActivityInjector.ViewModelComponent component) {
            return component.createMyPageBadgeUseCase();
        }

        /**
         * Forwards to createReviewSearchUseCase on the given component. A null component throws a
         * NullPointerException.
         */
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewSearchUseCase getReviewUseCase(ActivityInjector.ViewModelComponent component) {
            return component.createReviewSearchUseCase();
        }

        /**
         * Forwards to createSearchUseCase on the given component. A null component throws a
         * NullPointerException.
         */
        public static kr.co.dralero.valrazo.domain.search.usecase.SubmitSearchRequest getSearchUseCase(ActivityInjector.ViewModelComponent component) {
            return component.createSearchUseCase();
        }
    }
}
