/*
 * A RecyclerView adapter with at most one row, a ComposeView that shows the banner at currentIndex
 * with its "n / total" counter. Rolling does not go through adapter notifications. The Handler
 * reposts the roll Runnable, which writes the Compose state currentIndex, and the bound content
 * recomposes. submitList and setVisible both end in restartRolling, so rolling starts only after
 * setVisible(true) and a list of two or more banners, in either order. Impressions come from the
 * content itself, keyed on banner, index and visibility.
 */
package kr.co.dralero.valrazo.presentation.shopping.adapter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import uimodel.RollingBanner

/**
 * The shopping home's rolling banners: one row showing one banner at a time, moving on to the next
 * every [rollingIntervalMillis] (at least [minimumIntervalMillis]) while the row is visible
 * ([setVisible]). Each banner reports its showing ([onImpression], [onAdImpression]) and its tap
 * ([onClick]) with its position.
 */
class RollingBannerAdapter(
    private val rollingIntervalMillis: Long,
    private val minimumIntervalMillis: Long,
    private val onClick: (Int, RollingBanner) -> Unit,
    private val onAdImpression: (Int, RollingBanner) -> Unit,
    private val onImpression: (RollingBanner, Int?) -> Unit,
) : RecyclerView.Adapter<RollingBannerAdapter.BannerViewHolder>() {

    /**
     * This is a plain field, not Compose state. Content that is already bound reads a new list
     * only when it recomposes, either from a change of currentIndex or onScreen, or from the
     * rebind that submitList's notify calls bring.
     */
    private var banners: List<RollingBanner> = emptyList()
    /**
     * This is snapshot state, so writing it from roll recomposes the bound row without any notify
     * call. While banners is non-empty it stays in 0 until banners.size.
     */
    private var currentIndex by mutableIntStateOf(0)
    private var onScreen by mutableStateOf(false)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The configured interval, raised to the floor: 2000 and 3000 give 3000.
     */
    private val interval: Long get() = maxOf(rollingIntervalMillis, minimumIntervalMillis)

    /**
     * The index wraps around: with 3 banners, 2 becomes 0. The Runnable reposts itself on every
     * run, so only removeCallbacks in restartRolling stops the chain.
     */
    private val roll = object : Runnable {
        override fun run() {
            if (banners.size > 1) currentIndex = (currentIndex + 1) % banners.size
            handler.postDelayed(this, interval)
        }
    }

    class BannerViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        init {
            // The composition survives detach and recycling and is disposed only when the view
            // tree's lifecycle is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    /**
     * Since getItemCount is 0 or 1, each change maps to a removal, insertion or change at position
     * 0. An empty list replacing an empty list notifies nothing. Resetting currentIndex keeps an
     * old index from pointing past a shorter list.
     */
    fun submitList(newBanners: List<RollingBanner>) {
        val hadBanners = banners.isNotEmpty()
        banners = newBanners
        currentIndex = 0
        when {
            hadBanners && newBanners.isEmpty() -> notifyItemRemoved(0)
            !hadBanners && newBanners.isNotEmpty() -> notifyItemInserted(0)
            newBanners.isNotEmpty() -> notifyItemChanged(0)
        }
        restartRolling()
    }

    /** Rolls only while the banners are on screen. */
    fun setVisible(visible: Boolean) {
        onScreen = visible
        restartRolling()
    }

    /**
     * Removing first means repeated calls never leave two chains running. The first advance comes
     * a full interval after the call. With one banner, or while hidden, nothing is posted.
     */
    private fun restartRolling() {
        handler.removeCallbacks(roll)
        if (onScreen && banners.size > 1) handler.postDelayed(roll, interval)
    }

    /**
     * All banners share this single row; the content switches between them.
     */
    override fun getItemCount(): Int = if (banners.isEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BannerViewHolder(ComposeView(parent.context))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.composeView.setContent {
            // Reading the state inside setContent subscribes the composition, so each roll
            // recomposes this block.
            val index = currentIndex
            // An empty list draws nothing.
            val banner = banners.getOrNull(index) ?: return@setContent
            // The effect reruns whenever the banner, the index or the visibility changes. Each
            // rollover while visible therefore reports the new banner once, and hiding then
            // showing the row reports the current banner again. Nothing is reported while hidden.
            LaunchedEffect(banner, index, onScreen) {
                if (onScreen) {
                    onImpression(banner, index)
                    onAdImpression(index, banner)
                }
            }
            Box(modifier = Modifier.fillMaxWidth().clickable { onClick(index, banner) }) {
                CoilImage(
                    image = banner.imageUrl,
                    contentDescription = banner.title,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                // The counter is one-based: index 0 of 3 shows "1 / 3".
                Text(
                    text = "${index + 1} / ${banners.size}",
                    modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp),
                )
            }
        }
    }
}
