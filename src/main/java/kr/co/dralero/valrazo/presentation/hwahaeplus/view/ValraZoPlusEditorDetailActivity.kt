/*
 * Shows an editor's page built in code: the editor's fields come from the intent extras, go into
 * the view model, and are drawn at once. The same text is redrawn whenever the view model
 * publishes an editor. Contents load a page at a time through loadPage, which uses the number of
 * rows already shown as the offset. IntentFactory and onCreate share the companion's extra keys,
 * so the two must stay in step.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import app.intent.CreateValrazoPlusContentIntent
import app.intent.EditorIntentFactory
import contents.HwahaePlusContent
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.EditorViewModel
import resource.ResourceUtil

/** The activity component's entry for ValraZoPlusEditorDetailActivity (HiltValraZoPlusEditorDetailActivity). */
interface ValraZoPlusEditorDetailComponent {
    fun injectEditorDetailActivity(activity: ValraZoPlusEditorDetailActivity)
}

/**
 * An editor's page: the editor (name, introduction, whether the user subscribes) as the loaded
 * editors give it, and the editor's contents a page at a time, each opening the content.
 */
class ValraZoPlusEditorDetailActivity : HiltValraZoPlusEditorDetailActivity() {

    /**
     * Nothing in this file assigns this field; contentView checks isInitialized, so tapping a
     * content does nothing while it is unset.
     */
    lateinit var createValrazoPlusContentIntent: CreateValrazoPlusContentIntent

    private val viewModel: EditorViewModel by viewModels()

    private lateinit var editorText: TextView
    private lateinit var contentList: LinearLayout
    private lateinit var moreButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back as follows: id 0, name an empty string, profile image and
        // introduction null, subscription false.
        viewModel.editor = Editor(
            intent.getIntExtra(EXTRA_EDITOR_ID, 0),
            intent.getStringExtra(EXTRA_EDITOR_NAME).orEmpty(),
            intent.getStringExtra(EXTRA_EDITOR_PROFILE_IMAGE),
            intent.getStringExtra(EXTRA_EDITOR_INTRODUCTION),
            intent.getBooleanExtra(EXTRA_EDITOR_SUBSCRIBED, false),
        )
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        editorText = TextView(this)
        column.addView(editorText)
        contentList = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        column.addView(contentList)
        moreButton = Button(this).apply {
            text = "더보기"
            // The rows already shown give the next offset: with 20 rows in the list, the tap asks
            // for contents from 20 on.
            setOnClickListener { loadPage(contentList.childCount) }
        }
        column.addView(moreButton)
        setContentView(ScrollView(this).apply { addView(column) })

        // The extras are drawn before anything loads. The observer below redraws only for a
        // non-null editor, so a null publication keeps the text from the extras.
        showEditor(viewModel.editor)
        viewModel.observeEditor().observe(this) { editor -> editor?.let { showEditor(it) } }
        viewModel.loadEditors(0, false)
        loadPage(0)
    }

    private fun showEditor(editor: Editor) {
        // Null parts drop out in listOfNotNull and blank ones in the filter. For example, name
        // "A", introduction " " and not subscribed give "A\n구독하기".
        editorText.text = listOfNotNull(
            editor.name,
            editor.introduction,
            if (editor.isSubscribed) "구독중" else "구독하기",
        ).filter { it.isNotBlank() }.joinToString("\n")
    }

    /** The editor's contents from [currentItemCount]; the first page replaces the list, an empty page ends it. */
    private fun loadPage(currentItemCount: Int) {
        // Each call adds an observer to the LiveData that loadEditorPage returns for that offset.
        // A result that is not a ResourceUtil carrying a List changes neither the rows nor the
        // button.
        viewModel.loadEditorPage(currentItemCount).observe(this) { result ->
            val page = (result as? ResourceUtil<*>)?.data as? List<*> ?: return@observe
            if (currentItemCount == 0) contentList.removeAllViews()
            page.filterIsInstance<HwahaePlusContent>().forEach { contentList.addView(contentView(it)) }
            // The check counts the whole page, so a page whose items are all dropped by
            // filterIsInstance still keeps the button enabled.
            moreButton.isEnabled = page.isNotEmpty()
        }
    }

    private fun contentView(content: HwahaePlusContent): TextView = TextView(this).apply {
        setPadding(0, 24, 0, 24)
        tag = content
        text = listOfNotNull(content.title, content.subTitle).joinToString("\n")
        setOnClickListener {
            if (::createValrazoPlusContentIntent.isInitialized) {
                // The content is opened by its index through the injected intent factory.
                startActivity(createValrazoPlusContentIntent.createIntent(this@ValraZoPlusEditorDetailActivity, content.index))
            }
        }
    }

    /** An editor's page, as the contents and the editor collections open it. */
    class IntentFactory : EditorIntentFactory {
        /**
         * Writes the same five keys that onCreate reads, so the editor crosses as separate extras.
         */
        override fun createIntent(context: Context, editor: Editor): Intent =
            Intent(context, ValraZoPlusEditorDetailActivity::class.java)
                .putExtra(EXTRA_EDITOR_ID, editor.id)
                .putExtra(EXTRA_EDITOR_NAME, editor.name)
                .putExtra(EXTRA_EDITOR_PROFILE_IMAGE, editor.profileImageUrl)
                .putExtra(EXTRA_EDITOR_INTRODUCTION, editor.introduction)
                .putExtra(EXTRA_EDITOR_SUBSCRIBED, editor.isSubscribed)
    }

    companion object {
        const val EXTRA_EDITOR_ID = "editorId"
        const val EXTRA_EDITOR_NAME = "editorName"
        const val EXTRA_EDITOR_PROFILE_IMAGE = "editorProfileImage"
        const val EXTRA_EDITOR_INTRODUCTION = "editorIntroduction"
        const val EXTRA_EDITOR_SUBSCRIBED = "editorSubscribed"
    }
}
