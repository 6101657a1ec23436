package base

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment base of the app's screens. It carries the name the screen is known by in screen logs
 * (overridden as screenName or screenName(), or set with setScreenName) and the parameters logged
 * with it.
 */
abstract class BaseFragment : Fragment() {

    private var assignedScreenName: String? = null

    /** Screen-log parameters, set by the screen once it knows them (for example the search type). */
    var screenLogParams: Bundle? = null
        private set

    open val screenName: String
        get() = screenName()

    /** The name set with setScreenName, else the class name. */
    open fun screenName(): String = assignedScreenName ?: javaClass.simpleName

    @JvmName("assignScreenName")
    fun setScreenName(screenName: String) {
        assignedScreenName = screenName
    }

    fun setScreenLogParams(params: Bundle?) {
        screenLogParams = params
    }
}
