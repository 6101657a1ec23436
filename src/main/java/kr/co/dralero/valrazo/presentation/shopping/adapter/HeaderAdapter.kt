/*
 * Renders the whole shortcut list as one Compose grid inside a single RecyclerView row, so the
 * adapter has either one row or none. submitList swaps the held list and chooses the notify call
 * by whether the old and new lists were empty. onBindViewHolder lays out the list as it stands at
 * bind time, in lines of COLUMNS cells. Each cell's tap goes through onCellClick, which routes by
 * shortcut type.
 */
package kr.co.dralero.valrazo.presentation.shopping.adapter

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import uimodel.ShortcutItem
import uimodel.ShortcutType

/**
 * The shortcuts above the shopping home's list: one row holding a grid of [COLUMNS] cells a line.
 * A link cell reports its tap with its position ([onShortcutClick]); the "more" cell asks to show
 * all shortcuts and the "collapse" cell to show fewer ([onExpandChange] with true or false).
 */
class HeaderAdapter(
    private val onShortcutClick: (ShortcutItem, Int) -> Unit,
    private val onExpandChange: (Boolean) -> Unit,
) : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    /**
     * Only its emptiness decides whether the single row exists; getItemCount and submitList both
     * depend on it.
     */
    private var shortcuts: List<ShortcutItem> = emptyList()

    class HeaderViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        init {
            // The composition survives view recycling and is disposed only when the view tree's
            // lifecycle owner is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    fun submitList(newShortcuts: List<ShortcutItem>) {
        val hadShortcuts = shortcuts.isNotEmpty()
        shortcuts = newShortcuts
        // The notify call must match the change in getItemCount. Empty to 7 shortcuts inserts row
        // 0, 7 to empty removes it, 7 to 9 changes it, and empty to empty notifies nothing.
        when {
            hadShortcuts && newShortcuts.isEmpty() -> notifyItemRemoved(0)
            !hadShortcuts && newShortcuts.isNotEmpty() -> notifyItemInserted(0)
            newShortcuts.isNotEmpty() -> notifyItemChanged(0)
        }
    }

    override fun getItemCount(): Int = if (shortcuts.isEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HeaderViewHolder(ComposeView(parent.context))

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // Captured at bind time, so a later submitList reaches the screen only through
        // notifyItemChanged and a rebind.
        val items = shortcuts
        holder.composeView.setContent {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // withIndex runs before chunking, so each cell keeps its position in the whole
                // list. With 12 shortcuts the lines hold 0–4, 5–9 and 10–11, and the first cell of
                // the third line reports 10.
                items.withIndex().chunked(COLUMNS).forEach { line ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        line.forEach { (index, shortcut) ->
                            Column(
                                modifier = Modifier.weight(1f).clickable { onCellClick(shortcut, index) },
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // A cell without an icon url shows only its title.
                                if (shortcut.iconUrl.isNotEmpty()) {
                                    CoilImage(image = shortcut.iconUrl, contentDescription = shortcut.title, modifier = Modifier.size(40.dp))
                                }
                                Text(shortcut.title, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                        }
                        // Fills a short last line with weighted spacers so its cells keep the
                        // width of full lines. Twelve shortcuts leave 2 cells in the last line,
                        // followed by 3 spacers.
                        repeat(COLUMNS - line.size) { Spacer(modifier = Modifier.weight(1f)) }
                    }
                }
            }
        }
    }

    /**
     * Only LINK cells pass their position out; MORE and COLLAPSE carry just the expand flag.
     */
    private fun onCellClick(shortcut: ShortcutItem, index: Int) {
        when (shortcut.type) {
            ShortcutType.LINK -> onShortcutClick(shortcut, index)
            ShortcutType.MORE -> onExpandChange(true)
            ShortcutType.COLLAPSE -> onExpandChange(false)
        }
    }

    companion object {
        private const val COLUMNS = 5
    }
}
