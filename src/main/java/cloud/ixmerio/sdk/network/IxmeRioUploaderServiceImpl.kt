/*
 * Wraps four calls to a shortform backend: checking whether uploads are allowed, creating a
 * shortform record, uploading a video with its thumbnail, and replacing a thumbnail. Each public
 * method builds an OkHttp request the same way. The URL comes from getBaseShortsUrl or a
 * caller-given endpoint, UTM query parameters are appended, and the shared
 * IxmeRioCommonNetwork.header map is copied in. The request is then handed to a matching Call
 * helper on Dispatchers.IO. During upload, bytes written by IxmeRioNetworkMultipartRequestBody
 * flow through uploadProgressListener, which turns them into a percentage for the constructor's
 * Listener.
 */
package cloud.ixmerio.sdk.network

import android.net.Uri
import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.network.request.IxmeRioShortformUploadRequest
import cloud.ixmerio.sdk.network.response.IxmeRioShortformData
import cloud.ixmerio.sdk.network.response.IxmeRioUploadAvailabilityData
import cloud.ixmerio.sdk.network.response.IxmeRioUploadResult
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Keep
class IxmeRioUploaderServiceImpl(
    private val listener: Listener,
) : IxmeRioUploaderService {

    @Keep
    interface Listener {
        /**
         * Receives an integer percentage as computed in onRequestProgress, and 0 from init.
         */
        fun onProgress(progress: Int)
    }
    private val configService = IxmeRioConfigServiceImpl()

    private val uploadProgressListener = object :
        IxmeRioNetworkMultipartRequestBody.Listener {
        override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
            // Uses float division and truncates with toInt, so 512 of 2048 bytes gives 25, and
            // 2047 of 2048 gives 99 rather than 100.
            val progress = ((bytesWritten.toFloat() / contentLength) * 100).toInt()
            debugIxmeRioLog("upload progress >> $progress% bytesWritten=$bytesWritten, contentLength=$contentLength}")
            listener.onProgress(progress)
        }
    }


    override fun init() {
        // Starts the listener from zero so a display does not keep a value left over from an
        // earlier upload.
        listener.onProgress(0)
    }

    override suspend fun checkForUploadAvailability(): IxmeRioUploadAvailabilityData {
        // getBaseShortsUrl ends in a slash, so the path is appended directly; it throws before any
        // request is built if the access key is null.
        val url = "${getBaseShortsUrl(IxmeRioCommon.accessKey)}shortform/uploadable"
        // The empty map is copied into a new mutable map before the common headers are added, so
        // the shared header map itself is never changed.
        val header = emptyMap<String, String>()
        val method = IxmeRioNetworkModule.Method.GET

        val request = Request.Builder()
            .url(url.getUrlWithUTM())
            .headers(
                header.toMutableMap().apply {
                    putAll(IxmeRioCommonNetwork.header)
                }.toHeaders())
            .method(method.name, null)
            .build()

        // Only the network call moves to the IO dispatcher; URL and request building run on the
        // caller's context.
        return withContext(Dispatchers.IO) {
            checkForUploadAvailabilityCall(request)
        }
    }

    override suspend fun createShortForm(data: IxmeRioShortformUploadRequest): IxmeRioShortformData {
        val url = "${getBaseShortsUrl(IxmeRioCommon.accessKey)}shortform"
        val header = emptyMap<String, String>()
        val method = IxmeRioNetworkModule.Method.POST
        // The request object is serialized to JSON with a fresh Gson instance and sent as UTF-8.
        val requestBody = Gson().toJson(data).toRequestBody("application/json; charset=utf-8".toMediaType())

        val request = Request.Builder()
            .url(url.getUrlWithUTM())
            .headers(
                header.toMutableMap().apply {
                    putAll(IxmeRioCommonNetwork.header)
                }.toHeaders())
            .method(method.name, requestBody)
            .build()

        return withContext(Dispatchers.IO) {
            createShortFormCall(request)
        }
    }

    override suspend fun upload(
        uploadEndpoint: String,
        sessionSecret: String,
        videoPath: String,
        thumbnailPath: String,
        videoWidth: Int,
        videoHeight: Int,
        videoDuration: Long
    ): IxmeRioUploadResult {
        // The File objects are not checked here; OkHttp reads them only when the body is written,
        // so a missing file shows up during the call.
        val imageFile = File(thumbnailPath)
        val videoFile = File(videoPath)
        // The multipart body is wrapped so that every write reports progress to
        // uploadProgressListener. Width, height and duration are sent as decimal text fields next
        // to the session secret and the two files.
        val requestBody = IxmeRioNetworkMultipartRequestBody(
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sessionSecret", sessionSecret)
                .addFormDataPart("image", imageFile.name, imageFile.asRequestBody("image/jpeg".toMediaType()))
                .addFormDataPart("video", videoFile.name, videoFile.asRequestBody("video/mp4".toMediaType()))
                .addFormDataPart("videoWidth", "$videoWidth")
                .addFormDataPart("videoHeight", "$videoHeight")
                .addFormDataPart("videoDuration", "$videoDuration")
                .build(),
            uploadProgressListener
        )


        // The endpoint is used as given, without getBaseShortsUrl, so this call does not need an
        // access key; UTM parameters are still added.
        val url = uploadEndpoint
        val header = emptyMap<String, String>()
        val method = IxmeRioNetworkModule.Method.POST

        val request = Request.Builder().url(url.getUrlWithUTM())
            .headers(
                header.toMutableMap().apply {
                    putAll(IxmeRioCommonNetwork.header)
                }.toHeaders())
            .method(method.name, requestBody)
            .build()

        return withContext(Dispatchers.IO) {
            uploadCall(request)
        }
    }

    override suspend fun updateThumbnail(
        accessKey: String?,
        thumbnailFile: File,
        shortsId: String
    ): IxmeRioShortformData {
        // A no-op progress listener is passed, so thumbnail updates never reach the constructor's
        // Listener.
        val multipartBody = IxmeRioNetworkMultipartRequestBody(
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", thumbnailFile.name, thumbnailFile.asRequestBody("image/jpeg".toMediaType()))
                .build(),
            object : IxmeRioNetworkMultipartRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                }
            }
        )

        // This uses the accessKey argument rather than IxmeRioCommon.accessKey, and a null key
        // throws.
        val url = "${getBaseShortsUrl(accessKey)}shortform/${shortsId}/thumbnail"
        val header = emptyMap<String, String>()
        val method = IxmeRioNetworkModule.Method.POST

        val thumbnailUpdateRequest = Request.Builder()
            .url(url.getUrlWithUTM())
            .headers(
                header.toMutableMap().apply {
                    putAll(IxmeRioCommonNetwork.header)
                }.toHeaders())
            .method(method.name, multipartBody)
            .build()

        // Like the other methods, the result comes straight from the Call helper run on the IO
        // dispatcher.
        return withContext(Dispatchers.IO) {
            updateThumbnailCall(thumbnailUpdateRequest)
        }

    }

    // Appends the configured, non-empty UTM values as query parameters.
    private fun String.getUrlWithUTM(): String =
        Uri.parse(this).buildUpon().apply {
            // Each UTM value is read at call time, so later changes in IxmeRioCommon affect the
            // next request; Uri.Builder encodes the values.
            if (!IxmeRioCommon.utmSource.isNullOrEmpty()) {
                appendQueryParameter("utm_source", IxmeRioCommon.utmSource.toString())
            }
            if (!IxmeRioCommon.utmMedium.isNullOrEmpty()) {
                appendQueryParameter("utm_medium", IxmeRioCommon.utmMedium.toString())
            }
            if (!IxmeRioCommon.utmCampaign.isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", IxmeRioCommon.utmCampaign.toString())
            }
            if (!IxmeRioCommon.utmContent.isNullOrEmpty()) {
                appendQueryParameter("utm_content", IxmeRioCommon.utmContent.toString())
            }
        }.build().toString()

    // Builds "<shortform api endpoint>/sdk/v1/<accessKey>/"; a missing access key is an error.
    private suspend fun getBaseShortsUrl(accessKey: String?): String {
        // getSafeShortsConfig is a suspend call, which is why this helper and every public method
        // that builds a base URL must suspend.
        return accessKey?.let {
            "${IxmeRioNetwork.getSafeShortsConfig().shortformApiEndpoint}/sdk/v1/$it/"
        } ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
    }
}
