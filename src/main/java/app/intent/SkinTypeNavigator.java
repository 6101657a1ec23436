package app.intent;

import android.content.Context;
import android.content.Intent;

public interface SkinTypeNavigator {
   Intent openSkinType(Context context, int id);
}
