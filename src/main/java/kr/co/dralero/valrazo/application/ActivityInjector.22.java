/*
 * Fills fields on a set of Android activities by calling static per-activity injector helpers with
 * values taken from an AppComponent. ActivityInjectorImpl keeps the AppComponent given to its
 * constructor, and every helper shown reads from that one instance, so all activities injected
 * through the same object share its sources. Most public void overrides forward to a companion
 * method whose name ends in 2. The helpers here with that suffix set each field in turn and return
 * the same activity they were given. A nested holder lists view-model class names as plain,
 * reassignable static strings.
 */
package kr.co.dralero.valrazo.application;

import android.app.Activity;
import kr.co.dralero.valrazo.presentation.category.category_explore.view.CategoryExploreActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteUseRulesActivity;
import kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckWebActivity;
import kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckWebInjector;
import kr.co.dralero.valrazo.presentation.curator.view.CuratorWebActivity;
import kr.co.dralero.valrazo.presentation.curator.view.CuratorWebInjector;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivity;
import kr.co.dralero.valrazo.presentation.make_up.inmypouch.view.InMyPouchActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.TermsActivity;
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity;
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivityInjector;
import kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity;
import kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.CouponListActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.shopping.web.PartnerInfoActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivityFieldInjector;

/**
 * Serves as the enclosing scope for ActivityInjectorImpl. Because that nested class is static, it
 * can be created without an instance of this abstract outer class.
 */
public abstract class ActivityInjector {

    /**
     * Concrete injector. Its void overrides are the entry points, and its final helpers each fill
     * one activity type's fields and hand the instance back. The class is final, so per-activity
     * wiring is changed by editing these methods rather than by subclassing.
     */
    public static final class ActivityInjectorImpl extends ActivityInjectorBase {

        /**
         * Holds a reference back to this same instance. The constructor assigns it before any
         * other field.
         */
        public final ActivityInjectorImpl self;
        /**
         * Source of every dependency set in this class. Each helper passes this object to a static
         * AppComponent accessor instead of calling methods on it, so replacing it changes what
         * every injected activity receives.
         */
        public final AppComponent appComponent;
        /**
         * Keeps the ActivityComponent passed to the constructor. It is final, so it stays fixed
         * for the life of this injector.
         */
        public final ActivityComponent activityModule;

        /**
         * Entry point for CompleteActivity. It does no work of its own; the actual field setting
         * lives in injectComplete2.
         */
        @Override
        public void injectComplete(CompleteActivity completeActivity) {
            // Any value returned by the delegate is dropped, because this override is void and the
            // activity is already updated in place.
            injectComplete2(completeActivity);
        }

        /**
         * Entry point for ReviewDetailActivity, following the same forward-and-ignore-result shape
         * as injectComplete.
         */
        @Override
        public void injectReviewDetail(ReviewDetailActivity reviewDetailActivity) {
            // Field setting for the review detail screen happens entirely inside
            // injectReviewDetail2.
            injectReviewDetail2(reviewDetailActivity);
        }

        /**
         * Sets the single dependency this web activity needs, the web navigator. It returns the
         * same object so a caller can chain or reuse it.
         */
        public final ConditionCheckWebActivity injectConditionCheckWeb2(ConditionCheckWebActivity conditionCheckWebActivity) {
            // get() is called on whatever the accessor returns at the moment of injection, so each
            // activity gets the value available then. CuratorWeb draws its web navigator from the
            // same webNavigator accessor.
            ConditionCheckWebInjector.injectWebNavigator(conditionCheckWebActivity, AppComponent.webNavigator(appComponent).get());
            // The activity is returned unchanged apart from the field just set.
            return conditionCheckWebActivity;
        }

        /**
         * Sets three fields. The first two are the shopping-web base fields, set through
         * ShoppingWebBaseActivityFieldInjector exactly as in the CouponBox, CouponList and
         * PartnerInfo helpers. The third is specific to this screen. The config goes in exactly as
         * the accessor returns it, while the URL is unwrapped with get(); for example, changing
         * how the base URL is obtained means editing all four helpers.
         */
        public final OrderViewActivity injectOrderView2(OrderViewActivity instance) {
            // No get() here: the config object itself is handed over, unlike most other
            // dependencies in this class.
            ShoppingWebBaseActivityFieldInjector.injectShoppingWebConfig(instance, AppComponent.shoppingWebConfig(appComponent));
            // The shopping web URL is fetched through get() when injection runs, not when the
            // injector is built.
            ShoppingWebBaseActivityFieldInjector.injectShoppingWebUrl(instance, AppComponent.shoppingWebUrl(appComponent).get());
            // Only this helper among the shopping-web ones adds a range intent factory, taken from
            // the same accessor that OtherUserReview uses.
            OrderViewActivityFieldInjector.injectRangeIntentFactory(instance, AppComponent.rangeIntentFactory(appComponent).get());
            return instance;
        }

        /**
         * Entry point for the category explore screen. It forwards the call unchanged and adds
         * nothing before or after.
         */
        @Override
        public void injectCategoryExplore(CategoryExploreActivity categoryExploreActivity) {
            // All field setting for this activity is done in injectCategoryExplore2.
            injectCategoryExplore2(categoryExploreActivity);
        }

        /**
         * The body is empty, so a call returns at once and the ProductHistoryActivity keeps
         * whatever field values it already had.
         */
        @Override
        public void injectProductHistory(ProductHistoryActivity productHistoryActivity) {

        }

        /**
         * Also empty: no dependency is set on InMyPouchActivity through this path. A navigator
         * aimed at that feature is injected into PigmentHistoryActivity instead.
         */
        @Override
        public void injectInMyPouch(InMyPouchActivity inMyPouchActivity) {

        }

        /**
         * Sets only the two shopping-web base fields, config first and URL second. The body is
         * identical to the CouponList and PartnerInfo helpers.
         */
        public final CouponBoxActivity injectCouponBox2(CouponBoxActivity couponBoxActivity) {
            // The config is passed straight through, matching the other shopping-web helpers.
            ShoppingWebBaseActivityFieldInjector.injectShoppingWebConfig(couponBoxActivity, AppComponent.shoppingWebConfig(appComponent));
            // The URL comes from get() at injection time, so each coupon box instance sees the
            // current value.
            ShoppingWebBaseActivityFieldInjector.injectShoppingWebUrl(couponBoxActivity, AppComponent.shoppingWebUrl(appComponent).get());
            return couponBoxActivity;
        }

        /**
         * Sets six fields in a fixed sequence. The REST repository is passed directly as the
         * accessor returns it, and the other five values are each unwrapped with get(). Of all the
         * helpers here, it sets the most fields.
         */
        public final OtherUserReviewActivity injectOtherUserReview2(OtherUserReviewActivity otherUserReviewActivity) {
            // The repository is handed over without get(). It is the only value in this helper
            // taken that way.
            OtherUserReviewActivityInjector.injectRestRepository(otherUserReviewActivity, AppComponent.restRepository(appComponent));
            // Search intent factory comes from its accessor's object via get() at injection time.
            OtherUserReviewActivityInjector.injectSearchIntentFactory(otherUserReviewActivity, AppComponent.searchIntentFactory(appComponent).get());
            OtherUserReviewActivityInjector.injectSampleNavigator(otherUserReviewActivity, AppComponent.sampleNavigator(appComponent).get());
            // This is the same range intent factory accessor used for OrderViewActivity, so both
            // screens draw from one source.
            OtherUserReviewActivityInjector.injectRangeIntentFactory(otherUserReviewActivity, AppComponent.rangeIntentFactory(appComponent).get());
            OtherUserReviewActivityInjector.injectProductListIntentFactory(otherUserReviewActivity, AppComponent.productListIntentFactory(appComponent).get());
            // The ingredient navigator accessor is shared with PigmentHistoryActivity's wiring.
            OtherUserReviewActivityInjector.injectIngredientNavigator(otherUserReviewActivity, AppComponent.ingredientNavigator(appComponent).get());
            // The same activity instance is returned after all six setters have run.
            return otherUserReviewActivity;
        }

        /**
         * Empty body: TermsActivity receives no injected fields here, and the call has no effect.
         */
        @Override
        public void injectTerms(TermsActivity termsActivity) {

        }

        /**
         * Entry point for the postcode search web screen. It forwards without extra steps.
         */
        @Override
        public void injectPostcodeSearch(PostcodeSearchActivity postcodeSearchActivity) {
            // Field setting for PostcodeSearchActivity is done by injectPostcodeSearch2.
            injectPostcodeSearch2(postcodeSearchActivity);
        }

        /**
         * Empty body, so VoteUseRulesActivity is left untouched by this injector.
         */
        @Override
        public void injectVoteUseRules(VoteUseRulesActivity voteUseRulesActivity) {

        }

        /**
         * Same two base-field assignments as CouponBox and PartnerInfo, in the same order: config,
         * then URL.
         */
        public final CouponListActivity injectCouponList2(CouponListActivity couponListActivity) {
            // Config is passed as returned, with no get() call.
            ShoppingWebBaseActivityFieldInjector.injectShoppingWebConfig(couponListActivity, AppComponent.shoppingWebConfig(appComponent));
            // The URL is resolved through get() each time a coupon list activity is injected.
            ShoppingWebBaseActivityFieldInjector.injectShoppingWebUrl(couponListActivity, AppComponent.shoppingWebUrl(appComponent).get());
            return couponListActivity;
        }

        /**
         * Sets the shared shopping-web config and URL on the partner info screen and nothing else.
         */
        public final PartnerInfoActivity injectPartnerInfo2(PartnerInfoActivity partnerInfoActivity) {
            // Same config accessor as the other shopping-web helpers, passed without unwrapping.
            ShoppingWebBaseActivityFieldInjector.injectShoppingWebConfig(partnerInfoActivity, AppComponent.shoppingWebConfig(appComponent));
            // The URL is unwrapped with get() when this helper runs.
            ShoppingWebBaseActivityFieldInjector.injectShoppingWebUrl(partnerInfoActivity, AppComponent.shoppingWebUrl(appComponent).get());
            // Returns the same instance after both base fields are set.
            return partnerInfoActivity;
        }

        /**
         * Entry point for the dictionary content screen. It only delegates.
         */
        @Override
        public void injectDicContentEwg(DICContentEWGActivity dicContentEWGActivity) {
            // injectDicContentEwg2 performs the actual field setting for this activity.
            injectDicContentEwg2(dicContentEWGActivity);
        }

        /**
         * Entry point for ShoppingActivity. It forwards unchanged.
         */
        @Override
        public void injectShopping(ShoppingActivity shoppingActivity) {
            // All field setting for ShoppingActivity is inside injectShopping2.
            injectShopping2(shoppingActivity);
        }

        /**
         * Entry point for SettingActivity, following the same delegate-only shape.
         */
        @Override
        public void injectSetting(SettingActivity settingActivity) {
            // injectSetting2 does the work for this screen.
            injectSetting2(settingActivity);
        }

        /**
         * Sets two navigators on the curator web screen, the web navigator first and then the
         * curator navigator, both unwrapped with get().
         */
        public final CuratorWebActivity injectCuratorWeb2(CuratorWebActivity curatorWebActivity) {
            // Shares the webNavigator accessor with ConditionCheckWeb, so both web screens take
            // this dependency from one source.
            CuratorWebInjector.injectWebNavigator(curatorWebActivity, AppComponent.webNavigator(appComponent).get());
            // The curator navigator is used only by this helper among those shown.
            CuratorWebInjector.injectCuratorNavigator(curatorWebActivity, AppComponent.curatorNavigator(appComponent).get());
            return curatorWebActivity;
        }

        /**
         * Sets five navigator fields, each obtained through get() at injection time. The accessor
         * names mix a provide prefix with plain forms, so a maintainer must match each setter to
         * its accessor by reading the pair rather than by naming pattern.
         */
        public final PigmentHistoryActivity injectPigmentHistory2(PigmentHistoryActivity pigmentHistoryActivity) {
            // The inner-beauty navigator comes from provideInnerBeautyNavigator.
            PigmentHistoryActivityInjector
                    .injectInnerBeautyNavigator(pigmentHistoryActivity, AppComponent.provideInnerBeautyNavigator(appComponent).get());
            // Same ingredient navigator accessor as OtherUserReview uses.
            PigmentHistoryActivityInjector
                    .injectIngredientNavigator(pigmentHistoryActivity, AppComponent.ingredientNavigator(appComponent).get());
            // The accessor is loungeNavigatorNavigator, named as written, and it supplies the
            // lounge navigator field.
            PigmentHistoryActivityInjector
                    .injectLoungeNavigator(pigmentHistoryActivity, AppComponent.loungeNavigatorNavigator(appComponent).get());
            // The event navigator comes from provideEventNavigator.
            PigmentHistoryActivityInjector
                    .injectEventNavigator(pigmentHistoryActivity, AppComponent.provideEventNavigator(appComponent).get());
            // The in-my-pouch navigator comes from provideInMyPouchNavigator and goes into this
            // activity, not into InMyPouchActivity, whose own injector entry point is empty.
            PigmentHistoryActivityInjector
                    .injectInMyPouchNavigator(pigmentHistoryActivity, AppComponent.provideInMyPouchNavigator(appComponent).get());
            // Returns the instance once all five navigators are set.
            return pigmentHistoryActivity;
        }

        /**
         * Builds the injector from an app component and an activity component. Every inject method
         * reads appComponent, so the instance must be fully constructed before any activity is
         * passed in. The final fields make the wiring sources fixed afterwards.
         */
        public ActivityInjectorImpl(AppComponent appComponent, ActivityComponent activityModule, Activity activity) {
            // self is set first, before the components, so it points at this object from the start
            // of construction.
            this.self = this;
            // Stored once. All later dependency lookups in this class go through this reference.
            this.appComponent = appComponent;
            this.activityModule = activityModule;
        }

        /**
         * A holder of fully-qualified class names as strings: each is a package path plus a final
         * simple name. It is abstract and has only static fields, so it is read through the class
         * and never instantiated here. The fields are public and not final, so any code can
         * reassign them at runtime, and readers see the current value rather than an inlined
         * constant. Nothing in this class loads or checks the names, so a string that no longer
         * matches a real class is not caught here.
         */
        public static abstract class ViewModelClassNames {

            /* view model class names should be included here */
            public static String rankingHomeAViewModel = "kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.a";
            /**
             * Entries are neither sorted nor grouped by package: home, search, event and product
             * detail names are interleaved throughout. Lookups should therefore go by field name
             * rather than by position.
             */
            public static String returnUserViewModel = "kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.a";
            public static String favoriteMypageViewModel = "kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.h";
            public static String sampleMainViewModel = "kr.co.dralero.valrazo.presentation.sample.viewmodel.m";
            public static String pigmentProductDetailViewModel = "kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.e";
            public static String awardViewModel = "kr.co.dralero.valrazo.presentation.award.viewmodel.c";
            public static String sampleSecondViewModel = "kr.co.dralero.valrazo.presentation.sample.viewmodel.s";
            public static String productDetailRViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.r";
            /**
             * The valrazoPlus fields point into a package whose name differs from the field
             * prefix, so search for these entries by value as well as by name.
             */
            public static String valrazoPlusViewModel = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.c";
            /**
             * This value sits directly in the rankingcompose package, with no viewmodel subpackage
             * in its path.
             */
            public static String rankingComposeViewModel = "kr.co.dralero.valrazo.presentation.ranking.rankingcompose.e0";
            public static String searchMainViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.m";
            /**
             * This holds the k0 name in the home package. The k1 name is held separately by
             * homeKViewModel.
             */
            public static String homeK0ViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.k0";
            public static String searchOViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.o";
            public static String eventSecondViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.s";
            public static String productDetailC1ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.c1";
            public static String productDetailS0ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.s0";
            public static String homeMainViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.f";
            public static String homeXViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.x";
            public static String searchT0ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.t0";
            public static String shoppingLViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.l";
            public static String productDetailC3ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.c3";
            public static String sampleUViewModel = "kr.co.dralero.valrazo.presentation.sample.viewmodel.u";
            public static String valrazoPlusMViewModel = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.m";
            public static String eventW1ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.w1";
            public static String shoppingI0ViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.i0";
            public static String shoppingSViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.s";
            public static String eventI1ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.i1";
            /**
             * Another entry whose class sits directly in its feature package rather than under a
             * viewmodel subpackage.
             */
            public static String firstPurchaseDealViewModel = "kr.co.dralero.valrazo.presentation.firstpurchasedeal.h";
            public static String homeU0ViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.u0";
            public static String productDetailPViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.p";
            public static String shoppingPViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.p";
            public static String favoriteFViewModel = "kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.f";
            /**
             * This is the only entry whose final segment is a full word. Every other value ends in
             * one or two characters.
             */
            public static String productDetailViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel";
            public static String shoppingA0ViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.a0";
            public static String shoppingYViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.y";
            public static String reviewAViewModel = "kr.co.dralero.valrazo.presentation.review.viewmodel.a";
            public static String searchG1ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.g1";
            public static String searchWViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.w";
            public static String eventMViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.m";
            public static String reviewLViewModel = "kr.co.dralero.valrazo.presentation.review.viewmodel.l";
            public static String beautyCompareViewModel = "kr.co.dralero.valrazo.presentation.inner_beauty.compare.viewmodel.a";
            /**
             * The signin package spells its subpackage view_model with an underscore, as do signup
             * and pigment_review. A text search for viewmodel alone will miss these entries.
             */
            public static String signinViewModel = "kr.co.dralero.valrazo.presentation.sign.signin.view_model.a";
            public static String communityVoteDViewModel = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.d";
            /**
             * This value has no viewmodel subpackage; the class sits directly under the treasure
             * package.
             */
            public static String treasureViewModel = "kr.co.dralero.valrazo.presentation.treasure.e";
            public static String productDetailB0ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.b0";
            public static String mypageAViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.a";
            public static String mypageR0ViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.r0";
            public static String homeHViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.h";
            public static String productDetailU0ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.u0";
            public static String mypageP0ViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.p0";
            public static String communityFreewriteEViewModel = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.e";
            public static String eventY1ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.y1";
            public static String homeS0ViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.s0";
            public static String searchSViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.s";
            public static String brandCViewModel = "kr.co.dralero.valrazo.presentation.brand.viewmodel.c";
            public static String communityVoteAViewModel = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.a";
            public static String communityFreewriteIViewModel = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.i";
            public static String eventWViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.w";
            public static String pigmentReviewCViewModel = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.c";
            public static String ingredientSearchAViewModel = "kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.a";
            public static String ingredientSearchEViewModel = "kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.e";
            public static String eventK1ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.k1";
            public static String shoppingWViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.w";
            public static String eventO0ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.o0";
            public static String curatorAViewModel = "kr.co.dralero.valrazo.presentation.curator.viewmodel.a";
            public static String shoppingF0ViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.f0";
            /**
             * Despite the field name, the value ends in k1. It pairs with homeK0ViewModel, which
             * holds k0.
             */
            public static String homeKViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.k1";
            public static String searchK1ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.k1";
            public static String mypageNViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.n";
            public static String ingredientHViewModel = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.h";
            public static String searchK0ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.k0";
            /**
             * This value is under a search package nested inside home, not under the top-level
             * search package used by the search entries.
             */
            public static String coupangSearchViewModel = "kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel.a";
            public static String categoryExploreFViewModel = "kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.f";
            /**
             * Again the class sits directly in its feature package, with no viewmodel level.
             */
            public static String starterMissionEViewModel = "kr.co.dralero.valrazo.presentation.startermission.e";
            public static String signinHViewModel = "kr.co.dralero.valrazo.presentation.sign.signin.view_model.h";
            public static String mypageL0ViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.l0";
            public static String searchP1ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.p1";
            public static String productDetailP0ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.p0";
            public static String productDetailL0ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.l0";
            public static String communityFreewriteAViewModel = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.a";
            public static String eventK0ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.k0";
            public static String homeO0ViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.o0";
            public static String pigmentProductDetailAViewModel = "kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.a";
            public static String mypageE0ViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.e0";
            public static String productViewModel = "kr.co.dralero.valrazo.presentation.product.viewmodel.d";
            public static String awardXViewModel = "kr.co.dralero.valrazo.presentation.award.viewmodel.x";
            public static String eventM1ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.m1";
            public static String communityVoteIViewModel = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.i";
            public static String communityVoteFViewModel = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.f";
            public static String eventW0ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.w0";
            public static String homeW0ViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.w0";
            public static String reviewCViewModel = "kr.co.dralero.valrazo.presentation.review.viewmodel.c";
            public static String searchR1ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.r1";
            public static String ingredientSearchCViewModel = "kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.c";
            public static String shoppingAViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.a";
            public static String productDetailM2ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.m2";
            public static String categoryTabKViewModel = "kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.k";
            public static String homeM0ViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.m0";
            public static String eventO1ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.o1";
            public static String signupAViewModel = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.a";
            public static String searchI0ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.i0";
            public static String productDetailVViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.v";
            public static String valrazoPlusAViewModel = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.a";
            public static String productDetailW2ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.w2";
            public static String picktemViewModel = "kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.b";
            /**
             * Event has several names that differ only in their last segment (k, k0, k1). Copying
             * the wrong one silently points at a different class.
             */
            public static String eventKViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.k";
            public static String searchEViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.e";
            public static String eventU1ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.u1";
            public static String reviewNViewModel = "kr.co.dralero.valrazo.presentation.review.viewmodel.n";
            public static String ingredientLViewModel = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.l";
            public static String searchE0ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.e0";
            public static String productDetailKViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.k";
            public static String eventU0ViewModel = "kr.co.dralero.valrazo.presentation.event.viewmodel.u0";
            public static String productDetailP2ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.p2";
            public static String awardOViewModel = "kr.co.dralero.valrazo.presentation.award.viewmodel.o";
            public static String pigmentReviewGViewModel = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.g";
            /**
             * This value is under a dev package with no viewmodel level.
             */
            public static String devViewModel = "kr.co.dralero.valrazo.presentation.dev.l";
            public static String searchV0ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.v0";
            public static String productDetailL1ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.l1";
            public static String categoryExploreAViewModel = "kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.a";
            public static String productDetailA1ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.a1";
            public static String shoppingCViewModel = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.c";
            public static String signupNViewModel = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.n";
            public static String recommendationAViewModel = "kr.co.dralero.valrazo.presentation.recommendation.viewmodel.a";
            public static String mypageYViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.y";
            public static String valrazoPlusIViewModel = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.i";
            public static String homeCViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.c";
            public static String productDetailV1ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.v1";
            public static String communityVoteKViewModel = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.k";
            public static String sampleQViewModel = "kr.co.dralero.valrazo.presentation.sample.viewmodel.q";
            public static String searchYViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.y";
            public static String communityFreewriteCViewModel = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.c";
            public static String favoriteAViewModel = "kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.a";
            public static String webViewAViewModel = "kr.co.dralero.valrazo.presentation.webview.viewmodel.a";
            public static String signupA0ViewModel = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.a0";
            public static String productDetailIViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.i";
            public static String mypageQViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.q";
            public static String mypageN0ViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.n0";
            public static String dealEventViewModel = "kr.co.dralero.valrazo.presentation.dealevent.viewmodel.a";
            public static String pigmentCViewModel = "kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.c";
            public static String signinEViewModel = "kr.co.dralero.valrazo.presentation.sign.signin.view_model.e";
            public static String signupC0ViewModel = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.c0";
            public static String searchM1ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.m1";
            public static String productDetailX1ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.x1";
            public static String mainEViewModel = "kr.co.dralero.valrazo.presentation.main.viewmodel.e";
            public static String homeRViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.r";
            public static String searchIViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.i";
            public static String inMyPouchCViewModel = "kr.co.dralero.valrazo.presentation.make_up.inmypouch.viewmodel.c";
            public static String productDetailH0ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.h0";
            public static String selectSkinToneViewModel = "kr.co.dralero.valrazo.presentation.make_up.selectskintone.viewmodel.a";
            public static String rankingComposeNViewModel = "kr.co.dralero.valrazo.presentation.ranking.rankingcompose.n";
            public static String brandAViewModel = "kr.co.dralero.valrazo.presentation.brand.viewmodel.a";
            public static String homeVViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.v";
            public static String ingredientSearchGViewModel = "kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.g";
            public static String pigmentReviewKViewModel = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.k";
            public static String recommendationDViewModel = "kr.co.dralero.valrazo.presentation.recommendation.viewmodel.d";
            public static String productDetailF3ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.f3";
            /**
             * The recentlyviewed entry also omits a viewmodel subpackage.
             */
            public static String recentlyViewedViewModel = "kr.co.dralero.valrazo.presentation.recentlyviewed.b";
            public static String pigmentReviewOViewModel = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.o";
            public static String signupYViewModel = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.y";
            public static String inMyPouchHViewModel = "kr.co.dralero.valrazo.presentation.make_up.inmypouch.viewmodel.h";
            public static String mypageEViewModel = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.e";
            public static String searchM0ViewModel = "kr.co.dralero.valrazo.presentation.search.viewmodel.m0";
            public static String productDetailF0ViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.f0";
            /**
             * Last entry. New names can go anywhere in the list, since no initializer here depends
             * on another field or on declaration order.
             */
            public static String homeQ0ViewModel = "kr.co.dralero.valrazo.presentation.home.viewmodel.q0";
        }
    }
}
