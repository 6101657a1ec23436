/*
 * Builds the Intent that opens the onboarding screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface OnboardingNavigator {
   Intent openOnboarding(Context context);
}
