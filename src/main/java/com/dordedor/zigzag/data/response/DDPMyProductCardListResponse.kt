/*
 * Wraps one result, which holds an optional end cursor and product cards.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPMyProductCardListResponse(
    val result: DDPMyProductCardList
) {
    /**
     * Both fields are nullable, so callers must handle an absent list.
     */
    data class DDPMyProductCardList(
        val endCursor: String? = null,
        val itemList: List<DDPComponent.DDPProductCard>?,
    )
}
