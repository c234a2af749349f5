/*
 * Forwards a selected URL to the fragment's url listener, and does nothing when no listener is
 * set.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

fun BrowserFragment.`SelectPageCoroutine`(url: String) {
    urlListener?.onUrlChanged(url)
}
