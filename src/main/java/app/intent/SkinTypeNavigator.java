package app.intent;

import android.content.Context;
import android.content.Intent;

public interface SkinTypeNavigator {
   Intent openSkinType(Context context, int id);

   /** The same intent under the name the event apply form calls it by. */
   default Intent create(Context context, int id) {
      return openSkinType(context, id);
   }
}
