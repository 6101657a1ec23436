/*
 * Builds main-screen Intents three ways: for a ValraZoTab, with two optional ids plus a flag and
 * label, or with ids and an int index. Helpers in Defaults replace omitted arguments, chosen by
 * bits of mask counted from context, and then call the matching interface method.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import kr.co.dralero.valrazo.presentation.main.model.ValraZoTab;

public interface MainTabNavigator {
   Intent openTab(Context context, ValraZoTab tab, boolean flag);

   Intent openTabWithFilter(Context context, Integer firstId, Integer secondId, boolean flag, String label);

   Intent openTabWithIds(Context context, Integer firstId, Integer secondId, int index, Integer thirdId);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bits 2, 4 and 16 null firstId, secondId and thirdId; bit 8 would be index but is not read,
       * so index always comes from the caller. Mask 22 yields openTabWithIds(context, null, null,
       * index, null).
       */
      public static Intent openTabWithIds$default(MainTabNavigator navigator, Context context, Integer firstId, Integer secondId, int index, Integer thirdId, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 2) != 0) {
               firstId = null;
            }

            if ((mask & 4) != 0) {
               secondId = null;
            }

            if ((mask & 16) != 0) {
               thirdId = null;
            }

            return navigator.openTabWithIds(context, firstId, secondId, index, thirdId);
         }
      }

      /**
       * All four optional parameters are covered: 2 and 4 null the ids, 8 forces flag false, 16
       * nulls label; mask 30 leaves only context as given.
       */
      public static Intent openTabWithFilter$default(MainTabNavigator navigator, Context context, Integer firstId, Integer secondId, boolean flag, String label, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 2) != 0) {
               firstId = null;
            }

            if ((mask & 4) != 0) {
               secondId = null;
            }

            if ((mask & 8) != 0) {
               flag = false;
            }

            if ((mask & 16) != 0) {
               label = null;
            }

            return navigator.openTabWithFilter(context, firstId, secondId, flag, label);
         }
      }

      /**
       * Only flag, at bit 4, has a default, false; tab at bit 2 must always be given.
       */
      public static Intent openTab$default(MainTabNavigator navigator, Context context, ValraZoTab tab, boolean flag, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               flag = false;
            }

            return navigator.openTab(context, tab, flag);
         }
      }
   }
}
