/*
 * Each newInstance call returns a new MyShoppingPolicy, whose two fields DeepLinkMenuInjector
 * sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkTabFactory implements Factory {
  public static MyShoppingPolicy newInstance() {
    return new MyShoppingPolicy();
  }
}
