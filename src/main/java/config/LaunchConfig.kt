package config

/**
 * What the launch screen is configured with from the server: the splash it shows before moving on.
 */
class LaunchConfig {
    /** The splash image of the landing in effect (null: none, the launch screen shows no splash). */
    data class SplashInfo(val imageUrl: String?)
}
