/*
 * Five static setters assign a cart navigator, a review navigator, a product filter intent
 * factory, a BrazeManager and an AnalyticsTracker to the matching fields of an EventFragment. Each
 * method performs exactly one field write, so the setters are independent of one another and of
 * call order.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import analytics.AnalyticsTracker;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import app.intent.CartNavigator;
import app.intent.ProductFilterIntentFactory;
import app.intent.ReviewNavigator;

public abstract class EventFragmentInjector {
    public static void injectCartNavigator(EventFragment eventFragment, CartNavigator cartNavigator) {
        eventFragment.cartNavigator = cartNavigator;
    }

    public static void injectReviewNavigator(EventFragment eventFragment, ReviewNavigator reviewNavigator) {
        eventFragment.reviewNavigator = reviewNavigator;
    }

    public static void injectProductFilterIntentFactory(EventFragment eventFragment,
        ProductFilterIntentFactory productFilterIntentFactory) {
        eventFragment.productFilterIntentFactory = productFilterIntentFactory;
    }

    public static void injectBrazeManager(EventFragment eventFragment, BrazeManager brazeManager) {
        eventFragment.brazeManager = brazeManager;
    }

    /**
     * Nothing here checks the tracker, so whatever value is passed, null included, ends up in the
     * field.
     */
    public static void injectAnalyticsTracker(EventFragment eventFragment, AnalyticsTracker analyticsTracker) {
        eventFragment.analyticsTracker = analyticsTracker;
    }
}
