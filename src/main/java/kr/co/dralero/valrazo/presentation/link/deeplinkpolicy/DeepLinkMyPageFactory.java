/*
 * Each newInstance call returns a new DeepLinkMyPage, which DeepLinkBadgeInjector then fills.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkMyPageFactory implements Factory {
  public static DeepLinkMyPage newInstance() {
    return new DeepLinkMyPage();
  }
}
