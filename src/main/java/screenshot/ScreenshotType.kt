package screenshot

import com.dordedor.zigzag.domain.model.PhotoPickerResult

/**
 * What a photo selection may do with the screenshots in it. Passed between screens as a
 * Serializable extra.
 */
enum class ScreenshotType {
    /** No screenshot in the selection; everything is used. */
    ALLOWED,

    /** Some images are screenshots; they are dropped and the rest is used. */
    FILTERED,

    /** Every image is a screenshot; nothing is used. */
    BLOCKED;

    companion object {
        fun from(list: List<PhotoPickerResult>): ScreenshotType {
            val screenshotCount = list.count { it is PhotoPickerResult.Image && it.isScreenshot }
            return when {
                screenshotCount == 0 -> ALLOWED
                screenshotCount == list.size -> BLOCKED
                else -> FILTERED
            }
        }
    }
}
