/*
 * Enumerates three post filters and keeps one EnumEntries view of values(), built once at class
 * load, which getEntries() returns on every call.
 */
package app.intent;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum PostFilter {
   ALL,
   VOTE,
   FREE_POST;

   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
