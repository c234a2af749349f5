/*
 * Holds facts about an image's source: format, content length, original size and whether it is
 * animated.
 */
package app.obdeno.model

data class ImageSourceInfo(
    val imageType: ImageFormat,
    val contentLength: Long,
    val originalImageSize: ImageSize?,
    val isAnimated: Boolean?,
)
