package kr.co.valrazo.designsystem.component.topBar

import androidx.compose.ui.graphics.Color
import kr.co.valrazo.designsystem.foundation.icon.IconSet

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

    /** The title of a bar laid out with start and end actions. */
    sealed class Title : TopBarItem {
        data class Text(val text: String) : Title()
    }

    /** An icon action of a bar: its icon and what a tap does. */
    open class Action(val icon: IconSet.Type, val onClick: () -> Unit) : TopBarItem {
        class Back(onClick: () -> Unit) : Action(IconSet.Type.Back, onClick)
        class Share(onClick: () -> Unit) : Action(IconSet.Type.Share, onClick)
        class Home(onClick: () -> Unit) : Action(IconSet.Type.Home, onClick)
        /** The notice bell; [badge] (for example "N") marks news not yet seen. */
        class NoticeButton(val badge: String?, onClick: () -> Unit) : Action(IconSet.Type.Notice, onClick)
        /** The cart; [count] is the badge of goods in it (null: none). */
        class CartButton(val count: String?, onClick: () -> Unit) : Action(IconSet.Type.Cart, onClick)
    }

    /** The icon buttons of a page bar (the product detail's): the icon, and what a tap does. */
    sealed class Icon(val icon: IconSet.Type, open val onClick: () -> Unit) : TopBarItem {
        class Back(override val onClick: () -> Unit) : Icon(IconSet.Type.Back, onClick)
        class Home(override val onClick: () -> Unit) : Icon(IconSet.Type.Home, onClick)
        class Search(override val onClick: () -> Unit) : Icon(IconSet.Type.Search, onClick)
        class Share(override val onClick: () -> Unit) : Icon(IconSet.Type.Share, onClick)
        class Cart(override val onClick: () -> Unit) : Icon(IconSet.Type.Cart, onClick)
    }

    /** An icon button with a count on it. */
    sealed class Badge(val icon: IconSet.Type, val count: String, open val onClick: () -> Unit) : TopBarItem {
        /** The cart with the number of goods in it. */
        class Cart(count: String, override val onClick: () -> Unit) : Badge(IconSet.Type.Cart, count, onClick)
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
