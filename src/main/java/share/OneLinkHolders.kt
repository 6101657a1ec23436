package share

import android.content.Context
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import javax.inject.Inject

/** The system share sheet of a shared link: the link with its message. */
typealias ShareOsMessageHolder = CommunityNavigator

/**
 * Builds the AppsFlyer OneLink of a goods page: the goods query (no=..&canUseCoupon=..&afcd=..) as
 * its deep link value, with the campaign and the preview's title, description and image.
 */
class GoodsOneLinkHolder @Inject constructor() {
    fun generate(
        context: Context,
        rawQuery: String,
        goodsId: String,
        campaign: String,
        title: String,
        description: String,
        imageUrl: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        ShareInviteHelper.generateInviteUrl(context)
            .setCampaign(campaign)
            .addParameter("deep_link_value", "goods-view?$rawQuery")
            .addParameter("deep_link_sub1", goodsId)
            .addParameter("af_og_title", title)
            .addParameter("af_og_description", description)
            .addParameter("af_og_image", imageUrl)
            .generateLink(context, listener)
    }
}

/** Builds the AppsFlyer OneLink of a product page, keyed by its encrypted id. */
class ProductOneLinkHolder @Inject constructor() {
    fun generate(
        context: Context,
        encryptedProductId: String,
        campaign: String,
        title: String,
        description: String,
        imageUrl: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        ShareInviteHelper.generateInviteUrl(context)
            .setCampaign(campaign)
            .addParameter("deep_link_value", "products?id=$encryptedProductId")
            .addParameter("af_og_title", title)
            .addParameter("af_og_description", description)
            .addParameter("af_og_image", imageUrl)
            .generateLink(context, listener)
    }
}
