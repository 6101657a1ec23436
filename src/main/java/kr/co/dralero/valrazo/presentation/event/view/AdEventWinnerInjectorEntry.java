/*
 * Single-method contract that receives an AdEventWinnerActivity for whatever implements it to act
 * on.
 */
package kr.co.dralero.valrazo.presentation.event.view;

public interface AdEventWinnerInjectorEntry {
    void injectAdEventWinner(AdEventWinnerActivity adEventWinnerActivity);
}
