/*
 * Lists product ids for seller event banner lookup; onlyRunning has no default.
 */
package com.dordedor.zigzag.data.model

data class UxReviewSellerEventBannerInfoInput(
    val productIdList: List<String>,
    val onlyRunning: Boolean?,
)
