/*
 * Two static setters for a DICContentIngrListActivity: a BrandNavigator goes into repository and a
 * CategoryPresenter into navigator. Each is a bare assignment, so order is free.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import app.intent.BrandNavigator;

import presenter.CategoryPresenter;

public abstract class DICContentIngrListActivityFieldInjector {

  public static void injectRepository(DICContentIngrListActivity target,
      BrandNavigator repository) {
    target.repository = repository;
  }

  public static void injectNavigator(DICContentIngrListActivity target,
      CategoryPresenter navigator) {
    target.navigator = navigator;
  }
}
