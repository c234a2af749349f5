/*
 * Pairs a DDPListFilterType with an optional filter item id as one input.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.DDPListFilterType

data class SelroVanInput(
    val filterType: DDPListFilterType,
    val filterItemId: String?,
)
