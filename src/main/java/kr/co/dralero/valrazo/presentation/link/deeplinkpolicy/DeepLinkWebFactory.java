package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkWebFactory implements Factory {
  /**
   * Each call builds a fresh ValraZoPlusPolicy; DeepLinkAddressInjector.bindAddress sets
   * createValraZoPlusIntent.
   */
  public static ValraZoPlusPolicy newInstance() {
    return new ValraZoPlusPolicy();
  }
}
