package uimodel

import android.net.Uri

import kr.co.dralero.valrazo.domain.shopping.model.RollingBannerEntity

/** A rolling banner as the shopping home shows it; [uri] is the link it opens. */
data class RollingBanner(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val uri: Uri,
) {
    companion object {
        fun from(entity: RollingBannerEntity) = RollingBanner(entity.id, entity.title, entity.imageUrl, Uri.parse(entity.linkUrl))
    }
}
