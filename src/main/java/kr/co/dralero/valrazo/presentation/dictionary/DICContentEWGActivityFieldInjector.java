/*
 * Stores a CategoryPresenter, passed as navigator, into a DICContentEWGActivity's presenter field.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import presenter.CategoryPresenter;

public abstract class DICContentEWGActivityFieldInjector {

  public static void injectNavigator(DICContentEWGActivity target, CategoryPresenter navigator) {
    target.presenter = navigator;
  }
}
