/*
 * Sorts loads that have an originalImageSize before those without, because swapped arguments put
 * true above false.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import app.obdeno.model.ImageLoadInfo

internal class CompareByOriginalImagePresence : Comparator<ImageLoadInfo> {
    override fun compare(left: ImageLoadInfo, right: ImageLoadInfo): Int =
        compareValues(right.originalImageSize != null, left.originalImageSize != null)
}
