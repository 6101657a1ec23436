package usermodel

/** The signed-in user, as the ValraZo Plus comment view model names it. */
typealias User = user.User
