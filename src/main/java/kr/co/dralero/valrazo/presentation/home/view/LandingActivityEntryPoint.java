/*
 * Cast target for the component in HiltLandingActivity.inject(), which passes the LandingActivity
 * here.
 */
package kr.co.dralero.valrazo.presentation.home.view;

public interface LandingActivityEntryPoint {
    void injectLandingActivity(LandingActivity activity);
}
