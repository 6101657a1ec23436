/*
 * Two item kinds, each carrying the lowercase string that RecentlyViewedItem's bundle helper
 * writes under item_type.
 */
package kr.co.dralero.valrazo.presentation.recentlyviewed;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum RecentlyViewedItemType {
    /**
     * The string values, not the constant names, are what go into bundles, so renaming a constant
     * leaves the stored value unchanged.
     */
    PRODUCT("product"),
    GOODS("goods");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    RecentlyViewedItemType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
