/*
 * Closes the browser activity by calling finish on it.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

internal fun SimpleBrowserActivity.backAction() {
    finish()
}
