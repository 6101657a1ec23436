package kr.co.dralero.valrazo.presentation.home.view

import androidx.compose.runtime.Composable
import kr.co.valrazo.designsystem.foundation.shadow.ShadowLayer
import shadow.ShadowPosition

// 상단 그림자
internal val homeTopShadow: @Composable () -> Unit = {
    ShadowLayer(ShadowPosition.TOP)
}
