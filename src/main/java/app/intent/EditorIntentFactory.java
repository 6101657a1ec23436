/*
 * Contract that builds an Intent from a Context and an Editor model.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor;

public interface EditorIntentFactory {
    Intent createIntent(Context context, Editor editor);
}
