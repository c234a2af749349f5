/*
 * Wraps one optional product recommend group component taken from a response body.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPProductRecommendGroupResponse(
    val ddpProductRecommendGroup: DDPComponent.DDPProductRecommendGroup?
)
