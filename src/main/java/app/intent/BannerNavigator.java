/*
 * Builds an Intent for a banner screen from a Context and a list.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface BannerNavigator {
   Intent openBanners(Context context, List items);
}
