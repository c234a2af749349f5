/*
 * Gives each DDP component response its DDPComponentType so callers can branch on it.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.DDPComponentType

interface DDPComponentResponse {
    val type: DDPComponentType
}

