/*
 * Tracks images displayed by the app, grouped per screen, and flags loads whose file size or
 * dimensions exceed configurable limits. A loader stores source metadata per URL with
 * cacheImageInfo, then calls recordUsage when a drawable is shown. recordUsage merges that
 * metadata with the drawable's own size, frame count and memory estimate, computes a status, and
 * appends a load record to the screen's bucket in a concurrent map. After each change a sorted
 * snapshot of all buckets is pushed to a StateFlow, and non-OK loads are posted to a weakly held
 * listener on the main thread. logLevel gates recording: NONE records nothing, WARN stores only
 * non-OK loads.
 */
package image.usage

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.view.View
import androidx.core.net.toUri
import app.obdeno.model.ImageFormat
import app.obdeno.model.ImageLoadInfo
import app.obdeno.model.ImageSize
import app.obdeno.model.ImageSource
import app.obdeno.model.ImageSourceInfo
import app.obdeno.model.ImageStatus
import app.obdeno.model.ScreenImageUsage
import app.obdeno.model.ViolationImageInfo
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.lang.ref.WeakReference
import java.util.Comparator
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull

object ImageUsageTracker {

    /**
     * Held weakly so this process-wide object does not keep the listener alive; once it is
     * collected, notifications stop without error.
     */
    private var listener: WeakReference<UsageListener>? = null

    const val UNKNOWN_SCREEN_NAME = "Unknown"

    var screenNameResolver: ScreenNameResolver? = null

    fun setListener(usageListener: UsageListener?) {
        if (usageListener == null) {
            listener?.clear()
            listener = null
        } else {
            listener = WeakReference(usageListener)
        }
    }

    const val DEFAULT_MAX_WIDTH = 1440
    /**
     * Byte limits compared against the source content length: 600 KiB is 614400 bytes for static
     * images and 1 MiB is 1048576 bytes for animated ones.
     */
    const val DEFAULT_MAX_STATIC_SIZE = 600 * 1024
    const val DEFAULT_MAX_ANIMATED_SIZE = 1024 * 1024
    const val DEFAULT_CACHE_SIZE = 4000
    const val DEFAULT_MAX_USAGES = 2000

    var maxWidth: Int = DEFAULT_MAX_WIDTH
    var maxStaticSize: Int = DEFAULT_MAX_STATIC_SIZE
    var maxAnimatedSize: Int = DEFAULT_MAX_ANIMATED_SIZE
    /**
     * Read only once, when imageInfoCache is built during object initialization, so assigning a
     * new value later does not resize the cache.
     */
    var cacheSize: Int = DEFAULT_CACHE_SIZE
    var maxUsagesPerScreen: Int = DEFAULT_MAX_USAGES
    var logLevel: LogLevel = LogLevel.NONE
    /**
     * Each check is a plain equality, so DEBUG does not count as WARN: under DEBUG, isWarnEnabled
     * is false and OK loads are stored too.
     */
    val isDebugEnabled: Boolean get() = logLevel == LogLevel.DEBUG
    val isWarnEnabled: Boolean get() = logLevel == LogLevel.WARN
    val isDisabled: Boolean get() = logLevel == LogLevel.NONE

    /**
     * Lets recordUsage run on any thread while listener callbacks always arrive on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val imageInfoCache = LruCache<String, ImageSourceInfo>(cacheSize)

    /**
     * Live state keyed by screen name; mutableUsages only ever holds sorted copies of it.
     */
    private val screenUsages = ConcurrentHashMap<String, ScreenImageUsage>()

    private val mutableUsages = MutableStateFlow<List<ScreenImageUsage>>(emptyList())
    val usagesFlow: StateFlow<List<ScreenImageUsage>> = mutableUsages.asStateFlow()

    /**
     * Unsorted copy of the live map, unlike the name-sorted list in usagesFlow.
     */
    val usages: List<ScreenImageUsage>
        get() = screenUsages.values.toList()

    /**
     * Records that an image was displayed on the current screen.
     */
    fun recordUsage(
        context: Context,
        view: View?,
        url: String,
        resource: Drawable,
        dataSource: ImageSource,
        timestamp: Long = System.currentTimeMillis(),
    ) {
        if (isDisabled) return

        val cachedInfo = imageInfoCache[url]
        // A missing resolver or a null result files the load under UNKNOWN_SCREEN_NAME, so all
        // such loads share one bucket.
        val screenName = screenNameResolver?.resolveScreenName(context, view, url) ?: UNKNOWN_SCREEN_NAME

        val imageSourceType = cachedInfo?.imageType ?: detectFormat(resource, url)
        val drawableFrameCount = getFrameCount(resource)
        // More than one frame means animated; otherwise the cached flag is used, which may be
        // null. A one-frame GIF with no cached info therefore leaves animation unknown, and the
        // byte limits are skipped.
        val isAnimated = if (drawableFrameCount > 1) true else cachedInfo?.isAnimated
        val decodedImageSize = ImageSize(resource.intrinsicWidth, resource.intrinsicHeight)

        val warningLevel = computeWarning(decodedImageSize, cachedInfo?.originalImageSize, isAnimated, cachedInfo?.contentLength)
        // In WARN mode OK loads stop here, before the memory estimate and before anything is
        // stored.
        if (isWarnEnabled && warningLevel == ImageStatus.OK) return

        val finalImageSize = cachedInfo?.contentLength
        val allocatedSize = estimateByteCount(resource)
        // A drawable whose memory cannot be measured, such as a GIF with no first frame giving 0,
        // is neither stored nor reported.
        if (allocatedSize <= 0) return

        val viewSize = view?.let { ImageSize(it.width, it.height) }
        val imageLoadInfo =
            ImageLoadInfo(
                url = url,
                timestamp = timestamp,
                dataSource = dataSource,
                imageBytes = allocatedSize,
                decodedImageSize = decodedImageSize,
                contentLength = finalImageSize,
                imageStatus = warningLevel,
                isAnimated = isAnimated,
                frameCount = drawableFrameCount,
                imageType = imageSourceType,
                originalImageSize = cachedInfo?.originalImageSize,
                viewSize = viewSize
            )
        // Look up (or lazily create) the per-screen bucket. putIfAbsent
        // races safely — if another thread inserted first, we use their bucket.
        while (true) {
            var usageForScreen = screenUsages[screenName]
            if (usageForScreen == null) {
                usageForScreen = ScreenImageUsage(screenName)
                val existing = screenUsages.putIfAbsent(screenName, usageForScreen)
                if (existing != null) usageForScreen = existing
            }
            // Keep at most maxUsagesPerScreen entries per screen.
            val updatedEntries = (usageForScreen.historyList + imageLoadInfo).take(maxUsagesPerScreen)
            // take keeps the earliest entries, so once a screen holds maxUsagesPerScreen loads, later
            // ones are not stored.
            // The bucket is swapped only if no other thread changed it meanwhile; otherwise retry.
            if (screenUsages.replace(screenName, usageForScreen, usageForScreen.copy(historyList = updatedEntries))) break
        }
        // Runs after the swap succeeds, so the published list already contains this load.
        publishUsages()

        if (warningLevel != ImageStatus.OK) {
            // The listener is looked up when the posted task runs, not now, so one set or cleared
            // in between decides who receives it.
            mainHandler.post { notifyListener(screenName, imageLoadInfo) }
        }
    }

    private fun notifyListener(screenName: String, imageLoadInfo: ImageLoadInfo) {
        listener?.get()?.onUsage(ViolationImageInfo(screenName, imageLoadInfo))
    }

    private fun publishUsages() {
        // Rebuilds the whole list from the map's current contents and sorts it by screen name.
        mutableUsages.value = screenUsages.values.toList().sortedWith(KeyComparator())
    }

    fun clearUsages() {
        // Dropping the cached metadata means later loads of the same URLs lack content length and
        // original size until cacheImageInfo is called again.
        imageInfoCache.evictAll()
        screenUsages.clear()
        publishUsages()
    }

    fun removeScreen(screenName: String) {
        // Republishes even when the screen was not present.
        screenUsages.remove(screenName)
        publishUsages()
    }

    private fun computeWarning(
        actualSize: ImageSize,
        expectedSize: ImageSize?,
        isAnimated: Boolean?,
        imageSize: Long?,
    ): ImageStatus {
        // A missing content length counts as 0, which never exceeds either byte limit.
        val actualImageSize = imageSize ?: 0L

        // Static and animated images have separate file size budgets; unknown animation state skips the check.
        if (isAnimated == false && actualImageSize > maxStaticSize) {
            return ImageStatus.WARNING_OVER_SIZE_STATIC
        }
        if (isAnimated == true && actualImageSize > maxAnimatedSize) {
            return ImageStatus.WARNING_OVER_SIZE_ANIMATED
        }

        // Original dimensions are checked only after the byte limits. An original of 2000x1000
        // with maxWidth 1440 gives WARNING_OVER_WIDTH even if decoded smaller; an 800x600 decode
        // of a 400x300 original gives CAUTION_UPSCALING.
        if (expectedSize != null) {
            if (expectedSize.width > maxWidth) {
                return ImageStatus.WARNING_OVER_WIDTH
            }
            if (actualSize.width > expectedSize.width || actualSize.height > expectedSize.height) {
                return ImageStatus.CAUTION_UPSCALING
            }
        }

        return ImageStatus.OK
    }

    /**
     * Only GIF and WebP drawables report frames; any other drawable counts as one frame.
     */
    private fun getFrameCount(drawable: Drawable) = when (drawable) {
        is GifDrawable -> drawable.frameCount
        is WebpDrawable -> drawable.frameCount
        else -> 1
    }

    /**
     * Animated drawables are estimated as first-frame bytes times frame count, e.g. 1,000,000 × 10
     * frames = 10,000,000. Drawables of unknown type assume 4 bytes per pixel, e.g. 100×50 gives
     * 20,000.
     */
    private fun estimateByteCount(drawable: Drawable): Long = when (drawable) {
        is GifDrawable -> drawable.firstFrame?.allocationByteCount?.toLong()?.times(drawable.frameCount) ?: 0L
        is WebpDrawable -> drawable.firstFrame?.allocationByteCount?.toLong()?.times(drawable.frameCount) ?: 0L
        is BitmapDrawable -> drawable.bitmap?.allocationByteCount?.toLong() ?: 0L
        else -> drawable.intrinsicWidth * drawable.intrinsicHeight * 4L
    }

    /**
     * Expects lowercase input; unlisted names give null so the caller can try another source.
     */
    private fun parseFormat(format: String?) = when (format) {
        "gif" -> ImageFormat.GIF
        "webp" -> ImageFormat.WEBP
        "jpg", "jpeg" -> ImageFormat.JPEG
        "png" -> ImageFormat.PNG
        "heif", "heic" -> ImageFormat.HEIF
        else -> null
    }

    /**
     * Reads the format query parameter, e.g. "?format=WEBP" gives WEBP; a missing or unlisted
     * value gives UNKNOWN.
     */
    private fun parseFormatFromQuery(url: String) = parseFormat(url.toUri().getQueryParameter("format")?.lowercase())
        ?: ImageFormat.UNKNOWN

    /** Infers the image format from the drawable type and then, as a fallback, the file extension. */
    private fun detectFormat(drawable: Drawable, url: String): ImageFormat {
        // The extension is everything after the URL's last dot, so "a.jpg?x=1" yields "jpg?x=1",
        // which matches nothing and falls through to the query parameter.
        return when (drawable) {
            is GifDrawable -> ImageFormat.GIF
            is WebpDrawable -> ImageFormat.WEBP
            else -> parseFormat(url.substringAfterLast('.').lowercase())
                ?: parseFormatFromQuery(url)
        }
    }

    /**
     * Reads the live map, not the last published snapshot.
     */
    fun getUsage(screenName: String): ScreenImageUsage? = screenUsages[screenName]

    /** The usage of [screenName] each time the usages change; nothing while the screen has none. */
    fun observeScreen(screenName: String): Flow<ScreenImageUsage> =
        usagesFlow.mapNotNull { list -> list.firstOrNull { it.screenName == screenName } }

    /**
     * Should precede recordUsage for the same URL, since computeWarning needs this content length
     * and original size. Entries beyond the cache size are evicted least recently used first.
     */
    fun cacheImageInfo(url: String, info: ImageSourceInfo) {
        imageInfoCache.put(url, info)
    }

    /** Functional interface invoked on the main thread for every problematic image usage. */
    fun interface UsageListener {
        fun onUsage(usage: ViolationImageInfo)
    }

    /**
     * Resolves the current screen name for an image usage.
     */
    fun interface ScreenNameResolver {
        fun resolveScreenName(context: Context, view: View?, url: String): String?
    }

    /**
     * Orders buckets by the natural, case-sensitive String order of their screen names.
     */
    class KeyComparator : Comparator<ScreenImageUsage> {
        override fun compare(usage0: ScreenImageUsage, usage1: ScreenImageUsage): Int {
            return compareValues(usage0.screenName, usage1.screenName)
        }
    }

    /**
     * NONE is the default, so nothing is recorded until logLevel is changed.
     */
    enum class LogLevel { NONE, WARN, DEBUG }
}
