// Stand-in for the Kakao SDK v2 ShareClient (com.kakao.sdk:v2-share, not served by the registry), by
// the minified names the callers use. KakaoTalk sharing is not available here: d() answers false,
// and every upload or share request ends with ClientError(NotSupported).
package com.kakao.sdk.share

import android.content.Context
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.share.model.ImageUploadResult
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.FeedTemplate
import java.io.File

class c_2 private constructor() {
    /** Whether KakaoTalk can receive a share. */
    fun d(context: Context): Boolean = false

    /** Scraps an image from a URL to Kakao's server. */
    fun f(imageUrl: String, secureResource: Boolean, callback: (ImageUploadResult?, Throwable?) -> Unit) {
        callback(null, notSupported())
    }

    /** Uploads an image file to Kakao's server. */
    fun A(image: File, secureResource: Boolean, callback: (ImageUploadResult?, Throwable?) -> Unit) {
        callback(null, notSupported())
    }

    /** Shares a custom template. */
    fun m(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String>?,
        callback: (SharingResult?, Throwable?) -> Unit,
    ) {
        callback(null, notSupported())
    }

    /** Shares a feed template. */
    fun r(context: Context, template: FeedTemplate, callback: (SharingResult?, Throwable?) -> Unit) {
        callback(null, notSupported())
    }

    private fun notSupported() = ClientError(ClientErrorCause.NotSupported, "KakaoTalk sharing is not available")

    companion object {
        private val instance = c_2()

        @JvmStatic
        fun b(): c_2 = instance
    }
}
