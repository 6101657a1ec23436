package permission

/** The runtime permissions the screens ask for. */
object Permissions {
    /** Access to the user's pictures, to pick one: the same permission as [storagePermission]. */
    fun requiredPermission(): String = storagePermission()
}
