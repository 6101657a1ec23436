/*
 * Builds an Intent for a recommendation screen from an id and a list.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface RecommendNavigator {
   Intent openRecommend(Context context, int id, List items);
}
