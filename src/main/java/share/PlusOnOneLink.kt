package share

import android.content.Context
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import javax.inject.Inject

/**
 * Builds the AppsFlyer OneLink of a ValraZo Plus content: the hwahaeplus-content link of the
 * content (id=..) as its deep link value, with the campaign and the preview's title and image.
 */
class PlusOnOneLink @Inject constructor() {
    fun generate(
        context: Context,
        contentId: Int,
        campaign: String,
        title: String,
        imageUrl: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        ShareInviteHelper.generateInviteUrl(context)
            .setCampaign(campaign)
            .addParameter("deep_link_value", "hwahaeplus-content?id=$contentId")
            .addParameter("af_og_title", title)
            .addParameter("af_og_image", imageUrl)
            .generateLink(context, listener)
    }
}
