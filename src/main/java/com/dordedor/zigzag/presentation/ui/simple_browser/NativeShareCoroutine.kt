/*
 * Shares the given web URL as text through ShareUtils from this activity.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.util.ShareUtils

internal fun SimpleBrowserActivity.nativeShareCoroutine(webUrl: String) {
    ShareUtils.shareText(this, webUrl)
}
