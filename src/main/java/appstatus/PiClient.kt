package appstatus

import javax.inject.Inject

/** The client LandingActivity is handed with its other members (LandingActivityInjector); the screen calls nothing on it. */
class PiClient @Inject constructor()
