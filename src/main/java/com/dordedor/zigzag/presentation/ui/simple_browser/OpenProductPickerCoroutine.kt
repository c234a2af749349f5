/*
 * Starts product selection through ProductPickerHelper, using this activity's
 * productPickerLauncher and the web URL.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.util.ProductPickerHelper

internal fun SimpleBrowserActivity.openProductPickerCoroutine(webUrl: String) {
    ProductPickerHelper.launchSelectingProduct(this, productPickerLauncher, webUrl)
}
