/*
 * Stateless UiAction shared as one INSTANCE; equals is not overridden, so equality is by identity.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiAction;

public final class DismissBannerAction implements UiAction {
    public static final DismissBannerAction INSTANCE = new DismissBannerAction();
}
