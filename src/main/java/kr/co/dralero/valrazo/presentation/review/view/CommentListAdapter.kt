/*
 * Builds each comment row in code and refills it on every getView call: a recycled Row gets the
 * comment's nickname and text, an indent when it is a reply, and fresh click handlers that report
 * the current comment and position to the listener.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.util.dpToPx
import social.Comment

/**
 * The rows of a comment list: each comment's writer (opens the writer's reviews), its text, a reply
 * button and a menu button. A reply (a comment whose parent is another) is indented under its thread.
 */
class CommentListAdapter(
    context: Context,
    items: MutableList<Comment>,
    private val listener: CommentItemListener,
) : ArrayAdapter<Comment>(context, 0, items) {

    interface CommentItemListener {
        fun onMoreClick(view: View, item: Comment, position: Int)

        fun onReplyClick(view: View, item: Comment, position: Int)

        fun onProfileClick(view: View, item: Comment, position: Int)
    }

    /**
     * Built once per row and then reused through convertView; the reply and menu buttons sit side
     * by side under the nickname and content.
     */
    private class Row(context: Context) : LinearLayout(context) {
        val nickname = TextView(context)
        val content = TextView(context)
        val reply = TextView(context).apply { setText(R.string.comment_reply) }
        val more = TextView(context).apply { setText(R.string.comment_more) }

        init {
            orientation = VERTICAL
            addView(nickname)
            addView(content)
            addView(LinearLayout(context).apply {
                addView(reply)
                addView(more)
            })
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view that is not a Row is dropped and a new Row built.
        val row = convertView as? Row ?: Row(context)
        val item = getItem(position)!!
        // A comment counts as a reply when its id differs from its parentId: id 9 with parentId 7
        // gets 24 dp in pixels, id 7 with parentId 7 gets 0.
        val indent = if (item.id != item.parentId) context.dpToPx(REPLY_INDENT_DP) else 0
        // Set on every bind, so a recycled reply row does not keep its indent when it shows a
        // top-level comment.
        row.setPadding(indent, 0, 0, 0)
        row.nickname.text = item.nickname
        row.content.text = item.content
        // Rebound each time so a recycled row reports its current comment and position.
        row.nickname.setOnClickListener { listener.onProfileClick(it, item, position) }
        row.reply.setOnClickListener { listener.onReplyClick(it, item, position) }
        row.more.setOnClickListener { listener.onMoreClick(it, item, position) }
        return row
    }

    companion object {
        private const val REPLY_INDENT_DP = 24
    }
}
