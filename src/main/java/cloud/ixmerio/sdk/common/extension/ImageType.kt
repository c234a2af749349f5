package cloud.ixmerio.sdk.common.extension

import android.net.Uri

/** Image format of a badge URL, told by the extension of its path. */
enum class ImageType {
    PNG,
    JPEG,
    WEBP,
    SVG,
    UNKNOWN
}

/**
 * Reads the extension of the URL's path (query and fragment ignored, case-insensitive): png, jpg/jpeg,
 * webp, svg; anything else, or no extension, is UNKNOWN. For example "https://host/a/badge.PNG?v=2"
 * gives PNG.
 */
fun getImageType(url: String): ImageType {
    val path = Uri.parse(url).path ?: url
    return when (path.substringAfterLast('/').substringAfterLast('.', "").lowercase()) {
        "png" -> ImageType.PNG
        "jpg", "jpeg" -> ImageType.JPEG
        "webp" -> ImageType.WEBP
        "svg" -> ImageType.SVG
        else -> ImageType.UNKNOWN
    }
}
