/*
 * Stores a CategoryPresenter, passed as navigator, into a DICContentCosmedicalActivity's presenter
 * field.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import presenter.CategoryPresenter;

public abstract class DICContentCosmedicalActivityFieldInjector {

  public static void injectNavigator(DICContentCosmedicalActivity target,
      CategoryPresenter navigator) {
    target.presenter = navigator;
  }
}
