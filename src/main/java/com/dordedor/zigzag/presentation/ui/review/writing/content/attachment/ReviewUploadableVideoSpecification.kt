/*
 * Sets the limits for review video attachments (count, file size, display height and a duration
 * range) and applies them in two ways. validate checks one VideoDetails and returns the first rule
 * it breaks, or null. filterUploadableCadidates trims a candidate list in three passes: it drops
 * readable videos under the minimum duration, keeps only MAX_VIDEO_COUNT videos, then caps the
 * list at five items. It calls requestShowToast once for each pass that removed anything. It reads
 * video metadata on Dispatchers.IO, so it must run inside a coroutine.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.content.attachment

import android.content.Context
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.review.ReviewUploadableCandidate
import com.dordedor.zigzag.service.media.model.VideoDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

object ReviewUploadableVideoSpecification {

    const val MAX_VIDEO_COUNT = 1
    const val MAX_FILE_SIZE_BYTES = 50L * 1024 * 1024  // 50MB
    const val MAX_DISPLAY_HEIGHT = 1024
    const val TARGET_HEIGHT = 720

    /**
     * The range is 3000..30000 ms, but validate and the filter compare it in whole seconds.
     */
    private val DURATION_RANGE = TimeUnit.SECONDS.toMillis(3)..TimeUnit.SECONDS.toMillis(30)

    fun getDurationRange() = DURATION_RANGE

    fun validate(videoDetails: VideoDetails): VideoValidationError? {
        fun Long.millisToSeconds() = TimeUnit.MILLISECONDS.toSeconds(this)
        return when {
            // Both sides are truncated to seconds, so 2999 ms becomes 2 s and is too short, while
            // 30999 ms becomes 30 s and still passes the upper bound.
            videoDetails.durationInMillis.millisToSeconds() < DURATION_RANGE.first.millisToSeconds() -> VideoValidationError.DURATION_TOO_SHORT
            videoDetails.durationInMillis.millisToSeconds() > DURATION_RANGE.last.millisToSeconds() -> VideoValidationError.DURATION_TOO_LONG
            videoDetails.displayHeight > MAX_DISPLAY_HEIGHT -> VideoValidationError.RESOLUTION_TOO_HIGH
            videoDetails.sizeInBytes > MAX_FILE_SIZE_BYTES -> VideoValidationError.FILE_SIZE_TOO_LARGE
            else -> null
        }
    }

    suspend fun filterUploadableCadidates(
        context: Context,
        srcList: List<ReviewUploadableCandidate>,
        requestShowToast: (String) -> Unit,
    ): List<ReviewUploadableCandidate> {
        // Readable videos shorter than the minimum duration are dropped; everything else is kept
        val durationFiltered = srcList.filter { item ->
            if (item.isVideo && item.uri != null && item.uri?.let { VideoDetails.detailReadable(it) } == true) {
                // If fromUri yields null, the duration falls back to 0 and the video is dropped as
                // too short.
                val videoDetails = withContext(Dispatchers.IO) {
                    item.uri?.let { uri -> VideoDetails.fromUri(context, uri) }
                }
                TimeUnit.MILLISECONDS.toSeconds(videoDetails?.durationInMillis ?: 0L) >= TimeUnit.MILLISECONDS.toSeconds(
                    DURATION_RANGE.first
                )
            } else {
                // Photos, and videos whose details can't be read, are kept without any duration
                // check.
                true
            }
        }.also { nextCandidates ->
            if (nextCandidates.size < srcList.size) {
                // One toast is shown however many videos were dropped.
                requestShowToast(
                    context.getString(
                        R.string.review_writing_video_min_duration_message,
                        TimeUnit.MILLISECONDS.toSeconds(DURATION_RANGE.first),
                    )
                )
            }
        }
        // Keeps only the first MAX_VIDEO_COUNT videos; a negative remainder means some were dropped
        var remainingVideoCount = MAX_VIDEO_COUNT
        // The prefix decrement runs only for videos: with a limit of 1, the first video brings the
        // count to 0 and is kept, and a second brings it to -1 and is removed.
        val videoCandidates = durationFiltered.filter { candidate ->
            !(candidate.isVideo && --remainingVideoCount < 0)
        }
        if (remainingVideoCount < 0) {
            requestShowToast(
                context.getString(
                    R.string.review_writing_max_video_count_message,
                    MAX_VIDEO_COUNT
                )
            )
        }
        // At most 5 attachments are allowed
        return videoCandidates
            .also {
                // The size is checked before take(5), so the toast fires exactly when items are
                // about to be cut off.
                if (it.size > 5) {
                    requestShowToast(
                        context.getString(
                            R.string.review_writing_photo_upload_max_alert,
                            5
                        )
                    )
                }
            }
            .take(5)
    }

    /**
     * UNKNOWN is never returned by validate; the other values follow its order of checks.
     */
    enum class VideoValidationError {
        RESOLUTION_TOO_HIGH,
        FILE_SIZE_TOO_LARGE,
        DURATION_TOO_SHORT,
        DURATION_TOO_LONG,
        UNKNOWN,
    }
}
