/*
 * Lists Editor rows from the given list, binding each one through data binding. A row tap is
 * routed to clickListener.onItemClick and the row's button to onButtonClick, each with the view,
 * position and editor. The adapter reads editors directly, so changes to that list show only after
 * a matching notify call.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.LayoutEditorInformationBinding
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.presentation.util.dpToPx
import listener.EditorClickListener
import kr.co.dralero.valrazo.R.layout as LayoutIds

class EditorAdapter(
        val editors: ArrayList<Editor>,
        val clickListener: EditorClickListener) : RecyclerView.Adapter<EditorAdapter.EditorViewHolder>() {

    override fun getItemCount(): Int {
        return editors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
                LayoutIds.layout_editor_information, parent, false)
        return EditorViewHolder(view)
    }

    override fun onBindViewHolder(holder: EditorViewHolder, position: Int) {
        holder.bind(editors[position], position)
    }

    private fun onItemClick(position: Int, editor: Editor, view: View) {
        clickListener.onItemClick(view, position, editor)
    }

    private fun onItemSecondaryClick(position: Int, editor: Editor, view: View) {
        clickListener.onButtonClick(view, position, editor)
    }

    inner class EditorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion requires layout_editor_information to be a data-binding layout;
         * if bind returns null, creating the holder throws.
         */
        private val binding: LayoutEditorInformationBinding = DataBindingUtil.bind<LayoutEditorInformationBinding>(itemView)!!

        fun bind(editor: Editor, position: Int) {
            // The listeners capture the position given at bind time, so a row that moves without
            // being rebound reports its old position.
            itemView.setOnClickListener { onItemClick(position, editor, it) }

            binding.setEditor(editor)
            binding.root.also {
                val layoutParams = it.layoutParams as ViewGroup.LayoutParams
                // Row height is fixed at 104 dp, converted to pixels with dpToPx, and this
                // replaces any height the layout sets.
                layoutParams.height = itemView.context.dpToPx(104)
                it.layoutParams = layoutParams
            }
            // The secondary button is shown on every row.
            binding.setShowButton(true)
            binding.setOnButtonClick { onItemSecondaryClick(position, editor, it) }
        }
    }
}
