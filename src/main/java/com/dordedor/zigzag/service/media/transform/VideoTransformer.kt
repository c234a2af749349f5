package com.dordedor.zigzag.service.media.transform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.orhanobut.logger.Logger
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The prefix is the first part of each output file name in the cache directory.
 */
sealed class VideoTransformer(
    val prefix: String,
) {
    /**
     * 압축된 비디오
     */
    object CompressedVideo : VideoTransformer("compressed_video") {
        /**
         * 지정된 비디오를 압축한다.
         *
         * @param context [Context] 객체
         * @param uri [Uri] 원본 비디오
         * @param targetResolution [Int] 목표 해상도
         * @return [Uri] 압축된 파일 경로. 실패한 경우 null 반환
         */
        suspend fun process(
            context: Context,
            uri: Uri,
            targetResolution: Int,
        ): Uri? = processVideoWithService(context) { resultReceiver, outputUri ->
            VideoTransformService.createCompressIntent(
                context = context,
                inputUri = uri,
                outputUri = outputUri,
                targetResolution = targetResolution,
                receiver = resultReceiver,
            )
        }
    }

    /**
     * 필요 없는 구간이 제거된 비디오
     */
    object TrimmedVideo : VideoTransformer("trimmed_video") {
        /**
         * 지정된 비디오의 종료 시간까지의 구간만 남긴 새로운 비디오를 생성한다.
         *
         * @param context [Context] 객체
         * @param uri [Uri] 원본 비디오
         * @param endPosition [Long] 비디오 종료 시간
         * @return [Uri] 구간이 제거된 비디오 경로. 실패한 경우 null 반환
         */
        suspend fun process(
            context: Context,
            uri: Uri,
            endPosition: Long,
        ): Uri? = processVideoWithService(context) { resultReceiver, outputUri ->
            VideoTransformService.createTrimIntent(
                context = context,
                inputUri = uri,
                outputUri = outputUri,
                endPositionMs = endPosition,
                receiver = resultReceiver,
            )
        }
    }

    /**
     * 필요 없는 비디오 요소(음성)가 제거된 비디오
     */
    object CleanedVideo : VideoTransformer("cleaned_video") {
        /**
         * 지정된 비디오에서 필요 없는 요소 (음성 등)를 제거한다.
         *
         * @param context [Context] 객체
         * @param uri [Uri] 원본 비디오 파일 Uri 객체
         * @param removeSound [Boolean] 음성을 제거할지 여부
         * @return [Uri] 변경된 비디오 Uri 객체. 실패한 경우 null 반환
         */
        suspend fun process(
            context: Context,
            uri: Uri,
            removeSound: Boolean,
        ): Uri? = processVideoWithService(context) { resultReceiver, outputUri ->
            VideoTransformService.createCleanupIntent(
                context = context,
                inputUri = uri,
                outputUri = outputUri,
                removeSound = removeSound,
                receiver = resultReceiver,
            )
        }
    }

    /**
     * 서비스를 사용하여 비디오 처리를 수행한다. 각 하위 클래스에서 공통으로 사용하는 로직을 추출한 메서드.
     *
     * @param context [Context] 객체
     * @param dispatcher [CoroutineDispatcher] 코루틴 디스패처 (기본값: [Dispatchers.IO])
     * @param createIntent Intent 생성 콜백
     * @return 처리된 비디오의 Uri. 실패한 경우 null 반환
     */
    protected suspend fun processVideoWithService(
        context: Context,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        createIntent: (ResultReceiver, Uri) -> Intent,
    ): Uri? {
        // This only builds a path; no file is created here. For example, prefix "trimmed_video" at
        // millis 1234 gives "trimmed_video_1234.mp4". Two calls with the same prefix in the same
        // millisecond get the same path.
        val outputFile = withContext(dispatcher) {
            File(context.cacheDir, "${prefix}_${System.currentTimeMillis()}$FILE_EXTENSION")
        }
        return suspendCancellableCoroutine { continuation ->
            val resultReceiver = createResultReceiver(continuation)
            val serviceIntent = createIntent(resultReceiver, Uri.fromFile(outputFile))

            context.startService(serviceIntent)
            // The cancel request is a copy of the original intent with only the action changed, so
            // the service gets the same extras, including the output Uri. It runs only if the
            // coroutine is cancelled while suspended.
            continuation.invokeOnCancellation {
                val cancelIntent = Intent(serviceIntent).apply {
                    this.action = "ACTION_CANCEL"
                }
                context.startService(cancelIntent)
            }
        }
    }

    companion object {
        private const val FILE_EXTENSION = ".mp4"
    }

    /**
     * [CancellableContinuation]을 사용하여 [ResultReceiver]를 생성한다.
     *
     * @param continuation [CancellableContinuation] 객체
     * @return 생성된 [ResultReceiver] 객체
     */
    private fun createResultReceiver(continuation: CancellableContinuation<Uri?>): ResultReceiver {
        // Results are delivered on the main thread, so the isActive check and the resume run
        // there, whatever thread the service replies from.
        val handler = Handler(Looper.getMainLooper())
        return object : ResultReceiver(handler) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                // A result that arrives after cancellation or after an earlier result is dropped,
                // because resuming the continuation a second time would throw.
                if (!continuation.isActive) return
                // Only code 100 reads an output path. Every other code is logged and yields null,
                // so callers see all failures as null.
                val result = if (resultCode == VideoTransformService.RESULT_SUCCESS) {
                    parseOutputPath(resultData)
                } else {
                    parseErrorResult(resultData)
                }
                continuation.resume(result, null)
            }

            private fun parseErrorResult(resultData: Bundle?): Uri? {
                val errorMessage = resultData?.getString(VideoTransformService.ERROR_MESSAGE_KEY)
                Logger.e("VideoTransformer: ${this::class.simpleName} failed: $errorMessage")
                return null
            }

            private fun parseOutputPath(resultData: Bundle?): Uri? {
                val outputPath = resultData?.getString(VideoTransformService.OUTPUT_PATH_KEY)
                return if (outputPath != null) {
                    // The returned Uri comes from the path the service reports, not from
                    // outputFile.
                    Uri.fromFile(File(outputPath))
                } else {
                    Logger.e("VideoTransformer: ${this::class.simpleName} failed: no output path")
                    null
                }
            }
        }
    }
}
