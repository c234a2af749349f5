/*
 * Invoking it shuts down the shared loader held by ImageLoaderHolder.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import app.imageloader.ImageLoaderHolder

internal object ClearCacheCoroutine {

    suspend operator fun invoke() {
        ImageLoaderHolder.shutdown()
    }
}
