package auth

/** How many users this device has stored: none, one, or several. */
enum class UserCount {
    NONE,
    NORMAL,
    MULTIPLE,
}
