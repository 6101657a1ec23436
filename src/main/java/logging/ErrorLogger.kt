package logging

/** Logs an error a screen caught and carried on from (ErrorLogger.logError(e)). */
object ErrorLogger {
    fun logError(error: Throwable) {
        Logger.e(error)
    }
}
