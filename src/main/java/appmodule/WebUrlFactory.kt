package appmodule

/**
 * The base URL of the web pages the WebView screens open: the system property valrazo.web.base_url,
 * else the environment variable VALRAZO_WEB_BASE_URL, else the API server's base.
 */
object WebUrlFactory {
    @JvmStatic
    fun provideWebUrl(): String = BaseUrlFactory.withSlash(
        System.getProperty("valrazo.web.base_url") ?: System.getenv("VALRAZO_WEB_BASE_URL")
            ?: BaseUrlFactory.provideBaseUrl()
    )
}
