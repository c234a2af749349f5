/*
 * Common contract for component responses: each one exposes its DDPComponentType.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponentType

interface DDPComponentResponse {
    val type: DDPComponentType
}
