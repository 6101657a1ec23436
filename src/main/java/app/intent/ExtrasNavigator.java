/*
 * Builds an Intent from a Context and a Bundle of extras.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface ExtrasNavigator {
   Intent openWithExtras(Context context, Bundle extras);
}
