/*
 * Two static setters write an order navigator and a product navigator straight into an
 * AdSurveyCompleteActivity's fields; they are independent, so call order does not matter, and
 * nothing rejects null.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import app.intent.OrderNavigator;
import app.intent.ProductNavigator;

public abstract class AdSurveyCompleteActivityInjector {
    public static void injectOrderNavigator(AdSurveyCompleteActivity adSurveyCompleteActivity,
        OrderNavigator orderNavigator) {
        adSurveyCompleteActivity.orderNavigator = orderNavigator;
    }

    public static void injectProductNavigator(AdSurveyCompleteActivity adSurveyCompleteActivity,
        ProductNavigator productNavigator) {
        adSurveyCompleteActivity.productNavigator = productNavigator;
    }
}
