/*
 * Empty abstract UiAction base that adds no state or behaviour of its own.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import kk.UiAction;

public abstract class HomeUiAction implements UiAction {}
