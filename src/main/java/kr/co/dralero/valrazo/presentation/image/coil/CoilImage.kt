package kr.co.dralero.valrazo.presentation.image.coil

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import image.ImageType

/**
 * Loads [image] (an address, a drawable id or anything Coil takes) with Coil and draws it.
 */
@Composable
fun CoilImage(
    image: Any?,
    contentDescription: String?,
    imageType: ImageType = ImageType.ORIGINAL,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val model = when (imageType) {
        ImageType.ORIGINAL, ImageType.BRAND_LOGO -> image
    }
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}
