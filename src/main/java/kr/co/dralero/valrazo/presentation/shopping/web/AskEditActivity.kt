package kr.co.dralero.valrazo.presentation.shopping.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Writes or edits a question to the shop (/mypage/ask_write, with the question's or the goods'
 * query). Once the page has saved it, it goes back to the list (mypage/ask_list): the screen then
 * closes with RESULT_OK, so the list reloads.
 */
class AskEditActivity : AskEditActivityBase() {
    override val pageName: String
        get() = "ask_write"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper().setUp()
        loadWebPage("/mypage/ask_write", intent.getStringExtra("query"))
        setWebViewListener(PageLinkListener { url ->
            if (isPage(url, "mypage/ask_list")) {
                setResult(Activity.RESULT_OK)
                finish()
                true
            } else {
                false
            }
        })
    }

    companion object {
        fun createIntent(context: Context, query: String?): Intent =
            Intent(context, AskEditActivity::class.java).putExtra("query", query)
    }
}
