/*
 * Builds Intents either from a ProductType with a list of items or from a Uri.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import uimodel.ProductType;

public interface DeepLinkNavigator {
   Intent openWithItems(Context context, ProductType type, List items);

   Intent openUri(Context context, Uri uri);
}
