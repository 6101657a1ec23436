/*
 * Builds a survey Intent from a String id, three optional strings and an int index, with a helper
 * for omitted arguments.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface SurveyNavigator {
   Intent openSurvey(Context context, String id, String title, String label, String tag, int index);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bits 4, 8 and 16 null title, label and tag, and bit 32 resets index to 0. Mask 60 gives
       * openSurvey(context, id, null, null, null, 0).
       */
      public static Intent openSurvey$default(SurveyNavigator navigator, Context context, String id, String title, String label, String tag, int index, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               title = null;
            }

            if ((mask & 8) != 0) {
               label = null;
            }

            if ((mask & 16) != 0) {
               tag = null;
            }

            if ((mask & 32) != 0) {
               index = 0;
            }

            return navigator.openSurvey(context, id, title, label, tag, index);
         }
      }
   }
}
