/*
 * Base for the app's screens: it sets up edge-to-edge drawing and an impression observer on
 * creation, binds a toolbar as the support action bar, and shows permission rationale dialogs. The
 * lifecycle drives it: onCreate applies edge-to-edge and adds the observer, onPostCreate installs
 * the action bar after the subclass has set its layout, onStop stops impression tracking, and
 * onDestroy removes the observer. onNewIntent records a reorder-to-front arrival, which finish
 * reads on Android 7.x.
 */
package kr.co.dralero.valrazo.presentation.activity

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.WindowDecorActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import kr.co.dralero.valrazo.presentation.impression.ImpressionObserver
import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker
import permission.PermissionHelper
import permission.storagePermission
import timber.log.Timber
import java.lang.ref.WeakReference

abstract class BaseActivity: AppCompatActivity(), EdgeToEdge {

    /**
     * Delegates to the shared default, which returns false, so a subclass reports edge-to-edge as
     * off unless it overrides this.
     */
    override fun isEdgeToEdgeEnabled(): Boolean {
        return EdgeToEdge.EdgeToEdgeDefaults.isEdgeToEdgeEnabled(this)
    }

    /**
     * Never assigned in this class, so getToolbar2 returns null unless a subclass overrides
     * getToolbar or getToolbar2 to supply its own toolbar.
     */
    private var toolbar: Toolbar? = null
    open fun getToolbar(): Toolbar? {
        return getToolbar2();
    }

    open fun getToolbar2(): Toolbar? {
        return toolbar
    }

    /**
     * Only the toolbar's direct parent counts; a toolbar nested deeper yields null, and back
     * handling and the callback hookup are then skipped.
     */
    fun findToolbarContainer(toolbar: Toolbar): ToolbarContainer? {
        val parent = toolbar.parent
        return if (parent is ToolbarContainer) {
            parent
        } else {
            null
        }
    }

    /**
     * Positive passes the permission back so the caller can go on to request it; negative cancels
     * the dialog, reports a null result and then a denial, in that order. Any other button index
     * does nothing.
     */
    fun onPermissionDialogClick(listener: PermissionHelper.PermissionListener, permission: String, dialog: DialogInterface, which: Int) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            listener.onPermissionResult(permission)
        } else if (DialogInterface.BUTTON_NEGATIVE == which) { // cancel
            dialog.cancel()
            listener.onPermissionResult(null)
            listener.onPermissionDenied()
        }
    }

    /**
     * Set only in onNewIntent and never cleared, so once a reorder-to-front intent arrives it
     * stays true for this instance's later finish.
     */
    protected var newIntentReceived = false

    /**
     * Created on first use, in onCreate after super.onCreate, so the window exists; onDestroy
     * reads the same instance to remove it.
     */
    private val impressionObserverLazy = lazy { ImpressionObserver(WeakReference(window)) }
    private fun getImpressionObserver(): ImpressionObserver {
        return impressionObserverLazy.value
    }

    private var screenTitle: String? = null
    open fun getSavedArguments(): Bundle? {
        return savedArguments
    }

    private var savedArguments: Bundle? = null

    open fun getScreenTitle(): String? {
        return screenTitle
    }

    open fun setSavedArguments(savedArguments: Bundle?) {
        this.savedArguments = savedArguments
    }

    open fun setScreenTitle(screenTitle: String?) {
        this.screenTitle = screenTitle
    }

    open fun applyEdgeToEdge(activity: AppCompatActivity) {
        EdgeToEdge.EdgeToEdgeDefaults.enableEdgeToEdge(this, activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdge(this)
        registerImpressionObserver()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupSupportActionBar()
    }

    /**
     * The toolbar container is told first, then the default back handling runs; without a toolbar
     * or container only the default runs.
     */
    override fun onBackPressed() {
        getToolbar()?.let { toolbar ->
            findToolbarContainer(toolbar)?.onBackPressed()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterImpressionObserver()
    }

    fun showPermissionRationaleDialog(permission: String, listener: PermissionHelper.PermissionListener) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("권한이 필요해요")
        var message = ""
        // Only these two permissions have a rationale; any other permission returns without
        // showing a dialog or calling the listener.
        if (permission == "android.permission.GET_ACCOUNTS") { // get-account Permission rationale
            message = "구글계정으로 로그인하려면 다음 화면에서 주소록 액세스를 허용해주셔야 해요:)"
        } else if (permission == storagePermission()) { //save permission rationale
            message = "갤러리를 확인하려면 다음 화면에서 저장 액세스를 허용해주셔야 해요:)"
        } else {
            return
        }
        val newHtmlText = HtmlCompat.fromHtml("<font color=#999999>$message</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        builder.setMessage(newHtmlText)
        // Back presses and outside taps do not dismiss it; only the two buttons close it.
        builder.setCancelable(false)
        val clickListener = DialogInterface.OnClickListener { dialog, which -> onPermissionDialogClick(listener, permission, dialog, which) }
        builder.setPositiveButton("계속", clickListener)
        builder.setNegativeButton("나중에", clickListener)
        builder.create().show()
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        // NEW_TASK opens the settings screen in its own task, and NO_HISTORY keeps it out of the
        // back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    /**
     * On API 24 and 25 the task is moved to the front after finishing only after a
     * reorder-to-front intent and when this is not the task root.
     */
    override fun finish() {
        super.finish()

        // On Android 7.x, move the task back to the front after finishing
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.N
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) && newIntentReceived && !isTaskRoot) {
            val systemService = getSystemService(Context.ACTIVITY_SERVICE)
            if (systemService is ActivityManager) systemService.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_NO_USER_ACTION)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Remembers that the activity was brought to the front by reordering
        if ((intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) > 0) {
            newIntentReceived = true
        }
    }

    override fun onStop() {
        super.onStop()
        ImpressionTracker.stopTracking(window.peekDecorView())
    }

    private fun registerImpressionObserver() {
        lifecycle.addObserver(getImpressionObserver())
    }

    private fun unregisterImpressionObserver() {
        lifecycle.removeObserver(getImpressionObserver())
    }

    fun setupSupportActionBar() {
        // Under a theme whose window decor supplies an action bar, AppCompat rejects
        // setSupportActionBar, so the toolbar is bound only otherwise.
        if (supportActionBar !is WindowDecorActionBar) {
            setSupportActionBar(getToolbar())
            getToolbar()?.let {
                supportActionBar?.apply {
                    setDisplayShowTitleEnabled(false)
                    setDisplayHomeAsUpEnabled(false)
                }
                // Routes the container's back events into this activity's onBackPressed, which
                // notifies the container before the default handling.
                findToolbarContainer(it)?.backPressedCallback = {
                    onBackPressed()
                }
            }
        }
        Timber.tag("BaseActivity")
            .d("Initializing support action bar. activity=%s supportActionBar=%s hasToolbar=%s",
                    this::class.java.simpleName,
                    supportActionBar?.let { it::class.java.simpleName },
                    getToolbar() != null)
    }

    /** The screen's name in the event log, set by the screen in onCreate; null until then. */
    var assignedScreenName: String? = null
        private set

    fun setScreenName(screenName: String) {
        assignedScreenName = screenName
    }

    /** The same log name under the other name screens set it with. */
    fun setPageId(pageId: String) = setScreenName(pageId)

    /** The screen's name in the event log as a screen declares it; the name set so far until overridden. */
    open fun getScreenNameValue(): String? = assignedScreenName
}
