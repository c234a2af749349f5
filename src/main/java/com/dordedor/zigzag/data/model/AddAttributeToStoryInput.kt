/*
 * Bundles a story id and product ids with a coupon id that is null when omitted.
 */
package com.dordedor.zigzag.data.model

data class AddAttributeToStoryInput(
    val storyId: String,
    val productIdList: List<String>,
    val couponId: String? = null,
)
