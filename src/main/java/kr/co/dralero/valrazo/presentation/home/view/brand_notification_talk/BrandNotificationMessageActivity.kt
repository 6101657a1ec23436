/*
 * Shows the latest brand talk message, drawn in Compose from
 * BrandNotificationTalkViewModel.stateFlow. The header is message when it has been set, otherwise
 * a string resource. The body depends on the event. Success with a Talk shows the image, title,
 * unread count and an optional link button. Success with Empty shows only its title. Loading shows
 * nothing below the header. HomeIntent.Fetch is sent after setContent in every onCreate, so a
 * recreated activity fetches again.
 */
package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkEvent
import kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeIntent
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import android.net.Uri

/**
 * The brand notification talk message screen, opened from the home feed's talk card: the latest
 * brand message (its image, title and the number of unread ones) under the screen's [message]
 * (set through BrandNotificationMessageFieldInjector), and the button to the message's link.
 */
class BrandNotificationMessageActivity : HiltBrandNotificationMessageActivity() {

    /**
     * Never read without the isInitialized check below, so the screen still works if this is never
     * set.
     */
    lateinit var message: String

    private val viewModel: BrandNotificationTalkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val event by viewModel.stateFlow.collectAsState()
            Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(if (::message.isInitialized) message else stringResource(R.string.brand_talk_message_title), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // A Loading event gives null here, and the null branch draws nothing.
                when (val state = (event as? BrandNotificationTalkEvent.Success)?.data) {
                    is BrandNotificationTalkUiState.Talk -> {
                        // The image is left out when there is no URL, and the title moves up.
                        if (state.imageUrl != null) CoilImage(image = state.imageUrl, contentDescription = null, modifier = Modifier.size(96.dp))
                        Text(state.title, fontWeight = FontWeight.Bold)
                        // The count is formatted into the string resource, so 3 unread messages
                        // show as that resource filled with 3.
                        Text(stringResource(R.string.home_brand_talk_count, state.count))
                        val link = state.linkUrl
                        // A null or blank link shows no button at all.
                        if (!link.isNullOrBlank()) {
                            Button(onClick = { openLink(link) }) {
                                Text(stringResource(R.string.brand_talk_message_open))
                            }
                        }
                    }
                    is BrandNotificationTalkUiState.Empty -> Text(state.title.orEmpty())
                    null -> Unit
                }
            }
        }
        // Sent after the content is set, so the Loading state is collected first.
        viewModel.handleIntent(HomeIntent.Fetch)
    }

    /** The message's link goes to the app's own link entry, which routes it to its screen. */
    private fun openLink(link: String) {
        // setPackage limits the VIEW intent to this app's own activities. If none of them handles
        // the URI, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(packageName))
    }

    companion object {
        /**
         * The intent carries no extras, so message is only set if injected.
         */
        fun createIntent(context: Context): Intent = Intent(context, BrandNotificationMessageActivity::class.java)
    }
}
