/*
 * Maps a saved-product page response to the domain SavedProductList on a coroutine dispatcher.
 * Each item is converted with the same dispatcher, and the optional banner is rebuilt through the
 * ux-common extension converters. The paging fields totalCount, hasNext and endCursor pass through
 * unchanged.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SavedProductList
import com.dordedor.zigzag.domain.model.UxSavedProductBanner
import com.dordedor.zigzag.extension.toStrokeFoundation
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class SavedProductListResponse(
    val itemList: List<SavedProductResponse>,
    val banner: UxSavedProductBannerResponse?,
    val totalCount: Int,
    val hasNext: Boolean? = false,
    val endCursor: String? = null
) {
    suspend fun toDomain(dispatcher: CoroutineDispatcher = Dispatchers.Default): SavedProductList {
        return withContext(dispatcher) {
            SavedProductList(
                itemList = itemList.map { it.toDomain(dispatcher) },
                banner = banner?.let {
                    UxSavedProductBanner(
                        icon = it.icon?.let { icon -> icon.uxCommonImageToImageFoundation() },
                        text = it.text.uxCommonTextToTextElement(),
                        border = it.border.toStrokeFoundation(),
                        backgroundColor = it.backgroundColor.uxCommonColorToColorFoundation(),
                        landingUrl = it.landingUrl,
                        ubl = it.ubl
                    )
                },
                totalCount = totalCount,
                hasNext = hasNext,
                endCursor = endCursor
            )
        }
    }
}
