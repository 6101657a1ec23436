/*
 * Fills three fields of a ProductRequestPolicy, such as one from DeepLinkBrandFactory:
 * createProductDetailIntent from an IngredientNavigator, createProductRequestHistoryIntent from an
 * ExhibitionNavigator and deepLinkProductIdConverter from a DeepLinkProductIdConverter. Each
 * method writes one distinct field, so order is free, and each stores its argument as given, null
 * included.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ExhibitionNavigator;
import app.intent.IngredientNavigator;
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;

public abstract class DeepLinkShareInjector {
  public static void bindShareSource(ProductRequestPolicy productRequestPolicy,
      IngredientNavigator ingredientNavigator) {
    productRequestPolicy.createProductDetailIntent = ingredientNavigator;
  }

  public static void bindShareTarget(ProductRequestPolicy productRequestPolicy,
      ExhibitionNavigator exhibitionNavigator) {
    productRequestPolicy.createProductRequestHistoryIntent = exhibitionNavigator;
  }

  public static void bindShareHost(ProductRequestPolicy productRequestPolicy,
      DeepLinkProductIdConverter deepLinkProductIdConverter) {
    productRequestPolicy.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }
}
