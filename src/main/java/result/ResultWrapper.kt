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

/** Runs [action] with the value when this is a success; this either way. */
inline fun <T> ResultWrapper<T>.onSuccess(action: (T) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Success) action(value)
    return this
}

/** Runs [action] with the error when this is a failure; this either way. */
inline fun <T> ResultWrapper<T>.onFailure(action: (Throwable) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Error) action(throwable)
    return this
}

/** Runs [action] with the data when the request succeeded; this either way. */
@Suppress("UNCHECKED_CAST")
inline fun <T> resource.ResourceUtil<T>.onSuccess(action: (T) -> Unit): resource.ResourceUtil<T> {
    if (isSuccess) action(data as T)
    return this
}
