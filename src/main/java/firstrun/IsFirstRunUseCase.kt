package firstrun

/** LaunchActivity's name for the first-run check (the injector sets a launch.FirstRunManager). */
typealias IsFirstRunUseCase = launch.FirstRunManager
