/*
 * Three expansion states, Collapsed, Expanded and None. The entries field holds them as a list in
 * that declaration order, built once from values().
 */
package kr.co.dralero.valrazo.presentation.award.view.compose.component;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ExpansionState {
    Collapsed, Expanded, None;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(
            values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
