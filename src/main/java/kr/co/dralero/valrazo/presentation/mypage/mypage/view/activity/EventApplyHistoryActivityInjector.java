/*
 * One static setter that stores the delivery-address edit intent into the
 * EventApplyHistoryActivity field and overwrites any earlier value.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import app.intent.CreateDeliveryAddressEditIntent;

public abstract class EventApplyHistoryActivityInjector {
    public static void injectCreateDeliveryAddressEditIntent(EventApplyHistoryActivity eventApplyHistoryActivity, CreateDeliveryAddressEditIntent createDeliveryAddressEditIntent) {
        eventApplyHistoryActivity.createDeliveryAddressEditIntent = createDeliveryAddressEditIntent;
    }
}
