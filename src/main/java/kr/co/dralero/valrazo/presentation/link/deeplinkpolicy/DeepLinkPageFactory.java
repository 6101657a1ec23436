/*
 * Each newInstance call returns a new GoodsViewPolicy for DeepLinkListInjector.bindPage to fill.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkPageFactory implements Factory {
  public static GoodsViewPolicy newInstance() {
    return new GoodsViewPolicy();
  }
}
