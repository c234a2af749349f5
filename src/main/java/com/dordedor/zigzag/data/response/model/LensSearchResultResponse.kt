/*
 * Holds one lens search result: a required code and item list, plus nullable texts, button and
 * cropper flags and a server log.
 */
package com.dordedor.zigzag.data.response.model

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
