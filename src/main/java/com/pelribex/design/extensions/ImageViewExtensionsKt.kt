/*
 * Loads a bitmap for a URL on the IO dispatcher, then sets it on this ImageView back on the main
 * thread.
 */
package com.pelribex.design.extensions

import android.widget.ImageView
import com.pelribex.design.utils.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ImageView.loadImage(url: String?) {
    // A null URL returns at once and leaves the current image in place.
    url?: return
    CoroutineScope(Dispatchers.Main).launch {
        val bitmap = withContext(Dispatchers.IO) {
            BitmapLoader.Instance.loadBitmap(url)
        }
        setImageBitmap(bitmap)
    }
}
