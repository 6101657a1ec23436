package kr.co.dralero.valrazo.presentation.recentlyviewed;

import org.jetbrains.annotations.NotNull;

public enum RecentlyViewedItemType {
    /**
     * The value string, not the constant name, is what toBundle writes under "item_type".
     */
    PRODUCT("product"),
    GOODS("goods");

    private static final ia.a_2 $ENTRIES = ia.b_2.a(values());

    @NotNull
    private final String value;

    RecentlyViewedItemType(String value) {
        this.value = value;
    }

    @NotNull
    public static ia.a_2 getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
