/*
 * Extension functions that load and merge the data behind ReviewListViewModel's review list and
 * its goods groups. pageInfoFetchCoroutine builds a filter option from the filter state and
 * fetches the page info, then pushes its filter info back into the ViewModel. itemsResultCoroutine
 * appends a new page of search results to the models already held in the state LiveData. The ad
 * recommendation group fetch is wrapped in runPraying and hands its result to setGoodsGroupItems.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.domain.model.ProductReviewListPageInfo
import com.dordedor.zigzag.domain.model.ReviewFetchTarget
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput
import com.dordedor.zigzag.domain.model.UxPhotoReview
import com.dordedor.zigzag.domain.usecase.UxReviewSearchListUseCase
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewListItemModel
import com.dordedor.zigzag.presentation.model.SelectableGroupUIModel
import com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyChipData
import com.dordedor.zigzag.util.runPraying
import app.state.AsyncState

/**
 * Orders goods groups by ascending position.
 */
internal val goodsGroupPositionComparator = compareBy<UxGoodsGroup> { it.position }

/**
 * Boolean keys sort false before true, so reviews not reported for abuse come first.
 */
internal val photoReviewAbuseReportedComparator = compareBy<UxPhotoReview> { it.isAbuseReported() }

suspend fun ReviewListViewModel.adRecommendGroupFetchCoroutine() {
    runPraying {
        val repositoryInstance = repository
        val productId = this.productId
        val adRecommendGroup = repositoryInstance.getAdReviewRecommendGroup(productId)
        setGoodsGroupItems(adRecommendGroup)
    }
}

suspend fun ReviewListViewModel.pageInfoFetchCoroutine(): ProductReviewListPageInfo {
    // A custom filter check kept in the saved state is consumed once and overrides the current one
    val defaultReviewFilterState = filterState
    val checkedMyCustomFilter = savedStateHandle.remove<Boolean>("EXTRA_IS_CHECKED_MY_CUSTOM_FILTER")
    val reviewFilterState = if (checkedMyCustomFilter != null) {
        defaultReviewFilterState.copy(isCheckedMyCustomFilter = checkedMyCustomFilter)
    } else {
        defaultReviewFilterState
    }
    val reviewFilterOption = reviewFilterState.toReviewFilterOption()
    val pageInfoUseCase = reviewListPageInfoUseCase
    val productId = this.productId
    val reviewFetchTarget = ReviewFetchTarget.SEARCH_LIST
    val maximumPhotoCount = 5
    val groupId = productGroupFilterSelection?.id
    val groupFilterSelection = productGroupFilterSelection
    // With no group selection, the whole-product period is used.
    val useTotalProductValue = groupFilterSelection?.isTotalProductValue ?: true
    // The apply block writes the fetched filter info and the current filterState back into the
    // ViewModel before the page info is returned.
    val reviewListPageInfo = pageInfoUseCase.fetchPageInfo(
        productId = productId,
        fetchPhotoCount = 20,
        maximumPhotoCount = maximumPhotoCount,
        filterOption = reviewFilterOption,
        fetchTarget = reviewFetchTarget,
        isBannerFetchRequired = false,
        productGroupId = groupId,
        totalProductsPeriod = useTotalProductValue,
    ).apply {
        filterInfo = uxReviewFilterInfo
        applyFilterInfo(uxReviewFilterInfo)
        updateFilterState(filterState)
    }
    return reviewListPageInfo
}

@Suppress("UNCHECKED_CAST")
suspend fun ReviewListViewModel.itemsResultCoroutine(
    stateLiveData: StateLiveData<List<ReviewListItemModel>>,
    useCase: UxReviewSearchListUseCase
): List<ReviewListItemModel> {
    // Only a Success state contributes previous models, so loading, error or an unset value starts
    // from an empty list and zero counts.
    val previousModels = (stateLiveData.value as? AsyncState.Success<List<ReviewListItemModel>>)?.value ?: emptyList()

    // These counts give the offsets for the next page: for example, 20 reviews and 2 groups
    // already shown pass 20 and 2 to buildReviewItems.
    val oldReviewCount = previousModels.filterIsInstance<ReviewListItem.ReviewItem>().size
    val oldGoodsGroupCount = previousModels.filterIsInstance<SelectableGroupUIModel>().size

    // The old footer is dropped so it is not carried into the middle of the merged list.
    val modelsWithoutFooter = previousModels.filterNot { it is ReviewListItem && it.isFooter() }
    val searchParameter = buildSearchParameter()
    val listResult = useCase.searchUxReviewList(searchParameter).apply {
        // The raw result is kept in uxReviewSearchList before the items are built from it.
        uxReviewSearchList = this
    }
    return buildReviewItems(
        modelsWithoutFooter = modelsWithoutFooter,
        listResult = listResult,
        alreadyFetchedReviewCount = oldReviewCount,
        alreadyFetchedGoodsGroupCount = oldGoodsGroupCount
    )
}

fun ReviewListViewModel.setUserBodyInfoInput(
    categoryItems: List<ReviewListItem.ReviewBodyInfoSelectionUIModel.ReviewBodyInfoSelectionItemUIModel>,
    chipDataList: List<ReviewBodyChipData>
): SetUserAccountBodyInput = buildUserAccountBodyInput(categoryItems, chipDataList)
