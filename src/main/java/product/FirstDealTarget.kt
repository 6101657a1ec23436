package product

/** Whether the goods' first-purchase deal applies to the user (TARGET) or not. */
enum class FirstDealTarget {
    TARGET,
    NONE,
}
