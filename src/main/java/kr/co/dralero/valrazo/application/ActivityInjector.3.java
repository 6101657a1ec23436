/*
 * Wires the app's objects together with Dagger Hilt. One singleton-scoped component holds Provider
 * fields for shared dependencies plus the application context module. Its methods either build
 * objects outright (use cases, the API client, preference stores, the remote repository) or fill
 * dependencies into objects a caller hands in. For deep link policies, deepLinkPolicyNN() takes an
 * instance from the matching _Factory.newInstance() and passes it to injectDeepLinkPolicyNN(),
 * which sets its fields through the matching _MembersInjector from provider values and returns the
 * same object; deepLinkPolicySet() gathers these built policies into one ImmutableSet. The
 * constructor sets only contextModule, so every provider field starts null and must be assigned
 * before any method that reads it runs.
 */
package kr.co.dralero.valrazo.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import android.content.SharedPreferences;
import api.ValrazoApi;
import appcore.AppCore;
import appmodule.DefaultsFactory;
import appservice.ServiceHub;
import appservice.UserService;
import appservice.UserService_MembersInjector;
import async.TaskRunner;
import client.ApiClient;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.common.collect.ImmutableSet;
import config.ConfigRepository;
import entry.Entry;
import entry.Entry01;
import entry.Entry02;
import entry.Entry03;
import entry.Entry04;
import entry.Entry05;
import entry.Entry06;
import entry.Entry07;
import entry.Entry08;
import entry.Entry09;
import feature.FeatureTarget;
import java.util.Set;
import kr.co.dralero.valrazo.data.user.UserRepository;
import kr.co.dralero.valrazo.data.user.UserSession;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase;
import kr.co.dralero.valrazo.presentation.link.DeepLinkDispatcher;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy01;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy01_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy02;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy02_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy03;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy03_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy03_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy04;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy04_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy05;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy05_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy06;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy06_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy06_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy07;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy07_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy07_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy08;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy08_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy09;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy09_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy10;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy10_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy10_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy11;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy11_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy11_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy12;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy12_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy13;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy13_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy14;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy14_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy14_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy15;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy15_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy16;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy16_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy16_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy17;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy17_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy17_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy18;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy18_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy18_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy19;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy19_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy19_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy20;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy20_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy20_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy21;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy21_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy21_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy22;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy22_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy22_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy23;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy23_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy23_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy24;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy24_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy24_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy25;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy25_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy26;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy26_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy27;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy27_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy27_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy28;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy28_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy29;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy29_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy30;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy30_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy30_MembersInjector;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy31;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy31_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy32;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy32_Factory;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy32_MembersInjector;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import kr.co.dralero.valrazo.presentation.util.GetPointExchangeBannerUseCase;
import kr.co.dralero.valrazo.presentation.util.PreferenceStore;
import kr.co.dralero.valrazo.presentation.util.retrofit.ApiInterceptor;
import kr.co.dralero.valrazo.presentation.util.retrofit.ApiInterceptor_MembersInjector;
import kr.co.dralero.valrazo.presentation.util.retrofit.RetrofitClient;
import remote.RemoteRepository;
import remoteapi.RemoteApi;
import repository.Repository01;
import repository.Repository02;
import repository.Repository03;
import repository.Repository04;
import repository.Repository05;
import repository.Repository06;
import repository.Repository07;
import repository.Repository08;
import repository.Repository09;
import repository.Repository10;
import repository.Repository11;
import repository.Repository12;
import repository.Repository13;
import repository.Repository14;
import repository.Repository15;
import repository.Repository16;
import repository.Repository17;
import repository.Repository18;
import repository.Repository19;
import repository.Repository20;
import repository.Repository21;
import repository.Repository22;
import repository.Repository23;
import repository.Repository24;
import repository.Repository25;
import repository.Repository26;
import repository.Repository27;
import repository.Repository28;
import settings.SettingsRepository;
import user.UserDataSource;

/**
 * Declares no members of its own here; it serves only as the enclosing type, so callers reach the
 * component as ActivityInjector.SingletonComponentImpl.
 */
public abstract class ActivityInjector {

    /**
     * Keeps its state in public, mutable Provider fields, so code outside this class can assign or
     * replace any of them. Provider is used raw, so each get() returns Object and every call site
     * casts to the type it expects; a provider holding the wrong kind of object fails with
     * ClassCastException at that call, not when it is assigned.
     */
    public static final class SingletonComponentImpl extends SingletonComponent {
        /**
         * None of these fields is set by the constructor, so each stays null until assigned from
         * outside. A method that calls get() on an unassigned one throws NullPointerException; for
         * example, getUserUseCase() fails this way if userRepositoryProvider has not been set.
         */
        public Provider repository10Provider;
        public Provider bindingProvider01;
        public Provider bindingProvider02;
        public Provider bindingProvider03;
        public Provider bindingProvider04;
        public Provider bindingProvider05;
        public Provider bindingProvider06;
        public Provider bindingProvider07;
        public Provider bindingProvider08;
        public Provider bindingProvider09;
        public Provider settingsRepositoryProvider;
        public Provider bindingProvider10;
        public Provider bindingProvider11;
        public Provider bindingProvider12;
        public Provider bindingProvider13;
        public Provider bindingProvider14;
        public Provider bindingProvider15;
        public Provider repository18Provider;
        public Provider bindingProvider16;
        public Provider bindingProvider17;
        public Provider bindingProvider18;
        public Provider bindingProvider19;
        public Provider bindingProvider20;
        public Provider bindingProvider21;
        public Provider bindingProvider22;
        public Provider bindingProvider23;
        public Provider bindingProvider24;
        public Provider repository02Provider;
        public Provider bindingProvider25;
        public Provider bindingProvider26;
        public Provider bindingProvider27;
        public Provider bindingProvider28;
        public Provider bindingProvider29;
        public Provider bindingProvider30;
        public Provider serviceHubProvider;
        public Provider bindingProvider31;
        public Provider bindingProvider32;
        public Provider bindingProvider33;
        public Provider bindingProvider34;
        public Provider bindingProvider35;
        public Provider bindingProvider36;
        public Provider repository01Provider;
        public Provider bindingProvider37;
        public Provider bindingProvider38;
        public Provider bindingProvider39;
        public Provider bindingProvider40;
        public Provider bindingProvider41;
        public Provider bindingProvider42;
        public Provider repository05Provider;
        public Provider bindingProvider43;
        public Provider bindingProvider44;
        public Provider bindingProvider45;
        public Provider deepLinkDispatcherProvider;
        public Provider bindingProvider46;
        public Provider bindingProvider47;
        public Provider configRepositoryProvider;
        public Provider bindingProvider48;
        public Provider bindingProvider49;
        public Provider bindingProvider50;
        public Provider repository21Provider;
        public Provider repository12Provider;
        public Provider repository13Provider;
        public Provider bindingProvider51;
        public Provider bindingProvider52;
        public Provider bindingProvider53;
        public Provider bindingProvider54;
        public Provider bindingProvider55;
        public Provider repository22Provider;
        public Provider repository19Provider;
        public Provider bindingProvider56;
        public Provider bindingProvider57;
        public Provider bindingProvider58;
        public Provider bindingProvider59;
        public Provider repository27Provider;
        public Provider repository20Provider;
        public Provider bindingProvider60;
        public Provider bindingProvider61;
        public Provider bindingProvider62;
        public Provider repository04Provider;
        public Provider repository03Provider;
        public Provider taskRunnerProvider;
        public Provider bindingProvider63;
        public Provider bindingProvider64;
        public Provider userServiceProvider;
        public Provider bindingProvider65;
        public Provider bindingProvider66;
        public Provider repository09Provider;
        public Provider simpleCacheProvider;
        public Provider bindingProvider67;
        public Provider bindingProvider68;
        public Provider repository23Provider;
        public Provider bindingProvider69;
        public Provider remoteApiProvider;
        public Provider bindingProvider70;
        public Provider repository17Provider;
        public Provider bindingProvider71;
        public Provider appCoreProvider;
        public Provider apiServiceProvider;
        public Provider bindingProvider72;
        public Provider repository15Provider;
        public Provider repository24Provider;
        public Provider bindingProvider73;
        public Provider repository28Provider;
        public Provider bindingProvider74;
        public Provider repository25Provider;
        public Provider bindingProvider75;
        public Provider repository06Provider;
        public Provider bindingProvider76;
        /**
         * Read by every preferenceStore() call and also read directly by
         * getPointExchangeBannerUseCase().
         */
        public Provider sharedPreferencesProvider;
        public Provider repository14Provider;
        public Provider bindingProvider77;
        public Provider bindingProvider78;
        public Provider bindingProvider79;
        public Provider retrofitClientProvider;
        public Provider repository16Provider;
        public Provider bindingProvider80;
        public Provider repository26Provider;
        public Provider bindingProvider81;
        public Provider bindingProvider82;
        public Provider bindingProvider83;
        public Provider repository07Provider;
        public Provider bindingProvider84;
        public Provider bindingProvider85;
        public Provider bindingProvider86;
        public Provider userSessionProvider;
        /**
         * Read by getUserIdUseCase(), which casts the value to UserDataSource, and by
         * getUserUseCase() and getPointExchangeBannerUseCase(), which cast it to UserRepository,
         * so the object it yields has to be of both types.
         */
        public Provider userRepositoryProvider;
        public Provider repository11Provider;
        public Provider bindingProvider87;
        public Provider repository08Provider;
        public Provider bindingProvider88;
        public final SingletonComponentImpl self = this;
        /**
         * The only field the constructor assigns; preferenceStore() passes it to
         * ApplicationContextModule_ProvideContextFactory.provideContext to obtain the application
         * Context.
         */
        public final ApplicationContextModule contextModule;

        /**
         * Takes just the context module and leaves all provider fields null, so whoever builds the
         * component has to assign them before calling the methods below.
         */
        public SingletonComponentImpl(ApplicationContextModule contextModule) {
            this.contextModule = contextModule;
        }

        // Static entry point for injecting a FeatureTarget through a given component.
        public static FeatureTarget accessInjectFeatureTarget(SingletonComponentImpl component, FeatureTarget target) {
            // Delegates to the instance method injectFeatureTarget on the given component and
            // returns its result; a null component makes this throw NullPointerException.
            return component.injectFeatureTarget(target);
        }

        /**
         * Each call builds a new GetUserIdUseCase around the userRepositoryProvider value, typed
         * as UserDataSource.
         */
        public final GetUserIdUseCase getUserIdUseCase() {
            return new GetUserIdUseCase((UserDataSource) userRepositoryProvider.get());
        }

        /**
         * Sets two dependencies on a policy the caller already created and returns that same
         * object. Repository01 is read before Repository02, so if the second provider throws, the
         * policy is left holding only the first.
         */
        public final DeepLinkPolicy01 injectDeepLinkPolicy01(DeepLinkPolicy01 policy) {
            DeepLinkPolicy01_MembersInjector.injectRepository01(policy, (Repository01) repository01Provider.get());
            DeepLinkPolicy01_MembersInjector.injectRepository02(policy, (Repository02) repository02Provider.get());
            return policy;
        }

        /**
         * Fills the Repository03 slot and returns the caller's own instance, so the call can be
         * used inline. DeepLinkPolicy02 is not among the policies deepLinkPolicySet() gathers.
         */
        public final DeepLinkPolicy02 injectDeepLinkPolicy02(DeepLinkPolicy02 policy) {
            DeepLinkPolicy02_MembersInjector.injectRepository03(policy, (Repository03) repository03Provider.get());
            return policy;
        }

        /**
         * Takes an instance from DeepLinkPolicy03_Factory.newInstance() and runs it through
         * injectDeepLinkPolicy03, so the returned policy already holds Repository12;
         * deepLinkPolicySet() calls this builder.
         */
        public final DeepLinkPolicy03 deepLinkPolicy03() {
            return injectDeepLinkPolicy03(DeepLinkPolicy03_Factory.newInstance());
        }

        /**
         * Each call wraps the userRepositoryProvider value in a new GetUserUseCase;
         * injectUserService calls this once per service, so two injected services hold separate
         * use case objects.
         */
        public final GetUserUseCase getUserUseCase() {
            return new GetUserUseCase((UserRepository) userRepositoryProvider.get());
        }

        /**
         * Repository04 comes from the same provider that injectDeepLinkPolicy09 reads, so both
         * policies draw on one source.
         */
        public final DeepLinkPolicy04 injectDeepLinkPolicy04(DeepLinkPolicy04 policy) {
            DeepLinkPolicy04_MembersInjector.injectRepository04(policy, (Repository04) repository04Provider.get());
            return policy;
        }

        /**
         * Reads the same Repository05 provider that injectDeepLinkPolicy10 uses.
         */
        public final DeepLinkPolicy05 injectDeepLinkPolicy05(DeepLinkPolicy05 policy) {
            DeepLinkPolicy05_MembersInjector.injectRepository05(policy, (Repository05) repository05Provider.get());
            return policy;
        }

        /**
         * Builder used by deepLinkPolicySet(): it takes the factory instance and lets
         * injectDeepLinkPolicy06 set Repository13 before returning it.
         */
        public final DeepLinkPolicy06 deepLinkPolicy06() {
            return injectDeepLinkPolicy06(DeepLinkPolicy06_Factory.newInstance());
        }

        /**
         * Builder used by deepLinkPolicySet(): it takes the factory instance and passes it through
         * injectDeepLinkPolicy07, which sets Repository11.
         */
        public final DeepLinkPolicy07 deepLinkPolicy07() {
            return injectDeepLinkPolicy07(DeepLinkPolicy07_Factory.newInstance());
        }

        /**
         * Fills the Repository06 slot on a caller-supplied DeepLinkPolicy08. This policy does not
         * appear among the calls in deepLinkPolicySet(), so its instance comes from whoever calls
         * this method.
         */
        public final DeepLinkPolicy08 injectDeepLinkPolicy08(DeepLinkPolicy08 policy) {
            DeepLinkPolicy08_MembersInjector.injectRepository06(policy, (Repository06) repository06Provider.get());
            return policy;
        }

        /**
         * Uses the same Repository04 provider as injectDeepLinkPolicy04. Like DeepLinkPolicy08,
         * this policy is not among those listed in deepLinkPolicySet().
         */
        public final DeepLinkPolicy09 injectDeepLinkPolicy09(DeepLinkPolicy09 policy) {
            DeepLinkPolicy09_MembersInjector.injectRepository04(policy, (Repository04) repository04Provider.get());
            return policy;
        }

        /**
         * Builds through DeepLinkPolicy10_Factory and then injectDeepLinkPolicy10, which sets
         * Repository05.
         */
        public final DeepLinkPolicy10 deepLinkPolicy10() {
            return injectDeepLinkPolicy10(DeepLinkPolicy10_Factory.newInstance());
        }

        /**
         * Builds through the factory and then injectDeepLinkPolicy11, which sets both Repository10
         * and a navigator obtained from deepLinkNavigator().
         */
        public final DeepLinkPolicy11 deepLinkPolicy11() {
            return injectDeepLinkPolicy11(DeepLinkPolicy11_Factory.newInstance());
        }

        /**
         * Sets three repositories in the order 01, 07, 08, reading each provider only when its
         * setter runs; a provider that throws partway leaves the later slots unset on the policy
         * passed in.
         */
        public final DeepLinkPolicy12 injectDeepLinkPolicy12(DeepLinkPolicy12 policy) {
            DeepLinkPolicy12_MembersInjector.injectRepository01(policy, (Repository01) repository01Provider.get());
            DeepLinkPolicy12_MembersInjector.injectRepository07(policy, (Repository07) repository07Provider.get());
            DeepLinkPolicy12_MembersInjector.injectRepository08(policy, (Repository08) repository08Provider.get());
            return policy;
        }

        /**
         * Sets Repository09 first and then takes the navigator from a deepLinkNavigator() call
         * rather than from a provider field.
         */
        public final DeepLinkPolicy13 injectDeepLinkPolicy13(DeepLinkPolicy13 policy) {
            DeepLinkPolicy13_MembersInjector.injectRepository09(policy, (Repository09) repository09Provider.get());
            DeepLinkPolicy13_MembersInjector.injectDeepLinkNavigator(policy, deepLinkNavigator());
            return policy;
        }

        /**
         * Builder: takes the factory instance and lets injectDeepLinkPolicy14 fill in
         * Repository14.
         */
        public final DeepLinkPolicy14 deepLinkPolicy14() {
            return injectDeepLinkPolicy14(DeepLinkPolicy14_Factory.newInstance());
        }

        /**
         * Fills a caller-supplied UserService with Repository01 and a GetUserUseCase from
         * getUserUseCase(). Repository01's provider is the same one that policies 01, 12, 16 and
         * 24 draw from.
         */
        public final UserService injectUserService(UserService service) {
            UserService_MembersInjector.injectRepository01(service, (Repository01) repository01Provider.get());
            UserService_MembersInjector.injectGetUserUseCase(service, getUserUseCase());
            return service;
        }

        /**
         * Reads the same Repository10 provider that injectDeepLinkPolicy11 uses.
         */
        public final DeepLinkPolicy15 injectDeepLinkPolicy15(DeepLinkPolicy15 policy) {
            DeepLinkPolicy15_MembersInjector.injectRepository10(policy, (Repository10) repository10Provider.get());
            return policy;
        }

        /**
         * Builds a Guava ImmutableSet from nine new Entry objects: six passed as fixed arguments
         * and three in the trailing array, which is the form ImmutableSet.of takes beyond six
         * elements. The set iterates in argument order, Entry01 first and Entry09 last. If Entry's
         * equals() treated two of them as equal, only the first would be kept and the set would
         * hold fewer than nine. Each call creates new entries and a new set.
         */
        public final Set entrySet() {
            return ImmutableSet.of(new Entry01(), new Entry02(), new Entry03(), new Entry04(), new Entry05(), new Entry06(),
                    new Entry[]{new Entry07(), new Entry08(), new Entry09()});
        }

        /**
         * Builder: takes the factory instance and lets injectDeepLinkPolicy16 set Repository01.
         */
        public final DeepLinkPolicy16 deepLinkPolicy16() {
            return injectDeepLinkPolicy16(DeepLinkPolicy16_Factory.newInstance());
        }

        /**
         * Sets only Repository11 and returns the same object it was given.
         */
        public final DeepLinkPolicy07 injectDeepLinkPolicy07(DeepLinkPolicy07 policy) {
            DeepLinkPolicy07_MembersInjector.injectRepository11(policy, (Repository11) repository11Provider.get());
            return policy;
        }

        /**
         * Sets Repository12 on the instance that deepLinkPolicy03() takes from its factory.
         */
        public final DeepLinkPolicy03 injectDeepLinkPolicy03(DeepLinkPolicy03 policy) {
            DeepLinkPolicy03_MembersInjector.injectRepository12(policy, (Repository12) repository12Provider.get());
            return policy;
        }

        // Every deep link policy binding, collected into one set.
        public final Set deepLinkPolicySet() {
            // Java evaluates these builder calls left to right, so policy 33 is built first and 93
            // last, and the set iterates in that same order. The list holds 84 calls: six fixed
            // arguments and 78 in the array. ImmutableSet.of throws NullPointerException if any
            // builder returns null, and an exception from any builder aborts the whole set. If two
            // policies compared equal, the later one would be dropped, leaving fewer than 84.
            // Calling this method again runs every builder again. Policies 01, 02, 04, 05, 08, 09,
            // 12, 13 and 15 are not in this list.
            return ImmutableSet.of(deepLinkPolicy33(), deepLinkPolicy34(), deepLinkPolicy35(), deepLinkPolicy36(), deepLinkPolicy37(), deepLinkPolicy38(),
                    new DeepLinkPolicy[]{deepLinkPolicy39(), deepLinkPolicy40(), deepLinkPolicy31(), deepLinkPolicy41(), deepLinkPolicy42(), deepLinkPolicy43(),
                    deepLinkPolicy44(), deepLinkPolicy45(), deepLinkPolicy16(), deepLinkPolicy46(), deepLinkPolicy47(), deepLinkPolicy29(), deepLinkPolicy07(), deepLinkPolicy11(), deepLinkPolicy48(), deepLinkPolicy28(), deepLinkPolicy49(), deepLinkPolicy50(), deepLinkPolicy26(), deepLinkPolicy03(), deepLinkPolicy17(), deepLinkPolicy23(),
                    deepLinkPolicy51(), deepLinkPolicy52(), deepLinkPolicy20(), deepLinkPolicy22(), deepLinkPolicy18(), deepLinkPolicy32(), deepLinkPolicy53(), deepLinkPolicy54(), deepLinkPolicy55(), deepLinkPolicy56(), deepLinkPolicy30(), deepLinkPolicy57(), deepLinkPolicy14(), deepLinkPolicy24(), deepLinkPolicy58(), deepLinkPolicy59(),
                    deepLinkPolicy60(), deepLinkPolicy25(), deepLinkPolicy61(), deepLinkPolicy62(), deepLinkPolicy63(), deepLinkPolicy64(), deepLinkPolicy65(), deepLinkPolicy66(), deepLinkPolicy67(), deepLinkPolicy68(), deepLinkPolicy06(), deepLinkPolicy69(), deepLinkPolicy70(), deepLinkPolicy71(), deepLinkPolicy72(), deepLinkPolicy27(),
                    deepLinkPolicy19(), deepLinkPolicy73(), deepLinkPolicy74(), deepLinkPolicy75(), deepLinkPolicy76(), deepLinkPolicy77(), deepLinkPolicy78(), deepLinkPolicy79(), deepLinkPolicy10(), deepLinkPolicy21(), deepLinkPolicy80(), deepLinkPolicy81(), deepLinkPolicy82(), deepLinkPolicy83(), deepLinkPolicy84(), deepLinkPolicy85(),
                    deepLinkPolicy86(), deepLinkPolicy87(), deepLinkPolicy88(), deepLinkPolicy89(), deepLinkPolicy90(), deepLinkPolicy91(), deepLinkPolicy92(), deepLinkPolicy93()});
        }

        /**
         * Builder for DeepLinkPolicy17; injectDeepLinkPolicy17 sets Repository22 on the factory
         * instance.
         */
        public final DeepLinkPolicy17 deepLinkPolicy17() {
            return injectDeepLinkPolicy17(DeepLinkPolicy17_Factory.newInstance());
        }

        /**
         * Sets Repository10 before fetching the navigator from deepLinkNavigator();
         * DeepLinkPolicy13, 19 and 20 also take their navigator from that method.
         */
        public final DeepLinkPolicy11 injectDeepLinkPolicy11(DeepLinkPolicy11 policy) {
            DeepLinkPolicy11_MembersInjector.injectRepository10(policy, (Repository10) repository10Provider.get());
            DeepLinkPolicy11_MembersInjector.injectDeepLinkNavigator(policy, deepLinkNavigator());
            return policy;
        }

        /**
         * Sets Repository13; deepLinkPolicy06() routes its factory instance through here.
         */
        public final DeepLinkPolicy06 injectDeepLinkPolicy06(DeepLinkPolicy06 policy) {
            DeepLinkPolicy06_MembersInjector.injectRepository13(policy, (Repository13) repository13Provider.get());
            return policy;
        }

        /**
         * Builder: injectDeepLinkPolicy18 adds Repository15 to the factory instance.
         */
        public final DeepLinkPolicy18 deepLinkPolicy18() {
            return injectDeepLinkPolicy18(DeepLinkPolicy18_Factory.newInstance());
        }

        /**
         * Builder: injectDeepLinkPolicy19 adds a navigator and Repository23 to the factory
         * instance.
         */
        public final DeepLinkPolicy19 deepLinkPolicy19() {
            return injectDeepLinkPolicy19(DeepLinkPolicy19_Factory.newInstance());
        }

        /**
         * Sets Repository14 on the instance built by deepLinkPolicy14().
         */
        public final DeepLinkPolicy14 injectDeepLinkPolicy14(DeepLinkPolicy14 policy) {
            DeepLinkPolicy14_MembersInjector.injectRepository14(policy, (Repository14) repository14Provider.get());
            return policy;
        }

        /**
         * Reads the Repository05 provider that injectDeepLinkPolicy05 also uses.
         */
        public final DeepLinkPolicy10 injectDeepLinkPolicy10(DeepLinkPolicy10 policy) {
            DeepLinkPolicy10_MembersInjector.injectRepository05(policy, (Repository05) repository05Provider.get());
            return policy;
        }

        /**
         * Builder: injectDeepLinkPolicy21 adds Repository16 to the factory instance.
         */
        public final DeepLinkPolicy21 deepLinkPolicy21() {
            return injectDeepLinkPolicy21(DeepLinkPolicy21_Factory.newInstance());
        }

        /**
         * Builder: injectDeepLinkPolicy20 adds a navigator and Repository23, the same pair
         * DeepLinkPolicy19 receives, set in the same order.
         */
        public final DeepLinkPolicy20 deepLinkPolicy20() {
            return injectDeepLinkPolicy20(DeepLinkPolicy20_Factory.newInstance());
        }

        /**
         * Fills a caller-supplied interceptor and returns that same interceptor, so the call can
         * be used inline.
         */
        public final ApiInterceptor injectApiInterceptor(ApiInterceptor interceptor) {
            // Each interceptor gets its own newly built PreferenceStore, separate from the one
            // ValraZo receives.
            ApiInterceptor_MembersInjector.injectPreferenceStore(interceptor, preferenceStore());
            return interceptor;
        }

        /**
         * Sets Repository15 on the policy that deepLinkPolicy18() builds.
         */
        public final DeepLinkPolicy18 injectDeepLinkPolicy18(DeepLinkPolicy18 policy) {
            DeepLinkPolicy18_MembersInjector.injectRepository15(policy, (Repository15) repository15Provider.get());
            return policy;
        }

        /**
         * Builder: injectDeepLinkPolicy22 adds Repository17 to the factory instance.
         */
        public final DeepLinkPolicy22 deepLinkPolicy22() {
            return injectDeepLinkPolicy22(DeepLinkPolicy22_Factory.newInstance());
        }

        /**
         * Builder: injectDeepLinkPolicy23 adds Repository27 to the factory instance.
         */
        public final DeepLinkPolicy23 deepLinkPolicy23() {
            return injectDeepLinkPolicy23(DeepLinkPolicy23_Factory.newInstance());
        }

        /**
         * Sets only Repository01, from the provider also used by policies 01, 12 and 24 and by
         * UserService.
         */
        public final DeepLinkPolicy16 injectDeepLinkPolicy16(DeepLinkPolicy16 policy) {
            DeepLinkPolicy16_MembersInjector.injectRepository01(policy, (Repository01) repository01Provider.get());
            return policy;
        }

        /**
         * Sets Repository16 on the instance that deepLinkPolicy21() builds.
         */
        public final DeepLinkPolicy21 injectDeepLinkPolicy21(DeepLinkPolicy21 policy) {
            DeepLinkPolicy21_MembersInjector.injectRepository16(policy, (Repository16) repository16Provider.get());
            return policy;
        }

        /**
         * Builder: injectDeepLinkPolicy24 adds Repository01 to the factory instance.
         */
        public final DeepLinkPolicy24 deepLinkPolicy24() {
            return injectDeepLinkPolicy24(DeepLinkPolicy24_Factory.newInstance());
        }

        /**
         * Takes DeepLinkPolicy25 from its factory and passes it to injectDeepLinkPolicy25 before
         * returning it.
         */
        public final DeepLinkPolicy25 deepLinkPolicy25() {
            return injectDeepLinkPolicy25(DeepLinkPolicy25_Factory.newInstance());
        }

            // The rest of injectValraZo, which stands in ActivityInjector.java: each line moves there once its type compiles.
            ValraZo_MembersInjector.injectAppCore(valraZo, (AppCore) appCoreProvider.get());
            ValraZo_MembersInjector.injectGetPointExchangeBannerUseCase(valraZo, getPointExchangeBannerUseCase());
            ValraZo_MembersInjector.injectDeepLinkDispatcher(valraZo, (DeepLinkDispatcher) deepLinkDispatcherProvider.get());
            ValraZo_MembersInjector.injectServiceHub(valraZo, (ServiceHub) serviceHubProvider.get());
            ValraZo_MembersInjector.injectUserService(valraZo, (UserService) userServiceProvider.get());
            ValraZo_MembersInjector.injectSimpleCache(valraZo, (SimpleCache) simpleCacheProvider.get());
            ValraZo_MembersInjector.injectStartupHandler(valraZo, startupHandler());
            ValraZo_MembersInjector.injectRemoteRepository(valraZo, remoteRepository());
            ValraZo_MembersInjector.injectApiClient(valraZo, apiClient());
            ValraZo_MembersInjector.injectSessionHandler(valraZo, sessionHandler());
            ValraZo_MembersInjector.injectRetrofitClient(valraZo, (RetrofitClient) retrofitClientProvider.get());
            ValraZo_MembersInjector.injectPreferenceStore(valraZo, preferenceStore());
            ValraZo_MembersInjector.injectReviewRepository(valraZo, reviewRepository());
            // DefaultsFactory.create() runs on every injection of ValraZo, so repeated injections
            // each get the result of a separate call.
            ValraZo_MembersInjector.injectDefaults(valraZo, DefaultsFactory.create());
            ValraZo_MembersInjector.injectLifecycleHandler(valraZo, lifecycleHandler());

        /**
         * Sets Repository17 on the instance that deepLinkPolicy22() builds.
         */
        public final DeepLinkPolicy22 injectDeepLinkPolicy22(DeepLinkPolicy22 policy) {
            DeepLinkPolicy22_MembersInjector.injectRepository17(policy, (Repository17) repository17Provider.get());
            return policy;
        }

        /**
         * Builds a new GetPointExchangeBannerUseCase on each call from fourteen constructor
         * arguments. Java evaluates them left to right, so provider reads and helper calls such as
         * reviewRepository(), userStateManager() and preferenceStore() happen in that order. The
         * arguments are positional and must match the constructor's parameter order. Because
         * preferenceStore() is called here, this use case gets its own PreferenceStore instance.
         */
        public final GetPointExchangeBannerUseCase getPointExchangeBannerUseCase() {
            return new GetPointExchangeBannerUseCase((UserRepository) userRepositoryProvider.get(), reviewRepository(), (UserSession) userSessionProvider.get(), userStateManager(), (SettingsRepository) settingsRepositoryProvider.get(),
                    (Repository18) repository18Provider.get(), (BrazeManager) brazeManagerProvider.get(), (Repository19) repository19Provider.get(),
                    (SharedPreferences) sharedPreferencesProvider.get(), (ConfigRepository) configRepositoryProvider.get(), (Repository20) repository20Provider.get(), preferenceStore(), (Repository21) repository21Provider.get(),
                    (TaskRunner) taskRunnerProvider.get());
        }

        /**
         * Builder: takes the factory instance through injectDeepLinkPolicy26 before returning it.
         */
        public final DeepLinkPolicy26 deepLinkPolicy26() {
            return injectDeepLinkPolicy26(DeepLinkPolicy26_Factory.newInstance());
        }

        /**
         * Sets Repository22 on the instance that deepLinkPolicy17() builds.
         */
        public final DeepLinkPolicy17 injectDeepLinkPolicy17(DeepLinkPolicy17 policy) {
            DeepLinkPolicy17_MembersInjector.injectRepository22(policy, (Repository22) repository22Provider.get());
            return policy;
        }

        /**
         * Sets Repository01 on DeepLinkPolicy24, from the same provider that
         * injectDeepLinkPolicy16 reads.
         */
        public final DeepLinkPolicy24 injectDeepLinkPolicy24(DeepLinkPolicy24 policy) {
            DeepLinkPolicy24_MembersInjector.injectRepository01(policy, (Repository01) repository01Provider.get());
            return policy;
        }

        /**
         * Builder: injectDeepLinkPolicy27 adds Repository24 and Repository25 to the factory
         * instance.
         */
        public final DeepLinkPolicy27 deepLinkPolicy27() {
            return injectDeepLinkPolicy27(DeepLinkPolicy27_Factory.newInstance());
        }

        /**
         * Builder: takes DeepLinkPolicy28 from its factory and passes it through
         * injectDeepLinkPolicy28.
         */
        public final DeepLinkPolicy28 deepLinkPolicy28() {
            return injectDeepLinkPolicy28(DeepLinkPolicy28_Factory.newInstance());
        }

        /**
         * The navigator is set before Repository23 here, the reverse of DeepLinkPolicy13, where
         * the repository comes first. The two setters fill different slots, so the order matters
         * only if one of the calls throws.
         */
        public final DeepLinkPolicy19 injectDeepLinkPolicy19(DeepLinkPolicy19 policy) {
            DeepLinkPolicy19_MembersInjector.injectDeepLinkNavigator(policy, deepLinkNavigator());
            DeepLinkPolicy19_MembersInjector.injectRepository23(policy, (Repository23) repository23Provider.get());
            return policy;
        }

        /**
         * Reads Repository24 and then Repository25 from two separate providers; if the second
         * throws, only the first slot is filled.
         */
        public final DeepLinkPolicy27 injectDeepLinkPolicy27(DeepLinkPolicy27 policy) {
            DeepLinkPolicy27_MembersInjector.injectRepository24(policy, (Repository24) repository24Provider.get());
            DeepLinkPolicy27_MembersInjector.injectRepository25(policy, (Repository25) repository25Provider.get());
            return policy;
        }

        /**
         * Builder: injectDeepLinkPolicy30 adds Repository26 to the factory instance.
         */
        public final DeepLinkPolicy30 deepLinkPolicy30() {
            return injectDeepLinkPolicy30(DeepLinkPolicy30_Factory.newInstance());
        }

        /**
         * Builds a new ApiClient on each call around the value from apiServiceProvider, which is
         * cast to ValrazoApi, so that provider has to yield that type.
         */
        public final ApiClient apiClient() {
            return new ApiClient((ValrazoApi) apiServiceProvider.get());
        }

        /**
         * Builder: takes DeepLinkPolicy29 from its factory and passes it through
         * injectDeepLinkPolicy29.
         */
        public final DeepLinkPolicy29 deepLinkPolicy29() {
            return injectDeepLinkPolicy29(DeepLinkPolicy29_Factory.newInstance());
        }

        /**
         * Uses the same navigator-then-Repository23 order as injectDeepLinkPolicy19.
         */
        public final DeepLinkPolicy20 injectDeepLinkPolicy20(DeepLinkPolicy20 policy) {
            DeepLinkPolicy20_MembersInjector.injectDeepLinkNavigator(policy, deepLinkNavigator());
            DeepLinkPolicy20_MembersInjector.injectRepository23(policy, (Repository23) repository23Provider.get());
            return policy;
        }

        /**
         * Sets Repository26 on the instance that deepLinkPolicy30() builds.
         */
        public final DeepLinkPolicy30 injectDeepLinkPolicy30(DeepLinkPolicy30 policy) {
            DeepLinkPolicy30_MembersInjector.injectRepository26(policy, (Repository26) repository26Provider.get());
            return policy;
        }

        /**
         * Builder: injectDeepLinkPolicy32 adds Repository28 to the factory instance.
         */
        public final DeepLinkPolicy32 deepLinkPolicy32() {
            return injectDeepLinkPolicy32(DeepLinkPolicy32_Factory.newInstance());
        }

        /**
         * Creates a new PreferenceStore on every call from the provider's SharedPreferences and
         * the application Context. getPointExchangeBannerUseCase() and injectApiInterceptor each
         * call it, so each holds a different PreferenceStore object, though those objects wrap
         * whatever sharedPreferencesProvider returns.
         */
        public final PreferenceStore preferenceStore() {
            // The SharedPreferences argument is read first. The Context comes from the module
            // passed to the constructor rather than from a provider field, so that half never
            // depends on a provider being assigned.
            return new PreferenceStore((SharedPreferences) sharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
        }

        /**
         * Builder: takes DeepLinkPolicy31 from its factory and passes it through
         * injectDeepLinkPolicy31.
         */
        public final DeepLinkPolicy31 deepLinkPolicy31() {
            return injectDeepLinkPolicy31(DeepLinkPolicy31_Factory.newInstance());
        }

        /**
         * Sets Repository27 on the instance that deepLinkPolicy23() builds.
         */
        public final DeepLinkPolicy23 injectDeepLinkPolicy23(DeepLinkPolicy23 policy) {
            DeepLinkPolicy23_MembersInjector.injectRepository27(policy, (Repository27) repository27Provider.get());
            return policy;
        }

        /**
         * Sets Repository28 on the instance that deepLinkPolicy32() builds.
         */
        public final DeepLinkPolicy32 injectDeepLinkPolicy32(DeepLinkPolicy32 policy) {
            DeepLinkPolicy32_MembersInjector.injectRepository28(policy, (Repository28) repository28Provider.get());
            return policy;
        }

        /**
         * Wraps the value from remoteApiProvider; because of the cast, a provider holding any type
         * other than RemoteApi fails here with ClassCastException.
         */
        public final RemoteRepository remoteRepository() {
            // A new RemoteRepository is created per call. The one injected into ValraZo is not
            // reused elsewhere in this class.
            return new RemoteRepository((RemoteApi) remoteApiProvider.get());
        }
    }
}
