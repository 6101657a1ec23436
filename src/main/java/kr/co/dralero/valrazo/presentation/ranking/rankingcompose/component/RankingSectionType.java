/*
 * Names three section kinds, Tabs, Divider and Indicator; the EnumEntries list is built once in
 * the static initializer and shared by every getEntries call.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum RankingSectionType {
    Tabs,
    Divider,
    Indicator;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
