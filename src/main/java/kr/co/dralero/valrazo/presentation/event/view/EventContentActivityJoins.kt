package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.intent.LiveCommerceNavigator
import app.intent.UrlIntentFactory
import databinding.LayoutCustomToolbarWrapperBindingImpl
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.util.setupBackNavigation
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

// The event detail's names for the toolbar, comment count and screen openers the app has.

internal fun LayoutCustomToolbarWrapperBindingImpl.setNavigationButton() = setupBackNavigation()

internal fun LayoutCustomToolbarWrapperBindingImpl.getToolbar(): Toolbar = toolbar

/** The title a web page gives itself. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setTitle(title: CharSequence) {
    toolbar.title = title
}

/** Shows [menu]'s action in the toolbar; a tap runs [listener]. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setMenuClickListener(menu: CustomToolbarWrapper.Menu, listener: () -> Unit) {
    toolbar.menu.add(menu.name)
        .setIcon(menu.action.iconRes)
        .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        .setOnMenuItemClickListener {
            listener()
            true
        }
}

/** The number of comments the comments' title shows. */
fun View.getCommentCount(): Int = (getTag(R.id.comment_header) as? Int) ?: 0

fun View.setCommentCount(count: Int) {
    setTag(R.id.comment_header, count)
    (this as? TextView)?.text = context.getString(R.string.comment_count_format, count)
}

/** The writer's reviews of a comment (the other user's review screen, by the writer's id). */
internal fun UrlIntentFactory.create(context: Context, userId: String): Intent = createIntent(context, userId)

/** The brand's home, opened from the event's brand button. */
internal fun LiveCommerceNavigator.create(context: Context, brandId: Int): Intent = openLiveCommerce(context, brandId)
