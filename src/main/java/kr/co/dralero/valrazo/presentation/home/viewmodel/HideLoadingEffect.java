/*
 * Stateless UiEffect shared as one INSTANCE; equals is not overridden, so equality is by identity.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiEffect;

public final class HideLoadingEffect implements UiEffect {
    public static final HideLoadingEffect INSTANCE = new HideLoadingEffect();
}
