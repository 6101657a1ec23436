/*
 * Fills a ReviewImageGalleryPolicy with a DeepLinkProductIdConverter and a
 * StringListIntentFactory, the latter kept in reviewPhotoGalleryIntent. The two methods write
 * different fields, so they may run in either order, and each replaces any earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.StringListIntentFactory;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;

public abstract class DeepLinkPaymentInjector {
  public static void bindPaymentTarget(ReviewImageGalleryPolicy reviewImageGalleryPolicy,
      DeepLinkProductIdConverter deepLinkProductIdConverter) {
    reviewImageGalleryPolicy.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }

  public static void bindPaymentSource(ReviewImageGalleryPolicy reviewImageGalleryPolicy,
      StringListIntentFactory stringListIntentFactory) {
    reviewImageGalleryPolicy.reviewPhotoGalleryIntent = stringListIntentFactory;
  }
}
