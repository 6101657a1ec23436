package common

/** The outcome of a load: its data on success, or the error that ended it. */
typealias Result<T> = resource.ResourceUtil<T>
