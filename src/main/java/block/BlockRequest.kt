package block

/** Blocking a user: the user who blocks ([userId]) and the user blocked ([blockedUserId]), by number. */
data class BlockRequest(
    val userId: Int,
    val blockedUserId: Int
)
