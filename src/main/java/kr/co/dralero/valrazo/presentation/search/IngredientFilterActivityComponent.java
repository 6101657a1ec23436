/*
 * Declares the injection method that IngredientFilterActivityBase.inject calls on its component.
 */
package kr.co.dralero.valrazo.presentation.search;

public interface IngredientFilterActivityComponent {

    void inject(IngredientFilterActivity instance);
}
