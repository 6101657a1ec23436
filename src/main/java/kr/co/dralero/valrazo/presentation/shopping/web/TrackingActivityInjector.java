/*
 * Contract the activity component implements to inject a TrackingActivity's members.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

public interface TrackingActivityInjector  {

    void injectTrackingActivity(TrackingActivity trackingActivity);
}
