/*
 * Sealed root of GNP item responses, each carrying a nullable id and a component type.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.GNPComponentType

sealed interface GNPItemResponse {
    val id: String?

    val type: GNPComponentType
}

