package kr.co.dralero.valrazo.application

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appmodule.AuthTokenStoreFactory
import com.google.gson.JsonObject
import java.util.Collections
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import timber.log.Timber

/**
 * The error paths of the shared API stack, through another user's review list
 * (OtherUserReviewActivity, opened by its intent factory for the signed-in mina): its profile call shows the network
 * error dialog on any failure, its block check a message; the interceptors log each failure reply
 * with the server's code and message and drop a token the server no longer accepts.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorPathsTest {
    private lateinit var server: StandInServer
    private val logged: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.storeSignedInUser()
        StandInApp.keepUserId("u1001")
        Timber.plant(tree)
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
        StandInApp.stop(server)
    }

    private fun openReviewsOf(userId: String): OtherUserReviewActivity {
        val intent = OtherUserReviewActivity.IntentFactory().createIntent(StandInApp.app(), userId)
        return Robolectric.buildActivity(OtherUserReviewActivity::class.java, intent).setup().get()
    }

    private fun awaitNetworkErrorDialog(activity: OtherUserReviewActivity) {
        val message = activity.getString(R.string.network_not_connected_message)
        StandInApp.awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == message }
    }

    /** Offline (the active network lacks NET_CAPABILITY_INTERNET): the call is refused before it leaves, and the screen says so. */
    @Test
    fun offlineTheCallIsRefusedAndTheScreenSaysSo() {
        val connectivity = StandInApp.app().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork))
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        awaitNetworkErrorDialog(openReviewsOf("1002"))
        assertTrue(logged.none { it.startsWith("HTTP ") })
    }

    /** A failure reply with the server's envelope: its code and message reach the error handler, and the screen shows the failure. */
    @Test
    fun aFailureReplyIsHandedOnWithTheServersCodeAndMessage() {
        awaitNetworkErrorDialog(openReviewsOf("9999"))
        assertTrue(logged.toString(), "HTTP 404: code=404 message=No such user" in logged)
    }

    /** A 401 on a signed-in call: the token the server no longer knows is dropped, and the screen shows its error message. */
    @Test
    fun aRefusedTokenIsDropped() {
        val tokens = AuthTokenStoreFactory.provideAuthTokenStore(StandInApp.app())
        tokens.saveToken("expired")
        val activity = openReviewsOf("1002")
        val message = activity.getString(R.string.common_error_message)
        StandInApp.awaitMain { ShadowToast.getTextOfLatestToast() == message }
        assertTrue(logged.toString(), "HTTP 401: code=401 message=Not signed in" in logged)
        assertNull(tokens.getToken())
        assertFalse(activity.isFinishing)
    }

    /** A success reply whose body does not parse into the answer's type fails the call like a failure reply, though no failure reply came. */
    @Test
    fun aBodyThatDoesNotParseFailsTheCall() {
        server.collection("users").map { it.asJsonObject }.first { StandInServer.string(it, "user_id") == "u1002" }
            .add("nickname", JsonObject().apply { addProperty("first", "joon") })
        awaitNetworkErrorDialog(openReviewsOf("1002"))
        assertTrue(logged.toString(), logged.none { it.startsWith("HTTP ") })
    }
}
