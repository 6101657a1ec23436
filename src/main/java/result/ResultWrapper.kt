package result

/** The outcome of a request as a screen receives it: the value, or the error that ended it. */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()

    data class Error(val throwable: Throwable) : ResultWrapper<Nothing>()

    companion object {
        fun <T> success(value: T): ResultWrapper<T> = Success(value)

        fun <T> error(throwable: Throwable): ResultWrapper<T> = Error(throwable)
    }
}
