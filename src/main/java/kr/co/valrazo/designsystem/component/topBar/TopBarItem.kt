package kr.co.valrazo.designsystem.component.topBar

import androidx.compose.ui.graphics.Color

/** The parts a [TopBar] is built from: the navigation button at the start, the content, the style. */
sealed interface TopBarItem {

    /** The button at the start of the bar. */
    sealed class Navigation(open val onClick: () -> Unit) : TopBarItem {
        /** Goes back (an arrow). */
        data class Back(override val onClick: () -> Unit) : Navigation(onClick)

        /** Closes the screen (a cross). */
        data class Close(override val onClick: () -> Unit) : Navigation(onClick)
    }

    /** What the bar shows after the navigation button. */
    sealed class Content : TopBarItem {
        data class Title(val text: String) : Content()
    }

    /** The bar's colours. */
    sealed class Style(open val backgroundColor: Color, open val contentColor: Color) : TopBarItem {
        data class Default(
            override val backgroundColor: Color = Color.White,
            override val contentColor: Color = Color(0xFF222222),
        ) : Style(backgroundColor, contentColor)

        data class Transparent(
            override val contentColor: Color = Color(0xFF222222),
        ) : Style(Color.Transparent, contentColor)
    }
}
