/*
 * Builds a web Intent from a Uri and a Bundle of extras.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public interface WebNavigator {
   Intent openWeb(Context context, Uri uri, Bundle extras);
}
