/*
 * Declares the injection method that SRCHIngredientInsertActivityBase.inject calls on its
 * component.
 */
package kr.co.dralero.valrazo.presentation.search;

public interface SRCHIngredientInsertActivityComponent {

    void inject(SRCHIngredientInsertActivity instance);
}
