package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.AccountNavigator
import app.intent.EditorIntentFactory
import app.intent.MainTabNavigator
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.adaptor.EditorAdapter
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EditorListViewModel
import listener.EditorClickListener
import navigation.CreatePlusIntent
import resource.ResourceUtil
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * The editors the user subscribes to, opened from the my tab. A row opens the editor's page; its
 * button ends the subscription, and the editor leaves the list once the server accepts. With no
 * editor left, the screen offers the ValraZo Plus home. Opened on its own (a link), back goes to
 * the my tab.
 */
class SubscribingEditorActivity : SubscribingEditorActivityBase(), EditorClickListener {

    lateinit var editorIntentFactory: EditorIntentFactory

    lateinit var createPlusIntent: CreatePlusIntent

    lateinit var mainTabNavigator: MainTabNavigator

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    private val viewModel by viewModels<EditorListViewModel>()

    private val editors = ArrayList<Editor>()
    private val adapter = EditorAdapter(editors, this)
    private lateinit var emptyView: View

    /** The my tab's subscribed editors button. */
    class IntentFactory : AccountNavigator {
        override fun openAccount(context: Context): Intent = Intent(context, SubscribingEditorActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(StringRes.mypage_subscribing_editor)
        emptyView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(TextView(context).apply { setText(StringRes.subscribing_editor_empty) })
            addView(Button(context).apply {
                setText(StringRes.subscribing_editor_go_plus)
                setOnClickListener { startActivity(createPlusIntent.create(this@SubscribingEditorActivity)) }
            })
        }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SubscribingEditorActivity.adapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(emptyView)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        })
        viewModel.loadEditors().observe(this) { result ->
            if ((result as? ResourceUtil<*>)?.isSuccess == true) {
                show(viewModel.editors.orEmpty())
                // From now on the list follows the subscriptions: an unsubscribed editor leaves it.
                viewModel.filterEnabled = true
            }
        }
        viewModel.observeFilteredEditors().observe(this) { filtered ->
            if (filtered) show(viewModel.editors.orEmpty())
        }
    }

    private fun show(subscribed: List<Editor>) {
        editors.clear()
        editors.addAll(subscribed.filter { it.isSubscribed })
        adapter.notifyDataSetChanged()
        emptyView.visibility = if (editors.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemClick(view: View, position: Int, editor: Editor) {
        startActivity(editorIntentFactory.createIntent(this, editor))
    }

    override fun onButtonClick(view: View, position: Int, editor: Editor) {
        viewModel.toggleSubscription(editor)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isTaskRoot) startActivity(mainTabNavigator.openTab(this, MainTab.MY, true))
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}
