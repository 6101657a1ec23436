/*
 * Builds the Intent that opens the my-page screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface MyPageNavigator {
   Intent openMyPage(Context context);
}
