package response

/**
 * ApiResponse under the name a few reads use: the same {"meta", "data", "error"} envelope.
 */
typealias ApiResult<T> = ApiResponse<T>
