package navigation

/** The condition check web page's intent factory (the point list), under the name the my tab gives it. */
typealias GetUserUseCase = intent.GetUserUseCase
