/*
 * Field-free UiIntent exposed as one shared INSTANCE; with no equals override, matches rely on
 * identity.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel;

import ui.UiIntent;

public final class CategoryTabFourthSingleton implements UiIntent {
    public static final CategoryTabFourthSingleton INSTANCE = new CategoryTabFourthSingleton();
}
