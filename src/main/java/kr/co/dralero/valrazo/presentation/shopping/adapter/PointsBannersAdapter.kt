/*
 * Mirrors a StateFlow of the expiring-points banner into a zero-or-one-row adapter. Collection
 * runs only between attach and detach, on a scope the adapter creates on attach and cancels on
 * detach. Each emitted value goes through show, which stores it and picks the notify call by
 * comparing old and new visibility. Binding captures the banner of that moment and reports its
 * impression from inside the composition.
 */
package kr.co.dralero.valrazo.presentation.shopping.adapter

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.shopping.model.PointExpireBannerEntity

/**
 * The banner of the user's points about to expire, read from [bannerState] while the adapter is
 * attached to its list: one row while the banner has points ([PointExpireBannerEntity.isVisible]),
 * none otherwise. Its showing is reported through [onImpression] and [onAdImpression], its tap
 * through [onClick].
 */
class PointsBannersAdapter(
    private val bannerState: StateFlow<PointExpireBannerEntity>,
    private val onClick: (PointExpireBannerEntity) -> Unit,
    private val onImpression: (PointExpireBannerEntity) -> Unit,
    private val onAdImpression: () -> Unit,
) : RecyclerView.Adapter<PointsBannersAdapter.BannerViewHolder>() {

    /**
     * Seeded from the flow's current value, so getItemCount is correct before collection starts.
     */
    private var banner: PointExpireBannerEntity = bannerState.value
    private var scope: CoroutineScope? = null

    class BannerViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        init {
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Cancels a scope left from an earlier attach, so only one collector updates the banner.
        scope?.cancel()
        // Main.immediate keeps the banner field and the notify calls on the main thread. Because a
        // StateFlow replays its latest value on collect, the first show call repeats the seed: a
        // visible banner gets notifyItemChanged(0), and a hidden one gets nothing.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope ->
            scope.launch { bannerState.collect { show(it) } }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Changes made while detached are not seen until the next attach replays the latest value.
        scope?.cancel()
        scope = null
    }

    private fun show(newBanner: PointExpireBannerEntity) {
        val wasVisible = banner.isVisible
        banner = newBanner
        // Visible to hidden removes row 0, hidden to visible inserts it, visible to visible
        // rebinds it, and hidden to hidden does nothing.
        when {
            wasVisible && !newBanner.isVisible -> notifyItemRemoved(0)
            !wasVisible && newBanner.isVisible -> notifyItemInserted(0)
            newBanner.isVisible -> notifyItemChanged(0)
        }
    }

    override fun getItemCount(): Int = if (banner.isVisible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BannerViewHolder(ComposeView(parent.context))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val shown = banner
        holder.composeView.setContent {
            // Keyed on the bound banner, so both impression callbacks run when this composition
            // first shows it, and again when a rebind brings an unequal banner.
            LaunchedEffect(shown) {
                onImpression(shown)
                onAdImpression()
            }
            // The expiry date and the expiring points fill the string resource's two format
            // arguments.
            Text(
                text = stringResource(R.string.shopping_point_expiration_banner, shown.expireDate, shown.expiringPoint),
                modifier = Modifier.fillMaxWidth().clickable { onClick(shown) }.padding(horizontal = 20.dp, vertical = 12.dp),
            )
        }
    }
}
