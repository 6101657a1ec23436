/*
 * Cast target for generatedComponent() in HiltEntranceActivity.inject(), which hands over the
 * activity to be injected.
 */
package kr.co.dralero.valrazo.presentation.home.view;

public interface EntranceActivityEntryPoint {
    void injectEntranceActivity(EntranceActivity activity);
}
