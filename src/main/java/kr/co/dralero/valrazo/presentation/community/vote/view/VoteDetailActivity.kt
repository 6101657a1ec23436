/*
 * Shows one vote in Compose, driven by two view models that both start from the vote id in the
 * launching intent. onCreate sends Init to each view model and starts collecting one-shot error
 * and deleted-vote events into Android dialogs. It also registers a back handler that returns the
 * id as the result, then renders the view models' flows as a loading spinner, report and delete
 * dialogs, snackbars and a Scaffold whose top bar and content share one list state. currentDialog
 * tracks the deleted-vote dialog so it can be dismissed before a replacement is shown and on
 * destroy.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import icon.SnackBarIcon
import icon.StatusIcon
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModel
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteItemDetailViewModel
import kr.co.dralero.valrazo.presentation.dialog.AppDialogBuilder
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.util.applyScreenModifier
import kr.co.valrazo.designsystem.component.dialog.ConfirmDialog
import kr.co.valrazo.designsystem.component.dialog.DialogStatus
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.component.snackbar.SnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackBarState
import kr.co.valrazo.designsystem.template.emptyState.EmptyState
import navigator.CreateVoteDetailIntent
import navigator.CreateVoteIntent
import navigator.CreateVoteMyQuestionIntent
import navigator.CreateVotesDetailIntent
import kr.co.dralero.valrazo.R
import share.ShareOSMessage
import share.VoteDetailOneLink
import theme.ScreenBackground

class VoteDetailActivity : BaseVoteDetailActivity() {

    private val voteViewModel: VoteDetailViewModel by viewModels()
    /**
     * Falls back to 0 when the extra is absent; lazy so the intent is read only after the activity
     * exists. The key "vote_id" matches the one written by VoteDetailIntentCreator and by the back
     * result.
     */
    private val voteId: Int by lazy { intent.getIntExtra("vote_id", 0) }

    @Inject
    lateinit var createVotesDetailIntent: CreateVotesDetailIntent

    @Inject
    lateinit var createVoteMyQuestionIntent: CreateVoteMyQuestionIntent

    @Inject
    lateinit var createVoteIntent: CreateVoteIntent

    @Inject
    lateinit var voteDetailOneLink: VoteDetailOneLink

    @Inject
    lateinit var shareOSMessage: ShareOSMessage

    /**
     * Set only by showAlreadyDeletedDialog; kept so a previous dialog can be dismissed before a
     * new one and cleared in onDestroy.
     */
    private var currentDialog: AlertDialog? = null

    private val itemDetailViewModel: VoteItemDetailViewModel by viewModels()

    private var screenName = "user_vote_detail"

    override fun getScreenName() = screenName

    /**
     * An object that overrides nothing, so VoteDetailContent gets only the interface's default
     * behaviour.
     */
    private val scrollListener = object : VoteDetailScrollListener {}

    companion object

    /**
     * Runs from the back callback, so both system back and the top bar back button, which goes
     * through the dispatcher, log this event.
     */
    private fun trackBackClick() {
        logEvent(
            this,
            EventType.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn"
            )
        )
    }

    /**
     * The positive button has a null listener, so tapping it only dismisses the dialog.
     */
    private fun showErrorDialog() {
        AppDialogBuilder(this)
            .setTitle(R.string.empty_state_api_error)
            .setMessage(R.string.empty_state_retry_later)
            .setPositiveButton(R.string.dialog_positive, null)
            .show()
    }

    private fun collectEvents() {
        // Each flow is collected in its own child coroutine because collect suspends; with a
        // single coroutine the second flow would never be collected. lifecycleScope cancels both
        // when the activity is destroyed.
        lifecycleScope.launch {
            launch {
                voteViewModel.errorEvent.collect {
                    showErrorDialog()
                }
            }
            launch {
                voteViewModel.deletedVoteEvent.collect { deletedVoteId ->
                    showAlreadyDeletedDialog(deletedVoteId)
                }
            }
        }
    }

    private fun registerBackPressCallback() {
        // Passing this as owner ties the callback to the activity lifecycle. Because the callback
        // replaces default back handling, it must call finish itself, after attaching the vote id
        // so the caller knows which vote was viewed.
        onBackPressedDispatcher.addCallback(this) {
            trackBackClick()
            val intent = Intent().apply { putExtra("vote_id", voteId) }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Logs a vote report tap with the given vote id as item_id.
     */
    fun trackAccuseClick(voteId: Int) {
        logEvent(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "vote_accuse_btn",
                "item_type" to "vote",
                "item_id" to voteId,
            )
        )
    }

    /**
     * Logs a vote delete tap with the given vote id as item_id.
     */
    fun trackRemoveClick(voteId: Int) {
        logEvent(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "vote_remove_btn",
                "item_type" to "vote",
                "item_id" to voteId,
            )
        )
    }

    fun trackMyQuestionClick() {
        logEvent(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "my_question_btn",
            )
        )
    }

    /**
     * Logs a tap on one vote option: optionName goes to "value" and kind to "item_type".
     */
    fun trackVoteItemClick(voteId: Int, optionName: String, kind: String) {
        logEvent(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "user_vote_item",
                "item_id" to voteId,
                "value" to optionName,
                "item_type" to kind,
            )
        )
    }

    /**
     * Logged as VOTE_SHARE, with the click name passed separately under event_name_hint.
     */
    fun trackShareClick() {
        logEvent(
            this,
            EventType.VOTE_SHARE,
            bundleOf(
                "ui_name" to "actionbar_share_btn",
                "event_name_hint" to "click_share_btn",
            )
        )
    }

    /**
     * The old dialog is dismissed before the finishing check, so a finishing activity is still
     * left with no dialog open. The positive button opens the votes detail screen for id, then
     * triggers the back callback, which logs, sets the result and finishes this activity.
     */
    fun showAlreadyDeletedDialog(id: Int) {
        currentDialog?.dismiss()
        if (isFinishing) return

        val dialog = AppDialogBuilder(this)
            .setMessage(R.string.vote_already_deleted)
            .setPositiveButton(R.string.dialog_positive) { _, _, _ ->
                val intent = createVotesDetailIntent.createIntent(
                    context = this,
                    voteId = id,
                )
                // If the target activity already exists in the task it is moved to the front
                // instead of a new instance being created.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
                onBackPressedDispatcher.onBackPressed()
            }
            .create()
        dialog.show()
        currentDialog = dialog
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity; the
        // reference is cleared so the dialog is not held.
        currentDialog?.dismiss()
        currentDialog = null
        super.onDestroy()
    }

    /**
     * Full-screen error state whose button runs onClickRetry.
     */
    @Composable
    fun ErrorContent(onClickRetry: () -> Unit, modifier: Modifier = Modifier) {
        EmptyState(
            title = stringResource(R.string.empty_state_api_error),
            description = stringResource(R.string.empty_state_retry_later),
            modifier = modifier,
            buttonText = stringResource(R.string.retry_page_load),
            onClickButton = onClickRetry,
        )
    }

    /**
     * derivedStateOf makes recomposition happen only when the boolean flips, and LaunchedEffect
     * keyed on it calls back once per switch to true. Example: with 20 items, the effect fires
     * when index 19 becomes visible; scrolling up and back down fires it again. With an empty list
     * lastOrNull is null, so it stays false.
     */
    @Composable
    fun LazyListState.onBottomReached(callback: () -> Unit) {
        val reachedBottom: Boolean by remember {
            derivedStateOf {
                val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                lastVisibleItem != null && lastVisibleItem.index == layoutInfo.totalItemsCount - 1
            }
        }

        LaunchedEffect(reachedBottom) {
            if (reachedBottom) {
                callback()
            }
        }
    }

    @Composable
    fun showVoteActionSnackBar(snackBarEvent: () -> VoteDetailViewModel.SnackBarEvent) {
        // Reading the event through a lambda means only this composable reads it; when type is
        // null nothing is composed.
        val event = snackBarEvent()
        if (event.type != null) {
            val snackBarState = rememberSnackBarState()
            val coroutineScope = rememberCoroutineScope()

            val messageResId = when (event.type) {
                VoteDetailViewModel.SnackBarEvent.Type.REPORT_SUCCESS -> R.string.vote_detail_report_success_message
                VoteDetailViewModel.SnackBarEvent.Type.REPORT_DUPLICATE -> R.string.vote_detail_report_duplicate_message
                VoteDetailViewModel.SnackBarEvent.Type.DELETE_SUCCESS -> R.string.vote_delete_success_message
                VoteDetailViewModel.SnackBarEvent.Type.CREATE_SUCCESS -> R.string.vote_create_success_message
            }

            // Only a duplicate report gets the warning icon; the other three types show success.
            val icon = when (event.type) {
                VoteDetailViewModel.SnackBarEvent.Type.REPORT_SUCCESS -> SnackBarIcon.Status(StatusIcon.Success)
                VoteDetailViewModel.SnackBarEvent.Type.REPORT_DUPLICATE -> SnackBarIcon.Status(StatusIcon.Warning)
                VoteDetailViewModel.SnackBarEvent.Type.DELETE_SUCCESS -> SnackBarIcon.Status(StatusIcon.Success)
                VoteDetailViewModel.SnackBarEvent.Type.CREATE_SUCCESS -> SnackBarIcon.Status(StatusIcon.Success)
            }

            SnackBar(
                message = stringResource(messageResId),
                state = snackBarState,
                icon = icon,
                padding = 0.dp,
            )

            // Keyed on the event value, so only an unequal new event shows the snackbar again. The
            // show runs in the remembered scope, so the effect restarting does not cancel it.
            LaunchedEffect(event) {
                coroutineScope.launch {
                    snackBarState.show()
                }
            }
        }
    }

    @Composable
    fun showVoteLoading(isLoading: () -> Boolean) {
        val loading = isLoading()
        val spinnerState = remember { LoadingSpinnerState() }
        LoadingSpinner(spinnerState)

        LaunchedEffect(loading) {
            if (loading) spinnerState.show() else spinnerState.hide()
        }
    }

    /**
     * Nested, not inner, so it can be built without an activity instance; it writes the extra that
     * voteId reads.
     */
    class VoteDetailIntentCreator : CreateVoteDetailIntent {
        override fun createIntent(context: Context, voteId: Int): Intent {
            val intent = Intent(context, VoteDetailActivity::class.java)
            intent.putExtra("vote_id", voteId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are initialised before collecting starts and before content is set, so
        // the first composition already observes their flows.
        voteViewModel.onAction(VoteDetailViewModel.Action.Init(voteId))
        itemDetailViewModel.onAction(VoteItemDetailViewModel.Action.Init(voteId))
        collectEvents()
        registerBackPressCallback()

        val params = bundleOf("item_id" to voteId)
        // The vote id is handed to setScreenLogParams as item_id.
        setScreenLogParams(params)

        setContent {
            val voteDetail by voteViewModel.voteDetail.collectAsStateWithLifecycle()
            // Null until the flow emits, which shows no dialog. For Report and Delete, confirm
            // calls confirmDialog with the same state and the other two callbacks do nothing; any
            // other state renders nothing.
            val dialogState by voteViewModel.dialogState.collectAsStateWithLifecycle(null)
            // isLoading is LiveData, converted to a Flow so it can be collected with the
            // lifecycle, starting at false.
            val isLoading by voteViewModel.isLoading.asFlow().collectAsStateWithLifecycle(false)

            showVoteLoading {
                isLoading
            }

            dialogState?.let { state ->
                when (state) {
                    is VoteDetailViewModel.DialogState.Report -> VoteReportDialog(
                        state.vote,
                        { voteViewModel.confirmDialog(state) },
                        {},
                        {},
                    )

                    is VoteDetailViewModel.DialogState.Delete -> VoteDeleteDialog(
                        state.vote,
                        { voteViewModel.confirmDialog(state) },
                        {},
                        {},
                    )

                    else -> Unit
                }
            }

            val snackBarEvent by voteViewModel.snackBarEvent.collectAsStateWithLifecycle()

            showVoteActionSnackBar {
                snackBarEvent
            }

            val itemDetailState by itemDetailViewModel.uiState.collectAsStateWithLifecycle()
            // Starts at null, so no item snackbar is composed until an event arrives.
            val itemDetailEvent by itemDetailViewModel.event.collectAsStateWithLifecycle(null)
            val snackBarState = rememberSnackBarState()
            var dialogStatus by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
            val coroutineScope = rememberCoroutineScope()

            if (itemDetailEvent is VoteItemDetailViewModel.Event.ShowSnackBar) {
                val snackBarMessage = (itemDetailEvent as VoteItemDetailViewModel.Event.ShowSnackBar).message
                // Literal text takes priority over the string resource.
                val message = if (snackBarMessage.text != null) {
                    snackBarMessage.text!!
                } else {
                    stringResource(snackBarMessage.textRes ?: 0)
                }
                SnackBar(
                    message = message,
                    state = snackBarState,
                    icon = snackBarMessage.icon,
                )
            }

            if (dialogStatus is DialogStatus.Show) {
                // ConfirmDialog is composed only while dialogStatus holds Show data.
                ConfirmDialog(data = (dialogStatus as DialogStatus.Show).data)
            }

            val listState = rememberLazyListState()

            // Re-run whenever a new item detail event arrives
            LaunchedEffect(itemDetailEvent?.key) {
                // Hides any confirm dialog before showing the snackbar, so the two are not on
                // screen together.
                when (itemDetailEvent) {
                    is VoteItemDetailViewModel.Event.ShowSnackBar -> {
                        dialogStatus = DialogStatus.Hide
                        coroutineScope.launch {
                            snackBarState.show()
                        }
                    }

                    else -> Unit
                }
            }

            // The system bar insets are applied as padding on the Scaffold itself. The top bar
            // back button goes through the dispatcher, so it follows the registered callback, and
            // the top bar and content share one listState so the bar can follow the content's
            // scroll.
            Scaffold(
                modifier = Modifier
                    .background(ScreenBackground)
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .applyScreenModifier(),
                topBar = {
                    VoteDetailTopBar(
                        listState = listState,
                        voteDetail = voteDetail,
                        onClickBack = { onBackPressedDispatcher.onBackPressed() },
                    )
                },
                containerColor = ScreenBackground,
            ) { paddingValues ->
                VoteDetailContent(
                    paddingValues = paddingValues,
                    listState = listState,
                    voteDetail = voteDetail,
                    itemDetailState = itemDetailState,
                    scrollListener = scrollListener,
                )
            }
        }
    }
}
