/*
 * Each newInstance call returns a new FavoriteIngredientsPolicy, whose two fields
 * DeepLinkVoucherInjector sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkUrlFactory implements Factory {
  public static FavoriteIngredientsPolicy newInstance() {
    return new FavoriteIngredientsPolicy();
  }
}
