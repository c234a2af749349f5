package com.dordedor.zigzag.domain.repository

import com.dordedor.zigzag.domain.model.UxTpoStyle
import com.dordedor.zigzag.domain.model.ZonlyTpoGoodsInfo

/**
 * The Z-only TPO screen's data: the style tabs, and one page of goods for a style and sorting.
 */
interface ZonlyRepository {

    suspend fun fetchTpoList(): List<UxTpoStyle>

    suspend fun fetchTpoGoodsInfo(tpoId: String, sortingId: String, endCursor: String): ZonlyTpoGoodsInfo
}
