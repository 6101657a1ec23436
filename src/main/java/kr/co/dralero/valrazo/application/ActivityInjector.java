package kr.co.dralero.valrazo.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.content.SharedPreferences;
import appstatus.AppStatusLifecycleCallbacks;
import com.google.common.collect.ImmutableSet;
import java.util.Set;
import api.ValrazoApi;
import kr.co.dralero.valrazo.presentation.main.view.MainActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivityInjector;
import appmodule.SharedPreferencesFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import appmodule.AuthTokenStoreFactory;
import appmodule.BaseUrlFactory;
import appmodule.DebugInterceptorFactory;
import appmodule.HwahaeApiFactory;
import appmodule.HwahaeRetrofitFactory;
import appmodule.OkHttpClientFactory;
import appmodule.RequestLoggerFactory;
import appmodule.ResponseInterceptorFactory;
import appmodule.SerializerFactory;
import appmodule.WebUrlFactory;
import contextmodule.UserAgentFactory;
import local.AuthTokenStore;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import kr.co.dralero.valrazo.presentation.util.retrofit.ErrorResponseHandler;
import kr.co.dralero.valrazo.presentation.util.retrofit.ErrorResponseHandlerImpl;
import kr.co.dralero.valrazo.presentation.util.retrofit.ErrorResponseInterceptor;
import kr.co.dralero.valrazo.presentation.util.retrofit.HeaderInterceptor;
import kr.co.dralero.valrazo.presentation.util.retrofit.HeaderInterceptorFactory;
import kr.co.dralero.valrazo.presentation.util.retrofit.NetworkStateChecker;
import kr.co.dralero.valrazo.presentation.util.retrofit.NetworkStateCheckerImpl;
import kr.co.dralero.valrazo.presentation.util.retrofit.NetworkStateInterceptor;
import kr.co.dralero.valrazo.presentation.util.retrofit.ResponseInterceptor;

/**
 * Entry point for creating the component. The class is abstract and only holds the static
 * builder() and its nested types, so it is never instantiated directly.
 */
public abstract class ActivityInjector {
    /**
     * Each call returns a new Builder with no module set. It goes through the marker constructor
     * with null, which only delegates to the no-arg one, so both ways of making a Builder give the
     * same empty state.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * Collects the single module that build() requires. The field is public and mutable, so it can
     * be assigned directly and skip the null check in the setter. build() still rejects a missing
     * module, so a direct null assignment fails there instead.
     */
    public static final class Builder {
        public ApplicationContextModule applicationContextModule;

        /**
         * The marker argument is never read. Passing null is accepted and behaves exactly like
         * calling the no-arg constructor.
         */
        public Builder(SyntheticAccessorMarker marker) {
            this();
        }

        /**
         * A null module fails here at once with NullPointerException instead of later in build().
         * Calling this again replaces the earlier module, since only the last value is kept. It
         * returns the same builder, so calls can be chained.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Fails with IllegalStateException if no module was set, whether the setter was never
         * called or the public field was left null. The builder is not reset afterwards. Calling
         * build() twice on one builder gives two separate components that share the same module
         * instance, but each has its own provider fields, so nothing held in one component's
         * fields is visible through the other.
         */
        public SingletonProviderBase build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // The second argument only selects the marker constructor. Its value is ignored, so
            // null is passed.
            return new AppComponentImpl(applicationContextModule, null);
        }

        /**
         * Leaves the module null. build() refuses to run until it is set.
         */
        public Builder() {}
    }

    /**
     * The built component. Its provider fields and the static accessors below are public, so
     * nested and outside code can reach bindings without going through an instance method.
     */
    public static final class AppComponentImpl extends SingletonProviderBase implements di.UserEntryPoint {
        /**
         * The provider slots are numbered bindingProvider1 through bindingProvider453 with no
         * gaps. They are not final, so each one reads as null until it is assigned. The static
         * accessors below refer to these fields by name, so renaming or renumbering a field means
         * updating every accessor that reads it. Only some of the slots have an accessor here.
         */
        public Provider bindingProvider1;
        public Provider bindingProvider2;
        public Provider bindingProvider3;
        public Provider bindingProvider4;
        public Provider bindingProvider5;
        public Provider bindingProvider6;
        public Provider bindingProvider7;
        public Provider bindingProvider8;
        public Provider bindingProvider9;
        public Provider bindingProvider10;
        public Provider bindingProvider11;
        public Provider bindingProvider12;
        public Provider bindingProvider13;
        public Provider bindingProvider14;
        public Provider bindingProvider15;
        public Provider bindingProvider16;
        public Provider bindingProvider17;
        public Provider bindingProvider18;
        public Provider bindingProvider19;
        public Provider bindingProvider20;
        public Provider bindingProvider21;
        public Provider bindingProvider22;
        public Provider bindingProvider23;
        public Provider bindingProvider24;
        public Provider bindingProvider25;
        public Provider bindingProvider26;
        public Provider bindingProvider27;
        public Provider bindingProvider28;
        public Provider bindingProvider29;
        public Provider bindingProvider30;
        public Provider bindingProvider31;
        public Provider bindingProvider32;
        public Provider bindingProvider33;
        public Provider bindingProvider34;
        public Provider bindingProvider35;
        public Provider bindingProvider36;
        public Provider bindingProvider37;
        public Provider bindingProvider38;
        public Provider bindingProvider39;
        public Provider bindingProvider40;
        public Provider bindingProvider41;
        public Provider bindingProvider42;
        public Provider bindingProvider43;
        public Provider bindingProvider44;
        public Provider bindingProvider45;
        public Provider bindingProvider46;
        public Provider bindingProvider47;
        public Provider bindingProvider48;
        public Provider bindingProvider49;
        public Provider bindingProvider50;
        public Provider bindingProvider51;
        public Provider bindingProvider52;
        public Provider bindingProvider53;
        public Provider bindingProvider54;
        public Provider bindingProvider55;
        public Provider bindingProvider56;
        public Provider bindingProvider57;
        public Provider bindingProvider58;
        public Provider bindingProvider59;
        public Provider bindingProvider60;
        public Provider bindingProvider61;
        public Provider bindingProvider62;
        public Provider bindingProvider63;
        public Provider bindingProvider64;
        public Provider bindingProvider65;
        public Provider bindingProvider66;
        public Provider bindingProvider67;
        public Provider bindingProvider68;
        public Provider bindingProvider69;
        public Provider bindingProvider70;
        public Provider bindingProvider71;
        public Provider bindingProvider72;
        public Provider bindingProvider73;
        public Provider bindingProvider74;
        public Provider bindingProvider75;
        public Provider bindingProvider76;
        public Provider bindingProvider77;
        public Provider bindingProvider78;
        public Provider bindingProvider79;
        public Provider bindingProvider80;
        public Provider bindingProvider81;
        public Provider bindingProvider82;
        public Provider bindingProvider83;
        public Provider bindingProvider84;
        public Provider bindingProvider85;
        public Provider bindingProvider86;
        public Provider bindingProvider87;
        public Provider bindingProvider88;
        public Provider bindingProvider89;
        public Provider bindingProvider90;
        public Provider bindingProvider91;
        public Provider bindingProvider92;
        public Provider bindingProvider93;
        public Provider bindingProvider94;
        public Provider bindingProvider95;
        public Provider bindingProvider96;
        public Provider bindingProvider97;
        public Provider bindingProvider98;
        public Provider bindingProvider99;
        public Provider bindingProvider100;
        public Provider bindingProvider101;
        public Provider bindingProvider102;
        public Provider bindingProvider103;
        public Provider bindingProvider104;
        public Provider bindingProvider105;
        public Provider bindingProvider106;
        public Provider bindingProvider107;
        public Provider bindingProvider108;
        public Provider bindingProvider109;
        public Provider bindingProvider110;
        public Provider bindingProvider111;
        public Provider bindingProvider112;
        public Provider bindingProvider113;
        public Provider bindingProvider114;
        public Provider bindingProvider115;
        public Provider bindingProvider116;
        public Provider bindingProvider117;
        public Provider bindingProvider118;
        public Provider bindingProvider119;
        public Provider bindingProvider120;
        public Provider bindingProvider121;
        public Provider bindingProvider122;
        public Provider bindingProvider123;
        public Provider bindingProvider124;
        public Provider bindingProvider125;
        public Provider bindingProvider126;
        public Provider bindingProvider127;
        public Provider bindingProvider128;
        public Provider bindingProvider129;
        public Provider bindingProvider130;
        public Provider bindingProvider131;
        public Provider bindingProvider132;
        public Provider bindingProvider133;
        public Provider bindingProvider134;
        public Provider bindingProvider135;
        public Provider bindingProvider136;
        public Provider bindingProvider137;
        public Provider bindingProvider138;
        public Provider bindingProvider139;
        public Provider bindingProvider140;
        public Provider bindingProvider141;
        public Provider bindingProvider142;
        public Provider bindingProvider143;
        public Provider bindingProvider144;
        public Provider bindingProvider145;
        public Provider bindingProvider146;
        public Provider bindingProvider147;
        public Provider bindingProvider148;
        public Provider bindingProvider149;
        public Provider bindingProvider150;
        public Provider bindingProvider151;
        public Provider bindingProvider152;
        public Provider bindingProvider153;
        public Provider bindingProvider154;
        public Provider bindingProvider155;
        public Provider bindingProvider156;
        public Provider bindingProvider157;
        public Provider bindingProvider158;
        public Provider bindingProvider159;
        public Provider bindingProvider160;
        public Provider bindingProvider161;
        public Provider bindingProvider162;
        public Provider bindingProvider163;
        public Provider bindingProvider164;
        public Provider bindingProvider165;
        public Provider bindingProvider166;
        public Provider bindingProvider167;
        public Provider bindingProvider168;
        public Provider bindingProvider169;
        public Provider bindingProvider170;
        public Provider bindingProvider171;
        public Provider bindingProvider172;
        public Provider bindingProvider173;
        public Provider bindingProvider174;
        public Provider bindingProvider175;
        public Provider bindingProvider176;
        public Provider bindingProvider177;
        public Provider bindingProvider178;
        public Provider bindingProvider179;
        public Provider bindingProvider180;
        public Provider bindingProvider181;
        public Provider bindingProvider182;
        public Provider bindingProvider183;
        public Provider bindingProvider184;
        public Provider bindingProvider185;
        public Provider bindingProvider186;
        public Provider bindingProvider187;
        public Provider bindingProvider188;
        public Provider bindingProvider189;
        public Provider bindingProvider190;
        public Provider bindingProvider191;
        public Provider bindingProvider192;
        public Provider bindingProvider193;
        public Provider bindingProvider194;
        public Provider bindingProvider195;
        public Provider bindingProvider196;
        public Provider bindingProvider197;
        public Provider bindingProvider198;
        public Provider bindingProvider199;
        public Provider bindingProvider200;
        public Provider bindingProvider201;
        public Provider bindingProvider202;
        public Provider bindingProvider203;
        public Provider bindingProvider204;
        public Provider bindingProvider205;
        public Provider bindingProvider206;
        public Provider bindingProvider207;
        public Provider bindingProvider208;
        public Provider bindingProvider209;
        public Provider bindingProvider210;
        public Provider bindingProvider211;
        public Provider bindingProvider212;
        public Provider bindingProvider213;
        public Provider bindingProvider214;
        public Provider bindingProvider215;
        public Provider bindingProvider216;
        public Provider bindingProvider217;
        public Provider bindingProvider218;
        public Provider bindingProvider219;
        public Provider bindingProvider220;
        public Provider bindingProvider221;
        public Provider bindingProvider222;
        public Provider bindingProvider223;
        public Provider bindingProvider224;
        public Provider bindingProvider225;
        public Provider bindingProvider226;
        public Provider bindingProvider227;
        public Provider bindingProvider228;
        public Provider bindingProvider229;
        public Provider bindingProvider230;
        public Provider bindingProvider231;
        public Provider bindingProvider232;
        public Provider bindingProvider233;
        public Provider bindingProvider234;
        public Provider bindingProvider235;
        public Provider bindingProvider236;
        public Provider bindingProvider237;
        public Provider bindingProvider238;
        public Provider bindingProvider239;
        public Provider bindingProvider240;
        public Provider bindingProvider241;
        public Provider bindingProvider242;
        public Provider bindingProvider243;
        public Provider bindingProvider244;
        public Provider bindingProvider245;
        public Provider bindingProvider246;
        public Provider bindingProvider247;
        public Provider bindingProvider248;
        public Provider bindingProvider249;
        public Provider bindingProvider250;
        public Provider bindingProvider251;
        public Provider bindingProvider252;
        public Provider bindingProvider253;
        public Provider bindingProvider254;
        public Provider bindingProvider255;
        public Provider bindingProvider256;
        public Provider bindingProvider257;
        public Provider bindingProvider258;
        public Provider bindingProvider259;
        public Provider bindingProvider260;
        public Provider bindingProvider261;
        public Provider bindingProvider262;
        public Provider bindingProvider263;
        public Provider bindingProvider264;
        public Provider bindingProvider265;
        public Provider bindingProvider266;
        public Provider bindingProvider267;
        public Provider bindingProvider268;
        public Provider bindingProvider269;
        public Provider bindingProvider270;
        public Provider bindingProvider271;
        public Provider bindingProvider272;
        public Provider bindingProvider273;
        public Provider bindingProvider274;
        public Provider bindingProvider275;
        public Provider bindingProvider276;
        public Provider bindingProvider277;
        public Provider bindingProvider278;
        public Provider bindingProvider279;
        public Provider bindingProvider280;
        public Provider bindingProvider281;
        public Provider bindingProvider282;
        public Provider bindingProvider283;
        public Provider bindingProvider284;
        public Provider bindingProvider285;
        public Provider bindingProvider286;
        public Provider bindingProvider287;
        public Provider bindingProvider288;
        public Provider bindingProvider289;
        public Provider bindingProvider290;
        public Provider bindingProvider291;
        public Provider bindingProvider292;
        public Provider bindingProvider293;
        public Provider bindingProvider294;
        public Provider bindingProvider295;
        public Provider bindingProvider296;
        public Provider bindingProvider297;
        public Provider bindingProvider298;
        public Provider bindingProvider299;
        public Provider bindingProvider300;
        public Provider bindingProvider301;
        public Provider bindingProvider302;
        public Provider bindingProvider303;
        public Provider bindingProvider304;
        public Provider bindingProvider305;
        public Provider bindingProvider306;
        public Provider bindingProvider307;
        public Provider bindingProvider308;
        public Provider bindingProvider309;
        public Provider bindingProvider310;
        public Provider bindingProvider311;
        public Provider bindingProvider312;
        public Provider bindingProvider313;
        public Provider bindingProvider314;
        public Provider bindingProvider315;
        public Provider bindingProvider316;
        public Provider bindingProvider317;
        public Provider bindingProvider318;
        public Provider bindingProvider319;
        public Provider bindingProvider320;
        public Provider bindingProvider321;
        public Provider bindingProvider322;
        public Provider bindingProvider323;
        public Provider bindingProvider324;
        public Provider bindingProvider325;
        public Provider bindingProvider326;
        public Provider bindingProvider327;
        public Provider bindingProvider328;
        public Provider bindingProvider329;
        public Provider bindingProvider330;
        public Provider bindingProvider331;
        public Provider bindingProvider332;
        public Provider bindingProvider333;
        public Provider bindingProvider334;
        public Provider bindingProvider335;
        public Provider bindingProvider336;
        public Provider bindingProvider337;
        public Provider bindingProvider338;
        public Provider bindingProvider339;
        public Provider bindingProvider340;
        public Provider bindingProvider341;
        public Provider bindingProvider342;
        public Provider bindingProvider343;
        public Provider bindingProvider344;
        public Provider bindingProvider345;
        public Provider bindingProvider346;
        public Provider bindingProvider347;
        public Provider bindingProvider348;
        public Provider bindingProvider349;
        public Provider bindingProvider350;
        public Provider bindingProvider351;
        public Provider bindingProvider352;
        public Provider bindingProvider353;
        public Provider bindingProvider354;
        public Provider bindingProvider355;
        public Provider bindingProvider356;
        public Provider bindingProvider357;
        public Provider bindingProvider358;
        public Provider bindingProvider359;
        public Provider bindingProvider360;
        public Provider bindingProvider361;
        public Provider bindingProvider362;
        public Provider bindingProvider363;
        public Provider bindingProvider364;
        public Provider bindingProvider365;
        public Provider bindingProvider366;
        public Provider bindingProvider367;
        public Provider bindingProvider368;
        public Provider bindingProvider369;
        public Provider bindingProvider370;
        public Provider bindingProvider371;
        public Provider bindingProvider372;
        public Provider bindingProvider373;
        public Provider bindingProvider374;
        public Provider bindingProvider375;
        public Provider bindingProvider376;
        public Provider bindingProvider377;
        public Provider bindingProvider378;
        public Provider bindingProvider379;
        public Provider bindingProvider380;
        public Provider bindingProvider381;
        public Provider bindingProvider382;
        public Provider bindingProvider383;
        public Provider bindingProvider384;
        public Provider bindingProvider385;
        public Provider bindingProvider386;
        public Provider bindingProvider387;
        public Provider bindingProvider388;
        public Provider bindingProvider389;
        public Provider bindingProvider390;
        public Provider bindingProvider391;
        public Provider bindingProvider392;
        public Provider bindingProvider393;
        public Provider bindingProvider394;
        public Provider bindingProvider395;
        public Provider bindingProvider396;
        public Provider bindingProvider397;
        public Provider bindingProvider398;
        public Provider bindingProvider399;
        public Provider bindingProvider400;
        public Provider bindingProvider401;
        public Provider bindingProvider402;
        public Provider bindingProvider403;
        public Provider bindingProvider404;
        public Provider bindingProvider405;
        public Provider bindingProvider406;
        public Provider bindingProvider407;
        public Provider bindingProvider408;
        public Provider bindingProvider409;
        public Provider bindingProvider410;
        public Provider bindingProvider411;
        public Provider bindingProvider412;
        public Provider bindingProvider413;
        public Provider bindingProvider414;
        public Provider bindingProvider415;
        public Provider bindingProvider416;
        public Provider bindingProvider417;
        public Provider bindingProvider418;
        public Provider bindingProvider419;
        public Provider bindingProvider420;
        public Provider bindingProvider421;
        public Provider bindingProvider422;
        public Provider bindingProvider423;
        public Provider bindingProvider424;
        public Provider bindingProvider425;
        public Provider bindingProvider426;
        public Provider bindingProvider427;
        public Provider bindingProvider428;
        public Provider bindingProvider429;
        public Provider bindingProvider430;
        public Provider bindingProvider431;
        public Provider bindingProvider432;
        public Provider bindingProvider433;
        public Provider bindingProvider434;
        public Provider bindingProvider435;
        public Provider bindingProvider436;
        public Provider bindingProvider437;
        public Provider bindingProvider438;
        public Provider bindingProvider439;
        public Provider bindingProvider440;
        public Provider bindingProvider441;
        public Provider bindingProvider442;
        public Provider bindingProvider443;
        public Provider bindingProvider444;
        public Provider bindingProvider445;
        public Provider bindingProvider446;
        public Provider bindingProvider447;
        public Provider bindingProvider448;
        public Provider bindingProvider449;
        public Provider bindingProvider450;
        public Provider bindingProvider451;
        public Provider bindingProvider452;
        public Provider bindingProvider453;
        public Provider okHttpClientProvider;
        public Provider valrazoRetrofitProvider;
        public Provider headerInterceptorProvider;
        public Provider sharedPreferencesProvider;
        public Provider errorResponseHandlerProvider;
        public Provider authTokenStoreProvider;
        public Provider errorResponseInterceptorProvider;
        public Provider valrazoApiProvider;
        public Provider debugInterceptorProvider;
        public Provider networkStateCheckerProvider;
        public Provider networkStateInterceptorProvider;
        public Provider userAgentProvider;
        public Provider requestLoggerProvider;
        public Provider serializerProvider;
        public Provider baseUrlProvider;
        public Provider webUrlProvider;
        public Provider responseInterceptorProvider;
        public Provider brazeManagerProvider;
        public Provider appStatusLifecycleCallbacksProvider;
        public Provider shoppingRepositoryProvider;
        public Provider communityRepositoryProvider;
        public Provider awardRepositoryProvider;
        public Provider itemRepositoryProvider;
        public Provider resourceProviderProvider;
        public Provider noticeConfirmTimeProvider;
        public Provider hwahaeWeekCheckerProvider;
        public Provider profileNavigatorProvider;
        public Provider loginIntentFactoryProvider;
        public Provider urlIntentFactoryProvider;
        public Provider userRepositoryProvider;
        public Provider linkNavigatorProvider;
        /**
         * This is assigned right after the superclass constructor returns and before the rest of
         * the constructor body runs. Any code in the constructor can therefore already use it. It
         * gives nested code a final reference to this component that cannot be reassigned later.
         */
        public final AppComponentImpl appComponentImpl = this;
        /**
         * Because this field is final and has no initializer, every constructor chain must assign
         * it exactly once. The marker constructor delegates to the one-argument constructor, so
         * the assignment happens there and nowhere else.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * The second parameter is never read, and build() always passes null for it. Delegating
         * with this(...) means field initializers such as appComponentImpl run only once, in the
         * target constructor, and not again here.
         */
        public AppComponentImpl(ApplicationContextModule applicationContextModule, SyntheticAccessorMarker marker) {
            this(applicationContextModule);
        }

        /**
         * Keeps the module and wires the bindings that stand in this file. Each one is scoped:
         * DoubleCheck builds it on its first get() and hands the same object out after that.
         */
        public AppComponentImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            initializeNetworkProviders();
        }

        // The ids are the cases of SwitchingProvider below.
        public final void initializeNetworkProviders() {
            valrazoApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
            valrazoRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
            baseUrlProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
            okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
            serializerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
            requestLoggerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
            headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
            authTokenStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
            userAgentProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
            responseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
            debugInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 13));
            networkStateInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 14));
            networkStateCheckerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
            errorResponseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 16));
            errorResponseHandlerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 17));
            brazeManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 28));
            webUrlProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 89));
            sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 100));
            appStatusLifecycleCallbacksProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 101));
            initializeRepositoryProviders();
        }

        // The repositories and app-wide helpers the view models draw on (cases 102 and up).
        public final void initializeRepositoryProviders() {
            shoppingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 102));
            communityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 103));
            awardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 104));
            itemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 105));
            resourceProviderProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 106));
            noticeConfirmTimeProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 107));
            hwahaeWeekCheckerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 108));
            profileNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 109));
            loginIntentFactoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 110));
            urlIntentFactoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 111));
            userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 112));
            linkNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 116));
        }

        /**
         * Returns a new builder on every call, bound to this component. The second constructor
         * argument is always null.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityComponentBuilder(appComponentImpl);
        }

        public final Set callbackSet() {
            // callback() is invoked on every call, producing a one-element set. A null result
            // throws NullPointerException.
            return ImmutableSet.of(callback());
        }

        // The activity-lifecycle callbacks ValraZo registers: the app-status tracker, one per app.
        public final AppStatusLifecycleCallbacks callback() {
            return (AppStatusLifecycleCallbacks) appStatusLifecycleCallbacksProvider.get();
        }

        // No module disables the fragment getContext() fix, so the set Hilt reads is empty.
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public ValrazoApi valrazoApi() {
            return (ValrazoApi) valrazoApiProvider.get();
        }

        public static ApplicationContextModule getApplicationContextModule(AppComponentImpl component) {
            return component.applicationContextModule;
        }

        public static Provider getValrazoApiProvider(AppComponentImpl component) {
            return component.valrazoApiProvider;
        }

        public static Provider getValrazoRetrofitProvider(AppComponentImpl component) {
            return component.valrazoRetrofitProvider;
        }

        public static Provider getBaseUrlProvider(AppComponentImpl component) {
            return component.baseUrlProvider;
        }

        public static Provider getOkHttpClientProvider(AppComponentImpl component) {
            return component.okHttpClientProvider;
        }

        public static Provider getSerializerProvider(AppComponentImpl component) {
            return component.serializerProvider;
        }

        public static Provider getRequestLoggerProvider(AppComponentImpl component) {
            return component.requestLoggerProvider;
        }

        public static Provider getHeaderInterceptorProvider(AppComponentImpl component) {
            return component.headerInterceptorProvider;
        }

        public static Provider getAuthTokenStoreProvider(AppComponentImpl component) {
            return component.authTokenStoreProvider;
        }

        public static Provider getUserAgentProvider(AppComponentImpl component) {
            return component.userAgentProvider;
        }

        public static Provider getResponseInterceptorProvider(AppComponentImpl component) {
            return component.responseInterceptorProvider;
        }

        public static Provider getDebugInterceptorProvider(AppComponentImpl component) {
            return component.debugInterceptorProvider;
        }

        public static Provider getNetworkStateInterceptorProvider(AppComponentImpl component) {
            return component.networkStateInterceptorProvider;
        }

        public static Provider getNetworkStateCheckerProvider(AppComponentImpl component) {
            return component.networkStateCheckerProvider;
        }

        public static Provider getErrorResponseInterceptorProvider(AppComponentImpl component) {
            return component.errorResponseInterceptorProvider;
        }

        public static Provider getErrorResponseHandlerProvider(AppComponentImpl component) {
            return component.errorResponseHandlerProvider;
        }

        public static Provider getSharedPreferencesProvider(AppComponentImpl component) {
            return component.sharedPreferencesProvider;
        }

        public static Provider getWebUrlProvider(AppComponentImpl component) {
            return component.webUrlProvider;
        }

        public static Provider shoppingRepositoryProvider(AppComponentImpl component) {
            return component.shoppingRepositoryProvider;
        }

        public static Provider communityRepositoryProvider(AppComponentImpl component) {
            return component.communityRepositoryProvider;
        }

        public static Provider awardRepositoryProvider(AppComponentImpl component) {
            return component.awardRepositoryProvider;
        }

        public static Provider itemRepositoryProvider(AppComponentImpl component) {
            return component.itemRepositoryProvider;
        }

        public static Provider resourceProviderProvider(AppComponentImpl component) {
            return component.resourceProviderProvider;
        }

        public static Provider noticeConfirmTimeProvider(AppComponentImpl component) {
            return component.noticeConfirmTimeProvider;
        }

        public static Provider hwahaeWeekCheckerProvider(AppComponentImpl component) {
            return component.hwahaeWeekCheckerProvider;
        }

        public static Provider profileNavigatorProvider(AppComponentImpl component) {
            return component.profileNavigatorProvider;
        }

        public static Provider loginIntentFactoryProvider(AppComponentImpl component) {
            return component.loginIntentFactoryProvider;
        }

        public static Provider urlIntentFactoryProvider(AppComponentImpl component) {
            return component.urlIntentFactoryProvider;
        }

        public static Provider userRepositoryProvider(AppComponentImpl component) {
            return component.userRepositoryProvider;
        }

        public static Provider sharedPreferencesProvider(AppComponentImpl component) {
            return component.sharedPreferencesProvider;
        }

        public static Provider brazeManagerProvider(AppComponentImpl component) {
            return component.brazeManagerProvider;
        }

        public static ApplicationContextModule applicationContextModule(AppComponentImpl component) {
            return component.applicationContextModule;
        }

        // HeaderInterceptor takes everything through its constructor; it has no injected members.
        public static HeaderInterceptor injectHeaderInterceptor(AppComponentImpl component, HeaderInterceptor interceptor) {
            return interceptor;
        }

        // Static accessors through which the component's nested classes reach its bindings.
        public static Provider getBindingProvider167(AppComponentImpl component) {
            // This returns the Provider object itself, not an instance from it. Nothing is created
            // until the caller invokes get() on the returned Provider. The field is read when the
            // accessor is called, so it returns null if that slot has not been assigned yet.
            // Passing a null component throws NullPointerException.
            return component.bindingProvider167;
        }

        public static Provider getBindingProvider182(AppComponentImpl component) {
            return component.bindingProvider182;
        }

        /**
         * The accessors are not in numeric order. Each one reads a single field and stands alone,
         * so reordering them changes no behaviour.
         */
        public static Provider getBindingProvider378(AppComponentImpl component) {
            return component.bindingProvider378;
        }

        public static Provider getBindingProvider235(AppComponentImpl component) {
            return component.bindingProvider235;
        }

        public static Provider getBindingProvider332(AppComponentImpl component) {
            return component.bindingProvider332;
        }

        public static Provider getBindingProvider438(AppComponentImpl component) {
            return component.bindingProvider438;
        }

        public static Provider getBindingProvider317(AppComponentImpl component) {
            return component.bindingProvider317;
        }

        public static Provider getBindingProvider396(AppComponentImpl component) {
            return component.bindingProvider396;
        }

        public static Provider getBindingProvider205(AppComponentImpl component) {
            return component.bindingProvider205;
        }

        public static Provider getBindingProvider341(AppComponentImpl component) {
            return component.bindingProvider341;
        }

        public static Provider getBindingProvider24(AppComponentImpl component) {
            return component.bindingProvider24;
        }

        public static Provider getBindingProvider442(AppComponentImpl component) {
            return component.bindingProvider442;
        }

        public static Provider getBindingProvider74(AppComponentImpl component) {
            return component.bindingProvider74;
        }

        public static Provider getBindingProvider116(AppComponentImpl component) {
            return component.bindingProvider116;
        }

        public static Provider getBindingProvider431(AppComponentImpl component) {
            return component.bindingProvider431;
        }

        public static Provider getBindingProvider183(AppComponentImpl component) {
            return component.bindingProvider183;
        }

        public static Provider getBindingProvider253(AppComponentImpl component) {
            return component.bindingProvider253;
        }

        public static Provider getBindingProvider114(AppComponentImpl component) {
            return component.bindingProvider114;
        }

        public static Provider getBindingProvider157(AppComponentImpl component) {
            return component.bindingProvider157;
        }

        public static Provider getBindingProvider440(AppComponentImpl component) {
            return component.bindingProvider440;
        }

        public static Provider getBindingProvider38(AppComponentImpl component) {
            return component.bindingProvider38;
        }

        public static Provider getBindingProvider271(AppComponentImpl component) {
            return component.bindingProvider271;
        }

        public static Provider getBindingProvider203(AppComponentImpl component) {
            return component.bindingProvider203;
        }

        public static Provider getBindingProvider178(AppComponentImpl component) {
            return component.bindingProvider178;
        }

        public static Provider getBindingProvider145(AppComponentImpl component) {
            return component.bindingProvider145;
        }

        public static Provider getBindingProvider437(AppComponentImpl component) {
            return component.bindingProvider437;
        }

        public static Provider getBindingProvider219(AppComponentImpl component) {
            return component.bindingProvider219;
        }

        public static Provider getBindingProvider273(AppComponentImpl component) {
            return component.bindingProvider273;
        }

        public static Provider getBindingProvider62(AppComponentImpl component) {
            return component.bindingProvider62;
        }

        public static Provider getBindingProvider265(AppComponentImpl component) {
            return component.bindingProvider265;
        }

        public static Provider getBindingProvider122(AppComponentImpl component) {
            return component.bindingProvider122;
        }

        public static Provider getBindingProvider168(AppComponentImpl component) {
            return component.bindingProvider168;
        }

        public static Provider getBindingProvider291(AppComponentImpl component) {
            return component.bindingProvider291;
        }

        public static Provider getBindingProvider452(AppComponentImpl component) {
            return component.bindingProvider452;
        }

        public static Provider getBindingProvider377(AppComponentImpl component) {
            return component.bindingProvider377;
        }

        public static Provider getBindingProvider86(AppComponentImpl component) {
            return component.bindingProvider86;
        }

        public static Provider getBindingProvider78(AppComponentImpl component) {
            return component.bindingProvider78;
        }

        public static Provider getBindingProvider335(AppComponentImpl component) {
            return component.bindingProvider335;
        }

        public static Provider getBindingProvider92(AppComponentImpl component) {
            return component.bindingProvider92;
        }

        public static Provider getBindingProvider386(AppComponentImpl component) {
            return component.bindingProvider386;
        }

        public static Provider getBindingProvider104(AppComponentImpl component) {
            return component.bindingProvider104;
        }

        public static Provider getBindingProvider184(AppComponentImpl component) {
            return component.bindingProvider184;
        }

        public static Provider getBindingProvider430(AppComponentImpl component) {
            return component.bindingProvider430;
        }

        public static Provider getBindingProvider400(AppComponentImpl component) {
            return component.bindingProvider400;
        }

        public static Provider getBindingProvider296(AppComponentImpl component) {
            return component.bindingProvider296;
        }

        public static Provider getBindingProvider228(AppComponentImpl component) {
            return component.bindingProvider228;
        }

        public static Provider getBindingProvider216(AppComponentImpl component) {
            return component.bindingProvider216;
        }

        public static Provider getBindingProvider218(AppComponentImpl component) {
            return component.bindingProvider218;
        }

        public static Provider getBindingProvider373(AppComponentImpl component) {
            return component.bindingProvider373;
        }

        public static Provider getBindingProvider449(AppComponentImpl component) {
            return component.bindingProvider449;
        }

        public static Provider getBindingProvider312(AppComponentImpl component) {
            return component.bindingProvider312;
        }

        public static Provider getBindingProvider311(AppComponentImpl component) {
            return component.bindingProvider311;
        }

        public static Provider getBindingProvider7(AppComponentImpl component) {
            return component.bindingProvider7;
        }

        public static Provider getBindingProvider209(AppComponentImpl component) {
            return component.bindingProvider209;
        }

        public static Provider getBindingProvider280(AppComponentImpl component) {
            return component.bindingProvider280;
        }

        public static Provider getBindingProvider420(AppComponentImpl component) {
            return component.bindingProvider420;
        }

        public static Provider getBindingProvider194(AppComponentImpl component) {
            return component.bindingProvider194;
        }

        public static Provider getBindingProvider148(AppComponentImpl component) {
            return component.bindingProvider148;
        }

        public static Provider getBindingProvider310(AppComponentImpl component) {
            return component.bindingProvider310;
        }

        public static Provider getBindingProvider287(AppComponentImpl component) {
            return component.bindingProvider287;
        }

        public static Provider getBindingProvider384(AppComponentImpl component) {
            return component.bindingProvider384;
        }

        public static Provider getBindingProvider293(AppComponentImpl component) {
            return component.bindingProvider293;
        }

        public static Provider getBindingProvider72(AppComponentImpl component) {
            return component.bindingProvider72;
        }

        public static Provider getBindingProvider107(AppComponentImpl component) {
            return component.bindingProvider107;
        }

        public static Provider getBindingProvider301(AppComponentImpl component) {
            return component.bindingProvider301;
        }

        public static Provider getBindingProvider250(AppComponentImpl component) {
            return component.bindingProvider250;
        }

        public static Provider getBindingProvider20(AppComponentImpl component) {
            return component.bindingProvider20;
        }

        public static Provider getBindingProvider363(AppComponentImpl component) {
            return component.bindingProvider363;
        }

        public static Provider getBindingProvider318(AppComponentImpl component) {
            return component.bindingProvider318;
        }

        public static Provider getBindingProvider395(AppComponentImpl component) {
            return component.bindingProvider395;
        }

        public static Provider getBindingProvider288(AppComponentImpl component) {
            return component.bindingProvider288;
        }

        /**
         * This is the last of the static accessors. A binding without an accessor here can only be
         * reached through its public field or through the component's own instance methods.
         */
        public static Provider getBindingProvider6(AppComponentImpl component) {
            return component.bindingProvider6;
        }

        /**
         * Delegates to injectApplication. The ValraZo instance is filled in place rather than
         * replaced.
         */
        @Override
        public void inject(ValraZo hae) {
            injectValraZo(hae);
        }

        /**
         * Members are set one after another in the listed order, and each provider's get() runs at
         * its own step. If any step throws, the fields set before it stay set on valraZo and the
         * later ones are left untouched. The helpers built with new in this class, such as
         * getPointExchangeBannerUseCase, apiClient, remoteRepository and preferenceStore, produce
         * fresh objects on every injection.
         */
        public final ValraZo injectValraZo(ValraZo valraZo) {
            ValraZo_MembersInjector.injectSharedPreferences(valraZo, (SharedPreferences) sharedPreferencesProvider.get());
            ValraZo_MembersInjector.injectBrazeManager(valraZo, (BrazeManager) brazeManagerProvider.get());
            // callbackSet() is rebuilt here, so each injection gets its own set instance.
            ValraZo_MembersInjector.injectCallbacks(valraZo, callbackSet());
            return valraZo;
        }

        // Launch: the user store that LaunchActivity, LandingActivity, EntranceActivity and their view models share.
        public static kr.co.dralero.valrazo.data.user.UserRepository launchUserRepository(AppComponentImpl component) {
            return (kr.co.dralero.valrazo.data.user.UserRepository) userRepositoryProvider(component).get();
        }

        public static kr.co.dralero.valrazo.data.user.UserDataManager launchUserDataManager(AppComponentImpl component) {
            return new kr.co.dralero.valrazo.data.user.UserDataManager((android.content.SharedPreferences) getSharedPreferencesProvider(component).get());
        }

        /** The signed-in user's id, where sign-in keeps it (AdEventLogger reads it through di.UserEntryPoint). */
        @Override
        public String getUserIndex() {
            return ((android.content.SharedPreferences) sharedPreferencesProvider.get())
                .getString(kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase.KEY_USER_ID, null);
        }

        /**
         * One class serves every binding: each instance pairs a component with an id, and
         * provide() branches on the id.
         */
        public static final class SwitchingProvider implements Provider {
            /**
             * Every dependency that provide() resolves comes from this component. The field is
             * final, so an instance always builds against the same component.
             */
            public final AppComponentImpl component;
            /**
             * The id is final, so a given instance always builds the same binding.
             */
            public final int switchId;

            public SwitchingProvider(AppComponentImpl component, int switchId) {
                this.component = component;
                this.switchId = switchId;
            }

            @Override
            public Object get() {
                return provide();
            }

            // Builds the binding selected by switchId.
            public final Object provide() {
                // provide() returns Object and every caller casts the result. A provider built
                // with the wrong switchId therefore fails only later, as a ClassCastException at
                // the cast after get(). Ids run from 0 to 99 with no gaps, so a new binding needs
                // both a new case and a provider created with that id.
                switch (this.switchId) {
                    case 3:
                        return HwahaeApiFactory.provideValrazoApi((Retrofit) AppComponentImpl.getValrazoRetrofitProvider(this.component).get());
                    case 4:
                        // The three Retrofit builders here, in case 19 and in case 62 take the
                        // same client, serializer, logger, context and interceptors in the same
                        // argument order. They differ only in the base URL getter. A dependency
                        // added to one is not added to the others, so keep all three in step where
                        // the services must behave alike.
                        return HwahaeRetrofitFactory.provideRetrofit((String) AppComponentImpl.getBaseUrlProvider(this.component).get(), (OkHttpClient) AppComponentImpl.getOkHttpClientProvider(this.component).get(), (com.google.gson.Gson) AppComponentImpl.getSerializerProvider(this.component).get(), (okhttp3.logging.HttpLoggingInterceptor) AppComponentImpl.getRequestLoggerProvider(this.component).get(), (HeaderInterceptor) AppComponentImpl.getHeaderInterceptorProvider(this.component).get(), (ResponseInterceptor) AppComponentImpl.getResponseInterceptorProvider(this.component).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)), (okhttp3.Interceptor) AppComponentImpl.getDebugInterceptorProvider(this.component).get(), (NetworkStateInterceptor) AppComponentImpl.getNetworkStateInterceptorProvider(this.component).get(), (ErrorResponseInterceptor) AppComponentImpl.getErrorResponseInterceptorProvider(this.component).get());
                    case 5:
                        return BaseUrlFactory.provideBaseUrl();
                    case 6:
                        return OkHttpClientFactory.provideOkHttpClient();
                    case 7:
                        return SerializerFactory.provideSerializer();
                    case 8:
                        return RequestLoggerFactory.provideRequestLogger();
                    case 9:
                        // The interceptor is built from the auth token store and the user agent,
                        // then passed through injectHeaderInterceptor. Callers get what that call
                        // returns. Returning the factory output directly would skip whatever the
                        // injection step sets.
                        return AppComponentImpl.injectHeaderInterceptor(this.component, HeaderInterceptorFactory.newInstance((AuthTokenStore) AppComponentImpl.getAuthTokenStoreProvider(this.component).get(), (String) AppComponentImpl.getUserAgentProvider(this.component).get()));
                    case 10:
                        return AuthTokenStoreFactory.provideAuthTokenStore(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 11:
                        return UserAgentFactory.provideUserAgent(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 12:
                        return ResponseInterceptorFactory.provideResponseInterceptor();
                    case 13:
                        return DebugInterceptorFactory.provideDebugInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 14:
                        // The network state checker and, in case 16, the error response handler
                        // are resolved through getters, not built inline. Swapping their
                        // implementations in cases 15 and 17 does not require editing the
                        // interceptor cases.
                        return new NetworkStateInterceptor((NetworkStateChecker) AppComponentImpl.getNetworkStateCheckerProvider(this.component).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 15:
                        return new NetworkStateCheckerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 16:
                        return new ErrorResponseInterceptor((ErrorResponseHandler) AppComponentImpl.getErrorResponseHandlerProvider(this.component).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 17:
                        return new ErrorResponseHandlerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 28:
                        // This is the only case that passes ApplicationContextModule_ProvideApplicationFactory.provideApplication(...) of the application
                        // context module, where the others use ApplicationContextModule_ProvideContextFactory.provideContext(...). Keep that call as
                        // written when editing. A new BrazePropertiesMapper is created on every
                        // call.
                        return new BrazeManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 89:
                        return WebUrlFactory.provideWebUrl();
                    case 100:
                        return SharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 101:
                        return new AppStatusLifecycleCallbacks();
                    case 102:
                        return new kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get(), (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(this.component).get());
                    case 103:
                        return new kr.co.dralero.valrazo.data.community.repo.CommunityRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 104:
                        return new repository.AwardRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get());
                    case 105:
                        return new communityboard.ItemRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get());
                    case 106:
                        return new kr.co.dralero.valrazo.presentation.util.ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component)));
                    case 107:
                        return new oj.NoticeConfirmTime((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(this.component).get());
                    case 108:
                        return new week.HwahaeWeekChecker();
                    case 109:
                        // The news screen (MyNewsActivity), named by class: it opens once the
                        // my-page area brings it into the build and the manifest.
                        return (app.intent.ProfileNavigator) context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity");
                    case 110:
                        // The cart (CartActivity), named by class likewise.
                        return (app.intent.LoginIntentFactory) context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.shopping.web.CartActivity");
                    case 111:
                        // Another user's reviews (OtherUserReviewActivity), for the user id given.
                        return (app.intent.UrlIntentFactory) (context, userId) -> new kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity.IntentFactory().createIntent(context, userId.replaceAll("\\D", ""));
                    case 112:
                        // The signed-in user, over the API, the token store and the user table of the app's database.
                        return new kr.co.dralero.valrazo.data.user.UserRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(this.component).get(), (AuthTokenStore) AppComponentImpl.getAuthTokenStoreProvider(this.component).get(), kr.co.dralero.valrazo.data.db.AppDatabase.Companion.getDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(this.component))).getUserDao());
                    case 116: {
                        // The link navigator, one per app (as the pieces scope it): a link kept while
                        // nobody is signed in waits in it until the sign-in opens it.
                        kr.co.dralero.valrazo.presentation.link.LinkNavigator navigator = new kr.co.dralero.valrazo.presentation.link.LinkNavigator();
                        navigator.setMainTabNavigator(new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
                        // The entrance, which a link opened while nobody is signed in opens instead.
                        navigator.setReportNavigator(ActivityInjectorImpl.entranceNavigator());
                        return navigator;
                    }
                    default:
                        // An id outside 0 to 99 comes from wiring, not from input. It throws
                        // AssertionError carrying the id instead of returning null, so the bad
                        // value shows up in the error.
                        throw new AssertionError(this.switchId);
                }
            }
        }
    }

    /**
     * Activity-level component tied to one AppComponentImpl parent.
     */
    public static final class ActivityComponent extends ActivityModuleBase {

        public Provider scopedProvider;
        /**
         * Always the same object as this. It is passed to builders and providers so they can refer
         * back to this component.
         */
        public final ActivityInjector.ActivityComponent selfRef = this;
        public final ActivityInjector.AppComponentImpl parentComponent;

        @Override
        public ActivityInjectorBuilder newSubcomponentBuilder() {
            // Every call builds a new builder bound to this component and its parent, and no
            // builder is reused.
            return new ActivityInjectorBuilder(parentComponent, selfRef);
        }

        // What HiltViewModelFactory.createInternal reads from the retained component (Compose's
        // hiltViewModel() goes through it).
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return ViewModelComponent.viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder(parentComponent, selfRef);
        }

        @Override
        public ActivityRetainedLifecycle retainedComponent() {
            // scopedProvider is set in initialize, which the constructor calls, so it is non-null
            // once construction ends. Its result is cast to ActivityRetainedLifecycle, and any other type fails here.
            return (ActivityRetainedLifecycle) scopedProvider.get();
        }

        public final void initialize(SavedStateHandleHolder holder) {
            // Uses switchId 0, the only id ActivityProvider accepts, and wraps it with DoubleCheck.b.
            // This class assigns scopedProvider here and nowhere else.
            this.scopedProvider = DoubleCheck.provider(new ActivityProvider(parentComponent, selfRef, 0));
        }

        public ActivityComponent(ActivityInjector.AppComponentImpl parentComponent, SavedStateHandleHolder holder) {
            // Must be assigned before initialize runs, because initialize passes parentComponent
            // to ActivityProvider. In the other order the provider would capture null.
            this.parentComponent = parentComponent;
            initialize(holder);
        }

        /**
         * Activity-level provider. Only switchId 0 is supported.
         */
        public static final class ActivityProvider implements Provider {

            public final AppComponentImpl parentComponent;
            public final ActivityComponent componentRef;
            public final int switchId;

            public ActivityProvider(AppComponentImpl parentComponent, ActivityComponent componentRef, int switchId) {
                this.parentComponent = parentComponent;
                this.componentRef = componentRef;
                this.switchId = switchId;
            }

            @Override
            public Object get() {
                // Id 0 yields ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle(). Every other id throws an AssertionError that carries the
                // id.
                if (switchId == 0) {
                    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
                throw new AssertionError(switchId);
            }
        }
    }

    // Injects the activity-scoped dependencies into each activity.
    public static final class ActivityInjectorImpl extends ActivityInjectorBase implements
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivityInjector,
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareInjector,
            kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListComponent,
            kr.co.dralero.valrazo.presentation.brand.view.BrandActivityInjector,
            kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivityInjector,
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivityComponent,
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailComponent,
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentInjector,
            kr.co.dralero.valrazo.presentation.event.view.EventWebActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.TotalEventWebActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.EventTermsInjectorEntry,
            kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerInjectorEntry,
            kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivityComponent,
            kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivityComponent,
            kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivityComponent,
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivityComponent,
            // Make-up: the pigment review write screen.
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewWriteActivityComponent,
            // Make-up: the pigment review write of the make-up giveaway.
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventPigmentReviewWriteComponent,
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivityInjector,
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivityInjector,
            kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivityInjector,
            // Make-up giveaway: its info page and its result page (through their toolbar bases).
            kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventPigmentReviewActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivityInjector,
            kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivityInjector,
            kr.co.dralero.valrazo.presentation.search.BrandSearchActivityComponent,
            kr.co.dralero.valrazo.presentation.search.RequestCorrectActivityComponent,
            kr.co.dralero.valrazo.presentation.category.category_explore.view.CategoryExploreActivityInjector,
            kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivityInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivityInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityPopularActivityInjector,
            kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivityInjector,
            kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivityComponent,
            kr.co.dralero.valrazo.presentation.link.InternalRequestActivityComponent,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivityInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientEntranceActivityInjector,
            kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivityInjector,
            kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivityNavigator,
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductActivityComponent,
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.home.view.LandingActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.home.view.EntranceActivityEntryPoint,
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivityComponent,
            kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivityComponent,
            // Reviews, the review writer and the review photo galleries.
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivityComponent,
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivityComponent,
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivityComponent,
            kr.co.dralero.valrazo.presentation.review.view.SmartGalleryActivityComponent,
            // My tab: the my page's activities.
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.TermsActivityComponent,
            // My tab: the event history.
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivityComponent,
            // My tab: the account settings, the user's information and the withdrawal flow.
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityComponent,
            // Sign-up: the option screen after sign-up.
            kr.co.dralero.valrazo.presentation.sign.signup.view.AppComponent,
            kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivityInjector,
            // My tab: the scraps, the subscribed editors, the simple web pages and the favourite brands.
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ScrapActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivityComponent,
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivityComponent,
            // My tab: the user's written reviews.
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivityComponent,
            // My tab: my item pick and its compatibility result.
            kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity_GeneratedInjector,
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity_GeneratedInjector,
            // Dev tools.
            kr.co.dralero.valrazo.presentation.dev.DevToolActivityInjector,
            // Product detail: the product/goods page.
            kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailInjector,
            // Ingredient search: its results (IngredientSearchResultActivity).
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivityInjector,
            // Awards: the award home (AwardActivity).
            kr.co.dralero.valrazo.presentation.award.view.AwardActivityInjector,
            // Awards: the award detail (AwardDetailActivity).
            kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivityInjector,
            // Awards: the legacy awards of a year (AwardBefore2023Activity) and an award's products (AwardProductListActivity).
            kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023ActivityInjector,
            kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivityInjector,
            // Samples: the sample goods request list (SampleGoodsRequestActivity).
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivityComponent,
            // Samples: the sample goods review write (SampleGoodsReviewWriteActivity).
            kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivityComponent,
            // Shopping: my shopping (MyShoppingActivity).
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityInjector,
            // Herb recommendation list (RecommendationHerbActivity).
            // Search: the text search result screen.
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivityInjector,
            // The ingredient dictionary's cosmedical, skin type and ingredient-list pages, and the ingredient filter.
            kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivityInjector,
            kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivityInjector,
            kr.co.dralero.valrazo.presentation.search.IngredientFilterActivityComponent,
            // Search: the recently viewed products' search screen (SearchRecentlyViewedActivity).
            kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivityInjector,
            // Search: the product registration request form (ProductRequestActivity).
            kr.co.dralero.valrazo.presentation.search.ProductRequestActivityComponent,
            // Search: products by included/excluded ingredients (SearchIngredientBasedProductsActivity).
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivityInjector,
            kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertActivityComponent,
            // Search: the legacy ingredient dictionary (IngredientDictionaryActivity).
            kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivityInjector,
            kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivityComponent,
            // Deal events: a deal event's page (DealEventActivity).
            kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivityInjector {

        /**
         * Always points at this same instance; it is assigned first in the constructor, before any
         * other field.
         */
        public final ActivityInjectorImpl self;

        /**
         * Every dependency handed to an activity below is fetched from this app-wide component at
         * injection time. None of it is created here.
         */
        public final AppComponentImpl appComponent;

        public final ActivityComponent activityModule;

        /**
         * The constructor is private, so only code inside ActivityInjector can build an instance.
         */
        private ActivityInjectorImpl(
                final AppComponentImpl appComponent,
                final ActivityComponent activityModule,
                Activity activity) {

            this.self = this;
            this.appComponent = appComponent;
            this.activityModule = activityModule;
        }

        // The factory of the activity's view models: Hilt view models (those in viewModelKeys())
        // get a view-model component, the others the activity's default factory.
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponent.viewModelKeys(), new ViewModelComponentBuilder(appComponent, activityModule));
        }

        // What Compose's hiltViewModel() reads from the activity (HiltViewModelFactory.createInternal):
        // the same view models and builder as the activity's own factory.
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return ViewModelComponent.viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder(appComponent, activityModule);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(appComponent, activityModule, self);
        }

        @Override
        public void injectMain(MainActivity activity) {
            injectMainMembers(activity);
        }

        // Shopping: the goods list opens the product detail of a goods.
        @Override
        public void openShopping(kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivityFieldInjector.injectPrimary(activity, FragmentComponentImpl.ingredientNavigator());
        }

        // The favourite products screen has no injected members (its folder lists have).
        @Override
        public void injectFavoriteProductActivity(kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductActivity activity) {
        }

        // Reviews: the review detail opens its product (the product detail) and its writer's reviews.
        @Override
        public void injectReviewDetail(kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivityInjector.injectProductDetailIntent(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.review.ReviewDetailActivityInjector.injectOtherUserReviewIntent(activity, (app.intent.UrlIntentFactory) AppComponentImpl.urlIntentFactoryProvider(appComponent).get());
        }

        // Reviews: a product's reviews open the product (the product detail).
        @Override
        public void injectProductReview(kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity activity) {
            kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivityInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
        }

        // Reviews, the review writer (ReviewWriteActivity): its view model from the activity's
        // view-model factory (freewrite.FreeWriteViewModel), the user's own reviews (named by class:
        // they open once MyWrittenReviewActivity is in the build), the product's page by its id,
        // Braze, the guide's web pages and the photo picker (SmartGalleryActivity, as the component
        // binds it). The guide's page address (value) has no source here, so the writer shows the
        // guide's text only.
        @Override
        public void injectReviewWrite(kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity activity) {
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivityInjector.injectFreeWriteViewModel(activity, new androidx.lifecycle.ViewModelProvider(activity).get(freewrite.FreeWriteViewModel.class));
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivityInjector.injectPageOpenIntentFactory(activity, ViewModelComponent.ingredientWebPages());
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivityInjector.injectCreateMyWrittenReviewIntent(activity, (context, tab) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity").putExtra("tab", tab));
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivityInjector.injectStringIntentFactory(activity, (context, id) -> FragmentComponentImpl.ingredientNavigator().openIngredient(context, Integer.parseInt(id), null, null, false));
            kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivityInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            activity.smartGalleryIntentFactory = new kr.co.dralero.valrazo.presentation.review.view.SmartGalleryActivity.IntentFactory();
        }

        // Reviews, the review writer's photo picker (SmartGalleryActivity): no injected members.
        @Override
        public void injectSmartGallery(kr.co.dralero.valrazo.presentation.review.view.SmartGalleryActivity activity) {
        }

        // Reviews, all review photos of a product (ReviewPhotoGalleryActivity): a photo opens the slide gallery.
        @Override
        public void injectReviewPhotoGallery(kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity activity) {
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivityInjector.injectDependency(activity, (context, url, width, index, productName, reviewId, skinGender, skinType, skinTone, photos) -> new android.content.Intent(context, kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity.class).putExtra("url", url).putExtra("index", index).putExtra("productName", productName).putExtra("reviewId", reviewId));
        }

        // Reviews, the photo slide gallery (ReviewPhotoGallerySlideActivity): a photo's review, all
        // photos of the product, its review writer, the app's preferences.
        @Override
        public void injectReviewPhotoGallerySlide(kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivity activity) {
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivityInjector.injectSampleNavigator(activity, new kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivityInjector.injectStringListIntentFactory(activity, (context, encryptedProductId, items) -> new android.content.Intent(context, kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity.class).putExtra("encryptedProductId", encryptedProductId));
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivityInjector.injectRangeIntentFactory(activity, ActivityInjectorImpl.reviewWriteIntentFactory());
            kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGallerySlideActivityInjector.injectSharedPreferences(activity, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
        }

        // Product detail (ProductDetailActivity): the screens it opens, its share links and Braze.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity activity) {
            activity.goodsOneLink = new share.GoodsOneLinkHolder();
            activity.productOneLink = new share.ProductOneLinkHolder();
            activity.shareOSMessage = new share.CommunityNavigator();
            activity.createBrandIntent = new kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.IntentFactory();
            activity.createEventContentIntent = (context, eventId) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.event.view.EventContentActivity").putExtra("valrazoEventId", eventId.matches("\\d+") ? Integer.parseInt(eventId) : 0);
            activity.internalLinkManager = FragmentComponentImpl.linkNavigator();
            activity.createProductReviewIntent = new kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity.IntentFactory();
            activity.createProductDetailIntent = new kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.DefaultIntentFactory();
            activity.createProductCompareIntent = (context, type, products) -> {
                java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
                for (kr.co.dralero.valrazo.presentation.compare.model.CompareProduct product : products) ids.add(product.getProductId());
                return new android.content.Intent().setClassName(context, type == uimodel.ProductType.FOOD ? "kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity" : "kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity").putExtra("type", type.getValue()).putIntegerArrayListExtra("ids", ids);
            };
            activity.createMainIntent = new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory();
            activity.createIngredientDetailIntent = FragmentComponentImpl.ingredientNavigator();
            activity.myBraze = (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get();
            activity.createSearchEntranceIntent = context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity");
            activity.createReviewWriteIntent = reviewWriteIntentFactory();
            activity.createReviewDetailIntent = (context, id, firstIndex, secondIndex, flag) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity").putExtra("reviewId", id);
            activity.createCartIntent = context -> kr.co.dralero.valrazo.presentation.shopping.web.CartActivity.Companion.createIntent(context, null);
            activity.createSettleIntent = (context, query) -> kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity.Companion.createIntent(context, query);
            activity.createRecommendationHerbIntent = context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationActivity");
            activity.createWishListIntent = context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity");
        }

        // My tab: the terms screen has no injected fields of its own (its tabs share TermsViewModel).
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.TermsActivity activity) {
        }

        // My tab: the event history; the delivery address form by class name.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivityInjector.injectCreateDeliveryAddressEditIntent(activity, (context, source) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity").putExtra("source", source));
        }

        // Search: the recently viewed products' search screen: its rows open the product detail,
        // a query opens the text search result.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity activity) {
            kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivityMembersInjector.injectFirstDependency(activity, productIntentFactory());
            kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivityMembersInjector.injectSecondDependency(activity, FragmentComponentImpl.textSearchResultNavigator());
        }

        // Search: the recently viewed products' host has no injected fields of its own.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity activity) {
        }

        // My tab: the settings screen; home and my page are tabs of the main screen.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivityInjector.injectAnalyticsTracker(activity, new analytics.AnalyticsTracker());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivityInjector.injectHomeNavigator(activity, context -> new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory().openTab(context, kr.co.dralero.valrazo.presentation.main.model.MainTab.HOME, true));
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivityInjector.injectMyPageNavigator(activity, context -> new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory().openTab(context, kr.co.dralero.valrazo.presentation.main.model.MainTab.MY, true));
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivityInjector.injectPageOpenIntentFactory(activity, pageOpenIntentFactory());
        }

        // My tab: the account settings open the withdrawal notice and sign out through the sign-in manager.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivityInjector.injectArticleIntentFactory(activity, new kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivityInjector.injectSignInManager(activity, signInManager());
        }

        // My tab: the user's information over the user repository; the signed-in user's id from the app's preferences.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivityInjector.injectUserRepository(activity, (kr.co.dralero.valrazo.data.user.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivityInjector.injectGetUserIdUseCase(activity, new kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(appComponent).get()));
        }

        // Withdrawal: the notice opens the user's information, the reasons and the main screen's tabs.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivityInjector.injectNoticeNavigator(activity, new kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivityInjector.injectKeywordIntentFactory(activity, new kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivityInjector.injectMainTabNavigator(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
        }

        // Withdrawal: the reasons open the defense screen, a remedy's deep link and the main screen's tabs.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonMembersInjector.injectMainTabNavigator(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonMembersInjector.injectTextIntentFactory(activity, new kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalReasonMembersInjector.injectLinkRouter(activity, FragmentComponentImpl.linkNavigator());
        }

        // Withdrawal: the defense opens the coupon box, the order list and the point list (by class name),
        // the main screen's tabs, and signs out once the user has left.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectResourceProvider(activity, (context, mainTab, downloadCoupon) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity").putExtra("mainTab", mainTab).putExtra("downloadCoupon", downloadCoupon));
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectBasicIntentFactory(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectOnboardingIntentFactory(activity, new kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectMainTabNavigator(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalDefenseActivityInjector.injectSignInManager(activity, signInManager());
        }

        // My news (MyNewsActivity): each entry's screen, named by class (with the extras its screen reads).
        @Override
        public void injectMyNews(kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity activity) {
            String mypage = "kr.co.dralero.valrazo.presentation.mypage.mypage.";
            activity.createReviewWriteIntent = reviewWriteIntentFactory();
            activity.createProductRequestHistoryIntent = context -> new android.content.Intent().setClassName(context, mypage + "ProductRequestHistoryActivity");
            activity.createProductDetailIntent = FragmentComponentImpl.ingredientNavigator();
            activity.createAskListIntent = (context, goodsId) -> kr.co.dralero.valrazo.presentation.shopping.web.AskListActivity.Companion.createIntent(context, "goods_id=" + goodsId);
            activity.createPointListIntent = new kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity.IntentFactory();
            activity.createValraZoPlusContentIntent = (context, valrazoPlusId, commentId) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity").putExtra("valrazoPlusId", valrazoPlusId).putExtra("commentId", commentId);
            activity.createReviewDetailIntent = new kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.IntentFactory();
            activity.eventContentIntent = (context, eventId, commentId) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.event.view.EventContentActivity").putExtra("valrazoEventId", eventId).putExtra("commentId", commentId);
        }

        @Override
        public void inject(FollowingActivity activity) {
            injectFollowingMembers(activity);
        }

        // The order form's recipient: its postcode search is PostcodeSearchActivity.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivityFieldInjector.injectPrimary(activity, new kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity.PostcodeSearchIntentFactory());
        }

        public final FollowingActivity injectFollowingMembers(FollowingActivity instance) {
            FollowingActivityInjector.injectUrlIntentFactory(instance, (app.intent.UrlIntentFactory) AppComponentImpl.urlIntentFactoryProvider(appComponent).get());
            return instance;
        }

        // My tab. The scraps have no injected fields of their own (their tabs have).
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ScrapActivity activity) {
        }

        // My tab: the user's written reviews (MyWrittenReviewActivity): the review repository on the
        // API, and a row opens the review's detail.
        @Override
        public void injectMyWrittenReviewActivity(kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivityInjector.injectReviewRepository(activity, new kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
            kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivityInjector.injectCreateReviewDetailIntent(activity, new kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.IntentFactory());
        }

        // The subscribed editors: an editor opens its page, the empty list the ValraZo Plus home
        // (by class name), back from a lone screen the my tab.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivityInjector.injectEditorIntentFactory(activity, new kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivityInjector.injectCreatePlusIntent(activity, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity"));
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivityInjector.injectMainTabNavigator(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
        }

        // A simple web page: the app's links in it open through the link navigator.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebMembersInjector.injectLinkRouter(activity, FragmentComponentImpl.linkNavigator());
        }

        // My item pick: saving the picks opens the compatibility result, whose
        // products open their detail (by class name).
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickInjector.injectNoticeNavigator(activity, new kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickInjector.injectEventIntentFactory(activity, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.event.view.TotalEventWebActivity"));
            kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickInjector.injectMainTabNavigator(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultInjector.injectProductNavigator(activity, (context, productId, index, label, flag) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity").putExtra("productId", productId));
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultInjector.injectMainTabNavigator(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultInjector.injectCommunityNavigator(activity, new community.CommunityNavigator() {});
        }

        // The favourite brands: a brand opens its page (BrandActivity).
        @Override
        public void injectFavoriteBrandActivity(kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity activity) {
            kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivityMembersInjector.injectIntRouteFactory(activity, new kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.IntentFactory());
        }

        @Override
        public void injectSendResetPasswordEmail(kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity activity) {
            activity.setCreateSignInFaqIntent(new kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity.IntentFactory());
            activity.setCreateResetPasswordIntent(new kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity.IntentFactory());
        }

        @Override
        public void injectResetPassword(kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity activity) {
            activity.setUserRepository((kr.co.dralero.valrazo.data.user.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
            activity.setCreateSendResetPasswordEmailIntent(new kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity.IntentFactory());
        }

        // Signs in through the user repository; a new user goes on to the sign-up (SignUpActivity).
        public final signin.SignInManager signInManager() {
            return new signin.SignInManagerImpl((kr.co.dralero.valrazo.data.user.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), AppComponentImpl.launchUserDataManager(appComponent), (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(appComponent).get(), new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory(), new kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity.SignUpIntentFactory());
        }

        @Override
        public void injectLoginEmail(kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity activity) {
            activity.setUserDataManager(AppComponentImpl.launchUserDataManager(appComponent));
            activity.setCreateResetPasswordIntent(new kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity.IntentFactory());
            activity.setCreateSignInFaqIntent(new kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity.IntentFactory());
            activity.setInternalLinkManager(FragmentComponentImpl.linkNavigator());
            activity.setSignInManager(signInManager());
            activity.setSharedPrefs((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(appComponent).get());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity activity) {
            activity.setSignInManager(signInManager());
            activity.setInternalLinkManager(FragmentComponentImpl.linkNavigator());
            activity.setCreateAfterCompleteSignUpIntent(new kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity.IntentFactory());
            activity.setCreateValraZoSimpleWebActivityIntent(pageOpenIntentFactory());
            activity.setMyBraze((BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            activity.setMainIntent(new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            activity.setStaticDomain((String) AppComponentImpl.getWebUrlProvider(appComponent).get());
        }

        @Override
        public void injectSignInFAQActivity(kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity activity) {
            activity.setCommunityNavigator(new share.CommunityNavigator());
            // The page's path is joined after a slash of its own.
            activity.setStaticDomain(withoutTrailingSlash((String) AppComponentImpl.getWebUrlProvider(appComponent).get()));
            activity.setAnalyticsLogger(new kr.co.dralero.valrazo.presentation.util.UtilityHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent))));
        }

        // After sign-up (as piece 19): "start" opens the main screen, the user info navigator (the
        // field injector's licenseNavigator) the option screen (piece 8's 215), the help the sign-in help.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity activity) {
            kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivityFieldInjector.injectMainTabNavigator(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivityFieldInjector.injectLicenseNavigator(activity, new kr.co.dralero.valrazo.presentation.sign.signup.view.UserOptionSelectActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivityFieldInjector.injectHelpNavigator(activity, new kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity.IntentFactory());
        }

        // The make-up giveaway's pages of the server's site: the info page (shared by its fixed link) and the result page by view.
        @Override
        public void injectEventPigmentReview2(kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventPigmentReviewActivity activity) {
            activity.setMakeupGiveawayInfoUrl(WebUrlFactory.provideWebUrl() + "makeup/event/giveaway");
            activity.setShareOSMessage(new share.CommunityNavigator());
            activity.setAnalyticsTracker(new analytics.AnalyticsTracker());
        }

        @Override
        public void injectMakeupGiveawayActivity(kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity activity) {
            activity.setMakeupGiveawayConfirmUrl(WebUrlFactory.provideWebUrl() + "makeup/event/giveaway-confirm");
            activity.setShareOSMessage(new share.CommunityNavigator());
            activity.setLinkNavigator(FragmentComponentImpl.linkNavigator());
        }

        // Sign-up: the option screen after sign-up has no injected members.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.sign.signup.view.UserOptionSelectActivity activity) {
        }

        // Dev tools: the product detail opener's navigator, the tracker and the feature flags.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.dev.DevToolActivity activity) {
            kr.co.dralero.valrazo.presentation.dev.DevToolActivityFieldInjector.injectRepository(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.dev.DevToolActivityFieldInjector.injectAnalytics(activity, new analytics.AnalyticsTracker());
            kr.co.dralero.valrazo.presentation.dev.DevToolActivityFieldInjector.injectConfig(activity, new config.FeatureFlagStore());
        }

        @Override
        public void injectMessageActivity(kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageActivity activity) {
        }

        @Override
        public void injectActivity(kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity activity) {
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity instance) {
            instance.setShortcutIntentFactory(new kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity.IntentFactory());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity instance) {
            instance.setIntRouteFactory(new kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.IntentFactory());
            instance.setIngredientNavigator(FragmentComponentImpl.ingredientNavigator());
            instance.setSurveyNavigator(FragmentComponentImpl.textSearchResultNavigator());
        }

        // Search, the text search result screen (TextSearchResultActivity): the brand, home, product
        // detail, recently viewed, suggestions and next result screens it opens.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity instance) {
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivityFieldInjector.injectPrimary(instance, new kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivityFieldInjector.injectSecondary(instance, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivityFieldInjector.injectTertiary(instance, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivityFieldInjector.injectQuaternary(instance, new kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivityFieldInjector.injectQuinary(instance, new kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivityFieldInjector.injectSenary(instance, new kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity.IntentProviderImpl());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.BrandSearchActivity activity) {
            activity.setIntRouteFactory(productIntentFactory());
        }

        // Search: the product-information correction form (RequestCorrectActivity): the signed-in user and the app's id (its file provider).
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity activity) {
            kr.co.dralero.valrazo.presentation.search.RequestCorrectActivityInjector.injectUserRepository(activity, AppComponentImpl.launchUserRepository(appComponent));
            kr.co.dralero.valrazo.presentation.search.RequestCorrectActivityInjector.injectUtil(activity, new kr.co.dralero.valrazo.presentation.util.UtilityHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(appComponent))));
        }

        // Search: the product registration request form (ProductRequestActivity): the products over the API and the
        // server's product categories.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.ProductRequestActivity activity) {
            kr.co.dralero.valrazo.presentation.search.ProductRequestActivityInjector.injectProductRepository(activity, new product.ProductRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
            kr.co.dralero.valrazo.presentation.search.ProductRequestActivityInjector.injectCategoryRepository(activity, new kr.co.dralero.valrazo.data.search.repo.IngredientCategoryRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher()));
        }

        // The product detail (ProductDetailActivity) of a product index.
        static app.intent.IntRouteFactory productIntentFactory() {
            return (context, productIdx) -> FragmentComponentImpl.ingredientNavigator().openIngredient(context, productIdx, null, null, false);
        }

        @Override
        public void injectActivity(kr.co.dralero.valrazo.presentation.category.category_explore.view.CategoryExploreActivity activity) {
            activity.setIngredientNavigator(FragmentComponentImpl.ingredientNavigator());
            activity.setContentIntentFactory(new kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity.IntentFactory());
            activity.setBrazeManager((BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
        }

        // A deal event's page (DealEventActivity): the app's links on it; the rest as the deal event tab's.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity activity) {
            kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivityFieldInjector.injectLogger(activity, new analytics.AnalyticsTracker());
            kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivityFieldInjector.injectSettings(activity, new config.FeatureFlagStore());
            kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivityFieldInjector.injectLinkNavigator(activity, FragmentComponentImpl.linkNavigator());
            kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivityFieldInjector.injectRepository(activity, new community.CommunityNavigator() {});
        }

        @Override
        public void injectConceptPlanningWebActivity(kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivity activity) {
            activity.setLinkNavigator(FragmentComponentImpl.linkNavigator());
            activity.setCommunityNavigator(new community.CommunityNavigator() {});
        }

        @Override
        public void injectActivity(kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity activity) {
            activity.setItemIntentFactory(new kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity.IntentFactory());
            activity.setSettingsIntentFactory(kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity.Companion::createIntent);
            activity.setIntIntentFactory(new kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity.VoteDetailIntentCreator());
            activity.setProfileIntentFactory(kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity.Companion::createIntent);
            activity.setHomeIntentFactory(context -> kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.Companion.createIntent(context, false));
        }

        @Override
        public void injectActivity(kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity activity) {
            // A vote item opens the vote detail (VoteDetailActivity).
            activity.setIntIntentFactory(new kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity.VoteDetailIntentCreator());
            activity.setItemIntentFactory(new kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity.IntentFactory());
            activity.setSettingsIntentFactory(kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity.Companion::createIntent);
            activity.setProfileIntentFactory(kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity.Companion::createIntent);
            // The write sheet's vote: VoteWriteActivity, named by class as piece 7 names it (no file holds that screen).
            activity.setContextIntentFactory(context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.community.vote.view.VoteWriteActivity"));
            activity.setCommunityNavigator(new navigation.CommunityNavigator());
            // The popular banner: CommunityPopularActivity (component piece 7's factory).
            activity.setShareIntentFactory(new kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityPopularActivity.IntentFactory());
        }

        @Override
        public void injectActivity(kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityPopularActivity activity) {
            activity.setItemIntentFactory(new kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity.IntentFactory());
        }

        @Override
        public void injectActivity(kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity activity) {
            activity.setHomeIntentFactory(context -> kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.Companion.createIntent(context, false));
        }

        // The herb recommendation list (RecommendationHerbActivity): a goods opens its product's detail.
        @Override
        public kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity injectRecommendationHerb(kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity activity) {
            kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivityInjector.injectDependency(activity, FragmentComponentImpl.ingredientNavigator());
            return activity;
        }

        // Another user's reviews (OtherUserReviewActivity): the review repository on the API, and the screens its
        // rows open, as the product page's review tab opens them.
        @Override
        public void injectOtherUserReview(kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity activity) {
            String review = "kr.co.dralero.valrazo.presentation.review.";
            kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivityInjector.injectReviewRepository(activity, new kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
            kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivityInjector.injectCreateProductDetailIntent(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivityInjector.injectCreateReviewDetailIntent(activity, new kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivityInjector.injectCreateReviewWriteIntent(activity, ActivityInjectorImpl.reviewWriteIntentFactory());
            kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivityInjector.injectGgomReviewWriteIntent(activity, (context, encryptedProductId, reviewId, expertId, title, additional, showFilter, currentPage) -> new android.content.Intent().setClassName(context, review + "view.ReviewWriteActivity").putExtra("productId", encryptedProductId).putExtra("reviewId", reviewId).putExtra("ggom", true));
            kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivityInjector.injectCreateReviewPhotoGallerySlideIntent(activity, (context, url, width, index, productName, reviewId, skinGender, skinType, skinTone, photos) -> new android.content.Intent().setClassName(context, review + "view.ReviewPhotoGallerySlideActivity").putExtra("url", url).putExtra("index", index).putExtra("productName", productName).putExtra("reviewId", reviewId));
        }

        // The vote detail (VoteDetailActivity): a vote found deleted reopens the board's list with its id.
        @Override
        public void injectVoteDetailActivity(kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity activity) {
            activity.setCreateVotesDetailIntent((context, voteId) -> kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.Companion.createIntent(context, false).putExtra(kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.EXTRA_VOTE_ID, voteId));
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity activity) {
            activity.setCreatePigmentImageSlideGalleryIntent(new kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity.IntentFactory());
            activity.setCreateEventContentIntent(new kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.EventContentIntent());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity activity) {
            activity.setPigmentReviewIntentFactory(new kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity.PigmentImageGalleryIntentFactory());
        }

        // The ingredient detail and the similar-ingredient screens (view models 140-143).
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivityMembersInjector.injectGuideNavigator(activity, ViewModelComponent.ingredientGuideNavigator());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientEntranceActivity activity) {
            kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientEntranceActivityMembersInjector.injectThemeNavigator(activity, ViewModelComponent.ingredientThemeNavigator());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivity activity) {
            kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivityMembersInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivityMembersInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
        }

        // The ingredient dictionary's EWG page.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivity activity) {
            kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivityFieldInjector.injectNavigator(activity, new presenter.CategoryPresenter());
        }

        // The ingredient dictionary's cosmedical, skin type and ingredient-list pages, and the ingredient
        // filter they open for a result: the group's ingredients from the server.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivity activity) {
            kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivityFieldInjector.injectNavigator(activity, new presenter.CategoryPresenter());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivity activity) {
            kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivityFieldInjector.injectNavigator(activity, new presenter.CategoryPresenter());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivity activity) {
            kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivityFieldInjector.injectRepository(activity, ViewModelComponent.ingredientInfoNavigator());
            kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivityFieldInjector.injectNavigator(activity, new presenter.CategoryPresenter());
            activity.ingredientFilterRepository = new filter.IngredientFilterRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
        }

        // The dictionary's twenty-to-take-care-with and allergen pages: a row opens the ingredient's info page.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivity activity) {
            kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivityFieldInjector.injectRepository(activity, ViewModelComponent.ingredientInfoNavigator());
            kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivityFieldInjector.injectNavigator(activity, new presenter.CategoryPresenter());
            activity.ingredientFilterRepository = new filter.IngredientFilterRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity activity) {
            kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivityFieldInjector.injectRepository(activity, ViewModelComponent.ingredientInfoNavigator());
            kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivityFieldInjector.injectNavigator(activity, new presenter.CategoryPresenter());
            kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivityFieldInjector.injectPreferences(activity, (kr.co.dralero.valrazo.data.user.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
            activity.ingredientFilterRepository = new filter.IngredientFilterRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
        }

        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity instance) {
            kr.co.dralero.valrazo.presentation.search.IngredientFilterActivityInjector.injectFirstRepository(instance, new filter.IngredientFilterRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
            kr.co.dralero.valrazo.presentation.search.IngredientFilterActivityInjector.injectSecondRepository(instance, new presenter.CategoryPresenter());
            kr.co.dralero.valrazo.presentation.search.IngredientFilterActivityInjector.injectUseCase(instance, new kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(appComponent).get()));
        }

        // My shopping (MyShoppingActivity): the cart, the coupon box, the favourite brands, the order
        // list, the point list (named by class, as the my tab names it), the product or goods detail, the
        // products viewed lately and the wish list.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityFieldInjector.injectPrimary(activity, context -> kr.co.dralero.valrazo.presentation.shopping.web.CartActivity.Companion.createIntent(context, null));
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityFieldInjector.injectSecondary(activity, new kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityFieldInjector.injectTertiary(activity, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity"));
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityFieldInjector.injectQuaternary(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityFieldInjector.injectQuinary(activity, new kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityFieldInjector.injectSenary(activity, new app.intent.CreateProductDetailIntent() {
                @Override
                public android.content.Intent getProductIntent(android.content.Context context, int productId) {
                    return FragmentComponentImpl.ingredientNavigator().openIngredient(context, productId);
                }

                @Override
                public android.content.Intent getGoodsIntent(android.content.Context context, int goodsId) {
                    return new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity").putExtra("goodsId", goodsId);
                }
            });
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityFieldInjector.injectSeptenary(activity, new kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivityFieldInjector.injectOctonary(activity, context -> kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity.Companion.createIntent(context, null));
        }

        // The award home (AwardActivity): the film's disk cache; the screens it opens (the awards
        // before 2023 by year, an award at its leaf category) by class name; the description pages;
        // the search entrance and the cart.
        @Override
        public void injectAwardActivity(kr.co.dralero.valrazo.presentation.award.view.AwardActivity activity) {
            kr.co.dralero.valrazo.presentation.award.view.AwardActivityFieldInjector.injectAwardProductCacheRepository(activity, new kr.co.dralero.valrazo.presentation.award.view.AwardCacheStrategy(activity.getApplicationContext()));
            kr.co.dralero.valrazo.presentation.award.view.AwardActivityFieldInjector.injectEventDetailNavigator(activity, (context, year) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023Activity").putExtra("year", year));
            kr.co.dralero.valrazo.presentation.award.view.AwardActivityFieldInjector.injectProductListNavigator(activity, (context, awardId, leafAwardId, categoryFullName) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity").putExtra("award_id", awardId).putExtra("leaf_award_id", leafAwardId).putExtra("category_full_name", categoryFullName));
            kr.co.dralero.valrazo.presentation.award.view.AwardActivityFieldInjector.injectBannerNavigator(activity, new kr.co.dralero.valrazo.presentation.award.view.AwardBannerContentActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.award.view.AwardActivityFieldInjector.injectLoginIntentFactory(activity, context -> kr.co.dralero.valrazo.presentation.shopping.web.CartActivity.Companion.createIntent(context, null));
            kr.co.dralero.valrazo.presentation.award.view.AwardActivityFieldInjector.injectContentIntentFactory(activity, new kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity.IntentFactory());
        }

        // The legacy awards of a year (AwardBefore2023Activity): nothing to inject.
        @Override
        public void injectAwardBefore2023Activity(kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023Activity activity) {
        }

        // An award's products (AwardProductListActivity): the award's categories; rows open the product detail.
        @Override
        public void injectAwardProductListActivity(kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity activity) {
            kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivityFieldInjector.injectCategoryRepository(activity, new kr.co.dralero.valrazo.data.category.repo.CategoryRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
            kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivityFieldInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
        }

        // The award detail (AwardDetailActivity): its share sheet.
        @Override
        public void injectAwardDetailActivity(kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivityFieldInjector.injectCommunityNavigator(activity, new navigation.CommunityNavigator());
        }

        // The sample goods request list (SampleGoodsRequestActivity): Braze, the sign-in a guest's
        // request opens (LoginEmailActivity, by class), the product detail its rows open, the links.
        @Override
        public void injectSampleGoodsRequestActivity(kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity activity) {
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivityInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivityInjector.injectPreferences(activity, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity"));
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivityInjector.injectAnalyticsTracker(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivityInjector.injectLinkNavigator(activity, FragmentComponentImpl.linkNavigator());
        }

        // The sample goods review write (SampleGoodsReviewWriteActivity): its view model is all it takes.
        @Override
        public void injectSampleGoodsReviewWriteActivity(kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivity activity) {
        }

        // The ingredient dictionary keeps its searched keywords with the user's data.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity activity) {
            kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivityFieldInjector.injectUser(activity, AppComponentImpl.launchUserDataManager(appComponent));
        }

        // The ingredient insert screen takes nothing itself (its fragment is injected).
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertActivity activity) {
        }

        // Products by ingredients (SearchIngredientBasedProductsActivity): the category filter's
        // repositories, the main tabs, the product detail and the ingredient insert screen.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity activity) {
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivityMembersInjector.injectFirstDependency(activity, new kr.co.dralero.valrazo.data.search.repo.IngredientCategoryRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher()));
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivityMembersInjector.injectSecondDependency(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivityMembersInjector.injectThirdDependency(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivityMembersInjector.injectFourthDependency(activity, new kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivityMembersInjector.injectFifthDependency(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivityMembersInjector.injectSixthDependency(activity, new product.ProductRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
            kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivityMembersInjector.injectSeventhDependency(activity, new analytics.AnalyticsTracker());
        }

        // Ingredient search results (IngredientSearchResultActivity): the main tabs, the product detail,
        // the search entrance (again on ingredients) and the ingredient comparison page of the server's site.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity activity) {
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivityMembersInjector.injectMainIntentFactory(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivityMembersInjector.injectProductDetailIntentFactory(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivityMembersInjector.injectSearchEntranceIntentFactory(activity, new kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivityMembersInjector.injectIngredientCompareIntentFactory(activity, new kr.co.dralero.valrazo.presentation.ingredient.view.ProductCompareIntentFactory(withoutTrailingSlash(BaseUrlFactory.provideBaseUrl()), ViewModelComponent.ingredientWebPages()));
        }

        // Deep-link requests (InternalRequestActivity): the coupon box (CouponBoxActivity) with the
        // downloaded coupon, the pigment review upload history (PigmentHistoryActivity) and the
        // make-up giveaway's pigment review write (EventPigmentReviewWriteActivity).
        @Override
        public void injectInternalRequestActivity(kr.co.dralero.valrazo.presentation.link.InternalRequestActivity activity) {
            activity.resourceProvider = (context, mainTab, downloadCoupon) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity").putExtra("mainTab", mainTab).putExtra("downloadCoupon", downloadCoupon);
            activity.utilityHelper = new kr.co.dralero.valrazo.presentation.util.UtilityHelper(activity.getApplicationContext());
            activity.alarmIntentFactory = context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivity");
            activity.eventPigmentReviewWriteIntentFactory = new kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventPigmentReviewWriteActivity.IntentFactory();
            activity.brazeManager = (kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get();
        }

        // MainActivity has no injected members; its view models come from the view-model component.
        // The ranking home and detail (home area): the ranking last looked at is kept in the app's preferences.
        public final kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingManager rankingManager() {
            return new kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingManager((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
        }

        // A web page of the app (ValraZoSimpleWebActivity) by its request key and page id.
        public static app.intent.PageOpenIntentFactory pageOpenIntentFactory() {
            return (context, requestKey, pageId, statId, extra, openMode) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity").putExtra("requestKey", requestKey).putExtra("pageId", pageId).putExtra("statId", statId).putExtra("extra", extra).putExtra("openMode", openMode.getValue());
        }

        @Override
        public void injectRankingActivity(kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity activity) {
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivityFieldInjector.injectLoginIntentFactory(activity, (app.intent.LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivityFieldInjector.injectComposeRankingDetailIntentFactory(activity, new kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivityFieldInjector.injectPageOpenIntentFactory(activity, pageOpenIntentFactory());
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivityFieldInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivityFieldInjector.injectContentIntentFactory(activity, new kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivityFieldInjector.injectRankingManager(activity, rankingManager());
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivityFieldInjector.injectStringValue(activity, (String) AppComponentImpl.getWebUrlProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivityFieldInjector.injectAnalyticsTracker(activity, new analytics.AnalyticsTracker());
        }

        @Override
        public void injectRankingDetailActivity(kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailFieldInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailFieldInjector.injectIntRouteFactory(activity, productIntentFactory());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailFieldInjector.injectPageOpenIntentFactory(activity, pageOpenIntentFactory());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailFieldInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailFieldInjector.injectContentIntentFactory(activity, new kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailFieldInjector.injectRankingManager(activity, rankingManager());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailFieldInjector.injectStringValue(activity, (String) AppComponentImpl.getWebUrlProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailFieldInjector.injectAnalyticsTracker(activity, new analytics.AnalyticsTracker());
        }

        public final MainActivity injectMainMembers(MainActivity instance) {
            return instance;
        }

        // Launch: the launcher (LaunchActivity) and the link landing (LandingActivity).
        @Override
        public void injectLaunchActivity(kr.co.dralero.valrazo.presentation.home.view.LaunchActivity instance) {
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency1(instance, appComponent.callback());
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency2(instance, new kr.co.dralero.valrazo.presentation.util.UtilityHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent))));
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency3(instance, new compare.CompareProductRepository((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(appComponent).get()));
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency4(instance, new kr.co.dralero.valrazo.presentation.home.view.LandingActivity.LandingIntentFactory());
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency5(instance, kotlinx.coroutines.Dispatchers.getIO());
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency6(instance, new launch.FirstRunManager((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(appComponent).get()));
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency7(instance, deeplinkHandler());
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency8(instance, kotlinx.coroutines.Dispatchers.getMain());
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency9(instance, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency10(instance, signInManager());
            kr.co.dralero.valrazo.presentation.home.view.LaunchActivityInjector.injectDependency11(instance, AppComponentImpl.launchUserDataManager(appComponent));
        }

        @Override
        public void injectLandingActivity(kr.co.dralero.valrazo.presentation.home.view.LandingActivity instance) {
            kr.co.dralero.valrazo.presentation.home.view.LandingActivityInjector.injectFirstDependency(instance, entranceNavigator());
            kr.co.dralero.valrazo.presentation.home.view.LandingActivityInjector.injectSecondDependency(instance, new appstatus.PiClient());
            kr.co.dralero.valrazo.presentation.home.view.LandingActivityInjector.injectThirdDependency(instance, FragmentComponentImpl.linkNavigator());
            kr.co.dralero.valrazo.presentation.home.view.LandingActivityInjector.injectFourthDependency(instance, deeplinkHandler());
            kr.co.dralero.valrazo.presentation.home.view.LandingActivityInjector.injectFifthDependency(instance, signInManager());
        }

        // Launch: the entrance (EntranceActivity): e-mail sign-in, sign-in FAQ, sign-up, pending links, sign-in.
        @Override
        public void injectEntranceActivity(kr.co.dralero.valrazo.presentation.home.view.EntranceActivity instance) {
            kr.co.dralero.valrazo.presentation.home.view.EntranceActivityInjector.injectFirstDependency(instance, new kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity.IntentBuilder());
            kr.co.dralero.valrazo.presentation.home.view.EntranceActivityInjector.injectSecondDependency(instance, new kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.home.view.EntranceActivityInjector.injectThirdDependency(instance, new kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity.SignUpIntentFactory());
            kr.co.dralero.valrazo.presentation.home.view.EntranceActivityInjector.injectFourthDependency(instance, FragmentComponentImpl.linkNavigator());
            kr.co.dralero.valrazo.presentation.home.view.EntranceActivityInjector.injectFifthDependency(instance, signInManager());
        }

        // Events: the event web pages take nothing from the component; the terms get their title.
        @Override
        public void injectEventWebActivity(kr.co.dralero.valrazo.presentation.event.view.EventWebActivity activity) {
        }

        @Override
        public void injectTotalEventWebActivity(kr.co.dralero.valrazo.presentation.event.view.TotalEventWebActivity activity) {
        }

        @Override
        public void injectEventTerms(kr.co.dralero.valrazo.presentation.event.view.EventTermsActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.EventTermsActivityInjector.injectTermsTitle(activity, "\uc774\ubca4\ud2b8 \uc57d\uad00");
        }

        // The event apply form: a finished application opens the user's applied events, the terms
        // button the event's terms, the postcode button the address search; Braze hears of it.
        @Override
        public void injectApplyEventActivity(kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity activity) {
            activity.createEventApplyCompleteIntent = (context, id) -> new android.content.Intent(context, kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity.class).putExtra("initialTabIndex", 0);
            activity.createEventTermsIntent = (context, id) -> new kr.co.dralero.valrazo.presentation.event.view.EventTermsActivity.IntentFactory().create(context, id, null);
            activity.createPostcodeSearchIntent = new kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity.PostcodeSearchIntentFactory();
            activity.myBraze = (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get();
        }

        // The ad event: the apply form at its creative, a winner's page (component pieces 6, 19).
        @Override
        public void injectAdEventContentActivity(kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity activity) {
            activity.createApplyEventIntent = new kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity.IntentFactory();
            activity.eventNavigator = new kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity.IntentFactory();
        }

        // The ad event's winner page: products, the cart, the sign-in (the entrance), the app's links.
        @Override
        public void injectAdEventWinner(kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivityInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivityInjector.injectCartListNavigator(activity, (context, items) -> kr.co.dralero.valrazo.presentation.shopping.web.CartActivity.Companion.createIntent(context, null));
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivityInjector.injectLoungeNavigator(activity, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.home.view.EntranceActivity"));
            kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivityInjector.injectLinkNavigator(activity, FragmentComponentImpl.linkNavigator());
        }

        // The ad survey: its completion (component piece 7's factory).
        @Override
        public void injectAdSurvey(kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity activity) {
            activity.adSurveyCompleteNavigator = new kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity.IntentFactory();
        }

        // The ad survey's completion: the benefit tab's event list at a category; products.
        @Override
        public void injectAdSurveyCompleteActivity(kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivityInjector.injectOrderNavigator(activity, (context, categoryId) -> new android.content.Intent(context, kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity.class).putExtra(kr.co.dralero.valrazo.presentation.event.view.BenefitListScreenKt.EXTRA_CATEGORY_ID, categoryId));
            kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivityInjector.injectProductNavigator(activity, (context, productId, index, label, flag) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity").putExtra("productId", productId));
        }

        // Foods side by side: a food opens its product detail and its functional materials; Braze for the screen.
        @Override
        public void injectActivity(kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity activity) {
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareInjectionFields.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareInjectionFields.injectIntRouteFactory(activity, new kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareInjectionFields.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
        }

        // Cosmetics side by side: the toolbar's FAQ is the guide page; a compared product's purchase opens its detail.
        @Override
        public void inject(kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivityMembersInjector.injectGuideNavigator(activity, ViewModelComponent.ingredientGuideNavigator());
            kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivityMembersInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
        }

        // A food's functional materials: the guide is the ingredient guide.
        @Override
        public void injectFunctionalMaterialListActivity(kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListActivity activity) {
            kr.co.dralero.valrazo.presentation.inner_beauty.food.view.FunctionalMaterialListInjectionFields.injectGuideNavigator(activity, ViewModelComponent.ingredientGuideNavigator());
        }

        // Brands: the brand home gets the tracker, the brand navigator, the cart intent, the link navigator and the share sheet; the brand's product search the cart intent and the product navigator.
        @Override
        public void injectBrandActivity(kr.co.dralero.valrazo.presentation.brand.view.BrandActivity activity) {
            kr.co.dralero.valrazo.presentation.brand.view.BrandActivityFieldInjector.injectAnalyticsTracker(activity, new analytics.AnalyticsTracker());
            kr.co.dralero.valrazo.presentation.brand.view.BrandActivityFieldInjector.injectBrandNavigator(activity, new kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.brand.view.BrandActivityFieldInjector.injectLoginIntentFactory(activity, (app.intent.LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.brand.view.BrandActivityFieldInjector.injectLinkNavigator(activity, FragmentComponentImpl.linkNavigator());
            kr.co.dralero.valrazo.presentation.brand.view.BrandActivityFieldInjector.injectCommunityNavigator(activity, new navigation.CommunityNavigator());
        }

        @Override
        public void injectBrandSearchProductActivity(kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivity activity) {
            kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivityFieldInjector.injectLoginIntentFactory(activity, (app.intent.LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivityFieldInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
        }

        // ValraZo Plus: the list gets the cart intent, the link navigator and router, Braze and the tracker; the editor page takes nothing more.
        @Override
        public void injectValraZoPlusActivity(kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity activity) {
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivityFieldInjector.injectSessionStore(activity, (app.intent.LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivityFieldInjector.injectLinkNavigator(activity, FragmentComponentImpl.linkNavigator());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivityFieldInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivityFieldInjector.injectLinkRouter(activity, kr.co.dralero.valrazo.presentation.link.DeepLinkPolicies.INSTANCE.router());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivityFieldInjector.injectAnalytics(activity, new analytics.AnalyticsTracker());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivityFieldInjector.injectPreferenceStore(activity, new kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity.EditorDetailIntentFactoryImpl());
        }

        @Override
        public void injectEditorDetailActivity(kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailFieldInjector.injectDraft(activity, new kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity.EditorDetailIntentFactoryImpl());
        }

        // ValraZo Plus content: the alarm checker, the device info, the editor's page,
        // the product and review screens, the link navigator, location, Braze, the shared link and the share sheet.
        @Override
        public void injectContentActivity(kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity activity) {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent));
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectImageLoader(activity, new alarm.AnalyticsTracker(context));
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectViewHelper(activity, new kr.co.dralero.valrazo.presentation.util.UtilityHelper(context));
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectNavigator(activity, new kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectShareHelper(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectLinkNavigator(activity, FragmentComponentImpl.linkNavigator());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectLocationManager(activity, new kr.co.dralero.valrazo.presentation.location.LocationManager(context));
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectApiConfig(activity, (app.intent.UrlIntentFactory) AppComponentImpl.urlIntentFactoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectToastMessenger(activity, new share.PlusOnOneLink());
            kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentFieldInjector.injectDialogManager(activity, new share.CommunityNavigator());
        }

        // The link check of the launch: links open through the link navigator; a guest goes to the entrance.
        public final kr.co.dralero.valrazo.presentation.home.view.DeeplinkHandler deeplinkHandler() {
            return new kr.co.dralero.valrazo.presentation.home.view.DeeplinkHandler(FragmentComponentImpl.linkNavigator(), signInManager(), entranceNavigator());
        }

        // The entrance (EntranceActivity, sign-in choices), named by class: it opens once it is in the build.
        public static app.intent.ReportNavigator entranceNavigator() {
            return (context, flag, label) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.home.view.EntranceActivity");
        }

        // Shopping web screens (ShoppingWebBaseActivity and its subclasses): each gets the commerce
        // site's base from the setting (CommerceWebDomain) and the analytics helper, then its own members.
        public final void injectShoppingWebMembers(kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity activity) {
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivityFieldInjector.injectConfigValue(activity, kr.co.dralero.valrazo.presentation.shopping.web.CommerceWebDomain.provide());
            kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivityFieldInjector.injectUtilityHelper(activity, new kr.co.dralero.valrazo.presentation.util.UtilityHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent))));
        }

        // The review writing (ReviewWriteActivity, named by class) of a product for an order.
        static app.intent.RangeIntentFactory reviewWriteIntentFactory() {
            return (context, id, minPrice, maxPrice) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity").putExtra("productId", id).putExtra("orderId", minPrice);
        }

        @Override
        public void injectShoppingWebBaseActivity(kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectTrackingActivity(kr.co.dralero.valrazo.presentation.shopping.web.TrackingActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectPostcodeSearchActivity(kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectPartnerInfoActivity(kr.co.dralero.valrazo.presentation.shopping.web.PartnerInfoActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectGoodsReturnGuideActivity(kr.co.dralero.valrazo.presentation.shopping.web.GoodsReturnGuideActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectOrderCancelActivity(kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivity activity) {
            injectShoppingWebMembers(activity);
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivityFieldInjector.injectBasicIntentFactory(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivityFieldInjector.injectNameIntentFactory(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity.IntentFactory());
        }

        @Override
        public void injectOrderExchangeActivity(kr.co.dralero.valrazo.presentation.shopping.web.OrderExchangeActivity activity) {
            injectShoppingWebMembers(activity);
            kr.co.dralero.valrazo.presentation.shopping.web.OrderExchangeActivityFieldInjector.injectBasicIntentFactory(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderExchangeActivityFieldInjector.injectNameIntentFactory(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity.IntentFactory());
        }

        @Override
        public void injectOrderReturnActivity(kr.co.dralero.valrazo.presentation.shopping.web.OrderReturnActivity activity) {
            injectShoppingWebMembers(activity);
            kr.co.dralero.valrazo.presentation.shopping.web.OrderReturnActivityFieldInjector.injectBasicIntentFactory(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderReturnActivityFieldInjector.injectNameIntentFactory(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity.IntentFactory());
        }

        @Override
        public void injectOrderViewActivity(kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity activity) {
            injectShoppingWebMembers(activity);
            kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivityFieldInjector.injectField(activity, reviewWriteIntentFactory());
        }

        @Override
        public void injectOrderCatalogActivity(kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity activity) {
            injectShoppingWebMembers(activity);
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivityFieldInjector.injectLoginIntentFactory(activity, (app.intent.LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivityFieldInjector.injectNameIntentFactory(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivityFieldInjector.injectRangeIntentFactory(activity, reviewWriteIntentFactory());
        }

        @Override
        public void injectCartActivity(kr.co.dralero.valrazo.presentation.shopping.web.CartActivity activity) {
            injectShoppingWebMembers(activity);
            kr.co.dralero.valrazo.presentation.shopping.web.CartActivityFieldInjector.injectField(activity, new kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity.IntentFactory());
        }

        @Override
        public void injectSettleActivity(kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectCompleteActivity(kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivity activity) {
            injectShoppingWebMembers(activity);
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityFieldInjector.injectNameIntentFactory(activity, new kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityFieldInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityFieldInjector.injectSearchResultNavigator(activity, FragmentComponentImpl.searchResultNavigator());
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityFieldInjector.injectWeekChecker(activity, new week.HwahaeWeekChecker());
            kr.co.dralero.valrazo.presentation.shopping.web.CompleteActivityFieldInjector.injectLinkNavigator(activity, FragmentComponentImpl.linkNavigator());
        }

        @Override
        public void injectWishListActivity(kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity activity) {
            injectShoppingWebMembers(activity);
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityFieldInjector.injectLoginIntentFactory(activity, (app.intent.LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(appComponent).get());
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityFieldInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityFieldInjector.injectSearchResultNavigator(activity, FragmentComponentImpl.searchResultNavigator());
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityFieldInjector.injectLinkNavigator(activity, FragmentComponentImpl.linkNavigator());
            kr.co.dralero.valrazo.presentation.shopping.web.WishListActivityFieldInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
        }

        @Override
        public void injectCouponBoxActivity(kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectCouponListActivity(kr.co.dralero.valrazo.presentation.shopping.web.CouponListActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectAskListActivity(kr.co.dralero.valrazo.presentation.shopping.web.AskListActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectAskEditActivity(kr.co.dralero.valrazo.presentation.shopping.web.AskEditActivity activity) {
            injectShoppingWebMembers(activity);
        }

        @Override
        public void injectGoodsNotifyActivity(kr.co.dralero.valrazo.presentation.shopping.web.GoodsNotifyActivity activity) {
            injectShoppingWebMembers(activity);
        }

        // Make-up: the pigment upload history opens the product, the 1:1 question (its deep link),
        // the slide gallery of a review's photos, the review's detail and the pigment review write
        // (named by class: it opens once it is in the build).
        public void injectPigmentHistoryActivity(kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivity activity) {
            kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivityInjector.injectCreateProductInformationIntent(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivityInjector.injectCreateQuestionIntent(activity, context -> new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("valrazo.link://one-on-one-ask")).setPackage(context.getPackageName()));
            kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivityInjector.injectCreatePigmentImageSlideGalleryIntent(activity, new kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivityInjector.injectCreatePigmentReviewDetailActivity(activity, new kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivity.IntentFactory());
            kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivityInjector.injectCreatePigmentReviewWriteIntent(activity, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewWriteActivity"));
        }

        // Make-up: a pigment review's detail opens its product and the slide gallery of its photos.
        public void injectPigmentReviewDetailActivity(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivity activity) {
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivityMembersInjector.injectIngredientNavigator(activity, FragmentComponentImpl.ingredientNavigator());
            kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivityMembersInjector.injectReviewListIntentFactory(activity, new kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity.IntentFactory());
        }

        // Make-up: the pigment review write screen takes nothing; its steps share its view model.
        @Override
        public void injectPigmentReviewWriteActivity(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewWriteActivity activity) {
        }

        // Make-up: the giveaway's pigment review write takes nothing either (as component piece 17 says).
        @Override
        public void injectEventPigmentReviewWriteActivity(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventPigmentReviewWriteActivity activity) {
        }

        // The event detail (EventContentActivity): location and app alarms for its web content, the
        // event's share link and sheet, a comment writer's reviews, the brand's home, the apply form,
        // links, Braze, the push-setting notice's time and the device info sent with comments.
        @Override
        public void injectEventContentActivity(kr.co.dralero.valrazo.presentation.event.view.EventContentActivity activity) {
            android.content.Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent));
            activity.locationProvider = new kr.co.dralero.valrazo.presentation.location.LocationManager(appContext);
            activity.appAlarmChecker = new alarm.AnalyticsTracker(appContext);
            activity.eventOneLink = new share.CommunityNavigator();
            activity.otherUserReviewIntent = new kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity.IntentFactory();
            activity.createBrandIntent = (context, brandId) -> new kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.IntentFactory().createIntent(context, brandId);
            activity.createApplyEventIntent = new kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity.IntentFactory();
            activity.shareOSMessage = new share.ShareOSMessage();
            activity.linkRouter = FragmentComponentImpl.linkNavigator();
            activity.myBraze = (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get();
            activity.eventNoticeConfirmTime = new preference.EventNoticeConfirmTime(appContext);
            activity.applicationUtil = new kr.co.dralero.valrazo.presentation.util.UtilityHelper(appContext);
        }

        // The benefit tab's whole lists: today's benefits take nothing; a free trial or an event
        // opens its detail (EventContentActivity, named by class) as the tab's items do.
        static intent.EventContentIntent benefitEventContentIntent() {
            return (context, eventId, categoryId) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.event.view.EventContentActivity").putExtra("valrazoEventId", eventId).putExtra("categoryId", categoryId);
        }

        @Override
        public void injectTodayBenefitsActivity(kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivity activity) {
        }

        @Override
        public void injectFreeTrialActivity(kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity activity) {
            activity.eventContentIntent = benefitEventContentIntent();
        }

        @Override
        public void injectBenefitEventActivity(kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity activity) {
            kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivityInjector.injectMainTabNavigator(activity, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
            kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivityInjector.injectBrazeManager(activity, (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponent).get());
        }
    }

  /**
   * Implements the package's ActivityComponentBuilder by its full name, since the nested
   * ActivityComponentBuilder below shadows it. It produces an ActivityInjectorImpl tied to the
   * ActivityComponent given as sharedComponent.
   */
  public static final class ActivityInjectorBuilder
      implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl applicationComponent;

    public final ActivityComponent sharedComponent;

    @Override
    public ActivityInjectorBuilder activity(Activity activity) {
      // Null is refused here with NullPointerException; calling again replaces the previous
      // activity.
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityInjectorBase build() {
      // A missing activity fails with IllegalStateException before any component is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityInjectorImpl(applicationComponent, sharedComponent, activity);
    }

    public ActivityInjectorBuilder(AppComponentImpl applicationComponent,
        ActivityComponent sharedComponent) {
      this.applicationComponent = applicationComponent;
      this.sharedComponent = sharedComponent;
    }
  }

  /**
   * This builds the retained-level component: it implements Hilt's
   * ActivityRetainedComponentBuilder, and its only input is a SavedStateHandleHolder, not an
   * Activity. The ActivityComponent it returns is the type the other builders here take as
   * sharedComponent.
   */
  public static final class ActivityComponentBuilder
      implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public final AppComponentImpl applicationComponent;

    @Override
    public ActivityComponentBase build() {
      // The holder is required; without it build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityComponent(applicationComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // Null is refused here, so build() only ever sees an unset holder, never a null one.
      this.savedStateHandleHolder = (SavedStateHandleHolder) Preconditions.checkNotNull(holder);
      return this;
    }

    public ActivityComponentBuilder(AppComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

    /**
     * The view-model component: one per view model that HiltViewModelFactory creates, built by
     * ViewModelComponentBuilder from the activity-retained component. a() maps each Hilt view
     * model's class (by name, resolved lazily by LazyClassKeyMap) to the provider that builds it;
     * viewModelKeys() is the same set of classes, which the view-model factories of activities and
     * fragments consult before asking for a component.
     */
    public static final class ViewModelComponent extends BaseComponent {
        /**
         * Always the same object as this.
         */
        public final ActivityInjector.ViewModelComponent selfRef = this;
        /**
         * Keeps both the app component and the activity component it was created under.
         */
        public final ActivityInjector.AppComponentImpl appComponent;
        public final ActivityInjector.ActivityComponent activityComponent;
        public final SavedStateHandle savedStateHandle;

        public ViewModelComponent(ActivityInjector.AppComponentImpl appComponent, ActivityInjector.ActivityComponent activityComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.savedStateHandle = savedStateHandle;
        }

        // The classes of the view models this component provides (64).
        public static Map<Class<?>, Boolean> viewModelKeys() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(64)
                    .put("kr.co.dralero.valrazo.presentation.award.viewmodel.AwardCategoryViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.award.viewmodel.AwardListViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteCommentViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EmptyStateViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.SurveyCompleteViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.WinnerCountViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.HomeAppBarViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewCountViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPicksViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.VoteViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.WeekBannerViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusFilterViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusObservableViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.BeautyOnReadViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FaqViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FollowingUsersViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageIntentViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailSignalViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailTriggerViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchActionViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchFilterViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.AttributesViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingIntentViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingTabViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.CategoryTabViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.CategoryExploreViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWritePostViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailReviewsViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentImageGalleryViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentSummaryViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentPreviewViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsImageViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel3", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleReviewViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderFormViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingMainViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.BrandSearchViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductRecommendViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ScrapReviewViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel4", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel2", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.PopularViewModelState", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSectionViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyViewModelState", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpAgreementViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpCompleteViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFlowViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFormViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsWishViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel2", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.link.LinkViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.HomeUiStateHolder", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.main.viewmodel.ArgumentViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.ingredient.viewmodel.SimilarIngredientHintViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.ingredient.viewmodel.SimilarIngredientProductViewModel", Boolean.TRUE)
                    // Shopping (indexes 160-179).
                    .put("kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductsViewModel", Boolean.TRUE)
                    // Launch and my page (100-119)
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel", Boolean.TRUE)
                    // My tab (indexes 250-259).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageDetailViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.TermsViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel", Boolean.TRUE)
                    // Launch: the entrance (110).
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModel", Boolean.TRUE)
                    // Ingredient search (240-249).
                    .put("kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel2", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductHistoryViewModel", Boolean.TRUE)
                    // Search: product correction and registration requests (230-239).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCorrectionViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductRegistrationViewModel", Boolean.TRUE)
                    // Product detail's goods lists (260-269).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SpecialPriceViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.treasure.TreasureViewModel", Boolean.TRUE)
                    // Events (view model indexes 280-289).
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventListViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel2", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAdViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.CollectionListViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.EditorViewModel", Boolean.TRUE)
                    // Make-up: the pigment upload history (290-299).
                    .put("kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.viewmodel.PigmentHistoryViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewDetailViewModel", Boolean.TRUE)
                    // Brands: the brand home and the search among a brand's products (420-421).
                    .put("kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel", Boolean.TRUE)
                    // A food's functional materials (422).
                    .put("kr.co.dralero.valrazo.presentation.inner_beauty.food.viewmodel.FunctionalMaterialListViewModel", Boolean.TRUE)
                    // Shopping home: the recommendation sections and AI goods picks (400-419).
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel", Boolean.TRUE)
                    // Search: the text search results (300-319).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultViewModel", Boolean.TRUE)
                    // Sign-up: the option screen after sign-up (380-399).
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpOptionViewModel", Boolean.TRUE)
                    // Sign-in: the change of the login e-mail (1300-1319).
                    .put("kr.co.dralero.valrazo.presentation.sign.signin.view_model.ChangeLoginEmailViewModel", Boolean.TRUE)
                    // Product detail's goods tab (360-379): the purchase notice and the product's saved state.
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.NoticeViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FavoriteViewModel", Boolean.TRUE)
                    // Foods side by side (450).
                    .put("kr.co.dralero.valrazo.presentation.inner_beauty.compare.viewmodel.FoodCompareViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.CompareViewModel", Boolean.TRUE)
                    // My tab's event history (490-499).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EventApplyHistoryViewModel", Boolean.TRUE)
                    // My tab's withdrawal (500-509).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawViewModel", Boolean.TRUE)
                    // The benefit tab (560-579): its rewards, its sections, the event view log.
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.SendLogsViewModel", Boolean.TRUE)
                    // The benefit tab's whole lists (1200-1219).
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel", Boolean.TRUE)
                    // Shopping: my shopping (580).
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.MyShoppingViewModel", Boolean.TRUE)
                    // My tab's scraps, subscribed editors and favourite brands (510-529).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.ScrapValraZoPlusViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EditorListViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModel", Boolean.TRUE)
                    // Product detail page (530-559).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.EventApplyViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailPriceViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewPairViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewTopicExpandViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewRatingViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel", Boolean.TRUE)
                    // My news (620-629).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageDataViewModel", Boolean.TRUE)
                    // Search, the text search's PRODUCT tab (640-659): the tabs' shared scroll state, the sort picked, the products viewed.
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.OrderViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModel", Boolean.TRUE)
                    // Awards: the award home (660-679).
                    .put("kr.co.dralero.valrazo.presentation.award.viewmodel.AwardViewModel", Boolean.TRUE)
                    // Product detail, the reviews tab (680-699).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewImpressionViewModel", Boolean.TRUE)
                    // Community, the vote detail (740-759): the vote, and its comments.
                    .put("kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteItemDetailViewModel", Boolean.TRUE)
                    // Herb recommendation list (800-819): a shopping section's goods.
                    .put("kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationViewModel", Boolean.TRUE)
                    // Product detail, the price and benefit box (820-839).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PriceInfoViewModel", Boolean.TRUE)
                    // Reviews, another user's reviews (760-779): whether the user is blocked, blocking.
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.BlockViewModel", Boolean.TRUE)
                    // ValraZo Plus content (920-939): its comments, likes, scraps and editor.
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusCommentViewModel", Boolean.TRUE)
                    // Product detail, the goods-description tab (860-879): its rows.
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailItemsViewModel", Boolean.TRUE)
                    // Product detail, the goods-description tab's sections (1140-1159).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendBannerViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsAskViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestViewModel", Boolean.TRUE)
                    // Product detail, the goods tab's suggestion (1190-1199).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductSuggestionViewModel", Boolean.TRUE)
                    // Product detail, the goods tab's popular products of the category (1620-1629).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularRankingProductsViewModel", Boolean.TRUE)
                    // Home, the Coupang search result (1240-1259).
                    .put("kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel.CoupangSearchViewModel", Boolean.TRUE)
                    // Product detail, the sub-screens (1260-1279): the page's recommended (sponsored) products.
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendedProductViewModel", Boolean.TRUE)
                    // Reviews, the review writer (900-919).
                    .put("freewrite.FreeWriteViewModel", Boolean.TRUE)
                    // Search, the text search result screen (880-899): its combined search, the tabs' summary, the goods.
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultViewModel", Boolean.TRUE)
                    // Search, the ALL tab's combined search with its Coupang goods and expected points (1560).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel3", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.FilterViewModel", Boolean.TRUE)
                    // Make-up, the pigment review write (1020-1039).
                    .put("kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel", Boolean.TRUE)
                    // Product detail, the review tab's sub-screens (980-999): the ingredient summary.
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductIngredientSummaryViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicsViewModel", Boolean.TRUE)
                    // Awards, the award detail (1000-1019).
                    .put("kr.co.dralero.valrazo.presentation.award.viewmodel.AwardDetailViewModel", Boolean.TRUE)
                    // Samples, the sample goods request list (1001).
                    .put("kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestViewModel", Boolean.TRUE)
                    // Samples, the sample goods review write (1002).
                    .put("kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel5", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.IngredientDictionaryViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel", Boolean.TRUE)
                    // Search, the SHOPPING tab's goods filter sheet (1080).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductSearchViewModel", Boolean.TRUE)
                    // Search, the ingredient search entrance's keyword input (1090-1099).
                    .put("kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3", Boolean.TRUE)
                    // My tab, my item pick and its compatibility result (1280-1299).
                    .put("kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.MyItemPickViewModel", Boolean.TRUE)
                    .put("kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.CompatibilityResultViewModel", Boolean.TRUE)
                    // My tab, the point list (1340-1359).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModel", Boolean.TRUE)
                    // Events, the page of every event (1420).
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.TotalEventViewModel", Boolean.TRUE)
                    // Home, the vote card (1460-1469).
                    .put("kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteViewModel", Boolean.TRUE)
                    // The main screen, the event and benefit push prompt (1480).
                    .put("kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModel", Boolean.TRUE)
                    // Community, the popular posts (1500).
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityPopularViewModel", Boolean.TRUE)
                    // Deal events, the deal event pages (1160).
                    .put("kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel", Boolean.TRUE)
                    .build());
        }

        // Maps each view model key to the provider that creates that view model.
        @Override
        public Map a() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builderWithExpectedSize(64)
                    .put("kr.co.dralero.valrazo.presentation.award.viewmodel.AwardCategoryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 0))
                    .put("kr.co.dralero.valrazo.presentation.award.viewmodel.AwardListViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1))
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 2))
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 3))
                    .put("kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteCommentViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 4))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EmptyStateViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 5))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.SurveyCompleteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 6))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.WinnerCountViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 7))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 8))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.HomeAppBarViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 9))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 10))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewCountViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 11))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPicksViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 12))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.VoteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 13))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.WeekBannerViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 14))
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusFilterViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 15))
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusObservableViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 16))
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.BeautyOnReadViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 17))
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FaqViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 18))
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FollowingUsersViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 19))
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageIntentViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 20))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailSignalViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 21))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailTriggerViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 22))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchActionViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 23))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchFilterViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 24))
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.AttributesViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 25))
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 26))
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingIntentViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 27))
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingTabViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 28))
                    .put("kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.CategoryTabViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 29))
                    .put("kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.CategoryExploreViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 30))
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 31))
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWritePostViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 32))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailReviewsViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 33))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 34))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentImageGalleryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 35))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentSummaryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 36))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentPreviewViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 37))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsImageViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 38))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel3", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 39))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleReviewViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 40))
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderFormViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 41))
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingMainViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 42))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.BrandSearchViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 43))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductRecommendViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 44))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ScrapReviewViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 45))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel4", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 46))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 47))
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel2", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 48))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.PopularViewModelState", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 49))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSectionViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 50))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyViewModelState", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 51))
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.HomeUiStateHolder", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 52))
                    .put("kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 53))
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpAgreementViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 54))
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpCompleteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 55))
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFlowViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 56))
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFormViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 57))
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 58))
                    .put("kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 59))
                    .put("kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 60))
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 61))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsWishViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 62))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel2", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 63))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 180))
                    .put("kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 185))
                    .put("kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 200))
                    .put("kr.co.dralero.valrazo.presentation.main.viewmodel.ArgumentViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 201))
                    .put("kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 140))
                    .put("kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 141))
                    .put("kr.co.dralero.valrazo.presentation.ingredient.viewmodel.SimilarIngredientHintViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 142))
                    .put("kr.co.dralero.valrazo.presentation.ingredient.viewmodel.SimilarIngredientProductViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 143))
                    // Shopping (indexes 160-179).
                    .put("kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductsViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 160))
                    // Launch and my page (100-119)
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 100))
                    // My tab (indexes 250-259).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageDetailViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 250))
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.TermsViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 251))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 120))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductHistoryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 125))
                    .put("kr.co.dralero.valrazo.presentation.link.LinkViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 220))
                    // Launch: the entrance (110).
                    .put("kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 110))
                    // Search: product correction and registration requests (230-239).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCorrectionViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 230))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductRegistrationViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 231))
                    // Ingredient search (240-249).
                    .put("kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 240))
                    .put("kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel2", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 241))
                    // Product detail's goods lists (260-269).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 260))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SpecialPriceViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 261))
                    .put("kr.co.dralero.valrazo.presentation.treasure.TreasureViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 262))
                    // Events (view model indexes 280-289).
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventListViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 280))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 281))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel2", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 282))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 283))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 284))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAdViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 285))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 286))
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 287))
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.CollectionListViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 288))
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.EditorViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 289))
                    // Make-up: the pigment upload history (290-299).
                    .put("kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.viewmodel.PigmentHistoryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 290))
                    .put("kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewDetailViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 291))
                    // Brands: the brand home and the search among a brand's products (420-421).
                    .put("kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 420))
                    .put("kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 421))
                    // A food's functional materials (422).
                    .put("kr.co.dralero.valrazo.presentation.inner_beauty.food.viewmodel.FunctionalMaterialListViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 422))
                    // Shopping home: the recommendation sections and AI goods picks (400-419).
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 400))
                    // Search: the text search results (300-319).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 300))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 301))
                    // Sign-up: the option screen after sign-up (380-399).
                    .put("kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpOptionViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 380))
                    // Sign-in: the change of the login e-mail (1300-1319).
                    .put("kr.co.dralero.valrazo.presentation.sign.signin.view_model.ChangeLoginEmailViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1300))
                    // Product detail's goods tab (360-379): the purchase notice and the product's saved state.
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.NoticeViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 360))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FavoriteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 361))
                    // Foods side by side (450).
                    .put("kr.co.dralero.valrazo.presentation.inner_beauty.compare.viewmodel.FoodCompareViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 450))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.CompareViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 480))
                    // My tab's event history (490-499).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EventApplyHistoryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 490))
                    // My tab's withdrawal (500-509).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 500))
                    // The benefit tab (560-579): its rewards, its sections, the event view log.
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 560))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 561))
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.SendLogsViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 562))
                    // The benefit tab's whole lists (1200-1219).
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1200))
                    // Shopping: my shopping (580).
                    .put("kr.co.dralero.valrazo.presentation.shopping.viewmodel.MyShoppingViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 580))
                    // My tab's scraps, subscribed editors and favourite brands (510-529).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.ScrapValraZoPlusViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 510))
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EditorListViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 511))
                    .put("kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 512))
                    // Product detail page (530-559).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.EventApplyViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 530))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailPriceViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 531))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewPairViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 532))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewTopicExpandViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 533))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewRatingViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 534))
                    .put("kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 535))
                    // My news (620-629).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageDataViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 620))
                    // Search, the text search's PRODUCT tab (640-659).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 640))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.OrderViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 641))
                    .put("kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 642))
                    // Awards: the award home (660-679).
                    .put("kr.co.dralero.valrazo.presentation.award.viewmodel.AwardViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 660))
                    // Product detail, the reviews tab (680-699).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewImpressionViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 680))
                    // Community, the vote detail (740-759).
                    .put("kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 740))
                    .put("kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteItemDetailViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 741))
                    // Herb recommendation list (800-819).
                    .put("kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 800))
                    // Product detail, the price and benefit box (820-839).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 820))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PriceInfoViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 821))
                    // Reviews, another user's reviews (760-779).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.BlockViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 760))
                    // ValraZo Plus content (920-939).
                    .put("kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusCommentViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 920))
                    // Product detail, the goods-description tab (860-879).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailItemsViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 860))
                    // Product detail, the goods-description tab's sections (1140-1159).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendBannerViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1140))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsAskViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1141))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1142))
                    // Product detail, the goods tab's suggestion (1190-1199).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductSuggestionViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1190))
                    // Product detail, the goods tab's popular products of the category (1620-1629).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularRankingProductsViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1620))
                    // Home, the Coupang search result (1240-1259).
                    .put("kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel.CoupangSearchViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1240))
                    // Product detail, the sub-screens (1260-1279).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendedProductViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1260))
                    // Reviews, the review writer (900-919).
                    .put("freewrite.FreeWriteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 900))
                    // Search, the text search result screen (880-899).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 880))
                    // Search, the ALL tab's combined search with its Coupang goods and expected points (1560).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel3", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1560))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 881))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.FilterViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 882))
                    // Make-up, the pigment review write (1020-1039).
                    .put("kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1020))
                    // Product detail, the review tab's sub-screens (980-999).
                    .put("kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductIngredientSummaryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 980))
                    .put("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicsViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 981))
                    // Awards, the award detail (1000-1019).
                    .put("kr.co.dralero.valrazo.presentation.award.viewmodel.AwardDetailViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1000))
                    // Samples, the sample goods request list (1001).
                    .put("kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1001))
                    // Samples, the sample goods review write (1002).
                    .put("kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1002))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel5", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1040))
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.IngredientDictionaryViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1100))
                    // Search, the recently viewed screen's search bar (1180).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1180))
                    // Search, the SHOPPING tab's goods filter sheet (1080).
                    .put("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductSearchViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1080))
                    // Search, the ingredient search entrance's keyword input (1090-1099).
                    .put("kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1090))
                    // My tab, my item pick and its compatibility result (1280-1299).
                    .put("kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.MyItemPickViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1280))
                    .put("kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.CompatibilityResultViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1281))
                    // My tab, the point list (1340-1359).
                    .put("kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1340))
                    // Events, the page of every event (1420).
                    .put("kr.co.dralero.valrazo.presentation.event.viewmodel.TotalEventViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1420))
                    // Home, the vote card (1460-1469).
                    .put("kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1460))
                    // The main screen, the event and benefit push prompt (1480).
                    .put("kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1480))
                    // Community, the popular posts (1500).
                    .put("kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityPopularViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1500))
                    // Deal events, the deal event pages (1160).
                    .put("kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel", new ViewModelSwitchProvider(appComponent, activityComponent, selfRef, 1160))
                    .build());
        }

        @Override
        public Map b() {
            // No view model here takes assisted arguments.
            return ImmutableMap.of();
        }

        // The ingredient screens: the product ingredients and the products over the API, and their navigators.
        public static ingredientdata.IngredientRepository ingredientRepository(ViewModelComponent component) {
            return new ingredientdata.IngredientRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get());
        }

        public static product.ProductRepository productRepository(ViewModelComponent component) {
            return new product.ProductRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get());
        }

        // A web page of the server's site: the URL to view, titled by the page.
        static app.intent.PageOpenIntentFactory ingredientWebPages() {
            return (context, url, title, statId, extra, openMode) -> {
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).putExtra("title", title).putExtra("stat_id", statId);
                return extra == null ? intent : intent.putExtras(extra);
            };
        }

        // An ingredient's info page on the server's site.
        public static app.intent.BrandNavigator ingredientInfoNavigator() {
            return new kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoIntentFactory(withoutTrailingSlash(BaseUrlFactory.provideBaseUrl()), ingredientWebPages());
        }

        // The ingredient guide: the FAQ page of the server's site.
        public static app.intent.GuideNavigator ingredientGuideNavigator() {
            return context -> ingredientWebPages().createIntent(context, BaseUrlFactory.provideBaseUrl() + "faq", "FAQ", "ingredient_guide", null, app.intent.PageOpenIntentFactory.OpenMode.PAGE);
        }

        // Products found by ingredient: by a product, the products of similar ingredients; the others the
        // ingredient search result with the extras its own IntentFactory puts.
        public static app.intent.ThemeNavigator ingredientThemeNavigator() {
            final app.intent.ThemeNavigator results = new kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity.IntentFactory();
            return new app.intent.ThemeNavigator() {
                @Override
                public android.content.Intent openTheme(android.content.Context context, int themeId, String title) {
                    return results.openTheme(context, themeId, title);
                }

                @Override
                public android.content.Intent openThemeList(android.content.Context context, String title, boolean flag, String label) {
                    return results.openThemeList(context, title, flag, label);
                }

                @Override
                public android.content.Intent openProductByTheme(android.content.Context context, int productId, Integer subProductId) {
                    return kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivity.Companion.createIntent(context, productId, null);
                }

                @Override
                public android.content.Intent openCategory(android.content.Context context, int categoryId, String title) {
                    return results.openCategory(context, categoryId, title);
                }

                @Override
                public android.content.Intent openFilteredList(android.content.Context context, String title, java.util.List items, boolean flag, String label) {
                    return results.openFilteredList(context, title, items, flag, label);
                }
            };
        }

        // My page: MyPageViewModel with its use cases over the API, the shared user repository and the search data (recently viewed products).
        public static kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel myPageViewModel(ViewModelComponent component) {
            ValrazoApi api = (ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get();
            kr.co.dralero.valrazo.data.user.UserRepository userRepository = AppComponentImpl.launchUserRepository(component.appComponent);
            return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel(userRepository, new kr.co.dralero.valrazo.domain.user.usecase.GetUserMyInfoUseCase(api), new order.OrderGoodsProductUseCase(api), new kr.co.dralero.valrazo.domain.mypage.GetMyProductsUseCase(api), new kr.co.dralero.valrazo.domain.user.usecase.GetUserStatsUseCase(api, userRepository), new kr.co.dralero.valrazo.domain.user.usecase.GetUserReviewPointsUseCase(api), new kr.co.dralero.valrazo.domain.search.usecase.FetchSearchFilters(searchRepository(component)), new kr.co.dralero.valrazo.domain.user.usecase.UpdateUserPhotoUseCase(api), new kr.co.dralero.valrazo.domain.user.usecase.UpdateLastEventWinningUseCase(api), new kr.co.dralero.valrazo.domain.mypage.UpdateMyPageReviewDisplayedMillisUseCase(api), new kr.co.dralero.valrazo.domain.mypage.DismissMyPageReviewRequestUseCase(api), new kr.co.dralero.valrazo.domain.review.usecase.GetDraftReviewUseCase(api), new kr.co.dralero.valrazo.domain.review.usecase.GetWritableProductsUseCase(api));
        }

        public static gf.CommunityRepository communityRepository(ViewModelComponent component) {
            return (gf.CommunityRepository) AppComponentImpl.communityRepositoryProvider(component.appComponent).get();
        }

        // The search data (SearchRepositoryImpl) over the API, the preferences' recent searches and the IO dispatcher.
        public static kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl searchRepository(ViewModelComponent component) {
            kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository shoppingRepository = (kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(component.appComponent).get();
            return new kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(component.appComponent).get(), AppComponentImpl.launchUserDataManager(component.appComponent), dispatcher.DispatcherProvider_Factory.provideDispatcher(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase(shoppingRepository));
        }

        // Image uploads through presigned URLs: the API and the application's content resolver (to read the picked images).
        public static kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase preSignedUrlUseCase(ViewModelComponent component) {
            return new kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(component.appComponent)).getContentResolver());
        }

        // The ingredient search: its keywords (IngredientRepositoryImpl over the API, the recent ingredients in the
        // preferences), the categories of its results, and the entrance's view model.
        public static keyword.KeywordRepository keywordRepository(ViewModelComponent component) {
            return new kr.co.dralero.valrazo.data.ingredient.repo.IngredientRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get(), new kr.co.dralero.valrazo.data.ingredient.datastore.RecentIngredientDataStore((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(component.appComponent).get()), dispatcher.DispatcherProvider_Factory.provideDispatcher());
        }

        public static category.CategoryRepository ingredientCategoryRepository(ViewModelComponent component) {
            return new kr.co.dralero.valrazo.data.search.repo.IngredientCategoryRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher());
        }

        public static kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel ingredientSearchViewModel(ViewModelComponent component) {
            keyword.KeywordRepository keywords = keywordRepository(component);
            return new kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel(new kr.co.dralero.valrazo.domain.search.usecase.FilterCategories(ingredientCategoryRepository(component)), new kr.co.dralero.valrazo.domain.search.usecase.FetchSearchHistory(keywords), new kr.co.dralero.valrazo.domain.search.usecase.SubmitSearchRequest(keywords), new kr.co.dralero.valrazo.domain.search.usecase.FetchPopularKeywords(keywords));
        }

        // The ingredient search results: the products found (the search data) by theme, product, ingredient, word or folder.
        public static kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel2 ingredientSearchResultViewModel(ViewModelComponent component) {
            keyword.KeywordRepository keywords = keywordRepository(component);
            return new kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel2(new kr.co.dralero.valrazo.domain.search.usecase.ObserveSearchSuggestions(keywords), new kr.co.dralero.valrazo.domain.search.usecase.FetchProductDetail(productRepository(component)), new ingredient.GetIngredientNameUseCase(keywords), new kr.co.dralero.valrazo.domain.search.usecase.FilterCategories(ingredientCategoryRepository(component)), new kr.co.dralero.valrazo.domain.search.usecase.GetIngredientSearchResultProductOrdersUseCase(), new kr.co.dralero.valrazo.domain.search.usecase.SearchIngredients(searchRepository(component)), new ingredient.GetIngredientNamesUseCase(keywords));
        }

        // The product detail's view model (ProductDetailViewModel): its use cases over the product detail
        // repository on the API, the compare basket and flags in the preferences, and the shopping repository.
        public static kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel productDetailViewModel(ViewModelComponent component) {
            ValrazoApi api = (ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get();
            SharedPreferences preferences = (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(component.appComponent).get();
            productdetaildata.ProductDetailRepositoryImpl repository = new productdetaildata.ProductDetailRepositoryImpl(api);
            productdetaildata.ProductDetailFlags flags = new productdetaildata.ProductDetailFlags(preferences);
            compare.CompareProductRepository compareRepository = new compare.CompareProductRepository(preferences);
            return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel(
                    new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase(repository),
                    new kr.co.dralero.valrazo.domain.shopping.usecase.GetCartCountUseCase(repository),
                    new kr.co.dralero.valrazo.domain.award.usecase.GetProductsAwardsUseCase(repository),
                    new compareusecase.GetProductCompareUseCase(compareRepository),
                    new compareusecase.InsertCompareProductUseCase(compareRepository),
                    new compareusecase.DeleteCompareProductUseCase(compareRepository),
                    new kr.co.dralero.valrazo.domain.shopping.usecase.LogMarketingViewProductCountUseCase(new kr.co.dralero.valrazo.domain.shopping.usecase.GetProductViewCountUseCase(preferences), preferences),
                    new kr.co.dralero.valrazo.domain.productdetail.usecase.GetSubProductsUseCase(repository),
                    getUserIdUseCase(component),
                    new devtool.GetProductDetailDevToolUseCase(preferences),
                    new bannerusecase.GetBannerAdsRandomAdUseCase(api),
                    new kr.co.dralero.valrazo.domain.productdetail.usecase.GetSampleCategoryUseCase(repository),
                    new kr.co.dralero.valrazo.domain.search.usecase.PostProductHistoryUseCase(repository),
                    new kr.co.dralero.valrazo.domain.productdetail.usecase.GetGoodsViewCountUseCase(flags),
                    new kr.co.dralero.valrazo.domain.productdetail.usecase.UpdateGoodsViewCountUseCase(flags),
                    new viewcount.IsView5TimesDailyUseCase(flags),
                    new viewcount.IncreaseView5TimesDailyUseCase(flags),
                    new branddetail.GetBrandDetailUseCase(api),
                    new kr.co.dralero.valrazo.domain.productdetail.usecase.GetAffiliateLinkTooltipShownUseCase(flags),
                    new kr.co.dralero.valrazo.domain.productdetail.usecase.UpdateAffiliateLinkTooltipShownUseCase(flags),
                    new affiliate.EnterAffiliateLinkUseCase(api),
                    new coupangusecase.GetCoupangGoodsUseCase(api),
                    new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingDataUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(component.appComponent).get()),
                    new kr.co.dralero.valrazo.domain.productdetail.usecase.GetCuratorSelectionUseCase(repository));
        }

        // The review actions' view model (ReviewViewModel): product, user and scrapped review pages, likes,
        // scraps, comments and reports over the review repository on the API; follows on the API.
        public static kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel reviewViewModel(ViewModelComponent component) {
            ValrazoApi api = (ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get();
            SharedPreferences preferences = (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(component.appComponent).get();
            kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl repository = new kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl(api);
            return new kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel(
                    repository,
                    new kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase(preferences),
                    new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(component.appComponent)),
                    new kr.co.dralero.valrazo.domain.review.usecase.DeleteReviewUseCase(repository),
                    new kr.co.dralero.valrazo.domain.review.usecase.UpdateReviewScrapUseCase(repository),
                    new kr.co.dralero.valrazo.domain.review.usecase.DeleteReviewScrapUseCase(repository),
                    new accuseoptions.GetAccuseReviewOptionsUseCase(repository),
                    new accuseoptions.GetAccuseReviewCommentOptionsUseCase(repository),
                    new accuse.AccuseReviewUseCase(repository),
                    new accuse.AccuseReviewCommentUseCase(repository),
                    new kr.co.dralero.valrazo.domain.user.usecase.PostFollowUsersUseCase(api),
                    new kr.co.dralero.valrazo.domain.user.usecase.DeleteFollowUsersUseCase(api),
                    new kr.co.dralero.valrazo.domain.review.GetProductReviewsUseCase(repository),
                    new kr.co.dralero.valrazo.domain.review.GetUserReviewUseCase(repository),
                    new kr.co.dralero.valrazo.domain.review.GetScrapReviewsUseCase(repository),
                    new kr.co.dralero.valrazo.domain.review.GetProductReviewsByProductTopicUseCase(repository),
                    new kr.co.dralero.valrazo.domain.review.GetReviewUseCase(repository));
        }

        public static kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase getUserIdUseCase(ViewModelComponent component) {
            return new kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(component.appComponent).get());
        }

        public static usecase.GetCommunityBoardUseCase getCommunityBoardUseCase(ViewModelComponent component) {
            return new usecase.GetCommunityBoardUseCase(communityRepository(component));
        }

        public static usecase.DeleteCommunityBoardUseCase deleteCommunityBoardUseCase(ViewModelComponent component) {
            return new usecase.DeleteCommunityBoardUseCase(communityRepository(component));
        }

        public static usecase.ReportCommunityBoardUseCase reportCommunityBoardUseCase(ViewModelComponent component) {
            return new usecase.ReportCommunityBoardUseCase(communityRepository(component));
        }

        public static usecase.PostCommunityCommentWriteUseCase postCommunityCommentWriteUseCase(ViewModelComponent component) {
            return new usecase.PostCommunityCommentWriteUseCase(communityRepository(component), getUserIdUseCase(component), new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(component.appComponent)));
        }

        public static usecase.ReportCommunityCommentUseCase reportCommunityCommentUseCase(ViewModelComponent component) {
            return new usecase.ReportCommunityCommentUseCase(communityRepository(component));
        }

        public static usecase.DeleteCommunityCommentUseCase deleteCommunityCommentUseCase(ViewModelComponent component) {
            return new usecase.DeleteCommunityCommentUseCase(communityRepository(component));
        }

        public static usecase.GetCommunityCommentUseCase getCommunityCommentUseCase(ViewModelComponent component) {
            return new usecase.GetCommunityCommentUseCase(communityRepository(component));
        }

        // Events: the event repository over the API with the signed-in user's id.
        public static kr.co.dralero.valrazo.presentation.event.data.EventRepository eventRepository(ViewModelComponent component) {
            return new kr.co.dralero.valrazo.presentation.event.data.EventRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(component.appComponent).get(), getUserIdUseCase(component));
        }

        // The rankings of the server (home area's view models).
        public static kr.co.dralero.valrazo.data.ranking.RankingRepository rankingRepository(AppComponentImpl appComponent) {
            return new kr.co.dralero.valrazo.data.ranking.RankingRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
        }

        /**
         * Builds the view model with the index it was made with; every get() builds a new one
         * (the ViewModelStore keeps it).
         */
        public static final class ViewModelSwitchProvider implements Provider {
            public final AppComponentImpl appComponent;
            public final ActivityComponent activityComponent;
            public final ViewModelComponent owner;
            public final int index;

            public ViewModelSwitchProvider(AppComponentImpl appComponent, ActivityComponent activityComponent, ViewModelComponent owner, int index) {
                this.appComponent = appComponent;
                this.activityComponent = activityComponent;
                this.owner = owner;
                this.index = index;
            }

            @Override
            public Object get() {
                switch (index) {
                    case 0:
                        return new kr.co.dralero.valrazo.presentation.award.viewmodel.AwardCategoryViewModel((repository.AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get());
                    case 1:
                        return new kr.co.dralero.valrazo.presentation.award.viewmodel.AwardListViewModel((repository.AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get());
                    case 2:
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel(ViewModelComponent.getCommunityBoardUseCase(owner), ViewModelComponent.deleteCommunityBoardUseCase(owner), ViewModelComponent.getUserIdUseCase(owner), ViewModelComponent.reportCommunityBoardUseCase(owner), ViewModelComponent.postCommunityCommentWriteUseCase(owner), ViewModelComponent.reportCommunityCommentUseCase(owner), ViewModelComponent.deleteCommunityCommentUseCase(owner), ViewModelComponent.getCommunityCommentUseCase(owner), new kr.co.dralero.valrazo.domain.user.usecase.GetMyInfoUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 3:
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2((communityboard.ItemRepository) AppComponentImpl.itemRepositoryProvider(appComponent).get(), new kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.PostVoteUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.FetchVotesUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteMyQuestionUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.VoteUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.GetVoteWritePermissionUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), ViewModelComponent.getUserIdUseCase(owner), new communityboard.ReportCommunityBoardUseCase(ViewModelComponent.communityRepository(owner)), new communityboard.DeleteCommunityBoardUseCase(ViewModelComponent.communityRepository(owner)));
                    case 4:
                        return new kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteCommentViewModel(ViewModelComponent.getUserIdUseCase(owner), new kr.co.dralero.valrazo.domain.user.usecase.GetUserMyInfoUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCommentsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.PostVoteCommentUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.PostVoteCommentReportUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteCommentUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 5:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EmptyStateViewModel();
                    case 6:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.SurveyCompleteViewModel((kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
                    case 7:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.WinnerCountViewModel(new usecase.GetWinnerAnnounceCountUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 8:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModel(new kr.co.dralero.valrazo.domain.home.usecase.GetBrandNotificationTalkUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 9:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeAppBarViewModel();
                    case 10:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel(new kr.co.dralero.valrazo.domain.home.usecase.GetStatusLandingUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), (oj.NoticeConfirmTime) AppComponentImpl.noticeConfirmTimeProvider(appComponent).get(), (kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), (app.intent.ProfileNavigator) AppComponentImpl.profileNavigatorProvider(appComponent).get(), (app.intent.LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(appComponent).get());
                    case 11:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewCountViewModel(new kr.co.dralero.valrazo.domain.home.usecase.GetReviewCountUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), AppComponentImpl.launchUserRepository(appComponent), AppComponentImpl.launchUserDataManager(appComponent));
                    case 12:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPicksViewModel(new kr.co.dralero.valrazo.domain.home.usecase.GetReviewPicksUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 13:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.VoteViewModel();
                    case 14:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.WeekBannerViewModel((week.HwahaeWeekChecker) AppComponentImpl.hwahaeWeekCheckerProvider(appComponent).get());
                    case 15:
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusFilterViewModel();
                    case 16:
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusObservableViewModel();
                    case 17:
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.BeautyOnReadViewModel(new usecases.BeautyOnReadUsecase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 18:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FaqViewModel(new faq.GetFaqUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 19:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FollowingUsersViewModel(new kr.co.dralero.valrazo.domain.user.usecase.GetFollowingUsersUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 20:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageIntentViewModel();
                    case 21:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailSignalViewModel();
                    case 22:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailTriggerViewModel();
                    case 23:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchActionViewModel();
                    case 24:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchFilterViewModel();
                    case 25:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.AttributesViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingFlowUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    case 26:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCategoryUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    case 27:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingIntentViewModel();
                    case 28:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingTabViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingTabsUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.usecase.GetMyShoppingTooltipDoNotShowAgainUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.usecase.SetShoppingFlagUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)));
                    case 29:
                        return new kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.CategoryTabViewModel(new kr.co.dralero.valrazo.domain.category.usecase.GetCategoriesUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 30:
                        return new kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.CategoryExploreViewModel(new kr.co.dralero.valrazo.domain.category.usecase.GetCategoryExploreUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 31:
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModel(new kr.co.dralero.valrazo.domain.votes.usecase.FetchVotesUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.GetMyCommunityPostsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), ViewModelComponent.getUserIdUseCase(owner));
                    case 32:
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWritePostViewModel((communityboard.ItemRepository) AppComponentImpl.itemRepositoryProvider(appComponent).get(), new usecase.PostCommunityBoardUseCase(ViewModelComponent.communityRepository(owner)));
                    case 33:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailReviewsViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    case 34:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3(new kr.co.dralero.valrazo.domain.review.GetReviewSummaryUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.review.usecase.GetWritableProductsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 35:
                        return new kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentImageGalleryViewModel(new kr.co.dralero.valrazo.domain.pigment.usecase.GetPigmentGalleryUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 36:
                        return new kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentSummaryViewModel(new kr.co.dralero.valrazo.domain.pigment.usecase.GetPigmentGalleryUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 37:
                        return new kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentPreviewViewModel(new kr.co.dralero.valrazo.domain.pigment.usecase.GetPigmentGalleryUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 38:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsImageViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsImageUseCase(new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())));
                    case 39:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel3(new kr.co.dralero.valrazo.domain.shopping.usecase.FetchBusinessInformationUseCase(new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())));
                    case 40:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleReviewViewModel(new samplegoods.GetSampleGoodsReviewUseCase(new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())));
                    case 41:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.OrderFormViewModel((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get(), ViewModelComponent.getUserIdUseCase(owner));
                    case 42:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingMainViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingBannersUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingShortcutsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCountUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()), dispatcher.DispatcherProvider_Factory.provideDispatcher());
                    case 43:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.BrandSearchViewModel(ViewModelComponent.searchRepository(owner));
                    case 44:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductRecommendViewModel(ViewModelComponent.searchRepository(owner));
                    case 45:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.ScrapReviewViewModel(ViewModelComponent.searchRepository(owner));
                    case 46:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel4(ViewModelComponent.searchRepository(owner));
                    case 47:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel(ViewModelComponent.searchRepository(owner));
                    case 48:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel2((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    case 49:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.PopularViewModelState(new kr.co.dralero.valrazo.domain.home.usecase.GetHomeRecommendationsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 50:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSectionViewModel(new kr.co.dralero.valrazo.domain.home.usecase.GetHomeRecommendationsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 51:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyViewModelState(new kr.co.dralero.valrazo.domain.home.usecase.GetRecentlyViewedSimilarProductsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 52:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.HomeUiStateHolder(new kr.co.dralero.valrazo.domain.user.usecase.GetMyInfoUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.home.usecase.GetHomeRecommendationsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 53:
                        return new kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2(AppComponentImpl.launchUserRepository(appComponent), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get(), new permission.GetShownOptionalPermissionPopupUseCase((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get()), new permission.UpdateShownOptionalPermissionPopupUseCase((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get()));
                    case 54:
                        return new kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpAgreementViewModel();
                    case 55:
                        return new kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpCompleteViewModel();
                    case 56:
                        return new kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFlowViewModel();
                    case 57:
                        return new kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFormViewModel();
                    case 58:
                        return new kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel(AppComponentImpl.launchUserRepository(appComponent));
                    case 59:
                        {
                            returnuser.ShoppingReturnUserRepository returnUserRepository = new returnuser.ShoppingReturnUserRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
                            return new kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel(new returnuserusecase.GetShoppingReturnUserTargetUseCase(returnUserRepository), new returnuserusecase.GetShoppingReturnUserBannerUseCase(), new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(appComponent)), new returnuserusecase.GetShowShoppingReturnUserHomeBannerUseCase(returnUserRepository), new returnuserusecase.UpdateShowShoppingReturnUserHomeBannerUseCase(returnUserRepository), new returnuserusecase.UpdateShowShoppingReturnUserProductDetailTooltipUseCase(returnUserRepository), new returnuserusecase.GetPaybackPointsUseCase(returnUserRepository), new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingInfoUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingDataUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                        }
                    case 60:
                        return new kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteViewModel(AppComponentImpl.launchUserRepository(appComponent), ViewModelComponent.getUserIdUseCase(owner), new kr.co.dralero.valrazo.domain.mypage.CreateFavoriteProductFolderUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.mypage.DeleteFavoriteProductFolderUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 61:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel(AppComponentImpl.launchUserRepository(appComponent), new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(appComponent)));
                    case 62:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsWishViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.InsertGoodsWishUseCase(new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())), new kr.co.dralero.valrazo.domain.shopping.usecase.DeleteGoodsWishUseCase(new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())), new kr.co.dralero.valrazo.domain.productdetail.usecase.GetWishTooltipShownUseCase(new productdetaildata.ProductDetailFlags((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get())), new kr.co.dralero.valrazo.domain.productdetail.usecase.UpdateWishTooltipShownUseCase(new productdetaildata.ProductDetailFlags((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get())), (week.HwahaeWeekChecker) AppComponentImpl.hwahaeWeekCheckerProvider(appComponent).get());
                    case 63:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel2();
                    case 180:
                        return ViewModelComponent.productDetailViewModel(owner);
                    case 185:
                        return ViewModelComponent.reviewViewModel(owner);
                    case 200:
                        {
                            kr.co.dralero.valrazo.data.ranking.RankingRepository rankingRepository = ViewModelComponent.rankingRepository(appComponent);
                            return new kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeViewModel(new shortcutusecase.GetRankingShortcutsUseCase(rankingRepository), new app.product.GetRankingThemeDetailUseCase(rankingRepository), new kr.co.dralero.valrazo.domain.ranking.GetCombineRankingProductsUseCase(rankingRepository), new kr.co.dralero.valrazo.domain.ranking.GetCombineRankingGoodsUseCase(rankingRepository), new kr.co.dralero.valrazo.domain.ranking.GetCombineRankingBrandsUseCase(rankingRepository), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                        }
                    case 201:
                        return new kr.co.dralero.valrazo.presentation.main.viewmodel.ArgumentViewModel();
                    // The ingredient detail and the similar-ingredient screens.
                    case 140:
                        return new kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientViewModel(new kr.co.dralero.valrazo.domain.search.usecase.FetchProductDetail(ViewModelComponent.productRepository(owner)), new usecase.GetIngredientSummariesUseCase(ViewModelComponent.ingredientRepository(owner)), new usecase.GetIngredientsUseCase(ViewModelComponent.ingredientRepository(owner)));
                    case 141:
                        return new kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel(new usecase.PostIngredientHistoryUseCase(ViewModelComponent.ingredientRepository(owner)));
                    case 142:
                        return new kr.co.dralero.valrazo.presentation.ingredient.viewmodel.SimilarIngredientHintViewModel(new productusecase.ConvertProductIdUseCase(ViewModelComponent.productRepository(owner)), new usecase.GetSimilarIngredientHintSectionUseCase(ViewModelComponent.ingredientRepository(owner)));
                    case 143:
                        return new kr.co.dralero.valrazo.presentation.ingredient.viewmodel.SimilarIngredientProductViewModel(new usecase.GetSimilarIngredientProductUseCase(ViewModelComponent.ingredientRepository(owner)));
                    // Shopping (indexes 160-179).
                    case 160:
                        return new kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductsViewModel(ViewModelComponent.searchRepository(owner), new kr.co.dralero.valrazo.domain.mypage.GetFavoriteProductsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Launch and my page (100-119)
                    case 100:
                        return ViewModelComponent.myPageViewModel(owner);
                    // My tab (250-259).
                    case 250:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageDetailViewModel(AppComponentImpl.launchUserRepository(appComponent));
                    case 251:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.TermsViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    // Search (view model indexes 120-139).
                    case 120:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel(ViewModelComponent.searchRepository(owner));
                    case 125:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.ProductHistoryViewModel(ViewModelComponent.searchRepository(owner));
                    case 220:
                        return new kr.co.dralero.valrazo.presentation.link.LinkViewModel(AppComponentImpl.launchUserRepository(appComponent), new kr.co.dralero.valrazo.data.shopping.repo.CommerceRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new pigmentreview.FetchPigmentReviewValidateUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), ViewModelComponent.getUserIdUseCase(owner)), new kr.co.dralero.valrazo.domain.user.usecase.GetUserAuthenticationUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.user.usecase.PostUserPointPresetUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Events (view model indexes 280-289).
                    case 280:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventListViewModel(ViewModelComponent.eventRepository(owner));
                    case 281:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel(ViewModelComponent.eventRepository(owner), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get(), new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(appComponent)), ViewModelComponent.getUserIdUseCase(owner));
                    case 282:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel2(ViewModelComponent.eventRepository(owner), new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(appComponent)), ViewModelComponent.getUserIdUseCase(owner), new di.AccuseCommentOptionsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new ce.AccuseEventCommentUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 283:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerViewModel(ViewModelComponent.eventRepository(owner), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get(), new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(appComponent)));
                    case 284:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel(ViewModelComponent.eventRepository(owner), (kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get(), ViewModelComponent.getUserIdUseCase(owner), new kr.co.dralero.valrazo.domain.user.usecase.GetUserAuthenticationUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 285:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAdViewModel(new bannerusecase.GetBannerAdsRandomAdUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new imagebanner.IntegratedImageBannerUseCase());
                    case 286:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyViewModel(ViewModelComponent.eventRepository(owner), (kr.co.dralero.valrazo.presentation.util.ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
                    // ValraZo Plus: the contents of a collection, the collections, an editor's page.
                    case 287:
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusViewModel(new kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new analytics.AnalyticsTracker(), new kr.co.dralero.valrazo.domain.shopping.usecase.GetCartCountUseCase(new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())));
                    case 288:
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.CollectionListViewModel(new repository.CollectionRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 289:
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.EditorViewModel(new kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Launch: the entrance (110).
                    case 110:
                        return new kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModel((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get());
                    // Search: product correction and registration requests (230-239).
                    case 230:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCorrectionViewModel(ViewModelComponent.searchRepository(owner), ViewModelComponent.preSignedUrlUseCase(owner));
                    case 231:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.ProductRegistrationViewModel(new kr.co.dralero.valrazo.domain.search.usecase.RegisterProduct(ViewModelComponent.preSignedUrlUseCase(owner), ViewModelComponent.productRepository(owner)));
                    // Ingredient search (240-249): the entrance.
                    case 240:
                        return ViewModelComponent.ingredientSearchViewModel(owner);
                    // The ingredient search results.
                    case 241:
                        return ViewModelComponent.ingredientSearchResultViewModel(owner);
                    // Product detail's goods lists (260-269): sale goods of the product over the API with their expected points.
                    case 260:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.GetRelatedGoodsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    case 261:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SpecialPriceViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.FetchSpecialPriceGoodsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    // The product detail's point treasure (262): found and claimed over the API.
                    case 262:
                        return new kr.co.dralero.valrazo.presentation.treasure.TreasureViewModel(new kr.co.dralero.valrazo.domain.treasure.FindPointTreasureUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Make-up: the pigment upload history (290-299).
                    case 290:
                        return new kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.viewmodel.PigmentHistoryViewModel(new kr.co.dralero.valrazo.data.pigment.PigmentReviewRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 291:
                        return new kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewDetailViewModel(new kr.co.dralero.valrazo.data.pigment.PigmentReviewRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Brands: the brand home (the brand over the API) and the search among a brand's products (the search repository).
                    case 420:
                        return new kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModel(new branddetail.GetBrandDetailUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 421:
                        return new kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel(ViewModelComponent.searchRepository(owner));
                    // A food's functional materials over the API (422).
                    case 422:
                        return new kr.co.dralero.valrazo.presentation.inner_beauty.food.viewmodel.FunctionalMaterialListViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    // Shopping home: the recommendation sections and AI goods picks (400-419).
                    case 400:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel(new kr.co.dralero.valrazo.domain.user.usecase.GetUserNickNameUseCase(AppComponentImpl.launchUserRepository(appComponent)), new recommendation.GetRecommendationsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.usecase.GetAiRecommendationUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), dispatcher.DispatcherProvider_Factory.provideDispatcher(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    // Search: the text search results (300-319): the product search over SearchRepositoryImpl with the
                    // goods' expected points and the pigment review check of a result's product.
                    case 300:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel(ViewModelComponent.searchRepository(owner), new pigment.GetPigmentReviewProductValidateUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductGoodsPairUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    // The products found with included and excluded ingredients.
                    case 301:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultViewModel(ViewModelComponent.searchRepository(owner));
                    // Sign-up: the option screen after sign-up (380-399): the options and the patch over the API, the stored user.
                    case 380:
                        return new kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpOptionViewModel(new signup.SignUpProfileUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.user.usecase.PatchUserMyInfoUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.user.usecase.UpdateCurrentUserUseCase(AppComponentImpl.launchUserRepository(appComponent)));
                    // Product detail's goods tab (360-379): the goods' two-line purchase notice over the goods detail;
                    // whether the product is saved in the user's folders (search repository).
                    case 360:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.NoticeViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsNoticeUseCase(new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductGoodsPairUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()))));
                    case 361:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FavoriteViewModel(ViewModelComponent.searchRepository(owner));
                    // Foods side by side over the API (450).
                    case 450:
                        return new kr.co.dralero.valrazo.presentation.inner_beauty.compare.viewmodel.FoodCompareViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    case 480:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.CompareViewModel(new repository.CompareProductRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // My tab's event history over the API (490).
                    case 490:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EventApplyHistoryViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    // My tab's withdrawal: leaving over the user repository (500).
                    case 500:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawViewModel(new kr.co.dralero.valrazo.domain.user.usecase.WithdrawUserUseCase((kr.co.dralero.valrazo.data.user.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get()));
                    // The benefit tab over the API (560-579): the user's rewards, the sections (points, free trials,
                    // events for the signed-in user), the event view log.
                    case 560:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    case 561:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), ViewModelComponent.getUserIdUseCase(owner));
                    case 562:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.SendLogsViewModel(new usecase.SendLogsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // The benefit tab's whole lists (1200-1219): today's benefits, free trials and
                    // events by category over the API, the events for the signed-in user.
                    case 1200:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    // Shopping: my shopping.
                    case 580:
                        return new kr.co.dralero.valrazo.presentation.shopping.viewmodel.MyShoppingViewModel((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get());
                    // My tab's scraps over the API (510); the subscribed editors over the ValraZo Plus repository and the stored user id (511).
                    case 510:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.ScrapValraZoPlusViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    case 511:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EditorListViewModel(new kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), ViewModelComponent.getUserIdUseCase(owner));
                    // The favourite brands over the API (512).
                    case 512:
                        return new kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    // Product detail page (530-559): its purchase bar and cart, goods options, highlight
                    // reviews, review topic and rating state, first-purchase deal.
                    case 530:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.EventApplyViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    case 531:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailPriceViewModel();
                    case 532:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewPairViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    case 533:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewTopicExpandViewModel();
                    case 534:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewRatingViewModel();
                    case 535:
                        return new kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), "kr.co.dralero.valrazo");
                    // My news over the API (620): the user, the news pages, a review to rewrite.
                    case 620:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageDataViewModel((kr.co.dralero.valrazo.data.user.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), new kr.co.dralero.valrazo.domain.mypage.GetMyNewsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.review.GetReviewUseCase(new kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())));
                    // Search, the text search's PRODUCT tab (640-659).
                    case 640:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchViewModel();
                    case 641:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.OrderViewModel();
                    case 642:
                        return new kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModel(ViewModelComponent.searchRepository(owner));
                    // The award home over the award repository (660).
                    case 660:
                        return new kr.co.dralero.valrazo.presentation.award.viewmodel.AwardViewModel((repository.AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get());
                    // Product detail, the reviews tab: the product and first reviews of its impression.
                    case 680:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewImpressionViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    // Community, the vote detail (740-759): over api.ValrazoApi's user-vote endpoints.
                    case 740:
                        return new kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModel(new kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.VoteUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteMyQuestionUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    case 741:
                        return new kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteItemDetailViewModel(new kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCommentsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Herb recommendation list (800-819): a shopping section by its inventory code.
                    case 800:
                        return new kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationViewModel(new recommendation.GetRecommendationsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Product detail, the price and benefit box (820-839): the coupon-download
                    // signal, and the goods' benefits over api.ValrazoApi with the return-user target.
                    case 820:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsViewModel();
                    case 821:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PriceInfoViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), new returnuser.ShoppingReturnUserRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get()));
                    // Reviews, another user's reviews (760-779): the user's blocks on api.ValrazoApi, the signed-in user.
                    case 760:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.BlockViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(appComponent)), new kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase((SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get()));
                    // ValraZo Plus content (920-939): the content, its comments, likes and scraps over
                    // api.ValrazoApi, the signed-in user, the comment report reasons and reports.
                    case 920:
                        return new kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusCommentViewModel(new kr.co.dralero.valrazo.data.hwahaeplus.repo.ValraZoPlusRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(appComponent)), new accuseoptions.GetAccuseBeautyonCommentOptionsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new accusecomment.AccuseValraZoPlusCommentUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Product detail, the goods-description tab (860-879): its rows, built from the
                    // page's view models.
                    case 860:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailItemsViewModel();
                    // Product detail, the goods-description tab's sections (1140-1159): the shopping
                    // event banner over commerce/events.
                    case 1140:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendBannerViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.SendCommerceEventUseCase(new repository.CommerceEventRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())), new imagesize.GetImageSizeUseCase());
                    // The goods' return and exchange ask, over goods/{goods_id}.
                    case 1141:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsAskViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsInfoUseCase(new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())));
                    // The weekly best sellers of the product's category, with their expected points.
                    case 1142:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestViewModel(new kr.co.dralero.valrazo.domain.shopping.usecase.GetWeeklyBestSellerUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    // Product detail, the goods tab's suggestion (1190-1199), over commerce/suggestions.
                    // Home, the Coupang search result (1240-1259), over search/coupang/home.
                    case 1240:
                        return new kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel.CoupangSearchViewModel(new kr.co.dralero.valrazo.data.coupang.repo.CoupangImageRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher()));
                    case 1190:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductSuggestionViewModel(new recommendation.GetRecommendationsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    // Product detail, the goods tab's popular products (1620-1629): the product's detail, then its category's ranking.
                    case 1620:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularRankingProductsViewModel(new kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase(new productdetaildata.ProductDetailRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())), ViewModelComponent.getUserIdUseCase(owner), new kr.co.dralero.valrazo.domain.ranking.GetRankingProductDetailUseCase(ViewModelComponent.rankingRepository(appComponent)));
                    // Product detail, the sub-screens (1260-1279): the page's sponsored products, over products/{id}/ad-product-recommend.
                    case 1260:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendedProductViewModel(new kr.co.dralero.valrazo.data.product.repo.ProductRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Reviews, the review writer (900-919): guide, product, review and writes over api.ValrazoApi, the photos through presigned URLs.
                    case 900:
                        return new freewrite.FreeWriteViewModel(new domain.ReviewWriteRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), ViewModelComponent.preSignedUrlUseCase(owner));
                    // Search, the text search result screen (880-899): each over the search repository.
                    case 880:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultViewModel(ViewModelComponent.searchRepository(owner), new bannerusecase.GetBannerAdsRandomAdUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new imagebanner.IntegratedImageBannerUseCase());
                    case 881:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModel(ViewModelComponent.searchRepository(owner));
                    case 882:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.FilterViewModel(ViewModelComponent.searchRepository(owner));
                    // Make-up, the pigment review write (1020-1039): the products, skin tones,
                    // upload limits, guide and upload of pigment reviews over api.ValrazoApi.
                    case 1020:
                        return new kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel(new kr.co.dralero.valrazo.data.pigment.PigmentReviewRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Product detail, the review tab's sub-screens (980-999): the product's ingredient
                    // summaries over the ingredient repository.
                    case 980:
                        return new kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductIngredientSummaryViewModel(new usecase.GetIngredientSummariesUseCase(ViewModelComponent.ingredientRepository(owner)));
                    // The review topics of the product over api.ValrazoApi.
                    case 981:
                        return new kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicsViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    // Awards, the award detail (1000-1019): the award, its products over the award repository, their points over the shopping repository.
                    case 1000:
                        return new kr.co.dralero.valrazo.presentation.award.viewmodel.AwardDetailViewModel(new kr.co.dralero.valrazo.domain.award.usecase.GetAwardUseCase((repository.AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.award.usecase.GetAwardsProductsUseCase((repository.AwardRepository) AppComponentImpl.awardRepositoryProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    // Samples, the sample goods request list (1001): a category's sample goods and asking for one, over api.ValrazoApi.
                    case 1001:
                        return new kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestViewModel(new samplegoods.GetSampleGoodsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new samplegoods.RequestSampleGoodsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Samples, the sample goods review write (1002): the review sent over api.ValrazoApi.
                    case 1002:
                        return new kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteViewModel(new samplegoods.WriteSampleGoodsReviewUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Search, the product search home (1040-1059): the trending searches with their goods'
                    // expected points, and the commerce banners of the search entrance.
                    // Search, the ingredient dictionary and the ingredient insert (1100-1119): the
                    // ingredient names a keyword completes to and the ingredients it finds.
                    // My tab, my item pick (1280): the pouch categories and each one's products (the
                    // in-my-pouch data), the user's pick products over the API; its compatibility
                    // result (1281).
                    case 1280: {
                        ValrazoApi api = (ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get();
                        pouch.PouchRepository pouches = new pouch.PouchRepository(api, new kr.co.dralero.valrazo.data.base.datasource.InMyPouchCachedDataSource(api));
                        return new kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.MyItemPickViewModel(new app.pouch.InMyPouchFirstUseCase(pouches), new app.pouch.InMyPouchByIdUseCase(pouches), api);
                    }
                    // Home, the vote card (1460-1469): the board's latest vote over the user-vote use cases.
                    case 1460:
                        return new kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteViewModel(new kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.votes.usecase.PostVoteUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // The main screen (1480-1489): the event and benefit push prompt over the user's optional
                    // policy on the server, with the day it was turned down kept in the app's preferences.
                    case 1480: {
                        ValrazoApi api = (ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get();
                        SharedPreferences preferences = (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponent).get();
                        return new kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(appComponent)), AppComponentImpl.launchUserRepository(appComponent), new home.HomeRepository(), (kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get(), ViewModelComponent.getUserIdUseCase(owner), new kr.co.dralero.valrazo.domain.home.usecase.GetStatusLandingUseCase(api), new kr.co.dralero.valrazo.domain.user.usecase.GetUserOptionalPolicyUseCase(api), new kr.co.dralero.valrazo.domain.user.usecase.PutUserOptionalPolicyUseCase(api), new kr.co.dralero.valrazo.domain.user.usecase.GetIsOverConstraintDayUseCase(preferences), new kr.co.dralero.valrazo.domain.user.usecase.UpdateRejectAdPushUpdateDayUseCase(preferences), new kr.co.dralero.valrazo.domain.home.usecase.GetHomeBannerUseCase(api));
                    }
                    // Search, the ALL tab's combined search with its Coupang goods and expected points (1560-1569).
                    case 1560:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel3(new kr.co.dralero.valrazo.domain.search.usecase.TextSearchAllUseCase(ViewModelComponent.searchRepository(owner)), new bannerusecase.GetBannerAdsRandomAdUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new imagebanner.IntegratedImageBannerUseCase(), new kr.co.dralero.valrazo.domain.mypage.IsUserWriteReviewUseCase(ViewModelComponent.searchRepository(owner)), new kr.co.dralero.valrazo.data.coupang.repo.CoupangImageRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher()), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    // Community, the popular posts (1500-1509): the board's free posts over its list use case.
                    case 1500:
                        return new kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityPopularViewModel(new kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), ViewModelComponent.getUserIdUseCase(owner));
                    // Events, the page of every event (1420): the server's events/web page.
                    case 1420:
                        return new kr.co.dralero.valrazo.presentation.event.viewmodel.TotalEventViewModel(appmodule.BaseUrlFactory.provideBaseUrl() + kr.co.dralero.valrazo.presentation.event.view.TotalEventWebActivity.TOTAL_EVENT_PATH);
                    // My tab, the point list (1340-1359): the point list page of the commerce site.
                    case 1340:
                        return new kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModel(kr.co.dralero.valrazo.presentation.shopping.web.CommerceWebDomain.provide() + "/mypage/point_list");
                    // Sign-in, the change of the login e-mail (1300-1319): the e-mail checked and the change mail sent over the API.
                    case 1300:
                        return new kr.co.dralero.valrazo.presentation.sign.signin.view_model.ChangeLoginEmailViewModel(AppComponentImpl.launchUserRepository(appComponent), new auth.usecase.AuthUseCase(new kr.co.dralero.valrazo.data.auth.AuthRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get(), kotlinx.coroutines.Dispatchers.getIO())));
                    case 1281:
                        return new kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.CompatibilityResultViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    // Search, the recently viewed screen's search bar (1180-1189).
                    case 1180:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel();
                    case 1100:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.IngredientDictionaryViewModel((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get());
                    case 1040:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel5(new kr.co.dralero.valrazo.domain.search.usecase.GetSearchTrendsUseCase((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()), new kr.co.dralero.valrazo.domain.shopping.usecase.SendCommerceEventUseCase(new repository.CommerceEventRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get())), new imagesize.GetImageSizeUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase(), new kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase((kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository) AppComponentImpl.shoppingRepositoryProvider(appComponent).get()));
                    // Deal events (1160-1179): the deal event pages of the server's site, for the signed-in user.
                    case 1160:
                        return new kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel(new kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase(AppComponentImpl.launchUserRepository(appComponent)), BaseUrlFactory.provideBaseUrl() + "deal-events/web");
                    // Search, the SHOPPING tab's goods filter sheet (1080-1089): the count of the goods
                    // its selections leave.
                    case 1080:
                        return new kr.co.dralero.valrazo.presentation.search.viewmodel.ProductSearchViewModel(new kr.co.dralero.valrazo.data.shopping.repo.CommerceRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get()));
                    // Search, the ingredient search entrance's keyword input (1090-1099): autocomplete and recent
                    // ingredients over the keyword repository, popular ingredients from the home's search
                    // trends, the user's favourite ingredient folders.
                    case 1090: {
                        keyword.KeywordRepository keywords = ViewModelComponent.keywordRepository(owner);
                        ValrazoApi api = (ValrazoApi) AppComponentImpl.getValrazoApiProvider(appComponent).get();
                        return new kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3(new kr.co.dralero.valrazo.domain.search.usecase.SearchWithLimit(keywords), new kr.co.dralero.valrazo.domain.search.usecase.SaveSearchKeyword(keywords), new kr.co.dralero.valrazo.domain.search.usecase.ClearSearchHistory(keywords), new kr.co.dralero.valrazo.domain.search.usecase.RemoteAllRecentIngredientsUseCase(keywords), new kr.co.dralero.valrazo.domain.search.usecase.DeleteSearchKeyword(keywords), new kr.co.dralero.valrazo.domain.home.usecase.GetHomeSearchTrendsUseCase(api), new kr.co.dralero.valrazo.domain.user.usecase.GetFavoriteIngredientFoldersUseCase(api));
                    }
                    default:
                        throw new AssertionError(index);
                }
            }
        }
    }

  /**
   * Per-fragment component. Every inject method below pulls its values from applicationComponent's
   * providers; activityBindings and activityComponent are kept alongside it but are not read by
   * any inject method here.
   */
  public static final class FragmentComponentImpl extends FragmentComponent implements
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicInjector,
      kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareBottomSheetComponent,
      kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingBottomSheetFragmentInjector,
      kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragmentInjector,
      kr.co.dralero.valrazo.presentation.home.view.HomeFragment_GeneratedInjector,
      kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragment_GeneratedInjector,
      kr.co.dralero.valrazo.presentation.home.view.HomeTodaySpecialPriceFragmentEntryPoint,
      kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragment_GeneratedInjector,
      kr.co.dralero.valrazo.presentation.home.view.HomeOnlyValrazoRecommendationSectionFragment_GeneratedInjector,
      kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment_GeneratedInjector,
      kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragmentEntryPoint,
      kr.co.dralero.valrazo.presentation.home.view.HomeRecommendationSectionFragmentEntryPoint,
      kr.co.dralero.valrazo.presentation.sign.signup.view.GetUserUseCase,
      kr.co.dralero.valrazo.presentation.sign.signup.view.EmailSignUpFragmentInjector,
      kr.co.dralero.valrazo.presentation.sign.signup.view.AuthVerificationSignUpFragmentInjector,
      kr.co.dralero.valrazo.presentation.search.view.SearchFragmentInjector,
      kr.co.dralero.valrazo.presentation.productdetail.pigment.PigmentSummaryFragment_GeneratedInjector,
      // Product detail, pigments: the gallery's request dialog and the slide gallery's pages.
      kr.co.dralero.valrazo.presentation.productdetail.pigment.view.RequestPigmentDialog_GeneratedInjector,
      kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageFragment_GeneratedInjector,
      // Product detail, pigments: the page's pigment section (component piece 24).
      kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment_GeneratedInjector,
      // Product detail, the try-sample category entry and the sample goods' reviews (pieces 24, 23).
      kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragmentComponent,
      kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragmentComponent,
      kr.co.dralero.valrazo.presentation.sample.view.home.HomeSampleSectionComponent,
      // Awards: the award detail's product list (AwardDetailSubTabFragment).
      kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragmentInjector,
      // Awards: the legacy awards of a year (AwardFragment), the award picker (AwardBottomSheet).
      kr.co.dralero.valrazo.presentation.award.view.AwardFragmentInjector,
      kr.co.dralero.valrazo.presentation.award.view.BannerDialogInjector,
      kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragmentComponent,
      kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragmentInjector,
      kr.co.dralero.valrazo.presentation.search.ScrapReviewFragmentComponent,
      kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragmentInjector,
      kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailPurposeGroupFragmentInjector,
      kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSkinTypeFragmentInjector,
      kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentEntryPoint,
      kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragmentInjector,
      // Shopping: the shopping tab's home (ShoppingHomeFragment).
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentInjector,
      // Deal events: the shopping tab's event tabs (ShoppingTabDealEventFragment).
      kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragmentInjector,
      // The benefit events' list (EventFragment, in BenefitEventActivity).
      kr.co.dralero.valrazo.presentation.event.view.EventFragmentComponent,
      kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderNodeListFragmentInjector,
      kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragmentInjector,
      kr.co.dralero.valrazo.presentation.search.ProductHistoryFragmentComponent,
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragmentComponent,
      // My tab: the event history's two tabs.
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragmentComponent,
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragmentComponent,
      // My tab: the scraps' ValraZo Plus tab.
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusFragmentComponent,
      // Dev tools: the product detail opener.
      kr.co.dralero.valrazo.presentation.dev.DebugProductDetailFragmentInjector,
      // The benefit tab.
      kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragmentInjector,
      // Search: the text search's PRODUCT tab.
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragmentInjector,
      // Product detail: the reviews tab.
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListInjector,
      // Product detail: the price and benefit box.
      kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment_GeneratedInjector,
      // Product detail: the goods-description tab.
      kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment_GeneratedInjector,
      // Product detail: the try-sample entry.
      kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragmentEntryPoint,
      // Product detail: the review tab's recommend banner.
      kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerInjector,
      // Product detail: the review tab's "which item" row.
      kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct.SelectedReviewProductInjector,
      // Product detail: the goods' option sheet and its list.
      kr.co.dralero.valrazo.presentation.productdetail.view.ProductOptionEntryPoint,
      kr.co.dralero.valrazo.presentation.productdetail.view.ProductOptionFragmentEntryPoint,
      // Product detail: the compare section and the items sheet.
      kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailSectionFragmentEntryPoint,
      kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailBottomSheetEntryPoint,
      // Search: the text search result screen and its SHOPPING tab.
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragmentInjector,
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragmentInjector,
      // Search: the text search's ALL tab.
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragmentInjector,
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragmentInjector,
      // Search: the SHOPPING tab's goods filter sheet.
      kr.co.dralero.valrazo.presentation.search.view.SearchBottomSheetFragmentInjector,
      // Make-up: the steps of the pigment review write and its skin-tone sheet.
      kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SelectPigmentReviewProductFragmentComponent,
      kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentProductSearchFragmentComponent,
      kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentImageReviewFragmentComponent,
      kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentTextReviewFragmentComponent,
      kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewUploadCompleteFragmentInjector,
      kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragmentComponent,
      kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewBottomSheetComponent,
      kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SelectSkinToneBottomSheetFragmentInjector,
      // Search: the recently viewed products of SearchRecentlyViewedActivity.
      kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragmentInjector,
      // Search: the product search home of the search entrance.
      kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentInjector,
      // Search: the ingredient search of the search entrance.
      kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragmentInjector,
      // Search: the ingredient insert (products by ingredients).
      kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentComponent,
      // Search: the legacy ingredient dictionary's entrance and results.
      kr.co.dralero.valrazo.presentation.search.IngredientDictionaryEntranceFragmentComponent,
      kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragmentComponent {
    public final FragmentComponentImpl self = this;

    // Make-up, the pigment review write: the steps take nothing but the write screen's view model;
    // the completion page opens the user's pigment upload history.
    @Override
    public void injectSelectPigmentReviewProductFragment(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SelectPigmentReviewProductFragment fragment) {
    }

    @Override
    public void injectPigmentProductSearchFragment(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentProductSearchFragment fragment) {
    }

    @Override
    public void injectPigmentImageReviewFragment(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentImageReviewFragment fragment) {
    }

    @Override
    public void injectPigmentTextReviewFragment(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentTextReviewFragment pigmentTextReviewFragment) {
    }

    @Override
    public void injectUploadCompleteFragment(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewUploadCompleteFragment fragment) {
      kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewUploadCompleteFragmentMembersInjector.injectSearchHomeIntentFactory(fragment, new kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivity.IntentFactory());
    }

    // The giveaway write's completion page opens the giveaway's result page (component piece 26:
    // its KeywordNavigator, MakeupGiveawayActivity's); the photo-rule sheet takes nothing.
    @Override
    public void injectEventCompleteFragment(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragment fragment) {
      kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragmentInjector.injectKeywordNavigator(fragment, new kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity.ViewIntentCreator());
    }

    @Override
    public void injectBottomSheetFragment(kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewBottomSheetDialogFragment fragment) {
    }

    @Override
    public void injectSelectSkinToneBottomSheetFragment(kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SelectSkinToneBottomSheetFragment fragment) {
    }

    // Product detail, the goods-description tab: the product page and the app's links it opens.
    @Override
    public void injectProductDetailTabGoodsFragment(kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment fragment) {
      fragment.setCreateProductDetailIntent(ingredientNavigator());
      fragment.setInternalLinkManager(linkNavigator());
    }

    // Product detail, the price and benefit box: the app's facts (the shipping address picked).
    @Override
    public void onGoodsPriceInfo(kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment fragment) {
      fragment.setApplicationUtil(new kr.co.dralero.valrazo.presentation.util.UtilityHelper(fragment.requireContext().getApplicationContext()));
    }

    // Product detail, the reviews tab (ReviewListFragment): Braze, the signed-in user, and the
    // screens it opens: the review photos (all, and one by one), a product's reviews, a writer's
    // reviews, a review, the review writers (plain and detailed) and a product.
    @Override
    public void injectReviewListFragment(kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment fragment) {
      String review = "kr.co.dralero.valrazo.presentation.review.";
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setMyBraze(fragment, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setUserDao(fragment, new analytics.AnalyticsTracker());
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setCreateReviewPhotoGalleryIntent(fragment, (context, encryptedProductId, items) -> new android.content.Intent().setClassName(context, review + "view.ReviewPhotoGalleryActivity").putExtra("encryptedProductId", encryptedProductId));
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setCreateReviewPhotoGallerySlideIntent(fragment, (context, url, width, index, productName, reviewId, skinGender, skinType, skinTone, photos) -> new android.content.Intent().setClassName(context, review + "view.ReviewPhotoGallerySlideActivity").putExtra("url", url).putExtra("index", index).putExtra("productName", productName).putExtra("reviewId", reviewId));
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setCreateProductReviewIntent(fragment, new kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setOtherUserReviewIntent(fragment, (app.intent.UrlIntentFactory) AppComponentImpl.urlIntentFactoryProvider(applicationComponent).get());
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setCreateReviewDetailIntent(fragment, new kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setCreateReviewWriteIntent(fragment, ActivityInjectorImpl.reviewWriteIntentFactory());
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setGgomReviewWriteIntent(fragment, (context, encryptedProductId, reviewId, expertId, title, additional, showFilter, currentPage) -> new android.content.Intent().setClassName(context, review + "view.ReviewWriteActivity").putExtra("productId", encryptedProductId).putExtra("reviewId", reviewId).putExtra("ggom", true));
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListMembersInjector.setCreateProductDetailIntent(fragment, ingredientNavigator());
    }

    // Product detail, the review tab's recommend banner: its sponsored product
    // opens on the detail page (by encrypted id, through the page's own intent factory).
    @Override
    public void injectReviewRecommendBannerFragment(kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragment fragment) {
      kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerMembersInjector.setIngredientNavigator(fragment, new kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.DefaultIntentFactory());
      kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerMembersInjector.setAnalyticsTracker(fragment, new analytics.AnalyticsTracker());
    }

    // Product detail, the review tab's "which item" row: it has no members
    // (piece 24 dispatches it to nothing).
    @Override
    public void injectSelectedReviewProductFragment(kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct.SelectedReviewProductFragment fragment) {
    }

    // Product detail, the try-sample entry: it opens the sample goods on the page
    // (by goods id, through the page's own intent factory).
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragment fragment) {
      kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragmentInjector.inject(fragment, new kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.DefaultIntentFactory());
    }

    // Product detail, the try-sample category entry: it opens the category's sample goods request
    // list (its first-commit injector; piece 24 dispatches it).
    @Override
    public void dispatchTrySampleCategoryFragment(kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragment fragment) {
      kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragmentInjector.inject(fragment, new kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity.IntentFactory());
    }

    // Product detail, the sample goods' reviews: their product opens on the detail page (its
    // first-commit injector; piece 23's onSampleGoodsReview).
    @Override
    public void onSampleGoodsReview(kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragment fragment) {
      kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragmentInjector.inject(fragment, new kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.DefaultIntentFactory());
    }

    // Product detail, the goods' option sheet: it only holds its list, and takes
    // nothing.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.productdetail.view.ProductOptionBottomSheet sheet) {
    }

    // Product detail, the option list: a picked goods opens on the page (by goods
    // id, through the page's own intent factory).
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.productdetail.view.ProductOptionFragment fragment) {
      fragment.setIngredientNavigator(new kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.DefaultIntentFactory());
    }

    // Product detail, the compare section: it takes nothing.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailSectionFragment fragment) {
    }

    // Product detail, the items sheet: an item opens on the page (by product and
    // item id, through the page's own intent factory), as component piece 24 gives it the navigator.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailBottomSheet sheet) {
      kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailBottomSheetInjector.inject(sheet, new kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.DefaultIntentFactory());
    }

    // Product detail, the review tab's topics (ReviewTopicFragment): a topic opens the product's
    // reviews; the notice is the FAQ page of the server's site; taps are logged to Braze.
    @Override
    public void injectReviewTopicFragment(kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicFragment fragment) {
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicMembersInjector.setNoticeNavigator(fragment, context -> ViewModelComponent.ingredientWebPages().createIntent(context, BaseUrlFactory.provideBaseUrl() + "faq", "FAQ", "review_topic_notice", null, app.intent.PageOpenIntentFactory.OpenMode.PAGE));
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicMembersInjector.setMagazineNavigator(fragment, new kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicMembersInjector.setBrazeManager(fragment, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
    }

    // Awards: the legacy awards of a year and the award picker inject nothing.
    @Override
    public void injectAwardFragment(kr.co.dralero.valrazo.presentation.award.view.AwardFragment fragment) {
    }

    @Override
    public void injectBannerDialog(kr.co.dralero.valrazo.presentation.award.view.AwardBottomSheet fragment) {
    }

    // Awards: the award detail's product list, whose rows open the product detail.
    @Override
    public void injectAwardDetailSubTabFragment(kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragment fragment) {
      kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragmentFieldInjector.injectIngredientNavigator(fragment, ingredientNavigator());
      kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragmentFieldInjector.injectBannerNavigator(fragment, new kr.co.dralero.valrazo.presentation.award.view.AwardBannerContentActivity.IntentFactory());
    }

    // Foods side by side: a food's sheet opens through its comparing screen and takes nothing more.
    @Override
    public void injectFoodCompareBottomSheet(kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareBottomSheet sheet) {
    }

    // Shopping: the shopping tab logs its tabs to Braze and opens my shopping (MyShoppingActivity).
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment fragment) {
      kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragmentFieldInjector.injectBrazeManager(fragment, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragmentFieldInjector.injectSecondary(fragment, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivity"));
    }

    // Shopping: the shopping tab's home opens the product detail, the point list, the
    // recommendation list and the links of its banners and shortcuts; it reads the signed-in user.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment fragment) {
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector.injectPrimary(fragment, (context, reviewIdx, panelId, isGood, submitType) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity").putExtra("reviewId", reviewIdx));
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector.injectSecondary(fragment, ingredientNavigator());
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector.injectTertiary(fragment, new kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector.injectQuaternary(fragment, (context, title, label) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity").putExtra("title", title).putExtra("label", label));
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector.injectQuinary(fragment, (context, categoryId, selectType, startIdx, categoryFilter, categoryName, isCooperation) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity").putExtra("categoryCode", String.valueOf(categoryId)));
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector.injectSenary(fragment, linkNavigator());
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector.injectSeptenary(fragment, new kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector.injectOctonary(fragment, kr.co.dralero.valrazo.presentation.link.DeepLinkPolicies.INSTANCE.router());
      kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragmentFieldInjector.injectNonary(fragment, kr.co.dralero.valrazo.data.db.AppDatabase.Companion.getDatabase(fragment.requireContext()).getUserDao());
    }

    // Dev tools: the product detail opener opens the product detail.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.dev.DebugProductDetailFragment fragment) {
      kr.co.dralero.valrazo.presentation.dev.DebugProductDetailFragmentFieldInjector.injectRepository(fragment, ingredientNavigator());
    }

    // The favourite-product folders and the products of a folder (which open the product detail).
    @Override
    public void injectNodeListFragment(kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderNodeListFragment fragment) {
      kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderNodeListFragmentMembersInjector.injectAnalyticsTracker(fragment, new analytics.AnalyticsTracker());
    }

    @Override
    public void injectLeafListFragment(kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragment fragment) {
      kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragmentMembersInjector.injectIngredientNavigator(fragment, ingredientNavigator());
      kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragmentMembersInjector.injectAnalyticsTracker(fragment, new analytics.AnalyticsTracker());
    }

    // Search: the recently viewed products, whose rows open the product detail.
    @Override
    public void injectProductHistoryFragment(kr.co.dralero.valrazo.presentation.search.ProductHistoryFragment fragment) {
      kr.co.dralero.valrazo.presentation.search.ProductHistoryFragmentInjector.injectSecondRepository(fragment, new analytics.AnalyticsTracker());
      kr.co.dralero.valrazo.presentation.search.ProductHistoryFragmentInjector.injectFirstRepository(fragment, ingredientNavigator());
    }

    // Search: the recently viewed products; "edit" opens the full history (ProductHistoryActivity).
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragment fragment) {
      kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragmentMembersInjector.injectFirstDependency(fragment, new kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragmentMembersInjector.injectSecondDependency(fragment, linkNavigator());
      kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragmentMembersInjector.injectThirdDependency(fragment, new analytics.AnalyticsTracker());
    }

    // The product detail (ProductDetailActivity), named by class: id is the product id, or the
    // goods id in openIngredientByTitle (as the page's own DefaultIntentFactory writes it).
    static app.intent.IngredientNavigator ingredientNavigator() {
      return new app.intent.IngredientNavigator() {
        @Override
        public android.content.Intent openIngredient(android.content.Context context, int id, Integer index, String label, boolean flag) {
          return new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity").putExtra("productId", id).putExtra("label", label);
        }

        @Override
        public android.content.Intent openIngredientByTitle(android.content.Context context, int id, String title, String label, boolean flag) {
          return new kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.DefaultIntentFactory().openIngredientByTitle(context, id, title, label, flag);
        }

        // A product by its encrypted id (ProductDetailNavigator's encryptedProductId).
        @Override
        public android.content.Intent openIngredientByName(android.content.Context context, String name, Integer index, String label, boolean flag) {
          return new kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.DefaultIntentFactory().openIngredientByName(context, name, index, label, flag);
        }
      };
    }

    // A submitted search: the text search result screen (TextSearchResultActivity) with the extras
    // its IntentProviderImpl writes (the query; the category, order and tab when given; the request
    // code of a pick-a-product search), named by class while that screen is out of the build.
    static app.intent.SurveyNavigator textSearchResultNavigator() {
      return (context, searchQuery, selectedCategoryCode, orderId, selectedTab, sourceRequestCode) -> {
        android.content.Intent intent = new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity").putExtra("searchQuery", searchQuery);
        if (selectedCategoryCode != null) intent.putExtra("selectedCategoryCode", selectedCategoryCode);
        if (orderId != null) intent.putExtra("extra_order_id", orderId);
        if (selectedTab != null) intent.putExtra("extra_tab_id", selectedTab);
        return intent.putExtra("selectionRequest", sourceRequestCode);
      };
    }

    // The text search result (TextSearchResultActivity) for the query.
    static app.intent.SearchResultNavigator searchResultNavigator() {
      return (context, query, label, index, type) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity").putExtra("searchQuery", query).putExtra("label", label).putExtra("type", type);
    }

    // The app's one link opener (linkNavigatorProvider), whose main-tab links open MainActivity's tabs.
    static kr.co.dralero.valrazo.presentation.link.LinkNavigator linkNavigator() {
      return (kr.co.dralero.valrazo.presentation.link.LinkNavigator) ((AppComponentImpl) ValraZo.getInstance().generatedComponent()).linkNavigatorProvider.get();
    }

    // The fragments below have no injected members.
    @Override
    public void execute(kr.co.dralero.valrazo.presentation.sign.signup.view.ThirdPartySignUpFragment fragment) {
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.sign.signup.view.EmailSignUpFragment emailSignUpFragment) {
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.sign.signup.view.AuthVerificationSignUpFragment authVerificationSignUpFragment) {
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.SortBottomSheet fragment) {
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.productdetail.pigment.PigmentSummaryFragment fragment) {
    }

    // The gallery's request dialog and the slide gallery's pages take nothing (component piece 23: PigmentImageFragment).
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.productdetail.pigment.view.RequestPigmentDialog dialog) {
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageFragment fragment) {
    }

    // The page's pigment section: piece 24's five members, from the factories the pigment galleries take.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment fragment) {
      kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragmentInjector.injectReviewListIntentFactory(fragment, new kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragmentInjector.injectPigmentReviewIntentFactory(fragment, new kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity.PigmentImageGalleryIntentFactory());
      kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragmentInjector.injectIngredientNavigator(fragment, ingredientNavigator());
      kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragmentInjector.injectEventContentIntentFactory(fragment, new kr.co.dralero.valrazo.presentation.event.view.EventContentActivity.EventContentIntent());
      kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragmentInjector.injectBrazeManager(fragment, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
    }

    @Override
    public void injectSearchProductRecommendFragment(kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragment fragment) {
      fragment.setIngredientNavigator(ingredientNavigator());
      fragment.setLinkNavigator(linkNavigator());
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.SearchProductAutocompleteFragment searchProductAutocompleteFragment) {
      searchProductAutocompleteFragment.setIntRouteFactory(new kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.IntentFactory());
      searchProductAutocompleteFragment.setIngredientNavigator(ingredientNavigator());
      searchProductAutocompleteFragment.setSurveyNavigator(textSearchResultNavigator());
    }

    @Override
    public void injectScrapReviewFragment(kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment instance) {
      instance.setIngredientNavigator(ingredientNavigator());
      instance.setUrlIntentFactory((app.intent.UrlIntentFactory) AppComponentImpl.urlIntentFactoryProvider(applicationComponent).get());
      instance.setAnalyticsTracker(new analytics.AnalyticsTracker());
    }

    // The ingredient detail tabs: an ingredient opens its info page; the safety tab also searches by theme.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragment fragment) {
      kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragmentMembersInjector.injectBrandNavigator(fragment, ViewModelComponent.ingredientInfoNavigator());
      kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSafetyFragmentMembersInjector.injectThemeNavigator(fragment, ViewModelComponent.ingredientThemeNavigator());
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailPurposeGroupFragment fragment) {
      kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailPurposeGroupFragmentMembersInjector.injectBrandNavigator(fragment, ViewModelComponent.ingredientInfoNavigator());
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSkinTypeFragment fragment) {
      kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailSkinTypeFragmentMembersInjector.injectBrandNavigator(fragment, ViewModelComponent.ingredientInfoNavigator());
    }

    // The text search result screen: its community button opens the community board list (told it
    // comes from a search); Braze for the search log.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment instance) {
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragmentMembersInjector.injectFirstDependency(instance, (context, isFilter, previousType, initialSelectedType, postFilter, selectType, isSingleSelectOnly) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity").putExtra("isFromSearch", isFilter));
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragmentMembersInjector.injectSecondDependency(instance, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
    }

    // The text search's SHOPPING tab: a goods opens its detail.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragment instance) {
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragmentMembersInjector.injectFirstDependency(instance, ingredientNavigator());
    }

    // The SHOPPING tab's goods filter sheet: it injects nothing; its view models come from the
    // component's factory.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.GoodsFilterBottomSheet instance) {
    }

    // The text search's ALL tab: a goods or product opens its detail, a review its detail (or,
    // before the user may open reviews, the review writing); the app's links; Braze.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment instance) {
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragmentFieldInjector.injectPrimary(instance, ingredientNavigator());
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragmentFieldInjector.injectSecondary(instance, new kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragmentFieldInjector.injectTertiary(instance, ActivityInjectorImpl.reviewWriteIntentFactory());
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragmentFieldInjector.injectQuaternary(instance, linkNavigator());
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragmentFieldInjector.injectQuinary(instance, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      instance.setMyBraze((BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
    }

    // The text search's REVIEW tab: a review opens its product.
    // The ingredient dictionary: the entrance takes nothing; a result opens the ingredient's info page.
    @Override
    public void injectIngredientDictionaryEntranceFragment(kr.co.dralero.valrazo.presentation.search.IngredientDictionaryEntranceFragment fragment) {
    }

    @Override
    public void injectIngredientSearchResultFragment(kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragment fragment) {
      kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragmentInjector.injectFirstRepository(fragment, ViewModelComponent.ingredientInfoNavigator());
      kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragmentInjector.injectSecondRepository(fragment, new presenter.CategoryPresenter());
    }

    // The ingredient insert: the search opens the products by the ingredients picked
    // (SearchIngredientBasedProductsActivity), the dictionary button the ingredient dictionary.
    @Override
    public void injectSRCHIngredientInsertFragment(kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragment fragment) {
      kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentInjector.injectFirstRepository(fragment, new kr.co.dralero.valrazo.presentation.brand.view.BrandActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity.IntentCreator products = new kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity.IntentCreator();
      kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentInjector.injectSecondRepository(fragment, (context, included, excluded) -> products.createIntent(context, included, excluded));
      kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentInjector.injectThirdRepository(fragment, new kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentInjector.injectUserRepository(fragment, (kr.co.dralero.valrazo.data.user.UserRepository) AppComponentImpl.userRepositoryProvider(applicationComponent).get());
      kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertFragmentInjector.injectNavigator(fragment, new presenter.CategoryPresenter());
    }

    // The product search home: a goods opens its detail, a shopping banner the shopping tab, a deal
    // banner its deal event; the search box opens the suggestions; the app's links; the user holder.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment instance) {
      kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectFirstDependency(instance, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
      kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectSecondDependency(instance, ingredientNavigator());
      kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectThirdDependency(instance, new kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectFourthDependency(instance, (context, id, label, flag, index, tag) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity").putExtra("dealEventId", id));
      kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectFifthDependency(instance, linkNavigator());
      kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragmentMembersInjector.injectSixthDependency(instance, new analytics.AnalyticsTracker());
    }

    // The ingredient search of the search entrance: a theme, a product or a simple search opens the
    // ingredient search results; "find with other products" the similar-ingredient entrance; the
    // include/exclude search the ingredient insert screen; the favourite link the favourite folders page.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment instance) {
      kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragmentMembersInjector.injectIngredientSearchResultIntentFactory(instance, ViewModelComponent.ingredientThemeNavigator());
      kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragmentMembersInjector.injectSimilarIngredientEntranceIntentFactory(instance, context -> new android.content.Intent(context, kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientEntranceActivity.class));
      kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragmentMembersInjector.injectSrchIngredientInsertIntentFactory(instance, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.search.SRCHIngredientInsertActivity"));
      kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragmentMembersInjector.injectFavoriteIngredientIntentFactory(instance, new kr.co.dralero.valrazo.presentation.ingredient.view.FavoriteFolderIntentFactory(withoutTrailingSlash(WebUrlFactory.provideWebUrl()), ViewModelComponent.ingredientWebPages()));
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment instance) {
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragmentMembersInjector.injectFirstDependency(instance, ingredientNavigator());
    }

    // The text search's PRODUCT tab: a product opens its detail (by its encrypted id, a goods by its
    // goods id); the category and product repositories and Braze for the search log.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment instance) {
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragmentMembersInjector.injectFirstDependency(instance, new kr.co.dralero.valrazo.data.search.repo.IngredientCategoryRepositoryImpl((ValrazoApi) AppComponentImpl.getValrazoApiProvider(applicationComponent).get(), dispatcher.DispatcherProvider_Factory.provideDispatcher()));
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragmentMembersInjector.injectSecondDependency(instance, new kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity.DefaultIntentFactory());
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragmentMembersInjector.injectThirdDependency(instance, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragmentMembersInjector.injectFourthDependency(instance, new product.ProductRepository((ValrazoApi) AppComponentImpl.getValrazoApiProvider(applicationComponent).get()));
    }

    // The web page fragment: the device's location, the app's alarm settings, sharing and the main thread.
    @Override
    public void dispatchWebView(kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragment fragment) {
      android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(applicationComponent));
      fragment.setLocationProvider(new kr.co.dralero.valrazo.presentation.location.LocationManager(context));
      fragment.setAppAlarmChecker(new alarm.AnalyticsTracker(context));
      fragment.setShareOSMessage(new share.CommunityNavigator());
      fragment.setMainDispatcher(kotlinx.coroutines.Dispatchers.getMain());
    }

    @Override
    public void injectRankingBottomSheetFragment(kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingBottomSheetFragment fragment) {
      kr.co.dralero.valrazo.presentation.ranking.rankingcompose.ComposeFieldInjector.injectIntRouteFactory(fragment, ActivityInjectorImpl.productIntentFactory());
      kr.co.dralero.valrazo.presentation.ranking.rankingcompose.ComposeFieldInjector.injectLinkNavigator(fragment, linkNavigator());
    }

    @Override
    public void injectHomeSampleSectionFragment(kr.co.dralero.valrazo.presentation.sample.view.home.HomeSampleSectionFragment fragment) {
      fragment.setIngredientNavigator(ingredientNavigator());
    }

    @Override
    public void injectFragment(kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment fragment) {
      kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragmentMembersInjector.injectLoginIntentFactory(fragment, (app.intent.LoginIntentFactory) AppComponentImpl.loginIntentFactoryProvider(applicationComponent).get());
      kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragmentMembersInjector.injectProfileNavigator(fragment, (app.intent.ProfileNavigator) AppComponentImpl.profileNavigatorProvider(applicationComponent).get());
      kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragmentMembersInjector.injectLinkNavigator(fragment, linkNavigator());
    }

    // The benefit events' list (EventFragment): Braze and the tracker; the cart, review and
    // product-filter navigators have no implementation in the app, so they stay unset.
    @Override
    public void injectEventFragment(kr.co.dralero.valrazo.presentation.event.view.EventFragment fragment) {
      kr.co.dralero.valrazo.presentation.event.view.EventFragmentInjector.injectAnalyticsTracker(fragment, new analytics.AnalyticsTracker());
      kr.co.dralero.valrazo.presentation.event.view.EventFragmentInjector.injectBrazeManager(fragment, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
    }

    // The shopping tab's event tabs (ShoppingTabDealEventFragment): the app's links on their page.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment fragment) {
      kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragmentFieldInjector.injectLogger(fragment, new analytics.AnalyticsTracker());
      kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragmentFieldInjector.injectLinkNavigator(fragment, linkNavigator());
      kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragmentFieldInjector.injectRepository(fragment, new community.CommunityNavigator() {});
      kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragmentFieldInjector.injectFirstPurchaseNavigator(fragment, new kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseNavigator() {});
    }

    @Override
    public void dispatchHomeFragment(kr.co.dralero.valrazo.presentation.home.view.HomeFragment fragment) {
      kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory main = new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory();
      fragment.setViewModelFactory(main);
      fragment.setImageLoader(main);
      fragment.setCreateProductDetailIntent(ingredientNavigator());
      kr.co.dralero.valrazo.presentation.home.view.HomeFragmentInjector.injectDependency14(fragment, linkNavigator());
      kr.co.dralero.valrazo.presentation.home.view.HomeFragmentInjector.injectDependency15(fragment, fragment.getInternalLinkManager());
      fragment.setBrazeManager((BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      fragment.setPreferences((SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(applicationComponent).get());
      // The community board (CommunityBoardListActivity) on the card's filter, the write sheet open when asked.
      fragment.setBannerLoader((context, isFilter, previousType, initialSelectedType, postFilter, selectType, isSingleSelectOnly) -> kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.Companion.createIntent(context, isFilter, postFilter));
      injectHomeFragmentRest(fragment, ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(applicationComponent)));
    }

    // HomeFragment's other twelve members: the screens they open are named by class.
    static void injectHomeFragmentRest(kr.co.dralero.valrazo.presentation.home.view.HomeFragment fragment, android.content.Context appContext) {
      fragment.setUtilHelper(new kr.co.dralero.valrazo.presentation.util.UtilityHelper(appContext));
      fragment.setCartTracker((context, valrazoPlusId, commentId) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity").putExtra("valrazoPlusId", valrazoPlusId).putExtra("commentId", commentId));
      fragment.setCreateValraZoPlusIntent(context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity"));
      fragment.setCreateValraZoSimpleWebActivityIntent(ActivityInjectorImpl.pageOpenIntentFactory());
      fragment.setCouponTracker(context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity"));
      fragment.setCreateSampleGoodsRequestIntent((context, thirdCategoryId) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity").putExtra("thirdCategoryId", thirdCategoryId));
      fragment.setAdapterHolder(new kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity.IntentFactory());
      fragment.setBannerComposeView(context -> new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.getPackageName(), null)));
      fragment.setBannerHandler(kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity.Companion::createIntent);
      fragment.setAdTracker(new tracking.AdTracker() { });
      fragment.setAdapterFactory(new community.CommunityNavigator() { });
      fragment.setLinkNavigator(new kr.co.dralero.valrazo.presentation.link.LinkRouter(new kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter()));
    }

    @Override
    public void onHomeReviewPickFragment(kr.co.dralero.valrazo.presentation.home.view.HomeReviewPickFragment fragment) {
      fragment.setIngredientNavigator(ingredientNavigator());
      // The picked review's detail (the review navigator the first commit's injector names).
      fragment.setSampleNavigator(new kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity.IntentFactory());
    }

    @Override
    public void injectHomeTodaySpecialPriceFragment(kr.co.dralero.valrazo.presentation.home.view.HomeTodaySpecialPriceFragment fragment) {
      fragment.setIngredientNavigator(ingredientNavigator());
      fragment.setSearchResultNavigator(searchResultNavigator());
      fragment.setLinkNavigator(linkNavigator());
    }

    @Override
    public void dispatchHomeSkinTypeCategorySectionFragment(kr.co.dralero.valrazo.presentation.home.view.HomeSkinTypeCategorySectionFragment fragment) {
      fragment.setIngredientNavigator(ingredientNavigator());
      fragment.setSearchResultNavigator(searchResultNavigator());
      fragment.setLinkNavigator(linkNavigator());
    }

    @Override
    public void dispatchHomeOnlyValrazoRecommendationSectionFragment(kr.co.dralero.valrazo.presentation.home.view.HomeOnlyValrazoRecommendationSectionFragment fragment) {
      fragment.setIngredientNavigator(ingredientNavigator());
      fragment.setSearchResultNavigator(searchResultNavigator());
      fragment.setLinkNavigator(linkNavigator());
    }

    @Override
    public void injectHomeRecentlyProductIngredientSimilarFragment(kr.co.dralero.valrazo.presentation.home.view.HomeRecentlyProductIngredientSimilarFragment fragment) {
      fragment.setProductCompareIntentProvider(new kr.co.dralero.valrazo.presentation.ingredient.view.ProductCompareIntentFactory(withoutTrailingSlash(BaseUrlFactory.provideBaseUrl()), ViewModelComponent.ingredientWebPages()));
      fragment.setIngredientNavigator(ingredientNavigator());
      fragment.setSearchResultNavigator(searchResultNavigator());
      fragment.setLinkNavigator(linkNavigator());
    }

    @Override
    public void injectHomeNowPopularProductFragment(kr.co.dralero.valrazo.presentation.home.view.HomeNowPopularProductFragment fragment) {
      fragment.setIngredientNavigator(ingredientNavigator());
      fragment.setSearchResultNavigator(searchResultNavigator());
      fragment.setLinkNavigator(linkNavigator());
    }

    @Override
    public void injectHomeRecommendationSectionFragment(kr.co.dralero.valrazo.presentation.home.view.HomeRecommendationSectionFragment fragment) {
      fragment.setIngredientNavigator(ingredientNavigator());
      fragment.setSearchResultNavigator(searchResultNavigator());
    }

    public final AppComponentImpl applicationComponent;

    public final ActivityComponent activityBindings;

    public final ActivityInjectorImpl activityComponent;

    public FragmentComponentImpl(AppComponentImpl applicationComponent,
        ActivityComponent activityBindings, ActivityInjectorImpl activityComponent,
        Fragment fragment) {
      this.applicationComponent = applicationComponent;
      this.activityBindings = activityBindings;
      this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The fragment's view models come from the same factory as its activity's.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    // The benefit tab (BottomEventBenefitFragment): each section's screen, named by class (with the
    // extras its screen reads), the app-alarm checker, the link opener and Braze.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment fragment) {
      android.content.Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(applicationComponent));
      String event = "kr.co.dralero.valrazo.presentation.event.view.";
      String main = "kr.co.dralero.valrazo.presentation.main.view.MainActivity";
      fragment.mainIntent = (context, tabPosition, category) -> new android.content.Intent().setClassName(context, main).putExtra(kr.co.dralero.valrazo.presentation.main.view.MainActivity.EXTRA_TAB_POSITION, tabPosition).putExtra("category", category);
      fragment.appAlarmChecker = new alarm.AnalyticsTracker(appContext);
      fragment.linkManager = linkNavigator();
      fragment.eventContentIntent = (context, eventId, categoryId) -> new android.content.Intent().setClassName(context, event + "EventContentActivity").putExtra("valrazoEventId", eventId).putExtra("categoryId", categoryId);
      fragment.myBraze = (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get();
      fragment.shoppingIntent = context -> new android.content.Intent().setClassName(context, main).putExtra(kr.co.dralero.valrazo.presentation.main.view.MainActivity.EXTRA_TAB_POSITION, kr.co.dralero.valrazo.presentation.main.model.MainTab.SHOPPING.getPosition());
      fragment.createTodayBenefitsIntent = context -> new android.content.Intent().setClassName(context, event + "TodayBenefitsActivity");
      fragment.createFreeTrialIntent = (context, categoryId) -> new android.content.Intent().setClassName(context, event + "FreeTrialActivity").putExtra("categoryId", categoryId);
      fragment.createBenefitEventIntent = (context, categoryId) -> new android.content.Intent().setClassName(context, event + "BenefitEventActivity").putExtra("categoryId", categoryId);
      fragment.createCouponBoxIntent = (context, mainTab, downloadCoupon) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity").putExtra("mainTab", mainTab).putExtra("downloadCoupon", downloadCoupon);
      fragment.createPointListIntent = new kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity.IntentFactory();
      fragment.createEventApplyHistoryIntent = (context, initialTabIndex) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity").putExtra("initialTabIndex", initialTabIndex);
    }

    // My tab (BottomMyPageFragment): each button's screen, named by class (with the extras its
    // screen reads), the link opener, Braze, the app's utility helper and the my-review web page.
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment fragment) {
      android.content.Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(applicationComponent));
      String mypage = "kr.co.dralero.valrazo.presentation.mypage.";
      String web = "kr.co.dralero.valrazo.presentation.shopping.web.";
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectBannerState(fragment, context -> new android.content.Intent().setClassName(context, web + "OrderCatalogActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectRouter(fragment, (context, id, firstIndex, secondIndex, flag) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity").putExtra("goodsId", id));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectAccountService(fragment, ActivityInjectorImpl.pageOpenIntentFactory());
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectNavigator(fragment, new kr.co.dralero.valrazo.presentation.main.view.MainActivity.MainActivityIntentFactory());
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectCacheStore(fragment, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.search.ProductRequestActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectDeepLinkHandler(fragment, (context, categoryId) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity").putExtra("categoryId", categoryId));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectEventBus(fragment, (context, mainTab, downloadCoupon) -> new android.content.Intent().setClassName(context, web + "CouponBoxActivity").putExtra("mainTab", mainTab).putExtra("downloadCoupon", downloadCoupon));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectImpressionLogger(fragment, context -> new android.content.Intent().setClassName(context, mypage + "mypage.view.activity.ModifyUserInformationActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectBrazeManager(fragment, (BrazeManager) AppComponentImpl.brazeManagerProvider(applicationComponent).get());
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectDialogManager(fragment, context -> new android.content.Intent().setClassName(context, mypage + "mypage.view.activity.ScrapActivity"));
      String baseUrl = (String) AppComponentImpl.getBaseUrlProvider(applicationComponent).get();
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectVersionName(fragment, (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/") + "mypage/reviews");
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectFragmentBinding(fragment, (context, menu) -> new android.content.Intent().setClassName(context, mypage + "mypage.view.activity.SettingActivity").putExtra("menu", menu));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectCouponStore(fragment, (context, tab) -> new android.content.Intent().setClassName(context, mypage + "mypage.MyWrittenReviewActivity").putExtra("tab", tab));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectPagerAdapter(fragment, context -> new android.content.Intent().setClassName(context, mypage + "mypage.view.activity.SubscribingEditorActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectLoginState(fragment, context -> new android.content.Intent().setClassName(context, mypage + "mypage.FAQActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectSettingsStore(fragment, (context, isFilter, previousType, initialSelectedType, postFilter, selectType, isSingleSelectOnly) -> kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity.Companion.createIntent(context, isFilter));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectLinkRouter(fragment, linkNavigator());
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectConfigProvider(fragment, ingredientNavigator());
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectPointListIntent(fragment, new kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity.IntentFactory());
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectReviewWriteIntent(fragment, (context, id, minPrice, maxPrice) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity").putExtra("productId", id));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectProductRequestIntent(fragment, context -> new android.content.Intent().setClassName(context, mypage + "mypage.ProductRequestHistoryActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectProductHistoryIntent(fragment, (context, id, flag) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectFavoriteProduct(fragment, context -> new android.content.Intent().setClassName(context, mypage + "favorite.view.FavoriteProductActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectApplicationUtil(fragment, new kr.co.dralero.valrazo.presentation.util.UtilityHelper(appContext));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectEventApplyHistoryIntent(fragment, (context, initialTabIndex) -> new android.content.Intent().setClassName(context, mypage + "mypage.view.activity.EventApplyHistoryActivity").putExtra("initialTabIndex", initialTabIndex));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectSessionCache(fragment, context -> new android.content.Intent().setClassName(context, mypage + "mypage.view.activity.EventApplyHistoryActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectFavoriteIngredientIntent(fragment, context -> new android.content.Intent().setClassName(context, mypage + "favorite.view.FavoriteIngredientActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectQuestionIntent(fragment, context -> new android.content.Intent().setClassName(context, web + "AskEditActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectFavoriteBrandIntent(fragment, context -> new android.content.Intent().setClassName(context, mypage + "favorite.view.FavoriteBrandActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectFollowingIntent(fragment, context -> new android.content.Intent().setClassName(context, mypage + "mypage.view.activity.FollowingActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectImageLoader(fragment, context -> new android.content.Intent().setClassName(context, mypage + "mypage.MyNewsActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectTracker(fragment, context -> new android.content.Intent().setClassName(context, web + "WishListActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectConditionCheckWebIntent(fragment, context -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.conditioncheck.ConditionCheckWebActivity"));
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageMembersInjector.injectMyItemPickIntent(fragment, context -> new android.content.Intent().setClassName(context, mypage + "picktem.MyItemPickActivity"));
      fragment.createVoteMyQuestionIntent = kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity.Companion::createIntent;
      fragment.createAdditionalPageIntent = context -> new android.content.Intent().setClassName(context, mypage + "mypage.MyNewsActivity");
      fragment.createSecondaryPageIntent = context -> new android.content.Intent().setClassName(context, mypage + "mypage.view.activity.AccountSettingActivity");
    }

    // My tab's event history: the applied events' tab (the tracker) and the won events' tab (the
    // tracker and the event opener, by class name).
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment fragment) {
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListMembersInjector.injectAnalytics(fragment, new analytics.AnalyticsTracker());
    }

    @Override
    public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment fragment) {
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListMembersInjector.injectAnalytics(fragment, new analytics.AnalyticsTracker());
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListMembersInjector.injectEventNavigator(fragment, (context, id) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.event.view.EventContentActivity").putExtra("valrazoEventId", id));
    }

    // My tab: the scraps' ValraZo Plus tab: the tracker, and a content opens its page
    // (ValraZoPlusContentActivity, by class name).
    @Override
    public void inject(kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusFragment fragment) {
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusMembersInjector.injectAnalytics(fragment, new analytics.AnalyticsTracker());
      kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusMembersInjector.injectScrapStore(fragment, (context, valrazoPlusId, commentId) -> new android.content.Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity").putExtra("valrazoPlusId", valrazoPlusId).putExtra("commentId", commentId));
    }

    @Override
    public ViewComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewComponentBuilder(applicationComponent, activityBindings, activityComponent, self);
    }
  }

  /**
   * View component nested under a fragment. It keeps the fragment component as well as the
   * application- and activity-level ones, so views built through it can see all three.
   */
  public static final class ViewComponentImpl extends ViewComponentBase {
    public final ViewComponentImpl self = this;

    public final AppComponentImpl applicationComponent;

    public final ActivityComponent sharedComponent;

    public final ActivityInjectorImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    public ViewComponentImpl(AppComponentImpl applicationComponent,
        ActivityComponent sharedComponent, ActivityInjectorImpl activityComponent,
        FragmentComponentImpl fragmentComponent, View view) {
      this.applicationComponent = applicationComponent;
      this.sharedComponent = sharedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle are required before build(). The
   * sharedComponent passed in is handed to every ViewModelComponent this builder makes.
   */
  public static final class ViewModelComponentBuilder
      implements kr.co.dralero.valrazo.application.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl applicationComponent;

    public final ActivityComponent sharedComponent;

    /**
     * The two inputs are checked in this order, so when neither was set the error names
     * SavedStateHandle. Every build() returns a new component. The builder can be reused and keeps
     * its last-set values.
     */
    @Override
    public BaseComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent(applicationComponent, sharedComponent, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here, so only a missing handle can reach the check in build().
      this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public ViewModelComponentBuilder(AppComponentImpl applicationComponent,
        ActivityComponent sharedComponent) {
      this.applicationComponent = applicationComponent;
      this.sharedComponent = sharedComponent;
    }
  }

  /**
   * For views inside a fragment. Besides the activity-level inputs it needs the fragment
   * component, and build() passes that on to ViewComponentImpl.
   */
  public static final class ViewComponentBuilder
      implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    public View view;

    public final AppComponentImpl applicationComponent;

    public final ActivityComponent sharedComponent;

    public final ActivityInjectorImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(applicationComponent, sharedComponent, activityComponent, fragmentComponent, view);
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    public ViewComponentBuilder(AppComponentImpl applicationComponent,
        ActivityComponent sharedComponent, ActivityInjectorImpl activityComponent,
        FragmentComponentImpl fragmentComponent) {
      this.applicationComponent = applicationComponent;
      this.sharedComponent = sharedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  /**
   * Builder for FragmentComponentImpl. The fragment is mandatory. The application and activity
   * components are fixed by the constructor and shared by every component this builder produces.
   */
  public static final class FragmentComponentBuilder
      implements kr.co.dralero.valrazo.application.FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl applicationComponent;

    public final ActivityComponent sharedComponent;

    public final ActivityInjectorImpl activityComponent;

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(applicationComponent, sharedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
      return this;
    }

    public FragmentComponentBuilder(AppComponentImpl applicationComponent,
        ActivityComponent sharedComponent, ActivityInjectorImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.sharedComponent = sharedComponent;
      this.activityComponent = activityComponent;
    }
  }

  // A site address without its last slash, for the pages that join their path after a slash of their own.
  static String withoutTrailingSlash(String url) {
    return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
  }
}
