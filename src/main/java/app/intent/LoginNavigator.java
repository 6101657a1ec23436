/*
 * Builds an Intent for the login screen from a title and a label.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface LoginNavigator {
   Intent openLogin(Context context, String title, String label);
}
