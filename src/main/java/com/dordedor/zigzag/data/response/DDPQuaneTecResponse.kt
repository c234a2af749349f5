/*
 * Wraps a single required quane tec component taken from a response body.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPQuaneTecResponse(
    val ddpQuaneTec: DDPComponent.DDPQuaneTec
)
