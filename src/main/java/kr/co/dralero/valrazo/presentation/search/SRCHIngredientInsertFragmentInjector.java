/*
 * Static setters that each assign one dependency to an SRCHIngredientInsertFragment field. The
 * ordinal names stand for a BrandNavigator, a ComparisonIntentFactory and a SettingsNavigator,
 * followed by a UserRepository and a CategoryPresenter.
 */
package kr.co.dralero.valrazo.presentation.search;

import app.intent.BrandNavigator;
import app.intent.ComparisonIntentFactory;
import app.intent.SettingsNavigator;

import presenter.CategoryPresenter;

import kr.co.dralero.valrazo.data.user.UserRepository;

public abstract class SRCHIngredientInsertFragmentInjector {

    public static void injectFirstRepository(SRCHIngredientInsertFragment instance, BrandNavigator repository) {
        instance.brandNavigator = repository;
    }

    /**
     * Stores an intent factory, not a repository, in comparisonIntentFactory.
     */
    public static void injectSecondRepository(SRCHIngredientInsertFragment instance, ComparisonIntentFactory repository) {
        instance.comparisonIntentFactory = repository;
    }

    public static void injectThirdRepository(SRCHIngredientInsertFragment instance, SettingsNavigator repository) {
        instance.settingsNavigator = repository;
    }

    public static void injectUserRepository(SRCHIngredientInsertFragment instance, UserRepository repository) {
        instance.userRepository = repository;
    }

    /**
     * Despite its name, this stores a CategoryPresenter in categoryPresenter.
     */
    public static void injectNavigator(SRCHIngredientInsertFragment instance, CategoryPresenter navigator) {
        instance.categoryPresenter = navigator;
    }
}
