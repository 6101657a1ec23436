package appmodule

/**
 * The base URL that ValrazoApi's relative paths resolve against. It is a setting, not a constant:
 * the system property valrazo.api.base_url, else the environment variable VALRAZO_API_BASE_URL,
 * else a server on this machine (a local stand-in). Retrofit needs it to end in a slash.
 */
object BaseUrlFactory {
    const val PROPERTY = "valrazo.api.base_url"
    const val ENVIRONMENT = "VALRAZO_API_BASE_URL"
    const val LOCAL = "http://localhost:8080/"

    @JvmStatic
    fun provideBaseUrl(): String = withSlash(System.getProperty(PROPERTY) ?: System.getenv(ENVIRONMENT) ?: LOCAL)

    internal fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"
}
