/*
 * Each newInstance call returns a new DeepLinkSplash; instances are never shared.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkSplashFactory implements Factory {
  public static DeepLinkSplash newInstance() {
    return new DeepLinkSplash();
  }
}
