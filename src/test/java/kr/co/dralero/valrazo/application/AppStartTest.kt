/*
 * Starts the application under Robolectric and checks that it is a ValraZo whose API reads the
 * landing link from the StandInServer. The Before step points the API base address at the server
 * and marks the network as online, and the After step undoes both, so every test runs against a
 * fresh server.
 */
package kr.co.dralero.valrazo.application

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; baseUrl() reports the port that was chosen.
        server = StandInServer.start(0)
        System.setProperty("valrazo.api.base_url", server.baseUrl())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Without the internet capability the app treats itself as offline and refuses calls
        // before they are sent, as ErrorPathsTest shows.
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork))
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("valrazo.api.base_url")
    }

    @Test
    fun theAppStartsItsComponentAndReadsTheLandingFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ValraZo)

        val landing = runBlocking { (app as ValraZo).valrazoApi().getStatusLanding() }

        // The safe call turns a reply with no data into a plain mismatch instead of a null-pointer
        // error.
        assertEquals("valrazo.link://home", landing.data?.landingUrl)
    }
}
