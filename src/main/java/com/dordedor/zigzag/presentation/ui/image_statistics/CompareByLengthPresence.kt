/*
 * Sorts loads that have a contentLength before those without, because swapped arguments put true
 * above false.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import app.obdeno.model.ImageLoadInfo

internal class CompareByLengthPresence : Comparator<ImageLoadInfo> {
    override fun compare(left: ImageLoadInfo, right: ImageLoadInfo): Int =
        compareValues(right.contentLength != null, left.contentLength != null)
}
