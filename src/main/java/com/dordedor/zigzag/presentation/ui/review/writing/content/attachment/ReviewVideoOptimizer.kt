package com.dordedor.zigzag.presentation.ui.review.writing.content.attachment

import android.content.Context
import android.net.Uri
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewUploadableVideoSpecification.VideoValidationError
import com.dordedor.zigzag.service.media.model.VideoDetails
import com.dordedor.zigzag.service.media.transform.VideoTransformer
import com.dordedor.zigzag.service.media.utils.safeDelete
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * ReviewVideoOptimizer is responsible for centrally managing the optimization of review videos.
 *
 * It is structured to perform video optimization operations asynchronously.
 * The optimization process runs on a dispatcher limited to a parallelism of 1 so that only one
 * optimization task is performed at a time.
 *
 * Optimization is performed in the following steps:
 * 1. Cleaning up the original video
 * 2. Compressing video resolution (if necessary)
 * 3. Trimming duration (if necessary)
 * 4. Reducing file size (if necessary)
 */
object ReviewVideoOptimizer : KoinComponent {
    /**
     * Result of the video optimization process.
     *
     * @property originalUri URI of the video before optimization.
     * @property optimizedUri URI of the optimized video. Null if optimization failed or is not possible.
     * @property videoSpecViolation If there's an issue with the specification of the video after optimization, the corresponding error type is set. Null if there is no issue.
     */
    data class OptimizeResult(
        val originalUri: Uri,
        val optimizedUri: Uri?,
        val videoSpecViolation: VideoValidationError?,
    )

    /**
     * Represents the result of a single optimization phase.
     *
     * @property uri URI of the video for the current phase.
     * @property details Detailed information of the video at that point (e.g., size, resolution, duration).
     */
    private data class PhaseResult(val uri: Uri, val details: VideoDetails)

    /** Dispatcher that runs at most one video optimization at a time. */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    /** Debug settings preferences. */
    private val preferences: DebugPreference by inject()

    /**
     * Performs the video optimization process.
     *
     * This function runs the optimization logic within the defined dispatcher.
     *
     * @param context Context required for video processing.
     * @param uri URI of the video to optimize.
     * @return [OptimizeResult] of the optimization, containing the URI of the optimized video (if successful) and any errors.
     */
    suspend fun optimize(
        context: Context,
        uri: Uri,
    ): OptimizeResult = withContext(dispatcher) {
        val inputDetails = VideoDetails.fromUri(context, uri)
        if (inputDetails == null) {
            Logger.e("ReviewVideoOptimizer: Failed to retrieve details for the input video: $uri")
            // Optimization is not attempted when the input cannot be inspected, and OTHER is
            // reported.
            return@withContext OptimizeResult(uri, null, VideoValidationError.UNKNOWN)
        }
        val result = doOptimize(context, PhaseResult(uri, inputDetails))

        val violation = result.details.getVideoValidationError()
        OptimizeResult(
            originalUri = uri,
            optimizedUri = result.uri.takeIf { violation == null },
            videoSpecViolation = violation,
        )
    }

    /**
     * Performs the actual video optimization logic.
     *
     * Executes a series of optimization steps in order (clean up, resolution, duration, file size)
     * for the given video. If optimization is skipped through the debug preferences, the input
     * is returned unchanged.
     *
     * @param context Context required for video processing.
     * @param initialData URI and details of the original video.
     * @return [PhaseResult] of the last optimization step.
     */
    private suspend fun doOptimize(context: Context, initialData: PhaseResult): PhaseResult {
        Logger.d("ReviewVideoOptimiser: Original video details: ${initialData.details}")

        // When this preference is set, the input goes straight to the final validation in optimize
        // unchanged.
        if (preferences.isSkipReviewVideoOptimization) {
            return initialData
        } else {
            // Each phase measures the output of the phase before it. The size check therefore sees
            // the file after any resolution compression and trimming, so an earlier reduction can
            // make phase 3 unnecessary.
            val phase0Result = processPhaseCleanUp(context, initialData)
            val phase1Result = processPhaseMaxResolution(context, phase0Result)
            val phase2Result = processPhaseMaxDuration(context, phase1Result)
            return processPhaseMaxFileSize(context, phase2Result)
        }
    }

    /**
     * Turns the output of a video processing step into a [PhaseResult].
     *
     * @param context Context required for video processing and file operations.
     * @param originalUri The URI of the video before processing. It is deleted after successful processing if [deleteOriginal] is `true`.
     * @param details The video details associated with the [originalUri]. This is used as a fallback if processing fails.
     * @param newUri The URI produced by the processing step, or null if the step failed.
     * @param logPhase A descriptive tag for the current optimization phase, used for logging purposes (e.g., "Phase 0").
     * @param deleteOriginal Whether the original URI should be deleted after successful processing when it differs from the new URI.
     * @return A new [PhaseResult] containing the URI and [VideoDetails] of the processed video. If processing fails, it returns the original [originalUri] and [details].
     */
    private suspend fun handleProcessingResult(
        context: Context,
        originalUri: Uri,
        details: VideoDetails,
        newUri: Uri?,
        logPhase: String,
        deleteOriginal: Boolean = true,
    ): PhaseResult {
        // A failed step does not stop the pipeline. The next phase continues from the previous
        // file and its details, and the final validation decides whether that file is usable.
        if (newUri == null) {
            Logger.d("ReviewVideoOptimiser: $logPhase failed.")
            return PhaseResult(originalUri, details)
        }
        val newDetails = VideoDetails.fromUri(context, newUri)
        // Output that cannot be read is treated like a failed step. The new file is left in place,
        // and the previous file stays the current one.
        if (newDetails == null) {
            Logger.d("ReviewVideoOptimiser: $logPhase failed to get details after processing.")
            return PhaseResult(originalUri, details)
        }
        Logger.d("ReviewVideoOptimiser: $logPhase output details: $newDetails")

        // Only an input that was replaced by a different file is deleted. If a step hands back the
        // same URI, deleting it would remove the file that the returned result points to.
        if (deleteOriginal && originalUri != newUri) originalUri.safeDelete()

        return PhaseResult(newUri, newDetails)
    }

    /**
     * Phase 0: Cleans up the video.
     *
     * The video before this phase is kept.
     *
     * @param context Context required for video processing.
     * @param previousResult Input data for Phase 0, including the URI of the video at the current stage and its details.
     * @return [PhaseResult] from Phase 0 processing.
     */
    private suspend fun processPhaseCleanUp(
        context: Context,
        previousResult: PhaseResult,
    ): PhaseResult {
        val (originalUri, details) = previousResult
        Logger.d("ReviewVideoOptimiser: Phase 0 clean up")
        val newUri = VideoTransformer.CleanedVideo.process(context, originalUri, true)
        // The input to phase 0 is the caller's video, so it is never deleted here. Later phases
        // delete the output of the step before them once they have a replacement.
        return handleProcessingResult(context, originalUri, details, newUri, logPhase = "Phase 0", deleteOriginal = false)
    }

    /**
     * Phase 1: Compresses the video's resolution.
     *
     * If the video's display height exceeds 1024p, it is compressed to that resolution.
     *
     * @param context Context required for video processing.
     * @param previousResult Input data for Phase 1, including the URI of the video from the previous stage and its details.
     * @return [PhaseResult] from Phase 1 processing, or the input data if compression is not needed.
     */
    private suspend fun processPhaseMaxResolution(
        context: Context,
        previousResult: PhaseResult,
    ): PhaseResult {
        val (originalUri, details) = previousResult
        val maxResolution = 1024
        // The limit is inclusive. A display height of exactly 1024 is kept as is.
        return if (details.displayHeight <= maxResolution) {
            Logger.d("ReviewVideoOptimiser: Phase 1: Skipped (resolution is ${details.displayHeight}p)")
            previousResult
        } else {
            Logger.d("ReviewVideoOptimiser: Phase 1: Compressing to ${maxResolution}p")
            val newUri = VideoTransformer.CompressedVideo.process(context, originalUri, maxResolution)
            handleProcessingResult(context, originalUri, details, newUri, logPhase = "Phase 1")
        }
    }

    /**
     * Phase 2: Trims the video's duration.
     *
     * If the video duration exceeds the upper bound of the allowed duration range,
     * the video is trimmed to be within this limit.
     *
     * @param context Context required for video processing.
     * @param previousResult Input data for Phase 2, including the URI of the video from the previous stage and its details.
     * @return [PhaseResult] from Phase 2 processing, or the input data if trimming is not needed.
     */
    private suspend fun processPhaseMaxDuration(
        context: Context,
        previousResult: PhaseResult,
    ): PhaseResult {
        val (originalUri, details) = previousResult
        // This takes the inclusive upper end of the allowed range. A video exactly at the limit is
        // not trimmed.
        val durationLimit = ReviewUploadableVideoSpecification.getDurationRange().last
        return if (details.durationInMillis <= durationLimit) {
            Logger.d("ReviewVideoOptimiser: Phase 2: Skipped (duration is ${details.durationInMillis} ms)")
            previousResult
        } else {
            // Integer division truncates this value for the log, so a limit of 60_500 ms is logged
            // as 60s.
            Logger.d("ReviewVideoOptimiser: Phase 2: Trimming to ${durationLimit / 1_000}s")
            val newUri = VideoTransformer.TrimmedVideo.process(context, originalUri, durationLimit)
            handleProcessingResult(context, originalUri, details, newUri, logPhase = "Phase 2")
        }
    }

    /**
     * Phase 3: Reduces the video's file size through compression.
     *
     * If the video file size exceeds 50 MB, it is compressed to 720p.
     *
     * @param context Context required for video processing.
     * @param previousResult Input data for Phase 3, including the URI of the video from the previous stage and its details.
     * @return [PhaseResult] from Phase 3 processing, or the input data if file size reduction is not needed.
     */
    private suspend fun processPhaseMaxFileSize(
        context: Context,
        previousResult: PhaseResult,
    ): PhaseResult {
        val (originalUri, details) = previousResult
        // 50 * 1024 * 1024 = 52,428,800 bytes, computed as a Long to match sizeInBytes. A file of
        // exactly this size is kept.
        val sizeLimit = 50L * 1024 * 1024
        return if (details.sizeInBytes <= sizeLimit) {
            Logger.d("ReviewVideoOptimiser: Phase 3 skipped, final file: $originalUri")
            previousResult
        } else {
            val resolutionPhase3 = 720
            // Integer division truncates this value, so 75,000,000 bytes is logged as 71MB.
            Logger.d("ReviewVideoOptimiser: Phase 3: Compressing to 720p (size is ${details.sizeInBytes / 1024 / 1024}MB)")
            // This runs only once. If the 720p output is still over the limit, the final
            // validation reports the violation.
            val newUri = VideoTransformer.CompressedVideo.process(context, originalUri, resolutionPhase3)
            handleProcessingResult(context, originalUri, details, newUri, logPhase = "Phase 3")
        }
    }
}
