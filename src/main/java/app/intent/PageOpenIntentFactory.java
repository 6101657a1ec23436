/*
 * Declares how to build an Intent from a Context, request key, page id, stat id, extras Bundle and
 * OpenMode. It also declares the OpenMode enum and a static helper that applies defaults for the
 * last three arguments before delegating.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface PageOpenIntentFactory {
    Intent createIntent(
            Context context,
            String requestKey,
            String pageId,
            String statId,
            Bundle extra,
            OpenMode openMode
    );

    enum OpenMode {
        PAGE(0),
        POPUP(1);

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        /**
         * Integer code of the mode, 0 for PAGE and 1 for POPUP, read through getValue.
         */
        private final int value;

        OpenMode(int value) {
            this.value = value;
        }

        @NotNull
        public static EnumEntries getEntries() {
            return entries;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(PageOpenIntentFactory factory, Context context, String requestKey, String pageId, String statId, Bundle extra, OpenMode openMode, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // Bits 2 and 4 (requestKey and pageId) are never checked, so those two are always
                // passed through as given. For example, mask 56 nulls statId and extra and picks
                // PAGE.
                if ((mask & 8) != 0) {
                    statId = null;
                }

                if ((mask & 16) != 0) {
                    extra = null;
                }

                if ((mask & 32) != 0) {
                    openMode = OpenMode.PAGE;
                }

                return factory.createIntent(context, requestKey, pageId, statId, extra, openMode);
            }
        }
    }
}
