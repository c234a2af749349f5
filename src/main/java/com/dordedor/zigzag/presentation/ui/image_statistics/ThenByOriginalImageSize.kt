/*
 * Breaks ties left by the wrapped comparator by original image size, largest first; a missing
 * originalImageSize compares as null and sorts last.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import app.obdeno.model.ImageLoadInfo

internal class ThenByOriginalImageSize(private val comparator: Comparator<ImageLoadInfo>) : Comparator<ImageLoadInfo> {
    override fun compare(left: ImageLoadInfo, right: ImageLoadInfo): Int {
        val result = comparator.compare(left, right)
        if (result != 0) return result
        return compareValues(right.originalImageSize?.size, left.originalImageSize?.size)
    }
}
