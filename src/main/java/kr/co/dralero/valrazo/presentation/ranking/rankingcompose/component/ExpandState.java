/*
 * Three-state expansion flag, with None beside Collapsed and Expanded; getEntries returns a Kotlin
 * EnumEntries list built once from values() in declaration order.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ExpandState {
    Collapsed,
    Expanded,
    None;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
