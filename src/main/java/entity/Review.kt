package entity

/** One review as the screens load it by id. */
typealias Review = product.dto.ReviewUiModel
