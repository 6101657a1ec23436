/*
 * Base for UI actions that each expose a string key through getKey.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import kk.UiAction;

public abstract class SearchKeyedViewModelBase implements UiAction {
    public abstract String getKey();

}
