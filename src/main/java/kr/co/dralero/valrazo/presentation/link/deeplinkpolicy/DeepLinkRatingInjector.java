/*
 * Fills a ProductReviewPolicy: the MagazineNavigator goes into createProductReviewIntent and the
 * DeepLinkProductIdConverter into deepLinkProductIdConverter. The two setters write different
 * fields, so their order is free, and each replaces any earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.MagazineNavigator;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;

public abstract class DeepLinkRatingInjector {
  public static void bindRatingSource(ProductReviewPolicy productReviewPolicy,
      MagazineNavigator magazineNavigator) {
    productReviewPolicy.createProductReviewIntent = magazineNavigator;
  }

  public static void bindRatingTarget(ProductReviewPolicy productReviewPolicy,
      DeepLinkProductIdConverter deepLinkProductIdConverter) {
    productReviewPolicy.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }
}
