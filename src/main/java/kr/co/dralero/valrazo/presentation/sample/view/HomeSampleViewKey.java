/*
 * Stateless UiEvent marker with one shared instance; equality is by identity.
 */
package kr.co.dralero.valrazo.presentation.sample.view;

import mvi.UiEvent;

public final class HomeSampleViewKey implements UiEvent {

    public static final HomeSampleViewKey INSTANCE = new HomeSampleViewKey();

}
