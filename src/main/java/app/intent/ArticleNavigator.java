package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ArticleNavigator {
   Intent openArticle(Context context, int id);

   /** The same intent under the name the event apply form calls it by. */
   default Intent create(Context context, int id) {
      return openArticle(context, id);
   }
}
