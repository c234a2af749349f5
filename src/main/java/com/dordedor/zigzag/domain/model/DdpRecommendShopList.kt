/*
 * A recommended-shop-list page component with id and type, plus an optional header, total count
 * and list of shop cards.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.HeaderElement

data class DdpRecommendShopList(
    override val id: String,
    override val type: DDPComponentType,
    val header: HeaderElement?,
    val totalCount: Int?,
    val itemList: List<DdpRecommendShopCard>? = null,
) : DDPComponent
