package kr.co.valrazo.designsystem.component.loadingspinner

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Whether a screen's Compose loading spinner is showing. show/hide switch it at once; start shows
 * it only if the work is still running after [START_DELAY_MILLIS] (so quick loads do not flash
 * it), and stop cancels that and hides it.
 */
class LoadingSpinnerState(initiallyVisible: Boolean = false) {
    var isVisible: Boolean by mutableStateOf(initiallyVisible)
        private set

    private var pending: Job? = null

    fun show() {
        pending?.cancel()
        isVisible = true
    }

    fun hide() {
        pending?.cancel()
        isVisible = false
    }

    fun start(coroutineScope: CoroutineScope) {
        pending?.cancel()
        pending = coroutineScope.launch {
            delay(START_DELAY_MILLIS)
            isVisible = true
        }
    }

    /** Shows the spinner; the scope is the caller's, as start takes it (the spinner shows at once). */
    fun show(coroutineScope: CoroutineScope) = show()

    fun stop() = hide()

    companion object {
        const val START_DELAY_MILLIS = 300L
    }
}

/** Draws a centred progress indicator over [modifier]'s area while [state] is visible. */
@Composable
fun LoadingSpinner(state: LoadingSpinnerState, modifier: Modifier = Modifier.fillMaxSize()) {
    if (state.isVisible) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/**
 * A loading spinner for View screens: a window-less, transparent dialog holding a progress bar
 * that the user cannot cancel. create() builds it hidden; show() builds and shows it.
 */
class LoadingSpinner(context: Context) : Dialog(context) {
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(
            FrameLayout(context).apply {
                addView(
                    ProgressBar(context),
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
                )
            }
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        @JvmStatic
        fun create(context: Context): LoadingSpinner = LoadingSpinner(context)

        @JvmStatic
        fun show(context: Context): LoadingSpinner = LoadingSpinner(context).apply { show() }
    }
}
