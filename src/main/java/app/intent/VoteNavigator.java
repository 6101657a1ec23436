/*
 * Builds a vote Intent from a flag and a label, with a helper for omitted arguments.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface VoteNavigator {
   Intent openVote(Context context, boolean flag, String label);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Flag is the second parameter, so bit 2 forces it false and bit 4 nulls label; mask 4 alone
       * keeps the caller's flag.
       */
      public static Intent openVote$default(VoteNavigator navigator, Context context, boolean flag, String label, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 2) != 0) {
               flag = false;
            }

            if ((mask & 4) != 0) {
               label = null;
            }

            return navigator.openVote(context, flag, label);
         }
      }
   }
}
