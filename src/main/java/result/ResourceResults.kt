package result

/** Runs [action] with the error when the request failed; this either way. */
inline fun <T> resource.ResourceUtil<T>.onFailure(action: (Throwable?) -> Unit): resource.ResourceUtil<T> {
    if (isError) action(error)
    return this
}
