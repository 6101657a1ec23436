package kr.co.dralero.valrazo.presentation.image.coil

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import imagesize.ImageSize

/** Loads [model] with Coil at the width of [size] (the height follows the image's ratio). */
@Composable
fun CoilImage(
    model: Any?,
    contentDescription: String?,
    size: ImageSize,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(model).size(size.px).build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}

/** Loads [image] with Coil, showing [placeholder] while it loads, on failure and when it is null. */
@Composable
fun CoilImage(
    image: Any?,
    contentDescription: String?,
    @DrawableRes placeholder: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val painter = painterResource(placeholder)
    AsyncImage(
        model = image,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = painter,
        error = painter,
        fallback = painter,
        contentScale = contentScale,
    )
}
