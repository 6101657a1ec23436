/*
 * Static setters for a BottomShoppingFragment: one stores the BrazeManager, the other the
 * ReservationNavigator. Each assigns the given value directly, null included, and the two are
 * independent of each other.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import app.intent.ReservationNavigator;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class BottomShoppingFragmentFieldInjector {
    public static void injectBrazeManager(BottomShoppingFragment instance, BrazeManager brazeManagerValue) {
        instance.brazeManager = brazeManagerValue;
    }

    public static void injectSecondary(BottomShoppingFragment instance, ReservationNavigator secondaryValue) {
        instance.reservationNavigator = secondaryValue;
    }
}
