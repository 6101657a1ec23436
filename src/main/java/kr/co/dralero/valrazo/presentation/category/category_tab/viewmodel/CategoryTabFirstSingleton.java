/*
 * Field-free UiAction exposed as one shared INSTANCE; with no equals override, matches rely on
 * identity.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel;

import kk.UiAction;

public final class CategoryTabFirstSingleton implements UiAction {
    public static final CategoryTabFirstSingleton INSTANCE = new CategoryTabFirstSingleton();
}
