/*
 * Builds the Intent that opens the notice screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface NoticeNavigator {
   Intent openNotice(Context context);
}
