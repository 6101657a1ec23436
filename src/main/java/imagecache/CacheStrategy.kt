package imagecache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** How a loaded image is kept on disk (Glide's disk cache strategies). */
enum class CacheStrategy(val diskCacheStrategy: DiskCacheStrategy) {
    ALL(DiskCacheStrategy.ALL),
    NONE(DiskCacheStrategy.NONE),
    DATA(DiskCacheStrategy.DATA),
    RESOURCE(DiskCacheStrategy.RESOURCE),
    AUTOMATIC(DiskCacheStrategy.AUTOMATIC),
}
