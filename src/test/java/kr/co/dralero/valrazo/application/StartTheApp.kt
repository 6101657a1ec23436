package kr.co.dralero.valrazo.application

import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command (not one of the build's tests; run it by name):
 *
 *     mvn -B -q -o test -pl app -Dtest=StartTheApp
 *
 * Starts the stand-in server and the app from its launcher under Robolectric and prints each
 * screen it reaches: the activity and the texts it shows, then the activity it starts next. When
 * the launcher is not in the build yet, it says so (with the compiler's first complaint) and opens
 * the main screen the launcher hands on to.
 */
@RunWith(RobolectricTestRunner::class)
class StartTheApp {

    @Test
    fun start() {
        val walker = AppStartWalker { println(it) }
        // What the screens log (the launcher's steps) is printed among the screens.
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                println("   . ${tag.orEmpty()} ${message.lineSequence().first()}" + (t?.let { " ($it)" } ?: ""))
            }
        })
        walker.startServer()
        try {
            // The seeded user (stubs/server/seed.json) is signed in, as after an earlier session.
            walker.signIn("mina@example.com", "mina1234")
            val launcher = walker.launcherIntent()
            println("Launcher: ${launcher.component!!.className}")
            val screens = walker.walk(launcher)
            if (screens.isEmpty()) {
                println("Opening the main screen the launcher hands on to")
                walker.walk(MainActivity.MainActivityIntentFactory().createIntent(RuntimeEnvironment.getApplication()))
            }
        } finally {
            walker.stopServer()
        }
    }
}
