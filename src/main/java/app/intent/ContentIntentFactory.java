/*
 * Declares how to build an Intent from a Context, an event flag, an event id and a ContentKind. A
 * static helper swaps in default values for any omitted arguments and then delegates to the given
 * implementation.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface ContentIntentFactory {
    Intent createIntent(Context context, boolean isEvent, String eventId, ContentKind contentKind);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(ContentIntentFactory factory, Context context, boolean isEvent, String eventId, ContentKind contentKind, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // Each bit matches a parameter position, with context as bit 0. For example, mask
                // 12 sets eventId to null and contentKind to Text, while the passed isEvent is
                // kept.
                if ((mask & 2) != 0) {
                    isEvent = false;
                }

                if ((mask & 4) != 0) {
                    eventId = null;
                }

                if ((mask & 8) != 0) {
                    contentKind = ContentKind.Text;
                }

                return factory.createIntent(context, isEvent, eventId, contentKind);
            }
        }
    }

    enum ContentKind {
        Text,
        Ingredient;

        /**
         * Built once from values() when the enum class initializes.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries getEntries() {
            return entries;
        }
    }
}
