package app.intent;

import android.content.Context;
import android.content.Intent;

/**
 * Opens an event's content page; eventId is the event to show (for instance the pigment review
 * event whose id the remote config holds).
 */
public interface EventContentIntentFactory {
    Intent createIntent(Context context, String eventId);
}
