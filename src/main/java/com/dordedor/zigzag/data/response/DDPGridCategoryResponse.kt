/*
 * Wraps a single DDPComponent.DDPCategory value in the ddpGridCategory property.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPGridCategoryResponse(
    val ddpGridCategory: DDPComponent.DDPCategory
)
