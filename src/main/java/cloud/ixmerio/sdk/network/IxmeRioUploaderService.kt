package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.request.IxmeRioShortformUploadRequest
import cloud.ixmerio.sdk.network.response.IxmeRioShortformData
import cloud.ixmerio.sdk.network.response.IxmeRioUploadAvailabilityData
import cloud.ixmerio.sdk.network.response.IxmeRioUploadResult
import java.io.File

/**
 * Uploads a short form: checks that uploading is allowed, creates the short form, sends the video
 * and thumbnail, and replaces the thumbnail of an existing short form.
 */
interface IxmeRioUploaderService {
    fun init()

    suspend fun checkForUploadAvailability(): IxmeRioUploadAvailabilityData

    suspend fun createShortForm(data: IxmeRioShortformUploadRequest): IxmeRioShortformData

    suspend fun upload(
        uploadEndpoint: String,
        sessionSecret: String,
        videoPath: String,
        thumbnailPath: String,
        videoWidth: Int,
        videoHeight: Int,
        videoDuration: Long
    ): IxmeRioUploadResult

    suspend fun updateThumbnail(
        accessKey: String?,
        thumbnailFile: File,
        shortsId: String
    ): IxmeRioShortformData
}
