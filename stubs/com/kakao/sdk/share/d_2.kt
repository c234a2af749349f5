// Stand-in for the Kakao SDK v2 WebSharerClient (com.kakao.sdk:v2-share, not served), by the minified
// names the caller uses. There is no web sharer here, so the sharer address is empty (the stand-in
// Custom Tabs helper then refuses to open it).
package com.kakao.sdk.share

import android.net.Uri
import com.kakao.sdk.template.model.FeedTemplate

class d_2 private constructor() {
    /** Sharer address for a custom template. */
    fun e(templateId: Long, templateArgs: Map<String, String>?): Uri = Uri.EMPTY

    /** Sharer address for a feed template. */
    fun h(template: FeedTemplate): Uri = Uri.EMPTY

    companion object {
        private val instance = d_2()

        @JvmStatic
        fun a(): d_2 = instance
    }
}
