/*
 * Groups a screen name, two flags, a sort order and an image load history, and @Keep shields it
 * from code shrinking.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics.model

import androidx.annotation.Keep

import app.obdeno.model.ImageLoadInfo

@Keep
data class ImageStatisticsShareInfo(
    val screenName: String,
    val isRemoteOnly: Boolean,
    val isViolationOnly: Boolean,
    val sortOrder: ImageStatisticsSortOrder,
    val historyList: List<ImageLoadInfo>,
)
