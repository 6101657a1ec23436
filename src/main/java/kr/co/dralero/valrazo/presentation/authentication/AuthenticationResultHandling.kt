package kr.co.dralero.valrazo.presentation.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the identity authentication web screen (AuthenticationWebActivity) for an authentication
 * type (null: the default one) and hands a successful end to [resultHandler].
 */
class AuthenticationResultHandling(private val resultHandler: AuthenticationResultHandler) : ActivityResultContract<String?, Unit>() {

    override fun createIntent(context: Context, input: String?): Intent =
        Intent().setClassName(context, "kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity")
            .putExtra(EXTRA_TYPE, input)

    override fun parseResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) resultHandler.onAuthenticated()
    }

    companion object {
        const val EXTRA_TYPE = "type"
    }
}
