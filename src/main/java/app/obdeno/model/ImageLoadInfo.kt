/*
 * Records one image load: its source, format, byte counts and sizes. Text getters format the byte
 * counts through ByteSizeFormatter and the time as a local clock time.
 */
package app.obdeno.model

import app.obdeno.util.ByteSizeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 이미지 로드 정보
 */
data class ImageLoadInfo(
    val url: String,
    val imageStatus: ImageStatus,
    val imageType: ImageFormat,
    val timestamp: Long,
    val imageBytes: Long,
    val contentLength: Long?,
    val isAnimated: Boolean?,
    val frameCount: Int,
    val dataSource: ImageSource,
    val decodedImageSize: ImageSize,
    val originalImageSize: ImageSize?,
    val viewSize: ImageSize?,
) {
    val dataSourceLabel: String get() = dataSource.label
    val contentLengthText: String get() = ByteSizeFormatter.format(contentLength)
    val imageBytesText: String get() = ByteSizeFormatter.format(imageBytes)
    /**
     * Treats timestamp as epoch milliseconds. A new formatter is built on each get, and the time
     * renders like 14:03:07.250.
     */
    val timestampText: String get() = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date(timestamp))
}
