/*
 * Exposes the bindings of an application-wide dependency component through static methods that
 * each take the component as an explicit argument. AppComponentImpl holds a long run of public raw
 * Provider fields, and most accessors simply return one field as it currently stands, leaving the
 * caller to invoke get() and cast the Object it yields. The remaining accessors call one of the
 * component's own methods and return a typed instance; three of them pass a caller-supplied object
 * into an inject method and hand back its result. The accessors themselves keep no state, do no
 * checks and need no call order, so every value reflects the component at the moment of the call.
 */
package kr.co.dralero.valrazo.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;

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
import api.ApiClient;
import id.IdClient;
import java.util.Set;
import kr.co.dralero.valrazo.data.braze.BrazeClient;
import kr.co.dralero.valrazo.data.ingredient.datastore.RecentIngredientDataStore;
import kr.co.dralero.valrazo.data.mypage.MyPageClient;
import kr.co.dralero.valrazo.data.mypage.MyPageRepository;
import kr.co.dralero.valrazo.data.ranking.repo.RankingRepository;
import kr.co.dralero.valrazo.data.review.ReviewRepository;
import kr.co.dralero.valrazo.data.votes.datastore.VotesDataStore;
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase;
import kr.co.dralero.valrazo.firstpurchasedeal.FirstPurchaseDealRepository;
import kr.co.dralero.valrazo.presentation.util.GetPointExchangeBannerUseCase;

/**
 * Declared abstract and given no members of its own, so it cannot be instantiated directly; it
 * serves only as the enclosing scope that qualifies the component as
 * ActivityInjector.AppComponentImpl.
 */
public abstract class ActivityInjector {
  /**
   * Static and final, so it needs no outer ActivityInjector instance and cannot be subclassed. The
   * static methods below reach it through a parameter rather than this, so one set of methods
   * serves any component instance passed in.
   */
  public static final class AppComponentImpl extends SingletonProviderBase {
    /**
     * Every field declared below is a public, non-final raw Provider. It is null until code
     * elsewhere assigns it and can be reassigned at any time, so a reader gets whatever value is
     * present at the moment of the read. Because the type is raw, get() returns Object, and a
     * wrong cast fails with ClassCastException only at run time.
     */
    public Provider productRepositoryProvider;
    public Provider reviewRepositoryProvider;
    public Provider ingredientRepositoryProvider;
    public Provider brandServiceProvider;
    public Provider cacheStore;
    public Provider rankingRepositoryProvider;
    public Provider searchRepositoryProvider;
    public Provider categoryRepositoryProvider;
    public Provider bannerRepositoryProvider;
    public Provider notificationRepositoryProvider;
    public Provider couponRepositoryProvider;
    public Provider orderRepositoryProvider;
    public Provider cartRepositoryProvider;
    public Provider pointRepositoryProvider;
    public Provider awardRepositoryProvider;
    public Provider magazineRepositoryProvider;
    public Provider configProvider;
    public Provider logger;
    public Provider commentRepositoryProvider;
    public Provider followRepositoryProvider;
    public Provider scrapRepositoryProvider;
    public Provider surveyRepositoryProvider;
    public Provider votesDependencyProvider;
    public Provider dispatcherProvider;
    public Provider shoppingRepositoryProvider;
    public Provider paymentRepositoryProvider;
    public Provider sharedRouter;
    public Provider storeNavigator;
    public Provider addressRepositoryProvider;
    public Provider linkSessionProvider;
    public Provider promoLinkHandler;
    public Provider imageLoaderProvider;
    public Provider analyticsTrackerProvider;
    public Provider sessionManagerProvider;
    public Provider productLinkHandler;
    public Provider httpClientProvider;
    public Provider jsonParserProvider;
    public Provider preferencesProvider;
    public Provider authTokenProvider;
    public Provider accountManagerProvider;
    public Provider loginStateProvider;
    public Provider remoteConfigProvider;
    public Provider featureFlagProvider;
    public Provider encryptor;
    public Provider pigmentDao;
    public Provider magazineLinkHandler;
    public Provider abTestProvider;
    public Provider bottomNavHandler;
    public Provider userProfileRouter;
    public Provider brazeEventSink;
    public Provider crashReporterProvider;
    public Provider deviceInfoProvider;
    public Provider appVersionProvider;
    public Provider localeProvider;
    /**
     * Like its neighbours, this field is reachable directly because it is public, whether or not a
     * static accessor below returns it.
     */
    public Provider retrofitBuilder2;
    public Provider userSource;
    public Provider eventLinkHandler;
    public Provider timeProvider;
    public Provider adLinkRouter;
    public Provider networkMonitorProvider;
    public Provider deviceRegistry;
    public Provider apiServiceProvider;
    public Provider skinTypeRepositoryProvider;
    public Provider skinConcernRepositoryProvider;
    public Provider wishlistRepositoryProvider;
    public Provider likeRepositoryProvider;
    public Provider shareHelperProvider;
    public Provider clipboardHelperProvider;
    public Provider permissionHelperProvider;
    public Provider imageUploaderProvider;
    public Provider cartLinkRouter;
    public Provider videoPlayerProvider;
    public Provider pushPermissionHandler;
    public Provider appDatabase;
    public Provider mediaStoreProvider;
    public Provider eventRepositoryProvider;
    public Provider samplingRepositoryProvider;
    public Provider nutritionRepository;
    public Provider productDaoProvider;
    public Provider reviewDaoProvider;
    public Provider searchHistoryDaoProvider;
    public Provider authLinkHandler;
    public Provider recentProductDaoProvider;
    public Provider mbClient;
    public Provider userDaoProvider;
    public Provider brandDaoProvider;
    public Provider categoryDaoProvider;
    public Provider rankingDaoProvider;
    public Provider pushDispatcher;
    public Provider bannerDaoProvider;
    public Provider apiErrorHandler;
    public Provider couponServiceProvider;
    public Provider orderServiceProvider;
    public Provider eventKeyProvider;
    public Provider cartServiceProvider;
    public Provider pointServiceProvider;
    public Provider coreProvider;
    public Provider reviewServiceProvider;
    public Provider baseUrlProvider;
    public Provider productServiceProvider;
    public Provider searchServiceProvider;
    public Provider eventProvider;
    public Provider userServiceProvider;
    public Provider rankingServiceProvider;
    /**
     * A Provider whose get() yields an untyped Object, whereas getApiClient near the end calls
     * apiClient() and returns an ApiClient directly. Nothing here ties the two routes to the same
     * instance.
     */
    public Provider apiClientProvider;
    public Provider ingredientServiceProvider;
    public Provider contextProvider;
    public Provider categoryServiceProvider;
    public Provider deeplinkRouter;
    public Provider bannerServiceProvider;
    public Provider cacheDataSourceProvider;
    public Provider notificationServiceProvider;
    public Provider clientInfo;
    public Provider magazineServiceProvider;
    public Provider awardServiceProvider;
    public Provider surveyServiceProvider;
    public Provider dataStoreAccess;
    public Provider userDataSourceProvider;
    public Provider followServiceProvider;
    public Provider commentServiceProvider;
    public Provider scrapServiceProvider;
    public Provider shoppingServiceProvider;
    public Provider paymentServiceProvider;
    public Provider userRepositoryProvider;
    public Provider compareSettings;
    /**
     * A Provider, whereas getBrazeClient near the end calls brazeClient() and returns a
     * BrazeClient. The two are separate entries, and nothing in this class makes them share an
     * object.
     */
    public Provider brazeClient2;
    public Provider addressServiceProvider;
    public Provider wishlistServiceProvider;
    public Provider likeServiceProvider;
    public Provider eventServiceProvider;
    public Provider webLinkRouter;
    public Provider samplingServiceProvider;
    public Provider skinServiceProvider;
    public Provider pigmentServiceProvider;
    public Provider nutritionServiceProvider;
    public Provider compareServiceProvider;
    public Provider deepLinkPolicyProvider;
    /**
     * Returned as a Provider by getBrandRepositoryProvider, while accessBrandRepo returns a typed
     * BrandRepo from brandRepo(). A caller picks one route or the other; this class does not link
     * them.
     */
    public Provider brandRepositoryProvider;
    public Provider productLinkPolicyProvider;
    public Provider reviewLinkPolicyProvider;
    public Provider eventLinkPolicyProvider;
    public Provider shoppingLinkPolicyProvider;
    public Provider userUseCaseProvider;
    public Provider linkPolicyProvider;
    public Provider magazineLinkPolicyProvider;
    public Provider userLinkPolicyProvider;
    public Provider deepLinkPathProvider;
    public Provider sharedPrefsStoreProvider;
    public Provider webLinkPolicyProvider;
    public Provider searchLinkPolicyProvider;
    public Provider baseDataSourceProvider2;
    public Provider rankingLinkPolicyProvider;
    public Provider brandLinkPolicyProvider;
    /**
     * None of these fields is volatile, and no accessor synchronizes. A value assigned on one
     * thread is guaranteed visible to a reader on another thread only if the assignment is
     * published by some other means.
     */
    public Provider pointLinkPolicyProvider;

    // Static accessors to the component's bindings and provision methods.
    public static Provider getDeepLinkPolicyProvider(AppComponentImpl component) {
      // Reads the field at call time. If it has never been assigned, this returns null, and
      // calling get() on that result throws NullPointerException.
      return component.deepLinkPolicyProvider;
    }

    /**
     * Passing a null component throws NullPointerException at the field read, before any Provider
     * is touched. Every static method in this class behaves the same way, since each dereferences
     * its component argument at once.
     */
    public static Provider getWebLinkRouter(AppComponentImpl component) {
      return component.webLinkRouter;
    }

    /**
     * Returns the Provider rather than a BrazeClient. Use getBrazeClient near the end when a typed
     * instance is wanted without a cast.
     */
    public static Provider getBrazeClient2(AppComponentImpl component) {
      return component.brazeClient2;
    }

    public static Provider getLinkPolicyProvider(AppComponentImpl component) {
      return component.linkPolicyProvider;
    }

    public static Provider getSurveyRepositoryProvider(AppComponentImpl component) {
      return component.surveyRepositoryProvider;
    }

    /**
     * Returns the Provider object itself, not what it provides, so fetching it runs none of the
     * provider's code. That code runs only when the caller invokes get().
     */
    public static Provider getDispatcherProvider(AppComponentImpl component) {
      return component.dispatcherProvider;
    }

    public static Provider getUserUseCaseProvider(AppComponentImpl component) {
      return component.userUseCaseProvider;
    }

    public static Provider getIngredientRepositoryProvider(AppComponentImpl component) {
      return component.ingredientRepositoryProvider;
    }

    public static Provider getProductLinkPolicyProvider(AppComponentImpl component) {
      return component.productLinkPolicyProvider;
    }

    public static Provider getEventLinkPolicyProvider(AppComponentImpl component) {
      return component.eventLinkPolicyProvider;
    }

    public static Provider getWebLinkPolicyProvider(AppComponentImpl component) {
      return component.webLinkPolicyProvider;
    }

    /**
     * The result is a Provider, not a token value. The caller obtains the value through get(), and
     * whether repeated get() calls return one shared object is decided by how the Provider was
     * built, not by this method.
     */
    public static Provider getAuthTokenProvider(AppComponentImpl component) {
      return component.authTokenProvider;
    }

    /**
     * Because Provider is raw here, a caller writes something like (SomeType) provider.get(). The
     * compiler cannot check that cast, so a binding of a different type surfaces only when the
     * cast executes.
     */
    public static Provider getProductRepositoryProvider(AppComponentImpl component) {
      return component.productRepositoryProvider;
    }

    public static Provider getCouponServiceProvider(AppComponentImpl component) {
      return component.couponServiceProvider;
    }

    public static Provider getAuthLinkHandler(AppComponentImpl component) {
      return component.authLinkHandler;
    }

    /**
     * Successive calls return the same reference as long as nothing reassigns the field in
     * between. Comparing two results with == therefore shows whether the field was replaced.
     */
    public static Provider getLogger(AppComponentImpl component) {
      return component.logger;
    }

    public static Provider getCrashReporterProvider(AppComponentImpl component) {
      return component.crashReporterProvider;
    }

    public static Provider getDeepLinkPathProvider(AppComponentImpl component) {
      return component.deepLinkPathProvider;
    }

    public static Provider getShoppingLinkPolicyProvider(AppComponentImpl component) {
      return component.shoppingLinkPolicyProvider;
    }

    public static Provider getTimeProvider(AppComponentImpl component) {
      return component.timeProvider;
    }

    public static Provider getVotesDependencyProvider(AppComponentImpl component) {
      return component.votesDependencyProvider;
    }

    public static Provider getPigmentServiceProvider(AppComponentImpl component) {
      return component.pigmentServiceProvider;
    }

    public static Provider getClientInfo(AppComponentImpl component) {
      return component.clientInfo;
    }

    public static Provider getAdLinkRouter(AppComponentImpl component) {
      return component.adLinkRouter;
    }

    public static Provider getSearchHistoryDaoProvider(AppComponentImpl component) {
      return component.searchHistoryDaoProvider;
    }

    public static Provider getFollowServiceProvider(AppComponentImpl component) {
      return component.followServiceProvider;
    }

    public static Provider getCompareServiceProvider(AppComponentImpl component) {
      return component.compareServiceProvider;
    }

    /**
     * Companion route to accessBrandRepo: this one defers creation to the caller's get() call,
     * while that one calls brandRepo() immediately.
     */
    public static Provider getBrandRepositoryProvider(AppComponentImpl component) {
      return component.brandRepositoryProvider;
    }

    public static Provider getWishlistServiceProvider(AppComponentImpl component) {
      return component.wishlistServiceProvider;
    }

    public static Provider getEventServiceProvider(AppComponentImpl component) {
      return component.eventServiceProvider;
    }

    public static Provider getSamplingServiceProvider(AppComponentImpl component) {
      return component.samplingServiceProvider;
    }

    public static Provider getStoreNavigator(AppComponentImpl component) {
      return component.storeNavigator;
    }

    public static Provider getLoginStateProvider(AppComponentImpl component) {
      return component.loginStateProvider;
    }

    public static Provider getAddressServiceProvider(AppComponentImpl component) {
      return component.addressServiceProvider;
    }

    public static Provider getApiErrorHandler(AppComponentImpl component) {
      return component.apiErrorHandler;
    }

    public static Provider getNutritionServiceProvider(AppComponentImpl component) {
      return component.nutritionServiceProvider;
    }

    public static Provider getPointRepositoryProvider(AppComponentImpl component) {
      return component.pointRepositoryProvider;
    }

    public static Provider getContextProvider(AppComponentImpl component) {
      return component.contextProvider;
    }

    public static Provider getBottomNavHandler(AppComponentImpl component) {
      return component.bottomNavHandler;
    }

    public static Provider getNotificationRepositoryProvider(AppComponentImpl component) {
      return component.notificationRepositoryProvider;
    }

    public static Provider getSearchRepositoryProvider(AppComponentImpl component) {
      return component.searchRepositoryProvider;
    }

    public static Provider getMagazineRepositoryProvider(AppComponentImpl component) {
      return component.magazineRepositoryProvider;
    }

    public static Provider getPromoLinkHandler(AppComponentImpl component) {
      return component.promoLinkHandler;
    }

    public static Provider getBannerRepositoryProvider(AppComponentImpl component) {
      return component.bannerRepositoryProvider;
    }

    /**
     * Distinct from getReviewRepository near the end, which calls reviewRepository() and returns a
     * typed ReviewRepository. This method only hands out the stored Provider.
     */
    public static Provider getReviewRepositoryProvider(AppComponentImpl component) {
      return component.reviewRepositoryProvider;
    }

    public static Provider getAddressRepositoryProvider(AppComponentImpl component) {
      return component.addressRepositoryProvider;
    }

    public static Provider getAbTestProvider(AppComponentImpl component) {
      return component.abTestProvider;
    }

    public static Provider getAwardRepositoryProvider(AppComponentImpl component) {
      return component.awardRepositoryProvider;
    }

    public static Provider getJsonParserProvider(AppComponentImpl component) {
      return component.jsonParserProvider;
    }

    public static Provider getProductLinkHandler(AppComponentImpl component) {
      return component.productLinkHandler;
    }

    public static Provider getPointLinkPolicyProvider(AppComponentImpl component) {
      return component.pointLinkPolicyProvider;
    }

    public static Provider getPointServiceProvider(AppComponentImpl component) {
      return component.pointServiceProvider;
    }

    public static Provider getCommentRepositoryProvider(AppComponentImpl component) {
      return component.commentRepositoryProvider;
    }

    public static Provider getSharedPrefsStoreProvider(AppComponentImpl component) {
      return component.sharedPrefsStoreProvider;
    }

    public static Provider getUserProfileRouter(AppComponentImpl component) {
      return component.userProfileRouter;
    }

    public static Provider getSearchLinkPolicyProvider(AppComponentImpl component) {
      return component.searchLinkPolicyProvider;
    }

    public static Provider getBrandServiceProvider(AppComponentImpl component) {
      return component.brandServiceProvider;
    }

    public static Provider getShoppingRepositoryProvider(AppComponentImpl component) {
      return component.shoppingRepositoryProvider;
    }

    public static Provider getCartRepositoryProvider(AppComponentImpl component) {
      return component.cartRepositoryProvider;
    }

    public static Provider getBrazeEventSink(AppComponentImpl component) {
      return component.brazeEventSink;
    }

    /**
     * Distinct from getRankingRepository near the end, which calls rankingRepository() each time
     * and returns a RankingRepository.
     */
    public static Provider getRankingRepositoryProvider(AppComponentImpl component) {
      return component.rankingRepositoryProvider;
    }

    public static Provider getFollowRepositoryProvider(AppComponentImpl component) {
      return component.followRepositoryProvider;
    }

    public static Provider getSearchServiceProvider(AppComponentImpl component) {
      return component.searchServiceProvider;
    }

    public static Provider getOrderRepositoryProvider(AppComponentImpl component) {
      return component.orderRepositoryProvider;
    }

    public static Provider getSkinServiceProvider(AppComponentImpl component) {
      return component.skinServiceProvider;
    }

    public static Provider getSkinConcernRepositoryProvider(AppComponentImpl component) {
      return component.skinConcernRepositoryProvider;
    }

    public static Provider getPaymentRepositoryProvider(AppComponentImpl component) {
      return component.paymentRepositoryProvider;
    }

    public static Provider getMagazineLinkPolicyProvider(AppComponentImpl component) {
      return component.magazineLinkPolicyProvider;
    }

    public static Provider getScrapRepositoryProvider(AppComponentImpl component) {
      return component.scrapRepositoryProvider;
    }

    public static Provider getBrandLinkPolicyProvider(AppComponentImpl component) {
      return component.brandLinkPolicyProvider;
    }

    public static Provider getCacheStore(AppComponentImpl component) {
      return component.cacheStore;
    }

    public static Provider getDeviceInfoProvider(AppComponentImpl component) {
      return component.deviceInfoProvider;
    }

    public static Provider getLinkSessionProvider(AppComponentImpl component) {
      return component.linkSessionProvider;
    }

    public static Provider getPreferencesProvider(AppComponentImpl component) {
      return component.preferencesProvider;
    }

    public static Provider getSharedRouter(AppComponentImpl component) {
      return component.sharedRouter;
    }

    /**
     * The many link-policy accessors scattered through this class are independent field reads.
     * Their position in the file carries no meaning, and they may be called in any order or not at
     * all.
     */
    public static Provider getReviewLinkPolicyProvider(AppComponentImpl component) {
      return component.reviewLinkPolicyProvider;
    }

    public static Provider getUserLinkPolicyProvider(AppComponentImpl component) {
      return component.userLinkPolicyProvider;
    }

    public static Provider getBaseDataSourceProvider2(AppComponentImpl component) {
      return component.baseDataSourceProvider2;
    }

    public static Provider getConfigProvider(AppComponentImpl component) {
      return component.configProvider;
    }

    public static Provider getImageUploaderProvider(AppComponentImpl component) {
      return component.imageUploaderProvider;
    }

    public static Provider getCategoryRepositoryProvider(AppComponentImpl component) {
      return component.categoryRepositoryProvider;
    }

    public static Provider getLikeServiceProvider(AppComponentImpl component) {
      return component.likeServiceProvider;
    }

    public static Provider getRankingLinkPolicyProvider(AppComponentImpl component) {
      return component.rankingLinkPolicyProvider;
    }

    public static Provider getRecentProductDaoProvider(AppComponentImpl component) {
      return component.recentProductDaoProvider;
    }

    public static Provider getScrapServiceProvider(AppComponentImpl component) {
      return component.scrapServiceProvider;
    }

    public static Provider getTokenRefresherProvider(AppComponentImpl component) {
      return component.tokenRefresherProvider;
    }

    public static Provider getFileStorageProvider(AppComponentImpl component) {
      return component.fileStorageProvider;
    }

    public static Provider getMediaUploaderProvider(AppComponentImpl component) {
      return component.mediaUploaderProvider;
    }

    public static Provider getReviewWriterProvider(AppComponentImpl component) {
      return component.reviewWriterProvider;
    }

    public static Provider getReviewDraftStoreProvider(AppComponentImpl component) {
      return component.reviewDraftStoreProvider;
    }

    public static Provider getPhotoPickerProvider(AppComponentImpl component) {
      return component.photoPickerProvider;
    }

    public static Provider getCouponRepositoryProvider(AppComponentImpl component) {
      return component.couponRepositoryProvider;
    }

    /**
     * Unlike the Provider getters, this calls the component's utilityHelper() on every invocation
     * and returns a UtilityHelper, so no cast is needed. Whether repeated calls yield the same
     * instance depends on utilityHelper(), not on this method.
     */
    public static UtilityHelper accessUtilityHelper(AppComponentImpl component) {
      return component.utilityHelper();
    }

    public static Provider getCameraHelperProvider(AppComponentImpl component) {
      return component.cameraHelperProvider;
    }

    public static Provider getDeeplinkRouter(AppComponentImpl component) {
      return component.deeplinkRouter;
    }

    /**
     * Returns the Provider field, while getApiClient near the end calls apiClient() for a typed
     * ApiClient. Neither method consults the other.
     */
    public static Provider getApiClientProvider(AppComponentImpl component) {
      return component.apiClientProvider;
    }

    public static Provider getBarcodeScannerProvider(AppComponentImpl component) {
      return component.barcodeScannerProvider;
    }

    /**
     * Reads no field. It calls beautyOnReadUsecase() afresh each time and returns that result,
     * keeping nothing from earlier calls.
     */
    public static BeautyOnReadUsecase accessBeautyOnReadUsecase(AppComponentImpl component) {
      return component.beautyOnReadUsecase();
    }

    public static Provider getCompareRepositoryProvider(AppComponentImpl component) {
      return component.compareRepositoryProvider;
    }

    public static Provider getRecommendationRepositoryProvider(AppComponentImpl component) {
      return component.recommendationRepositoryProvider;
    }

    public static Provider getRecommendationServiceProvider(AppComponentImpl component) {
      return component.recommendationServiceProvider;
    }

    public static Provider getPersonalizationProvider(AppComponentImpl component) {
      return component.personalizationProvider;
    }

    public static Provider getOnboardingRepositoryProvider(AppComponentImpl component) {
      return component.onboardingRepositoryProvider;
    }

    /**
     * Delegates to benefitRepo() and returns its result unchanged. Any failure thrown by that
     * method propagates to the caller, because nothing here catches it.
     */
    public static BenefitRepo accessBenefitRepo(AppComponentImpl component) {
      return component.benefitRepo();
    }

    public static Provider getOnboardingServiceProvider(AppComponentImpl component) {
      return component.onboardingServiceProvider;
    }

    public static Provider getCoreProvider(AppComponentImpl component) {
      return component.coreProvider;
    }

    public static Provider getTermsRepositoryProvider(AppComponentImpl component) {
      return component.termsRepositoryProvider;
    }

    public static Provider getMagazineLinkHandler(AppComponentImpl component) {
      return component.magazineLinkHandler;
    }

    public static Provider getTermsServiceProvider(AppComponentImpl component) {
      return component.termsServiceProvider;
    }

    /**
     * Calls brandRepo() at once and returns a typed BrandRepo, unlike getBrandRepositoryProvider,
     * which defers creation to the caller's get().
     */
    public static BrandRepo accessBrandRepo(AppComponentImpl component) {
      return component.brandRepo();
    }

    public static Provider getInquiryRepositoryProvider(AppComponentImpl component) {
      return component.inquiryRepositoryProvider;
    }

    public static Provider getCommentServiceProvider(AppComponentImpl component) {
      return component.commentServiceProvider;
    }

    public static Provider getInquiryServiceProvider(AppComponentImpl component) {
      return component.inquiryServiceProvider;
    }

    public static Provider getFaqRepositoryProvider(AppComponentImpl component) {
      return component.faqRepositoryProvider;
    }

    public static Provider getNoticeRepositoryProvider(AppComponentImpl component) {
      return component.noticeRepositoryProvider;
    }

    /**
     * One of several Braze-related entries, alongside getBrazeClient2, getBrazeEventSink,
     * accessBrazeHelper, accessBrazeConfig and getBrazeClient. Each returns a different declared
     * type, so a caller chooses by the type it needs.
     */
    public static ThirdpartyBrazeClient accessThirdpartyBrazeClient(AppComponentImpl component) {
      return component.thirdpartyBrazeClient();
    }

    /**
     * This is the only field getter here whose return type is ApplicationContextModule rather than Provider. A caller
     * cannot store its result in the same variable as the others.
     */
    public static ApplicationContextModule getApplicationContextModule(AppComponentImpl component) {
      return component.applicationContextModule;
    }

    public static Provider getNoticeServiceProvider(AppComponentImpl component) {
      return component.noticeServiceProvider;
    }

    public static Provider getSettingsRepositoryProvider(AppComponentImpl component) {
      return component.settingsRepositoryProvider;
    }

    public static Provider getSettingsServiceProvider(AppComponentImpl component) {
      return component.settingsServiceProvider;
    }

    public static Provider getAlarmRepositoryProvider(AppComponentImpl component) {
      return component.alarmRepositoryProvider;
    }

    /**
     * Returns a preference.PreferenceStore. accessPreferenceStore2 returns the separate
     * store.PreferenceStore2 type, and the compiler will not accept one where the other is
     * expected.
     */
    public static PreferenceStore accessPreferenceStore(AppComponentImpl component) {
      return component.preferenceStore();
    }

    public static Provider getAlarmServiceProvider(AppComponentImpl component) {
      return component.alarmServiceProvider;
    }

    public static Provider getCategoryServiceProvider(AppComponentImpl component) {
      return component.categoryServiceProvider;
    }

    public static Provider getBadgeRepositoryProvider(AppComponentImpl component) {
      return component.badgeRepositoryProvider;
    }

    public static Provider getBadgeServiceProvider(AppComponentImpl component) {
      return component.badgeServiceProvider;
    }

    public static Provider getMissionRepositoryProvider(AppComponentImpl component) {
      return component.missionRepositoryProvider;
    }

    /**
     * Calls convertProductIdUseCase() and returns its result unchanged.
     * accessDeepLinkProductIdConverter is a separate method with its own return type.
     */
    public static ConvertProductIdUseCase accessConvertProductIdUseCase(AppComponentImpl component) {
      return component.convertProductIdUseCase();
    }

    public static Provider getMissionServiceProvider(AppComponentImpl component) {
      return component.missionServiceProvider;
    }

    public static Provider getAttendanceRepositoryProvider(AppComponentImpl component) {
      return component.attendanceRepositoryProvider;
    }

    public static Provider getAttendanceServiceProvider(AppComponentImpl component) {
      return component.attendanceServiceProvider;
    }

    public static Provider getGiftRepositoryProvider(AppComponentImpl component) {
      return component.giftRepositoryProvider;
    }

    public static Provider getGiftServiceProvider(AppComponentImpl component) {
      return component.giftServiceProvider;
    }

    /**
     * Typed accessor: it invokes brazeHelper() on each call and returns the BrazeHelper it gives,
     * adding no caching or null check of its own.
     */
    public static BrazeHelper accessBrazeHelper(AppComponentImpl component) {
      return component.brazeHelper();
    }

    public static Provider getDeliveryRepositoryProvider(AppComponentImpl component) {
      return component.deliveryRepositoryProvider;
    }

    public static Provider getDeliveryServiceProvider(AppComponentImpl component) {
      return component.deliveryServiceProvider;
    }

    public static Provider getRefundRepositoryProvider(AppComponentImpl component) {
      return component.refundRepositoryProvider;
    }

    public static Provider getRefundServiceProvider(AppComponentImpl component) {
      return component.refundServiceProvider;
    }

    public static Provider getExchangeRepositoryProvider(AppComponentImpl component) {
      return component.exchangeRepositoryProvider;
    }

    /**
     * Returns the BrazeConfig produced by brazeConfig() at call time. A caller that needs the
     * config several times can hold the result instead of re-invoking this method.
     */
    public static BrazeConfig accessBrazeConfig(AppComponentImpl component) {
      return component.brazeConfig();
    }

    public static Provider getSessionManagerProvider(AppComponentImpl component) {
      return component.sessionManagerProvider;
    }

    public static Provider getExchangeServiceProvider(AppComponentImpl component) {
      return component.exchangeServiceProvider;
    }

    public static Provider getInvoiceRepositoryProvider(AppComponentImpl component) {
      return component.invoiceRepositoryProvider;
    }

    public static Provider getInvoiceServiceProvider(AppComponentImpl component) {
      return component.invoiceServiceProvider;
    }

    public static Provider getStoreRepositoryProvider(AppComponentImpl component) {
      return component.storeRepositoryProvider;
    }

    /**
     * Returns a DeepLinkProductIdConverter from the component, distinct in type from the
     * ConvertProductIdUseCase returned by accessConvertProductIdUseCase.
     */
    public static DeepLinkProductIdConverter accessDeepLinkProductIdConverter(AppComponentImpl component) {
      return component.deepLinkProductIdConverter();
    }

    public static Provider getStoreServiceProvider(AppComponentImpl component) {
      return component.storeServiceProvider;
    }

    public static Provider getPromotionRepositoryProvider(AppComponentImpl component) {
      return component.promotionRepositoryProvider;
    }

    public static Provider getPromotionServiceProvider(AppComponentImpl component) {
      return component.promotionServiceProvider;
    }

    public static Provider getCampaignRepositoryProvider(AppComponentImpl component) {
      return component.campaignRepositoryProvider;
    }

    public static Provider getCampaignServiceProvider(AppComponentImpl component) {
      return component.campaignServiceProvider;
    }

    /**
     * Returns a typed SendLogsUseCase by calling sendLogsUseCase(). The logger field has its own
     * separate accessor, getLogger, which returns a raw Provider instead.
     */
    public static SendLogsUseCase accessSendLogsUseCase(AppComponentImpl component) {
      return component.sendLogsUseCase();
    }

    public static Provider getDataStoreAccess(AppComponentImpl component) {
      return component.dataStoreAccess;
    }

    /**
     * apiServiceProvider, apiClientProvider and the typed getApiClient are three separate entries.
     * This accessor reads only the first.
     */
    public static Provider getApiServiceProvider(AppComponentImpl component) {
      return component.apiServiceProvider;
    }

    public static Provider getReferralRepositoryProvider(AppComponentImpl component) {
      return component.referralRepositoryProvider;
    }

    public static Provider getReferralServiceProvider(AppComponentImpl component) {
      return component.referralServiceProvider;
    }

    public static Provider getMembershipRepositoryProvider(AppComponentImpl component) {
      return component.membershipRepositoryProvider;
    }

    /**
     * Returns the store.PreferenceStore2 produced by preferenceStore2(). See accessPreferenceStore
     * for the other store type.
     */
    public static PreferenceStore2 accessPreferenceStore2(AppComponentImpl component) {
      return component.preferenceStore2();
    }

    public static Provider getUserDataSourceProvider(AppComponentImpl component) {
      return component.userDataSourceProvider;
    }

    public static Provider getBookmarkRepositoryProvider(AppComponentImpl component) {
      return component.bookmarkRepositoryProvider;
    }

    public static Provider getMembershipServiceProvider(AppComponentImpl component) {
      return component.membershipServiceProvider;
    }

    public static Provider getGradeRepositoryProvider(AppComponentImpl component) {
      return component.gradeRepositoryProvider;
    }

    public static Provider getGradeServiceProvider(AppComponentImpl component) {
      return component.gradeServiceProvider;
    }

    /**
     * Delegates to getExpectedPointsEarnedUseCase() and returns a typed instance, so callers need
     * no cast. Any exception thrown there is passed straight through.
     */
    public static GetExpectedPointsEarnedUseCase accessGetExpectedPointsEarnedUseCase(AppComponentImpl component) {
      return component.getExpectedPointsEarnedUseCase();
    }

    public static Provider getRoutineRepositoryProvider(AppComponentImpl component) {
      return component.routineRepositoryProvider;
    }

    public static Provider getRoutineServiceProvider(AppComponentImpl component) {
      return component.routineServiceProvider;
    }

    public static Provider getDiaryRepositoryProvider(AppComponentImpl component) {
      return component.diaryRepositoryProvider;
    }

    public static Provider getDiaryServiceProvider(AppComponentImpl component) {
      return component.diaryServiceProvider;
    }

    public static Provider getChallengeRepositoryProvider(AppComponentImpl component) {
      return component.challengeRepositoryProvider;
    }

    /**
     * Calls ofStore() on every invocation and returns its result, keeping nothing between calls.
     */
    public static OfStore accessOfStore(AppComponentImpl component) {
      return component.ofStore();
    }

    public static Provider getChallengeServiceProvider(AppComponentImpl component) {
      return component.challengeServiceProvider;
    }

    public static Provider getQuizRepositoryProvider(AppComponentImpl component) {
      return component.quizRepositoryProvider;
    }

    public static Provider getQuizServiceProvider(AppComponentImpl component) {
      return component.quizServiceProvider;
    }

    public static Provider getMbClient(AppComponentImpl component) {
      return component.mbClient;
    }

    public static Provider getVoteRepositoryProvider(AppComponentImpl component) {
      return component.voteRepositoryProvider;
    }

    /**
     * Returns the GetUserIdUseCase from getUserIdUseCase(). accessGetUserUseCase is a separate
     * method returning the GetUserUseCase type.
     */
    public static GetUserIdUseCase accessGetUserIdUseCase(AppComponentImpl component) {
      return component.getUserIdUseCase();
    }

    public static Provider getIngredientServiceProvider(AppComponentImpl component) {
      return component.ingredientServiceProvider;
    }

    public static Provider getVoteServiceProvider(AppComponentImpl component) {
      return component.voteServiceProvider;
    }

    public static Provider getPollRepositoryProvider(AppComponentImpl component) {
      return component.pollRepositoryProvider;
    }

    public static Provider getPollServiceProvider(AppComponentImpl component) {
      return component.pollServiceProvider;
    }

    public static Provider getEventKeyProvider(AppComponentImpl component) {
      return component.eventKeyProvider;
    }

    /**
     * Typed counterpart to the raw userUseCaseProvider field read by getUserUseCaseProvider.
     * Nothing here ties the two to one instance.
     */
    public static GetUserUseCase accessGetUserUseCase(AppComponentImpl component) {
      return component.getUserUseCase();
    }

    public static Provider getCommunityRepositoryProvider(AppComponentImpl component) {
      return component.communityRepositoryProvider;
    }

    public static Provider getCommunityServiceProvider(AppComponentImpl component) {
      return component.communityServiceProvider;
    }

    public static Provider getPostRepositoryProvider(AppComponentImpl component) {
      return component.postRepositoryProvider;
    }

    public static Provider getPostServiceProvider(AppComponentImpl component) {
      return component.postServiceProvider;
    }

    public static Provider getTagRepositoryProvider(AppComponentImpl component) {
      return component.tagRepositoryProvider;
    }

    /**
     * Hands a caller-supplied PiClient to injectPiClient and returns whatever that method returns.
     * The caller should keep using the returned reference, since this method does not promise it
     * is the object passed in. A null client is passed on unchecked.
     */
    public static PiClient accessInjectPiClient(AppComponentImpl component, PiClient client) {
      return component.injectPiClient(client);
    }

    public static Provider getSkinTypeRepositoryProvider(AppComponentImpl component) {
      return component.skinTypeRepositoryProvider;
    }

    public static Provider getTagServiceProvider(AppComponentImpl component) {
      return component.tagServiceProvider;
    }

    public static Provider getKeywordRepositoryProvider(AppComponentImpl component) {
      return component.keywordRepositoryProvider;
    }

    public static Provider getKeywordServiceProvider(AppComponentImpl component) {
      return component.keywordServiceProvider;
    }

    public static Provider getTrendRepositoryProvider(AppComponentImpl component) {
      return component.trendRepositoryProvider;
    }

    /**
     * Same pattern as accessInjectPiClient, applied to a RetrofitInterceptor: the interceptor goes
     * to injectRetrofitInterceptor, and that method's result is returned unchanged.
     */
    public static RetrofitInterceptor accessInjectRetrofitInterceptor(AppComponentImpl component,
        RetrofitInterceptor interceptor) {
      return component.injectRetrofitInterceptor(interceptor);
    }

    public static Provider getTrendServiceProvider(AppComponentImpl component) {
      return component.trendServiceProvider;
    }

    public static Provider getCreatorRepositoryProvider(AppComponentImpl component) {
      return component.creatorRepositoryProvider;
    }

    public static Provider getCreatorServiceProvider(AppComponentImpl component) {
      return component.creatorServiceProvider;
    }

    public static Provider getContentRepositoryProvider(AppComponentImpl component) {
      return component.contentRepositoryProvider;
    }

    public static Provider getUserDaoProvider(AppComponentImpl component) {
      return component.userDaoProvider;
    }

    /**
     * Passes the navigator to injectLinkNavigator and returns its result. This method itself adds
     * no null check and no state.
     */
    public static LinkNavigator accessInjectLinkNavigator(AppComponentImpl component,
        LinkNavigator navigator) {
      return component.injectLinkNavigator(navigator);
    }

    public static Provider getContentServiceProvider(AppComponentImpl component) {
      return component.contentServiceProvider;
    }

    public static Provider getVideoRepositoryProvider(AppComponentImpl component) {
      return component.videoRepositoryProvider;
    }

    public static Provider getVideoServiceProvider(AppComponentImpl component) {
      return component.videoServiceProvider;
    }

    public static Provider getLiveRepositoryProvider(AppComponentImpl component) {
      return component.liveRepositoryProvider;
    }

    public static Provider getLiveServiceProvider(AppComponentImpl component) {
      return component.liveServiceProvider;
    }

        /**
         * From here to the end, the methods carry a get prefix yet call component methods rather
         * than read fields. Each therefore returns a typed instance, not a Provider, and the
         * prefix alone does not distinguish the two kinds in this class.
         */
        public static IdClient getIdClient(AppComponentImpl component) {
            return component.idClient();
        }

        /**
         * Returns a MyPageClient from myPageClient(). getMyPageRepository below is a separate call
         * that returns a MyPageRepository.
         */
        public static MyPageClient getMyPageClient(AppComponentImpl component) {
            return component.myPageClient();
        }

        public static MyPageRepository getMyPageRepository(AppComponentImpl component) {
            return component.myPageRepository();
        }

        /**
         * Returns a typed PreSignedUrlUseCase by delegating to preSignedUrlUseCase() each time.
         */
        public static PreSignedUrlUseCase getPreSignedUrlUseCase(AppComponentImpl component) {
            return component.preSignedUrlUseCase();
        }

        public static RankingRepository getRankingRepository(AppComponentImpl component) {
            return component.rankingRepository();
        }

        /**
         * Returns the RecentIngredientDataStore produced by recentIngredientDataStore(). This is
         * unrelated in code to getIngredientRepositoryProvider, which reads a raw field.
         */
        public static RecentIngredientDataStore getRecentIngredientDataStore(AppComponentImpl component) {
            return component.recentIngredientDataStore();
        }

        public static ReviewRepository getReviewRepository(AppComponentImpl component) {
            return component.reviewRepository();
        }

        /**
         * The return type is a raw Set, so iterating it yields Object, and element types are
         * unchecked at compile time. Whether the set may be modified depends on multibindingSet(),
         * not on this method.
         */
        public static Set getMultibindingSet(AppComponentImpl component) {
            return component.multibindingSet();
        }

        /**
         * This method's name differs from the component method it calls,
         * pointExchangeBannerUseCase(). It returns that method's GetPointExchangeBannerUseCase
         * unchanged.
         */
        public static GetPointExchangeBannerUseCase getPointExchangeBannerUseCase(AppComponentImpl component) {
            return component.pointExchangeBannerUseCase();
        }

        public static ApiClient getApiClient(AppComponentImpl component) {
            return component.apiClient();
        }

        /**
         * Returns a typed VotesDataStore from votesDataStore(). The raw votesDependencyProvider
         * field is read separately by getVotesDependencyProvider.
         */
        public static VotesDataStore getVotesDataStore(AppComponentImpl component) {
            return component.votesDataStore();
        }

        /**
         * Typed BrazeClient route. getBrazeClient2 returns the raw Provider held in the
         * brazeClient2 field instead.
         */
        public static BrazeClient getBrazeClient(AppComponentImpl component) {
            return component.brazeClient();
        }

        /**
         * Last accessor. Like the others in this group, it calls the component method on each
         * invocation and returns the FirstPurchaseDealRepository it yields, with nothing cached
         * here.
         */
        public static FirstPurchaseDealRepository getFirstPurchaseDealRepository(AppComponentImpl component) {
            return component.firstPurchaseDealRepository();
        }
  }
}
