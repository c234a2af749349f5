/*
 * Wraps a single required quick menu component taken from a response body.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPQuickMenuResponse(
    val ddpQuickMenu: DDPComponent.DDPQuickMenu
)
