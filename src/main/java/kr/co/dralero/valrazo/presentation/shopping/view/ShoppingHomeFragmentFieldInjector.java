/*
 * Static setters that each store one dependency straight into a field of a ShoppingHomeFragment.
 * Values come from several packages: intent factories and navigators, link routing, and a UserDao
 * for user data. No method checks for null or copies its value, and a repeated call replaces the
 * stored value. The nine methods write nine separate fields, so their order does not matter. The
 * target fields must be visible from this package for these assignments to compile.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import dao.UserDao;

import app.intent.IngredientNavigator;
import app.intent.LoginNavigator;
import app.intent.OnboardingIntentFactory;
import app.intent.ProductFilterIntentFactory;
import app.intent.ReviewIntentFactory;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.link.LinkRouter;

import intent.CreateRecommendationHerbIntent;

public abstract class ShoppingHomeFragmentFieldInjector {
    public static void injectPrimary(ShoppingHomeFragment instance, ReviewIntentFactory primaryValue) {
        instance.reviewIntentFactory = primaryValue;
    }

    public static void injectSecondary(ShoppingHomeFragment instance, IngredientNavigator secondaryValue) {
        instance.createProductDetailIntent = secondaryValue;
    }

    public static void injectTertiary(ShoppingHomeFragment instance, CreateRecommendationHerbIntent tertiaryValue) {
        instance.createRecommendationHerbIntent = tertiaryValue;
    }

    public static void injectQuaternary(ShoppingHomeFragment instance, LoginNavigator quaternaryValue) {
        instance.loginNavigator = quaternaryValue;
    }

    public static void injectQuinary(ShoppingHomeFragment instance, ProductFilterIntentFactory quinaryValue) {
        instance.productFilterIntentFactory = quinaryValue;
    }

    public static void injectSenary(ShoppingHomeFragment instance, LinkNavigator senaryValue) {
        instance.internalLinkManager = senaryValue;
    }

    public static void injectSeptenary(ShoppingHomeFragment instance, OnboardingIntentFactory septenaryValue) {
        instance.pointListIntent = septenaryValue;
    }

    public static void injectOctonary(ShoppingHomeFragment instance, LinkRouter octonaryValue) {
        // The LinkRouter is held in uriEventParser, alongside the LinkNavigator in
        // internalLinkManager; the two are set independently.
        instance.uriEventParser = octonaryValue;
    }

    public static void injectNonary(ShoppingHomeFragment instance, UserDao nonaryValue) {
        instance.userDao = nonaryValue;
    }
}
