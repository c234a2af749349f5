/*
 * Orders image loads by decoded size, largest first, by comparing the right item's size against
 * the left's.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import app.obdeno.model.ImageLoadInfo

internal class CompareByDecodedSize : Comparator<ImageLoadInfo> {
    override fun compare(left: ImageLoadInfo, right: ImageLoadInfo): Int =
        compareValues(right.decodedImageSize.size, left.decodedImageSize.size)
}
