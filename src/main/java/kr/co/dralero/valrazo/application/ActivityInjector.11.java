/*
 * Builds the objects handed out by a view-model component. A ViewModelComponent keeps a reference
 * to AppComponentImpl, and each call to one of its use-case methods constructs a new use-case
 * object. The dependency comes from a static AppComponentImpl accessor that takes that reference.
 * Most repositories come through a Provider whose get() result is cast to the type the constructor
 * expects. A few values come straight from accessors such as logRepository, pointRepository,
 * productDetailRepository, userReviewUseCase and ioDispatcher, without a cast. Separately, a()
 * gathers the component's public Provider fields into a 214-entry immutable map keyed by
 * ViewModelKeys constants, b() contributes an empty map, and nothing is cached between calls.
 */
package kr.co.dralero.valrazo.application;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import kr.co.dralero.valrazo.data.user.UserRepository;

/**
 * Abstract and with no members of its own other than the nested component, so code reaches that
 * component as ActivityInjector.ViewModelComponent and never instantiates the outer class.
 */
public abstract class ActivityInjector {

    /**
     * Final subclass of BaseComponent that overrides a() and b() and adds factory methods for use
     * cases. It holds no repository or use case itself; every dependency is fetched through the
     * AppComponentImpl passed to its constructor at the moment a factory method runs.
     */
    public static final class ViewModelComponent extends BaseComponent {
        /**
         * These Provider fields are public and non-final, and nothing in this class assigns them,
         * so after construction they hold null. a() reads them when it is called, and Guava's
         * ImmutableMap.Builder.put throws NullPointerException on a null value. Every field
         * referenced in a() must therefore be assigned before a() runs. Their declaration order
         * here has no effect; entry order comes from the put chain in a().
         */
        public Provider viewModelProvider24;
        public Provider viewModelProvider76;
        public Provider viewModelProvider128;
        public Provider viewModelProvider180;
        public Provider viewModelProvider25;
        public Provider viewModelProvider77;
        public Provider viewModelProvider129;
        public Provider viewModelProvider181;
        public Provider viewModelProvider26;
        public Provider viewModelProvider78;
        public Provider viewModelProvider130;
        public Provider viewModelProvider182;
        public Provider viewModelProvider27;
        public Provider viewModelProvider79;
        public Provider viewModelProvider131;
        public Provider viewModelProvider183;
        public Provider viewModelProvider28;
        public Provider viewModelProvider80;
        public Provider viewModelProvider132;
        public Provider viewModelProvider184;
        public Provider viewModelProvider29;
        public Provider viewModelProvider81;
        public Provider viewModelProvider133;
        public Provider viewModelProvider185;
        public Provider viewModelProvider30;
        public Provider viewModelProvider82;
        public Provider viewModelProvider134;
        public Provider viewModelProvider186;
        public Provider viewModelProvider31;
        public Provider viewModelProvider83;
        public Provider viewModelProvider135;
        public Provider viewModelProvider187;
        public Provider viewModelProvider32;
        public Provider viewModelProvider84;
        public Provider viewModelProvider136;
        public Provider viewModelProvider188;
        public Provider viewModelProvider33;
        public Provider viewModelProvider85;
        public Provider viewModelProvider137;
        public Provider viewModelProvider189;
        public Provider viewModelProvider34;
        public Provider viewModelProvider86;
        public Provider viewModelProvider138;
        public Provider viewModelProvider190;
        public Provider viewModelProvider35;
        public Provider viewModelProvider87;
        public Provider viewModelProvider139;
        public Provider viewModelProvider191;
        public Provider viewModelProvider36;
        public Provider viewModelProvider88;
        public Provider viewModelProvider140;
        public Provider viewModelProvider192;
        public Provider viewModelProvider37;
        public Provider viewModelProvider89;
        public Provider viewModelProvider141;
        public Provider viewModelProvider193;
        public Provider viewModelProvider38;
        public Provider viewModelProvider90;
        public Provider viewModelProvider142;
        public Provider viewModelProvider194;
        public Provider viewModelProvider39;
        public Provider viewModelProvider91;
        public Provider viewModelProvider143;
        public Provider viewModelProvider195;
        public Provider viewModelProvider40;
        public Provider viewModelProvider92;
        public Provider viewModelProvider144;
        public Provider viewModelProvider196;
        public Provider viewModelProvider41;
        public Provider viewModelProvider93;
        public Provider viewModelProvider145;
        public Provider viewModelProvider197;
        public Provider viewModelProvider42;
        public Provider viewModelProvider94;
        public Provider viewModelProvider146;
        public Provider viewModelProvider198;
        public Provider viewModelProvider43;
        public Provider viewModelProvider95;
        public Provider viewModelProvider147;
        public Provider viewModelProvider199;
        public Provider viewModelProvider44;
        public Provider viewModelProvider96;
        public Provider viewModelProvider148;
        public Provider viewModelProvider200;
        public Provider viewModelProvider45;
        public Provider viewModelProvider97;
        public Provider viewModelProvider149;
        public Provider viewModelProvider201;
        public Provider viewModelProvider46;
        public Provider viewModelProvider98;
        public Provider viewModelProvider150;
        public Provider viewModelProvider202;
        public Provider viewModelProvider47;
        public Provider viewModelProvider99;
        public Provider viewModelProvider151;
        public Provider viewModelProvider203;
        public Provider viewModelProvider48;
        public Provider viewModelProvider100;
        public Provider viewModelProvider152;
        public Provider viewModelProvider204;
        public Provider viewModelProvider49;
        public Provider viewModelProvider101;
        public Provider viewModelProvider153;
        public Provider viewModelProvider205;
        public Provider viewModelProvider50;
        public Provider viewModelProvider102;
        public Provider viewModelProvider154;
        public Provider viewModelProvider206;
        public Provider viewModelProvider51;
        public Provider viewModelProvider103;
        public Provider viewModelProvider155;
        public Provider viewModelProvider207;
        public Provider viewModelProvider52;
        public Provider viewModelProvider104;
        public Provider viewModelProvider156;
        public Provider viewModelProvider208;
        public Provider viewModelProvider1;
        public Provider viewModelProvider53;
        public Provider viewModelProvider105;
        public Provider viewModelProvider157;
        public Provider viewModelProvider209;
        public Provider viewModelProvider2;
        public Provider viewModelProvider54;
        public Provider viewModelProvider106;
        public Provider viewModelProvider158;
        public Provider viewModelProvider210;
        public Provider viewModelProvider3;
        public Provider viewModelProvider55;
        public Provider viewModelProvider107;
        public Provider viewModelProvider159;
        public Provider viewModelProvider211;
        public Provider viewModelProvider4;
        public Provider viewModelProvider56;
        public Provider viewModelProvider108;
        public Provider viewModelProvider160;
        public Provider viewModelProvider212;
        public Provider viewModelProvider5;
        public Provider viewModelProvider57;
        public Provider viewModelProvider109;
        public Provider viewModelProvider161;
        public Provider viewModelProvider213;
        public Provider viewModelProvider6;
        public Provider viewModelProvider58;
        public Provider viewModelProvider110;
        public Provider viewModelProvider162;
        public Provider viewModelProvider214;
        public Provider viewModelProvider7;
        public Provider viewModelProvider59;
        public Provider viewModelProvider111;
        public Provider viewModelProvider163;
        public Provider viewModelProvider8;
        public Provider viewModelProvider15;
        public Provider viewModelProvider173;
        public Provider viewModelProvider178;
        /**
         * Final and set once in the constructor. Each repository-backed factory passes it to a
         * static AppComponentImpl accessor, so it is the component's only route to repositories,
         * dispatchers and shared use cases.
         */
        public final AppComponentImpl appComponent;

        /**
         * Only stores the parent component. It resolves no repository and sets no Provider field,
         * so building the component is cheap, and a null argument is stored unchecked until a
         * factory method first hands it to an accessor.
         */
        public ViewModelComponent(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Two steps: contentRepositoryProvider(appComponent) returns a Provider, then get() yields
         * the repository, which is cast to contentdata.ContentRepository. If the bound object is
         * of another type, the cast throws ClassCastException here, at call time rather than at
         * construction.
         */
        public final contentdomain.GetContentUseCase getContentUseCase() {
            return new contentdomain.GetContentUseCase((contentdata.ContentRepository) AppComponentImpl.contentRepositoryProvider(appComponent).get());
        }

        /**
         * This factory and getSearchSuggestionUseCase both read searchRepositoryProvider and apply
         * the same cast. Each call still wraps whatever get() returns in a newly created use case,
         * so use-case instances are never shared between callers.
         */
        public final kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultUseCase getSearchResultUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultUseCase((searchdata.SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get());
        }

        /**
         * Reads searchHistoryRepositoryProvider, the same accessor used by getSearchHistoryUseCase
         * and deleteSearchHistoryUseCase, but casts to keyword.KeywordRepository. The object that
         * provider yields must therefore be of both types, or this method and the two history
         * methods cannot all succeed.
         */
        public final keyword.GetKeywordUseCase getKeywordUseCase() {
            return new keyword.GetKeywordUseCase((keyword.KeywordRepository) AppComponentImpl.searchHistoryRepositoryProvider(appComponent).get());
        }

        /**
         * Cast to searchhistory.SearchHistoryRepository; deleteSearchHistoryUseCase makes the
         * identical cast on the identical accessor, so reading and deleting history go through one
         * binding and a change to it affects both.
         */
        public final kr.co.dralero.valrazo.domain.search.usecase.GetSearchHistoryUseCase getSearchHistoryUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.GetSearchHistoryUseCase((searchhistory.SearchHistoryRepository) AppComponentImpl.searchHistoryRepositoryProvider(appComponent).get());
        }

        /**
         * Shares myPageRepositoryProvider with getMyPageMenuUseCase, while the other my-page
         * factories (profile, user, update profile) are built on the user repository provider
         * instead.
         */
        public final kr.co.dralero.valrazo.domain.mypage.GetMyPageUseCase getMyPageUseCase() {
            return new kr.co.dralero.valrazo.domain.mypage.GetMyPageUseCase((mypagedata.MyPageRepository) AppComponentImpl.myPageRepositoryProvider(appComponent).get());
        }

        /**
         * shoppingRepositoryProvider is cast here to productdetaildata.ProductShoppingRepository
         * and in getShoppingProductUseCase to the data-layer ShoppingRepository. The single
         * provided object has to pass both casts for both factories to work.
         */
        public final kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductShoppingInfoUseCase getProductShoppingInfoUseCase() {
            return new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductShoppingInfoUseCase((productdetaildata.ProductShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get());
        }

        /**
         * Resolves the banner repository through its provider on every call; the component keeps
         * no reference to it between calls.
         */
        public final bannerdomain.GetBannerUseCase getBannerUseCase() {
            return new bannerdomain.GetBannerUseCase((bannerdata.BannerRepository) AppComponentImpl.bannerRepositoryProvider(appComponent).get());
        }

        /**
         * Same provider and cast as getContentUseCase; only the use-case class differs.
         */
        public final contentdomain.GetContentListUseCase getContentListUseCase() {
            return new contentdomain.GetContentListUseCase((contentdata.ContentRepository) AppComponentImpl.contentRepositoryProvider(appComponent).get());
        }

        public final searchdomain.GetSearchSuggestionUseCase getSearchSuggestionUseCase() {
            return new searchdomain.GetSearchSuggestionUseCase((searchdata.SearchRepository) AppComponentImpl.searchRepositoryProvider(appComponent).get());
        }

        /**
         * The chain is split across two lines only for length. It is still one provider lookup,
         * one get() and one cast, like the neighbouring factories.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductUseCase getShoppingProductUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent)
                    .get());
        }

        /**
         * getVotesUseCase, getVoteDetailUseCase and submitVoteUseCase all read
         * votesRepositoryProvider with the same cast; only submitVoteUseCase also receives a
         * dispatcher.
         */
        public final kr.co.dralero.valrazo.domain.votes.usecase.GetVotesUseCase getVotesUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.GetVotesUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        /**
         * Shares accountRepositoryProvider and its cast with updateAccountUseCase further down, so
         * reads and updates of accounts use one binding.
         */
        public final accountdomain.GetAccountUseCase getAccountUseCase() {
            return new accountdomain.GetAccountUseCase((accountdata.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get());
        }

        /**
         * Three coupon factories (get, list, download) cast the same provider result to
         * coupondata.CouponRepository.
         */
        public final coupondomain.GetCouponUseCase getCouponUseCase() {
            return new coupondomain.GetCouponUseCase((coupondata.CouponRepository) AppComponentImpl.couponRepositoryProvider(appComponent).get());
        }

        /**
         * The two content readers and this updater all cast contentRepositoryProvider's result to
         * the same type. Rebinding that provider changes all three at once.
         */
        public final contentdomain.UpdateContentUseCase updateContentUseCase() {
            return new contentdomain.UpdateContentUseCase((contentdata.ContentRepository) AppComponentImpl.contentRepositoryProvider(appComponent).get());
        }

        /**
         * The only factory that reads configRepositoryProvider.
         */
        public final configdomain.GetConfigUseCase getConfigUseCase() {
            return new configdomain.GetConfigUseCase((configdata.ConfigRepository) AppComponentImpl.configRepositoryProvider(appComponent).get());
        }

        /**
         * Unlike the repository-backed factories, the review use cases receive the value of
         * AppComponentImpl.userReviewUseCase(appComponent) directly. There is no Provider.get()
         * and no cast, so the argument's type is checked by the compiler rather than at run time.
         */
        public final kr.co.dralero.valrazo.domain.review.usecase.GetReviewUseCase getReviewUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.GetReviewUseCase(AppComponentImpl.userReviewUseCase(appComponent));
        }

        /**
         * Shares noticeRepositoryProvider and its cast with getNoticeListUseCase.
         */
        public final noticedomain.GetNoticeUseCase getNoticeUseCase() {
            return new noticedomain.GetNoticeUseCase((noticedata.NoticeRepository) AppComponentImpl.noticeRepositoryProvider(appComponent).get());
        }

        /**
         * Deletion uses the same history accessor and cast as getSearchHistoryUseCase, and is
         * built anew per call like the reader.
         */
        public final kr.co.dralero.valrazo.domain.search.usecase.DeleteSearchHistoryUseCase deleteSearchHistoryUseCase() {
            return new kr.co.dralero.valrazo.domain.search.usecase.DeleteSearchHistoryUseCase((searchhistory.SearchHistoryRepository) AppComponentImpl.searchHistoryRepositoryProvider(appComponent).get());
        }

        public final coupondomain.GetCouponListUseCase getCouponListUseCase() {
            return new coupondomain.GetCouponListUseCase((coupondata.CouponRepository) AppComponentImpl.couponRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase getVoteDetailUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get());
        }

        /**
         * Reads userAccountRepositoryProvider, a different accessor from the
         * userRepositoryProvider used by the other user factories, and casts it to
         * userdomain.UserAccountRepository.
         */
        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserAccountUseCase getUserAccountUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserAccountUseCase((userdomain.UserAccountRepository) AppComponentImpl.userAccountRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.review.usecase.GetReviewListUseCase getReviewListUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.GetReviewListUseCase(AppComponentImpl.userReviewUseCase(appComponent));
        }

        public final noticedomain.GetNoticeListUseCase getNoticeListUseCase() {
            return new noticedomain.GetNoticeListUseCase((noticedata.NoticeRepository) AppComponentImpl.noticeRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.review.usecase.LikeReviewUseCase likeReviewUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.LikeReviewUseCase(AppComponentImpl.userReviewUseCase(appComponent));
        }

        /**
         * Same coupon binding as the get and list factories.
         */
        public final coupondomain.DownloadCouponUseCase downloadCouponUseCase() {
            return new coupondomain.DownloadCouponUseCase((coupondata.CouponRepository) AppComponentImpl.couponRepositoryProvider(appComponent).get());
        }

        /**
         * Arguments are evaluated left to right: the votes repository is resolved and cast first,
         * then ioDispatcher(appComponent) is fetched. If the cast throws, the dispatcher is never
         * requested and no use case is built.
         */
        public final kr.co.dralero.valrazo.domain.votes.usecase.SubmitVoteUseCase submitVoteUseCase() {
            return new kr.co.dralero.valrazo.domain.votes.usecase.SubmitVoteUseCase((votesdata.VotesRepository) AppComponentImpl.votesRepositoryProvider(appComponent).get(), AppComponentImpl.ioDispatcher(appComponent));
        }

        /**
         * Reads shoppingProductRepositoryProvider, which is distinct from the
         * shoppingRepositoryProvider used by getShoppingProductUseCase, and casts to
         * shoppingdomain.ShoppingProductRepository.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductListUseCase getShoppingProductListUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingProductListUseCase((shoppingdomain.ShoppingProductRepository) AppComponentImpl.shoppingProductRepositoryProvider(appComponent).get());
        }

        /**
         * Wraps userReviewUseCase(appComponent) without a cast, like the other review factories.
         */
        public final kr.co.dralero.valrazo.domain.review.usecase.GetReviewDetailUseCase getReviewDetailUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.GetReviewDetailUseCase(AppComponentImpl.userReviewUseCase(appComponent));
        }

        /**
         * userRepositoryProvider is cast to userdomain.UserInfoRepository here and in thirteen
         * factories in all. getAccountUserUseCase, getUserSkinUseCase and getLoginUserUseCase cast
         * it to UserRepository instead, so the one provided object must pass both casts.
         */
        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase getUserInfoUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * The only factory that reads eventRepositoryProvider.
         */
        public final eventdomain.GetEventUseCase getEventUseCase() {
            return new eventdomain.GetEventUseCase((eventdata.EventRepository) AppComponentImpl.eventRepositoryProvider(appComponent).get());
        }

        /**
         * Although it belongs to accountdomain, it takes userRepositoryProvider, not
         * accountRepositoryProvider, and applies the UserRepository cast.
         */
        public final accountdomain.GetAccountUserUseCase getAccountUserUseCase() {
            return new accountdomain.GetAccountUserUseCase((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * logRepository(appComponent) is a direct accessor, so its result is passed without
         * Provider.get() or a cast. sendEventLogUseCase takes the same accessor.
         */
        public final logdomain.SendLogUseCase sendLogUseCase() {
            return new logdomain.SendLogUseCase(AppComponentImpl.logRepository(appComponent));
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserProfileUseCase getUserProfileUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserProfileUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * The only factory that reads homeRepositoryProvider.
         */
        public final kr.co.dralero.valrazo.domain.home.usecase.GetHomeUseCase getHomeUseCase() {
            return new kr.co.dralero.valrazo.domain.home.usecase.GetHomeUseCase((homedata.HomeRepository) AppComponentImpl.homeRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.UpdateUserProfileUseCase updateUserProfileUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.UpdateUserProfileUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * A profiledomain use case built on the user-info cast of userRepositoryProvider rather
         * than on a profile-specific repository.
         */
        public final profiledomain.GetProfileUseCase getProfileUseCase() {
            return new profiledomain.GetProfileUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * Takes the dispatcher as a second argument, after the repository, like submitVoteUseCase.
         * The repository here is the user provider cast to UserRepository, not the skin repository
         * used by getSkinUseCase.
         */
        public final skindomain.GetUserSkinUseCase getUserSkinUseCase() {
            return new skindomain.GetUserSkinUseCase((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), AppComponentImpl.ioDispatcher(appComponent));
        }

        /**
         * Same direct logRepository accessor as sendLogUseCase; the two log use cases differ only
         * in class.
         */
        public final logdomain.SendEventLogUseCase sendEventLogUseCase() {
            return new logdomain.SendEventLogUseCase(AppComponentImpl.logRepository(appComponent));
        }

        /**
         * productDetailRepository(appComponent) is passed straight through with no Provider.get()
         * or cast, unlike the shopping repository used by getProductShoppingInfoUseCase.
         */
        public final kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase getProductDetailUseCase() {
            return new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase(AppComponentImpl.productDetailRepository(appComponent));
        }

        /**
         * Wraps the same userReviewUseCase value as the other review factories, with no cast.
         */
        public final kr.co.dralero.valrazo.domain.review.usecase.DeleteReviewUseCase deleteReviewUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.DeleteReviewUseCase(AppComponentImpl.userReviewUseCase(appComponent));
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.UpdateUserInfoUseCase updateUserInfoUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.UpdateUserInfoUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.mypage.GetMyPageProfileUseCase getMyPageProfileUseCase() {
            return new kr.co.dralero.valrazo.domain.mypage.GetMyPageProfileUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * getSkinUseCase and getSkinTypeUseCase both cast skinRepositoryProvider's result to
         * skindata.SkinRepository.
         */
        public final skindomain.GetSkinUseCase getSkinUseCase() {
            return new skindomain.GetSkinUseCase((skindata.SkinRepository) AppComponentImpl.skinRepositoryProvider(appComponent).get());
        }

        /**
         * The four point factories (get, history, use, earn) each take
         * pointRepository(appComponent) directly rather than through a Provider.
         */
        public final pointdomain.GetPointUseCase getPointUseCase() {
            return new pointdomain.GetPointUseCase(AppComponentImpl.pointRepository(appComponent));
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserSettingsUseCase getUserSettingsUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserSettingsUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.review.usecase.UpdateReviewUseCase updateReviewUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.UpdateReviewUseCase(AppComponentImpl.userReviewUseCase(appComponent));
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.GetUserStatusUseCase getUserStatusUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserStatusUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        public final kr.co.dralero.valrazo.domain.mypage.UpdateMyPageProfileUseCase updateMyPageProfileUseCase() {
            return new kr.co.dralero.valrazo.domain.mypage.UpdateMyPageProfileUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * Composite: calls getSkinTypeUseCase() and then getSkinDiagnosisUseCase() on this
         * component, in that order. Each profile use case therefore gets a newly built skin-type
         * child, and skinRepositoryProvider is consulted at least once per call.
         */
        public final skindomain.GetSkinProfileUseCase getSkinProfileUseCase() {
            return new skindomain.GetSkinProfileUseCase(getSkinTypeUseCase(), getSkinDiagnosisUseCase());
        }

        public final pointdomain.GetPointHistoryUseCase getPointHistoryUseCase() {
            return new pointdomain.GetPointHistoryUseCase(AppComponentImpl.pointRepository(appComponent));
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.UpdateUserSettingsUseCase updateUserSettingsUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.UpdateUserSettingsUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * Composite of three use cases built by this component, evaluated left to right: summary,
         * then update, then image. The updateReviewUseCase() instance made here is separate from
         * any returned by a direct call, though both wrap the value of
         * userReviewUseCase(appComponent).
         */
        public final kr.co.dralero.valrazo.domain.review.ReviewUseCases getReviewUseCases() {
            return new kr.co.dralero.valrazo.domain.review.ReviewUseCases(getReviewSummaryUseCase(), updateReviewUseCase(), getReviewImageUseCase());
        }

        public final kr.co.dralero.valrazo.domain.user.usecase.UpdateUserStatusUseCase updateUserStatusUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.UpdateUserStatusUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * Shares pointRepository(appComponent) with the other point factories.
         */
        public final pointdomain.UsePointUseCase usePointUseCase() {
            return new pointdomain.UsePointUseCase(AppComponentImpl.pointRepository(appComponent));
        }

        // Maps each view model key to the provider that creates that view model.
        @Override
        public Map a() {
            // The builder receives 214 puts in key order from 1 to 214. The expected size is only
            // a capacity hint, so adding or removing an entry still works even if the hint is not
            // updated. Guava's build() throws IllegalArgumentException if two puts share a key,
            // and put throws NullPointerException on a null key or provider. A new map is built on
            // every call and passed to LazyClassKeyMap.b.
            return LazyClassKeyMap.b(ImmutableMap.builderWithExpectedSize(214)
                    .put(ViewModelKeys.viewModelKey1, viewModelProvider1).put(ViewModelKeys.viewModelKey2, viewModelProvider2)
                    .put(ViewModelKeys.viewModelKey3, viewModelProvider3).put(ViewModelKeys.viewModelKey4, viewModelProvider4)
                    .put(ViewModelKeys.viewModelKey5, viewModelProvider5).put(ViewModelKeys.viewModelKey6, viewModelProvider6)
                    .put(ViewModelKeys.viewModelKey7, viewModelProvider7).put(ViewModelKeys.viewModelKey8, viewModelProvider8)
                    .put(ViewModelKeys.viewModelKey9, viewModelProvider9).put(ViewModelKeys.viewModelKey10, viewModelProvider10)
                    .put(ViewModelKeys.viewModelKey11, viewModelProvider11).put(ViewModelKeys.viewModelKey12, viewModelProvider12)
                    .put(ViewModelKeys.viewModelKey13, viewModelProvider13).put(ViewModelKeys.viewModelKey14, viewModelProvider14)
                    .put(ViewModelKeys.viewModelKey15, viewModelProvider15).put(ViewModelKeys.viewModelKey16, viewModelProvider16)
                    .put(ViewModelKeys.viewModelKey17, viewModelProvider17).put(ViewModelKeys.viewModelKey18, viewModelProvider18)
                    .put(ViewModelKeys.viewModelKey19, viewModelProvider19).put(ViewModelKeys.viewModelKey20, viewModelProvider20)
                    .put(ViewModelKeys.viewModelKey21, viewModelProvider21).put(ViewModelKeys.viewModelKey22, viewModelProvider22)
                    .put(ViewModelKeys.viewModelKey23, viewModelProvider23).put(ViewModelKeys.viewModelKey24, viewModelProvider24)
                    .put(ViewModelKeys.viewModelKey25, viewModelProvider25).put(ViewModelKeys.viewModelKey26, viewModelProvider26)
                    .put(ViewModelKeys.viewModelKey27, viewModelProvider27).put(ViewModelKeys.viewModelKey28, viewModelProvider28)
                    .put(ViewModelKeys.viewModelKey29, viewModelProvider29).put(ViewModelKeys.viewModelKey30, viewModelProvider30)
                    .put(ViewModelKeys.viewModelKey31, viewModelProvider31).put(ViewModelKeys.viewModelKey32, viewModelProvider32)
                    .put(ViewModelKeys.viewModelKey33, viewModelProvider33).put(ViewModelKeys.viewModelKey34, viewModelProvider34)
                    .put(ViewModelKeys.viewModelKey35, viewModelProvider35).put(ViewModelKeys.viewModelKey36, viewModelProvider36)
                    .put(ViewModelKeys.viewModelKey37, viewModelProvider37).put(ViewModelKeys.viewModelKey38, viewModelProvider38)
                    .put(ViewModelKeys.viewModelKey39, viewModelProvider39).put(ViewModelKeys.viewModelKey40, viewModelProvider40)
                    .put(ViewModelKeys.viewModelKey41, viewModelProvider41).put(ViewModelKeys.viewModelKey42, viewModelProvider42)
                    .put(ViewModelKeys.viewModelKey43, viewModelProvider43).put(ViewModelKeys.viewModelKey44, viewModelProvider44)
                    .put(ViewModelKeys.viewModelKey45, viewModelProvider45).put(ViewModelKeys.viewModelKey46, viewModelProvider46)
                    .put(ViewModelKeys.viewModelKey47, viewModelProvider47).put(ViewModelKeys.viewModelKey48, viewModelProvider48)
                    .put(ViewModelKeys.viewModelKey49, viewModelProvider49).put(ViewModelKeys.viewModelKey50, viewModelProvider50)
                    .put(ViewModelKeys.viewModelKey51, viewModelProvider51).put(ViewModelKeys.viewModelKey52, viewModelProvider52)
                    .put(ViewModelKeys.viewModelKey53, viewModelProvider53).put(ViewModelKeys.viewModelKey54, viewModelProvider54)
                    .put(ViewModelKeys.viewModelKey55, viewModelProvider55).put(ViewModelKeys.viewModelKey56, viewModelProvider56)
                    .put(ViewModelKeys.viewModelKey57, viewModelProvider57).put(ViewModelKeys.viewModelKey58, viewModelProvider58)
                    .put(ViewModelKeys.viewModelKey59, viewModelProvider59).put(ViewModelKeys.viewModelKey60, viewModelProvider60)
                    .put(ViewModelKeys.viewModelKey61, viewModelProvider61).put(ViewModelKeys.viewModelKey62, viewModelProvider62)
                    .put(ViewModelKeys.viewModelKey63, viewModelProvider63).put(ViewModelKeys.viewModelKey64, viewModelProvider64)
                    .put(ViewModelKeys.viewModelKey65, viewModelProvider65).put(ViewModelKeys.viewModelKey66, viewModelProvider66)
                    .put(ViewModelKeys.viewModelKey67, viewModelProvider67).put(ViewModelKeys.viewModelKey68, viewModelProvider68)
                    .put(ViewModelKeys.viewModelKey69, viewModelProvider69).put(ViewModelKeys.viewModelKey70, viewModelProvider70)
                    .put(ViewModelKeys.viewModelKey71, viewModelProvider71).put(ViewModelKeys.viewModelKey72, viewModelProvider72)
                    .put(ViewModelKeys.viewModelKey73, viewModelProvider73).put(ViewModelKeys.viewModelKey74, viewModelProvider74)
                    .put(ViewModelKeys.viewModelKey75, viewModelProvider75).put(ViewModelKeys.viewModelKey76, viewModelProvider76)
                    .put(ViewModelKeys.viewModelKey77, viewModelProvider77).put(ViewModelKeys.viewModelKey78, viewModelProvider78)
                    .put(ViewModelKeys.viewModelKey79, viewModelProvider79).put(ViewModelKeys.viewModelKey80, viewModelProvider80)
                    .put(ViewModelKeys.viewModelKey81, viewModelProvider81).put(ViewModelKeys.viewModelKey82, viewModelProvider82)
                    .put(ViewModelKeys.viewModelKey83, viewModelProvider83).put(ViewModelKeys.viewModelKey84, viewModelProvider84)
                    .put(ViewModelKeys.viewModelKey85, viewModelProvider85).put(ViewModelKeys.viewModelKey86, viewModelProvider86)
                    .put(ViewModelKeys.viewModelKey87, viewModelProvider87).put(ViewModelKeys.viewModelKey88, viewModelProvider88)
                    .put(ViewModelKeys.viewModelKey89, viewModelProvider89).put(ViewModelKeys.viewModelKey90, viewModelProvider90)
                    .put(ViewModelKeys.viewModelKey91, viewModelProvider91).put(ViewModelKeys.viewModelKey92, viewModelProvider92)
                    .put(ViewModelKeys.viewModelKey93, viewModelProvider93).put(ViewModelKeys.viewModelKey94, viewModelProvider94)
                    .put(ViewModelKeys.viewModelKey95, viewModelProvider95).put(ViewModelKeys.viewModelKey96, viewModelProvider96)
                    .put(ViewModelKeys.viewModelKey97, viewModelProvider97).put(ViewModelKeys.viewModelKey98, viewModelProvider98)
                    .put(ViewModelKeys.viewModelKey99, viewModelProvider99).put(ViewModelKeys.viewModelKey100, viewModelProvider100)
                    .put(ViewModelKeys.viewModelKey101, viewModelProvider101).put(ViewModelKeys.viewModelKey102, viewModelProvider102)
                    .put(ViewModelKeys.viewModelKey103, viewModelProvider103).put(ViewModelKeys.viewModelKey104, viewModelProvider104)
                    .put(ViewModelKeys.viewModelKey105, viewModelProvider105).put(ViewModelKeys.viewModelKey106, viewModelProvider106)
                    .put(ViewModelKeys.viewModelKey107, viewModelProvider107).put(ViewModelKeys.viewModelKey108, viewModelProvider108)
                    .put(ViewModelKeys.viewModelKey109, viewModelProvider109).put(ViewModelKeys.viewModelKey110, viewModelProvider110)
                    .put(ViewModelKeys.viewModelKey111, viewModelProvider111).put(ViewModelKeys.viewModelKey112, viewModelProvider112)
                    .put(ViewModelKeys.viewModelKey113, viewModelProvider113).put(ViewModelKeys.viewModelKey114, viewModelProvider114)
                    .put(ViewModelKeys.viewModelKey115, viewModelProvider115).put(ViewModelKeys.viewModelKey116, viewModelProvider116)
                    .put(ViewModelKeys.viewModelKey117, viewModelProvider117).put(ViewModelKeys.viewModelKey118, viewModelProvider118)
                    .put(ViewModelKeys.viewModelKey119, viewModelProvider119).put(ViewModelKeys.viewModelKey120, viewModelProvider120)
                    .put(ViewModelKeys.viewModelKey121, viewModelProvider121).put(ViewModelKeys.viewModelKey122, viewModelProvider122)
                    .put(ViewModelKeys.viewModelKey123, viewModelProvider123).put(ViewModelKeys.viewModelKey124, viewModelProvider124)
                    .put(ViewModelKeys.viewModelKey125, viewModelProvider125).put(ViewModelKeys.viewModelKey126, viewModelProvider126)
                    .put(ViewModelKeys.viewModelKey127, viewModelProvider127).put(ViewModelKeys.viewModelKey128, viewModelProvider128)
                    .put(ViewModelKeys.viewModelKey129, viewModelProvider129).put(ViewModelKeys.viewModelKey130, viewModelProvider130)
                    .put(ViewModelKeys.viewModelKey131, viewModelProvider131).put(ViewModelKeys.viewModelKey132, viewModelProvider132)
                    .put(ViewModelKeys.viewModelKey133, viewModelProvider133).put(ViewModelKeys.viewModelKey134, viewModelProvider134)
                    .put(ViewModelKeys.viewModelKey135, viewModelProvider135).put(ViewModelKeys.viewModelKey136, viewModelProvider136)
                    .put(ViewModelKeys.viewModelKey137, viewModelProvider137).put(ViewModelKeys.viewModelKey138, viewModelProvider138)
                    .put(ViewModelKeys.viewModelKey139, viewModelProvider139).put(ViewModelKeys.viewModelKey140, viewModelProvider140)
                    .put(ViewModelKeys.viewModelKey141, viewModelProvider141).put(ViewModelKeys.viewModelKey142, viewModelProvider142)
                    .put(ViewModelKeys.viewModelKey143, viewModelProvider143).put(ViewModelKeys.viewModelKey144, viewModelProvider144)
                    .put(ViewModelKeys.viewModelKey145, viewModelProvider145).put(ViewModelKeys.viewModelKey146, viewModelProvider146)
                    .put(ViewModelKeys.viewModelKey147, viewModelProvider147).put(ViewModelKeys.viewModelKey148, viewModelProvider148)
                    .put(ViewModelKeys.viewModelKey149, viewModelProvider149).put(ViewModelKeys.viewModelKey150, viewModelProvider150)
                    .put(ViewModelKeys.viewModelKey151, viewModelProvider151).put(ViewModelKeys.viewModelKey152, viewModelProvider152)
                    .put(ViewModelKeys.viewModelKey153, viewModelProvider153).put(ViewModelKeys.viewModelKey154, viewModelProvider154)
                    .put(ViewModelKeys.viewModelKey155, viewModelProvider155).put(ViewModelKeys.viewModelKey156, viewModelProvider156)
                    .put(ViewModelKeys.viewModelKey157, viewModelProvider157).put(ViewModelKeys.viewModelKey158, viewModelProvider158)
                    .put(ViewModelKeys.viewModelKey159, viewModelProvider159).put(ViewModelKeys.viewModelKey160, viewModelProvider160)
                    .put(ViewModelKeys.viewModelKey161, viewModelProvider161).put(ViewModelKeys.viewModelKey162, viewModelProvider162)
                    .put(ViewModelKeys.viewModelKey163, viewModelProvider163).put(ViewModelKeys.viewModelKey164, viewModelProvider164)
                    .put(ViewModelKeys.viewModelKey165, viewModelProvider165).put(ViewModelKeys.viewModelKey166, viewModelProvider166)
                    .put(ViewModelKeys.viewModelKey167, viewModelProvider167).put(ViewModelKeys.viewModelKey168, viewModelProvider168)
                    .put(ViewModelKeys.viewModelKey169, viewModelProvider169).put(ViewModelKeys.viewModelKey170, viewModelProvider170)
                    .put(ViewModelKeys.viewModelKey171, viewModelProvider171).put(ViewModelKeys.viewModelKey172, viewModelProvider172)
                    .put(ViewModelKeys.viewModelKey173, viewModelProvider173).put(ViewModelKeys.viewModelKey174, viewModelProvider174)
                    .put(ViewModelKeys.viewModelKey175, viewModelProvider175).put(ViewModelKeys.viewModelKey176, viewModelProvider176)
                    .put(ViewModelKeys.viewModelKey177, viewModelProvider177).put(ViewModelKeys.viewModelKey178, viewModelProvider178)
                    .put(ViewModelKeys.viewModelKey179, viewModelProvider179).put(ViewModelKeys.viewModelKey180, viewModelProvider180)
                    .put(ViewModelKeys.viewModelKey181, viewModelProvider181).put(ViewModelKeys.viewModelKey182, viewModelProvider182)
                    .put(ViewModelKeys.viewModelKey183, viewModelProvider183).put(ViewModelKeys.viewModelKey184, viewModelProvider184)
                    .put(ViewModelKeys.viewModelKey185, viewModelProvider185).put(ViewModelKeys.viewModelKey186, viewModelProvider186)
                    .put(ViewModelKeys.viewModelKey187, viewModelProvider187).put(ViewModelKeys.viewModelKey188, viewModelProvider188)
                    .put(ViewModelKeys.viewModelKey189, viewModelProvider189).put(ViewModelKeys.viewModelKey190, viewModelProvider190)
                    .put(ViewModelKeys.viewModelKey191, viewModelProvider191).put(ViewModelKeys.viewModelKey192, viewModelProvider192)
                    .put(ViewModelKeys.viewModelKey193, viewModelProvider193).put(ViewModelKeys.viewModelKey194, viewModelProvider194)
                    .put(ViewModelKeys.viewModelKey195, viewModelProvider195).put(ViewModelKeys.viewModelKey196, viewModelProvider196)
                    .put(ViewModelKeys.viewModelKey197, viewModelProvider197).put(ViewModelKeys.viewModelKey198, viewModelProvider198)
                    .put(ViewModelKeys.viewModelKey199, viewModelProvider199).put(ViewModelKeys.viewModelKey200, viewModelProvider200)
                    .put(ViewModelKeys.viewModelKey201, viewModelProvider201).put(ViewModelKeys.viewModelKey202, viewModelProvider202)
                    .put(ViewModelKeys.viewModelKey203, viewModelProvider203).put(ViewModelKeys.viewModelKey204, viewModelProvider204)
                    .put(ViewModelKeys.viewModelKey205, viewModelProvider205).put(ViewModelKeys.viewModelKey206, viewModelProvider206)
                    .put(ViewModelKeys.viewModelKey207, viewModelProvider207).put(ViewModelKeys.viewModelKey208, viewModelProvider208)
                    .put(ViewModelKeys.viewModelKey209, viewModelProvider209).put(ViewModelKeys.viewModelKey210, viewModelProvider210)
                    .put(ViewModelKeys.viewModelKey211, viewModelProvider211).put(ViewModelKeys.viewModelKey212, viewModelProvider212)
                    .put(ViewModelKeys.viewModelKey213, viewModelProvider213).put(ViewModelKeys.viewModelKey214, viewModelProvider214)
                    .build());
        }

        /**
         * Writes through the same accountRepositoryProvider binding that getAccountUseCase reads.
         */
        public final accountdomain.UpdateAccountUseCase updateAccountUseCase() {
            return new accountdomain.UpdateAccountUseCase((accountdata.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get());
        }

        /**
         * Award detail and award list share awardRepositoryProvider and its cast.
         */
        public final awarddomain.GetAwardUseCase getAwardUseCase() {
            return new awarddomain.GetAwardUseCase((awarddata.AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get());
        }

        /**
         * One of the thirteen factories that apply the user-info cast to userRepositoryProvider.
         */
        public final kr.co.dralero.valrazo.domain.mypage.GetMyPageUserUseCase getMyPageUserUseCase() {
            return new kr.co.dralero.valrazo.domain.mypage.GetMyPageUserUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * Like the other six review factories, wraps userReviewUseCase(appComponent) with no cast.
         */
        public final kr.co.dralero.valrazo.domain.review.usecase.ReportReviewUseCase reportReviewUseCase() {
            return new kr.co.dralero.valrazo.domain.review.usecase.ReportReviewUseCase(AppComponentImpl.userReviewUseCase(appComponent));
        }

        /**
         * Uses shoppingOrderRepositoryProvider, cast to shoppingdomain.ShoppingOrderRepository; no
         * other factory here reads that provider.
         */
        public final kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingOrderUseCase getShoppingOrderUseCase() {
            return new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingOrderUseCase((shoppingdomain.ShoppingOrderRepository) AppComponentImpl.shoppingOrderRepositoryProvider(appComponent).get());
        }

        /**
         * Shares pointRepository(appComponent) with the get, history and use point factories.
         */
        public final pointdomain.EarnPointUseCase earnPointUseCase() {
            return new pointdomain.EarnPointUseCase(AppComponentImpl.pointRepository(appComponent));
        }

        /**
         * Overrides BaseComponent's second map with an empty immutable map, so this component adds
         * no entries to it, in contrast with the 214 entries from a().
         */
        @Override
        public Map b() {
            return ImmutableMap.of();
        }

        /**
         * Also called by getSkinProfileUseCase, so each skin profile built there holds its own
         * skin-type use case.
         */
        public final skindomain.GetSkinTypeUseCase getSkinTypeUseCase() {
            return new skindomain.GetSkinTypeUseCase((skindata.SkinRepository) AppComponentImpl.skinRepositoryProvider(appComponent).get());
        }

        public final awarddomain.GetAwardListUseCase getAwardListUseCase() {
            return new awarddomain.GetAwardListUseCase((awarddata.AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get());
        }

        /**
         * Shares myPageRepositoryProvider with getMyPageUseCase.
         */
        public final kr.co.dralero.valrazo.domain.mypage.GetMyPageMenuUseCase getMyPageMenuUseCase() {
            return new kr.co.dralero.valrazo.domain.mypage.GetMyPageMenuUseCase((mypagedata.MyPageRepository) AppComponentImpl.myPageRepositoryProvider(appComponent).get());
        }

        /**
         * The only factory that reads ingredientRepositoryProvider.
         */
        public final ingredientdomain.GetIngredientUseCase getIngredientUseCase() {
            return new ingredientdomain.GetIngredientUseCase((ingredientdata.IngredientRepository) AppComponentImpl.ingredientRepositoryProvider(appComponent).get());
        }

        /**
         * One of the three factories that cast userRepositoryProvider's result to UserRepository
         * rather than UserInfoRepository.
         */
        public final kr.co.dralero.valrazo.domain.user.usecase.GetLoginUserUseCase getLoginUserUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetLoginUserUseCase((UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * Applies the same user-info cast as the profile and settings factories, so withdrawal
         * goes through the same binding as those reads and updates.
         */
        public final kr.co.dralero.valrazo.domain.user.usecase.WithdrawUserUseCase withdrawUserUseCase() {
            return new kr.co.dralero.valrazo.domain.user.usecase.WithdrawUserUseCase((userdomain.UserInfoRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
        }

        /**
         * Reads categoryRepositoryProvider and, like the other repository-backed factories,
         * resolves it anew on each call.
         */
        public final categorydomain.GetCategoryUseCase getCategoryUseCase() {
            return new categorydomain.GetCategoryUseCase((categorydata.CategoryRepository) AppComponentImpl.categoryRepositoryProvider(appComponent).get());
        }
    }
}
