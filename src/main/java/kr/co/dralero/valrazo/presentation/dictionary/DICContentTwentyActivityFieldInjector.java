/*
 * Two static setters for a DICContentTwentyActivity: a BrandNavigator goes into repository and a
 * CategoryPresenter into navigator. Each only assigns, so order is free.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import app.intent.BrandNavigator;

import presenter.CategoryPresenter;

public abstract class DICContentTwentyActivityFieldInjector {

  public static void injectRepository(DICContentTwentyActivity target,
      BrandNavigator repository) {
    target.repository = repository;
  }

  public static void injectNavigator(DICContentTwentyActivity target,
      CategoryPresenter navigator) {
    target.navigator = navigator;
  }
}
