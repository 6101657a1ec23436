/*
 * Holds the app-wide dependency graph in AppComponentImpl. Each binding gets a Provider field, and
 * most are filled by wrapping a SwitchingProvider in DoubleCheck, so the object is built on the
 * first get() and reused after that. The three initialize methods assign those fields. The
 * accessors, create methods and inject methods read them, so they only work after the matching
 * initializer has run. Create methods take an object from its factory and pass it through an
 * inject method, which sets its dependencies and returns the same object. The providers are
 * raw-typed, so each value is cast where it is read.
 */
package kr.co.dralero.valrazo.application;

import android.content.SharedPreferences;
import api.ValrazoApi;
import com.google.common.collect.ImmutableSet;
import context.ContextHolder;
import coroutine.CoroutineModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.intent.CreateValraZoPlusIntent;
import app.intent.CreateValrazoPlusContentIntent;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import app.intent.MainTabNavigator;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkAddressInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkAddressPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkDetailInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkHandler;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkHandlerFactory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkLauncher;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkLauncherFactory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkMyPage;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkMyPageFactory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkNavigator;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkNavigatorFactory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkProfileInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkProfilePolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkSplash;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkSplashFactory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoPlusCommentDeepLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.LinkNavigatorPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.LinkNavigatorPolicyInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyPageLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyPageLinkPolicyFactory;
import kr.co.dralero.valrazo.presentation.util.broadcast.BrazeBroadcastReceiver;
import preference.PreferenceStore;
import repository.ProductRepository;
import usecase.ConvertProductIdUseCase;

/**
 * Abstract holder with no members of its own. It only scopes the nested component class.
 */
public abstract class ActivityInjector {
    /**
     * Singleton component that overrides four accessors of SingletonProviderBase and keeps every
     * scoped provider as a public mutable field. Anything that holds the component can read or
     * replace these fields.
     */
    public static final class AppComponentImpl extends SingletonProviderBase {
        /**
         * Every Provider here is raw-typed, so get() returns Object and callers must cast. A wrong
         * binding shows up as a ClassCastException at the read site, not at compile time. For most
         * numbered ids, switchingProviderN keeps the bare provider and providerN keeps its
         * DoubleCheck wrapper.
         */
        public Provider provider82;
        public Provider switchingProvider109;
        public Provider stringProvider;
        public Provider provider177;
        public Provider switchingProvider83;
        public Provider provider109;
        public Provider provider149;
        public Provider switchingProvider178;
        public Provider provider83;
        public Provider switchingProvider110;
        public Provider switchingProvider151;
        public Provider provider178;
        public Provider switchingProvider84;
        public Provider provider110;
        public Provider provider151;
        public Provider switchingProvider179;
        public Provider provider84;
        public Provider provider111;
        public Provider switchingProvider152;
        public Provider provider179;
        public Provider switchingProvider85;
        public Provider provider112;
        public Provider provider152;
        public Provider switchingProvider180;
        public Provider provider85;
        public Provider provider113;
        public Provider switchingProvider150;
        public Provider provider180;
        public Provider switchingProvider86;
        public Provider switchingProvider114;
        public Provider provider150;
        public Provider switchingProvider181;
        public Provider provider86;
        public Provider provider114;
        public Provider switchingProvider153;
        public Provider provider181;
        public Provider switchingProvider87;
        public Provider switchingProvider115;
        public Provider provider153;
        public Provider switchingProvider182;
        public Provider provider87;
        public Provider provider115;
        public Provider switchingProvider154;
        public Provider provider182;
        public Provider provider89;
        public Provider switchingProvider116;
        public Provider provider154;
        public Provider switchingProvider183;
        public Provider mainTabNavigatorProvider;
        public Provider switchingProvider90;
        public Provider linkNavigatorProvider;
        public Provider switchingProvider155;
        public Provider provider183;
        public Provider provider90;
        public Provider provider117;
        public Provider provider155;
        public Provider switchingProvider184;
        public Provider switchingProvider88;
        public Provider provider118;
        public Provider provider156;
        public Provider provider184;
        public Provider provider88;
        public Provider provider30;
        public Provider switchingProvider157;
        public Provider provider185;
        public Provider switchingProvider91;
        public Provider provider119;
        public Provider provider157;
        public Provider provider91;
        public Provider provider28;
        public Provider provider160;
        public Provider switchingProvider92;
        public Provider switchingProvider120;
        public Provider switchingProvider159;
        public Provider provider92;
        public Provider provider120;
        public Provider provider159;
        public Provider switchingProvider94;
        public Provider provider94;
        public Provider switchingProvider95;
        public Provider provider95;
        public Provider switchingProvider69;
        public Provider switchingProvider93;
        public Provider provider69;
        public Provider provider93;
        public Provider scopedDelegateProvider;
        public Provider switchingProvider96;
        public Provider extraProvider;
        public Provider switchingProvider70;
        public Provider provider96;
        public Provider provider191;
        public Provider switchingProvider218;
        public Provider additionalProvider;
        public Provider coreProvider;
        public Provider createValraZoPlusIntentProvider;
        public Provider provider70;
        public Provider switchingProvider97;
        public Provider switchingProvider192;
        public Provider switchingProvider71;
        public Provider provider97;
        public Provider createValrazoPlusContentIntentProvider;
        public Provider provider71;
        public Provider switchingProvider98;
        public Provider switchingProvider72;
        public Provider provider98;
        public Provider provider72;
        public Provider switchingProvider99;
        public Provider switchingProvider73;
        public Provider provider99;
        public Provider provider73;
        public Provider switchingProvider100;
        public Provider auxiliaryProvider;
        public Provider sharedPreferencesProvider;
        public Provider switchingProvider74;
        public Provider provider100;
        public Provider supplementaryProvider;
        public Provider provider74;
        public Provider switchingProvider101;
        public Provider switchingProvider75;
        public Provider provider101;
        public Provider provider75;
        public Provider switchingProvider102;
        public Provider switchingProvider76;
        public Provider provider102;
        public Provider provider76;
        public Provider switchingProvider103;
        public Provider provider224;
        public Provider switchingProvider77;
        public Provider provider103;
        public Provider provider77;
        public Provider switchingProvider104;
        public Provider switchingProvider78;
        public Provider provider104;
        public Provider valrazoApiProvider;
        public Provider provider78;
        public Provider switchingProvider105;
        public Provider switchingProvider79;
        public Provider provider105;
        public Provider provider79;
        public Provider switchingProvider106;
        public Provider switchingProvider80;
        public Provider provider106;
        public Provider provider80;
        public Provider switchingProvider107;
        public Provider switchingProvider81;
        public Provider provider107;
        public Provider provider81;
        public Provider switchingProvider108;
        public Provider delegateProvider;
        public Provider switchingProvider82;
        public Provider provider108;
        /**
         * Final alias of this component. The initialize methods pass it to every SwitchingProvider
         * they build.
         */
        public final AppComponentImpl appComponent = this;
        /**
         * Set once by the constructor and never reassigned.
         */
        public final ContextHolder contextHolder;

        /**
         * Stores only the holder. None of the Provider fields declared here is assigned by this
         * constructor, so they stay null until an initialize method sets them.
         */
        public AppComponentImpl(ContextHolder contextHolder) {
            this.contextHolder = contextHolder;
        }

        @Override
        public String getStringValue() {
            // stringProvider is assigned only in initializeSecondProviders (id 148). Calling this
            // earlier dereferences a null field. The cast assumes that binding yields a String.
            return (String) stringProvider.get();
        }
        @Override
        public Set getSet() {
            // Returns Guava's empty immutable set. Callers get no elements and cannot add any.
            return ImmutableSet.of();
        }
        @Override
        public CoroutineDispatcher getDispatcher() {
            // No field caches this dispatcher. Each call goes straight to
            // CoroutineModule.provideDispatcher(), so any reuse depends on that method.
            return CoroutineModule.provideDispatcher();
        }
        @Override
        public void inject(BrazeBroadcastReceiver brazeBroadcastReceiver) {
            // Forwards to the receiver-injection helper. The receiver itself is created elsewhere,
            // and this only fills its dependencies.
            injectBrazeBroadcastReceiver(brazeBroadcastReceiver);
        }
        // Scoped providers for switching ids 186 to 238.
        public final void initializeThirdProviders(ContextHolder contextHolder) {
            // Each statement does two things in one expression. It stores the bare
            // SwitchingProvider in switchingProviderN and the DoubleCheck wrapper in providerN.
            // DoubleCheck builds nothing here. On the first get() it asks the inner provider once
            // and returns that same object afterwards.
            provider186 = DoubleCheck.provider(switchingProvider186 = new SwitchingProvider(appComponent, 186));
            provider187 = DoubleCheck.provider(switchingProvider187 = new SwitchingProvider(appComponent, 187));
            provider188 = DoubleCheck.provider(switchingProvider188 = new SwitchingProvider(appComponent, 188));
            provider189 = DoubleCheck.provider(switchingProvider189 = new SwitchingProvider(appComponent, 189));
            provider190 = DoubleCheck.provider(switchingProvider190 = new SwitchingProvider(appComponent, 190));
            provider191 = DoubleCheck.provider(switchingProvider191 = new SwitchingProvider(appComponent, 191));
            provider192 = DoubleCheck.provider(switchingProvider192 = new SwitchingProvider(appComponent, 192));
            provider193 = DoubleCheck.provider(switchingProvider193 = new SwitchingProvider(appComponent, 193));
            // Id 194 is wrapped without keeping the bare provider in a field, so only provider194
            // reaches it. Ids 230, 233, 235, 236 and 238 below follow the same pattern.
            provider194 = DoubleCheck.provider(new SwitchingProvider(appComponent, 194));
            provider195 = DoubleCheck.provider(switchingProvider195 = new SwitchingProvider(appComponent, 195));
            provider196 = DoubleCheck.provider(switchingProvider196 = new SwitchingProvider(appComponent, 196));
            provider197 = DoubleCheck.provider(switchingProvider197 = new SwitchingProvider(appComponent, 197));
            provider198 = DoubleCheck.provider(switchingProvider198 = new SwitchingProvider(appComponent, 198));
            provider199 = DoubleCheck.provider(switchingProvider199 = new SwitchingProvider(appComponent, 199));
            provider200 = DoubleCheck.provider(switchingProvider200 = new SwitchingProvider(appComponent, 200));
            provider201 = DoubleCheck.provider(switchingProvider201 = new SwitchingProvider(appComponent, 201));
            provider202 = DoubleCheck.provider(switchingProvider202 = new SwitchingProvider(appComponent, 202));
            provider203 = DoubleCheck.provider(switchingProvider203 = new SwitchingProvider(appComponent, 203));
            provider204 = DoubleCheck.provider(switchingProvider204 = new SwitchingProvider(appComponent, 204));
            provider205 = DoubleCheck.provider(switchingProvider205 = new SwitchingProvider(appComponent, 205));
            provider206 = DoubleCheck.provider(switchingProvider206 = new SwitchingProvider(appComponent, 206));
            provider207 = DoubleCheck.provider(switchingProvider207 = new SwitchingProvider(appComponent, 207));
            provider208 = DoubleCheck.provider(switchingProvider208 = new SwitchingProvider(appComponent, 208));
            provider209 = DoubleCheck.provider(switchingProvider209 = new SwitchingProvider(appComponent, 209));
            provider210 = DoubleCheck.provider(switchingProvider210 = new SwitchingProvider(appComponent, 210));
            provider211 = DoubleCheck.provider(switchingProvider211 = new SwitchingProvider(appComponent, 211));
            provider212 = DoubleCheck.provider(switchingProvider212 = new SwitchingProvider(appComponent, 212));
            provider213 = DoubleCheck.provider(switchingProvider213 = new SwitchingProvider(appComponent, 213));
            provider214 = DoubleCheck.provider(switchingProvider214 = new SwitchingProvider(appComponent, 214));
            provider215 = DoubleCheck.provider(switchingProvider215 = new SwitchingProvider(appComponent, 215));
            provider216 = DoubleCheck.provider(switchingProvider216 = new SwitchingProvider(appComponent, 216));
            provider217 = DoubleCheck.provider(switchingProvider217 = new SwitchingProvider(appComponent, 217));
            // provider218 and provider224 are the only scoped fields of this batch declared in
            // this class. They are reached through the same DoubleCheck pattern as the rest.
            provider218 = DoubleCheck.provider(switchingProvider218 = new SwitchingProvider(appComponent, 218));
            provider219 = DoubleCheck.provider(switchingProvider219 = new SwitchingProvider(appComponent, 219));
            provider220 = DoubleCheck.provider(switchingProvider220 = new SwitchingProvider(appComponent, 220));
            provider221 = DoubleCheck.provider(switchingProvider221 = new SwitchingProvider(appComponent, 221));
            provider222 = DoubleCheck.provider(switchingProvider222 = new SwitchingProvider(appComponent, 222));
            provider223 = DoubleCheck.provider(switchingProvider223 = new SwitchingProvider(appComponent, 223));
            provider224 = DoubleCheck.provider(switchingProvider224 = new SwitchingProvider(appComponent, 224));
            provider225 = DoubleCheck.provider(switchingProvider225 = new SwitchingProvider(appComponent, 225));
            provider226 = DoubleCheck.provider(switchingProvider226 = new SwitchingProvider(appComponent, 226));
            provider227 = DoubleCheck.provider(switchingProvider227 = new SwitchingProvider(appComponent, 227));
            provider228 = DoubleCheck.provider(switchingProvider228 = new SwitchingProvider(appComponent, 228));
            provider229 = DoubleCheck.provider(switchingProvider229 = new SwitchingProvider(appComponent, 229));
            provider230 = DoubleCheck.provider(new SwitchingProvider(appComponent, 230));
            provider231 = DoubleCheck.provider(switchingProvider231 = new SwitchingProvider(appComponent, 231));
            provider232 = DoubleCheck.provider(switchingProvider232 = new SwitchingProvider(appComponent, 232));
            // Id 234 is assigned before 233. Each id still goes to its own numbered field, so a
            // reorder here must keep id and field matched.
            provider234 = DoubleCheck.provider(switchingProvider234 = new SwitchingProvider(appComponent, 234));
            provider233 = DoubleCheck.provider(new SwitchingProvider(appComponent, 233));
            provider235 = DoubleCheck.provider(new SwitchingProvider(appComponent, 235));
            provider236 = DoubleCheck.provider(new SwitchingProvider(appComponent, 236));
            provider237 = DoubleCheck.provider(switchingProvider237 = new SwitchingProvider(appComponent, 237));
            provider238 = DoubleCheck.provider(new SwitchingProvider(appComponent, 238));
        }
        // Scoped providers for switching ids 121 to 185.
        public final void initializeSecondProviders(ContextHolder contextHolder) {
            // Same pattern as the third batch. The number passed to SwitchingProvider must equal
            // the field suffix, or the wrong binding would sit behind that field.
            provider121 = DoubleCheck.provider(switchingProvider121 = new SwitchingProvider(appComponent, 121));
            provider122 = DoubleCheck.provider(switchingProvider122 = new SwitchingProvider(appComponent, 122));
            // Ids 123, 124 and 128 through 147 keep only the DoubleCheck wrapper, so no bare
            // switchingProvider field exists for them.
            provider123 = DoubleCheck.provider(new SwitchingProvider(appComponent, 123));
            provider124 = DoubleCheck.provider(new SwitchingProvider(appComponent, 124));
            provider125 = DoubleCheck.provider(switchingProvider125 = new SwitchingProvider(appComponent, 125));
            provider126 = DoubleCheck.provider(switchingProvider126 = new SwitchingProvider(appComponent, 126));
            provider127 = DoubleCheck.provider(switchingProvider127 = new SwitchingProvider(appComponent, 127));
            provider128 = DoubleCheck.provider(new SwitchingProvider(appComponent, 128));
            provider129 = DoubleCheck.provider(new SwitchingProvider(appComponent, 129));
            provider130 = DoubleCheck.provider(new SwitchingProvider(appComponent, 130));
            provider131 = DoubleCheck.provider(new SwitchingProvider(appComponent, 131));
            provider132 = DoubleCheck.provider(new SwitchingProvider(appComponent, 132));
            provider133 = DoubleCheck.provider(new SwitchingProvider(appComponent, 133));
            provider134 = DoubleCheck.provider(new SwitchingProvider(appComponent, 134));
            provider135 = DoubleCheck.provider(new SwitchingProvider(appComponent, 135));
            provider136 = DoubleCheck.provider(new SwitchingProvider(appComponent, 136));
            provider137 = DoubleCheck.provider(new SwitchingProvider(appComponent, 137));
            provider138 = DoubleCheck.provider(new SwitchingProvider(appComponent, 138));
            provider139 = DoubleCheck.provider(new SwitchingProvider(appComponent, 139));
            provider140 = DoubleCheck.provider(new SwitchingProvider(appComponent, 140));
            provider141 = DoubleCheck.provider(new SwitchingProvider(appComponent, 141));
            provider142 = DoubleCheck.provider(new SwitchingProvider(appComponent, 142));
            provider143 = DoubleCheck.provider(new SwitchingProvider(appComponent, 143));
            provider144 = DoubleCheck.provider(new SwitchingProvider(appComponent, 144));
            provider145 = DoubleCheck.provider(new SwitchingProvider(appComponent, 145));
            provider146 = DoubleCheck.provider(new SwitchingProvider(appComponent, 146));
            provider147 = DoubleCheck.provider(new SwitchingProvider(appComponent, 147));
            // Id 148 does not use a numbered field. It is stored as stringProvider, the field
            // getStringValue reads and casts to String.
            stringProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, 148));
            provider149 = DoubleCheck.provider(new SwitchingProvider(appComponent, 149));
            provider151 = DoubleCheck.provider(switchingProvider151 = new SwitchingProvider(appComponent, 151));
            provider152 = DoubleCheck.provider(switchingProvider152 = new SwitchingProvider(appComponent, 152));
            // Id 150 is wrapped after 151 and 152. Only the field each id lands in matters, not
            // its position in this list.
            provider150 = DoubleCheck.provider(switchingProvider150 = new SwitchingProvider(appComponent, 150));
            provider153 = DoubleCheck.provider(switchingProvider153 = new SwitchingProvider(appComponent, 153));
            provider154 = DoubleCheck.provider(switchingProvider154 = new SwitchingProvider(appComponent, 154));
            provider155 = DoubleCheck.provider(switchingProvider155 = new SwitchingProvider(appComponent, 155));
            provider156 = DoubleCheck.provider(new SwitchingProvider(appComponent, 156));
            provider157 = DoubleCheck.provider(switchingProvider157 = new SwitchingProvider(appComponent, 157));
            // Ids 160, 159 and 158 are assigned in descending order, and 163, 164 and 162 below
            // are also out of order. Each still lands in its own numbered field.
            provider160 = DoubleCheck.provider(new SwitchingProvider(appComponent, 160));
            provider159 = DoubleCheck.provider(switchingProvider159 = new SwitchingProvider(appComponent, 159));
            provider158 = DoubleCheck.provider(new SwitchingProvider(appComponent, 158));
            provider161 = DoubleCheck.provider(switchingProvider161 = new SwitchingProvider(appComponent, 161));
            provider163 = DoubleCheck.provider(new SwitchingProvider(appComponent, 163));
            provider164 = DoubleCheck.provider(switchingProvider164 = new SwitchingProvider(appComponent, 164));
            provider162 = DoubleCheck.provider(switchingProvider162 = new SwitchingProvider(appComponent, 162));
            provider165 = DoubleCheck.provider(switchingProvider165 = new SwitchingProvider(appComponent, 165));
            provider166 = DoubleCheck.provider(switchingProvider166 = new SwitchingProvider(appComponent, 166));
            provider167 = DoubleCheck.provider(switchingProvider167 = new SwitchingProvider(appComponent, 167));
            provider168 = DoubleCheck.provider(switchingProvider168 = new SwitchingProvider(appComponent, 168));
            provider169 = DoubleCheck.provider(switchingProvider169 = new SwitchingProvider(appComponent, 169));
            provider170 = DoubleCheck.provider(switchingProvider170 = new SwitchingProvider(appComponent, 170));
            provider171 = DoubleCheck.provider(switchingProvider171 = new SwitchingProvider(appComponent, 171));
            provider172 = DoubleCheck.provider(switchingProvider172 = new SwitchingProvider(appComponent, 172));
            provider173 = DoubleCheck.provider(switchingProvider173 = new SwitchingProvider(appComponent, 173));
            provider174 = DoubleCheck.provider(new SwitchingProvider(appComponent, 174));
            provider175 = DoubleCheck.provider(switchingProvider175 = new SwitchingProvider(appComponent, 175));
            provider176 = DoubleCheck.provider(switchingProvider176 = new SwitchingProvider(appComponent, 176));
            provider177 = DoubleCheck.provider(switchingProvider177 = new SwitchingProvider(appComponent, 177));
            provider178 = DoubleCheck.provider(switchingProvider178 = new SwitchingProvider(appComponent, 178));
            provider179 = DoubleCheck.provider(switchingProvider179 = new SwitchingProvider(appComponent, 179));
            provider180 = DoubleCheck.provider(switchingProvider180 = new SwitchingProvider(appComponent, 180));
            provider181 = DoubleCheck.provider(switchingProvider181 = new SwitchingProvider(appComponent, 181));
            provider182 = DoubleCheck.provider(switchingProvider182 = new SwitchingProvider(appComponent, 182));
            provider183 = DoubleCheck.provider(switchingProvider183 = new SwitchingProvider(appComponent, 183));
            provider184 = DoubleCheck.provider(switchingProvider184 = new SwitchingProvider(appComponent, 184));
            // Id 185 closes this batch with only a scoped wrapper, and the third batch continues
            // from 186.
            provider185 = DoubleCheck.provider(new SwitchingProvider(appComponent, 185));
        }

        // Scoped providers for switching ids 69 to 120, plus 28 and 30.
        public final void initializeFirstProviders(ContextHolder contextHolder) {
            // Starts the first batch. Most ids keep both the bare and the wrapped provider, as in
            // the other batches.
            provider69 = DoubleCheck.provider(switchingProvider69 = new SwitchingProvider(appComponent, 69));
            // Wraps the object delegateProvider holds at this moment, not a new SwitchingProvider.
            // delegateProvider must already be set before this runs. Assigning delegateProvider
            // later does not change what scopedDelegateProvider wraps, because the wrapper keeps
            // its own reference.
            scopedDelegateProvider = DoubleCheck.provider(delegateProvider);
            provider70 = DoubleCheck.provider(switchingProvider70 = new SwitchingProvider(appComponent, 70));
            provider71 = DoubleCheck.provider(switchingProvider71 = new SwitchingProvider(appComponent, 71));
            provider72 = DoubleCheck.provider(switchingProvider72 = new SwitchingProvider(appComponent, 72));
            provider73 = DoubleCheck.provider(switchingProvider73 = new SwitchingProvider(appComponent, 73));
            provider74 = DoubleCheck.provider(switchingProvider74 = new SwitchingProvider(appComponent, 74));
            provider75 = DoubleCheck.provider(switchingProvider75 = new SwitchingProvider(appComponent, 75));
            provider76 = DoubleCheck.provider(switchingProvider76 = new SwitchingProvider(appComponent, 76));
            provider77 = DoubleCheck.provider(switchingProvider77 = new SwitchingProvider(appComponent, 77));
            provider78 = DoubleCheck.provider(switchingProvider78 = new SwitchingProvider(appComponent, 78));
            provider79 = DoubleCheck.provider(switchingProvider79 = new SwitchingProvider(appComponent, 79));
            provider80 = DoubleCheck.provider(switchingProvider80 = new SwitchingProvider(appComponent, 80));
            provider81 = DoubleCheck.provider(switchingProvider81 = new SwitchingProvider(appComponent, 81));
            provider82 = DoubleCheck.provider(switchingProvider82 = new SwitchingProvider(appComponent, 82));
            provider83 = DoubleCheck.provider(switchingProvider83 = new SwitchingProvider(appComponent, 83));
            provider84 = DoubleCheck.provider(switchingProvider84 = new SwitchingProvider(appComponent, 84));
            provider85 = DoubleCheck.provider(switchingProvider85 = new SwitchingProvider(appComponent, 85));
            provider86 = DoubleCheck.provider(switchingProvider86 = new SwitchingProvider(appComponent, 86));
            provider87 = DoubleCheck.provider(switchingProvider87 = new SwitchingProvider(appComponent, 87));
            // Id 89 keeps only its wrapper, and it is assigned before 90 and 88. The same
            // field-per-id rule holds.
            provider89 = DoubleCheck.provider(new SwitchingProvider(appComponent, 89));
            provider90 = DoubleCheck.provider(switchingProvider90 = new SwitchingProvider(appComponent, 90));
            provider88 = DoubleCheck.provider(switchingProvider88 = new SwitchingProvider(appComponent, 88));
            provider91 = DoubleCheck.provider(switchingProvider91 = new SwitchingProvider(appComponent, 91));
            provider92 = DoubleCheck.provider(switchingProvider92 = new SwitchingProvider(appComponent, 92));
            // Ids 94 and 95 are wrapped before 93. Each keeps both its bare and its scoped
            // provider in its own fields.
            provider94 = DoubleCheck.provider(switchingProvider94 = new SwitchingProvider(appComponent, 94));
            provider95 = DoubleCheck.provider(switchingProvider95 = new SwitchingProvider(appComponent, 95));
            provider93 = DoubleCheck.provider(switchingProvider93 = new SwitchingProvider(appComponent, 93));
            provider96 = DoubleCheck.provider(switchingProvider96 = new SwitchingProvider(appComponent, 96));
            provider97 = DoubleCheck.provider(switchingProvider97 = new SwitchingProvider(appComponent, 97));
            provider98 = DoubleCheck.provider(switchingProvider98 = new SwitchingProvider(appComponent, 98));
            provider99 = DoubleCheck.provider(switchingProvider99 = new SwitchingProvider(appComponent, 99));
            provider100 = DoubleCheck.provider(switchingProvider100 = new SwitchingProvider(appComponent, 100));
            provider101 = DoubleCheck.provider(switchingProvider101 = new SwitchingProvider(appComponent, 101));
            provider102 = DoubleCheck.provider(switchingProvider102 = new SwitchingProvider(appComponent, 102));
            provider103 = DoubleCheck.provider(switchingProvider103 = new SwitchingProvider(appComponent, 103));
            provider104 = DoubleCheck.provider(switchingProvider104 = new SwitchingProvider(appComponent, 104));
            provider105 = DoubleCheck.provider(switchingProvider105 = new SwitchingProvider(appComponent, 105));
            provider106 = DoubleCheck.provider(switchingProvider106 = new SwitchingProvider(appComponent, 106));
            provider107 = DoubleCheck.provider(switchingProvider107 = new SwitchingProvider(appComponent, 107));
            provider108 = DoubleCheck.provider(switchingProvider108 = new SwitchingProvider(appComponent, 108));
            provider109 = DoubleCheck.provider(switchingProvider109 = new SwitchingProvider(appComponent, 109));
            provider110 = DoubleCheck.provider(switchingProvider110 = new SwitchingProvider(appComponent, 110));
            // Ids 111 through 113 keep only their scoped wrappers, so provider111, provider112 and
            // provider113 are the only handles to them.
            provider111 = DoubleCheck.provider(new SwitchingProvider(appComponent, 111));
            provider112 = DoubleCheck.provider(new SwitchingProvider(appComponent, 112));
            provider113 = DoubleCheck.provider(new SwitchingProvider(appComponent, 113));
            provider114 = DoubleCheck.provider(switchingProvider114 = new SwitchingProvider(appComponent, 114));
            provider115 = DoubleCheck.provider(switchingProvider115 = new SwitchingProvider(appComponent, 115));
            // The scoped provider for id 116 is stored as linkNavigatorProvider rather than
            // provider116. switchingProvider116 keeps the bare one. Every policy passed to
            // injectLinkNavigatorPolicy reads this wrapper, so they all share the LinkNavigator
            // built on its first get().
            linkNavigatorProvider = DoubleCheck.provider(switchingProvider116 = new SwitchingProvider(appComponent, 116));
            provider117 = DoubleCheck.provider(new SwitchingProvider(appComponent, 117));
            provider118 = DoubleCheck.provider(new SwitchingProvider(appComponent, 118));
            // Ids 30 and 28 sit outside this batch's numeric run but are scoped here. provider30
            // and provider28 are set only by this method.
            provider30 = DoubleCheck.provider(new SwitchingProvider(appComponent, 30));
            provider119 = DoubleCheck.provider(new SwitchingProvider(appComponent, 119));
            provider28 = DoubleCheck.provider(new SwitchingProvider(appComponent, 28));
            provider120 = DoubleCheck.provider(switchingProvider120 = new SwitchingProvider(appComponent, 120));
        }

        /**
         * Gets a DeepLinkMyPage from its factory and returns whatever injectDeepLinkMyPage hands
         * back after filling its dependencies.
         */
        public final DeepLinkMyPage createDeepLinkMyPage() {
            return injectDeepLinkMyPage(DeepLinkMyPageFactory.create());
        }
        /**
         * Same two steps for DeepLinkSplash: factory first, then injectDeepLinkSplash, whose
         * return value is the result.
         */
        public final DeepLinkSplash createDeepLinkSplash() {
            return injectDeepLinkSplash(DeepLinkSplashFactory.create());
        }
        /**
         * Sets the dependency on the policy passed in and returns that same object, so the call
         * can wrap a fresh instance in one expression. createValraZoPlusIntentProvider must be
         * assigned before this runs, and its get() must yield a CreateValraZoPlusIntent or the cast
         * throws.
         */
        public final DeepLinkAddressPolicy injectDeepLinkAddressPolicy(DeepLinkAddressPolicy policy) {
            // The cast ties createValraZoPlusIntentProvider to CreateValraZoPlusIntent. Reading it
            // before that field is assigned dereferences null.
            DeepLinkAddressInjector.injectCreateValraZoPlusIntent(policy, (CreateValraZoPlusIntent) createValraZoPlusIntentProvider.get());
            return policy;
        }
        /**
         * Sets the shared LinkNavigator on the policy and returns that same policy. A caller can
         * therefore write new-and-inject as one expression. Because linkNavigatorProvider is the
         * DoubleCheck wrapper from id 116, repeated calls hand every policy the same navigator
         * object.
         */
        public final LinkNavigatorPolicy injectLinkNavigatorPolicy(LinkNavigatorPolicy policy) {
            LinkNavigatorPolicyInjector.injectLinkNavigator(policy, (LinkNavigator) linkNavigatorProvider.get());
            return policy;
        }
        /**
         * Factory result goes through injectDeepLinkLauncher. The returned object is the one that
         * had its dependencies set.
         */
        public final DeepLinkLauncher createDeepLinkLauncher() {
            return injectDeepLinkLauncher(DeepLinkLauncherFactory.create());
        }
        /**
         * Same create-then-inject path, using DeepLinkNavigatorFactory and
         * injectDeepLinkNavigator.
         */
        public final DeepLinkNavigator createDeepLinkNavigator() {
            return injectDeepLinkNavigator(DeepLinkNavigatorFactory.create());
        }
        /**
         * Same create-then-inject path, using DeepLinkHandlerFactory and injectDeepLinkHandler.
         */
        public final DeepLinkHandler createDeepLinkHandler() {
            return injectDeepLinkHandler(DeepLinkHandlerFactory.create());
        }
        /**
         * Sets five dependencies on the profile policy through DeepLinkProfileInjector and returns
         * the same policy. Three come from provider fields that must already be assigned, and each
         * get() result is cast to the type that injector expects.
         */
        public final DeepLinkProfilePolicy injectDeepLinkProfilePolicy(DeepLinkProfilePolicy policy) {
            DeepLinkProfileInjector.injectCreateValraZoPlusIntent(policy, (CreateValraZoPlusIntent) createValraZoPlusIntentProvider.get());
            DeepLinkProfileInjector.injectCreateValrazoPlusContentIntent(policy, (CreateValrazoPlusContentIntent) createValrazoPlusContentIntentProvider.get());
            DeepLinkProfileInjector.injectMainTabNavigator(policy, (MainTabNavigator) mainTabNavigatorProvider.get());
            // createLinkDependency() runs once per injected policy. Any sharing between policies
            // depends on that method, not on a provider field here.
            DeepLinkProfileInjector.injectLinkDependency(policy, createLinkDependency());
            // The dispatcher is fetched fresh for each policy from
            // CoroutineModule.provideDispatcher(), the same source getDispatcher uses.
            DeepLinkProfileInjector.injectDispatcher(policy, CoroutineModule.provideDispatcher());
            return policy;
        }
        /**
         * Fills the comment deep-link policy through DeepLinkDetailInjector with the same five
         * kinds of dependency as the profile policy, then returns that same object.
         */
        public final ValrazoPlusCommentDeepLinkPolicy injectValrazoPlusCommentDeepLinkPolicy(ValrazoPlusCommentDeepLinkPolicy valrazoPlusCommentDeepLinkPolicy) {
            // Reads the content-intent provider before the plus-intent provider, the reverse of
            // the profile policy's order. Both are read on every call, so both fields must be set
            // before this runs.
            DeepLinkDetailInjector.injectCreateValrazoPlusContentIntent(valrazoPlusCommentDeepLinkPolicy, (CreateValrazoPlusContentIntent) createValrazoPlusContentIntentProvider.get());
            DeepLinkDetailInjector.injectCreateValraZoPlusIntent(valrazoPlusCommentDeepLinkPolicy, (CreateValraZoPlusIntent) createValraZoPlusIntentProvider.get());
            DeepLinkDetailInjector.injectMainTabNavigator(valrazoPlusCommentDeepLinkPolicy, (MainTabNavigator) mainTabNavigatorProvider.get());
            // Like the profile path, each policy gets its own createLinkDependency() call and its
            // own provideDispatcher() call.
            DeepLinkDetailInjector.injectLinkDependency(valrazoPlusCommentDeepLinkPolicy, createLinkDependency());
            DeepLinkDetailInjector.injectDispatcher(valrazoPlusCommentDeepLinkPolicy, CoroutineModule.provideDispatcher());
            return valrazoPlusCommentDeepLinkPolicy;
        }
        /**
         * Despite its name, this builds a MyPageLinkPolicy. It takes one from
         * MyPageLinkPolicyFactory and returns what injectMyPageLinkPolicy hands back.
         */
        public final MyPageLinkPolicy createDeepLinkRouter() {
            return injectMyPageLinkPolicy(MyPageLinkPolicyFactory.create());
        }
        /**
         * Builds a new PreferenceStore on each call, passing it the ValrazoApi and
         * SharedPreferences taken from their providers. Whether those two are shared across stores
         * depends on how the provider fields were set.
         */
        public final PreferenceStore createPreferenceStore() {
            return new PreferenceStore((ValrazoApi) valrazoApiProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
        }
        /**
         * Builds a new ConvertProductIdUseCase on each call around the ProductRepository from
         * productRepositoryProvider. The cast requires that provider to yield a ProductRepository.
         */
        public final ConvertProductIdUseCase createConvertProductIdUseCase() {
            return new ConvertProductIdUseCase((ProductRepository) productRepositoryProvider.get());
        }
    }
}
