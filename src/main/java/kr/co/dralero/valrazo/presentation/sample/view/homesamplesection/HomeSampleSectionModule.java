/*
 * Stateless UiEvent marker exposed as a single shared instance; equality is by identity.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection;

import mvi.UiEvent;

public final class HomeSampleSectionModule implements UiEvent {

    public static final HomeSampleSectionModule INSTANCE = new HomeSampleSectionModule();

}
