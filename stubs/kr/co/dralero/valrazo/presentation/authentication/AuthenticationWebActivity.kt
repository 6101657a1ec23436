// A stand-in for the identity authentication screen, whose page comes from an outside identity
// provider that can't be had here: the screen AuthenticationResultHandling opens says so and ends
// without an authentication (RESULT_CANCELED), so the screen that asked stays as it was.
package kr.co.dralero.valrazo.presentation.authentication

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class AuthenticationWebActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "본인인증을 할 수 없습니다." })
        setResult(RESULT_CANCELED)
    }
}
