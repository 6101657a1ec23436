/*
 * Each newInstance call returns a new SimilarIngredientProductsPolicy, whose two fields
 * DeepLinkTrackingInjector sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkNoticeFactory implements Factory {
  public static SimilarIngredientProductsPolicy newInstance() {
    return new SimilarIngredientProductsPolicy();
  }
}
