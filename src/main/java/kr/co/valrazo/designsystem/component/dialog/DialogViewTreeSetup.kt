/*
 * Copies the lifecycle, saved-state and view-model owners from the activity window's decorView
 * onto a Compose-hosting view, so the view can compose in a separate window such as a dialog. Each
 * owner is handled on its own, and a missing one falls back to the activity.
 */
package kr.co.valrazo.designsystem.component.dialog

import android.app.Activity
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kr.co.valrazo.designsystem.R

/**
 * Compose 기반 커스텀 뷰가 다이얼로그나 액티비티 창에 어태치될 때
 * 필요한 ViewTreeLifecycleOwner, ViewTreeSavedStateRegistryOwner,
 * ViewTreeViewModelStoreOwner를 설정합니다.
 *
 * 1. 현재 액티비티 창의 decorView에서 각 Owner를 찾습니다.
 * 2. 각 Owner가 존재하지 않으면 액티비티 자체로 대체합니다.
 */
internal fun AbstractComposeView.attachViewTreeOwners(activity: Activity) {
    // Any of these three lookups can return null if the decorView's tree has no such owner set.
    val lifecycleOwner = activity.window.decorView.findViewTreeLifecycleOwner()
    val savedStateOwner = activity.window.decorView.findViewTreeSavedStateRegistryOwner()
    val viewModelStoreOwner = activity.window.decorView.findViewTreeViewModelStoreOwner()

    if (lifecycleOwner == null) {
        // This fallback stores the activity itself under a tag key instead of using the typed
        // setter, so the compiler does not check that the activity is an owner.
        this.setTag(R.id.view_tree_lifecycle_owner, activity)
    } else {
        this.setViewTreeLifecycleOwner(lifecycleOwner)
    }

    if (savedStateOwner == null) {
        this.setTag(R.id.view_tree_saved_state_registry_owner, activity)
    } else {
        this.setViewTreeSavedStateRegistryOwner(savedStateOwner)
    }

    if (viewModelStoreOwner == null) {
        this.setTag(R.id.view_tree_view_model_store_owner, activity)
    } else {
        this.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
    }
}
