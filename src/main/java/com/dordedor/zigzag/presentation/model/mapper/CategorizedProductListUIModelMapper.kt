/*
 * Builds the flat row list for a categorized product page: an optional subcategory header, then
 * the mapped page items, then a no-result error row when no goods card is present. Row positions
 * come from uxItemModelMapper, which is reset first and then handed proxies whose indexes count
 * the rows already added, so the header shifts every later index by one.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.CategoryDetailUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.presentation.model.ItemUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxErrorUiModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import resource.resolveString

/**
 * 카테고리별 상품 목록 UI 모델 매퍼
 */
class CategorizedProductListUIModelMapper(
    private val uxItemModelMapper: UxItemModelMapper,
    private val resourceProvider: ResourceProvider,
) {
    fun toProductListItems(
        category: UxCategory?,
        pageInfo: UxPageInfo,
        isExpanded: Boolean,
        parentCategoryId: Int?,
    ): List<ListItemModel> {
        // Clears the shared mapper's state so indexes from an earlier page do not carry over; this
        // must run before any createProxy or mapItems call below.
        uxItemModelMapper.reset()

        return buildList<ListItemModel> {
            // The header is added only when a selected item has a non-empty children list;
            // otherwise nothing is added and the list starts with products.
            category?.items?.firstOrNull { it.selected }
                ?.children
                ?.takeIf { it.isNotEmpty() }
                ?.let { subCategories ->
                    add(
                        CategoryDetailUIModel.create(
                            subCategories,
                            isExpanded,
                            false,
                            uxItemModelMapper.createProxy(0),
                            parentCategoryId,
                        ),
                    )
                    // Passes the current size, which is 1 because only the header has been added,
                    // so the mapper knows how many rows precede the products.
                    uxItemModelMapper.setEndIndex(size)
                }

            // Only ItemUiModel and goods cards are kept; ItemUiModel rows are rebuilt with the
            // spacing_8 dimension as top and bottom padding, and every other model type is
            // dropped.
            val productListItems = uxItemModelMapper.mapItems(pageInfo.items)
                .mapNotNull { item ->
                    when (item) {
                        is ItemUiModel -> ItemUiModel(item.state.value.copy(
                            paddingTop = R.dimen.spacing_8,
                            paddingBottom = R.dimen.spacing_8,
                        ))

                        is GoodsGridItem -> item

                        else -> null
                    }
                }
            addAll(productListItems)

            // A lone sorting button still counts as no result. The error proxy index is
            // the current list size, which includes the header.
            if (productListItems.none { it is GoodsGridItem }) {
                ErrorType.FILTER_NO_RESULT.let { errorType ->
                    add(
                        UxErrorUiModel(
                            resourceProvider.resolveString(errorType.titleRes),
                            resourceProvider.resolveString(errorType.subtitleRes),
                            errorType.iconRes,
                            uxItemModelMapper.createProxy(size),
                        ),
                    )
                }
            }
        }
    }
}
