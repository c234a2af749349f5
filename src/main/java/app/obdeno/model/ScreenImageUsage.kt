/*
 * Aggregates one screen's ImageLoadInfo history into totals, maxima and averages. Each value is
 * recomputed on every get, with text forms from ByteSizeFormatter.
 */
package app.obdeno.model

import app.obdeno.util.ByteSizeFormatter

/**
 * 화면별 이미지 사용 정보
 */
data class ScreenImageUsage(
    val screenName: String,
    val historyList: List<ImageLoadInfo> = emptyList(),
) {
    /**
     * The total counts nulls as 0 but divides only by entries that have a length. For example,
     * lengths 100, null and 300 give 400 / 2 = 200. An empty or all-null list gives 0.
     */
    val averageContentLength: Long
        get() = historyList.filter { it.contentLength != null }
            .takeIf { it.isNotEmpty() }?.let { totalContentLength / it.size } ?: 0L

    /**
     * Uses integer division over all entries, so 100 and 201 give 150. An empty list gives 0.
     */
    val averageImageBytes: Long
        get() = historyList.takeIf { it.isNotEmpty() }?.let { totalImageBytes / it.size } ?: 0L

    val averageContentLengthText: String get() = ByteSizeFormatter.format(averageContentLength)
    val averageImageBytesText: String get() = ByteSizeFormatter.format(averageImageBytes)

    // 최대/합계
    val maxContentLength: Long get() = historyList.maxOfOrNull { it.contentLength ?: 0 } ?: 0
    /**
     * Returns 0 for an empty history.
     */
    val maxImageBytes: Long get() = historyList.maxOfOrNull { it.imageBytes } ?: 0
    val maxContentLengthText: String get() = ByteSizeFormatter.format(maxContentLength)
    val maxImageBytesText: String get() = ByteSizeFormatter.format(maxImageBytes)

    /**
     * A null content length adds 0 to the total.
     */
    val totalContentLength: Long get() = historyList.sumOf { it.contentLength ?: 0 }
    val totalImageBytes: Long get() = historyList.sumOf { it.imageBytes }
    val totalContentLengthText: String get() = ByteSizeFormatter.format(totalContentLength)
    val totalImageBytesText: String get() = ByteSizeFormatter.format(totalImageBytes)
}
