/*
 * Holds one reusable composable lambda that renders the optional permission popup entry within a
 * column scope.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object EntranceComposables {
    // HDSBottomSheet 안에 표시되는 내용
    val HomeSectionBottomSheetContent: @Composable ColumnScope.() -> Unit = {
        OptionalPermissionPopupEntry()
    }
}
