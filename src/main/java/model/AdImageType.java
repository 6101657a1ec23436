/*
 * Lists ad image kinds, each paired with a fixed string key. The keys mix styles: MainVideo maps
 * to main_video, and BannerContent maps to bannerContent.
 */
package model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AdImageType {
    Main("main"),
    Background("background"),
    Icon("icon"),
    Banner("banner"),
    BannerContent("bannerContent"),
    MainVideo("main_video");

    @NotNull
    private final String type;

    private static final EnumEntries $ENTRIES;


    private AdImageType(String str) {
        type =str;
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
        // Listed in declaration order, so getEntries matches values(). A new constant must be
        // added here as well.
        AdImageType[] allValues = new AdImageType[]{Main, Background, Icon, Banner, BannerContent, MainVideo};
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
