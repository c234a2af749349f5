/*
 * Gives shop UX component responses a type and a conversion to UxItem, possibly null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxItem

interface ShopUxComponentResponse {
    val type: ShopUxComponentType

    fun toDomain(): UxItem?
}
