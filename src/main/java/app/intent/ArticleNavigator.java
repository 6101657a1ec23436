package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ArticleNavigator {
   Intent openArticle(Context context, int id);
}
