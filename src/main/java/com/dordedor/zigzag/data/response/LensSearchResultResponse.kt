/*
 * resultCode and detectedItemList are non-null, while text, subText, the three Boolean flags and
 * serverLog are nullable and need null checks.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.log.model.CrJson

data class LensSearchResultResponse(
    val resultCode: String,
    val detectedItemList: List<DetectedItemResponse>,
    val text: String?,
    val subText: String?,
    val showRetryButton: Boolean?,
    val showGuideButton: Boolean?,
    val showCropper: Boolean?,
    val serverLog: CrJson?,
)
