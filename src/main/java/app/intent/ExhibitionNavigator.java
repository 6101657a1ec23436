/*
 * Builds the Intent that opens the exhibition screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ExhibitionNavigator {
   Intent openExhibition(Context context);
}
