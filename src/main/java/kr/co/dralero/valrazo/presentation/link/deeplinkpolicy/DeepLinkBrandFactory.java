/*
 * Each newInstance call returns a new ProductRequestPolicy, whose fields DeepLinkShareInjector
 * then sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkBrandFactory implements Factory {
  public static ProductRequestPolicy newInstance() {
    return new ProductRequestPolicy();
  }
}
