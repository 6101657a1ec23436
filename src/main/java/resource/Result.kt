package resource

/** A result of a request as the screens read it (the ResourceUtil of one value). */
typealias Result<T> = ResourceUtil<T>
