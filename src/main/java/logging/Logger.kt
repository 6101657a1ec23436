package logging

import java.util.Collections
import timber.log.Timber

/**
 * The app's log. Messages go to Timber; errors also land in [reportedErrors], the in-process
 * stand-in for the crash reporter, so they can be read back.
 */
object Logger {

    /** Errors handed to the log, oldest first, each with the message it came with, if any. */
    private val errors: MutableList<Pair<Throwable?, String?>> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    val reportedErrors: List<Pair<Throwable?, String?>>
        get() = synchronized(errors) { errors.toList() }

    /** Error logging: callable with a throwable, a message or both, or through its members. */
    @JvmField
    val logError: ErrorLog = ErrorLog()

    /** Debug and info messages under one tag (the launch steps log as "[Launch]"). */
    class TaggedLog internal constructor(private val tag: String) {
        fun d(message: String) = Timber.tag(tag).d(message)

        fun debug(message: String) = Timber.tag(tag).d(message)

        fun info(message: String) = Timber.tag(tag).i(message)
    }

    class ErrorLog internal constructor() {
        operator fun invoke(throwable: Throwable?) = error(throwable)

        operator fun invoke(message: String) {
            errors.add(null to message)
            Timber.e(message)
        }

        operator fun invoke(throwable: Throwable?, message: String) = errorWithMessage(throwable, message)

        /** Logs the next messages under [tag]. */
        fun tag(tag: String): TaggedLog = TaggedLog(tag)

        fun e(throwable: Throwable?) = error(throwable)

        fun error(throwable: Throwable?) {
            errors.add(throwable to null)
            Timber.e(throwable)
        }

        fun errorWithMessage(throwable: Throwable?, message: String) {
            errors.add(throwable to message)
            Timber.e(throwable, message)
        }
    }

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun d(throwable: Throwable) = Timber.d(throwable)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun log(message: String) = Timber.i(message)

    @JvmStatic
    fun e(throwable: Throwable?) = logError.error(throwable)

    @JvmStatic
    fun error(throwable: Throwable?) = logError.error(throwable)

    /** Reports a caught exception, as a crash reporter would record a non-fatal error. */
    @JvmStatic
    fun report(throwable: Throwable?) = logError.error(throwable)
}
