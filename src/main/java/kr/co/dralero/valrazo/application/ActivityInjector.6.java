/*
 * Builds the app-wide objects for an Android app: the Room-style database and its DAOs, Retrofit
 * clients and APIs, repositories, tracking, and many Activity intent factories. A numbered switch
 * picks one dependency per case. The case body gets that dependency's inputs through static
 * getters on AppComponentImpl, then calls get() on the Provider it receives, so building one
 * object can set off the building of the objects it needs. The application Context is never held
 * in a Provider. Each case that needs it asks ApplicationContextModule_ProvideContextFactory for
 * it, using the module that AppComponentImpl keeps.
 */
package kr.co.dralero.valrazo.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import android.content.SharedPreferences;
import analytics.AnalyticsTracker;
import appmodule.BrazeFactory;
import appmodule.DefaultValueFactory;
import appmodule.EventApiFactory;
import appmodule.EventBaseUrlFactory;
import appmodule.EventRetrofitFactory;
import appmodule.SampleBaseUrlFactory;
import appmodule.SampleRemoteFactory;
import appmodule.SampleRetrofitFactory;
import dbmodule.AppDaoFactory;
import dbmodule.AppDatabaseFactory;
import dbmodule.DispatcherProvider;
import dbmodule.PigmentProductDaoFactory;
import dbmodule.PigmentReviewDaoFactory;
import dbmodule.RecordDaoFactory;
import dbmodule.UserDaoFactory;
import featureflag.FeatureFlagStore;
import intent.BannerDialog;
import app.intent.ComparisonNavigator;
import intent.EventNavigator;
import app.intent.ListIntentFactory;
import local.AuthTokenStore;
import local.PigmentProductDao;
import local.PigmentReviewDao;
import local.UserDao;
import mapper.UserMapper;
import remote.EventApi;
import api.ValrazoApi;
import api.SampleRemote;
import tracking.TrackingManager;

import kr.co.dralero.valrazo.data.beauty_on.BeautyOnRepository;
import kr.co.dralero.valrazo.data.db.AppDatabase;
import kr.co.dralero.valrazo.data.event.repo.EventRepository;
import kr.co.dralero.valrazo.data.pigmentreview.repo.PigmentReviewRepository;
import kr.co.dralero.valrazo.data.product.repo.ProductRepository;
import kr.co.dralero.valrazo.data.user.UserDataManager;
import kr.co.dralero.valrazo.data.user.UserRepository;
import kr.co.dralero.valrazo.presentation.award.view.AwardActivity;
import kr.co.dralero.valrazo.presentation.brand.view.BrandActivity;
import kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivity;
import kr.co.dralero.valrazo.presentation.category.category_explore.view.CategoryExploreActivity;
import kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckWebActivity;
import kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity;
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity;
import kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventWebActivity;
import kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity;
import kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivity;
import kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivity;
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity;
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity;
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.FavoriteFolderIntentFactory;
import kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientEntranceActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivity;
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity;
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareNavigator;
import kr.co.dralero.valrazo.presentation.link.InternalRequestActivity;
import kr.co.dralero.valrazo.presentation.link.LinkModule;
import kr.co.dralero.valrazo.presentation.main.view.MainActivity;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity;
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity;
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity;
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity;
import kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity;
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity;
import kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity;
import kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity;
import kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity;
import kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity;
import kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity;
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.AskListActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CartActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity;
import kr.co.dralero.valrazo.presentation.startermission.StarterMissionHomeWebActivity;
import kr.co.dralero.valrazo.presentation.util.retrofit.ErrorResponseInterceptor;
import kr.co.dralero.valrazo.presentation.util.retrofit.HeaderInterceptor;
import kr.co.dralero.valrazo.presentation.util.retrofit.NetworkStateInterceptor;
import kr.co.dralero.valrazo.presentation.util.retrofit.ResponseInterceptor;

/**
 * Abstract holder that exists only to nest the component class below; nothing in it is meant to be
 * instantiated.
 */
public abstract class ActivityInjector {

    /**
     * Component that holds app-lifetime dependencies. Shared objects are reached through raw
     * Provider handles, so every get() returns Object and the caller casts it to the type it
     * needs.
     */
    public static final class AppComponentImpl extends SingletonProviderBase {
        /**
         * Raw Provider handles, one per shared dependency. The constructor does not assign them.
         */
        public Provider myPageRemoteSourceProvider;
        public Provider myPageLocalSourceProvider;
        public Provider eventRetrofitProvider;
        public Provider comparisonNavigatorProvider;
        public Provider sampleRetrofitProvider;
        public Provider pigmentProductDaoProvider;
        public Provider pigmentReviewDaoProvider;
        public Provider analyticsTrackerProvider;
        public Provider appDatabaseProvider;
        public Provider featureFlagStoreProvider;
        public Provider signUpIntentFactoryProvider;
        public Provider eventBaseUrlProvider;
        public Provider mainIntentFactoryProvider;
        public Provider eventNavigatorProvider;
        public Provider eventApiProvider;
        public Provider userDaoProvider;
        public Provider userDataManagerProvider;
        public Provider listIntentFactoryProvider;
        public Provider brazeProvider;
        public Provider sampleBaseUrlProvider;
        public Provider sampleRemoteProvider;
        public Provider brazeInAppMessageHandlerProvider;
        public Provider applicationContextModuleProvider;
        public Provider bannerDialogProvider;
        public Provider brazeEventLoggerProvider;
        public Provider brazeUserUpdaterProvider;
        public Provider analyticsDataSourceProvider;
        public Provider featureFlagDataSourceProvider;
        public Provider injectedHeaderInterceptorProvider;
        public Provider deepLinkHandlerProvider;
        /**
         * Final reference to this same instance, set when the object is created.
         */
        public final AppComponentImpl self = this;
        /**
         * Source of the application Context. Every case that needs a Context passes this module,
         * through getApplicationContextModule, to provideContext.
         */
        public final ApplicationContextModule valrazoApplicationModule;

        /**
         * Only stores the module and does no other setup. The Provider fields above keep their
         * default null until something else assigns them.
         */
        public AppComponentImpl(ApplicationContextModule valrazoApplicationModule) {
            this.valrazoApplicationModule = valrazoApplicationModule;
        }

                    /**
                     * Case 0 reads the AppDatabase from getAppDatabaseProvider and asks
                     * AppDaoFactory for a DAO. Cases 21, 23, 25 and 26 read the same getter for
                     * their DAOs. Because the Provider is raw, the AppDatabase cast is checked at
                     * runtime: if the getter yields any other type, this line throws
                     * ClassCastException.
                     */
                    case 0:
                        return AppDaoFactory.provideAppDao((AppDatabase) AppComponentImpl.getAppDatabaseProvider(this.component).get());
                    case 1:
                        /**
                         * Case 1 builds the AppDatabase. Its only input is the application
                         * Context, taken straight from the module rather than from a Provider.
                         */
                        return AppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 2:
                        /**
                         * Case 2 passes eleven positional arguments to UserRepository, in this
                         * order: context, ValrazoApi, SampleRemote, AuthTokenStore,
                         * SharedPreferences, UserDao, UserDataManager, my-page remote source,
                         * my-page local source, mapper, dispatcher. The two my-page sources come
                         * straight from getters with no get() call. A new UserMapper is made each
                         * time this case runs. Changing the constructor means keeping this order
                         * in step.
                         */
                        return new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)), (ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get(), (SampleRemote) AppComponentImpl.getSampleRemoteProvider(this.component).get(), (AuthTokenStore) AppComponentImpl.getAuthTokenStoreProvider(this.component).get(), (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(this.component).get(), (UserDao) AppComponentImpl.getUserDaoProvider(this.component).get(), (UserDataManager) AppComponentImpl.getUserDataManagerProvider(this.component).get(), AppComponentImpl.getMyPageRemoteSource(this.component), AppComponentImpl.getMyPageLocalSource(this.component), new UserMapper(), DispatcherProvider.provideDispatcher());
                    case 18:
                        /**
                         * Case 18 turns the Retrofit from getSampleRetrofitProvider into the
                         * SampleRemote API.
                         */
                        return SampleRemoteFactory.provideSampleRemote((Retrofit) AppComponentImpl.getSampleRetrofitProvider(this.component).get());
                    case 19:
                        /**
                         * Case 19 hands SampleRetrofitFactory ten inputs: base URL, OkHttpClient,
                         * Gson, logging interceptor, header interceptor, response interceptor,
                         * Context, a plain okhttp3 Interceptor, network-state interceptor and
                         * error-response interceptor. Case 62 passes the same list. The two
                         * Retrofits differ only in their base URL getter and factory, so a change
                         * to the interceptor list must be made in both places.
                         */
                        return SampleRetrofitFactory.provideRetrofit((String) AppComponentImpl.getSampleBaseUrlProvider(this.component).get(), (OkHttpClient) AppComponentImpl.getOkHttpClientProvider(this.component).get(), (com.google.gson.Gson) AppComponentImpl.getSerializerProvider(this.component).get(), (okhttp3.logging.HttpLoggingInterceptor) AppComponentImpl.getRequestLoggerProvider(this.component).get(), (HeaderInterceptor) AppComponentImpl.getHeaderInterceptorProvider(this.component).get(), (ResponseInterceptor) AppComponentImpl.getResponseInterceptorProvider(this.component).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)), (okhttp3.Interceptor) AppComponentImpl.getDebugInterceptorProvider(this.component).get(), (NetworkStateInterceptor) AppComponentImpl.getNetworkStateInterceptorProvider(this.component).get(), (ErrorResponseInterceptor) AppComponentImpl.getErrorResponseInterceptorProvider(this.component).get());
                    case 20:
                        /**
                         * Case 20 takes no inputs. The sample base URL comes entirely from
                         * SampleBaseUrlFactory.
                         */
                        return SampleBaseUrlFactory.provideBaseUrl();
                    case 21:
                        /**
                         * Case 21 builds the user DAO from the same database getter that case 0
                         * uses.
                         */
                        return UserDaoFactory.provideUserDao((AppDatabase) AppComponentImpl.getAppDatabaseProvider(this.component).get());
                    case 22:
                        /**
                         * Case 22 wraps the SharedPreferences from getSharedPreferencesProvider.
                         * UserRepository in case 2 receives a UserDataManager and that same
                         * preferences getter as separate arguments.
                         */
                        return new UserDataManager((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(this.component).get());
                    case 23:
                        return RecordDaoFactory.provideRecordDao((AppDatabase) AppComponentImpl.getAppDatabaseProvider(this.component).get());
                    case 24:
                        /**
                         * Case 24 needs the review DAO first, then the product DAO. Both have the
                         * same cast-and-get form, so swapping their order here would throw
                         * ClassCastException at runtime. It also takes the main API and the shared
                         * preferences.
                         */
                        return new PigmentReviewRepository((PigmentReviewDao) AppComponentImpl.getPigmentReviewDaoProvider(this.component).get(), (PigmentProductDao) AppComponentImpl.getPigmentProductDaoProvider(this.component).get(), (ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get(), (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(this.component).get());
                    case 25:
                        /**
                         * Cases 25 and 26 build the two pigment DAOs, each from the shared
                         * database getter.
                         */
                        return PigmentReviewDaoFactory.providePigmentReviewDao((AppDatabase) AppComponentImpl.getAppDatabaseProvider(this.component).get());
                    case 26:
                        return PigmentProductDaoFactory.providePigmentProductDao((AppDatabase) AppComponentImpl.getAppDatabaseProvider(this.component).get());
                    case 27:
                        /**
                         * Case 27 is the first of many cases that return an intent factory with no
                         * constructor arguments. The case body makes a new instance each time it
                         * runs.
                         */
                        return new SignUpActivity.SignUpIntentFactory();
                    case 29:
                        /**
                         * Case 29 takes no inputs and leaves the whole setup to BrazeFactory.
                         */
                        return BrazeFactory.provideBraze();
                    case 30:
                        /**
                         * Case 30 gets a component from LinkModule and passes it, with this
                         * component, to injectDeepLinkHandler, then returns whatever that call
                         * returns.
                         */
                        return AppComponentImpl.injectDeepLinkHandler(this.component, LinkModule.provideComponent());
                    case 31:
                        /**
                         * Case 31 combines an AnalyticsTracker and a FeatureFlagStore, each read
                         * through its own Provider. Cases 32 and 33 below build objects of those
                         * two types.
                         */
                        return new TrackingManager((AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(this.component).get(), (FeatureFlagStore) AppComponentImpl.getFeatureFlagStoreProvider(this.component).get());
                    case 32:
                        /**
                         * Case 32 gets its data source by calling the getter directly, not through
                         * a Provider's get(). Case 33 does the same for the feature-flag source.
                         */
                        return new AnalyticsTracker(AppComponentImpl.getAnalyticsDataSource(this.component));
                    case 33:
                        return new FeatureFlagStore(AppComponentImpl.getFeatureFlagDataSource(this.component));
                    case 34:
                        return new MainActivity.MainActivityIntentFactory();
                    case 35:
                        return new InternalRequestActivity.IntentFactory();
                    case 36:
                        /**
                         * Case 36 takes no inputs. Its value comes entirely from
                         * DefaultValueFactory.
                         */
                        return DefaultValueFactory.provideDefaultValue();
                    case 37:
                        return new EntranceActivity.IntentFactory();
                    case 38:
                        return new DealEventActivity.IntentFactory();
                    case 39:
                        return new OtherUserReviewActivity.IntentFactory();
                    case 40:
                        return new ReviewDetailActivity.IntentFactory();
                    case 41:
                        return new ReviewPhotoGalleryActivity.IntentFactory();
                    case 42:
                        /**
                         * Case 42 builds ProductRepository with a different argument order from
                         * UserRepository: API, SampleRemote, Context, dispatcher, then
                         * preferences. The dispatcher comes straight from DispatcherProvider on
                         * each call.
                         */
                        return new ProductRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get(), (SampleRemote) AppComponentImpl.getSampleRemoteProvider(this.component).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)), DispatcherProvider.provideDispatcher(), (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(this.component).get());
                    case 43:
                        return new ValraZoPlusActivity.IntentFactory();
                    case 44:
                        return new ValraZoPlusContentActivity.EditorDetailIntentFactoryImpl();
                    case 45:
                        /**
                         * Case 45 needs only the main ValrazoApi, read through
                         * getValrazoApiProvider.
                         */
                        return new BeautyOnRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get());
                    case 46:
                        return new ProductRequestHistoryActivity.IntentFactory();
                    case 47:
                        return new ProductDetailActivity.DefaultIntentFactory();
                    case 48:
                        return new TextSearchResultActivity.TextSearchResultIntentFactory();
                    case 49:
                        return new SearchEntranceActivity.IntentFactory();
                    case 50:
                        return new BrandSearchProductActivity.IntentFactory();
                    case 51:
                        return new RankingDetailActivity.IntentFactory();
                    case 52:
                        return new RankingActivity.IntentFactory();
                    case 53:
                        return new AwardActivity.AwardIntentFactory();
                    case 54:
                        return new AskListActivity.IntentFactory();
                    case 55:
                        return new ReviewWriteActivity.IntentFactory();
                    case 56:
                        return new ProductReviewActivity.IntentFactory();
                    case 57:
                        return new ApplyEventActivity.EventApplyIntentFactory();
                    case 58:
                        /**
                         * Case 58 is one of three intent-factory cases in this switch that take
                         * arguments: 58, 88 and 93. It gets an EventNavigator through its Provider
                         * and hands it to the factory.
                         */
                        return new EventContentActivity.EventWebIntentFactory((EventNavigator) AppComponentImpl.getEventNavigatorProvider(this.component).get());
                    case 59:
                        return new EventWebActivity.IntentFactory();
                    case 60:
                        // EventRepository takes APIs from three getters, event, Valrazo and sample,
                        // each backed by its own Retrofit case. Building it pulls in all three
                        // network chains.
                        return new EventRepository((EventApi) AppComponentImpl.getEventApiProvider(this.component).get(), (ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get(), (SampleRemote) AppComponentImpl.getSampleRemoteProvider(this.component).get(), (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(this.component).get(), DispatcherProvider.provideDispatcher());
                    case 61:
                        /**
                         * Case 61 turns the Retrofit from getEventRetrofitProvider into an
                         * EventApi. EventRepository in case 60 consumes that API through
                         * getEventApiProvider.
                         */
                        return EventApiFactory.provideEventApi((Retrofit) AppComponentImpl.getEventRetrofitProvider(this.component).get());
                    case 62:
                        /**
                         * Case 62 matches case 19 argument for argument, except that the first
                         * argument comes from getEventBaseUrlProvider and EventRetrofitFactory
                         * builds the client.
                         */
                        return EventRetrofitFactory.provideRetrofit((String) AppComponentImpl.getEventBaseUrlProvider(this.component).get(), (OkHttpClient) AppComponentImpl.getOkHttpClientProvider(this.component).get(), (com.google.gson.Gson) AppComponentImpl.getSerializerProvider(this.component).get(), (okhttp3.logging.HttpLoggingInterceptor) AppComponentImpl.getRequestLoggerProvider(this.component).get(), (HeaderInterceptor) AppComponentImpl.getHeaderInterceptorProvider(this.component).get(), (ResponseInterceptor) AppComponentImpl.getResponseInterceptorProvider(this.component).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)), (okhttp3.Interceptor) AppComponentImpl.getDebugInterceptorProvider(this.component).get(), (NetworkStateInterceptor) AppComponentImpl.getNetworkStateInterceptorProvider(this.component).get(), (ErrorResponseInterceptor) AppComponentImpl.getErrorResponseInterceptorProvider(this.component).get());
                    case 63:
                        /**
                         * Case 63 takes no inputs and supplies the event base URL for case 62's
                         * first argument.
                         */
                        return EventBaseUrlFactory.provideBaseUrl();
                    case 64:
                        /**
                         * Cases 64 through 87 each build an intent factory with no inputs. They
                         * read no Provider, so none of them triggers network or database setup.
                         */
                        return new EventApplyHistoryActivity.IntentFactory();
                    case 65:
                        return new SampleGoodsRequestActivity.IntentFactory();
                    case 66:
                        return new AdEventContentActivity.IntentFactory();
                    case 67:
                        return new AdSurveyActivity.IntentFactory();
                    case 68:
                        return new RecommendationHerbActivity.IntentFactory();
                    case 69:
                        return new ConditionCheckWebActivity.IntentFactory();
                    case 70:
                        return new ShoppingActivity.IntentFactory();
                    case 71:
                        return new SettingActivity.IntentFactory();
                    case 72:
                        return new TodayBenefitsActivity.IntentFactory();
                    case 73:
                        return new FreeTrialActivity.IntentFactory();
                    case 74:
                        return new BenefitEventActivity.IntentFactory();
                    case 75:
                        return new IngredientSearchResultActivity.IntentFactory();
                    case 76:
                        return new StarterMissionHomeWebActivity.IntentFactory();
                    case 77:
                        return new MyNewsActivity.MyNewsIntentFactory();
                    case 78:
                        return new CartActivity.IntentFactory();
                    case 79:
                        return new CouponBoxActivity.IntentFactory();
                    case 80:
                        return new BrandActivity.IntentFactory();
                    case 81:
                        return new AdEventWinnerActivity.IntentFactory();
                    case 82:
                        return new OrderCatalogActivity.IntentFactory();
                    case 83:
                        return new ModifyUserInformationActivity.IntentFactory();
                    case 84:
                        return new ProductHistoryActivity.IntentFactory();
                    case 85:
                        return new WishListActivity.IntentFactory();
                    case 86:
                        return new FavoriteProductActivity.IntentFactory();
                    case 87:
                        return new FavoriteBrandActivity.IntentFactory();
                    case 88:
                        /**
                         * Case 88 needs two inputs: a URL string from getWebUrlProvider, cast to
                         * String, and a BannerDialog. If the Provider yields anything but a
                         * String, the cast throws ClassCastException.
                         */
                        return new FavoriteFolderIntentFactory((String) AppComponentImpl.getWebUrlProvider(this.component).get(), (BannerDialog) AppComponentImpl.getBannerDialogProvider(this.component).get());
                    case 90:
                        /**
                         * Cases 90 to 92 return intent factories with no inputs, like the block
                         * above them.
                         */
                        return new ValraZoSimpleWebActivity.IntentFactory();
                    case 91:
                        return new SampleGoodsReviewWriteActivity.IntentFactory();
                    case 92:
                        return new PointListActivity.IntentFactory();
                    case 93:
                        /**
                         * Case 93 builds FoodCompareNavigator from a ComparisonNavigator and a
                         * ListIntentFactory, each read through its own Provider. The two arguments
                         * must stay in this order.
                         */
                        return new FoodCompareNavigator((ComparisonNavigator) AppComponentImpl.getComparisonNavigatorProvider(this.component).get(), (ListIntentFactory) AppComponentImpl.getListIntentFactoryProvider(this.component).get());
                    case 94:
                        /**
                         * Cases 94 to 99 return intent factories with no inputs. Case 99 is the
                         * highest number this switch handles.
                         */
                        return new ProductCompareDetailActivity.IntentFactory();
                    case 95:
                        return new FoodCompareActivity.IntentFactory();
                    case 96:
                        return new ConceptPlanningWebActivity.IntentFactory();
                    case 97:
                        return new CategoryExploreActivity.IntentFactory();
                    case 98:
                        return new SimilarIngredientEntranceActivity.IntentFactory();
                    case 99:
                        return new SimilarIngredientProductsActivity.IntentFactory();
    }
}
