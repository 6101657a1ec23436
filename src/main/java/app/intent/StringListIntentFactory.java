/*
 * Declares how to build an Intent from a Context, a title and a list of items. A static helper can
 * default the items.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface StringListIntentFactory {
    Intent createIntent(Context context, String title, List items);

    public static abstract class DefaultArgs {
        // Fills in Kotlin default arguments for the parameters flagged in mask.
        public static Intent createIntent(StringListIntentFactory factory, Context context, String title, List items, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            } else {
                // Bit 4 marks items as omitted. They then become an empty list rather than null,
                // so implementations always receive a list.
                if ((mask & 4) != 0) {
                    items = CollectionsKt.emptyList();
                }

                return factory.createIntent(context, title, items);
            }
        }
    }
}
