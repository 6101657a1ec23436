/*
 * Builds theme-related Intents: a theme by id, a theme list, a product within a theme, a category,
 * and a filtered list of Integer ids. Only openProductByTheme and openTheme have default-filling
 * helpers in Defaults.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface ThemeNavigator {
   Intent openTheme(Context context, int themeId, String title);

   Intent openThemeList(Context context, String title, boolean flag, String label);

   Intent openProductByTheme(Context context, int themeId, Integer productId);

   Intent openCategory(Context context, int categoryId, String title);

   Intent openFilteredList(Context context, String title, List<Integer> items, boolean flag, String label);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bit 4 is productId, the third parameter counted from context; mask 4 gives
       * openProductByTheme(context, themeId, null).
       */
      public static Intent openProductByTheme$default(ThemeNavigator navigator, Context context, int themeId, Integer productId, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: byProduct");
         } else {
            if ((mask & 4) != 0) {
               productId = null;
            }

            return navigator.openProductByTheme(context, themeId, productId);
         }
      }

      /**
       * Bit 4 is title; when it is set, the caller's title is discarded and a literal string is
       * passed instead, so an omitted title never reaches openTheme as null.
       */
      public static Intent openTheme$default(ThemeNavigator navigator, Context context, int themeId, String title, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: byTheme");
         } else {
            if ((mask & 4) != 0) {
               title = "";
            }

            return navigator.openTheme(context, themeId, title);
         }
      }
   }
}
