package com.dordedor.zigzag.core.repository

import com.dordedor.zigzag.component.domain.model.UxItem

interface RelatedProductListRepository {

    /** The related product list of the goods with this id, as one UX item, or null. */
    suspend fun relatedProductListItem(goodsId: Int): UxItem?
}
