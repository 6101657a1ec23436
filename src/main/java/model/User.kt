package model

/** The signed-in user (the local database's user), under the name the sign and my-page screens import. */
typealias User = user.User
