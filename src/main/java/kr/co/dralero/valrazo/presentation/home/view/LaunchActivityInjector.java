/*
 * Eleven static setters that each assign one LaunchActivity field. They cover lifecycle callbacks,
 * a utility helper, a compare-product repository, navigators, two coroutine dispatchers, a
 * first-run manager, a deep-link handler, BrazeManager, and the sign-in and user data managers.
 * Every setter is one unchecked assignment, so order is free, repeats overwrite and null is stored
 * as given.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.WebNavigator;

import appstatus.AppStatusLifecycleCallbacks;

import compare.CompareProductRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kr.co.dralero.valrazo.data.user.UserDataManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import kr.co.dralero.valrazo.presentation.util.UtilityHelper;

import launch.FirstRunManager;

import signin.SignInManager;

public abstract class LaunchActivityInjector {
    public static void injectDependency1(
            LaunchActivity instance,
            AppStatusLifecycleCallbacks appStatusLifecycleCallbacks) {
        instance.appStatusLifecycleCallbacks = appStatusLifecycleCallbacks;
    }

    public static void injectDependency2(
            LaunchActivity instance,
            UtilityHelper applicationUtil) {
        // Parameter and field are both applicationUtil here, while HomeFragmentInjector puts the
        // same UtilityHelper type into utilHelper.
        instance.applicationUtil = applicationUtil;
    }

    public static void injectDependency3(
            LaunchActivity instance,
            CompareProductRepository compareProductRepository) {
        instance.compareProductRepository = compareProductRepository;
    }

    public static void injectDependency4(
            LaunchActivity instance,
            WebNavigator createLandingIntent) {
        // createLandingIntent holds a WebNavigator, not an Intent.
        instance.createLandingIntent = createLandingIntent;
    }

    /**
     * injectDependency5 and injectDependency8 both take CoroutineDispatcher. Swapping their arguments would still
     * compile but would put the IO dispatcher into mainDispatcher.
     */
    public static void injectDependency5(
            LaunchActivity instance,
            CoroutineDispatcher ioDispatcher) {
        instance.ioDispatcher = ioDispatcher;
    }

    public static void injectDependency6(
            LaunchActivity instance,
            FirstRunManager isFirstRun) {
        // isFirstRun is a FirstRunManager reference, not a boolean flag.
        instance.isFirstRun = isFirstRun;
    }

    public static void injectDependency7(
            LaunchActivity instance,
            DeeplinkHandler landingIntent) {
        // landingIntent holds a DeeplinkHandler, the type that LandingActivityInjector stores in
        // deeplinkHandler.
        instance.landingIntent = landingIntent;
    }

    public static void injectDependency8(
            LaunchActivity instance,
            CoroutineDispatcher mainDispatcher) {
        instance.mainDispatcher = mainDispatcher;
    }

    public static void injectDependency9(
            LaunchActivity instance,
            BrazeManager myBraze) {
        instance.myBraze = myBraze;
    }

    public static void injectDependency10(
            LaunchActivity instance,
            SignInManager signInManager) {
        // Same SignInManager type that EntranceActivityInjector and LandingActivityInjector set on
        // their activities.
        instance.signInManager = signInManager;
    }

    public static void injectDependency11(
            LaunchActivity instance,
            UserDataManager userDataManager) {
        instance.userDataManager = userDataManager;
    }
}
