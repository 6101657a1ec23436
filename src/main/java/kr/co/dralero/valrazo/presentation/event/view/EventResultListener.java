/*
 * Callback that receives an AppComponent and a boxed Integer limit, so null can be passed as the
 * limit.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import config.AppComponent;

public interface EventResultListener {
    public void onResult(AppComponent component, Integer limit);
}
