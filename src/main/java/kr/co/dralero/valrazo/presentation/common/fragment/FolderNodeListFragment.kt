package kr.co.dralero.valrazo.presentation.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment

/**
 * A list of folders (nodes): each row shows a folder's name and item count and opens the folder;
 * its delete button asks to delete it. Above the list a name field and an add button ask to
 * create a folder. The screen supplies the folders ([showNodes]) and does the work.
 */
abstract class FolderNodeListFragment : BaseFragment() {

    /** A folder of the list. */
    data class Node(val id: Int, val name: String, val count: Int)

    private val adapter = FolderItemAdapter<Node>(
        title = { "${it.name} (${it.count})" },
        subtitle = { null },
        imageUrl = { null },
        onClick = { onNodeSelected(it) },
        onDelete = { onNodeDeleteRequested(it) },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val nameField = EditText(context).apply { setHint(kr.co.dralero.valrazo.R.string.favorite_folder_name_hint) }
        val addButton = Button(context).apply {
            setText(kr.co.dralero.valrazo.R.string.favorite_folder_add)
            setOnClickListener {
                val name = nameField.text.toString().trim()
                if (name.isNotEmpty()) {
                    onNodeCreateRequested(name)
                    nameField.text.clear()
                }
            }
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(nameField, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(addButton)
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FolderNodeListFragment.adapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /** Shows [nodes] in place of the folders shown so far. */
    fun showNodes(nodes: List<Node>) {
        adapter.submit(nodes)
    }

    abstract fun onNodeSelected(node: Node)

    abstract fun onNodeDeleteRequested(node: Node)

    abstract fun onNodeCreateRequested(name: String)
}
