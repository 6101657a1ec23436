/*
 * Five static setters writing a ReportNavigator, a PiClient, a LinkNavigator, a DeeplinkHandler
 * and a SignInManager into a LandingActivity. Each is a single unchecked assignment, so order is
 * free, a repeat overwrites, and null is stored.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.ReportNavigator;

import appstatus.PiClient;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

import signin.SignInManager;

public abstract class LandingActivityInjector {
    public static void injectFirstDependency(
            LandingActivity instance,
            ReportNavigator reportNavigator) {
        instance.reportNavigator = reportNavigator;
    }

    public static void injectSecondDependency(
            LandingActivity instance,
            PiClient piClient) {
        instance.piClient = piClient;
    }

    public static void injectThirdDependency(
            LandingActivity instance,
            LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }

    /**
     * LaunchActivityInjector also takes a DeeplinkHandler, but stores it in a field named
     * landingIntent.
     */
    public static void injectFourthDependency(
            LandingActivity instance,
            DeeplinkHandler deeplinkHandler) {
        instance.deeplinkHandler = deeplinkHandler;
    }

    public static void injectFifthDependency(
            LandingActivity instance,
            SignInManager signInManager) {
        instance.signInManager = signInManager;
    }
}
