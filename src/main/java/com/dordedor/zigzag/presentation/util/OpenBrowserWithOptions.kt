package com.dordedor.zigzag.presentation.util

import android.app.Activity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity

/**
 * Opens url in the in-app simple browser, titled with title (none when empty).
 */
fun Activity.openBrowserWithOptions(
    title: String = "",
    url: String,
) {
    SimpleBrowserActivity.start(this, url, title)
}
