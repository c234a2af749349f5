/*
 * Flattens a saved recommendation list into rows: a title row, then one product card per product,
 * in order.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.SavedProductRecommendList
import com.dordedor.zigzag.log.model.LogIndex

fun SavedProductRecommendList.toListItems(
): List<SavedProductRecommendItemModel> =
    buildList {
        add(SavedProductRecommendItemModel.TitleUIModel(title, isAd))
        // mapIndexed counts only products, so the first card gets LogIndex(0, 0) even though the
        // title row comes before it.
        val productRecommendListItems =
            productRecommendList.mapIndexed { index, productCard ->
                SavedProductRecommendItemModel.ProductCardUIModel(
                    ProductCardUxItemStateHolder(productCard),
                    LogIndex(0, index)
                )
            }
        addAll(productRecommendListItems)
    }
