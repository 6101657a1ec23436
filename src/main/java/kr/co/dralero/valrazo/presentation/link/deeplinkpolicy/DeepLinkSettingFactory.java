/*
 * Each newInstance call returns a new DeepLinkSetting; nothing is cached between calls.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkSettingFactory implements Factory {
  public static DeepLinkSetting newInstance() {
    return new DeepLinkSetting();
  }
}
