/*
 * Shows the user's question list as a web page and hands writing or editing to AskEditActivity.
 * onCreate and onNewIntent both load the page through handleIntent. A link to the write page is
 * caught and launched for a result, and RESULT_OK reloads the list with the activity's current
 * intent.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The user's questions to the shop (/mypage/ask_list). Writing or editing one (mypage/ask_write)
 * opens AskEditActivity; the list reloads when a question was saved there.
 */
class AskListActivity : AskListActivityBase() {
    override val pageName: String
        get() = "ask_list"

    /**
     * Registered as a property initializer because registration has to happen before the activity
     * starts. The reload reads `intent`, which onNewIntent keeps current.
     */
    private val askEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        handleIntent(intent)
        setWebViewListener(PageLinkListener { url ->
            if (isPage(url, "mypage/ask_write")) {
                askEditLauncher.launch(AskEditActivity.createIntent(this, queryOf(url)))
                true
            } else {
                false
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, a reload after an edit would use the query the screen first started with.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        loadWebPage("/mypage/ask_list", intent.getStringExtra("query"))
    }

    companion object {
        fun createIntent(context: Context, query: String? = null): Intent =
            Intent(context, AskListActivity::class.java).putExtra("query", query)
    }
}
