package jc

/** The signed-in user as GetUserUseCase answers it: null while nobody is signed in. */
typealias User = user.User?
