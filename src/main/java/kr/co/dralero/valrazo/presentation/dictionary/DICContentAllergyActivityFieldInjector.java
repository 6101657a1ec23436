/*
 * Static setters for a DICContentAllergyActivity: a BrandNavigator goes into repository, a
 * CategoryPresenter into navigator and a UserRepository into preferences. Each only assigns, so
 * order is free and null is stored unchecked.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

import kr.co.dralero.valrazo.data.user.UserRepository;

import app.intent.BrandNavigator;

import presenter.CategoryPresenter;

public abstract class DICContentAllergyActivityFieldInjector {

  public static void injectRepository(DICContentAllergyActivity target,
      BrandNavigator repository) {
    target.repository = repository;
  }

  public static void injectNavigator(DICContentAllergyActivity target,
      CategoryPresenter navigator) {
    target.navigator = navigator;
  }

  public static void injectPreferences(DICContentAllergyActivity target,
      UserRepository preferences) {
    target.preferences = preferences;
  }
}
