/*
 * Each newInstance call returns a new FavoriteBrandsPolicy, whose two fields DeepLinkAuthInjector
 * then sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkCartFactory implements Factory {
  public static FavoriteBrandsPolicy newInstance() {
    return new FavoriteBrandsPolicy();
  }
}
