// Stand-in for the Kakao SDK v2 Custom Tabs helper (com.kakao.sdk:v2-common, not served), by the
// minified name the caller uses. Kakao's web pages are not reachable here, so opening fails with
// ClientError(NotSupported).
package com.kakao.sdk.common.util

import android.content.Context
import android.net.Uri
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

object f_2 {
    @JvmStatic
    fun b(context: Context, uri: Uri) {
        throw ClientError(ClientErrorCause.NotSupported, "Kakao web pages are not available")
    }
}
