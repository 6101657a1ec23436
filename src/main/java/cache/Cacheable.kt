package cache

/**
 * Marks a ValrazoApi read whose replies may be kept in the api_cache table (api, request,
 * response, created_at). It is kept at run time, so an OkHttp interceptor can find it on the
 * Retrofit method of a call through the request's retrofit2.Invocation tag.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cacheable
