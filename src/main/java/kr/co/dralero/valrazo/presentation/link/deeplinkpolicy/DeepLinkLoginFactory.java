/*
 * Each newInstance call returns a new DeepLinkLogin; instances are never reused.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkLoginFactory implements Factory {
  public static DeepLinkLogin newInstance() {
    return new DeepLinkLogin();
  }
}
