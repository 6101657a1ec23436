/*
 * Builds a plain RecyclerView of events for a history tab and wires it to
 * EventApplyHistoryViewModel. The helper loads the first page, observes the events for the view's
 * lifetime and asks for more at the list's end, while the adapter turns each event into one text
 * row. The won flag is passed unchanged to every load.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import event.Event
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EventApplyHistoryViewModel

/**
 * The list shared by the event history's two tabs: one row per event (title and period), the next
 * page loaded when the list reaches its end; a tapped row goes to [onClick].
 */
internal fun Fragment.eventHistoryList(won: Boolean, onClick: (Event) -> Unit): Pair<RecyclerView, EventApplyHistoryViewModel> {
    // Scoped to the fragment, so each tab fragment keeps its own view model, and a recreated view
    // reuses it.
    val viewModel = ViewModelProvider(this)[EventApplyHistoryViewModel::class.java]
    val adapter = EventHistoryAdapter(onClick)
    val list = RecyclerView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll step once the end is reached, so loadNext may be called
                // several times in a row; the list itself does not guard against that.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNext(won)
            }
        })
    }
    viewModel.events.observe(viewLifecycleOwner) { adapter.submit(it) }
    viewModel.loadNext(won)
    return list to viewModel
}

internal class EventHistoryAdapter(private val onClick: (Event) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var events: List<Event> = emptyList()

    fun submit(events: List<Event>) {
        this.events = events
        // Replaces the whole list and redraws every row, even when a page is only appended.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 16 dp in pixels, e.g. 44 at a density of 2.75.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val text = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = events[position]
        (holder.itemView as TextView).text = "${event.title.orEmpty()}\n${event.startDate.orEmpty()} ~ ${event.endDate.orEmpty()}"
        // Set on every bind, so a reused row calls back with the event now bound to it.
        holder.itemView.setOnClickListener { onClick(event) }
    }
}

