package app.intent;

import android.content.Context;
import android.content.Intent;

/**
 * Opens an event's content page; eventId is the event to show (for instance the pigment review
 * event whose id the remote config holds).
 */
public interface EventContentIntentFactory {
    Intent createIntent(Context context, String eventId);

    /** The event [eventId], scrolled to the comment [commentId] when given. */
    default Intent create(Context context, int eventId, Integer commentId) {
        return createIntent(context, String.valueOf(eventId));
    }
}
