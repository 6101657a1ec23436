package account

/** How many users the device holds when the launch checks sign-in: it stands as [auth.UserCount]. */
typealias MultiUserState = auth.UserCount
