/*
 * Field-free UiAction exposed as one shared INSTANCE; with no equals override, matches rely on
 * identity.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel;

import kk.UiAction;

public final class CategoryTabSecondSingleton implements UiAction {
    public static final CategoryTabSecondSingleton INSTANCE = new CategoryTabSecondSingleton();
}
