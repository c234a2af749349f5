/*
 * Holds a viewed-product daily mission's button text, landing URL and target viewing seconds.
 */
package com.dordedor.zigzag.data.response

data class ViewedProductDailyMissionMetaResponse(
    val behaviorCompleteButtonText: ATTCommonText,
    val landingUrl: String,
    val targetViewSeconds: Int
)
