/*
 * Carries a video id and thumbnail image URL, both nullable and required by the constructor.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
data class IxmeRioUploadResult(
    val videoId: String?,
    val thumbnailImageUrl: String?,
)
