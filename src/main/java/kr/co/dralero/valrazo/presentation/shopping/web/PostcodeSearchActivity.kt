/*
 * Lets the user pick an address from a web page and returns it to the calling screen as an
 * activity result. The page reports a choice through a setAddress scheme URL whose address
 * parameter holds JSON. The handler reads the zone code and a road-name or lot-number address from
 * that JSON, puts both on this activity's intent, sets RESULT_OK and finishes. The close action
 * finishes without a result. PostcodeSearchIntentFactory builds the launching intent.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.JsonParser
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView.WebViewListener
import app.intent.AddressRepository

class PostcodeSearchActivity : PostcodeSearchActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No setResult happens on this path, so the caller receives the default RESULT_CANCELED.
        toolbarWrapper().setActionClickListener(CustomToolbarWrapper.ToolbarAction.CLOSE) {
            EventLogger.logEvent(
                    this@PostcodeSearchActivity,
                    LogEvent.EventType.UI_CLICK,
                    bundleOf("ui_name" to "close_btn"))
            finish()
        }
        // The page needs no query, so null is passed.
        loadWebPage("/delivery", null)
        setWebViewListener(object : WebViewListener {
            override fun handleExternalUrl(url: String): Boolean {
                return false
            }

            override fun onSchemeUrl(url: String) {
                val uri = Uri.parse(url)
                val host = uri.host
                // Only a setAddress host is acted on; other scheme URLs do nothing.
                if (host == "setAddress") {
                    val address = uri.getQueryParameter("address")
                    // For example,
                    // {"contents":{"zonecode":"12345","address_type":"J","address":"..."}} yields
                    // zonecode "12345" and takes the address field.
                    val jsonObject = JsonParser().parse(address).asJsonObject
                    val contents = jsonObject.get("contents").asJsonObject
                    val zonecode = contents.get("zonecode").asString
                    val addrType = contents.get("address_type").asString
                    // "R": road-name address, "J": lot-number address
                    val finalAddr: String = when (addrType) {
                        "R" -> contents.get("address_street").asString
                        "J" -> contents.get("address").asString
                        else -> ""
                    }
                    // The extras go onto the intent that launched this activity, and that same
                    // intent is returned as the result data.
                    intent.putExtra("recipientZipcode", zonecode)
                    intent.putExtra("recipientAddress", finalAddr)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            override fun shouldOverrideUrlLoading(url: String): Boolean {
                return false
            }
        })
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP stops a second instance from being created when this activity is
     * already at the top of the task.
     */
    class PostcodeSearchIntentFactory : AddressRepository {
        override fun createIntent(context: Context): Intent {
            return (Intent(context, PostcodeSearchActivity::class.java))
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    companion object
}
