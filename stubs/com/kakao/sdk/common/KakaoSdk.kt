// Stand-in for the Kakao SDK v2 entry point (com.kakao.sdk:v2-common, not served by the registry):
// keeps the app key; there is no Kakao service behind it.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    var appKey: String? = null
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
