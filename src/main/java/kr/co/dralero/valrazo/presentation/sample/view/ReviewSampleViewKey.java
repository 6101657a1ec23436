/*
 * Stateless UiEvent marker with one shared instance; equality is by identity.
 */
package kr.co.dralero.valrazo.presentation.sample.view;

import mvi.UiEvent;

public final class ReviewSampleViewKey implements UiEvent {

    public static final ReviewSampleViewKey INSTANCE = new ReviewSampleViewKey();

}
