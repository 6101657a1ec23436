package cache

/**
 * Marks a ValrazoApi read whose successful replies are kept in the api_cache table and served from
 * there when the network fails (see appmodule.CacheInterceptor, which finds this annotation on the
 * Retrofit method of each call).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cacheable
