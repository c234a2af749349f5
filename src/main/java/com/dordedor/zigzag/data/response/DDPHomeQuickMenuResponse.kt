/*
 * Wraps a single DDPComponent.DDPHomeQuickMenu value in the ddpHomeQuickMenu property.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPHomeQuickMenuResponse(
    val ddpHomeQuickMenu: DDPComponent.DDPHomeQuickMenu
)
