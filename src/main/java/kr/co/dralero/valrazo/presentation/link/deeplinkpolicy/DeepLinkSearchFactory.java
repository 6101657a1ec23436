package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkSearchFactory implements Factory {
  /**
   * Each call builds a fresh ValrazoShoppingMainPolicy; DeepLinkPopupInjector.bindPopup sets its
   * mainIntent.
   */
  public static ValrazoShoppingMainPolicy newInstance() {
    return new ValrazoShoppingMainPolicy();
  }
}
