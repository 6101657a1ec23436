package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * The disk cache of the award film, so that it plays again without downloading it: one cache
 * (ExoPlayer allows one per folder) in the app's cache folder, the least recently used data
 * evicted past 100 MiB.
 */
class AwardCacheStrategy(private val context: Context) {

    fun getCache(): Cache = synchronized(AwardCacheStrategy::class.java) {
        cache ?: SimpleCache(
            File(context.cacheDir, "award_video"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            StandaloneDatabaseProvider(context)
        ).also { cache = it }
    }

    private companion object {
        var cache: Cache? = null
    }
}
