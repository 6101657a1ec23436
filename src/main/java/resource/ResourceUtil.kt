package resource

/**
 * The outcome of a load for the screen to show: its data on success, or the error that ended it.
 */
class ResourceUtil<out T> private constructor(
    val status: Status,
    val data: T?,
    val error: Throwable?,
) {
    enum class Status { SUCCESS, ERROR }

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    val isError: Boolean
        get() = status == Status.ERROR

    override fun toString(): String = "ResourceUtil(status=$status, data=$data, error=$error)"

    /** Builds results; [failure] and [fromThrowable] are other names for [error]. */
    object ResultFactory {
        fun <T> success(data: T): ResourceUtil<T> = ResourceUtil(Status.SUCCESS, data, null)

        /** An error carries no data, so it fits a result of any type (callers that keep results as Any need no type). */
        fun error(throwable: Throwable?): ResourceUtil<Nothing> = ResourceUtil(Status.ERROR, null, throwable)

        fun failure(throwable: Throwable?): ResourceUtil<Nothing> = error(throwable)

        fun fromThrowable(throwable: Throwable?): ResourceUtil<Nothing> = error(throwable)

        /** A sign-in request that the server answered: the outcome (signed in or refused) is the data. */
        fun fromSignInError(signInError: auth.SignInError): ResourceUtil<auth.SignInError> = success(signInError)
    }

    companion object {
        fun <T> success(data: T): ResourceUtil<T> = ResultFactory.success(data)

        fun <T> error(throwable: Throwable? = null): ResourceUtil<T> = ResultFactory.error(throwable)

        fun <T> failure(throwable: Throwable?): ResourceUtil<T> = ResultFactory.error(throwable)
    }
}
