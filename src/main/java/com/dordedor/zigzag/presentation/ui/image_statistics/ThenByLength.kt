/*
 * Breaks ties left by the wrapped comparator by contentLength, largest first; since compareValues
 * ranks null lowest, missing lengths sort last.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import app.obdeno.model.ImageLoadInfo

internal class ThenByLength(private val comparator: Comparator<ImageLoadInfo>) : Comparator<ImageLoadInfo> {
    override fun compare(left: ImageLoadInfo, right: ImageLoadInfo): Int {
        val result = comparator.compare(left, right)
        if (result != 0) return result
        return compareValues(right.contentLength, left.contentLength)
    }
}
