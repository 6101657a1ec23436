package image

/** The sized image URLs of the image server, under the name the product detail page imports. */
typealias ImageUrlBuilder = imageurl.ImageUrlBuilder
