/*
 * Static setters for IngredientSearchResultFragment: the first stores a BrandNavigator in
 * brandNavigator, and the second stores a CategoryPresenter in categoryPresenter.
 */
package kr.co.dralero.valrazo.presentation.search;

import app.intent.BrandNavigator;

import presenter.CategoryPresenter;

public abstract class IngredientSearchResultFragmentInjector {

    public static void injectFirstRepository(IngredientSearchResultFragment instance, BrandNavigator repository) {
        instance.brandNavigator = repository;
    }

    public static void injectSecondRepository(IngredientSearchResultFragment instance, CategoryPresenter presenter) {
        instance.categoryPresenter = presenter;
    }
}
