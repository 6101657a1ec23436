/*
 * Static setters that each store one dependency straight into a field of a MyShoppingActivity.
 * None checks or copies its value, so null is stored as given, and calling a method again replaces
 * the earlier value. The eight methods write eight separate fields and can run in any order. The
 * target fields must be visible from this package for the assignments to compile.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import app.intent.BasicIntentFactory;
import app.intent.CreateFavoriteBrandIntentFactory;
import app.intent.CreateProductDetailIntent;
import app.intent.LoginIntentFactory;
import app.intent.NoticeIntentFactory;
import app.intent.OnboardingIntentFactory;
import app.intent.ResourceProvider;
import app.intent.ShortcutNavigator;

public abstract class MyShoppingActivityFieldInjector {
    /**
     * Each setter writes only its own field; the field a value lands in is fixed by the
     * assignment, not by the parameter type.
     */
    public static void injectPrimary(MyShoppingActivity instance, LoginIntentFactory primaryValue) {
        instance.createCartIntent = primaryValue;
    }

    public static void injectSecondary(MyShoppingActivity instance, ResourceProvider secondaryValue) {
        instance.createCouponBoxIntent = secondaryValue;
    }

    public static void injectTertiary(MyShoppingActivity instance, CreateFavoriteBrandIntentFactory tertiaryValue) {
        instance.createFavoriteBrandIntent = tertiaryValue;
    }

    public static void injectQuaternary(MyShoppingActivity instance, BasicIntentFactory quaternaryValue) {
        instance.createOrderCatalogIntent = quaternaryValue;
    }

    public static void injectQuinary(MyShoppingActivity instance, OnboardingIntentFactory quinaryValue) {
        instance.createPointListIntent = quinaryValue;
    }

    /**
     * Both CreateProductDetailIntent and ShortcutNavigator values are held side by side; setting
     * one leaves the other untouched.
     */
    public static void injectSenary(MyShoppingActivity instance, CreateProductDetailIntent senaryValue) {
        instance.createProductDetailIntent = senaryValue;
    }

    public static void injectSeptenary(MyShoppingActivity instance, ShortcutNavigator septenaryValue) {
        instance.createProductHistoryIntent = septenaryValue;
    }

    public static void injectOctonary(MyShoppingActivity instance, NoticeIntentFactory octonaryValue) {
        instance.createWishListIntent = octonaryValue;
    }
}
