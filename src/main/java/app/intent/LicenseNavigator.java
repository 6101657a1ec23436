/*
 * Builds the Intent that opens the license screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface LicenseNavigator {
   Intent openLicense(Context context);
}
