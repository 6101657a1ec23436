/*
 * Supplies activities with their dependencies at activity scope, drawing every repository,
 * tracker, navigator, URL and web setting from the singleton component held by the nested
 * component class. The overridden entry points receive a screen instance and either forward it to
 * a matching members method or return without touching it. The members methods pass one dependency
 * at a time to static inject helpers in the screen's own package, then hand the same instance
 * back. The only state is the two component references fixed at construction, so a component must
 * be built with both before any injection call, and within each method dependencies are passed in
 * statement order.
 */
package kr.co.dralero.valrazo.application;

import domain.CartBadgeRepository;
import domain.AccountRepository;
import domain.TermsRepository;
import domain.PaymentRepository;
import domain.NewsRepository;
import domain.CommunityRepository;
import domain.OrderRepository;
import domain.CommentRepository;
import domain.WalletRepository;
import domain.EventRepository;
import domain.BadgeRepository;
import domain.ReviewRepository;
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity;
import kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivity;
import kr.co.dralero.valrazo.presentation.category.category_explore.view.CategoryExploreActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityPopularActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventTermsActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventWebActivity;
import kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivity;
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity;
import kr.co.dralero.valrazo.presentation.link.InternalRequestActivity;
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity;
import kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity;
import kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity;
import kr.co.dralero.valrazo.presentation.search.BrandSearchActivity;
import kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertActivity;
import kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.AskEditActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CartActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderExchangeActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderReturnActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity;
import kr.co.dralero.valrazo.presentation.sign.signup.view.UserOptionSelectActivity;

/**
 * Abstract outer type that acts here only as a namespace for the nested component; it declares no
 * members of its own besides that class.
 */
public abstract class ActivityInjector {

    /*
     * Activity-scoped component: fills each activity's injected fields from the
     * singleton component's providers.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {
        /**
         * Always refers to this same instance. It is assigned by the field initialiser, which runs
         * before the constructor body, so it is already non-null while the constructor executes.
         */
        public final ActivityComponentImpl activityComponentImpl = this;
        /**
         * Source of every dependency handed out below. Each members method reaches it through
         * static accessors on SingletonComponentImpl, passing this reference as the argument.
         * Because it is final and set once, all injections made by one component draw on the same
         * singleton component.
         */
        public final SingletonComponentImpl singletonComponentImpl;
        /**
         * Parent component reference, stored once at construction and never reassigned afterwards.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Both arguments are stored exactly as given, and no null check is made here.
         */
        public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        /**
         * Empty body: CommunityPopularActivity receives no dependencies from this component, so
         * the call returns without changing the activity.
         */
        @Override
        public void injectCommunityPopularActivity(CommunityPopularActivity activity) {}

        /**
         * Passes two dependencies, the cart repository and then the user repository, each obtained
         * through its provider's get() at call time and cast to its domain type. Returns the same
         * activity it was given so the call can be chained.
         */
        public final BrandSearchProductActivity injectBrandSearchProductActivityMembers(BrandSearchProductActivity activity) {
            // The cast is checked at runtime. If the provider yields an object of another type, a
            // ClassCastException is thrown here and the user repository on the next line is never
            // passed.
            kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivityInjector.injectCartRepository(activity, (domain.CartRepository) SingletonComponentImpl.cartRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivityInjector.injectUserRepository(activity, (domain.UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Passes eight repositories in a fixed order: notice, news, order, user, event, message,
         * member, badge. Each comes from its own provider. A new dependency follows the same
         * pattern: one provider get(), one cast, one static inject call.
         */
        public final MyNewsActivity injectMyNewsActivityMembers(MyNewsActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivityInjector.injectNoticeRepository(activity, (domain.NoticeRepository) SingletonComponentImpl.noticeRepositoryProvider(singletonComponentImpl).get());
            // NewsRepository, OrderRepository, EventRepository and BadgeRepository are named
            // through the imports at the top, while the others spell out the domain package in
            // full. Both forms name types in the same package.
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivityInjector.injectNewsRepository(activity, (NewsRepository) SingletonComponentImpl.newsRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivityInjector.injectOrderRepository(activity, (OrderRepository) SingletonComponentImpl.orderRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivityInjector.injectUserRepository(activity, (domain.UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivityInjector.injectEventRepository(activity, (EventRepository) SingletonComponentImpl.eventRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivityInjector.injectMessageRepository(activity, (domain.MessageRepository) SingletonComponentImpl.messageRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivityInjector.injectMemberRepository(activity, (domain.MemberRepository) SingletonComponentImpl.memberRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivityInjector.injectBadgeRepository(activity, (BadgeRepository) SingletonComponentImpl.badgeRepositoryProvider(singletonComponentImpl).get());
            // Returns the argument itself, not a new object, so the caller keeps working with the
            // instance that has just been given its dependencies.
            return activity;
        }

        /**
         * Works in two layers. The two ShoppingWebActivityInjector calls supply the settings
         * shared by the shopping web screens, then WishListActivityInjector supplies five
         * screen-specific dependencies. The same two opening calls recur in the cart, order
         * cancel, catalog, complete, exchange and return methods.
         */
        public final WishListActivity injectWishListActivityMembers(WishListActivity activity) {
            // Web settings come from a direct static method rather than a provider, so there is no
            // get() and no cast. The method's declared return type is already what the inject
            // helper accepts.
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectWebSettings(activity, SingletonComponentImpl.shoppingWebSettings(singletonComponentImpl));
            // Every shopping web method in this class reads its base URL from this one provider
            // accessor, casting the result to String.
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectBaseUrl(activity, (String) SingletonComponentImpl.shoppingBaseUrlProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityInjector.injectCartRepository(activity, (domain.CartRepository) SingletonComponentImpl.cartRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityInjector.injectUserRepository(activity, (domain.UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityInjector.injectPaymentRepository(activity, (PaymentRepository) SingletonComponentImpl.paymentRepositoryProvider(singletonComponentImpl).get());
            // The link navigator and the marketing event tracker come from providers just as the
            // repositories do. They are passed after the three repositories.
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityInjector.injectLinkNavigator(activity,
                    (kr.co.dralero.valrazo.presentation.link.LinkNavigator) SingletonComponentImpl.linkNavigatorProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityInjector.injectMarketingEventTracker(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.MarketingEventTracker) SingletonComponentImpl.marketingEventTrackerProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Empty body: this screen takes nothing from the component.
         */
        @Override
        public void injectSRCHIngredientInsertActivity(SRCHIngredientInsertActivity activity) {}

        /**
         * Forwards to injectOldUserModifyActivityMembers and ignores its return value, which is
         * the same instance that was passed in.
         */
        @Override
        public void injectOldUserModifyActivity(OldUserModifyActivity activity) {
            injectOldUserModifyActivityMembers(activity);
        }

        /**
         * Delegates to the AwardDetailActivity members method; the value it returns is ignored.
         */
        @Override
        public void injectAwardDetailActivity(AwardDetailActivity activity) {
            injectAwardDetailActivityMembers(activity);
        }

        /**
         * The cart screen takes only the shared web settings, the base URL and a cart badge
         * repository. Unlike the wish list and catalog screens, it gets no cart repository.
         */
        public final CartActivity injectCartActivityMembers(CartActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectWebSettings(activity, SingletonComponentImpl.shoppingWebSettings(singletonComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectBaseUrl(activity, (String) SingletonComponentImpl.shoppingBaseUrlProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.CartActivityInjector.injectCartBadgeRepository(activity, (CartBadgeRepository) SingletonComponentImpl.cartBadgeRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Passes eight repositories in this order: cart, member, point, claim, coupon, user,
         * wallet, delivery. If a provider throws or a cast fails partway through, the ones before
         * it have already been passed and the ones after it are skipped.
         */
        public final MyShoppingActivity injectMyShoppingActivityMembers(MyShoppingActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityInjector.injectCartRepository(activity, (domain.CartRepository) SingletonComponentImpl.cartRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityInjector.injectMemberRepository(activity, (domain.MemberRepository) SingletonComponentImpl.memberRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityInjector.injectPointRepository(activity, (domain.PointRepository) SingletonComponentImpl.pointRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityInjector.injectClaimRepository(activity, (domain.ClaimRepository) SingletonComponentImpl.claimRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityInjector.injectCouponRepository(activity, (domain.CouponRepository) SingletonComponentImpl.couponRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityInjector.injectUserRepository(activity, (domain.UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityInjector.injectWalletRepository(activity, (WalletRepository) SingletonComponentImpl.walletRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityInjector.injectDeliveryRepository(activity, (domain.DeliveryRepository) SingletonComponentImpl.deliveryRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Passes four repositories and then a navigation helper. Like the web settings, the helper
         * comes from a direct static method rather than a provider, so it is neither fetched with
         * get() nor cast.
         */
        public final WithdrawalDefenseActivity injectWithdrawalDefenseActivityMembers(WithdrawalDefenseActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectPointRepository(activity, (domain.PointRepository) SingletonComponentImpl.pointRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectClaimRepository(activity, (domain.ClaimRepository) SingletonComponentImpl.claimRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectMemberRepository(activity, (domain.MemberRepository) SingletonComponentImpl.memberRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectAccountRepository(activity, (AccountRepository) SingletonComponentImpl.accountRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectNavigationHelper(activity, SingletonComponentImpl.navigationHelper(singletonComponentImpl));
            return activity;
        }

        /**
         * Forwards to the members method for this screen and drops the returned value.
         */
        @Override
        public void injectValraZoSimpleWebActivity(ValraZoSimpleWebActivity activity) {
            injectValraZoSimpleWebActivityMembers(activity);
        }

        /**
         * Empty body: no dependencies are passed to UserOptionSelectActivity.
         */
        @Override
        public void injectUserOptionSelectActivity(UserOptionSelectActivity activity) {}

        /**
         * Forwards to the EventWebActivity members method; the return value is discarded.
         */
        @Override
        public void injectEventWebActivity(EventWebActivity activity) {
            injectEventWebActivityMembers(activity);
        }

        /**
         * The marketing event tracker is passed last. It is fetched from the same provider
         * accessor as on the wish list and compatibility result screens.
         */
        public final CategoryExploreActivity injectCategoryExploreActivityMembers(CategoryExploreActivity activity) {
            kr.co.dralero.valrazo.presentation.category.category_explore.view.CategoryExploreActivityInjector.injectCategoryRepository(activity, (domain.CategoryRepository) SingletonComponentImpl.categoryRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.category.category_explore.view.CategoryExploreActivityInjector.injectUserRepository(activity, (domain.UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.category.category_explore.view.CategoryExploreActivityInjector.injectMarketingEventTracker(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.MarketingEventTracker) SingletonComponentImpl.marketingEventTrackerProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Two of the three values are plain strings, the review page URL and the review guide URL,
         * each cast from its own provider. The review repository is passed last.
         */
        public final MyWrittenReviewActivity injectMyWrittenReviewActivityMembers(MyWrittenReviewActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivityInjector.injectMyReviewUrl(activity, (String) SingletonComponentImpl.myReviewUrlProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivityInjector.injectReviewGuideUrl(activity, (String) SingletonComponentImpl.reviewGuideUrlProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivityInjector.injectReviewRepository(activity, (ReviewRepository) SingletonComponentImpl.reviewRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Shares the account repository provider with the withdrawal defense, withdrawal reason
         * and compatibility result screens, so all of them obtain it through the same accessor.
         */
        public final WithdrawalNoticeActivity injectWithdrawalNoticeActivityMembers(WithdrawalNoticeActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivityInjector.injectTermsRepository(activity, (TermsRepository) SingletonComponentImpl.termsRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivityInjector.injectAccountRepository(activity, (AccountRepository) SingletonComponentImpl.accountRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivityInjector.injectWithdrawalRepository(activity, (domain.WithdrawalRepository) SingletonComponentImpl.withdrawalRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to the BrandSearchActivity members method and ignores the result.
         */
        @Override
        public void injectBrandSearchActivity(BrandSearchActivity activity) {
            injectBrandSearchActivityMembers(activity);
        }

        /**
         * Forwards to injectOrderReturnActivityMembers near the end of the class. That method
         * passes the web settings, the base URL, a claim repository and an order history
         * repository.
         */
        @Override
        public void injectOrderReturnActivity(OrderReturnActivity activity) {
            injectOrderReturnActivityMembers(activity);
        }

        /**
         * Forwards to the VoteWriteActivity members method; the returned reference is discarded.
         */
        @Override
        public void injectVoteWriteActivity(VoteWriteActivity activity) {
            injectVoteWriteActivityMembers(activity);
        }

        /**
         * Passes seven values, with the screen tracker first. The tracker's type lives in the
         * tracking package rather than domain; the remaining six are community, block, board,
         * post, comment and board notice repositories.
         */
        public final CommunityBoardListActivity injectCommunityBoardListActivityMembers(CommunityBoardListActivity activity) {
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivityInjector.injectScreenTracker(activity, (tracking.ScreenTracker) SingletonComponentImpl.screenTrackerProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivityInjector.injectCommunityRepository(activity, (CommunityRepository) SingletonComponentImpl.communityRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivityInjector.injectBlockRepository(activity, (domain.BlockRepository) SingletonComponentImpl.blockRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivityInjector.injectBoardRepository(activity, (domain.BoardRepository) SingletonComponentImpl.boardRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivityInjector.injectPostRepository(activity, (domain.PostRepository) SingletonComponentImpl.postRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivityInjector.injectCommentRepository(activity, (CommentRepository) SingletonComponentImpl.commentRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivityInjector.injectBoardNoticeRepository(activity, (domain.BoardNoticeRepository) SingletonComponentImpl.boardNoticeRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Passes one dependency, the profile repository. This is the method that
         * injectOldUserModifyActivity forwards to.
         */
        public final OldUserModifyActivity injectOldUserModifyActivityMembers(OldUserModifyActivity activity) {
            kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyActivityInjector.injectProfileRepository(activity, (domain.ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * The link navigator is passed first, followed by the account repository and the
         * withdrawal reason repository.
         */
        public final WithdrawalReasonActivity injectWithdrawalReasonActivityMembers(WithdrawalReasonActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivityInjector.injectLinkNavigator(activity,
                    (kr.co.dralero.valrazo.presentation.link.LinkNavigator) SingletonComponentImpl.linkNavigatorProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivityInjector.injectAccountRepository(activity, (AccountRepository) SingletonComponentImpl.accountRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivityInjector.injectWithdrawalReasonRepository(activity, (domain.WithdrawalReasonRepository) SingletonComponentImpl.withdrawalReasonRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to the MakeupGiveawayActivity members method and drops its return value.
         */
        @Override
        public void injectMakeupGiveawayActivity(MakeupGiveawayActivity activity) {
            injectMakeupGiveawayActivityMembers(activity);
        }

        /**
         * Forwards to the EventApplyHistoryActivity members method.
         */
        @Override
        public void injectEventApplyHistoryActivity(EventApplyHistoryActivity activity) {
            injectEventApplyHistoryActivityMembers(activity);
        }

        /**
         * Forwards to the InternalRequestActivity members method; the value it returns is not
         * used.
         */
        @Override
        public void injectInternalRequestActivity(InternalRequestActivity activity) {
            injectInternalRequestActivityMembers(activity);
        }

        /**
         * Uses the same board, comment, block and community providers as the board list screen. It
         * adds a my-post repository and takes no post, board notice or screen tracker dependency.
         */
        public final CommunityMyListActivity injectCommunityMyListActivityMembers(CommunityMyListActivity activity) {
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivityInjector.injectBoardRepository(activity, (domain.BoardRepository) SingletonComponentImpl.boardRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivityInjector.injectCommentRepository(activity, (CommentRepository) SingletonComponentImpl.commentRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivityInjector.injectMyPostRepository(activity, (domain.MyPostRepository) SingletonComponentImpl.myPostRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivityInjector.injectBlockRepository(activity, (domain.BlockRepository) SingletonComponentImpl.blockRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivityInjector.injectCommunityRepository(activity, (CommunityRepository) SingletonComponentImpl.communityRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Has the same shape as the exchange and return methods: shared web settings and base URL,
         * then a claim repository and an order history repository, in that order.
         */
        public final OrderCancelActivity injectOrderCancelActivityMembers(OrderCancelActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectWebSettings(activity, SingletonComponentImpl.shoppingWebSettings(singletonComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectBaseUrl(activity, (String) SingletonComponentImpl.shoppingBaseUrlProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivityInjector.injectClaimRepository(activity, (domain.ClaimRepository) SingletonComponentImpl.claimRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivityInjector.injectOrderHistoryRepository(activity, (domain.OrderHistoryRepository) SingletonComponentImpl.orderHistoryRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Unlike the inject methods, builds and returns a new HomeLinkHandler on every call.
         * Nothing is cached, so two calls yield two separate handlers. The constructor arguments
         * are, in order, the link navigator, the navigation helper and the home repository.
         */
        public final kr.co.dralero.valrazo.presentation.home.view.HomeLinkHandler homeLinkHandler() {
            return new kr.co.dralero.valrazo.presentation.home.view.HomeLinkHandler((kr.co.dralero.valrazo.presentation.link.LinkNavigator) SingletonComponentImpl.linkNavigatorProvider(singletonComponentImpl)
                    .get(), SingletonComponentImpl.navigationHelper(singletonComponentImpl), (domain.HomeRepository) SingletonComponentImpl.homeRepositoryProvider(singletonComponentImpl).get());
        }

        /**
         * Forwards to the ValraZoPlusActivity members method; the returned activity is ignored.
         */
        @Override
        public void injectValraZoPlusActivity(ValraZoPlusActivity activity) {
            injectValraZoPlusActivityMembers(activity);
        }

        /**
         * Forwards to the EventTermsActivity members method.
         */
        @Override
        public void injectEventTermsActivity(EventTermsActivity activity) {
            injectEventTermsActivityMembers(activity);
        }

        /**
         * Forwards to the SearchRecentlyViewedActivity members method and discards the return
         * value.
         */
        @Override
        public void injectSearchRecentlyViewedActivity(SearchRecentlyViewedActivity activity) {
            injectSearchRecentlyViewedActivityMembers(activity);
        }

        /**
         * Passes the marketing event tracker, the account repository, the screen tracker and the
         * compatibility repository, in that order. The two trackers come from different providers
         * and have different types.
         */
        public final CompatibilityResultActivity injectCompatibilityResultActivityMembers(CompatibilityResultActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivityInjector.injectMarketingEventTracker(activity,
                    (kr.co.dralero.valrazo.presentation.thirdparty.braze.MarketingEventTracker) SingletonComponentImpl.marketingEventTrackerProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivityInjector.injectAccountRepository(activity, (AccountRepository) SingletonComponentImpl.accountRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivityInjector.injectScreenTracker(activity, (tracking.ScreenTracker) SingletonComponentImpl.screenTrackerProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivityInjector.injectCompatibilityRepository(activity, (domain.CompatibilityRepository) SingletonComponentImpl.compatibilityRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * After the shared web settings and base URL, passes the order, order history and cart
         * repositories. This is the only shopping web method here that takes both an order
         * repository and a cart repository.
         */
        public final OrderCatalogActivity injectOrderCatalogActivityMembers(OrderCatalogActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectWebSettings(activity, SingletonComponentImpl.shoppingWebSettings(singletonComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectBaseUrl(activity, (String) SingletonComponentImpl.shoppingBaseUrlProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivityInjector.injectOrderRepository(activity, (OrderRepository) SingletonComponentImpl.orderRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivityInjector.injectOrderHistoryRepository(activity, (domain.OrderHistoryRepository) SingletonComponentImpl.orderHistoryRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivityInjector.injectCartRepository(activity, (domain.CartRepository) SingletonComponentImpl.cartRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to the AfterCompleteSignUpActivity members method.
         */
        @Override
        public void injectAfterCompleteSignUpActivity(AfterCompleteSignUpActivity activity) {
            injectAfterCompleteSignUpActivityMembers(activity);
        }

        /**
         * Forwards to the RecommendationHerbActivity members method and ignores its result.
         */
        @Override
        public void injectRecommendationHerbActivity(RecommendationHerbActivity activity) {
            injectRecommendationHerbActivityMembers(activity);
        }

        /**
         * Forwards to the AwardProductListActivity members method.
         */
        @Override
        public void injectAwardProductListActivity(AwardProductListActivity activity) {
            injectAwardProductListActivityMembers(activity);
        }

        /**
         * After the shared web settings and base URL, passes the purchase tracker and then the
         * user, payment and order history repositories, with the link navigator last. The payment
         * repository provider is also used by the wish list screen.
         */
        public final CompleteActivity injectCompleteActivityMembers(CompleteActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectWebSettings(activity, SingletonComponentImpl.shoppingWebSettings(singletonComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectBaseUrl(activity, (String) SingletonComponentImpl.shoppingBaseUrlProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityInjector.injectPurchaseTracker(activity, (purchase.PurchaseTracker) SingletonComponentImpl.purchaseTrackerProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityInjector.injectUserRepository(activity, (domain.UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityInjector.injectPaymentRepository(activity, (PaymentRepository) SingletonComponentImpl.paymentRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityInjector.injectOrderHistoryRepository(activity, (domain.OrderHistoryRepository) SingletonComponentImpl.orderHistoryRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityInjector.injectLinkNavigator(activity,
                    (kr.co.dralero.valrazo.presentation.link.LinkNavigator) SingletonComponentImpl.linkNavigatorProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Same four steps as the cancel and return methods: web settings, base URL, claim
         * repository, order history repository.
         */
        public final OrderExchangeActivity injectOrderExchangeActivityMembers(OrderExchangeActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectWebSettings(activity, SingletonComponentImpl.shoppingWebSettings(singletonComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectBaseUrl(activity, (String) SingletonComponentImpl.shoppingBaseUrlProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderExchangeActivityInjector.injectClaimRepository(activity, (domain.ClaimRepository) SingletonComponentImpl.claimRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderExchangeActivityInjector.injectOrderHistoryRepository(activity, (domain.OrderHistoryRepository) SingletonComponentImpl.orderHistoryRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Forwards to the SubscribingEditorActivity members method; the returned reference is
         * dropped.
         */
        @Override
        public void injectSubscribingEditorActivity(SubscribingEditorActivity activity) {
            injectSubscribingEditorActivityMembers(activity);
        }

        /**
         * Forwards to the AskEditActivity members method.
         */
        @Override
        public void injectAskEditActivity(AskEditActivity activity) {
            injectAskEditActivityMembers(activity);
        }

        /**
         * Empty body: PointListActivity gets nothing from this component.
         */
        @Override
        public void injectPointListActivity(PointListActivity activity) {}

        /**
         * Receives neither the shopping web settings nor the base URL, only the screen tracker and
         * the link navigator.
         */
        public final ConceptPlanningWebActivity injectConceptPlanningWebActivityMembers(ConceptPlanningWebActivity activity) {
            kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivityInjector.injectScreenTracker(activity, (tracking.ScreenTracker) SingletonComponentImpl.screenTrackerProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivityInjector.injectLinkNavigator(activity,
                    (kr.co.dralero.valrazo.presentation.link.LinkNavigator) SingletonComponentImpl.linkNavigatorProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * The members method that injectOrderReturnActivity forwards to. Its steps match the
         * cancel and exchange methods exactly.
         */
        public final OrderReturnActivity injectOrderReturnActivityMembers(OrderReturnActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectWebSettings(activity, SingletonComponentImpl.shoppingWebSettings(singletonComponentImpl));
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityInjector.injectBaseUrl(activity, (String) SingletonComponentImpl.shoppingBaseUrlProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderReturnActivityInjector.injectClaimRepository(activity, (domain.ClaimRepository) SingletonComponentImpl.claimRepositoryProvider(singletonComponentImpl).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderReturnActivityInjector.injectOrderHistoryRepository(activity, (domain.OrderHistoryRepository) SingletonComponentImpl.orderHistoryRepositoryProvider(singletonComponentImpl).get());
            // Returns the argument itself; the override that calls this method ignores the result.
            return activity;
        }
    }
}
