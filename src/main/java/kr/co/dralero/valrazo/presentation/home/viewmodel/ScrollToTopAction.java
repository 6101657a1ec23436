/*
 * Stateless UiAction shared as one INSTANCE; equality is by identity.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiAction;

public final class ScrollToTopAction implements UiAction {
    public static final ScrollToTopAction INSTANCE = new ScrollToTopAction();
}
