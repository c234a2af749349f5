/*
 * Common shape of one related item in a navigation page department category.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.GNPComponentType

interface GNPItemResponseV2 {
    val id: String?
    val type: GNPComponentType
}
