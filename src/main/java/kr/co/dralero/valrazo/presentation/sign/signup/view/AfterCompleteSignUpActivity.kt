/*
 * Shows the welcome screen after sign-up and routes its three taps through three nullable
 * navigator fields. Each field is a plain var set from outside. While one is null its tap does
 * nothing, and for the licence and help navigators the row is not drawn at all. Starting the main
 * screen replaces the whole task, so Back from there cannot return to the sign-up screens.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.intent.HelpNavigator
import app.intent.LicenseNavigator
import app.intent.MainTabNavigator
import app.intent.WishlistNavigator
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.main.model.MainTab

/**
 * The screen right after sign-up: welcomes the new user; "시작하기" opens the main screen on its
 * home tab and closes sign-up behind it; "내 정보 입력하기" opens the option screen after sign-up
 * (licenseNavigator, the user info navigator); the help line opens the help screen.
 */
@AndroidEntryPoint
class AfterCompleteSignUpActivity : Hilt_AfterCompleteSignUpActivity() {

    @JvmField
    var helpNavigator: HelpNavigator? = null

    @JvmField
    var licenseNavigator: LicenseNavigator? = null

    @JvmField
    var mainTabNavigator: MainTabNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenName("sign_up_complete")
        setContent {
            Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
                Text("가입을 환영합니다!", fontSize = 22.sp, modifier = Modifier.padding(vertical = 24.dp))
                Text("이제 성분과 리뷰로 나에게 맞는 화장품을 찾아보세요.")
                SignUpNextButton("시작하기") { openMain() }
                // The navigator fields are plain fields, not Compose state, so they are read when
                // the content is composed; a field set after that does not add or remove the row.
                licenseNavigator?.let { navigator ->
                    Text(
                        "내 정보 입력하기",
                        modifier = Modifier.fillMaxWidth().clickable { startActivity(navigator.openLicense(this@AfterCompleteSignUpActivity)) }.padding(16.dp),
                    )
                }
                helpNavigator?.let { navigator ->
                    Text(
                        "도움말",
                        modifier = Modifier.fillMaxWidth().clickable { startActivity(navigator.openHelp(this@AfterCompleteSignUpActivity)) }.padding(16.dp),
                    )
                }
            }
        }
    }

    private fun openMain() {
        // With no navigator set, the tap returns here and the screen stays open.
        val navigator = mainTabNavigator ?: return
        // NEW_TASK together with CLEAR_TASK empties the current task before the main screen
        // starts, so it becomes the only screen; finish() below then closes this one as well.
        startActivity(
            navigator.openTab(this, MainTab.HOME, false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    /** Opens this screen (the sign-up screen's createAfterCompleteSignUpIntent). */
    class IntentFactory : WishlistNavigator {
        override fun openWishlist(context: Context): Intent = Intent(context, AfterCompleteSignUpActivity::class.java)
    }
}
