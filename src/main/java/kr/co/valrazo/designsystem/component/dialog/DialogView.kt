/*
 * Hosts a Compose dialog body inside a classic Android view by extending AbstractComposeView. The
 * constructor arguments are kept as read-only fields and passed to DialogScreen, centered in a
 * Box, each time Content() composes.
 */
package kr.co.valrazo.designsystem.component.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AbstractComposeView

/**
 * 다이얼로그 UI를 Compose로 그리는 커스텀 뷰입니다.
 */
class DialogView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val title: String? = null,
    private val content: String,
    private val confirmText: String,
    private val onConfirmClick: () -> Unit = {},
    private val cancelText: String? = null,
    private val onCancelClick: () -> Unit = {},
    private val onDismiss: () -> Unit,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        // 다이얼로그 본문 UI 표시
        Box(contentAlignment = Alignment.Center) {
            // Arguments are positional, so their order must match DialogScreen's parameters; note
            // that onDismiss sits between cancelText and onCancelClick.
            DialogScreen(
                title,
                content,
                cancelText,
                onDismiss,
                onCancelClick,
                confirmText,
                onConfirmClick,
            )
        }
    }
}
