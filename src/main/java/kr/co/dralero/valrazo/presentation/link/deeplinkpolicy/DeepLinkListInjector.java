/*
 * Stores an IngredientNavigator as the createProductDetailIntent of a GoodsViewPolicy, overwriting
 * any earlier value, null included.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.IngredientNavigator;

public abstract class DeepLinkListInjector {
  public static void bindPage(GoodsViewPolicy goodsViewPolicy,
      IngredientNavigator ingredientNavigator) {
    goodsViewPolicy.createProductDetailIntent = ingredientNavigator;
  }
}
