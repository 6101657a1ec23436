package account

/** Why a user is being signed in, as the launch's deeplink handler names it: it stands as [auth.SignInType]. */
typealias SignInType = auth.SignInType
