/*
 * Stateless UiAction shared as one INSTANCE; equality is by identity.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiAction;

public final class RefreshNoticeAction implements UiAction {
    public static final RefreshNoticeAction INSTANCE = new RefreshNoticeAction();
}
