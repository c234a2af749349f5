/*
 * Holds one page of DDPProductCard items, nested under result, together with an optional end
 * cursor.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.DDPProductCard

data class DDPMyProductCardListResponse(
    val result: DDPMyProductCardList
) {

    data class DDPMyProductCardList(
        val endCursor: String? = null,
        val itemList: List<DDPProductCard>?
    )

}
