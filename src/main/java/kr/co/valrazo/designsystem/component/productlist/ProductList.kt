package kr.co.valrazo.designsystem.component.productlist

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import androidx.compose.ui.res.stringResource

/** The design system's product list parts: an item's image, name and price. */
object ProductList {
    enum class Style { PRODUCT }

    enum class Label { OUTLINE }

    enum class PriceType { DISCOUNT }

    object Size {
        /** An item's width and image size, in dp. */
        enum class Item(val size: Int) { Default(120) }
    }
}

/** The item's square image; an OUTLINE label draws a thin border around it. */
@Composable
fun ProductList.ProductListItem(image: String?, style: ProductList.Style, size: ProductList.Size.Item, label: ProductList.Label, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(8.dp)
    CoilImage(
        image = image,
        contentDescription = null,
        modifier = modifier.size(size.size.dp).clip(shape).border(1.dp, Color(0x14000000), shape),
    )
}

/** The item's name, on two lines at most. */
@Composable
fun ProductList.ProductName(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, maxLines = 2, overflow = TextOverflow.Ellipsis)
}

/** The item's price in won; a DISCOUNT price is drawn in bold. */
@Composable
fun ProductList.ProductPrice(text: Int, label: ProductList.PriceType, modifier: Modifier = Modifier) {
    Text(text = stringResource(R.string.product_list_price, text), modifier = modifier, fontWeight = FontWeight.Bold)
}
