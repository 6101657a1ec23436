/*
 * Base fragment that decides, on view creation and on each resume, whether the subclass's
 * refreshContent runs. The decision reads a per-class loaded time from the shared preferences
 * given by PrefsProvider and checks two flags.
 */
package kr.co.dralero.valrazo.presentation.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import base.BaseFragment
import prefs.PrefsProvider

/**
 * onViewCreated()와 onResume()에서 필요할 때 refreshContent()를 호출하는 Fragment
 */
abstract class TaskManageFragment : BaseFragment() {

    companion object {
        /**
         * This default comes back when no time is stored, and it turns off the time-based branch
         * of shouldRefresh.
         */
        private const val TIME_NONE = -1L
        private const val TIME_DURATION_3MIN = 180_000L
    }

    var isNeedsRefresh = false
    open var isRefreshSuppressed = false

    fun getLoadedTime(context: Context, fragmentName: String): Long {
        // shouldRefresh passes the runtime class name, so each subclass reads its own key.
        return getPreferences(context).getLong("${fragmentName}_loaded_time", TIME_NONE)
    }

    fun getPreferences(context: Context): SharedPreferences {
        return PrefsProvider.get(context)
    }

    abstract fun refreshContent()

    override fun onResume() {
        super.onResume()
        if (shouldRefresh()) {
            refreshContent()
        }
        // Suppression is cleared after every resume check, so setting it blocks only the next
        // resume.
        isRefreshSuppressed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldRefresh()) {
            refreshContent()
        }
    }

    /**
     * [로드 후 3분이 지난 경우] OR [isNeedsRefresh와 isRefreshSuppressed가 모두 false인 경우] 갱신한다.
     */
    open fun shouldRefresh(): Boolean {
        // Without an activity no refresh happens, and requireContext below is never reached, since
        // it would throw.
        if (activity == null) {
            return false
        }
        val loadedTime = getLoadedTime(requireContext(), this.javaClass.name)
        // && binds tighter than ||. A load 200000 ms ago passes, since 200000 > 180000, whatever
        // the flags are. A load 60000 ms ago passes only when both flags are false.
        return loadedTime != TIME_NONE && System.currentTimeMillis() - loadedTime > TIME_DURATION_3MIN
                || isNeedsRefresh.not() && isRefreshSuppressed.not()
    }
}
