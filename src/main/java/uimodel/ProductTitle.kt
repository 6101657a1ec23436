package uimodel

/** The title and sub-title the detail page shows above the product. */
data class ProductTitle(
    val title: String?,
    val subTitle: String?,
)
