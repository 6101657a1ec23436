/*
 * Two theme modes, each carrying a lowercase string key. getEntries returns both in declaration
 * order.
 */
package model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ThemeMode {
    Dark("dark"),
    Light("light");

    @NotNull
    private final String type;

    private static final EnumEntries $ENTRIES;


    private ThemeMode(String str) {
        type = str;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        // Dark then Light, matching declaration order so getEntries agrees with values().
        ThemeMode[] allValues = new ThemeMode[]{Dark, Light};
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
