/*
 * Assigns the injected GuideNavigator straight into FunctionalMaterialListActivity's field,
 * overwriting any earlier value.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.food.view;

import app.intent.GuideNavigator;

public abstract class FunctionalMaterialListInjectionFields {
  public static void injectGuideNavigator(FunctionalMaterialListActivity target,
      GuideNavigator guideNavigator) {
    target.guideNavigator = guideNavigator;
  }
}
