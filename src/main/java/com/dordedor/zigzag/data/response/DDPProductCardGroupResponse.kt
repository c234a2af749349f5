/*
 * Wraps a single DDPComponent.DDPProductCardGroup value in the ddpProductCardGroup property.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPProductCardGroupResponse(
    val ddpProductCardGroup: DDPComponent.DDPProductCardGroup
)
