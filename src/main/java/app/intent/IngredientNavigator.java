/*
 * Builds Intents from an id with an optional index, from an id with a title, or from a name. Each
 * has a helper in Defaults that overwrites omitted arguments, picked by bits of mask, with null or
 * false before calling the interface method; the two-argument default method goes through that
 * helper.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface IngredientNavigator {
   Intent openIngredient(Context context, int id, Integer index, String label, boolean flag);

   /** The product [id] with no list index or label (Kotlin callers' openIngredient(context, id)). */
   default Intent openIngredient(Context context, int id) {
      // Mask 28 is 4|8|16, so the helper nulls index and label and forces flag false; the literal
      // arguments passed here are overwritten anyway.
      return Defaults.openIngredient$default(this, context, id, null, null, false, 28, null);
   }

   Intent openIngredientByTitle(Context context, int id, String title, String label, boolean flag);

   Intent openIngredientByName(Context context, String name, Integer index, String label, boolean flag);

   // Fills in default arguments for the bits set in mask.
   abstract class Defaults {
      /**
       * Bit 1<<i marks the i-th parameter after navigator, so context is 1 and id is 2; only 4, 8
       * and 16 are ever read.
       */
      public static Intent openIngredient$default(IngredientNavigator navigator, Context context, int id, Integer index, String label, boolean flag, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               index = null;
            }

            if ((mask & 8) != 0) {
               label = null;
            }

            if ((mask & 16) != 0) {
               flag = false;
            }

            return navigator.openIngredient(context, id, index, label, flag);
         }
      }

      /**
       * Same layout, with bit 4 nulling title; mask 12 drops title and label but keeps the
       * caller's flag.
       */
      public static Intent openIngredientByTitle$default(IngredientNavigator navigator, Context context, int id, String title, String label, boolean flag, int mask, Object handler) {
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
               flag = false;
            }

            return navigator.openIngredientByTitle(context, id, title, label, flag);
         }
      }

      /**
       * Bits still count from context, so name is 2 and cannot be defaulted; mask 16 alone just
       * forces flag false.
       */
      public static Intent openIngredientByName$default(IngredientNavigator navigator, Context context, String name, Integer index, String label, boolean flag, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 4) != 0) {
               index = null;
            }

            if ((mask & 8) != 0) {
               label = null;
            }

            if ((mask & 16) != 0) {
               flag = false;
            }

            return navigator.openIngredientByName(context, name, index, label, flag);
         }
      }
   }
}
