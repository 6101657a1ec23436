package kr.co.dralero.valrazo.application

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Starts the app as a person would: the stand-in server, then the activity the manifest names as
 * the launcher, under Robolectric. For each screen it waits until the screen has settled (its
 * requests to the server answered), records what it shows (the visible texts) and follows the
 * activity it starts next, until a screen starts none.
 */
class AppStartWalker(private val print: (String) -> Unit = {}) {

    /** One screen reached: the activity and the texts it shows. */
    data class Screen(val activity: Activity, val texts: List<String>)

    lateinit var server: StandInServer
        private set

    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("valrazo.api.base_url", server.baseUrl())
        // Robolectric's device reports no network until the active network can reach the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork))
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        print("Stand-in server: ${server.baseUrl()}")
    }

    /**
     * Signs in a user the server knows, as the sign-in screen does (UserRepository.signIn keeps
     * the token; the user is stored in the app's user table), so the launcher hands on to the main
     * screen rather than the entrance.
     */
    fun signIn(email: String, password: String) {
        val app = RuntimeEnvironment.getApplication() as ValraZo
        val userDao = kr.co.dralero.valrazo.data.db.AppDatabase.getDatabase(app).userDao
        val repository = kr.co.dralero.valrazo.data.user.UserRepository(
            app.valrazoApi(), appmodule.AuthTokenStoreFactory.provideAuthTokenStore(app), userDao
        )
        val result = repository.signIn(email, null, password, register.RegisterType.EMAIL, null).blockingGet()
        val user = checkNotNull(result.user) { "Sign-in refused: ${result.message}" }
        kotlin.concurrent.thread { userDao.saveUser(user) }.join()
        print("Signed in: ${user.nickName} (${user.userId})")
    }

    fun stopServer() {
        server.stop()
        System.clearProperty("valrazo.api.base_url")
        StandInApp.forgetStoredUsers()
    }

    /** The launcher intent of the manifest (MAIN / LAUNCHER). */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw IllegalStateException("The manifest names no launcher activity")
    }

    /** Whether the activity an intent names is in the build; when not, why (build/excluded.tsv). */
    fun missingReason(intent: Intent): String? {
        val name = intent.component!!.className
        return try {
            Class.forName(name)
            null
        } catch (e: ClassNotFoundException) {
            val path = "src/main/java/" + name.replace('.', '/')
            val line = excludedLines().firstOrNull { it.startsWith("$path.kt\t") || it.startsWith("$path.java\t") }
            "not in the build yet" + (line?.let { " (${it.substringAfter('\t')})" } ?: "")
        }
    }

    /** Walks from the given intent: each screen, then the one it starts, up to maxScreens. */
    fun walk(first: Intent, maxScreens: Int = 6): List<Screen> {
        val screens = mutableListOf<Screen>()
        var intent: Intent? = first
        while (intent != null && screens.size < maxScreens) {
            val reason = missingReason(intent)
            if (reason != null) {
                print("== ${intent.component!!.shortClassName}: $reason")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // The launcher works through its steps (checks, count animation, splash) before it
            // hands on: it is waited for until it starts the next screen or finishes.
            val isLauncher = intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            val next = if (isLauncher) settle(activity, timeoutMillis = 20000, quietMillis = 20000) else settle(activity)
            val screen = Screen(activity, visibleTexts(activity))
            screens += screen
            print("== ${activity.javaClass.name}")
            screen.texts.forEach { print("   | $it") }
            intent = next?.also { print("   -> starts ${it.component?.className ?: it}") }
        }
        return screens
    }

    /**
     * Runs the main looper until the activity starts another one or its texts stop changing for a
     * while (the answers of the server arrive on other threads), at most timeoutMillis.
     */
    fun settle(activity: Activity, timeoutMillis: Long = 8000, quietMillis: Long = 700): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMillis
        var last = visibleTexts(activity)
        var lastChange = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            // The paused main looper's clock moves only when told: it moves with the wall clock,
            // so the screens' delays (the launcher's animation and splash waits) come due.
            looper.idleFor(java.time.Duration.ofMillis(50))
            shadowOf(activity).nextStartedActivity?.let { return it }
            val texts = visibleTexts(activity)
            if (texts != last) {
                last = texts
                lastChange = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - lastChange > quietMillis) {
                return null
            }
            Thread.sleep(50)
        }
        return shadowOf(activity).nextStartedActivity
    }

    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity.window.decorView)
        return texts
    }

    private fun excludedLines(): List<String> {
        var dir: File? = File("").absoluteFile
        while (dir != null) {
            val file = File(dir, "build/excluded.tsv")
            if (file.isFile) return file.readLines()
            dir = dir.parentFile
        }
        return emptyList()
    }
}
