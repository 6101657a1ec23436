/*
 * Builds and hands out the objects of a Dagger/Hilt singleton component: repositories, network
 * services, screen intents, deep-link policies, and push and notification handlers.
 * AppComponentImpl holds one raw Provider field per binding. initializeRemainingProviders fills a
 * batch of these fields with SwitchingProvider instances, each tagged with a numeric id and
 * wrapped by DoubleCheck so that its value is built once and then reused. Most other methods read
 * those fields and cast the Object each get() returns. They then either construct a new object per
 * call, or fill the members of an instance they are given and return that same instance. Accessors
 * such as getPreSignedUrlUseCase therefore depend on their field having been assigned first.
 */
package kr.co.dralero.valrazo.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import analytics.AnalyticsManager;
import banner.GetBannersUseCase;
import bannerdata.BannerRepository;
import broadcast.BrazeBroadcastReceiver_MembersInjector;
import config.AppConfig;
import dispatcher.MainDispatcherFactory;
import intent.AwardIntent;
import intent.BenefitIntent;
import intent.BrandIntent;
import intent.BrowserIntent;
import intent.CartIntent;
import intent.CommunityIntent;
import intent.CouponIntent;
import intent.CurationIntent;
import intent.DeliveryIntent;
import intent.EventDetailIntent;
import intent.EventListIntent;
import intent.GoodsIntent;
import intent.IngredientIntent;
import intent.LoginIntent;
import intent.MagazineIntent;
import intent.MainIntent;
import intent.MembershipIntent;
import intent.NotificationIntent;
import intent.OrderIntent;
import intent.PointIntent;
import intent.ProductIntent;
import intent.RankingIntent;
import intent.ReviewIntent;
import intent.SearchIntent;
import intent.ShoppingIntent;
import intent.WebViewIntent;
import kr.co.dralero.valrazo.domain.pre_signed_url.GetPreSignedUrlUseCase;
import kr.co.dralero.valrazo.presentation.link.DeepLinkDispatcher;
import kr.co.dralero.valrazo.presentation.link.DeepLinkDispatcher_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.DeepLinkParser;
import kr.co.dralero.valrazo.presentation.link.DeepLinkResolver;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AwardLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AwardLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BenefitLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BenefitLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CartLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CartLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CategoryLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CategoryLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ChallengeLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ChallengeLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CommunityLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CommunityLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CouponLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CouponLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CouponLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CurationLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CurationLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeliveryLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeliveryLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.EventLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.EventLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ExhibitionLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ExhibitionLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FaqLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FaqLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GiftLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GiftLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.HomeLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.HomeLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MagazineLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MagazineLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MagazineLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MembershipLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MembershipLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyPageLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyPageLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.NoticeLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.NoticeLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OrderLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OrderLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PointLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PointLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProfileLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProfileLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RankingLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RankingLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RankingLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RecommendationLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RecommendationLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SampleLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SampleLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SearchLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SearchLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SearchLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SettingLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SettingLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ShoppingLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ShoppingLinkPolicy_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SurveyLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SurveyLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ThemeLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ThemeLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.VoteLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.VoteLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.WishlistLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.WishlistLinkPolicy_Factory;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeMessageHandler;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeMessageHandler_Factory;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeNotificationHandler;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeNotificationHandler_Factory;
import kr.co.dralero.valrazo.presentation.util.broadcast.BrazeBroadcastReceiver;
import notification.NotificationRouter;
import notification.NotificationRouter_MembersInjector;
import presignedurl.PreSignedUrlRepository;
import push.PushMessagingService;
import push.PushMessagingService_MembersInjector;
import scope.ApplicationScopeFactory;
import tracking.EventTracker;

/**
 * Serves only as the outer holder of the component implementation: it declares no members of its
 * own, and being abstract it cannot be instantiated directly.
 */
public abstract class ActivityInjector {

    /**
     * Static and final, so it needs no enclosing ActivityInjector instance. All of its state lives
     * in the provider fields and the stored module. It extends SingletonProviderBase, and
     * analyticsManager below is one of the methods it overrides from there.
     */
    public static final class AppComponentImpl extends SingletonProviderBase {
        /**
         * Every field from here down to wishlistRepositoryImplProvider is a raw Provider, so get()
         * yields Object and every reader must cast the result. A provider that yields the wrong
         * type fails with ClassCastException at that cast, not where the provider was assigned.
         * The fields are public and non-final so they can be assigned after the constructor has
         * run.
         */
        public Provider searchIntentProvider;
        public Provider bindWishlistRepositoryProvider;
        public Provider userRepositoryProvider;
        public Provider ingredientRepositoryImplProvider;
        public Provider reviewIntentProvider;
        public Provider bindIngredientRepositoryProvider;
        public Provider curationRepositoryImplProvider;
        public Provider bindCurationRepositoryProvider;
        public Provider providePointServiceProvider;
        public Provider deliveryRepositoryImplProvider;
        public Provider bindDeliveryRepositoryProvider;
        public Provider magazineIntentProvider;
        public Provider membershipRepositoryImplProvider;
        public Provider bindMembershipRepositoryProvider;
        public Provider appConfigProvider;
        public Provider rankingIntentProvider;
        public Provider userDataSourceProvider;
        public Provider provideCommunityServiceProvider;
        public Provider provideMagazineServiceProvider;
        public Provider mainIntentProvider;
        public Provider provideRetrofitProvider;
        public Provider provideNoticeServiceProvider;
        public Provider bannerRepositoryProvider;
        public Provider deepLinkParserProvider;
        public Provider provideOkHttpClientProvider;
        public Provider loginIntentProvider;
        public Provider eventTrackerProvider;
        public Provider reviewRepositoryImplProvider;
        /**
         * Read only in injectDeepLinkDispatcher, where its value is cast to String. It is the one
         * binding used in this class whose type is a plain platform type rather than an app class.
         */
        public Provider schemeProvider;
        public Provider deepLinkDispatcherProvider;
        public Provider bindReviewRepositoryProvider;
        public Provider provideReviewServiceProvider;
        public Provider browserIntentProvider;
        public Provider provideProductServiceProvider;
        public Provider productRepositoryImplProvider;
        public Provider webViewIntentProvider;
        public Provider bindProductRepositoryProvider;
        public Provider provideBrandServiceProvider;
        public Provider provideEventServiceProvider;
        /**
         * The bind field next to it is the one getPreSignedUrlUseCase reads. This field holds the
         * undecorated SwitchingProvider with id 247 that sits beneath that cached wrapper.
         */
        public Provider preSignedUrlRepositoryImplProvider;
        public Provider bindPreSignedUrlRepositoryProvider;
        public Provider brandRepositoryImplProvider;
        public Provider membershipIntentProvider;
        public Provider bindBrandRepositoryProvider;
        public Provider provideRankingServiceProvider;
        public Provider deliveryIntentProvider;
        public Provider provideSearchServiceProvider;
        public Provider applicationProvider;
        public Provider eventRepositoryImplProvider;
        public Provider sharedPreferencesProvider;
        public Provider curationIntentProvider;
        public Provider bindEventRepositoryProvider;
        public Provider tokenStoreProvider;
        public Provider awardRepositoryProvider;
        public Provider awardServiceProvider;
        public Provider rankingRepositoryImplProvider;
        public Provider authInterceptorProvider;
        public Provider notificationIntentProvider;
        public Provider giftRepositoryProvider;
        public Provider giftServiceProvider;
        public Provider bindRankingRepositoryProvider;
        public Provider headerInterceptorProvider;
        public Provider sampleRepositoryProvider;
        public Provider sampleServiceProvider;
        public Provider searchRepositoryImplProvider;
        public Provider loggingInterceptorProvider;
        public Provider themeRepositoryProvider;
        public Provider themeServiceProvider;
        public Provider bindSearchRepositoryProvider;
        public Provider databaseProvider;
        public Provider surveyRepositoryProvider;
        public Provider surveyServiceProvider;
        public Provider shoppingRepositoryImplProvider;
        public Provider recentSearchDaoProvider;
        public Provider ingredientIntentProvider;
        public Provider voteRepositoryProvider;
        public Provider voteServiceProvider;
        public Provider bindShoppingRepositoryProvider;
        public Provider benefitIntentProvider;
        public Provider challengeRepositoryProvider;
        public Provider challengeServiceProvider;
        public Provider provideShoppingServiceProvider;
        public Provider recommendationRepositoryProvider;
        public Provider recommendationServiceProvider;
        public Provider provideOrderServiceProvider;
        public Provider eventListIntentProvider;
        public Provider exhibitionRepositoryProvider;
        public Provider exhibitionServiceProvider;
        public Provider orderRepositoryImplProvider;
        public Provider faqRepositoryProvider;
        public Provider faqServiceProvider;
        public Provider bindOrderRepositoryProvider;
        public Provider eventDetailIntentProvider;
        public Provider settingRepositoryProvider;
        public Provider settingServiceProvider;
        public Provider couponRepositoryImplProvider;
        public Provider pointIntentProvider;
        public Provider profileRepositoryProvider;
        public Provider profileServiceProvider;
        public Provider bindCouponRepositoryProvider;
        public Provider brandIntentProvider;
        public Provider orderIntentProvider;
        public Provider homeRepositoryProvider;
        public Provider homeServiceProvider;
        public Provider pointRepositoryImplProvider;
        public Provider communityIntentProvider;
        public Provider myPageRepositoryProvider;
        public Provider bindPointRepositoryProvider;
        public Provider cartIntentProvider;
        public Provider cartRepositoryProvider;
        public Provider communityRepositoryImplProvider;
        public Provider shoppingIntentProvider;
        public Provider cartServiceProvider;
        public Provider bindCommunityRepositoryProvider;
        public Provider couponIntentProvider;
        public Provider benefitRepositoryProvider;
        public Provider provideCouponServiceProvider;
        public Provider productIntentProvider;
        public Provider benefitServiceProvider;
        public Provider magazineRepositoryImplProvider;
        public Provider awardIntentProvider;
        public Provider inquiryRepositoryProvider;
        public Provider bindMagazineRepositoryProvider;
        public Provider goodsIntentProvider;
        public Provider inquiryServiceProvider;
        public Provider noticeRepositoryImplProvider;
        public Provider analyticsManagerProvider;
        public Provider categoryRepositoryProvider;
        public Provider bindNoticeRepositoryProvider;
        public Provider wishlistRepositoryImplProvider;
        /**
         * Self-reference handed to every SwitchingProvider created in
         * initializeRemainingProviders, tying each of them to this component instance. Field
         * initializers run before the constructor body, so it is already set when any method reads
         * it.
         */
        public final AppComponentImpl appComponentImpl = this;
        /**
         * Kept for the component's whole lifetime. appLinkHandler passes it to ApplicationContextModule_ProvideContextFactory.a each time
         * it builds a handler.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * Only stores the module and assigns no provider field. Every provider field therefore
         * stays null until something assigns it. In particular, initializeRemainingProviders must
         * run before getPreSignedUrlUseCase or any other use of the fields it sets, or get() is
         * called on null and throws NullPointerException.
         */
        public AppComponentImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
        }

        // Creates the singleton providers for switching ids 239 to 272.
        public final void initializeRemainingProviders(ApplicationContextModule module) {
            // DoubleCheck.provider returns a lazily caching Provider. The first get() calls the
            // wrapped SwitchingProvider once under a lock, and every later get() returns the
            // stored result. Whatever id 239 produces is therefore shared by every reader of this
            // field.
            provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 239));
            // Because DoubleCheck defers all work until get(), the order of these assignments does
            // not force any value to be built during this method. Only the wrappers are created
            // here.
            provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 240));
            // Chained assignment. reviewRepositoryImplProvider keeps the bare SwitchingProvider,
            // while bindReviewRepositoryProvider keeps what DoubleCheck.b returns for it. Reading the
            // two fields therefore goes through different objects. Every bind/Impl pair below
            // follows the same pattern.
            bindReviewRepositoryProvider = DoubleCheck.provider(reviewRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 241));
            // Service providers have no separate Impl field; only the value returned by DoubleCheck.b
            // is stored.
            provideReviewServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 242));
            // Each service field gets exactly one caching wrapper, so repeated get() calls on it
            // return the same object for the life of this component.
            provideProductServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 243));
            bindProductRepositoryProvider = DoubleCheck.provider(productRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 244));
            provideBrandServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 245));
            provideEventServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 246));
            // This pair backs getPreSignedUrlUseCase, which reads only the cached bind field.
            // Every use case built there therefore shares one repository object.
            bindPreSignedUrlRepositoryProvider = DoubleCheck.provider(preSignedUrlRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 247));
            bindBrandRepositoryProvider = DoubleCheck.provider(brandRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 248));
            provideRankingServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 249));
            provideSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 250));
            bindEventRepositoryProvider = DoubleCheck.provider(eventRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 251));
            bindRankingRepositoryProvider = DoubleCheck.provider(rankingRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 252));
            bindSearchRepositoryProvider = DoubleCheck.provider(searchRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 253));
            bindShoppingRepositoryProvider = DoubleCheck.provider(shoppingRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 254));
            provideShoppingServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 255));
            provideOrderServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 256));
            bindOrderRepositoryProvider = DoubleCheck.provider(orderRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 257));
            // The ids here are not in ascending order: coupon takes 259 and point, on the next
            // line, takes 258. The only argument that differs between these SwitchingProvider
            // constructions is the id, so the id travels with its field; moving the line changes
            // nothing as long as the number moves with it.
            bindCouponRepositoryProvider = DoubleCheck.provider(couponRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 259));
            bindPointRepositoryProvider = DoubleCheck.provider(pointRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 258));
            bindCommunityRepositoryProvider = DoubleCheck.provider(communityRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 260));
            provideCouponServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 261));
            bindMagazineRepositoryProvider = DoubleCheck.provider(magazineRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 262));
            bindNoticeRepositoryProvider = DoubleCheck.provider(noticeRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 263));
            bindWishlistRepositoryProvider = DoubleCheck.provider(wishlistRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 264));
            bindIngredientRepositoryProvider = DoubleCheck.provider(ingredientRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 265));
            bindCurationRepositoryProvider = DoubleCheck.provider(curationRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 266));
            providePointServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 267));
            bindDeliveryRepositoryProvider = DoubleCheck.provider(deliveryRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 268));
            bindMembershipRepositoryProvider = DoubleCheck.provider(membershipRepositoryImplProvider = new SwitchingProvider(appComponentImpl, 269));
            provideCommunityServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 270));
            provideMagazineServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 271));
            // Last of 34 assignments in this method. Ids 239 through 272 each occur exactly once,
            // with no gap and no repeat.
            provideNoticeServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 272));
        }

        /**
         * Sets the event detail intent and then the event list intent on the policy passed in, and
         * returns that same object so a caller can create and inject in one expression. The policy
         * is changed in place. Passing one that was already injected overwrites both members with
         * whatever the providers return now.
         */
        public final EventLinkPolicy injectEventLinkPolicy(EventLinkPolicy policy) {
            EventLinkPolicy_MembersInjector.injectEventDetailIntent(policy, (EventDetailIntent) eventDetailIntentProvider.get());
            EventLinkPolicy_MembersInjector.injectEventListIntent(policy, (EventListIntent) eventListIntentProvider.get());
            return policy;
        }

        /**
         * Not cached: each call builds a fresh RankingLinkPolicy through its factory and passes it
         * to injectRankingLinkPolicy. Two calls give two distinct objects whose ranking intent
         * comes from the same provider field.
         */
        public final RankingLinkPolicy rankingLinkPolicy() {
            return injectRankingLinkPolicy(RankingLinkPolicy_Factory.newInstance());
        }


        /**
         * Pairs with injectCouponLinkPolicy further down, which sets only the coupon intent. A new
         * policy is built on every call.
         */
        public final CouponLinkPolicy couponLinkPolicy() {
            return injectCouponLinkPolicy(CouponLinkPolicy_Factory.newInstance());
        }

        /**
         * Single-member injection: only the benefit intent is set, taken from
         * benefitIntentProvider at the moment of the call.
         */
        public final BenefitLinkPolicy injectBenefitLinkPolicy(BenefitLinkPolicy policy) {
            BenefitLinkPolicy_MembersInjector.injectBenefitIntent(policy, (BenefitIntent) benefitIntentProvider.get());
            return policy;
        }

        /**
         * Sets ten members in a fixed sequence and returns the same dispatcher. Eight come from
         * provider fields. The other two, the current-user use case and the set of deep-link
         * policies, come from calling getCurrentUserUseCase() and setOfDeepLinkPolicy() during
         * this method. If any step throws, the members set before the failure stay set, leaving
         * the dispatcher partly injected.
         */
        public final DeepLinkDispatcher injectDeepLinkDispatcher(DeepLinkDispatcher dispatcher) {
            DeepLinkDispatcher_MembersInjector.injectAppConfig(dispatcher, (AppConfig) appConfigProvider.get());
            DeepLinkDispatcher_MembersInjector.injectMainIntent(dispatcher, (MainIntent) mainIntentProvider.get());
            DeepLinkDispatcher_MembersInjector.injectLoginIntent(dispatcher, (LoginIntent) loginIntentProvider.get());
            // The scheme arrives as Object from a raw provider. Anything other than a String fails
            // right here with ClassCastException.
            DeepLinkDispatcher_MembersInjector.injectScheme(dispatcher, (String) schemeProvider.get());
            DeepLinkDispatcher_MembersInjector.injectBrowserIntent(dispatcher, (BrowserIntent) browserIntentProvider.get());
            DeepLinkDispatcher_MembersInjector.injectWebViewIntent(dispatcher, (WebViewIntent) webViewIntentProvider.get());
            DeepLinkDispatcher_MembersInjector.injectGetCurrentUserUseCase(dispatcher, getCurrentUserUseCase());
            DeepLinkDispatcher_MembersInjector.injectDeepLinkPolicies(dispatcher, setOfDeepLinkPolicy());
            DeepLinkDispatcher_MembersInjector.injectDeepLinkParser(dispatcher, (DeepLinkParser) deepLinkParserProvider.get());
            DeepLinkDispatcher_MembersInjector.injectEventTracker(dispatcher, (EventTracker) eventTrackerProvider.get());
            return dispatcher;
        }

        /**
         * A fresh search policy per call. Its only injected member is the search intent, set in
         * injectSearchLinkPolicy.
         */
        public final SearchLinkPolicy searchLinkPolicy() {
            return injectSearchLinkPolicy(SearchLinkPolicy_Factory.newInstance());
        }

        /**
         * Implements the supertype's accessor by delegating to analyticsManagerProvider. This
         * method adds no caching of its own, so whether callers share one manager depends on how
         * that field's provider behaves.
         */
        @Override
        public AnalyticsManager analyticsManager() {
            return (AnalyticsManager) analyticsManagerProvider.get();
        }

        /**
         * Builds a profile policy on each call and runs it through injectProfileLinkPolicy before
         * returning it.
         */
        public final ProfileLinkPolicy profileLinkPolicy() {
            return injectProfileLinkPolicy(ProfileLinkPolicy_Factory.newInstance());
        }

        /**
         * Only the award intent is set. The same policy object comes back so callers can chain the
         * call.
         */
        public final AwardLinkPolicy injectAwardLinkPolicy(AwardLinkPolicy policy) {
            AwardLinkPolicy_MembersInjector.injectAwardIntent(policy, (AwardIntent) awardIntentProvider.get());
            return policy;
        }

        /**
         * Sets two members: the review intent, then the main intent. The main intent comes from
         * mainIntentProvider, the same field read by the dispatcher and by the home, order, point,
         * my-page and shopping policies.
         */
        public final ReviewLinkPolicy injectReviewLinkPolicy(ReviewLinkPolicy policy) {
            ReviewLinkPolicy_MembersInjector.injectReviewIntent(policy, (ReviewIntent) reviewIntentProvider.get());
            ReviewLinkPolicy_MembersInjector.injectMainIntent(policy, (MainIntent) mainIntentProvider.get());
            return policy;
        }

        /**
         * Wraps MagazineLinkPolicy_Factory.newInstance() with injectMagazineLinkPolicy, which sets
         * just the magazine intent.
         */
        public final MagazineLinkPolicy magazineLinkPolicy() {
            return injectMagazineLinkPolicy(MagazineLinkPolicy_Factory.newInstance());
        }

        /**
         * Each call yields a new notice policy, run through injectNoticeLinkPolicy before it is
         * returned.
         */
        public final NoticeLinkPolicy noticeLinkPolicy() {
            return injectNoticeLinkPolicy(NoticeLinkPolicy_Factory.newInstance());
        }

        /**
         * Sets the brand intent alone and hands back the policy it received.
         */
        public final BrandLinkPolicy injectBrandLinkPolicy(BrandLinkPolicy policy) {
            BrandLinkPolicy_MembersInjector.injectBrandIntent(policy, (BrandIntent) brandIntentProvider.get());
            return policy;
        }

        /**
         * Same two-step shape as the review policy: the order intent first, then the shared main
         * intent.
         */
        public final OrderLinkPolicy injectOrderLinkPolicy(OrderLinkPolicy policy) {
            OrderLinkPolicy_MembersInjector.injectOrderIntent(policy, (OrderIntent) orderIntentProvider.get());
            OrderLinkPolicy_MembersInjector.injectMainIntent(policy, (MainIntent) mainIntentProvider.get());
            return policy;
        }

        /**
         * Goes through injectIngredientLinkPolicy, defined further down, which sets the ingredient
         * intent on the new instance.
         */
        public final IngredientLinkPolicy ingredientLinkPolicy() {
            return injectIngredientLinkPolicy(IngredientLinkPolicy_Factory.newInstance());
        }

        /**
         * A new settings policy per call, completed by injectSettingLinkPolicy.
         */
        public final SettingLinkPolicy settingLinkPolicy() {
            return injectSettingLinkPolicy(SettingLinkPolicy_Factory.newInstance());
        }

        /**
         * The application scope is not read from a provider field.
         * ApplicationScopeFactory.provideApplicationScope() is called directly on every injection,
         * and this happens before the notification intent is fetched. Apart from these two
         * members, the service is returned unchanged.
         */
        public final PushMessagingService injectPushMessagingService(PushMessagingService service) {
            PushMessagingService_MembersInjector.injectApplicationScope(service, ApplicationScopeFactory.provideApplicationScope());
            PushMessagingService_MembersInjector.injectNotificationIntent(service, (NotificationIntent) notificationIntentProvider.get());
            return service;
        }

        /**
         * The home policy receives only the shared main intent.
         */
        public final HomeLinkPolicy injectHomeLinkPolicy(HomeLinkPolicy policy) {
            HomeLinkPolicy_MembersInjector.injectMainIntent(policy, (MainIntent) mainIntentProvider.get());
            return policy;
        }

        /**
         * Creates a category policy through its factory on each call and passes it to
         * injectCategoryLinkPolicy.
         */
        public final CategoryLinkPolicy categoryLinkPolicy() {
            return injectCategoryLinkPolicy(CategoryLinkPolicy_Factory.newInstance());
        }

        /**
         * Creates a new handler through BrazeMessageHandler_Factory on each call and completes it
         * with injectBrazeMessageHandler. Nothing is cached between calls.
         */
        public final BrazeMessageHandler brazeMessageHandler() {
            return injectBrazeMessageHandler(BrazeMessageHandler_Factory.newInstance());
        }

        /**
         * Sets the same two members as injectPushMessagingService, but in reverse order: the
         * notification intent is fetched before the scope factory is called. If either call
         * throws, the receiver keeps whichever member was set first.
         */
        public final BrazeBroadcastReceiver injectBrazeBroadcastReceiverMembers(BrazeBroadcastReceiver receiver) {
            BrazeBroadcastReceiver_MembersInjector.injectNotificationIntent(receiver, (NotificationIntent) notificationIntentProvider.get());
            BrazeBroadcastReceiver_MembersInjector.injectApplicationScope(receiver, ApplicationScopeFactory.provideApplicationScope());
            return receiver;
        }

        /**
         * Sets only the community intent, from communityIntentProvider.
         */
        public final CommunityLinkPolicy injectCommunityLinkPolicy(CommunityLinkPolicy policy) {
            CommunityLinkPolicy_MembersInjector.injectCommunityIntent(policy, (CommunityIntent) communityIntentProvider.get());
            return policy;
        }

        /**
         * Builds a new use case on every call, around the repository cached in
         * bindPreSignedUrlRepositoryProvider (id 247 in initializeRemainingProviders). If
         * initializeRemainingProviders has not yet run, that field is null and the get() call
         * throws NullPointerException.
         */
        public final GetPreSignedUrlUseCase getPreSignedUrlUseCase() {
            return new GetPreSignedUrlUseCase((PreSignedUrlRepository) bindPreSignedUrlRepositoryProvider.get());
        }

        /**
         * Like brazeMessageHandler, not cached: a fresh notification handler is created per call
         * and injected before it is returned.
         */
        public final BrazeNotificationHandler brazeNotificationHandler() {
            return injectBrazeNotificationHandler(BrazeNotificationHandler_Factory.newInstance());
        }

        /**
         * Only the cart intent is set.
         */
        public final CartLinkPolicy injectCartLinkPolicy(CartLinkPolicy policy) {
            CartLinkPolicy_MembersInjector.injectCartIntent(policy, (CartIntent) cartIntentProvider.get());
            return policy;
        }

        /**
         * The point intent, then the main intent: the same shape as the order and review policies.
         */
        public final PointLinkPolicy injectPointLinkPolicy(PointLinkPolicy policy) {
            PointLinkPolicy_MembersInjector.injectPointIntent(policy, (PointIntent) pointIntentProvider.get());
            PointLinkPolicy_MembersInjector.injectMainIntent(policy, (MainIntent) mainIntentProvider.get());
            return policy;
        }

        /**
         * A new exhibition policy per call, finished by injectExhibitionLinkPolicy.
         */
        public final ExhibitionLinkPolicy exhibitionLinkPolicy() {
            return injectExhibitionLinkPolicy(ExhibitionLinkPolicy_Factory.newInstance());
        }

        /**
         * A new FAQ policy per call, finished by injectFaqLinkPolicy.
         */
        public final FaqLinkPolicy faqLinkPolicy() {
            return injectFaqLinkPolicy(FaqLinkPolicy_Factory.newInstance());
        }

        /**
         * Like the home policy, the my-page policy receives only the shared main intent.
         */
        public final MyPageLinkPolicy injectMyPageLinkPolicy(MyPageLinkPolicy policy) {
            MyPageLinkPolicy_MembersInjector.injectMainIntent(policy, (MainIntent) mainIntentProvider.get());
            return policy;
        }

        /**
         * Only the product intent is set. Unlike the order and point policies, this one receives
         * no main intent.
         */
        public final ProductLinkPolicy injectProductLinkPolicy(ProductLinkPolicy policy) {
            ProductLinkPolicy_MembersInjector.injectProductIntent(policy, (ProductIntent) productIntentProvider.get());
            return policy;
        }

        /**
         * A fresh sample policy per call, passed through injectSampleLinkPolicy.
         */
        public final SampleLinkPolicy sampleLinkPolicy() {
            return injectSampleLinkPolicy(SampleLinkPolicy_Factory.newInstance());
        }

        /**
         * No member-injection step: the resolver is built by its constructor from the result of
         * shortLinkRepository(), which is called again on every invocation.
         */
        public final DeepLinkResolver deepLinkResolver() {
            return new DeepLinkResolver(shortLinkRepository());
        }

        /**
         * Only the curation intent is set.
         */
        public final CurationLinkPolicy injectCurationLinkPolicy(CurationLinkPolicy policy) {
            CurationLinkPolicy_MembersInjector.injectCurationIntent(policy, (CurationIntent) curationIntentProvider.get());
            return policy;
        }

        /**
         * The router receives just the notification intent. It is the same binding given to the
         * push service and the broadcast receiver, all read from notificationIntentProvider.
         */
        public final NotificationRouter injectNotificationRouter(NotificationRouter router) {
            NotificationRouter_MembersInjector.injectNotificationIntent(router, (NotificationIntent) notificationIntentProvider.get());
            return router;
        }

        /**
         * A new theme policy per call, completed by injectThemeLinkPolicy.
         */
        public final ThemeLinkPolicy themeLinkPolicy() {
            return injectThemeLinkPolicy(ThemeLinkPolicy_Factory.newInstance());
        }

        /**
         * Creates a new handler on every call. It receives three things in this order: the main
         * dispatcher from MainDispatcherFactory, the deep-link dispatcher from its provider field,
         * and the value ApplicationContextModule_ProvideContextFactory.a derives from applicationContextModule.
         */
        public final AppLinkHandler appLinkHandler() {
            // Java evaluates the three arguments left to right. The dispatcher provider's get()
            // therefore runs after provideMainDispatcher and before the context lookup, and an
            // exception in an earlier argument stops the later ones from running.
            return new AppLinkHandler(MainDispatcherFactory.provideMainDispatcher(), (DeepLinkDispatcher) deepLinkDispatcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Sets three members in order: the main intent, the shopping intent and the goods intent.
         * That is the most of any link policy in this class.
         */
        public final ShoppingLinkPolicy injectShoppingLinkPolicy(ShoppingLinkPolicy policy) {
            ShoppingLinkPolicy_MembersInjector.injectMainIntent(policy, (MainIntent) mainIntentProvider.get());
            ShoppingLinkPolicy_MembersInjector.injectShoppingIntent(policy, (ShoppingIntent) shoppingIntentProvider.get());
            ShoppingLinkPolicy_MembersInjector.injectGoodsIntent(policy, (GoodsIntent) goodsIntentProvider.get());
            return policy;
        }

        /**
         * Target of rankingLinkPolicy(). It can also be called on an existing instance, whose
         * ranking intent is then overwritten before the instance is returned.
         */
        public final RankingLinkPolicy injectRankingLinkPolicy(RankingLinkPolicy policy) {
            RankingLinkPolicy_MembersInjector.injectRankingIntent(policy, (RankingIntent) rankingIntentProvider.get());
            return policy;
        }

        /**
         * A fresh wishlist policy per call, passed through injectWishlistLinkPolicy.
         */
        public final WishlistLinkPolicy wishlistLinkPolicy() {
            return injectWishlistLinkPolicy(WishlistLinkPolicy_Factory.newInstance());
        }

        /**
         * A fresh gift policy per call, passed through injectGiftLinkPolicy.
         */
        public final GiftLinkPolicy giftLinkPolicy() {
            return injectGiftLinkPolicy(GiftLinkPolicy_Factory.newInstance());
        }

        /**
         * Only the delivery intent is set.
         */
        public final DeliveryLinkPolicy injectDeliveryLinkPolicy(DeliveryLinkPolicy policy) {
            DeliveryLinkPolicy_MembersInjector.injectDeliveryIntent(policy, (DeliveryIntent) deliveryIntentProvider.get());
            return policy;
        }

        /**
         * Called by searchLinkPolicy() on each new instance. It sets the search intent and returns
         * the same object.
         */
        public final SearchLinkPolicy injectSearchLinkPolicy(SearchLinkPolicy policy) {
            SearchLinkPolicy_MembersInjector.injectSearchIntent(policy, (SearchIntent) searchIntentProvider.get());
            return policy;
        }

        /**
         * A new survey policy per call, completed by injectSurveyLinkPolicy.
         */
        public final SurveyLinkPolicy surveyLinkPolicy() {
            return injectSurveyLinkPolicy(SurveyLinkPolicy_Factory.newInstance());
        }

        /**
         * Constructed per call like getPreSignedUrlUseCase, but it reads bannerRepositoryProvider,
         * a field with no bind/Impl pair, and casts its value to BannerRepository.
         */
        public final GetBannersUseCase getBannersUseCase() {
            return new GetBannersUseCase((BannerRepository) bannerRepositoryProvider.get());
        }

        /**
         * Only the membership intent is set.
         */
        public final MembershipLinkPolicy injectMembershipLinkPolicy(MembershipLinkPolicy policy) {
            MembershipLinkPolicy_MembersInjector.injectMembershipIntent(policy, (MembershipIntent) membershipIntentProvider.get());
            return policy;
        }

        /**
         * Target of magazineLinkPolicy(). It sets the magazine intent and returns the same policy.
         */
        public final MagazineLinkPolicy injectMagazineLinkPolicy(MagazineLinkPolicy policy) {
            MagazineLinkPolicy_MembersInjector.injectMagazineIntent(policy, (MagazineIntent) magazineIntentProvider.get());
            return policy;
        }

        /**
         * A fresh vote policy per call, passed through injectVoteLinkPolicy.
         */
        public final VoteLinkPolicy voteLinkPolicy() {
            return injectVoteLinkPolicy(VoteLinkPolicy_Factory.newInstance());
        }

        /**
         * A fresh recommendation policy per call, passed through injectRecommendationLinkPolicy.
         */
        public final RecommendationLinkPolicy recommendationLinkPolicy() {
            return injectRecommendationLinkPolicy(RecommendationLinkPolicy_Factory.newInstance());
        }

        /**
         * Target of couponLinkPolicy(). It sets the coupon intent from couponIntentProvider and
         * returns the same policy.
         */
        public final CouponLinkPolicy injectCouponLinkPolicy(CouponLinkPolicy policy) {
            CouponLinkPolicy_MembersInjector.injectCouponIntent(policy, (CouponIntent) couponIntentProvider.get());
            return policy;
        }

        /**
         * Target of ingredientLinkPolicy(). It sets the ingredient intent and returns the same
         * policy.
         */
        public final IngredientLinkPolicy injectIngredientLinkPolicy(IngredientLinkPolicy policy) {
            IngredientLinkPolicy_MembersInjector.injectIngredientIntent(policy, (IngredientIntent) ingredientIntentProvider.get());
            return policy;
        }

        /**
         * The last of the factory-plus-inject accessors: a new challenge policy on every call,
         * completed by injectChallengeLinkPolicy.
         */
        public final ChallengeLinkPolicy challengeLinkPolicy() {
            return injectChallengeLinkPolicy(ChallengeLinkPolicy_Factory.newInstance());
        }
    }
}
