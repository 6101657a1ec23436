package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkOrderFactory implements Factory {
  /**
   * Each call builds a fresh ValrazoPlusContentPolicy; DeepLinkProfileInjector sets its five
   * fields.
   */
  public static ValrazoPlusContentPolicy newInstance() {
    return new ValrazoPlusContentPolicy();
  }
}
