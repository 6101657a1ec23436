package response

import categorylist.SaleGoodsCategories

/** The shopping categories reply (sale_goods/categories), under the name the shopping screens use. */
typealias ResponseCategories = SaleGoodsCategories
