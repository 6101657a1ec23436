/*
 * Fills a SimilarIngredientProductsPolicy: the CouponNavigator goes into
 * createSimilarIngredientEntranceIntent and the LiveNavigator into
 * similarIngredientProductsIntent. The setters touch different fields, so either order gives the
 * same result, and a repeat call replaces the earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.CouponNavigator;
import app.intent.LiveNavigator;

public abstract class DeepLinkTrackingInjector {
  public static void bindTrackingSource(SimilarIngredientProductsPolicy similarIngredientProductsPolicy,
      CouponNavigator couponNavigator) {
    similarIngredientProductsPolicy.createSimilarIngredientEntranceIntent = couponNavigator;
  }

  public static void bindTrackingTarget(SimilarIngredientProductsPolicy similarIngredientProductsPolicy,
      LiveNavigator liveNavigator) {
    similarIngredientProductsPolicy.similarIngredientProductsIntent = liveNavigator;
  }
}
