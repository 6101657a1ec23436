package history

/** An entry of the user's pigment upload history: one pigment review they sent in. */
typealias PigmentHistory = pigmentreview.PigmentImageReviewRequest
