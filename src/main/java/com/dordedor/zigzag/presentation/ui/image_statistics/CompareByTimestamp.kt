/*
 * Orders image loads by timestamp, largest first, by comparing the arguments in swapped order.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import app.obdeno.model.ImageLoadInfo

internal class CompareByTimestamp : Comparator<ImageLoadInfo> {
    override fun compare(left: ImageLoadInfo, right: ImageLoadInfo): Int =
        compareValues(right.timestamp, left.timestamp)
}
