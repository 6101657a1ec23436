/*
 * Each newInstance call returns a new ReviewImageGalleryPolicy, which DeepLinkPaymentInjector then
 * fills.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkEventFactory implements Factory {
  public static ReviewImageGalleryPolicy newInstance() {
    return new ReviewImageGalleryPolicy();
  }
}
