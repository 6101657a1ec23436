package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkProductFactory implements Factory {
  /**
   * Each call builds a fresh ValrazoAwardPolicy; DeepLinkToastInjector.bindToast sets its
   * awardIntent.
   */
  public static ValrazoAwardPolicy newInstance() {
    return new ValrazoAwardPolicy();
  }
}
