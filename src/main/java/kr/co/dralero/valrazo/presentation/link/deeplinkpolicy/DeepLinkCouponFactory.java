/*
 * Each newInstance call returns a new HomePolicy, whose mainIntent DeepLinkCartInjector sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkCouponFactory implements Factory {
  public static HomePolicy newInstance() {
    return new HomePolicy();
  }
}
