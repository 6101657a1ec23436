package kr.co.dralero.valrazo.application;

import client.PiClient;
import kr.co.dralero.valrazo.data.benefit.repo.BenefitRepo;
import kr.co.dralero.valrazo.data.brand.BrandRepo;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeConfig;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeHelper;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.ThirdpartyBrazeClient;
import kr.co.dralero.valrazo.presentation.util.UtilityHelper;
import kr.co.dralero.valrazo.presentation.util.retrofit.RetrofitInterceptor;
import logging.SendLogsUseCase;
import preference.PreferenceStore;
import productid.ConvertProductIdUseCase;
import store.OfStore;
import store.PreferenceStore2;
import usecases.BeautyOnReadUsecase;

/**
 * ActivityInjector is abstract and declares no members of its own. It only holds the nested
 * component, and nothing shown creates an instance of it.
 */
public abstract class ActivityInjector {
  /**
   * Every binding is a public, non-final field. Any code holding the component can read it or
   * overwrite it. The static accessors below read the current value at call time, so a later
   * reassignment reaches later callers but not callers that already hold the old reference.
   */
  public static final class AppComponentImpl extends SingletonProviderBase {
    /**
     * No field is given an initializer here. Until a field is assigned, it holds null, and its
     * accessor hands that null straight back without any check.
     */
    public o9.d_2 productRepositoryProvider;
    public o9.d_2 reviewRepositoryProvider;
    public o9.d_2 ingredientRepositoryProvider;
    public o9.d_2 brandServiceProvider;
    public o9.d_2 cacheStore;
    public o9.d_2 rankingRepositoryProvider;
    public o9.d_2 searchRepositoryProvider;
    public o9.d_2 categoryRepositoryProvider;
    public o9.d_2 bannerRepositoryProvider;
    public o9.d_2 notificationRepositoryProvider;
    public o9.d_2 couponRepositoryProvider;
    public o9.d_2 orderRepositoryProvider;
    public o9.d_2 cartRepositoryProvider;
    public o9.d_2 pointRepositoryProvider;
    public o9.d_2 awardRepositoryProvider;
    public o9.d_2 magazineRepositoryProvider;
    public o9.d_2 configProvider;
    public o9.d_2 logger;
    public o9.d_2 commentRepositoryProvider;
    public o9.d_2 followRepositoryProvider;
    public o9.d_2 scrapRepositoryProvider;
    public o9.d_2 surveyRepositoryProvider;
    public o9.d_2 votesDependencyProvider;
    public o9.d_2 dispatcherProvider;
    public o9.d_2 shoppingRepositoryProvider;
    public o9.d_2 paymentRepositoryProvider;
    public o9.d_2 sharedRouter;
    public o9.d_2 storeNavigator;
    public o9.d_2 addressRepositoryProvider;
    public o9.d_2 linkSessionProvider;
    public o9.d_2 promoLinkHandler;
    public o9.d_2 imageLoaderProvider;
    public o9.d_2 analyticsTrackerProvider;
    public o9.d_2 sessionManagerProvider;
    public o9.d_2 productLinkHandler;
    public o9.d_2 httpClientProvider;
    public o9.d_2 jsonParserProvider;
    public o9.d_2 preferencesProvider;
    public o9.d_2 authTokenProvider;
    public o9.d_2 accountManagerProvider;
    public o9.d_2 loginStateProvider;
    public o9.d_2 remoteConfigProvider;
    public o9.d_2 featureFlagProvider;
    public o9.d_2 encryptor;
    public o9.d_2 pigmentDao;
    public o9.d_2 magazineLinkHandler;
    public o9.d_2 abTestProvider;
    public o9.d_2 bottomNavHandler;
    public o9.d_2 userProfileRouter;
    public o9.d_2 brazeEventSink;
    public o9.d_2 crashReporterProvider;
    public o9.d_2 deviceInfoProvider;
    public o9.d_2 appVersionProvider;
    public o9.d_2 localeProvider;
    public o9.d_2 retrofitBuilder2;
    public o9.d_2 userSource;
    public o9.d_2 eventLinkHandler;
    public o9.d_2 timeProvider;
    public o9.d_2 adLinkRouter;
    public o9.d_2 networkMonitorProvider;
    public o9.d_2 deviceRegistry;
    public o9.d_2 apiServiceProvider;
    public o9.d_2 skinTypeRepositoryProvider;
    public o9.d_2 skinConcernRepositoryProvider;
    public o9.d_2 wishlistRepositoryProvider;
    public o9.d_2 likeRepositoryProvider;
    public o9.d_2 shareHelperProvider;
    public o9.d_2 clipboardHelperProvider;
    public o9.d_2 permissionHelperProvider;
    public o9.d_2 imageUploaderProvider;
    public o9.d_2 cartLinkRouter;
    public o9.d_2 videoPlayerProvider;
    public o9.d_2 pushPermissionHandler;
    public o9.d_2 appDatabase;
    public o9.d_2 mediaStoreProvider;
    public o9.d_2 eventRepositoryProvider;
    public o9.d_2 samplingRepositoryProvider;
    public o9.d_2 nutritionRepository;
    public o9.d_2 productDaoProvider;
    public o9.d_2 reviewDaoProvider;
    public o9.d_2 searchHistoryDaoProvider;
    public o9.d_2 authLinkHandler;
    public o9.d_2 recentProductDaoProvider;
    public o9.d_2 mbClient;
    public o9.d_2 userDaoProvider;
    public o9.d_2 brandDaoProvider;
    public o9.d_2 categoryDaoProvider;
    public o9.d_2 rankingDaoProvider;
    public o9.d_2 pushDispatcher;
    public o9.d_2 bannerDaoProvider;
    public o9.d_2 apiErrorHandler;
    public o9.d_2 couponServiceProvider;
    public o9.d_2 orderServiceProvider;
    public o9.d_2 eventKeyProvider;
    public o9.d_2 cartServiceProvider;
    public o9.d_2 pointServiceProvider;
    public o9.d_2 coreProvider;
    public o9.d_2 reviewServiceProvider;
    public o9.d_2 baseUrlProvider;
    public o9.d_2 productServiceProvider;
    public o9.d_2 searchServiceProvider;
    public o9.d_2 eventProvider;
    public o9.d_2 userServiceProvider;
    public o9.d_2 rankingServiceProvider;
    public o9.d_2 apiClientProvider;
    public o9.d_2 ingredientServiceProvider;
    public o9.d_2 contextProvider;
    public o9.d_2 categoryServiceProvider;
    public o9.d_2 deeplinkRouter;
    public o9.d_2 bannerServiceProvider;
    public o9.d_2 cacheDataSourceProvider;
    public o9.d_2 notificationServiceProvider;
    /**
     * clientInfo is a plain field like the others, and getClientInfo returns it without any
     * transformation.
     */
    public o9.d_2 clientInfo;
    public o9.d_2 magazineServiceProvider;
    public o9.d_2 awardServiceProvider;
    public o9.d_2 surveyServiceProvider;
    public o9.d_2 dataStoreAccess;
    public o9.d_2 userDataSourceProvider;
    public o9.d_2 followServiceProvider;
    public o9.d_2 commentServiceProvider;
    public o9.d_2 scrapServiceProvider;
    public o9.d_2 shoppingServiceProvider;
    public o9.d_2 paymentServiceProvider;
    public o9.d_2 userRepositoryProvider;
    /**
     * compareSettings is declared here, but no accessor below reads it. Other code can reach it
     * only through the public field itself.
     */
    public o9.d_2 compareSettings;
    public o9.d_2 brazeClient2;
    public o9.d_2 addressServiceProvider;
    public o9.d_2 wishlistServiceProvider;
    public o9.d_2 likeServiceProvider;
    public o9.d_2 eventServiceProvider;
    public o9.d_2 webLinkRouter;
    public o9.d_2 samplingServiceProvider;
    public o9.d_2 skinServiceProvider;
    public o9.d_2 pigmentServiceProvider;
    public o9.d_2 nutritionServiceProvider;
    public o9.d_2 compareServiceProvider;
    public o9.d_2 deepLinkPolicyProvider;
    public o9.d_2 brandRepositoryProvider;
    public o9.d_2 productLinkPolicyProvider;
    public o9.d_2 reviewLinkPolicyProvider;
    public o9.d_2 eventLinkPolicyProvider;
    public o9.d_2 shoppingLinkPolicyProvider;
    public o9.d_2 userUseCaseProvider;
    public o9.d_2 linkPolicyProvider;
    public o9.d_2 magazineLinkPolicyProvider;
    public o9.d_2 userLinkPolicyProvider;
    public o9.d_2 deepLinkPathProvider;
    public o9.d_2 sharedPrefsStoreProvider;
    public o9.d_2 webLinkPolicyProvider;
    public o9.d_2 searchLinkPolicyProvider;
    public o9.d_2 baseDataSourceProvider2;
    public o9.d_2 rankingLinkPolicyProvider;
    public o9.d_2 brandLinkPolicyProvider;
    public o9.d_2 pointLinkPolicyProvider;

    // Static accessors to the component's bindings and provision methods.
    public static o9.d_2 getDeepLinkPolicyProvider(AppComponentImpl component) {
      // Each accessor takes the component as a parameter instead of being an instance method, so
      // it can be called without a receiver. A null component throws NullPointerException at the
      // field read. The object handed out is the field's own reference, not a copy.
      return component.deepLinkPolicyProvider;
    }

    public static o9.d_2 getWebLinkRouter(AppComponentImpl component) {
      // None of these reads is volatile or locked. A value written on another thread is only
      // guaranteed to be visible here if some other happens-before ordering exists between that
      // write and this read.
      return component.webLinkRouter;
    }

    public static o9.d_2 getBrazeClient2(AppComponentImpl component) {
      return component.brazeClient2;
    }

    public static o9.d_2 getLinkPolicyProvider(AppComponentImpl component) {
      return component.linkPolicyProvider;
    }

    public static o9.d_2 getSurveyRepositoryProvider(AppComponentImpl component) {
      return component.surveyRepositoryProvider;
    }

    /**
     * dispatcherProvider is returned as stored. Swapping the field changes what later callers
     * receive.
     */
    public static o9.d_2 getDispatcherProvider(AppComponentImpl component) {
      return component.dispatcherProvider;
    }

    public static o9.d_2 getUserUseCaseProvider(AppComponentImpl component) {
      return component.userUseCaseProvider;
    }

    public static o9.d_2 getIngredientRepositoryProvider(AppComponentImpl component) {
      return component.ingredientRepositoryProvider;
    }

    public static o9.d_2 getProductLinkPolicyProvider(AppComponentImpl component) {
      return component.productLinkPolicyProvider;
    }

    public static o9.d_2 getEventLinkPolicyProvider(AppComponentImpl component) {
      return component.eventLinkPolicyProvider;
    }

    public static o9.d_2 getWebLinkPolicyProvider(AppComponentImpl component) {
      return component.webLinkPolicyProvider;
    }

    public static o9.d_2 getAuthTokenProvider(AppComponentImpl component) {
      return component.authTokenProvider;
    }

    public static o9.d_2 getProductRepositoryProvider(AppComponentImpl component) {
      return component.productRepositoryProvider;
    }

    public static o9.d_2 getCouponServiceProvider(AppComponentImpl component) {
      return component.couponServiceProvider;
    }

    public static o9.d_2 getAuthLinkHandler(AppComponentImpl component) {
      return component.authLinkHandler;
    }

    public static o9.d_2 getLogger(AppComponentImpl component) {
      return component.logger;
    }

    public static o9.d_2 getCrashReporterProvider(AppComponentImpl component) {
      return component.crashReporterProvider;
    }

    public static o9.d_2 getDeepLinkPathProvider(AppComponentImpl component) {
      return component.deepLinkPathProvider;
    }

    public static o9.d_2 getShoppingLinkPolicyProvider(AppComponentImpl component) {
      return component.shoppingLinkPolicyProvider;
    }

    public static o9.d_2 getTimeProvider(AppComponentImpl component) {
      return component.timeProvider;
    }

    public static o9.d_2 getVotesDependencyProvider(AppComponentImpl component) {
      return component.votesDependencyProvider;
    }

    public static o9.d_2 getPigmentServiceProvider(AppComponentImpl component) {
      return component.pigmentServiceProvider;
    }

    /**
     * This returns clientInfo directly. A null field gives a null result, not an exception.
     */
    public static o9.d_2 getClientInfo(AppComponentImpl component) {
      return component.clientInfo;
    }

    public static o9.d_2 getAdLinkRouter(AppComponentImpl component) {
      return component.adLinkRouter;
    }

    public static o9.d_2 getSearchHistoryDaoProvider(AppComponentImpl component) {
      return component.searchHistoryDaoProvider;
    }

    public static o9.d_2 getFollowServiceProvider(AppComponentImpl component) {
      return component.followServiceProvider;
    }

    public static o9.d_2 getCompareServiceProvider(AppComponentImpl component) {
      return component.compareServiceProvider;
    }

    public static o9.d_2 getBrandRepositoryProvider(AppComponentImpl component) {
      return component.brandRepositoryProvider;
    }

    public static o9.d_2 getWishlistServiceProvider(AppComponentImpl component) {
      return component.wishlistServiceProvider;
    }

    public static o9.d_2 getEventServiceProvider(AppComponentImpl component) {
      return component.eventServiceProvider;
    }

    public static o9.d_2 getSamplingServiceProvider(AppComponentImpl component) {
      return component.samplingServiceProvider;
    }

    public static o9.d_2 getStoreNavigator(AppComponentImpl component) {
      return component.storeNavigator;
    }

    public static o9.d_2 getLoginStateProvider(AppComponentImpl component) {
      return component.loginStateProvider;
    }

    public static o9.d_2 getAddressServiceProvider(AppComponentImpl component) {
      return component.addressServiceProvider;
    }

    public static o9.d_2 getApiErrorHandler(AppComponentImpl component) {
      return component.apiErrorHandler;
    }

    public static o9.d_2 getNutritionServiceProvider(AppComponentImpl component) {
      return component.nutritionServiceProvider;
    }

    public static o9.d_2 getPointRepositoryProvider(AppComponentImpl component) {
      return component.pointRepositoryProvider;
    }

    public static o9.d_2 getContextProvider(AppComponentImpl component) {
      return component.contextProvider;
    }

    public static o9.d_2 getBottomNavHandler(AppComponentImpl component) {
      return component.bottomNavHandler;
    }

    public static o9.d_2 getNotificationRepositoryProvider(AppComponentImpl component) {
      return component.notificationRepositoryProvider;
    }

    public static o9.d_2 getSearchRepositoryProvider(AppComponentImpl component) {
      return component.searchRepositoryProvider;
    }

    public static o9.d_2 getMagazineRepositoryProvider(AppComponentImpl component) {
      return component.magazineRepositoryProvider;
    }

    public static o9.d_2 getPromoLinkHandler(AppComponentImpl component) {
      return component.promoLinkHandler;
    }

    public static o9.d_2 getBannerRepositoryProvider(AppComponentImpl component) {
      return component.bannerRepositoryProvider;
    }

    public static o9.d_2 getReviewRepositoryProvider(AppComponentImpl component) {
      return component.reviewRepositoryProvider;
    }

    public static o9.d_2 getAddressRepositoryProvider(AppComponentImpl component) {
      return component.addressRepositoryProvider;
    }

    public static o9.d_2 getAbTestProvider(AppComponentImpl component) {
      return component.abTestProvider;
    }

    public static o9.d_2 getAwardRepositoryProvider(AppComponentImpl component) {
      return component.awardRepositoryProvider;
    }

    public static o9.d_2 getJsonParserProvider(AppComponentImpl component) {
      return component.jsonParserProvider;
    }

    public static o9.d_2 getProductLinkHandler(AppComponentImpl component) {
      return component.productLinkHandler;
    }

    public static o9.d_2 getPointLinkPolicyProvider(AppComponentImpl component) {
      return component.pointLinkPolicyProvider;
    }

    public static o9.d_2 getPointServiceProvider(AppComponentImpl component) {
      return component.pointServiceProvider;
    }

    public static o9.d_2 getCommentRepositoryProvider(AppComponentImpl component) {
      return component.commentRepositoryProvider;
    }

    public static o9.d_2 getSharedPrefsStoreProvider(AppComponentImpl component) {
      return component.sharedPrefsStoreProvider;
    }

    public static o9.d_2 getUserProfileRouter(AppComponentImpl component) {
      return component.userProfileRouter;
    }

    public static o9.d_2 getSearchLinkPolicyProvider(AppComponentImpl component) {
      return component.searchLinkPolicyProvider;
    }

    public static o9.d_2 getBrandServiceProvider(AppComponentImpl component) {
      return component.brandServiceProvider;
    }

    public static o9.d_2 getShoppingRepositoryProvider(AppComponentImpl component) {
      return component.shoppingRepositoryProvider;
    }

    public static o9.d_2 getCartRepositoryProvider(AppComponentImpl component) {
      return component.cartRepositoryProvider;
    }

    public static o9.d_2 getBrazeEventSink(AppComponentImpl component) {
      return component.brazeEventSink;
    }

    public static o9.d_2 getRankingRepositoryProvider(AppComponentImpl component) {
      return component.rankingRepositoryProvider;
    }

    public static o9.d_2 getFollowRepositoryProvider(AppComponentImpl component) {
      return component.followRepositoryProvider;
    }

    public static o9.d_2 getSearchServiceProvider(AppComponentImpl component) {
      return component.searchServiceProvider;
    }

    public static o9.d_2 getOrderRepositoryProvider(AppComponentImpl component) {
      return component.orderRepositoryProvider;
    }

    public static o9.d_2 getSkinServiceProvider(AppComponentImpl component) {
      return component.skinServiceProvider;
    }

    public static o9.d_2 getSkinConcernRepositoryProvider(AppComponentImpl component) {
      return component.skinConcernRepositoryProvider;
    }

    public static o9.d_2 getPaymentRepositoryProvider(AppComponentImpl component) {
      return component.paymentRepositoryProvider;
    }

    public static o9.d_2 getMagazineLinkPolicyProvider(AppComponentImpl component) {
      return component.magazineLinkPolicyProvider;
    }

    public static o9.d_2 getScrapRepositoryProvider(AppComponentImpl component) {
      return component.scrapRepositoryProvider;
    }

    public static o9.d_2 getBrandLinkPolicyProvider(AppComponentImpl component) {
      return component.brandLinkPolicyProvider;
    }

    public static o9.d_2 getCacheStore(AppComponentImpl component) {
      return component.cacheStore;
    }

    public static o9.d_2 getDeviceInfoProvider(AppComponentImpl component) {
      return component.deviceInfoProvider;
    }

    public static o9.d_2 getLinkSessionProvider(AppComponentImpl component) {
      return component.linkSessionProvider;
    }

    public static o9.d_2 getPreferencesProvider(AppComponentImpl component) {
      return component.preferencesProvider;
    }

    public static o9.d_2 getSharedRouter(AppComponentImpl component) {
      return component.sharedRouter;
    }

    public static o9.d_2 getReviewLinkPolicyProvider(AppComponentImpl component) {
      return component.reviewLinkPolicyProvider;
    }

    public static o9.d_2 getUserLinkPolicyProvider(AppComponentImpl component) {
      return component.userLinkPolicyProvider;
    }

    public static o9.d_2 getBaseDataSourceProvider2(AppComponentImpl component) {
      return component.baseDataSourceProvider2;
    }

    public static o9.d_2 getConfigProvider(AppComponentImpl component) {
      return component.configProvider;
    }

    public static o9.d_2 getImageUploaderProvider(AppComponentImpl component) {
      return component.imageUploaderProvider;
    }

    public static o9.d_2 getCategoryRepositoryProvider(AppComponentImpl component) {
      return component.categoryRepositoryProvider;
    }

    public static o9.d_2 getLikeServiceProvider(AppComponentImpl component) {
      return component.likeServiceProvider;
    }

    public static o9.d_2 getRankingLinkPolicyProvider(AppComponentImpl component) {
      return component.rankingLinkPolicyProvider;
    }

    public static o9.d_2 getRecentProductDaoProvider(AppComponentImpl component) {
      return component.recentProductDaoProvider;
    }

    public static o9.d_2 getScrapServiceProvider(AppComponentImpl component) {
      return component.scrapServiceProvider;
    }

    /**
     * This reads tokenRefresherProvider through the component reference, in the same way as the
     * accessors above.
     */
    public static o9.d_2 getTokenRefresherProvider(AppComponentImpl component) {
      return component.tokenRefresherProvider;
    }

    public static o9.d_2 getFileStorageProvider(AppComponentImpl component) {
      return component.fileStorageProvider;
    }

    public static o9.d_2 getMediaUploaderProvider(AppComponentImpl component) {
      return component.mediaUploaderProvider;
    }

    public static o9.d_2 getReviewWriterProvider(AppComponentImpl component) {
      return component.reviewWriterProvider;
    }

    public static o9.d_2 getReviewDraftStoreProvider(AppComponentImpl component) {
      return component.reviewDraftStoreProvider;
    }

    public static o9.d_2 getPhotoPickerProvider(AppComponentImpl component) {
      return component.photoPickerProvider;
    }

    public static o9.d_2 getCouponRepositoryProvider(AppComponentImpl component) {
      return component.couponRepositoryProvider;
    }

    /**
     * Unlike the field getters, this calls the provision method utilityHelper() on every use.
     * Whether each call builds a new object or reuses one depends entirely on that method, so
     * cache the result only if that behaviour is known.
     */
    public static UtilityHelper accessUtilityHelper(AppComponentImpl component) {
      return component.utilityHelper();
    }

    public static o9.d_2 getCameraHelperProvider(AppComponentImpl component) {
      return component.cameraHelperProvider;
    }

    public static o9.d_2 getDeeplinkRouter(AppComponentImpl component) {
      return component.deeplinkRouter;
    }

    public static o9.d_2 getApiClientProvider(AppComponentImpl component) {
      return component.apiClientProvider;
    }

    public static o9.d_2 getBarcodeScannerProvider(AppComponentImpl component) {
      return component.barcodeScannerProvider;
    }

    /**
     * This is a provision call rather than a field read, so any work in beautyOnReadUsecase() runs
     * again on each call.
     */
    public static BeautyOnReadUsecase accessBeautyOnReadUsecase(AppComponentImpl component) {
      return component.beautyOnReadUsecase();
    }

    public static o9.d_2 getCompareRepositoryProvider(AppComponentImpl component) {
      return component.compareRepositoryProvider;
    }

    public static o9.d_2 getRecommendationRepositoryProvider(AppComponentImpl component) {
      return component.recommendationRepositoryProvider;
    }

    public static o9.d_2 getRecommendationServiceProvider(AppComponentImpl component) {
      return component.recommendationServiceProvider;
    }

    public static o9.d_2 getPersonalizationProvider(AppComponentImpl component) {
      return component.personalizationProvider;
    }

    public static o9.d_2 getOnboardingRepositoryProvider(AppComponentImpl component) {
      return component.onboardingRepositoryProvider;
    }

    /**
     * This calls benefitRepo() on each use instead of returning a stored field, so repeated calls
     * may yield different instances.
     */
    public static BenefitRepo accessBenefitRepo(AppComponentImpl component) {
      return component.benefitRepo();
    }

    public static o9.d_2 getOnboardingServiceProvider(AppComponentImpl component) {
      return component.onboardingServiceProvider;
    }

    public static o9.d_2 getCoreProvider(AppComponentImpl component) {
      return component.coreProvider;
    }

    public static o9.d_2 getTermsRepositoryProvider(AppComponentImpl component) {
      return component.termsRepositoryProvider;
    }

    public static o9.d_2 getMagazineLinkHandler(AppComponentImpl component) {
      return component.magazineLinkHandler;
    }

    public static o9.d_2 getTermsServiceProvider(AppComponentImpl component) {
      return component.termsServiceProvider;
    }

    /**
     * This calls brandRepo() and returns BrandRepo, while getBrandRepositoryProvider reads a
     * separate field of another type. The two accessors are not interchangeable.
     */
    public static BrandRepo accessBrandRepo(AppComponentImpl component) {
      return component.brandRepo();
    }

    public static o9.d_2 getInquiryRepositoryProvider(AppComponentImpl component) {
      return component.inquiryRepositoryProvider;
    }

    public static o9.d_2 getCommentServiceProvider(AppComponentImpl component) {
      return component.commentServiceProvider;
    }

    public static o9.d_2 getInquiryServiceProvider(AppComponentImpl component) {
      return component.inquiryServiceProvider;
    }

    public static o9.d_2 getFaqRepositoryProvider(AppComponentImpl component) {
      return component.faqRepositoryProvider;
    }

    public static o9.d_2 getNoticeRepositoryProvider(AppComponentImpl component) {
      return component.noticeRepositoryProvider;
    }

    /**
     * This calls thirdpartyBrazeClient() and returns its result. It reads a different member from
     * getBrazeClient2, which returns the brazeClient2 field as it is.
     */
    public static ThirdpartyBrazeClient accessThirdpartyBrazeClient(AppComponentImpl component) {
      return component.thirdpartyBrazeClient();
    }

    /**
     * This is the only field getter here whose return type is m9.a_2 rather than o9.d_2. A caller
     * cannot store its result in the same variable as the others.
     */
    public static m9.a_2 getApplicationContextModule(AppComponentImpl component) {
      return component.applicationContextModule;
    }

    public static o9.d_2 getNoticeServiceProvider(AppComponentImpl component) {
      return component.noticeServiceProvider;
    }

    public static o9.d_2 getSettingsRepositoryProvider(AppComponentImpl component) {
      return component.settingsRepositoryProvider;
    }

    public static o9.d_2 getSettingsServiceProvider(AppComponentImpl component) {
      return component.settingsServiceProvider;
    }

    public static o9.d_2 getAlarmRepositoryProvider(AppComponentImpl component) {
      return component.alarmRepositoryProvider;
    }

    /**
     * This returns PreferenceStore from the preference package, through preferenceStore().
     * accessPreferenceStore2 returns a different type from the store package, so each caller has
     * to pick the one its code is typed against.
     */
    public static PreferenceStore accessPreferenceStore(AppComponentImpl component) {
      return component.preferenceStore();
    }

    public static o9.d_2 getAlarmServiceProvider(AppComponentImpl component) {
      return component.alarmServiceProvider;
    }

    public static o9.d_2 getCategoryServiceProvider(AppComponentImpl component) {
      return component.categoryServiceProvider;
    }

    public static o9.d_2 getBadgeRepositoryProvider(AppComponentImpl component) {
      return component.badgeRepositoryProvider;
    }

    public static o9.d_2 getBadgeServiceProvider(AppComponentImpl component) {
      return component.badgeServiceProvider;
    }

    public static o9.d_2 getMissionRepositoryProvider(AppComponentImpl component) {
      return component.missionRepositoryProvider;
    }

    /**
     * The ConvertProductIdUseCase comes from convertProductIdUseCase() on every call. Nothing here
     * keeps a copy between calls.
     */
    public static ConvertProductIdUseCase accessConvertProductIdUseCase(AppComponentImpl component) {
      return component.convertProductIdUseCase();
    }

    public static o9.d_2 getMissionServiceProvider(AppComponentImpl component) {
      return component.missionServiceProvider;
    }

    public static o9.d_2 getAttendanceRepositoryProvider(AppComponentImpl component) {
      return component.attendanceRepositoryProvider;
    }

    public static o9.d_2 getAttendanceServiceProvider(AppComponentImpl component) {
      return component.attendanceServiceProvider;
    }

    public static o9.d_2 getGiftRepositoryProvider(AppComponentImpl component) {
      return component.giftRepositoryProvider;
    }

    public static o9.d_2 getGiftServiceProvider(AppComponentImpl component) {
      return component.giftServiceProvider;
    }

    /**
     * This calls brazeHelper() on each use. It is separate from the Braze-named fields such as
     * brazeEventSink, which are returned without any call.
     */
    public static BrazeHelper accessBrazeHelper(AppComponentImpl component) {
      return component.brazeHelper();
    }

    public static o9.d_2 getDeliveryRepositoryProvider(AppComponentImpl component) {
      return component.deliveryRepositoryProvider;
    }

    public static o9.d_2 getDeliveryServiceProvider(AppComponentImpl component) {
      return component.deliveryServiceProvider;
    }

    public static o9.d_2 getRefundRepositoryProvider(AppComponentImpl component) {
      return component.refundRepositoryProvider;
    }

    public static o9.d_2 getRefundServiceProvider(AppComponentImpl component) {
      return component.refundServiceProvider;
    }

    public static o9.d_2 getExchangeRepositoryProvider(AppComponentImpl component) {
      return component.exchangeRepositoryProvider;
    }

    /**
     * The BrazeConfig comes from brazeConfig() at the moment of the call, not from a stored field.
     */
    public static BrazeConfig accessBrazeConfig(AppComponentImpl component) {
      return component.brazeConfig();
    }

    public static o9.d_2 getSessionManagerProvider(AppComponentImpl component) {
      return component.sessionManagerProvider;
    }

    public static o9.d_2 getExchangeServiceProvider(AppComponentImpl component) {
      return component.exchangeServiceProvider;
    }

    public static o9.d_2 getInvoiceRepositoryProvider(AppComponentImpl component) {
      return component.invoiceRepositoryProvider;
    }

    public static o9.d_2 getInvoiceServiceProvider(AppComponentImpl component) {
      return component.invoiceServiceProvider;
    }

    public static o9.d_2 getStoreRepositoryProvider(AppComponentImpl component) {
      return component.storeRepositoryProvider;
    }

    /**
     * This delegates to deepLinkProductIdConverter(). It is a different accessor from
     * accessConvertProductIdUseCase, even though both names mention product ids.
     */
    public static DeepLinkProductIdConverter accessDeepLinkProductIdConverter(AppComponentImpl component) {
      return component.deepLinkProductIdConverter();
    }

    public static o9.d_2 getStoreServiceProvider(AppComponentImpl component) {
      return component.storeServiceProvider;
    }

    public static o9.d_2 getPromotionRepositoryProvider(AppComponentImpl component) {
      return component.promotionRepositoryProvider;
    }

    public static o9.d_2 getPromotionServiceProvider(AppComponentImpl component) {
      return component.promotionServiceProvider;
    }

    public static o9.d_2 getCampaignRepositoryProvider(AppComponentImpl component) {
      return component.campaignRepositoryProvider;
    }

    public static o9.d_2 getCampaignServiceProvider(AppComponentImpl component) {
      return component.campaignServiceProvider;
    }

    /**
     * The SendLogsUseCase comes from sendLogsUseCase() on each call. This accessor itself does no
     * logging.
     */
    public static SendLogsUseCase accessSendLogsUseCase(AppComponentImpl component) {
      return component.sendLogsUseCase();
    }

    public static o9.d_2 getDataStoreAccess(AppComponentImpl component) {
      return component.dataStoreAccess;
    }

    public static o9.d_2 getApiServiceProvider(AppComponentImpl component) {
      return component.apiServiceProvider;
    }

    public static o9.d_2 getReferralRepositoryProvider(AppComponentImpl component) {
      return component.referralRepositoryProvider;
    }

    public static o9.d_2 getReferralServiceProvider(AppComponentImpl component) {
      return component.referralServiceProvider;
    }

    public static o9.d_2 getMembershipRepositoryProvider(AppComponentImpl component) {
      return component.membershipRepositoryProvider;
    }

    /**
     * This calls preferenceStore2(), whose type differs from that returned by
     * accessPreferenceStore.
     */
    public static PreferenceStore2 accessPreferenceStore2(AppComponentImpl component) {
      return component.preferenceStore2();
    }

    public static o9.d_2 getUserDataSourceProvider(AppComponentImpl component) {
      return component.userDataSourceProvider;
    }

    public static o9.d_2 getBookmarkRepositoryProvider(AppComponentImpl component) {
      return component.bookmarkRepositoryProvider;
    }

    public static o9.d_2 getMembershipServiceProvider(AppComponentImpl component) {
      return component.membershipServiceProvider;
    }

    public static o9.d_2 getGradeRepositoryProvider(AppComponentImpl component) {
      return component.gradeRepositoryProvider;
    }

    public static o9.d_2 getGradeServiceProvider(AppComponentImpl component) {
      return component.gradeServiceProvider;
    }

    /**
     * The GetExpectedPointsEarnedUseCase comes from getExpectedPointsEarnedUseCase() on every
     * call, with no caching at this level.
     */
    public static GetExpectedPointsEarnedUseCase accessGetExpectedPointsEarnedUseCase(AppComponentImpl component) {
      return component.getExpectedPointsEarnedUseCase();
    }

    public static o9.d_2 getRoutineRepositoryProvider(AppComponentImpl component) {
      return component.routineRepositoryProvider;
    }

    public static o9.d_2 getRoutineServiceProvider(AppComponentImpl component) {
      return component.routineServiceProvider;
    }

    public static o9.d_2 getDiaryRepositoryProvider(AppComponentImpl component) {
      return component.diaryRepositoryProvider;
    }

    public static o9.d_2 getDiaryServiceProvider(AppComponentImpl component) {
      return component.diaryServiceProvider;
    }

    public static o9.d_2 getChallengeRepositoryProvider(AppComponentImpl component) {
      return component.challengeRepositoryProvider;
    }

    /**
     * This delegates to ofStore(). The name is used as it stands.
     */
    public static OfStore accessOfStore(AppComponentImpl component) {
      return component.ofStore();
    }

    public static o9.d_2 getChallengeServiceProvider(AppComponentImpl component) {
      return component.challengeServiceProvider;
    }

    public static o9.d_2 getQuizRepositoryProvider(AppComponentImpl component) {
      return component.quizRepositoryProvider;
    }

    public static o9.d_2 getQuizServiceProvider(AppComponentImpl component) {
      return component.quizServiceProvider;
    }

    /**
     * This returns the mbClient field as it is, in the same way as the other field getters.
     */
    public static o9.d_2 getMbClient(AppComponentImpl component) {
      return component.mbClient;
    }

    public static o9.d_2 getVoteRepositoryProvider(AppComponentImpl component) {
      return component.voteRepositoryProvider;
    }

    /**
     * This calls getUserIdUseCase(). It is separate from accessGetUserUseCase and from the
     * userUseCaseProvider field.
     */
    public static GetUserIdUseCase accessGetUserIdUseCase(AppComponentImpl component) {
      return component.getUserIdUseCase();
    }

    public static o9.d_2 getIngredientServiceProvider(AppComponentImpl component) {
      return component.ingredientServiceProvider;
    }

    public static o9.d_2 getVoteServiceProvider(AppComponentImpl component) {
      return component.voteServiceProvider;
    }

    public static o9.d_2 getPollRepositoryProvider(AppComponentImpl component) {
      return component.pollRepositoryProvider;
    }

    public static o9.d_2 getPollServiceProvider(AppComponentImpl component) {
      return component.pollServiceProvider;
    }

    /**
     * This returns eventKeyProvider. It is a separate field from eventProvider and
     * eventServiceProvider.
     */
    public static o9.d_2 getEventKeyProvider(AppComponentImpl component) {
      return component.eventKeyProvider;
    }

    /**
     * This calls getUserUseCase() on each use, so each call may produce a new instance, depending
     * on that method.
     */
    public static GetUserUseCase accessGetUserUseCase(AppComponentImpl component) {
      return component.getUserUseCase();
    }

    public static o9.d_2 getCommunityRepositoryProvider(AppComponentImpl component) {
      return component.communityRepositoryProvider;
    }

    public static o9.d_2 getCommunityServiceProvider(AppComponentImpl component) {
      return component.communityServiceProvider;
    }

    public static o9.d_2 getPostRepositoryProvider(AppComponentImpl component) {
      return component.postRepositoryProvider;
    }

    public static o9.d_2 getPostServiceProvider(AppComponentImpl component) {
      return component.postServiceProvider;
    }

    public static o9.d_2 getTagRepositoryProvider(AppComponentImpl component) {
      return component.tagRepositoryProvider;
    }

    /**
     * The caller's client is passed unchanged to injectPiClient, and the return value is whatever
     * that method returns. Keep using the returned reference, because nothing here guarantees it
     * is the argument itself.
     */
    public static PiClient accessInjectPiClient(AppComponentImpl component, PiClient client) {
      return component.injectPiClient(client);
    }

    public static o9.d_2 getSkinTypeRepositoryProvider(AppComponentImpl component) {
      return component.skinTypeRepositoryProvider;
    }

    public static o9.d_2 getTagServiceProvider(AppComponentImpl component) {
      return component.tagServiceProvider;
    }

    public static o9.d_2 getKeywordRepositoryProvider(AppComponentImpl component) {
      return component.keywordRepositoryProvider;
    }

    public static o9.d_2 getKeywordServiceProvider(AppComponentImpl component) {
      return component.keywordServiceProvider;
    }

    public static o9.d_2 getTrendRepositoryProvider(AppComponentImpl component) {
      return component.trendRepositoryProvider;
    }

    /**
     * This has the same shape as accessInjectPiClient. The interceptor is handed to
     * injectRetrofitInterceptor, and that method's result is returned as it is, with no extra step
     * before or after.
     */
    public static RetrofitInterceptor accessInjectRetrofitInterceptor(AppComponentImpl component,
        RetrofitInterceptor interceptor) {
      return component.injectRetrofitInterceptor(interceptor);
    }

    public static o9.d_2 getTrendServiceProvider(AppComponentImpl component) {
      return component.trendServiceProvider;
    }

    public static o9.d_2 getCreatorRepositoryProvider(AppComponentImpl component) {
      return component.creatorRepositoryProvider;
    }

    public static o9.d_2 getCreatorServiceProvider(AppComponentImpl component) {
      return component.creatorServiceProvider;
    }

    public static o9.d_2 getContentRepositoryProvider(AppComponentImpl component) {
      return component.contentRepositoryProvider;
    }

    public static o9.d_2 getUserDaoProvider(AppComponentImpl component) {
      return component.userDaoProvider;
    }

    /**
     * The navigator goes to injectLinkNavigator, and its result is returned directly. A null
     * navigator is passed through as it is, so what happens then depends only on
     * injectLinkNavigator.
     */
    public static LinkNavigator accessInjectLinkNavigator(AppComponentImpl component,
        LinkNavigator navigator) {
      return component.injectLinkNavigator(navigator);
    }

    public static o9.d_2 getContentServiceProvider(AppComponentImpl component) {
      return component.contentServiceProvider;
    }

    public static o9.d_2 getVideoRepositoryProvider(AppComponentImpl component) {
      return component.videoRepositoryProvider;
    }

    public static o9.d_2 getVideoServiceProvider(AppComponentImpl component) {
      return component.videoServiceProvider;
    }

    public static o9.d_2 getLiveRepositoryProvider(AppComponentImpl component) {
      return component.liveRepositoryProvider;
    }

    public static o9.d_2 getLiveServiceProvider(AppComponentImpl component) {
      return component.liveServiceProvider;
    }
  }
}
