package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.util.ShareUtils

/**
 * 네이티브 공유 수행을 하는 태스크
 */
internal fun nativeShareTask(
    activity: ZpayBrowserActivity,
    text: String
) {
    // The text goes to sharing unchanged; empty text is not filtered here.
    ShareUtils.shareText(activity, text)
}
