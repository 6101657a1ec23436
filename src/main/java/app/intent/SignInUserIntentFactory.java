/*
 * Contract that builds an Intent from a Context and a SignInUser.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import kr.co.dralero.valrazo.data.signin.model.SignInUser;

public interface SignInUserIntentFactory {
    Intent createIntent(Context context, SignInUser user);
}
