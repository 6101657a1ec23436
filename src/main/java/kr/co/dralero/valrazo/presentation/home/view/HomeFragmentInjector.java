/*
 * Twenty-two static setters, each copying one parameter into a HomeFragment field with no checks.
 * The call order is free, a repeat call overwrites, and null is stored as given. Parameter types
 * span a utility helper, intent factories and navigators, link routing, BrazeManager, ad tracking,
 * SharedPreferences and a String.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import android.content.SharedPreferences;

import app.intent.IngredientNavigator;
import app.intent.LoungeNavigator;
import app.intent.MainIntentFactory;
import app.intent.PermissionNavigator;
import app.intent.ProfileIntentFactory;
import app.intent.FilterIntentFactory;
import app.intent.SampleGoodsRequestIntent;
import app.intent.ContentIntentFactory;
import app.intent.ProductFilterIntentFactory;
import app.intent.CreateValrazoPlusContentIntent;
import app.intent.CreateValraZoPlusIntent;
import app.intent.PageOpenIntentFactory;
import app.intent.MainTabNavigator;

import tracking.AdTracker;

import community.CommunityNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.link.LinkRouter;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import kr.co.dralero.valrazo.presentation.util.UtilityHelper;

/**
 * Static setters for HomeFragment's fields. Field names often differ from their types: cartTracker
 * holds a CreateValrazoPlusContentIntent and imageLoader holds a MainTabNavigator. Match by type
 * when rewiring.
 */
public abstract class HomeFragmentInjector {
    public static void injectDependency1(
            HomeFragment instance,
            UtilityHelper applicationUtil) {
        // The parameter is named applicationUtil but lands in utilHelper.
        instance.utilHelper = applicationUtil;
    }

    public static void injectDependency2(
            HomeFragment instance,
            MainIntentFactory viewModelFactory) {
        // viewModelFactory holds a MainIntentFactory, not a ViewModel factory.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectDependency3(
            HomeFragment instance,
            CreateValrazoPlusContentIntent cartTracker) {
        // CreateValrazoPlusContentIntent is a distinct type from the CreateValraZoPlusIntent taken
        // by injectDependency4; the two names differ by letter case and the word Content.
        instance.cartTracker = cartTracker;
    }

    public static void injectDependency4(
            HomeFragment instance,
            CreateValraZoPlusIntent createValraZoPlusIntent) {
        instance.createValraZoPlusIntent = createValraZoPlusIntent;
    }

    public static void injectDependency5(
            HomeFragment instance,
            PageOpenIntentFactory createValraZoSimpleWebActivityIntent) {
        // The field and parameter names match here, but the type is PageOpenIntentFactory.
        instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
    }

    public static void injectDependency6(
            HomeFragment instance,
            IngredientNavigator createProductDetailIntent) {
        // createProductDetailIntent holds an IngredientNavigator.
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    public static void injectDependency7(
            HomeFragment instance,
            LoungeNavigator couponTracker) {
        // couponTracker holds a LoungeNavigator.
        instance.couponTracker = couponTracker;
    }

    public static void injectDependency8(
            HomeFragment instance,
            SampleGoodsRequestIntent createSampleGoodsRequestIntent) {
        instance.createSampleGoodsRequestIntent = createSampleGoodsRequestIntent;
    }

    public static void injectDependency9(
            HomeFragment instance,
            ContentIntentFactory adapterHolder) {
        // adapterHolder holds a ContentIntentFactory.
        instance.adapterHolder = adapterHolder;
    }

    public static void injectDependency10(
            HomeFragment instance,
            PermissionNavigator bannerComposeView) {
        // bannerComposeView, bannerHandler and bannerLoader hold a PermissionNavigator, a
        // ProfileIntentFactory and a FilterIntentFactory, in that order.
        instance.bannerComposeView = bannerComposeView;
    }

    public static void injectDependency11(
            HomeFragment instance,
            ProfileIntentFactory bannerHandler) {
        instance.bannerHandler = bannerHandler;
    }

    public static void injectDependency12(
            HomeFragment instance,
            FilterIntentFactory bannerLoader) {
        instance.bannerLoader = bannerLoader;
    }

    public static void injectDependency13(
            HomeFragment instance,
            ProductFilterIntentFactory searchTracker) {
        // searchTracker holds a ProductFilterIntentFactory.
        instance.searchTracker = searchTracker;
    }

    public static void injectDependency14(
            HomeFragment instance,
            LinkNavigator internalLinkManager) {
        // injectDependency14 and 15 share the LinkNavigator type, so swapping them compiles yet
        // gives internalLinkManager and linkHandler each other's values.
        instance.internalLinkManager = internalLinkManager;
    }

    public static void injectDependency15(
            HomeFragment instance,
            LinkNavigator linkHandler) {
        instance.linkHandler = linkHandler;
    }

    public static void injectDependency16(
            HomeFragment instance,
            MainTabNavigator imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectDependency17(
            HomeFragment instance,
            BrazeManager brazeManager) {
        instance.brazeManager = brazeManager;
    }

    public static void injectDependency18(
            HomeFragment instance,
            AdTracker adTracker) {
        instance.adTracker = adTracker;
    }

    public static void injectDependency19(
            HomeFragment instance,
            SharedPreferences preferences) {
        // The SharedPreferences object is stored as given; which preferences it reads is decided
        // by whoever calls this.
        instance.preferences = preferences;
    }

    public static void injectDependency20(
            HomeFragment instance,
            String pendingUrl) {
        // The only String parameter; the stored value is whatever String the caller passes, null
        // included.
        instance.pendingUrl = pendingUrl;
    }

    public static void injectDependency21(
            HomeFragment instance,
            CommunityNavigator adapterFactory) {
        // adapterFactory holds a CommunityNavigator.
        instance.adapterFactory = adapterFactory;
    }

    public static void injectDependency22(
            HomeFragment instance,
            LinkRouter linkNavigator) {
        // This linkNavigator field is a LinkRouter, a different type from the LinkNavigator taken
        // by injectDependency14 and 15.
        instance.linkNavigator = linkNavigator;
    }
}
