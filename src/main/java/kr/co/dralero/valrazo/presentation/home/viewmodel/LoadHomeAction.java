/*
 * Stateless UiAction shared as one INSTANCE; equality is by identity.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiAction;

public final class LoadHomeAction implements UiAction {

    public static final LoadHomeAction INSTANCE = new LoadHomeAction();
}
