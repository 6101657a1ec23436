package kr.co.dralero.valrazo.presentation.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/**
 * The screens' top bar: a [Toolbar] with a title, a back or close button that finishes the
 * screen, and text buttons on the right end.
 */
class CustomToolbarWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class NavigationButtonType(val iconRes: Int) {
        BACK_BUTTON(androidx.appcompat.R.drawable.abc_ic_ab_back_material),
        CLOSE_BUTTON(androidx.appcompat.R.drawable.abc_ic_clear_material),
    }

    /** An icon action at the right end of a toolbar. */
    /** The menu items a screen listens to with setMenuClickListener: each is one of the toolbar's actions. */
    enum class Menu(val action: ToolbarAction) {
        SHARE(ToolbarAction.SHARE),
    }

    enum class ToolbarAction(val iconRes: Int) {
        SHARE(android.R.drawable.ic_menu_share),
        /** Opens the search (SearchEntranceActivity). */
        SEARCH(android.R.drawable.ic_menu_search),
        /** Opens the cart (CartActivity) and shows the cart count as its badge. */
        CART(android.R.drawable.ic_menu_agenda),
        /** A close button at the right end; what it does is set with setActionClickListener. */
        CLOSE(androidx.appcompat.R.drawable.abc_ic_clear_material),
        /** The FAQ of the screen; what it opens is set by the screen (addMenuItem). */
        FAQ(android.R.drawable.ic_menu_help),
    }

    val toolbar: Toolbar = Toolbar(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(@StringRes titleRes: Int) {
        toolbar.setTitle(titleRes)
    }

    fun setTitle(title: CharSequence?) {
        toolbar.title = title
    }

    /** A back button that finishes the screen. */
    fun setBackButton() = setNavigationButton(NavigationButtonType.BACK_BUTTON)

    /** A navigation button of [type]; a tap finishes the screen this toolbar stands in. */
    fun setNavigationButton(type: NavigationButtonType = NavigationButtonType.BACK_BUTTON) {
        toolbar.setNavigationIcon(type.iconRes)
        toolbar.setNavigationOnClickListener { findActivity()?.onBackPressedDispatcherOrFinish() }
    }

    /** Adds a text button at the right end, in [color] at [textSizeSp]; a tap runs [onClick]. */
    fun addTextButton(@StringRes textRes: Int, @ColorInt color: Int, textSizeSp: Float, onClick: () -> Unit): TextView {
        val button = TextView(context).apply {
            setText(textRes)
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            setPadding(padding, 0, padding, 0)
            gravity = Gravity.CENTER_VERTICAL
            setOnClickListener { onClick() }
        }
        toolbar.addView(button, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.END))
        return button
    }

    private var shownTitle: CharSequence? = null

    /** Shows the title set with setTitle (a toolbar's title shows from the start). */
    fun setTitleEnabled(enabled: Boolean = true) {
        if (enabled) {
            shownTitle?.let { toolbar.title = it }
        } else {
            if (toolbar.title != null) shownTitle = toolbar.title
            toolbar.title = null
        }
    }

    private var cartBadge: TextView? = null

    /**
     * Adds the icon action [action] at the right end. SEARCH opens the search screen and CART the
     * cart, each by class name.
     */
    fun addAction(action: ToolbarAction) {
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        val container = FrameLayout(context)
        val icon = android.widget.ImageView(context).apply {
            setImageResource(action.iconRes)
            scaleType = android.widget.ImageView.ScaleType.CENTER
        }
        container.addView(icon, LayoutParams(size, size))
        if (action == ToolbarAction.CART) {
            cartBadge = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                visibility = GONE
            }
            container.addView(cartBadge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        container.setOnClickListener {
            ACTION_SCREENS[action]?.let { screen ->
                context.startActivity(android.content.Intent().setClassName(context, screen))
            }
        }
        toolbar.addView(container, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.END))
        actionViews[action] = container
    }

    private val actionViews = mutableMapOf<ToolbarAction, android.view.View>()

    /** The view of the icon action [action], or null when it has not been added. */
    fun findActionView(action: ToolbarAction): android.view.View? = actionViews[action]

    /** Adds the icon action [action] when it is not there yet; a tap runs [listener]. */
    fun setActionClickListener(action: ToolbarAction, listener: () -> Unit) {
        if (action !in actionViews) addAction(action)
        actionViews.getValue(action).setOnClickListener { listener() }
    }

    /** The usual set-up of a screen's toolbar: a back button that finishes the screen. */
    fun setUp() = setBackButton()

    /** Shows or hides (VISIBLE, INVISIBLE, GONE) the navigation button set with setNavigationButton. */
    fun setBackButtonVisibility(visibility: Int) {
        for (index in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(index)
            if (child is android.widget.ImageButton && child.drawable === toolbar.navigationIcon) child.visibility = visibility
        }
    }

    /** Shows [count] on the cart action's badge; a null or blank count hides the badge. */
    fun updateCartBadge(count: String?) {
        val badge = cartBadge ?: return
        badge.text = count
        badge.visibility = if (count.isNullOrBlank()) GONE else VISIBLE
    }

    private fun findActivity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    private fun Activity.onBackPressedDispatcherOrFinish() {
        if (this is androidx.activity.ComponentActivity) onBackPressedDispatcher.onBackPressed() else finish()
    }

    companion object {
        /** The screens the icon actions open, by class name. */
        private val ACTION_SCREENS = mapOf(
            ToolbarAction.SEARCH to "kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity",
            ToolbarAction.CART to "kr.co.dralero.valrazo.presentation.shopping.web.CartActivity",
        )
    }
}
