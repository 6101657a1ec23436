/*
 * A single static setter that stores an IngredientNavigator into a DebugProductDetailFragment's
 * repository field, unchecked.
 */
package kr.co.dralero.valrazo.presentation.dev;

import app.intent.IngredientNavigator;

public abstract class DebugProductDetailFragmentFieldInjector {

  public static void injectRepository(DebugProductDetailFragment target,
      IngredientNavigator repository) {
    target.repository = repository;
  }
}
