/*
 * Hilt_CategoryExploreActivity.inject casts its component to this type and calls injectActivity.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view;

public interface CategoryExploreActivityInjector {
  void injectActivity(CategoryExploreActivity categoryExploreActivity);
}
