/*
 * Builds application objects on demand by numeric id. A SwitchingProvider pairs the
 * AppComponentImpl with an id, and each get() runs a switch that constructs the matching object:
 * an activity IntentFactory, a deep-link handler, a repository, a view model, or a value from a
 * module's provide method. Dependencies are fetched from the component while the object is being
 * built, mostly by calling get() on a Provider returned by a static accessor and casting the
 * result, so building one object can first build others. Ids 100 through 199 are handled, and any
 * other id fails with an AssertionError.
 */
package kr.co.dralero.valrazo.application;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.appsflyer.share.LinkGenerator;
import app.intent.MainTabNavigator;
import app.intent.PageOpenIntentFactory;

import kr.co.dralero.valrazo.data.db.AppDatabase;
import kr.co.dralero.valrazo.presentation.award.view.AwardBannerContentActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023Activity;
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityPopularActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity;
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteUseRulesActivity;
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivity;
import kr.co.dralero.valrazo.presentation.curator.view.CuratorWebActivity;
import kr.co.dralero.valrazo.presentation.dev.DevToolActivity;
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventTermsActivity;
import kr.co.dralero.valrazo.presentation.event.view.ProductStoryActivity;
import kr.co.dralero.valrazo.presentation.home.ProductRankRuleActivity;
import kr.co.dralero.valrazo.presentation.home.view.LandingActivity;
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity;
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.FAQActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.QuestionActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity;
import kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity;
import kr.co.dralero.valrazo.presentation.review.view.ReviewImagePreviewerActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.OldUserModifyActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity;

/**
 * Abstract holder whose only content is the nested component class, so it is never instantiated
 * itself.
 */
public abstract class ActivityInjector {

    /**
     * Application-level component that keeps the ApplicationContextModule and a set of Provider
     * slots; its SwitchingProvider instances reach back into it whenever they need a dependency.
     */
    public static final class AppComponentImpl extends SingletonProviderBase {
        /**
         * Provider slots, one per binding, all public and non-final. The constructor assigns only
         * context, so each of these stays null until other code stores a Provider in it. The
         * switch cases below get their dependencies through static getter methods that take the
         * component, not by reading these fields.
         */
        public Provider sharedPreferencesProvider;
        public Provider cacheFetcher;
        public Provider eventKeyProvider;
        public Provider ratingSourceProvider;
        public Provider appDatabase;
        public Provider mbServiceProvider;
        public Provider userUseCaseProvider;
        public Provider provider51Wrapper;
        public Provider ratingRepositoryProvider;
        public Provider applicationContextProvider;
        public Provider cacheDataSourceProvider;
        public Provider piClientProvider;
        public Provider baseDataSourceProvider2;
        public Provider ingredientCountryProvider;
        public Provider utilityHelperProvider;
        public Provider ingredientNameProvider;
        public Provider apiServiceProvider;
        public Provider linkGeneratorProvider;
        public Provider linkDispatcherProvider;
        public Provider ingredientBaseUrl;
        public Provider setProvider;
        public Provider deepLinkPathProvider;
        public Provider deepLinkConfigProvider;
        /**
         * Final reference to this same component; it adds no state beyond this.
         */
        public final AppComponentImpl self = this;
        /**
         * Module passed in at construction. Cases that need an Android Context hand
         * getApplicationContextModule(component) to
         * ApplicationContextModule_ProvideContextFactory.provideContext, as in cases 182, 165,
         * 163, 156, 151, 126 and 124.
         */
        public final ApplicationContextModule context;

        /**
         * Only the module is required up front; everything else is resolved later, when a
         * SwitchingProvider's get() runs.
         */
        public AppComponentImpl(ApplicationContextModule context) {
            this.context = context;
        }

        // Provider that builds the binding selected by its switch id.
        public static final class SwitchingProvider implements Provider {
            /**
             * Component used to resolve the dependencies of the object being built; the same
             * instance is shared by every SwitchingProvider created for it.
             */
            public final AppComponentImpl component;
            /**
             * Chooses which branch of create() runs. It is fixed at construction, so one provider
             * instance always builds the same kind of object.
             */
            public final int switchId;

            /**
             * No validation happens here; an id outside 100 to 199 is accepted and only fails when
             * get() is first called.
             */
            public SwitchingProvider(AppComponentImpl component, int switchId) {
                this.component = component;
                this.switchId = switchId;
            }

            /**
             * This class keeps no cached result, so every get() runs the switch again. For the
             * cases that use new, each call therefore returns a fresh object. Reusing a single
             * instance, if wanted, has to happen in whoever holds this provider.
             */
            @Override
            public final Object get() {
                return create();
            }

            /**
             * Maps the id to one construction expression. Java rejects duplicate case labels at
             * compile time, so a new binding needs an id not used below, plus a matching
             * SwitchingProvider created with that id.
             */
            public final Object create() {
                // Example: new SwitchingProvider(component, 187).get() reaches case 187. That case
                // asks the component for the LinkGenerator and DeepLinkHelper providers, calls
                // get() on each, casts the results, and passes both to the DeepLinkAction
                // constructor.
                switch (switchId) {
                    case 199: 
                        // IntentFactory cases such as this one take no constructor arguments and
                        // touch no component state, so they cannot fail on dependency resolution.
                        return new WithdrawalNoticeActivity.IntentFactory();

                    case 198: 
                        return new WithdrawalDefenseActivity.IntentFactory();

                    case 197: 
                        return new AccountSettingActivity.IntentFactory();

                    case 196: 
                        return new DevToolActivity.IntentFactory();

                    case 195: 
                        return new WithdrawalReasonActivity.IntentFactory();

                    case 194: 
                        // Value comes straight from a module's static provide() with no component
                        // dependencies.
                        return module.ProviderModuleA1.provide();

                    case 193: 
                        return new PigmentReviewDetailActivity.IntentFactory();

                    case 192: 
                        return new PigmentImageSlideGalleryActivity.IntentFactory();

                    case 191: 
                        // Shares the SharedPreferences provider with cases 185, 176 and 125. The
                        // provider's result is cast to SharedPreferences, so a provider returning
                        // another type throws ClassCastException here.
                        return new preference.PreferenceEditor((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(component).get());

                    case 190: 
                        return new PigmentReviewWriteActivity.IntentFactory();

                    case 189: 
                        return new FAQActivity.IntentFactory();

                    case 188: 
                        return new ValraZoPlusEditorDetailActivity.IntentFactory();

                    case 187: 
                        // Dependencies are resolved in argument order: the LinkGenerator
                        // provider's get() runs before the DeepLinkHelper provider's. Cases 183,
                        // 175, 173, 171, 170 and 162 build their deep-link types from the same two
                        // arguments.
                        return new deeplink.DeepLinkAction((LinkGenerator) AppComponentImpl.getLinkGeneratorProvider(component).get(), (deeplink.DeepLinkHelper) AppComponentImpl.getDeepLinkHelperProvider(component).get());

                    case 186: 
                        return new LandingActivity.IntentFactory();

                    case 185: 
                        // Unlike case 191, which constructs its object directly, this case
                        // delegates to PreferenceModule.provide with the same preferences.
                        return module.PreferenceModule.provide((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(component).get());

                    case 184: 
                        return new SignInFAQActivity.IntentFactory();

                    case 183: 
                        return new deeplink.DeepLinkTracker((LinkGenerator) AppComponentImpl.getLinkGeneratorProvider(component).get(), (deeplink.DeepLinkHelper) AppComponentImpl.getDeepLinkHelperProvider(component).get());

                    case 182: 
                        // A Context is produced from the module at the moment the view model is
                        // built, rather than taken from a stored Provider.
                        return new kr.co.dralero.valrazo.presentation.location.LocationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(component)));

                    case 181: 
                        return new PostcodeSearchActivity.PostcodeSearchIntentFactory();

                    case 180: 
                        return new EventTermsActivity.IntentFactory();

                    case 179: 
                        // Needs two dependencies: a String from the event string provider and the
                        // PageOpenIntentFactory provider's value. Case 116 combines the same
                        // PageOpenIntentFactory with its own string provider.
                        return new kr.co.dralero.valrazo.presentation.event.view.EventViewModel((String) AppComponentImpl.getEventStringProvider(component).get(), (PageOpenIntentFactory) AppComponentImpl.getPageOpenIntentFactoryProvider(component).get());

                    case 178: 
                        return new AdSurveyCompleteActivity.IntentFactory();

                    case 177: 
                        return new ProductStoryActivity.IntentFactory();

                    case 176: 
                        return new preference.PreferenceStore((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(component).get());

                    case 175: 
                        return new deeplink.DeepLinkBuilder((LinkGenerator) AppComponentImpl.getLinkGeneratorProvider(component).get(), (deeplink.DeepLinkHelper) AppComponentImpl.getDeepLinkHelperProvider(component).get());

                    case 174: 
                        // Builds a presenter over the ValrazoApi value; cases 159 and 158 cast the
                        // result of the same accessor.
                        return new presenter.CategoryPresenter((api.ValrazoApi) AppComponentImpl.getValrazoApiProvider(component).get());

                    case 173: 
                        return new deeplink.DeepLinkLauncher((LinkGenerator) AppComponentImpl.getLinkGeneratorProvider(component).get(), (deeplink.DeepLinkHelper) AppComponentImpl.getDeepLinkHelperProvider(component).get());

                    case 172: 
                        // Same pattern as the other deep-link cases, plus a third String argument
                        // from the link string provider, fetched after the LinkGenerator and
                        // helper.
                        return new deeplink.DeepLinkPathHandler((LinkGenerator) AppComponentImpl.getLinkGeneratorProvider(component).get(), (deeplink.DeepLinkHelper) AppComponentImpl.getDeepLinkHelperProvider(component).get(), (String) AppComponentImpl.getLinkStringProvider(component).get());

                    case 171: 
                        return new deeplink.DeepLinkRouter((LinkGenerator) AppComponentImpl.getLinkGeneratorProvider(component).get(), (deeplink.DeepLinkHelper) AppComponentImpl.getDeepLinkHelperProvider(component).get());

                    case 170: 
                        return new deeplink.DeepLinkNavigator((LinkGenerator) AppComponentImpl.getLinkGeneratorProvider(component).get(), (deeplink.DeepLinkHelper) AppComponentImpl.getDeepLinkHelperProvider(component).get());

                    case 169: 
                        return new ReviewImagePreviewerActivity.IntentFactory();

                    case 168: 
                        return new VoteUseRulesActivity.IntentFactory();

                    case 167: 
                        return new CommunityPopularActivity.IntentFactory();

                    case 166: 
                        return new VoteWriteActivity.IntentFactory();

                    case 165: 
                        // Gets its Context freshly from the application context module, the same
                        // way case 182 does.
                        return new category.CategoryUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(component)));

                    case 164: 
                        // Built with no arguments and no lookups; case 157 is the same.
                        return new deeplink.DeepLinkPolicy();

                    case 163: 
                        return module.DeepLinkModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(component)));

                    case 162: 
                        return new deeplink.DeepLinkResolver((LinkGenerator) AppComponentImpl.getLinkGeneratorProvider(component).get(), (deeplink.DeepLinkHelper) AppComponentImpl.getDeepLinkHelperProvider(component).get());

                    case 161: 
                        return new ProductRankRuleActivity.IntentFactory();

                    case 160: 
                        // The result of the AppDatabase provider is handed to
                        // DatabaseFactory.provide, which produces the value for this id.
                        return datamodule.DatabaseFactory.provide((AppDatabase) AppComponentImpl.getAppDatabaseProvider(component).get());

                    case 159: 
                        return new kr.co.dralero.valrazo.data.category.datasource.CategoryDataSource((api.ValrazoApi) AppComponentImpl.getValrazoApiProvider(component).get(), (local.LocalDataSource) AppComponentImpl.getLocalDataSourceProvider(component).get());

                    case 158: 
                        // Combines two provider-backed dependencies with a dispatcher from
                        // DispatcherProvider.provide(), which is called directly instead of going
                        // through the component. Case 126 does the same.
                        return new kr.co.dralero.valrazo.data.category.repo.CategoryRepository((api.ValrazoApi) AppComponentImpl.getValrazoApiProvider(component).get(), (kr.co.dralero.valrazo.data.base.datasource.BaseDataSource) AppComponentImpl.getBaseDataSourceProvider(component).get(), datamodule.DispatcherProvider.provide());

                    case 157: 
                        return new deeplink.DeepLinkOpener();

                    case 156: 
                        return new kr.co.dralero.valrazo.presentation.award.view.AwardViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(component)));

                    case 155: 
                        return new AwardBannerContentActivity.IntentFactory();

                    case 154: 
                        return new AwardDetailActivity.IntentFactory();

                    case 153: 
                        return new AwardBefore2023Activity.IntentFactory();

                    case 152: 
                        // getUserIdUseCase(component) supplies its value directly, while the
                        // remote service comes from calling get() on a provider. A direct accessor
                        // like this one is not followed by get() or a cast.
                        return new rating.RatingUseCase(AppComponentImpl.getUserIdUseCase(component), (remote.RemoteService) AppComponentImpl.getRemoteServiceProvider(component).get());

                    case 151: 
                        return new rating.RatingSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(component)));

                    case 150: 
                        // Depends on two providers whose own bindings may be other cases. Building
                        // this presenter can therefore run several construction steps before its
                        // constructor is entered.
                        return new rating.RatingPresenter((rating.RatingSource) AppComponentImpl.getRatingSourceProvider(component).get(), (rating.RatingStore) AppComponentImpl.getRatingStoreProvider(component).get());

                    case 149: 
                        // Cases 149 through 128 each return the result of a different module's
                        // static provide(), with no arguments drawn from the component.
                        return module.ProviderModuleA0.provide();

                    case 148: 
                        return module.ProviderModuleO0.provide();

                    case 147: 
                        return module.ProviderModuleZ0.provide();

                    case 146: 
                        return module.ProviderModuleV0.provide();

                    case 145: 
                        return module.ProviderModuleU0.provide();

                    case 144: 
                        return module.ProviderModuleE1.provide();

                    case 143: 
                        return module.ProviderModuleH0.provide();

                    case 142: 
                        return module.ProviderModuleN0.provide();

                    case 141: 
                        return module.ProviderModuleC1.provide();

                    case 140: 
                        return module.ProviderModuleX0.provide();

                    case 139: 
                        return module.ProviderModuleW0.provide();

                    case 138: 
                        return module.ProviderModuleI0.provide();

                    case 137: 
                        return module.ProviderModuleQ0.provide();

                    case 136: 
                        return module.ProviderModuleF0.provide();

                    case 135: 
                        return module.ProviderModuleT0.provide();

                    case 134: 
                        return module.ProviderModuleS0.provide();

                    case 133: 
                        return module.ProviderModuleC0.provide();

                    case 132: 
                        return module.ProviderModuleD0.provide();

                    case 131: 
                        return module.ProviderModuleM0.provide();

                    case 130: 
                        return module.ProviderModuleY0.provide();

                    case 129: 
                        return module.ProviderModuleB1.provide();

                    case 128: 
                        return module.ProviderModuleD1.provide();

                    case 127: 
                        // The launch factory, like the other IntentFactory cases, is constructed
                        // with no arguments.
                        return new LaunchActivity.LaunchIntentFactory();

                    case 126: 
                        // Argument order matters here: the dispatcher is produced first, then the
                        // Context.
                        return new kr.co.dralero.valrazo.data.admob.repo.AdmobRepository(datamodule.DispatcherProvider.provide(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(component)));

                    case 125: 
                        // Needs both the SampleRemote provider's value and the shared
                        // SharedPreferences.
                        return new kr.co.dralero.valrazo.data.sample.repo.SampleRepository((api.SampleRemote) AppComponentImpl.getSampleRemoteProvider(component).get(), (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(component).get());

                    case 124: 
                        return module.DataModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(component)));

                    case 123: 
                        // The client returned by PiClientFactory.provide() is passed, together
                        // with the component, to injectPiClient. This case returns whatever that
                        // call returns, not the factory's object unchanged.
                        return AppComponentImpl.injectPiClient(component, client.PiClientFactory.provide());

                    case 122: 
                        // Mixes a provider-backed String with a utility helper returned directly
                        // by getUtilityHelper(component).
                        return new kr.co.dralero.valrazo.presentation.util.StringArgumentHolder((String) AppComponentImpl.getArgumentStringProvider(component).get(), AppComponentImpl.getUtilityHelper(component));

                    case 121: 
                        return new OldUserModifyActivity.IntentFactory();

                    case 120: 
                        return new LoginEmailActivity.IntentBuilder();

                    case 119: 
                        return module.ProviderModuleE.provide();

                    case 118: 
                        // The set comes from getInjectedSet(component) as a plain value rather
                        // than through a Provider, so nothing is cast here.
                        return new repository.SetRepository(AppComponentImpl.getInjectedSet(component));

                    case 117: 
                        // The link router takes a converter obtained directly from the component
                        // accessor.
                        return new kr.co.dralero.valrazo.presentation.link.LinkRouter(AppComponentImpl.getDeepLinkProductIdConverter(component));

                    case 116: 
                        // The String argument comes from the ingredient string provider. Like case
                        // 179, it also takes the PageOpenIntentFactory.
                        return new kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoIntentFactory((String) AppComponentImpl.getIngredientStringProvider(component).get(), (PageOpenIntentFactory) AppComponentImpl.getPageOpenIntentFactoryProvider(component).get());

                    case 115: 
                        return new QuestionActivity.IntentFactory();

                    case 114: 
                        return new OrderViewActivity.IntentFactory();

                    case 113: 
                        // Cases 113, 112 and 111, like 119, return values from static module
                        // provide() methods.
                        return module.ProviderModuleJ0.provide();

                    case 112: 
                        return module.ProviderModuleK0.provide();

                    case 111: 
                        return module.ProviderModuleL0.provide();

                    case 110: 
                        return new CuratorWebActivity.IntentFactory();

                    case 109: 
                        return new VoteDetailActivity.IntentFactory();

                    case 108: 
                        return new FreeWriteDetailActivity.IntentFactory();

                    case 107: 
                        return new FreeWritePostActivity.IntentFactory();

                    case 106: 
                        return new CommunityMyListActivity.IntentFactory();

                    case 105: 
                        return new CommunityBoardListActivity.IntentFactory();

                    case 104: 
                        return new MyWrittenReviewActivity.IntentFactory();

                    case 103: 
                        // Unlike the surrounding IntentFactory cases, this one needs a dependency:
                        // the MainTabNavigator, obtained from its provider and cast before
                        // construction.
                        return new MyShoppingActivity.MyShoppingIntentFactory((MainTabNavigator) AppComponentImpl.getMainTabNavigatorProvider(component).get());

                    case 102: 
                        return new SettleActivity.IntentFactory();

                    case 101: 
                        return new DeliveryAddressEditActivity.IntentFactory();

                    case 100: 
                        return new MyItemPickActivity.IntentFactory();

                    default: 
                        // Reached only for ids outside 100 to 199. The id is passed as the
                        // AssertionError's detail object, so the failing id shows up in the error
                        // message.
                        throw new AssertionError(switchId);
                }
            }
        }
    }
}
