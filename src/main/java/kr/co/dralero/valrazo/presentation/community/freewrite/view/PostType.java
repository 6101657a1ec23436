/*
 * Three post kinds, each holding a fixed label string returned by getDisplayName. getEntries
 * returns a list of the constants in declaration order, built once from values() when the enum
 * class initializes.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PostType {
    ALL("모아보기"),
    PICK_ONE("하나 골라줘!"),
    FREE_POST("자유 게시글");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String displayName;

    @NotNull
    public final String getDisplayName() {
        return displayName;
    }

    PostType(String displayName) {
        this.displayName = displayName;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
