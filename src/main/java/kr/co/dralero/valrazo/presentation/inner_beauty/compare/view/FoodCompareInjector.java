/*
 * Contract that the activity component is cast to, so that FoodCompareActivityHiltBase.inject can
 * inject the activity.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

public interface FoodCompareInjector {
  void injectActivity(FoodCompareActivity activity);
}
