/*
 * Each newInstance call returns a new CommunityWritePolicy, whose three fields
 * DeepLinkDialogInjector sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkHomeFactory implements Factory {
  public static CommunityWritePolicy newInstance() {
    return new CommunityWritePolicy();
  }
}
