/*
 * Gives static, one-argument entry points into a dependency component. Each public static method
 * takes a ViewModelComponent, calls one instance method on it, and returns that result unchanged.
 * The component also carries 105 public raw-typed Provider fields, and no method in this class
 * reads or assigns them. Callers pass the component in explicitly, so nothing here keeps a static
 * reference or any state between calls. Most methods fetch a domain use case by its exact declared
 * type; one returns a PreferenceStore and one runs member injection on a SearchViewModel.
 */
package kr.co.dralero.valrazo.application;

import dagger.internal.Provider;

import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.InsertGoodsWishUseCase;

/**
 * Abstract, with no members besides the nested component, so it cannot be instantiated. It serves
 * only as an enclosing name, and callers write ActivityInjector.ViewModelComponent.
 */
public abstract class ActivityInjector {

    /**
     * Static nested, so it can be created without an ActivityInjector instance, and final, so it
     * cannot be subclassed. None of the create or inject methods called below is declared in this
     * body, so Java resolves each one to an inherited declaration from BaseComponent or its
     * supertypes.
     */
    public static final class ViewModelComponent extends BaseComponent {
        /**
         * Raw dagger.internal.Provider slots, provider1 through provider105. On a raw Provider,
         * get() returns Object, so any reader must cast to the type it expects, and a wrong cast
         * fails only at run time with ClassCastException.
         */
        public Provider provider1;
        /**
         * The slots are public and non-final, so any code holding the component can replace one.
         * Nothing in this class assigns them, and reference fields default to null, so each slot
         * stays null until other code sets it.
         */
        public Provider provider2;
        public Provider provider3;
        public Provider provider4;
        public Provider provider5;
        public Provider provider6;
        public Provider provider7;
        public Provider provider8;
        public Provider provider9;
        public Provider provider10;
        public Provider provider11;
        public Provider provider12;
        public Provider provider13;
        public Provider provider14;
        public Provider provider15;
        public Provider provider16;
        public Provider provider17;
        public Provider provider18;
        public Provider provider19;
        public Provider provider20;
        public Provider provider21;
        public Provider provider22;
        public Provider provider23;
        public Provider provider24;
        public Provider provider25;
        public Provider provider26;
        public Provider provider27;
        public Provider provider28;
        public Provider provider29;
        public Provider provider30;
        public Provider provider31;
        public Provider provider32;
        public Provider provider33;
        public Provider provider34;
        public Provider provider35;
        public Provider provider36;
        public Provider provider37;
        public Provider provider38;
        public Provider provider39;
        public Provider provider40;
        public Provider provider41;
        public Provider provider42;
        public Provider provider43;
        public Provider provider44;
        public Provider provider45;
        public Provider provider46;
        public Provider provider47;
        public Provider provider48;
        public Provider provider49;
        public Provider provider50;
        public Provider provider51;
        public Provider provider52;
        public Provider provider53;
        public Provider provider54;
        public Provider provider55;
        public Provider provider56;
        public Provider provider57;
        public Provider provider58;
        public Provider provider59;
        public Provider provider60;
        public Provider provider61;
        public Provider provider62;
        public Provider provider63;
        public Provider provider64;
        public Provider provider65;
        public Provider provider66;
        public Provider provider67;
        public Provider provider68;
        public Provider provider69;
        public Provider provider70;
        public Provider provider71;
        public Provider provider72;
        public Provider provider73;
        public Provider provider74;
        public Provider provider75;
        public Provider provider76;
        public Provider provider77;
        public Provider provider78;
        public Provider provider79;
        public Provider provider80;
        public Provider provider81;
        public Provider provider82;
        public Provider provider83;
        public Provider provider84;
        public Provider provider85;
        public Provider provider86;
        public Provider provider87;
        public Provider provider88;
        public Provider provider89;
        public Provider provider90;
        public Provider provider91;
        public Provider provider92;
        public Provider provider93;
        public Provider provider94;
        public Provider provider95;
        public Provider provider96;
        public Provider provider97;
        public Provider provider98;
        public Provider provider99;
        public Provider provider100;
        public Provider provider101;
        public Provider provider102;
        public Provider provider103;
        public Provider provider104;
        /**
         * Last slot: the numbering runs without gaps from provider1 to provider105.
         */
        public Provider provider105;

        // Static accessors to the component's use case factories.
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewListUseCase provideReviewListUseCaseNullable(ViewModelComponent component) {
            // The argument's result is forwarded with no null check and no cache of its own. A
            // null component therefore throws NullPointerException at this call, and every call
            // reaches the instance method again. Each accessor below has this same shape.
            return component.createReviewListUseCaseNullable();
        }

        /**
         * One of many user.usecase accessors (status, profile, setting, info and more). Each
         * returns its own declared type, so a caller picks the accessor by the exact type it
         * needs, not by package.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserStatusUseCase provideUserStatusUseCaseNullable(ViewModelComponent component) {
            return component.createUserStatusUseCaseNullable();
        }

        /**
         * Its shape, one ViewModelComponent in and one value out, fits
         * Function<ViewModelComponent, VoteSubmitUseCase>, so it can be passed as a method
         * reference. The same holds for every provide accessor here.
         */
        public static kr.co.dralero.valrazo.domain.votes.usecase.VoteSubmitUseCase provideVoteSubmitUseCaseNullable(ViewModelComponent component) {
            return component.createVoteSubmitUseCaseNullable();
        }

        /**
         * The return type comes from the short skinprofile package, not from
         * kr.co.dralero.valrazo.domain. It is a separate type from profile.SkinTypeUseCase and
         * user.usecase.UserSkinUseCase further down.
         */
        public static skinprofile.SkinProfileUseCase provideSkinProfileUseCaseNullable(ViewModelComponent component) {
            return component.createSkinProfileUseCaseNullable();
        }

        /**
         * Review use cases are split between domain.review.usecase and domain.review itself
         * (ReviewSummaryUseCase, GetUserReviewUseCase, ReviewRepositoryUseCase,
         * ReviewListingUseCase). The package in each signature is the one a caller must import.
         */
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewDetailUseCase provideReviewDetailUseCaseNullable(ViewModelComponent component) {
            return component.createReviewDetailUseCaseNullable();
        }

        /**
         * Declared in the image package, apart from ReviewPhotoUseCase in domain.review.usecase.
         * The compiler accepts each result only where its own declared type fits.
         */
        public static image.ReviewImageUseCase provideReviewImageUseCaseNullable(ViewModelComponent component) {
            return component.createReviewImageUseCaseNullable();
        }

        /**
         * Counting types are kept apart by area: ReviewCountUseCase here, VotesCountUseCase under
         * votes.usecase, and SearchCountUseCase under search.usecase.
         */
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewCountUseCase provideReviewCountUseCaseNullable(ViewModelComponent component) {
            return component.createReviewCountUseCaseNullable();
        }

        /**
         * The first of several coupon types. ShoppingCouponUseCase,
         * notification.CouponListUseCase, feed.FeedCouponUseCase and club.ClubCouponUseCase each
         * have their own accessor and return type.
         */
        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingCouponUseCase provideShoppingCouponUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingCouponUseCaseNullable();
        }

        /**
         * Both the Vote and the Votes prefixes occur in votes.usecase, for example
         * VoteSubmitUseCase and VotesResultUseCase. The accessor name repeats the type name
         * exactly, so spell the prefix as declared.
         */
        public static kr.co.dralero.valrazo.domain.votes.usecase.VotesResultUseCase provideVotesResultUseCaseNullable(ViewModelComponent component) {
            return component.createVotesResultUseCaseNullable();
        }

        /**
         * Banner types come from several packages: feed (FeedBannerUseCase, BannerUseCase,
         * BannerListUseCase), home, shopping.usecase and notification.
         */
        public static feed.FeedBannerUseCase provideFeedBannerUseCaseNullable(ViewModelComponent component) {
            return component.createFeedBannerUseCaseNullable();
        }

        /**
         * Unrelated to health.HealthProfileUseCase and skinprofile.SkinProfileUseCase despite the
         * shared Profile word; only the declared type decides which accessor applies.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserProfileUseCase provideUserProfileUseCaseNullable(ViewModelComponent component) {
            return component.createUserProfileUseCaseNullable();
        }

        /**
         * The notice package is separate from the notification package that several later
         * accessors draw from.
         */
        public static notice.NoticeUseCase provideNoticeUseCaseNullable(ViewModelComponent component) {
            return component.createNoticeUseCaseNullable();
        }

        /**
         * Declared directly in domain.review, while ProductReviewSummaryUseCase further down lives
         * in productdetail.usecase; the two are different types.
         */
        public static kr.co.dralero.valrazo.domain.review.ReviewSummaryUseCase provideReviewSummaryUseCaseNullable(ViewModelComponent component) {
            return component.createReviewSummaryUseCaseNullable();
        }

        /**
         * The user-side settings type. Notification settings use
         * notification.NotificationSettingUseCase instead.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserSettingUseCase provideUserSettingUseCaseNullable(ViewModelComponent component) {
            return component.createUserSettingUseCaseNullable();
        }

        /**
         * The package segment is pre_signed_url, with underscores, so a caller's import must match
         * that path exactly.
         */
        public static kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase providePreSignedUrlUseCaseNullable(ViewModelComponent component) {
            return component.createPreSignedUrlUseCaseNullable();
        }

        /**
         * Declared in shopping.usecase; it is not one of the types in the short goods package,
         * such as goods.SalesUseCase.
         */
        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingGoodsUseCase provideShoppingGoodsUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingGoodsUseCaseNullable();
        }

        /**
         * Opens the home family, alongside HomeSectionUseCase, HomeRecommendUseCase,
         * HomeFeedUseCase and HomeBannerUseCase. All of them come from the short home package.
         */
        public static home.HomeCacheUseCase provideHomeCacheUseCaseNullable(ViewModelComponent component) {
            return component.createHomeCacheUseCaseNullable();
        }

        /**
         * The Get prefix is part of the type name, as in GetUserReviewUseCase, GetMyNewsUseCase
         * and GetProductDetailUseCase. Each accessor keeps the full type name between provide and
         * Nullable.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.GetIsOverConstraintDayUseCase provideGetIsOverConstraintDayUseCaseNullable(ViewModelComponent component) {
            return component.createGetIsOverConstraintDayUseCaseNullable();
        }

        /**
         * Pairs with health.HealthUseCase below; they are distinct types from the same package.
         */
        public static health.HealthProfileUseCase provideHealthProfileUseCaseNullable(ViewModelComponent component) {
            return component.createHealthProfileUseCaseNullable();
        }

        /**
         * The broadest name among the user.usecase types. It is still one exact type, separate
         * from UserInfoUseCase, UserDetailUseCase and UserAccountUseCase.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserUseCase provideUserUseCaseNullable(ViewModelComponent component) {
            return component.createUserUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UserAgreementUseCase provideUserAgreementUseCaseNullable(ViewModelComponent component) {
            return component.createUserAgreementUseCaseNullable();
        }

        /**
         * Comes from app.pouch, as does InMyPouchSecondUseCase. The plain InMyPouchUseCase is
         * declared in a different package, pouch.
         */
        public static app.pouch.InMyPouchFirstUseCase provideInMyPouchFirstUseCaseNullable(ViewModelComponent component) {
            return component.createInMyPouchFirstUseCaseNullable();
        }

        public static home.HomeSectionUseCase provideHomeSectionUseCaseNullable(ViewModelComponent component) {
            return component.createHomeSectionUseCaseNullable();
        }

        /**
         * ShoppingOrderUseCase and ShoppingOrderHistoryUseCase sit in shopping.usecase, while
         * goods.ShoppingHistoryUseCase is a third, separate type.
         */
        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingOrderUseCase provideShoppingOrderUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingOrderUseCaseNullable();
        }

        /**
         * Distinct from HealthProfileUseCase above, even though both come from health.
         */
        public static health.HealthUseCase provideHealthUseCaseNullable(ViewModelComponent component) {
            return component.createHealthUseCaseNullable();
        }

        /**
         * Declared in domain.review, not in review.usecase, so its import path differs from
         * ReviewUseCase a few accessors below.
         */
        public static kr.co.dralero.valrazo.domain.review.GetUserReviewUseCase provideGetUserReviewUseCaseNullable(ViewModelComponent component) {
            return component.createGetUserReviewUseCaseNullable();
        }

        /**
         * The user-preference type. ShoppingPreferenceUseCase, preference.PreferenceStore and
         * preference.SharedPreferencesUseCase each have their own accessor.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserPreferenceUseCase provideUserPreferenceUseCaseNullable(ViewModelComponent component) {
            return component.createUserPreferenceUseCaseNullable();
        }

        /**
         * The second app.pouch type; see InMyPouchFirstUseCase above for how the pouch types split
         * across packages.
         */
        public static app.pouch.InMyPouchSecondUseCase provideInMyPouchSecondUseCaseNullable(ViewModelComponent component) {
            return component.createInMyPouchSecondUseCaseNullable();
        }

        public static home.HomeRecommendUseCase provideHomeRecommendUseCaseNullable(ViewModelComponent component) {
            return component.createHomeRecommendUseCaseNullable();
        }

        /**
         * UserInfoUseCase and UserDetailUseCase are separate types, and each accessor calls a
         * different create method on the component.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserInfoUseCase provideUserInfoUseCaseNullable(ViewModelComponent component) {
            return component.createUserInfoUseCaseNullable();
        }

        /**
         * Declared in review.usecase, while ReviewRepositoryUseCase and ReviewListingUseCase come
         * from domain.review.
         */
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewUseCase provideReviewUseCaseNullable(ViewModelComponent component) {
            return component.createReviewUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UserNicknameUseCase provideUserNicknameUseCaseNullable(ViewModelComponent component) {
            return component.createUserNicknameUseCaseNullable();
        }

        /**
         * Reporting a review goes through its own type, ReviewReportUseCase, rather than through
         * ReviewUseCase.
         */
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewReportUseCase provideReviewReportUseCaseNullable(ViewModelComponent component) {
            return component.createReviewReportUseCaseNullable();
        }

        /**
         * The return type comes from the package pouch, not app.pouch, so it does not share a
         * package with the First and Second variants.
         */
        public static pouch.InMyPouchUseCase provideInMyPouchUseCaseNullable(ViewModelComponent component) {
            return component.createInMyPouchUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.VoteDetailUseCase provideVoteDetailUseCaseNullable(ViewModelComponent component) {
            return component.createVoteDetailUseCaseNullable();
        }

        /**
         * One of the productdetail.usecase types, with ProductReviewSummaryUseCase,
         * ProductAwardUseCase, ProductPriceInfoUseCase, ProductRelatedUseCase,
         * ProductDetailUseCase and the imported GetProductDetailUseCase.
         */
        public static kr.co.dralero.valrazo.domain.productdetail.usecase.ProductInfoUseCase provideProductInfoUseCaseNullable(ViewModelComponent component) {
            return component.createProductInfoUseCaseNullable();
        }

        /**
         * Declared in domain.review even though its name reads like a repository; what it returns
         * is fixed by the instance method on the component.
         */
        public static kr.co.dralero.valrazo.domain.review.ReviewRepositoryUseCase provideReviewRepositoryUseCaseNullable(ViewModelComponent component) {
            return component.createReviewRepositoryUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.VoteCommentUseCase provideVoteCommentUseCaseNullable(ViewModelComponent component) {
            return component.createVoteCommentUseCaseNullable();
        }

        /**
         * Separate from profile.SkinTypeUseCase and skinprofile.SkinProfileUseCase; three
         * skin-related types from three packages.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserSkinUseCase provideUserSkinUseCaseNullable(ViewModelComponent component) {
            return component.createUserSkinUseCaseNullable();
        }

        /**
         * Brand types share the brand package: BrandUseCase, BrandProductsUseCase and
         * BrandRankingUseCase.
         */
        public static brand.BrandUseCase provideBrandUseCaseNullable(ViewModelComponent component) {
            return component.createBrandUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.VoteListUseCase provideVoteListUseCaseNullable(ViewModelComponent component) {
            return component.createVoteListUseCaseNullable();
        }

        /**
         * User-account type from user.usecase; account.AccountUseCase further down is a different
         * type from a different package.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserAccountUseCase provideUserAccountUseCaseNullable(ViewModelComponent component) {
            return component.createUserAccountUseCaseNullable();
        }

        /**
         * The feed package holds many types here, including ReviewFeedUseCase, FeedListUseCase,
         * FeedDetailUseCase, FeedCommentUseCase, FollowUseCase and BookmarkListUseCase.
         */
        public static feed.ReviewFeedUseCase provideReviewFeedUseCaseNullable(ViewModelComponent component) {
            return component.createReviewFeedUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.VotesCountUseCase provideVotesCountUseCaseNullable(ViewModelComponent component) {
            return component.createVotesCountUseCaseNullable();
        }

        /**
         * Search types all come from search.usecase: result, ranking, suggestion, keyword, filter,
         * product, recent, auto-complete, count, tag and history.
         */
        public static kr.co.dralero.valrazo.domain.search.usecase.SearchResultUseCase provideSearchResultUseCaseNullable(ViewModelComponent component) {
            return component.createSearchResultUseCaseNullable();
        }

        public static brand.BrandProductsUseCase provideBrandProductsUseCaseNullable(ViewModelComponent component) {
            return component.createBrandProductsUseCaseNullable();
        }

        /**
         * Event types share the event package: EventListUseCase, EventDetailUseCase and
         * EventApplyUseCase. ShoppingEventUseCase and NotificationEventUseCase sit in other
         * packages.
         */
        public static event.EventListUseCase provideEventListUseCaseNullable(ViewModelComponent component) {
            return component.createEventListUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UserMembershipUseCase provideUserMembershipUseCaseNullable(ViewModelComponent component) {
            return component.createUserMembershipUseCaseNullable();
        }

        /**
         * Lives in productdetail.usecase, apart from domain.review.ReviewSummaryUseCase above.
         */
        public static kr.co.dralero.valrazo.domain.productdetail.usecase.ProductReviewSummaryUseCase provideProductReviewSummaryUseCaseNullable(ViewModelComponent component) {
            return component.createProductReviewSummaryUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.VoteItemUseCase provideVoteItemUseCaseNullable(ViewModelComponent component) {
            return component.createVoteItemUseCaseNullable();
        }

        /**
         * Three ranking types exist: SearchRankingUseCase, brand.BrandRankingUseCase and
         * domain.ranking.RankingUseCase.
         */
        public static kr.co.dralero.valrazo.domain.search.usecase.SearchRankingUseCase provideSearchRankingUseCaseNullable(ViewModelComponent component) {
            return component.createSearchRankingUseCaseNullable();
        }

        public static brand.BrandRankingUseCase provideBrandRankingUseCaseNullable(ViewModelComponent component) {
            return component.createBrandRankingUseCaseNullable();
        }

        public static event.EventDetailUseCase provideEventDetailUseCaseNullable(ViewModelComponent component) {
            return component.createEventDetailUseCaseNullable();
        }

        /**
         * Declared in domain.mypage, with MyPageMenuUseCase, MyPageUseCase and
         * MyPageActivityUseCase.
         */
        public static kr.co.dralero.valrazo.domain.mypage.GetMyNewsUseCase provideGetMyNewsUseCaseNullable(ViewModelComponent component) {
            return component.createGetMyNewsUseCaseNullable();
        }

        /**
         * Comes from the short product package, like ProductSearchUseCase, ProductFilterUseCase,
         * ProductCompareUseCase and ProductIngredientUseCase.
         */
        public static product.ProductReviewUseCase provideProductReviewUseCaseNullable(ViewModelComponent component) {
            return component.createProductReviewUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.votes.usecase.VotesStatusUseCase provideVotesStatusUseCaseNullable(ViewModelComponent component) {
            return component.createVotesStatusUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UserDetailUseCase provideUserDetailUseCaseNullable(ViewModelComponent component) {
            return component.createUserDetailUseCaseNullable();
        }

        /**
         * The notification package supplies settings, badge, coupon list, list, banner, event,
         * like and plain notification types. Each has its own accessor.
         */
        public static notification.NotificationSettingUseCase provideNotificationSettingUseCaseNullable(ViewModelComponent component) {
            return component.createNotificationSettingUseCaseNullable();
        }

        /**
         * AwardUseCase and AwardListUseCase come from award, while ProductAwardUseCase comes from
         * productdetail.usecase.
         */
        public static award.AwardUseCase provideAwardUseCaseNullable(ViewModelComponent component) {
            return component.createAwardUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.mypage.MyPageMenuUseCase provideMyPageMenuUseCaseNullable(ViewModelComponent component) {
            return component.createMyPageMenuUseCaseNullable();
        }

        public static product.ProductSearchUseCase provideProductSearchUseCaseNullable(ViewModelComponent component) {
            return component.createProductSearchUseCaseNullable();
        }

        /**
         * Participating in a vote has its own type, separate from VoteSubmitUseCase and
         * VotesStatusUseCase.
         */
        public static kr.co.dralero.valrazo.domain.votes.usecase.VoteParticipationUseCase provideVoteParticipationUseCaseNullable(ViewModelComponent component) {
            return component.createVoteParticipationUseCaseNullable();
        }

        public static home.HomeFeedUseCase provideHomeFeedUseCaseNullable(ViewModelComponent component) {
            return component.createHomeFeedUseCaseNullable();
        }

        public static feed.FeedListUseCase provideFeedListUseCaseNullable(ViewModelComponent component) {
            return component.createFeedListUseCaseNullable();
        }

        public static award.AwardListUseCase provideAwardListUseCaseNullable(ViewModelComponent component) {
            return component.createAwardListUseCaseNullable();
        }

        /**
         * Payment and checkout are separate types, ShoppingPaymentUseCase here and
         * ShoppingCheckoutUseCase further down.
         */
        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingPaymentUseCase provideShoppingPaymentUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingPaymentUseCaseNullable();
        }

        public static product.ProductFilterUseCase provideProductFilterUseCaseNullable(ViewModelComponent component) {
            return component.createProductFilterUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingReviewUseCase provideShoppingReviewUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingReviewUseCaseNullable();
        }

        public static home.HomeBannerUseCase provideHomeBannerUseCaseNullable(ViewModelComponent component) {
            return component.createHomeBannerUseCaseNullable();
        }

        public static feed.FeedDetailUseCase provideFeedDetailUseCaseNullable(ViewModelComponent component) {
            return component.createFeedDetailUseCaseNullable();
        }

        /**
         * CurationUseCase and CurationListUseCase share the curation package.
         */
        public static curation.CurationUseCase provideCurationUseCaseNullable(ViewModelComponent component) {
            return component.createCurationUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingBannerUseCase provideShoppingBannerUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingBannerUseCaseNullable();
        }

        public static product.ProductCompareUseCase provideProductCompareUseCaseNullable(ViewModelComponent component) {
            return component.createProductCompareUseCaseNullable();
        }

        /**
         * The ad package supplies ProductAdUseCase, AdNotificationUseCase, AdUseCase,
         * AdvertisementUseCase and AdTrackingUseCase.
         */
        public static ad.ProductAdUseCase provideProductAdUseCaseNullable(ViewModelComponent component) {
            return component.createProductAdUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchSuggestionUseCase provideSearchSuggestionUseCaseNullable(ViewModelComponent component) {
            return component.createSearchSuggestionUseCaseNullable();
        }

        public static feed.FeedCommentUseCase provideFeedCommentUseCaseNullable(ViewModelComponent component) {
            return component.createFeedCommentUseCaseNullable();
        }

        public static curation.CurationListUseCase provideCurationListUseCaseNullable(ViewModelComponent component) {
            return component.createCurationListUseCaseNullable();
        }

        /**
         * Comes from recommend, not home, so it is not HomeRecommendUseCase.
         */
        public static recommend.RecommendUseCase provideRecommendUseCaseNullable(ViewModelComponent component) {
            return component.createRecommendUseCaseNullable();
        }

        public static product.ProductIngredientUseCase provideProductIngredientUseCaseNullable(ViewModelComponent component) {
            return component.createProductIngredientUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UserLoginUseCase provideUserLoginUseCaseNullable(ViewModelComponent component) {
            return component.createUserLoginUseCaseNullable();
        }

        /**
         * Photos of reviews come through this review.usecase type; the top-level
         * photo.PhotoUseCase is a separate type.
         */
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewPhotoUseCase provideReviewPhotoUseCaseNullable(ViewModelComponent component) {
            return component.createReviewPhotoUseCaseNullable();
        }

        public static notification.NotificationBadgeUseCase provideNotificationBadgeUseCaseNullable(ViewModelComponent component) {
            return component.createNotificationBadgeUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.productdetail.usecase.ProductAwardUseCase provideProductAwardUseCaseNullable(ViewModelComponent component) {
            return component.createProductAwardUseCaseNullable();
        }

        /**
         * The wish package holds WishListUseCase, WishSyncUseCase and ShoppingWishUseCase.
         * ShoppingWishListUseCase and the imported InsertGoodsWishUseCase come from
         * shopping.usecase.
         */
        public static wish.WishListUseCase provideWishListUseCaseNullable(ViewModelComponent component) {
            return component.createWishListUseCaseNullable();
        }

        /**
         * The goods package supplies sales, safety, history, stock, price, shipping and return
         * types.
         */
        public static goods.SalesUseCase provideSalesUseCaseNullable(ViewModelComponent component) {
            return component.createSalesUseCaseNullable();
        }

        public static goods.ProductSafetyUseCase provideProductSafetyUseCaseNullable(ViewModelComponent component) {
            return component.createProductSafetyUseCaseNullable();
        }

        public static goods.ShoppingHistoryUseCase provideShoppingHistoryUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingHistoryUseCaseNullable();
        }

        /**
         * CategoryUseCase and CategoryListUseCase share category; ShoppingCategoryUseCase and
         * FeedCategoryUseCase come from other packages.
         */
        public static category.CategoryUseCase provideCategoryUseCaseNullable(ViewModelComponent component) {
            return component.createCategoryUseCaseNullable();
        }

        public static profile.SkinTypeUseCase provideSkinTypeUseCaseNullable(ViewModelComponent component) {
            return component.createSkinTypeUseCaseNullable();
        }

        /**
         * Review history is its own type, separate from goods.ShoppingHistoryUseCase and
         * search.usecase.SearchHistoryUseCase.
         */
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewHistoryUseCase provideReviewHistoryUseCaseNullable(ViewModelComponent component) {
            return component.createReviewHistoryUseCaseNullable();
        }

        /**
         * Declared in domain.review, while ReviewListUseCase at the top comes from review.usecase.
         * The names differ only by List versus Listing.
         */
        public static kr.co.dralero.valrazo.domain.review.ReviewListingUseCase provideReviewListingUseCaseNullable(ViewModelComponent component) {
            return component.createReviewListingUseCaseNullable();
        }

        public static goods.ProductStockUseCase provideProductStockUseCaseNullable(ViewModelComponent component) {
            return component.createProductStockUseCaseNullable();
        }

        /**
         * The token type stands apart from UserLoginUseCase and UserLogoutUseCase, which have
         * their own accessors.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserTokenUseCase provideUserTokenUseCaseNullable(ViewModelComponent component) {
            return component.createUserTokenUseCaseNullable();
        }

        public static feed.BookmarkListUseCase provideBookmarkListUseCaseNullable(ViewModelComponent component) {
            return component.createBookmarkListUseCaseNullable();
        }

        /**
         * Draft handling for reviews has its own review.usecase type.
         */
        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewDraftUseCase provideReviewDraftUseCaseNullable(ViewModelComponent component) {
            return component.createReviewDraftUseCaseNullable();
        }

        public static notification.CouponListUseCase provideCouponListUseCaseNullable(ViewModelComponent component) {
            return component.createCouponListUseCaseNullable();
        }

        /**
         * The only type here from domain.ranking.
         */
        public static kr.co.dralero.valrazo.domain.ranking.RankingUseCase provideRankingUseCaseNullable(ViewModelComponent component) {
            return component.createRankingUseCaseNullable();
        }

        /**
         * Two price types exist: goods.ProductPriceUseCase here and
         * productdetail.usecase.ProductPriceInfoUseCase further down.
         */
        public static goods.ProductPriceUseCase provideProductPriceUseCaseNullable(ViewModelComponent component) {
            return component.createProductPriceUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingWishListUseCase provideShoppingWishListUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingWishListUseCaseNullable();
        }

        public static feed.FeedCouponUseCase provideFeedCouponUseCaseNullable(ViewModelComponent component) {
            return component.createFeedCouponUseCaseNullable();
        }

        /**
         * account.AccountUseCase and account.FeatureUseCase share a package; the user-side
         * UserAccountUseCase is separate.
         */
        public static account.AccountUseCase provideAccountUseCaseNullable(ViewModelComponent component) {
            return component.createAccountUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingCategoryUseCase provideShoppingCategoryUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingCategoryUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchKeywordUseCase provideSearchKeywordUseCaseNullable(ViewModelComponent component) {
            return component.createSearchKeywordUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.productdetail.usecase.ProductPriceInfoUseCase provideProductPriceInfoUseCaseNullable(ViewModelComponent component) {
            return component.createProductPriceInfoUseCaseNullable();
        }

        /**
         * Declared in feed, next to BannerListUseCase; both are separate from the area-prefixed
         * banner types.
         */
        public static feed.BannerUseCase provideBannerUseCaseNullable(ViewModelComponent component) {
            return component.createBannerUseCaseNullable();
        }

        public static notification.NotificationUseCase provideNotificationUseCaseNullable(ViewModelComponent component) {
            return component.createNotificationUseCaseNullable();
        }

        /**
         * goods.ShippingUseCase and shopping.usecase.ShoppingDeliveryUseCase are separate types.
         */
        public static goods.ShippingUseCase provideShippingUseCaseNullable(ViewModelComponent component) {
            return component.createShippingUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingSearchUseCase provideShoppingSearchUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingSearchUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchFilterUseCase provideSearchFilterUseCaseNullable(ViewModelComponent component) {
            return component.createSearchFilterUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingCartItemUseCase provideShoppingCartItemUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingCartItemUseCaseNullable();
        }

        public static feed.BannerListUseCase provideBannerListUseCaseNullable(ViewModelComponent component) {
            return component.createBannerListUseCaseNullable();
        }

        public static notification.NotificationListUseCase provideNotificationListUseCaseNullable(ViewModelComponent component) {
            return component.createNotificationListUseCaseNullable();
        }

        /**
         * Comes from profile, like SkinTypeUseCase.
         */
        public static profile.AddressUseCase provideAddressUseCaseNullable(ViewModelComponent component) {
            return component.createAddressUseCaseNullable();
        }

        /**
         * Returns are handled by a goods type, not a shopping.usecase one.
         */
        public static goods.ShoppingReturnUseCase provideShoppingReturnUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingReturnUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchProductUseCase provideSearchProductUseCaseNullable(ViewModelComponent component) {
            return component.createSearchProductUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.review.usecase.ReviewMetaUseCase provideReviewMetaUseCaseNullable(ViewModelComponent component) {
            return component.createReviewMetaUseCaseNullable();
        }

        /**
         * Shares the account package with AccountUseCase.
         */
        public static account.FeatureUseCase provideFeatureUseCaseNullable(ViewModelComponent component) {
            return component.createFeatureUseCaseNullable();
        }

        public static notification.NotificationBannerUseCase provideNotificationBannerUseCaseNullable(ViewModelComponent component) {
            return component.createNotificationBannerUseCaseNullable();
        }

        /**
         * The only type here from the top-level photo package.
         */
        public static photo.PhotoUseCase providePhotoUseCaseNullable(ViewModelComponent component) {
            return component.createPhotoUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingEventUseCase provideShoppingEventUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingEventUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchRecentUseCase provideSearchRecentUseCaseNullable(ViewModelComponent component) {
            return component.createSearchRecentUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingPreferenceUseCase provideShoppingPreferenceUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingPreferenceUseCaseNullable();
        }

        /**
         * The only provide accessor whose return type is not a use case. It still follows the same
         * pattern: one component in, that component's result out.
         */
        public static preference.PreferenceStore providePreferenceStoreNullable(ViewModelComponent component) {
            return component.createPreferenceStoreNullable();
        }

        /**
         * Feed categories use their own type from feed, not category.CategoryUseCase.
         */
        public static feed.FeedCategoryUseCase provideFeedCategoryUseCaseNullable(ViewModelComponent component) {
            return component.createFeedCategoryUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.UserPointUseCase provideUserPointUseCaseNullable(ViewModelComponent component) {
            return component.createUserPointUseCaseNullable();
        }

        /**
         * The only type here from the launch package.
         */
        public static launch.LaunchUseCase provideLaunchUseCaseNullable(ViewModelComponent component) {
            return component.createLaunchUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchAutoCompleteUseCase provideSearchAutoCompleteUseCaseNullable(ViewModelComponent component) {
            return component.createSearchAutoCompleteUseCaseNullable();
        }

        /**
         * The only type here from the club package.
         */
        public static club.ClubCouponUseCase provideClubCouponUseCaseNullable(ViewModelComponent component) {
            return component.createClubCouponUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.productdetail.usecase.ProductRelatedUseCase provideProductRelatedUseCaseNullable(ViewModelComponent component) {
            return component.createProductRelatedUseCaseNullable();
        }

        public static notification.NotificationEventUseCase provideNotificationEventUseCaseNullable(ViewModelComponent component) {
            return component.createNotificationEventUseCaseNullable();
        }

        /**
         * Withdrawal is a user.usecase type separate from UserAccountUseCase.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserWithdrawUseCase provideUserWithdrawUseCaseNullable(ViewModelComponent component) {
            return component.createUserWithdrawUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingCheckoutUseCase provideShoppingCheckoutUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingCheckoutUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchCountUseCase provideSearchCountUseCaseNullable(ViewModelComponent component) {
            return component.createSearchCountUseCaseNullable();
        }

        /**
         * An ad-package type, not a notification-package type, even though its name mentions
         * notifications.
         */
        public static ad.AdNotificationUseCase provideAdNotificationUseCaseNullable(ViewModelComponent component) {
            return component.createAdNotificationUseCaseNullable();
        }

        /**
         * Sync for wishes is separate from WishListUseCase in the same wish package.
         */
        public static wish.WishSyncUseCase provideWishSyncUseCaseNullable(ViewModelComponent component) {
            return component.createWishSyncUseCaseNullable();
        }

        public static feed.FollowUseCase provideFollowUseCaseNullable(ViewModelComponent component) {
            return component.createFollowUseCaseNullable();
        }

        /**
         * The general domain.mypage type, next to MyPageMenuUseCase and MyPageActivityUseCase.
         */
        public static kr.co.dralero.valrazo.domain.mypage.MyPageUseCase provideMyPageUseCaseNullable(ViewModelComponent component) {
            return component.createMyPageUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingTrackingUseCase provideShoppingTrackingUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingTrackingUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchTagUseCase provideSearchTagUseCaseNullable(ViewModelComponent component) {
            return component.createSearchTagUseCaseNullable();
        }

        /**
         * The only method here that takes a second argument and calls an inject method instead of
         * a create method. It hands the given SearchViewModel to the component and returns
         * whatever that call returns.
         */
        public static kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel injectSearchViewModel(ViewModelComponent component,
                kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel searchViewModel) {
            // The same SearchViewModel reference is passed through, so any members the component
            // sets are set on the caller's instance. The return value comes only from the instance
            // method.
            return component.injectSearchViewModelMembers(searchViewModel);
        }

        /**
         * Verification is a user.usecase type separate from UserLoginUseCase and UserTokenUseCase.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserVerificationUseCase provideUserVerificationUseCaseNullable(ViewModelComponent component) {
            return component.createUserVerificationUseCaseNullable();
        }

        /**
         * Likes in notifications come through their own notification-package type.
         */
        public static notification.NotificationLikeUseCase provideNotificationLikeUseCaseNullable(ViewModelComponent component) {
            return component.createNotificationLikeUseCaseNullable();
        }

        public static ad.AdUseCase provideAdUseCaseNullable(ViewModelComponent component) {
            return component.createAdUseCaseNullable();
        }

        /**
         * Despite the Shopping prefix, this type comes from wish, not shopping.usecase.
         */
        public static wish.ShoppingWishUseCase provideShoppingWishUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingWishUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.search.usecase.SearchHistoryUseCase provideSearchHistoryUseCaseNullable(ViewModelComponent component) {
            return component.createSearchHistoryUseCaseNullable();
        }

        /**
         * Applying to an event is separate from EventListUseCase and EventDetailUseCase.
         */
        public static event.EventApplyUseCase provideEventApplyUseCaseNullable(ViewModelComponent component) {
            return component.createEventApplyUseCaseNullable();
        }

        /**
         * ProductDetailUseCase and the imported GetProductDetailUseCase come from the same
         * productdetail.usecase package but are distinct types, with separate accessors and create
         * methods.
         */
        public static kr.co.dralero.valrazo.domain.productdetail.usecase.ProductDetailUseCase provideProductDetailUseCaseNullable(ViewModelComponent component) {
            return component.createProductDetailUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingProductUseCase provideShoppingProductUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingProductUseCaseNullable();
        }

        public static ad.AdvertisementUseCase provideAdvertisementUseCaseNullable(ViewModelComponent component) {
            return component.createAdvertisementUseCaseNullable();
        }

        /**
         * preference.SharedPreferencesUseCase and preference.PreferenceStore share a package but
         * have separate accessors.
         */
        public static preference.SharedPreferencesUseCase provideSharedPreferencesUseCaseNullable(ViewModelComponent component) {
            return component.createSharedPreferencesUseCaseNullable();
        }

        /**
         * Order history comes from shopping.usecase, apart from goods.ShoppingHistoryUseCase.
         */
        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingOrderHistoryUseCase provideShoppingOrderHistoryUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingOrderHistoryUseCaseNullable();
        }

        /**
         * One of only two return types brought in by import, so its simple name resolves through
         * the import at the top of the file.
         */
        public static InsertGoodsWishUseCase provideInsertGoodsWishUseCaseNullable(ViewModelComponent component) {
            return component.createInsertGoodsWishUseCaseNullable();
        }

        /**
         * Logout has its own type, paired with UserLoginUseCase above.
         */
        public static kr.co.dralero.valrazo.domain.user.usecase.UserLogoutUseCase provideUserLogoutUseCaseNullable(ViewModelComponent component) {
            return component.createUserLogoutUseCaseNullable();
        }

        public static category.CategoryListUseCase provideCategoryListUseCaseNullable(ViewModelComponent component) {
            return component.createCategoryListUseCaseNullable();
        }

        /**
         * Ad tracking sits in ad, apart from ShoppingTrackingUseCase in shopping.usecase.
         */
        public static ad.AdTrackingUseCase provideAdTrackingUseCaseNullable(ViewModelComponent component) {
            return component.createAdTrackingUseCaseNullable();
        }

        /**
         * Resolved through the import at the top; it shares productdetail.usecase with
         * ProductDetailUseCase at the fully qualified accessor above.
         */
        public static GetProductDetailUseCase provideGetProductDetailUseCaseNullable(ViewModelComponent component) {
            return component.createGetProductDetailUseCaseNullable();
        }

        public static kr.co.dralero.valrazo.domain.shopping.usecase.ShoppingDeliveryUseCase provideShoppingDeliveryUseCaseNullable(ViewModelComponent component) {
            return component.createShoppingDeliveryUseCaseNullable();
        }

        /**
         * Closes the domain.mypage group of types.
         */
        public static kr.co.dralero.valrazo.domain.mypage.MyPageActivityUseCase provideMyPageActivityUseCaseNullable(ViewModelComponent component) {
            // Like every accessor in the class, the result goes straight back to the caller with
            // no checks, so whatever the component returns for this type reaches the caller
            // unchanged.
            return component.createMyPageActivityUseCaseNullable();
        }
    }
}
