/*
 * Builds view models on demand for a dependency graph that uses Dagger Hilt's provider types. A
 * ViewModelComponent pairs an AppComponentImpl with an ActivityComponent. Each
 * ViewModelSwitchProvider is bound to that component and to one integer index. When get() is
 * called, the provider divides the index by 100 to choose a block method. The block method then
 * switches on the full index to call one view model constructor, taking app-wide objects from the
 * app component and use cases from the owning ViewModelComponent's static accessors.
 * ViewModelClassNames holds fully qualified view model class names as plain strings.
 */
package kr.co.dralero.valrazo.application;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kr.co.dralero.valrazo.data.user.UserRepository;

/**
 * Declares no fields or methods of its own, only nested types, and as an abstract class it cannot
 * be instantiated; it groups ViewModelComponent and its nested helpers under one name.
 */
public abstract class ActivityInjector {

    /**
     * Ties one app component to one activity component for view model creation.
     * ViewModelSwitchProvider receives an instance of this class as its owner, and accessors such
     * as treasureUseCase(owner) take it as their argument, so the use cases a view model receives
     * are looked up through a specific instance of this class.
     */
    public static final class ViewModelComponent extends BaseComponent {

        /**
         * Set once by the constructor and final afterwards. ViewModelSwitchProvider takes its own
         * activityComponent reference as a constructor argument rather than reading this field
         * through owner.
         */
        public final ActivityComponent activityComponent;

        /**
         * Application-level parent component. The switch below reads app-wide objects such as
         * userSession, analyticsTracker, logSenderProvider and shoppingPointRepository through the
         * provider's own appComponent field. Those reads happen in cases 202, 203, 206, 209 and
         * 211.
         */
        public final AppComponentImpl appComponent;

        /**
         * Field initializers run after the superclass constructor and before the constructor body.
         * So self already refers to this object while appComponent and activityComponent are still
         * null. Its value is always identical to this.
         */
        public final ViewModelComponent self = this;

        /**
         * Takes the app component first and the activity component second, the reverse of the
         * field declaration order, so callers must pass them in this order. Both are stored as
         * given, with no null check.
         */
        public ViewModelComponent(AppComponentImpl appComponent, ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
            this.appComponent = appComponent;
        }

        /**
         * The constructor does not set this field or the other Provider fields below, so each one
         * stays null until it is assigned, and calling get() on it before then throws
         * NullPointerException. Provider is Dagger's raw interface here, so get() returns Object
         * and each result needs a cast. Cases 202 and 206 cast their app-level provider results
         * this way.
         */
        public Provider userGradeUseCaseProvider;

        public Provider shareLinkUseCaseProvider;

        public Provider userPointUseCaseProvider;

        public Provider userInfoUseCaseProvider;

        public Provider treasureRewardUseCaseProvider;

        public Provider profileUseCaseProvider;

        public Provider generalProvider;

        public Provider myPageMenuUseCaseProvider;

        public Provider myPageUseCaseProvider;

        public Provider blockUserUseCaseProvider;

        public Provider uploadImageUseCaseProvider;

        /**
         * One Provider class serves many view models: the int index chosen at construction decides
         * which constructor runs inside get(). The index and the three references are final, so an
         * instance is bound to one index for its whole lifetime. For the indices 200 to 213
         * handled below, each get() call builds a new object rather than returning a cached one.
         */
        public static final class ViewModelSwitchProvider implements Provider {

            /**
             * The switch reads app-wide dependencies through this field, not through
             * owner.appComponent. Passing a different component here than the one owner holds
             * would therefore mix objects from two graphs in one view model.
             */
            public final AppComponentImpl appComponent;

            public final ActivityComponent activityComponent;

            /**
             * Passed to each static use-case accessor in the switch, such as
             * userInfoUseCase(owner). It decides which ViewModelComponent instance those use cases
             * are drawn from.
             */
            public final ViewModelComponent owner;

            /**
             * Encodes both the block and the view model: index / 100 picks the block method and
             * the full value picks the case. For example, 213 gives 213 / 100 = 2, so get() calls
             * createViewModelInThirdBlock, and case 213 there builds MyPageProfileViewModel.
             */
            public final int index;

            /**
             * Stores its arguments without checking them. An index with no matching case is
             * accepted here and fails only later, when get() throws an AssertionError carrying
             * that index.
             */
            public ViewModelSwitchProvider(AppComponentImpl appComponent, ActivityComponent activityComponent,
                    ViewModelComponent owner, int index) {
                this.appComponent = appComponent;
                this.activityComponent = activityComponent;
                this.owner = owner;
                this.index = index;
            }

            /**
             * Reached from get() only when index / 100 is 2, which means indices 200 through 299.
             * Indices 200 to 213 have cases, while 214 to 299 fall to the default and throw. Every
             * case ends in return new, so no view model instance is shared between calls.
             */
            private Object createViewModelInThirdBlock() {
                // Switches on the full index, not on index % 100, so the case labels are absolute
                // ids such as 200 rather than offsets within the block.
                switch (index) {
                    // Passes three treasure use cases from owner in the constructor's parameter
                    // order. The arguments are positional, so swapping two of the same type would
                    // still compile but would hand each parameter the wrong use case.
                    case 200:
                        return new kr.co.dralero.valrazo.presentation.treasure.TreasureViewModel(
                                ViewModelComponent.treasureUseCase(owner),
                                ViewModelComponent.treasureMissionUseCase(owner),
                                ViewModelComponent.treasureRewardUseCase(owner));
                    // userProfileUseCase(owner) is also requested by case 202 and case 213's
                    // neighbours in the mypage package. Whether two view models end up sharing one
                    // use-case object depends on what that accessor returns.
                    case 201:
                        return new kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel(
                                ViewModelComponent.signUpUseCase(owner),
                                ViewModelComponent.nicknameCheckUseCase(owner),
                                ViewModelComponent.userProfileUseCase(owner));
                    // Widest constructor in this block, taking eight arguments. Four app-level
                    // values come first, then three use cases from owner, then the result of
                    // kc.j_2.a(). The two Provider results are cast from Object, so a binding of
                    // the wrong type fails here with ClassCastException when the view model is
                    // built, not at compile time.
                    case 202:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel(
                                (UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(),
                                AppComponentImpl.userSession(appComponent), AppComponentImpl.analyticsTracker(appComponent),
                                (kr.co.dralero.valrazo.domain.user.usecase.UserStateUseCase) AppComponentImpl.userStateUseCaseProvider(appComponent).get(),
                                ViewModelComponent.userInfoUseCase(owner), ViewModelComponent.userProfileUseCase(owner),
                                ViewModelComponent.myPageMenuUseCase(owner), kc.j_2.a());
                    // analyticsTracker from the app component comes first. It is followed by five
                    // use cases from owner in this order: list, write, delete, report, block user.
                    case 203:
                        return new kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteCommentViewModel(
                                AppComponentImpl.analyticsTracker(appComponent),
                                ViewModelComponent.voteCommentListUseCase(owner),
                                ViewModelComponent.writeVoteCommentUseCase(owner),
                                ViewModelComponent.deleteVoteCommentUseCase(owner),
                                ViewModelComponent.reportVoteCommentUseCase(owner),
                                ViewModelComponent.blockUserUseCase(owner));
                    // Takes a single dependency, the vote list use case, unlike the neighbouring
                    // vote cases that take several.
                    case 204:
                        return new kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteListViewModel(
                                ViewModelComponent.voteListUseCase(owner));
                    // Receives the same castVoteUseCase(owner) accessor result type as case 206.
                    // The share link use case comes first, ahead of the four vote use cases.
                    case 205:
                        return new kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModel(
                                ViewModelComponent.shareLinkUseCase(owner),
                                ViewModelComponent.voteDetailUseCase(owner), ViewModelComponent.castVoteUseCase(owner),
                                ViewModelComponent.deleteVoteUseCase(owner), ViewModelComponent.reportVoteUseCase(owner));
                    // Mixes five use cases from owner with two app-level values: a LogSender cast
                    // from its raw provider, and a Context. The Context comes from Hilt's
                    // ApplicationContextModule_ProvideContextFactory.provideContext, which is
                    // given the module that appComponent holds. The view model therefore receives
                    // the application context rather than an activity context.
                    case 206:
                        return new kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModel(
                                ViewModelComponent.createVoteUseCase(owner), ViewModelComponent.uploadImageUseCase(owner),
                                ViewModelComponent.editVoteUseCase(owner), ViewModelComponent.voteTopicUseCase(owner),
                                ViewModelComponent.castVoteUseCase(owner),
                                (kr.co.dralero.valrazo.presentation.log.LogSender) AppComponentImpl.logSenderProvider(appComponent).get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent))
                        );
                    // Built with its no-argument constructor, so nothing from either component is
                    // needed.
                    case 207:
                        return new kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewViewModel();
                    // Takes only the app setting use case from owner.
                    case 208:
                        return new kr.co.dralero.valrazo.presentation.viewmodel.SharedViewModel(
                                ViewModelComponent.appSettingUseCase(owner));
                    // The middle argument is created with new on each call instead of being taken
                    // from a component, so each WeeklyBestViewModel gets its own
                    // GetExpectedPointsEarnedIdUseCase. The repository comes from appComponent.
                    case 209:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestViewModel(
                                ViewModelComponent.weeklyBestUseCase(owner),
                                new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(),
                                AppComponentImpl.shoppingPointRepository(appComponent));
                    // No-argument constructor, like cases 207 and 212.
                    case 210:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingIntentViewModel();
                    // userSession comes from appComponent. The grade, banner and point use cases
                    // come from owner, in that order.
                    case 211:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageGradeViewModel(
                                AppComponentImpl.userSession(appComponent), ViewModelComponent.userGradeUseCase(owner),
                                ViewModelComponent.myPageBannerUseCase(owner), ViewModelComponent.userPointUseCase(owner));
                    // No-argument constructor; nothing is injected.
                    case 212:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageTabViewModel();

                    // Highest index this block handles; any index from 214 to 299 reaches the
                    // default below instead.
                    case 213:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageProfileViewModel(
                                ViewModelComponent.profileUseCase(owner));
                    // Unknown indices in this block end here. AssertionError(int) uses the index
                    // as its message, so index 250 produces the message "250".
                    default:
                        throw new AssertionError(index);
                }
            }

            // Ids are grouped in blocks of 100, each block built by its own method.
            @Override
            public Object get() {
                // Integer division truncates toward zero. Indices 0 to 99 give 0, 100 to 199 give
                // 1, 200 to 299 give 2, and 300 or more reach the default. Negative indices from
                // -99 to -1 also give 0 and go to createViewModel, while -100 or lower reach the
                // default.
                switch (index / 100) {
                    case 0:
                        return createViewModel();
                    // Index 150, for example, gives 150 / 100 = 1 and is built by create().
                    case 1:
                        return create();
                    case 2:
                        return createViewModelInThirdBlock();
                    // A block with no method, such as index 300 in block 3, throws here before any
                    // switch on the full index runs.
                    default:
                        throw new AssertionError(index);
                }
            }
        }

        // Class names of the view models, used as lookup keys.
        public abstract static class ViewModelClassNames {

            /**
             * Each field name is its string with every dot replaced by an underscore. For example,
             * "kr.co.dralero.valrazo.presentation.link.o" is stored in
             * kr_co_dralero_valrazo_presentation_link_o. Package segments that already contain
             * underscores, such as return_user, make the reverse mapping ambiguous, so the string
             * is the value to rely on, not the name. The fields are static but not final, so they
             * are not compile-time constants and cannot serve as case labels or annotation values.
             */
            public static String kr_co_dralero_valrazo_presentation_shopping_return_user_viewmodel_a = "kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.a";
            /**
             * Values use dots and contain no '$', which is the form Class.getName() returns for a
             * top-level class. A nested class's getName() includes '$', so it could never equal
             * one of these strings.
             */
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_c = "kr.co.dralero.valrazo.presentation.home.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_v = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.v";
            /**
             * Trailing digits belong to the simple name, so this key ends in i1 and the digit
             * carries over unchanged into the field name.
             */
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_i1 = "kr.co.dralero.valrazo.presentation.event.viewmodel.i1";
            /**
             * The segments make_up, pigment_review and view_model keep their underscores in the
             * field name. This entry is a concrete case where the field name alone cannot rebuild
             * the string.
             */
            public static String kr_co_dralero_valrazo_presentation_make_up_pigment_review_view_model_g = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.g";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_s = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.s";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_l0 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.l0";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_k1 = "kr.co.dralero.valrazo.presentation.event.viewmodel.k1";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_q0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.q0";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_a0 = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.a0";
            public static String kr_co_dralero_valrazo_presentation_sample_viewmodel_u = "kr.co.dralero.valrazo.presentation.sample.viewmodel.u";
            public static String kr_co_dralero_valrazo_presentation_productdetail_pigment_viewmodel_a = "kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_b0 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.b0";
            /**
             * Same package as MyPageViewModel and the other mypage view models built in cases 202
             * and 211 to 213.
             */
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_l = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.l";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_p1 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.p1";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_i = "kr.co.dralero.valrazo.presentation.search.viewmodel.i";
            /**
             * Unlike its neighbours, this class sits directly in mypage.mypage rather than in a
             * viewmodel subpackage. A key built by appending a viewmodel segment to the package
             * would not match it.
             */
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_s = "kr.co.dralero.valrazo.presentation.mypage.mypage.s";
            public static String kr_co_dralero_valrazo_presentation_sample_viewmodel_q = "kr.co.dralero.valrazo.presentation.sample.viewmodel.q";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_y1 = "kr.co.dralero.valrazo.presentation.event.viewmodel.y1";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_m1 = "kr.co.dralero.valrazo.presentation.event.viewmodel.m1";
            public static String kr_co_dralero_valrazo_presentation_category_category_explore_viewmodel_f = "kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.f";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_e0 = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.e0";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_f0 = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.f0";
            public static String kr_co_dralero_valrazo_presentation_mypage_picktem_viewmodel_b = "kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.b";
            public static String kr_co_dralero_valrazo_presentation_productdetail_pigment_viewmodel_e = "kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.e";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_m2 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.m2";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_k1 = "kr.co.dralero.valrazo.presentation.search.viewmodel.k1";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_w0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.w0";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_f3 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.f3";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_u0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.u0";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_k0 = "kr.co.dralero.valrazo.presentation.home.viewmodel.k0";
            public static String kr_co_dralero_valrazo_presentation_brand_viewmodel_a = "kr.co.dralero.valrazo.presentation.brand.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_s0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.s0";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_r = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.r";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_g = "kr.co.dralero.valrazo.presentation.event.viewmodel.g";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_x = "kr.co.dralero.valrazo.presentation.home.viewmodel.x";
            public static String kr_co_dralero_valrazo_presentation_product_viewmodel_d = "kr.co.dralero.valrazo.presentation.product.viewmodel.d";
            public static String kr_co_dralero_valrazo_presentation_make_up_pigment_review_view_model_i = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.i";
            /**
             * Shares the community.vote.viewmodel package with the vote view models built in cases
             * 203 to 206.
             */
            public static String kr_co_dralero_valrazo_presentation_community_vote_viewmodel_k = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.k";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_l1 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.l1";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_s1 = "kr.co.dralero.valrazo.presentation.event.viewmodel.s1";
            public static String kr_co_dralero_valrazo_presentation_community_freewrite_viewmodel_g = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.g";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_c = "kr.co.dralero.valrazo.presentation.search.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_recommendation_viewmodel_a = "kr.co.dralero.valrazo.presentation.recommendation.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_s0 = "kr.co.dralero.valrazo.presentation.home.viewmodel.s0";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_q = "kr.co.dralero.valrazo.presentation.search.viewmodel.q";
            public static String kr_co_dralero_valrazo_presentation_firstpurchasedeal_h = "kr.co.dralero.valrazo.presentation.firstpurchasedeal.h";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_m0 = "kr.co.dralero.valrazo.presentation.search.viewmodel.m0";
            public static String kr_co_dralero_valrazo_presentation_community_freewrite_viewmodel_e = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.e";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_z = "kr.co.dralero.valrazo.presentation.home.viewmodel.z";
            public static String kr_co_dralero_valrazo_presentation_recommendation_viewmodel_d = "kr.co.dralero.valrazo.presentation.recommendation.viewmodel.d";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_o1 = "kr.co.dralero.valrazo.presentation.event.viewmodel.o1";
            public static String kr_co_dralero_valrazo_presentation_sample_viewmodel_s = "kr.co.dralero.valrazo.presentation.sample.viewmodel.s";
            public static String kr_co_dralero_valrazo_presentation_search_ingredient_search_viewmodel_c = "kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_q = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.q";
            public static String kr_co_dralero_valrazo_presentation_ingredient_viewmodel_a = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_make_up_pigment_review_view_model_c = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.c";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_w = "kr.co.dralero.valrazo.presentation.event.viewmodel.w";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_k0 = "kr.co.dralero.valrazo.presentation.search.viewmodel.k0";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_f0 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.f0";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_o = "kr.co.dralero.valrazo.presentation.search.viewmodel.o";
            public static String kr_co_dralero_valrazo_presentation_make_up_inmypouch_viewmodel_h = "kr.co.dralero.valrazo.presentation.make_up.inmypouch.viewmodel.h";
            public static String kr_co_dralero_valrazo_presentation_link_o = "kr.co.dralero.valrazo.presentation.link.o";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_r0 = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.r0";
            public static String kr_co_dralero_valrazo_presentation_review_viewmodel_n = "kr.co.dralero.valrazo.presentation.review.viewmodel.n";
            public static String kr_co_dralero_valrazo_presentation_sign_signin_view_model_e = "kr.co.dralero.valrazo.presentation.sign.signin.view_model.e";
            /**
             * The sign packages spell this segment view_model with an underscore, while most other
             * entries use viewmodel. Matching is on the exact string, so the two spellings are
             * different keys.
             */
            public static String kr_co_dralero_valrazo_presentation_sign_signup_view_model_n = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.n";
            public static String kr_co_dralero_valrazo_presentation_sign_signin_view_model_h = "kr.co.dralero.valrazo.presentation.sign.signin.view_model.h";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_k = "kr.co.dralero.valrazo.presentation.event.viewmodel.k";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_p0 = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.p0";
            /**
             * Upper-case letters inside a segment, as in pigmentHistory, are kept as written.
             * String equality is case-sensitive, so a lower-cased lookup would not match.
             */
            public static String kr_co_dralero_valrazo_presentation_make_up_pigmentHistory_viewmodel_c = "kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_u1 = "kr.co.dralero.valrazo.presentation.event.viewmodel.u1";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_o0 = "kr.co.dralero.valrazo.presentation.home.viewmodel.o0";
            public static String kr_co_dralero_valrazo_presentation_award_viewmodel_o = "kr.co.dralero.valrazo.presentation.award.viewmodel.o";
            public static String kr_co_dralero_valrazo_presentation_review_viewmodel_j = "kr.co.dralero.valrazo.presentation.review.viewmodel.j";
            public static String kr_co_dralero_valrazo_presentation_category_category_explore_viewmodel_d = "kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.d";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_o0 = "kr.co.dralero.valrazo.presentation.search.viewmodel.o0";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_k0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.k0";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_u = "kr.co.dralero.valrazo.presentation.search.viewmodel.u";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_v = "kr.co.dralero.valrazo.presentation.home.viewmodel.v";
            public static String kr_co_dralero_valrazo_presentation_sign_signin_view_model_a = "kr.co.dralero.valrazo.presentation.sign.signin.view_model.a";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_h = "kr.co.dralero.valrazo.presentation.home.viewmodel.h";
            public static String kr_co_dralero_valrazo_presentation_community_vote_viewmodel_f = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.f";
            /**
             * Same package as SharedViewModel, which is built in case 208.
             */
            public static String kr_co_dralero_valrazo_presentation_viewmodel_a = "kr.co.dralero.valrazo.presentation.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_g1 = "kr.co.dralero.valrazo.presentation.search.viewmodel.g1";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_p = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.p";
            public static String kr_co_dralero_valrazo_presentation_inner_beauty_compare_viewmodel_a = "kr.co.dralero.valrazo.presentation.inner_beauty.compare.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_m = "kr.co.dralero.valrazo.presentation.event.viewmodel.m";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_c = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_hwahaeplus_viewmodel_m = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.m";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_w1 = "kr.co.dralero.valrazo.presentation.event.viewmodel.w1";
            public static String kr_co_dralero_valrazo_presentation_category_category_tab_viewmodel_k = "kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.k";
            public static String kr_co_dralero_valrazo_presentation_productdetail_pigment_viewmodel_c = "kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_q0 = "kr.co.dralero.valrazo.presentation.home.viewmodel.q0";
            public static String kr_co_dralero_valrazo_presentation_search_ingredient_search_viewmodel_a = "kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_award_viewmodel_c = "kr.co.dralero.valrazo.presentation.award.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_m1 = "kr.co.dralero.valrazo.presentation.search.viewmodel.m1";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_g = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.g";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_y = "kr.co.dralero.valrazo.presentation.search.viewmodel.y";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_j3 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.j3";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_a = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_w0 = "kr.co.dralero.valrazo.presentation.home.viewmodel.w0";
            public static String kr_co_dralero_valrazo_presentation_community_vote_viewmodel_d = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.d";
            public static String kr_co_dralero_valrazo_presentation_ingredient_viewmodel_f = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.f";
            public static String kr_co_dralero_valrazo_presentation_community_freewrite_viewmodel_c = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_p = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.p";
            public static String kr_co_dralero_valrazo_presentation_ingredient_viewmodel_h = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.h";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_m0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.m0";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_x1 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.x1";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_v0 = "kr.co.dralero.valrazo.presentation.search.viewmodel.v0";
            public static String kr_co_dralero_valrazo_presentation_ranking_ranking_home_viewmodel_a = "kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_c3 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.c3";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_r2 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.r2";
            public static String kr_co_dralero_valrazo_presentation_community_freewrite_viewmodel_a = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_make_up_selectskintone_viewmodel_a = "kr.co.dralero.valrazo.presentation.make_up.selectskintone.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_n = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.n";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_l = "kr.co.dralero.valrazo.presentation.home.viewmodel.l";
            public static String kr_co_dralero_valrazo_presentation_authentication_d = "kr.co.dralero.valrazo.presentation.authentication.d";
            public static String kr_co_dralero_valrazo_presentation_review_viewmodel_l = "kr.co.dralero.valrazo.presentation.review.viewmodel.l";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_y0 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.y0";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_c1 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.c1";
            public static String kr_co_dralero_valrazo_presentation_mypage_favorite_viewmodel_h = "kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.h";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_a = "kr.co.dralero.valrazo.presentation.search.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_make_up_pigment_review_view_model_k = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.k";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_l0 = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.l0";
            public static String kr_co_dralero_valrazo_presentation_sign_signup_view_model_y = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.y";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_i0 = "kr.co.dralero.valrazo.presentation.search.viewmodel.i0";
            public static String kr_co_dralero_valrazo_presentation_ranking_rankingcompose_n = "kr.co.dralero.valrazo.presentation.ranking.rankingcompose.n";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_e0 = "kr.co.dralero.valrazo.presentation.search.viewmodel.e0";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_k1 = "kr.co.dralero.valrazo.presentation.home.viewmodel.k1";
            public static String kr_co_dralero_valrazo_presentation_startermission_e = "kr.co.dralero.valrazo.presentation.startermission.e";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_s = "kr.co.dralero.valrazo.presentation.event.viewmodel.s";
            public static String kr_co_dralero_valrazo_presentation_award_viewmodel_j = "kr.co.dralero.valrazo.presentation.award.viewmodel.j";
            public static String kr_co_dralero_valrazo_presentation_conditioncheck_a = "kr.co.dralero.valrazo.presentation.conditioncheck.a";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_i = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.i";
            public static String kr_co_dralero_valrazo_presentation_dev_l = "kr.co.dralero.valrazo.presentation.dev.l";
            public static String kr_co_dralero_valrazo_presentation_mypage_picktem_viewmodel_g = "kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.g";
            public static String kr_co_dralero_valrazo_presentation_main_viewmodel_e = "kr.co.dralero.valrazo.presentation.main.viewmodel.e";
            /**
             * The only value here whose simple name is a full word, ProductDetailViewModel, rather
             * than one or two characters.
             */
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_ProductDetailViewModel = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel";
            public static String kr_co_dralero_valrazo_presentation_category_category_explore_viewmodel_a = "kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_dealevent_viewmodel_a = "kr.co.dralero.valrazo.presentation.dealevent.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_l = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.l";
            public static String kr_co_dralero_valrazo_presentation_hwahaeplus_viewmodel_a = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_productdetail_pigment_viewmodel_g = "kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.g";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_i = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.i";
            public static String kr_co_dralero_valrazo_presentation_home_coupang_search_viewmodel_a = "kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_w2 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.w2";
            public static String kr_co_dralero_valrazo_presentation_community_vote_viewmodel_i = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.i";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_c = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_r1 = "kr.co.dralero.valrazo.presentation.search.viewmodel.r1";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_w = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.w";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_y = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.y";
            public static String kr_co_dralero_valrazo_presentation_community_freewrite_viewmodel_i = "kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.i";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_w = "kr.co.dralero.valrazo.presentation.search.viewmodel.w";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_t0 = "kr.co.dralero.valrazo.presentation.search.viewmodel.t0";
            public static String kr_co_dralero_valrazo_presentation_sign_signup_view_model_c0 = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.c0";
            public static String kr_co_dralero_valrazo_presentation_search_ingredient_search_viewmodel_g = "kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.g";
            public static String kr_co_dralero_valrazo_presentation_hwahaeplus_viewmodel_f = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.f";
            public static String kr_co_dralero_valrazo_presentation_sign_signup_view_model_k = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.k";
            public static String kr_co_dralero_valrazo_presentation_sign_signup_view_model_a = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.a";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_u0 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.u0";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_a1 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.a1";
            public static String kr_co_dralero_valrazo_presentation_curator_viewmodel_a = "kr.co.dralero.valrazo.presentation.curator.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_recentlyviewed_b = "kr.co.dralero.valrazo.presentation.recentlyviewed.b";
            public static String kr_co_dralero_valrazo_presentation_event_viewmodel_o0 = "kr.co.dralero.valrazo.presentation.event.viewmodel.o0";
            public static String kr_co_dralero_valrazo_presentation_main_viewmodel_b = "kr.co.dralero.valrazo.presentation.main.viewmodel.b";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_v1 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.v1";
            public static String kr_co_dralero_valrazo_presentation_search_ingredient_search_viewmodel_e = "kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.e";
            public static String kr_co_dralero_valrazo_presentation_mypage_favorite_viewmodel_c = "kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_s0 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.s0";
            public static String kr_co_dralero_valrazo_presentation_community_vote_viewmodel_a = "kr.co.dralero.valrazo.presentation.community.vote.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_mypage_favorite_viewmodel_f = "kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.f";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_y = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.y";
            public static String kr_co_dralero_valrazo_presentation_make_up_pigment_review_view_model_o = "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view_model.o";
            /**
             * inner_beauty is another segment with an underscore, like make_up above, so this
             * field name also maps back to its string ambiguously.
             */
            public static String kr_co_dralero_valrazo_presentation_inner_beauty_food_viewmodel_a = "kr.co.dralero.valrazo.presentation.inner_beauty.food.viewmodel.a";
            public static String kr_co_dralero_valrazo_presentation_sample_viewmodel_m = "kr.co.dralero.valrazo.presentation.sample.viewmodel.m";
            public static String kr_co_dralero_valrazo_presentation_ingredient_viewmodel_l = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.l";
            public static String kr_co_dralero_valrazo_presentation_hwahaeplus_viewmodel_c = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_ranking_rankingcompose_e0 = "kr.co.dralero.valrazo.presentation.ranking.rankingcompose.e0";
            public static String kr_co_dralero_valrazo_presentation_review_viewmodel_a = "kr.co.dralero.valrazo.presentation.review.viewmodel.a";
            /**
             * Sits directly in the treasure package, the same package as TreasureViewModel built
             * in case 200.
             */
            public static String kr_co_dralero_valrazo_presentation_treasure_e = "kr.co.dralero.valrazo.presentation.treasure.e";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_m0 = "kr.co.dralero.valrazo.presentation.home.viewmodel.m0";
            public static String kr_co_dralero_valrazo_presentation_brand_viewmodel_c = "kr.co.dralero.valrazo.presentation.brand.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_u0 = "kr.co.dralero.valrazo.presentation.home.viewmodel.u0";
            public static String kr_co_dralero_valrazo_presentation_shopping_viewmodel_i0 = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.i0";
            public static String kr_co_dralero_valrazo_presentation_sign_signup_view_model_a0 = "kr.co.dralero.valrazo.presentation.sign.signup.view_model.a0";
            public static String kr_co_dralero_valrazo_presentation_home_viewmodel_p = "kr.co.dralero.valrazo.presentation.home.viewmodel.p";
            public static String kr_co_dralero_valrazo_presentation_mypage_mypage_viewmodel_u = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.u";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_i = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.i";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_s = "kr.co.dralero.valrazo.presentation.search.viewmodel.s";
            public static String kr_co_dralero_valrazo_presentation_ingredient_viewmodel_j = "kr.co.dralero.valrazo.presentation.ingredient.viewmodel.j";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_p1 = "kr.co.dralero.valrazo.presentation.search.viewmodel.p1";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_p2 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.p2";
            public static String kr_co_dralero_valrazo_presentation_search_viewmodel_e = "kr.co.dralero.valrazo.presentation.search.viewmodel.e";
            /**
             * productdetail.viewmodel holds both s0 and s1 as separate entries, so digits must be
             * kept exactly when matching against these values.
             */
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_s1 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.s1";
            public static String kr_co_dralero_valrazo_presentation_review_viewmodel_c = "kr.co.dralero.valrazo.presentation.review.viewmodel.c";
            public static String kr_co_dralero_valrazo_presentation_productdetail_viewmodel_h0 = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.h0";
        }
    }
}
