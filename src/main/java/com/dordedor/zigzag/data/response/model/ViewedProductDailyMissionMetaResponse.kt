/*
 * Groups a button text, a landing URL and a target view time in whole seconds.
 */
package com.dordedor.zigzag.data.response.model

data class ViewedProductDailyMissionMetaResponse(
    val behaviorCompleteButtonText: ATTCommonText,
    val landingUrl: String,
    val targetViewSeconds: Int
)
