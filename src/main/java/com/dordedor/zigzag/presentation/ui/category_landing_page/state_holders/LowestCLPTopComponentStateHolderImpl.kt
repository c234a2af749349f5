/*
 * Holds the state of a category landing page's top component: two state flows carry the selected
 * identifier and the search input, and one LiveData carries the fetched category list as an
 * AsyncState. selectCategory and selectSubCategory update the identifier and rewrite the input's
 * displayCategoryIdList. fetchCLPTopComponent reads the current input and identifier, calls the
 * repository, and publishes Loading followed by either Success or Failure. The loading and error
 * flags are mapped from that same result LiveData. The category list holder reads the result
 * LiveData and the identifier flow, so every observer follows the state this class writes.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.domain.model.UxClpCategoryList
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.model.mapper.CLPCategoryUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.state.AsyncState

class LowestCLPTopComponentStateHolderImpl(
    initialIdentifier: CLPIdentifier,
    initialInput: SearchResultInput,
    private val searchRepository: SearchRepository,
    private val pageInfoUxMapper: UxItemModelMapper,
    private val clpCategoryUIModelMapper: CLPCategoryUIModelMapper,
) : ClpStateHolder {

    private val identifierState: MutableStateFlow<CLPIdentifier> = MutableStateFlow(initialIdentifier)

    private val identifierFlow: StateFlow<CLPIdentifier> = identifierState

    private val inputState: MutableStateFlow<SearchResultInput> = MutableStateFlow(initialInput)

    private val inputFlow: StateFlow<SearchResultInput> = inputState

    // 카테고리 목록 상태
    private val resultState: MutableLiveData<AsyncState<List<CLPCategoryUIModel>>> = MutableLiveData()

    private val resultLiveData: LiveData<AsyncState<List<CLPCategoryUIModel>>> = resultState

    /**
     * The nested holder gets read-only views of the result and the identifier, so it observes
     * state that only this class writes; it also builds the Success state for non-empty lists in
     * mapCategoryList.
     */
    private val categoryListHolder: CLPCategoryComponentStateHolder = CLPCategoryComponentStateHolderImpl(
        categoryState = resultLiveData,
        clpCategoryUIModelMapper = clpCategoryUIModelMapper,
        identifier = identifierFlow,
    )

    // 로딩 상태
    private val loadingLiveData = resultLiveData.map(::isLoadingState)

    // 에러 상태
    private val errorLiveData = resultLiveData.map(::isErrorState)

    override fun getCategoryListHolder(): CLPCategoryComponentStateHolder {
        return categoryListHolder
    }

    override fun getIdentifierFlow(): StateFlow<CLPIdentifier> {
        return identifierFlow
    }

    override fun getHasError(): LiveData<Boolean> {
        return errorLiveData
    }

    override fun getInput(): StateFlow<SearchResultInput> {
        return inputFlow
    }

    override fun setInput(searchResultInput: SearchResultInput) {
        inputState.value = searchResultInput
    }

    override fun selectCategory(
        categoryId: String,
        subCategoryId: String?,
        keepSubCategory: Boolean
    ) {
        identifierState.value = identifierFlow.value.copy(
            selectedCategoryId = categoryId,
            selectedSubCategoryId = subCategoryId
        )
        // The input filter is narrowed to the one category id, dropping any subcategory listed
        // before; for example ["10","11"] becomes ["42"] after selecting "42".
        inputState.value = getInput().value.copy(
            displayCategoryIdList = listOf(categoryId)
        )
    }

    override fun isLoading(): LiveData<Boolean> {
        return loadingLiveData
    }

    override fun selectSubCategory(
        subCategoryId: String
    ) {
        identifierState.value = identifierFlow.value.copy(
            selectedSubCategoryId = subCategoryId
        )
        // When no category id is available, only the identifier records the subcategory and the
        // input is left as it was. Otherwise the list becomes [categoryId, subCategoryId], for
        // example ["42","7"].
        getCategoryId()?.let { id ->
            inputState.value = getInput().value.copy(
                displayCategoryIdList = listOf(id, subCategoryId)
            )
        }
    }

    // 선택된 카테고리의 목록 내 위치, 찾지 못하면 0
    override fun getSelectedCategoryPosition(): Int {
        // Returns the index of the first model whose category id matches. For ids [a,b,c] with b
        // selected, it returns 1. A missing id, a result that is not Success, or no match all fall
        // through to 0, so 0 also stands for "not found".
        if (!getCategoryId().isNullOrEmpty()) {
            (getCategoryListStateLiveData().value as? AsyncState.Success<List<CLPCategoryUIModel>>)
                ?.value
                ?.forEachIndexed { index, model ->
                    if (model.category.id == getCategoryId()) {
                        return index
                    }
                }
        }
        return 0
    }

    override suspend fun fetchCLPTopComponent() {
        // 시작할 때는 로딩 상태로 변경
        resultState.value = AsyncState.Loading
        runCatching {
            searchRepository.getCLPTopComponentList(
                getInput().value.pageId,
                identifierFlow.value.ddpComponentId,
                getInput().value.displayCategoryIdList,
            )
        }.onSuccess { item ->
            pageInfoUxMapper.reset()
            // The first-load flag is set before the new result is published, so it is already true
            // when observers of the result react.
            categoryListHolder.setFirstLoad(true)
            resultState.value = mapCategoryList(list = item.categoryList)
        }.onFailure {
            // runCatching also catches coroutine cancellation, so it is rethrown here; otherwise a
            // cancelled fetch would be shown as an error state.
            if (it is CancellationException) throw it
            resultState.value = AsyncState.Failure(it)
        }
    }

    private fun mapCategoryList(list: UxClpCategoryList): AsyncState<List<CLPCategoryUIModel>> {
        // An empty category list skips the holder and becomes an empty Success, so the UI gets a
        // finished state that is neither loading nor error.
        return if (list.categoryList.isNotEmpty()) {
            categoryListHolder.createCategoryState(
                list.categoryList
            )
        } else {
            AsyncState.Success(emptyList())
        }
    }

    /**
     * Through the map above, Failure makes the error flag true, and Loading and Success make it
     * false. Before the first fetch the source has no value, so neither flag has one either.
     */
    private fun isErrorState(it: AsyncState<*>) = it is AsyncState.Failure

    private fun isLoadingState(it: AsyncState<*>) = it is AsyncState.Loading

    override fun mapCategory(
        category: UxClpCategory,
        categoryList: List<UxClpCategory>?,
        index: Int
    ): CLPCategoryUIModel {
        return clpCategoryUIModelMapper.toCategoryUiModel(
            category,
            categoryList,
            index,
        )
    }

    override fun getCategoryListStateLiveData(): LiveData<AsyncState<List<CLPCategoryUIModel>>> {
        return resultLiveData
    }

    override fun setIdentifier(identifier: CLPIdentifier) {
        identifierState.value = identifier
    }

    override fun getPageId(): String {
        // The page id is read from the current input, so it reflects the latest setInput or
        // category selection.
        return getInput().value.pageId
    }

    companion object {
        const val PARAMETERS = 0
    }
}
