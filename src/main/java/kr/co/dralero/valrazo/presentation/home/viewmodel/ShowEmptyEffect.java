/*
 * Stateless UiEffect shared as one INSTANCE; equality is by identity.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiEffect;

public final class ShowEmptyEffect implements UiEffect {
    public static final ShowEmptyEffect INSTANCE = new ShowEmptyEffect();
}
