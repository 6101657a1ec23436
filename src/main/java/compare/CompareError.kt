package compare

/** Why a product could not go into the compare box. */
enum class CompareError {
    DifferentType,
    DifferentCategory,
    LimitExceeded,
}
