package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkFilterFactory implements Factory {
  /**
   * Each call builds a fresh ValrazoBenefitPolicy; DeepLinkCategoryInjector.bindCategory sets its
   * mainIntent.
   */
  public static ValrazoBenefitPolicy newInstance() {
    return new ValrazoBenefitPolicy();
  }
}
