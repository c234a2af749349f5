/*
 * Wraps a single required search component taken from a response body.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPSearchResponse(
    val ddpSearch: DDPComponent.DDPSearch
)
