/*
 * Builds a search-result Intent from a query and an optional label, index and type, with a helper
 * for omitted arguments.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface SearchResultNavigator {
   Intent openSearchResult(Context context, String query, String label, Integer index, String type);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bits 4 and 8 null label and index, but bit 16 sets type to "product" instead of null, so
       * mask 28 gives openSearchResult(context, query, null, null, "product").
       */
      public static Intent openSearchResult$default(SearchResultNavigator navigator, Context context, String query, String label, Integer index, String type, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               label = null;
            }

            if ((mask & 8) != 0) {
               index = null;
            }

            if ((mask & 16) != 0) {
               type = "product";
            }

            return navigator.openSearchResult(context, query, label, index, type);
         }
      }
   }
}
