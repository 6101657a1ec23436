/*
 * Static setters that each write one dependency straight into an IngredientFilterActivity field.
 * injectSecondRepository stores a CategoryPresenter, and injectUseCase stores the
 * GetUserIdUseCase.
 */
package kr.co.dralero.valrazo.presentation.search;

import filter.IngredientFilterRepository;

import presenter.CategoryPresenter;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase;

public abstract class IngredientFilterActivityInjector {

    public static void injectFirstRepository(IngredientFilterActivity instance, IngredientFilterRepository repository) {
        instance.ingredientFilterRepository = repository;
    }

    /**
     * Takes a presenter, not a repository, and assigns it to categoryPresenter.
     */
    public static void injectSecondRepository(IngredientFilterActivity instance, CategoryPresenter presenter) {
        instance.categoryPresenter = presenter;
    }

    public static void injectUseCase(IngredientFilterActivity instance, GetUserIdUseCase useCase) {
        instance.getUserIdUseCase = useCase;
    }
}
