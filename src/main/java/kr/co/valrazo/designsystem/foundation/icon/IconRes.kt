package kr.co.valrazo.designsystem.foundation.icon

import androidx.annotation.DrawableRes
import kr.co.dralero.valrazo.R

/** The design system's drawable icons by group (brand marks, general symbols, sign-in services). */
sealed class IconRes(@DrawableRes val iconRes: Int) {

    sealed class Brand(@DrawableRes iconRes: Int) : IconRes(iconRes) {
        /** The app's 3D symbol with its English word mark. */
        data object Symbol3DEngText : Brand(R.drawable.icon_brand_symbol_3d_eng_text)
    }

    sealed class General(@DrawableRes iconRes: Int) : IconRes(iconRes) {
        data object Picture : General(R.drawable.icon_general_picture)
        data object Location : General(R.drawable.icon_general_location)
        data object Alarm : General(R.drawable.icon_general_alarm)
    }

    sealed class Social(@DrawableRes iconRes: Int) : IconRes(iconRes) {
        data object Kakao : Social(R.drawable.icon_social_kakao)
        data object Naver : Social(R.drawable.icon_social_naver)
        data object Google : Social(R.drawable.icon_social_google)
        data object Facebook : Social(R.drawable.icon_social_facebook)
    }
}
