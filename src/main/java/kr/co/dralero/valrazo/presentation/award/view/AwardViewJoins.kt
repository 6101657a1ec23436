package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.content.Intent
import android.view.SurfaceView
import android.view.View
import app.intent.ContentIntentFactory
import com.google.android.exoplayer2.Player
import kr.co.dralero.valrazo.R

// The views and navigators of the award home, in the forms AwardActivity calls them.

/** A tap on the view runs [onClick]. */
internal fun View.setOnClick(onClick: () -> Unit) = setOnClickListener { onClick() }

/**
 * The scroll-to-top button follows the scroll: it slides out of sight while the page scrolls down
 * ([dy] > 0) and comes back while it scrolls up.
 */
internal fun View.onScrolled(dy: Int) {
    if (dy > 0) animate().translationY(height.toFloat() * 2).setDuration(200).start()
    else if (dy < 0) animate().translationY(0f).setDuration(200).start()
}

/** The search entrance on products (the factory's defaults: no event, the text search). */
internal fun ContentIntentFactory.createIntent(context: Context): Intent =
    ContentIntentFactory.DefaultArgs.createIntent(this, context, false, null, null, 14, null)

/** The player that draws its video into this surface; setting another detaches the last one. */
internal var SurfaceView.player: Player?
    get() = getTag(R.id.video_view) as? Player
    set(value) {
        (getTag(R.id.video_view) as? Player)?.clearVideoSurfaceView(this)
        setTag(R.id.video_view, value)
        value?.setVideoSurfaceView(this)
    }
