/*
 * Stores a CategoryPresenter, passed as navigator, into a DICContentSkinTypeActivity's presenter
 * field, without checks.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import presenter.CategoryPresenter;

public abstract class DICContentSkinTypeActivityFieldInjector {

  public static void injectNavigator(DICContentSkinTypeActivity target,
      CategoryPresenter navigator) {
    target.presenter = navigator;
  }
}
