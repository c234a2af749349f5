package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.StoreHomePageInfo
import com.dordedor.zigzag.presentation.model.CategoryDetailUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxFooterLoadingUIModel

/**
 * @receiver 맵핑할 응답 값
 * @param currentList 현재 데이터가 세팅된 리스트
 * @param mapper 값을 매핑할 때 사용할 객체
 * @param currentCategoryList `StoreCategoryList`가 있는 `UX`가 1번 적용되어야 하므로 카테고리 리스트가 없다면 `emptyList`를 전달하면 됨
 * @param showAllItem 카테고리 UI 모델에 전달하는 전체 보기 여부
 * @param categoryInFuture 카테고리 UI 모델에 전달하는 값
 *
 * @return `StoreHomePageInfo`의 아이템 값을 `ListItemModel`로 매핑한 값 리스트
 */
fun StoreHomePageInfo.mapStoreHomePageInfo(
    currentList: List<ListItemModel>,
    mapper: UxItemModelMapper,
    currentCategoryList: List<Filter> = emptyList(),
    showAllItem: Boolean,
    categoryInFuture: Boolean = false
): List<ListItemModel> {
    // An empty current list is treated as the first page, so the mapper state is reset and the
    // category model is placed first.
    return if (currentList.isEmpty()) {
        mapper.reset()

        // 1 when the category model takes position 0, otherwise 0.
        mapper.setEndIndex(if (currentCategoryList.isNotEmpty()) 1 else 0)

        mutableListOf<ListItemModel>().apply {
            // 카테고리 리스트가 있으면 첫 번째 아이템으로 카테고리 UI 모델을 추가
            if (currentCategoryList.isNotEmpty()) {
                add(
                    CategoryDetailUIModel.create(
                        currentCategoryList = currentCategoryList,
                        isExpanded = showAllItem,
                        isChangeParentCategory = categoryInFuture,
                        logIndexProxy = mapper.createProxy(0),
                    )
                )
            }
            addAll(mapper.mapItems(this@mapStoreHomePageInfo.itemList))
        }.toList()
    } else {
        mutableListOf<ListItemModel>().apply {
            // On later pages, footer loading items are dropped before new items are appended. This
            // keeps a stale loading footer out of the middle of the list. The mapper is not reset
            // here.
            currentList.filterNot { listItemModel ->
                listItemModel is UxFooterLoadingUIModel
            }.also {
                addAll(it)
            }
            addAll(mapper.mapItems(this@mapStoreHomePageInfo.itemList))
        }.toList()
    }
}
