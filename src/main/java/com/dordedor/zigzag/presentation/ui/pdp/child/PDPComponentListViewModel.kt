/*
 * Keeps a product-detail page's list of component items and rebuilds the list on screen whenever
 * the base items, the refetched components or the loading flag change. The base list lives in
 * `components`. A MediatorLiveData merges it with the refetch state of PdpComponentsStore through
 * buildComponentList. EventHub signals either reset the list or flip bookmark state on shop
 * summary items. toggleBookmark changes the UI before the BookmarkService callback answers, then
 * keeps or reverts that change. Subscriptions are stored as disposables, and coroutine-backed
 * items are cleared on reset and when the ViewModel is cleared.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.presentation.model.LineWithMarginUIModel
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.pdp.PdpComponentsStore
import com.dordedor.zigzag.presentation.ui.pdp.component.BaseCoroutineComponent
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.PdpUiModelMapper
import com.dordedor.zigzag.presentation.ui.pdp.component.goods_group.PDPGoodsGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.LoadState
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.bookmark.LoginCancelledException
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.analytics.LogObject as LogObjects
import pdp.shop.PDPShopSummaryComponentViewModel
import pdp.shop.PdpShopSummaryUiModel
import recommend.EmptyRecommendComponent

open class PDPComponentListViewModel(
    componentList: List<CommonComponent>,
    showEmptyRecommend: Boolean,
    protected val pdpUIModelMapper: PdpUiModelMapper,
    private val refetchedComponentStateHolder: PdpComponentsStore,
    private val bookmarkService: BookmarkService
) : DisposableViewModel() {
    /**
     * Emitted only after a shop is added successfully. With the default MutableSharedFlow there is
     * no replay, so a collector that subscribes after the emit does not see the action.
     */
    private val _actions = MutableSharedFlow<NotificationConsentAction>()
    val actions: SharedFlow<NotificationConsentAction> = _actions.asSharedFlow()

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * [resetComponents]로 인해 componentList가 변경될 경우를 대비해 클래스 내부 리스트를 별도 가지고 있습니다.
     */
    private val components =
        MutableLiveData<List<ReviewListItem2>?>(pdpUIModelMapper.mapComponents(componentList))

    /**
     * Fed by three sources, and any of them recomputes the whole list from scratch.
     * MediatorLiveData observes its sources only while it has an active observer, so nothing is
     * rebuilt before the screen observes displayedComponents.
     */
    private val _displayedComponents = MediatorLiveData<List<ReviewListItem2>?>()

    val displayedComponents: LiveData<List<ReviewListItem2>?>
        get() = _displayedComponents

    /**
     * 마지막 재조합 직전에 표시되던 컴포넌트 목록입니다.
     */
    var currentComponents = listOf<ReviewListItem2>()
        /**
         * Assigned inside buildComponentList before the new result is published, so it holds the
         * previous displayed list, not the current one.
         */
        private set

    init {
        // A reset from anywhere in the app discards every component and mapper state held here.
        EventHub.resetSignal.subscribe {
            resetComponents()
        }.addToDisposables()
        // Keeps shop summary bookmark icons in sync with saves and removals made on other screens.
        EventHub.savedAdded.subscribe {
            updateBookmarkState(shopId = it.shopId, isBookmarked = true)
        }.addToDisposables()
        EventHub.savedRemoved.subscribe {
            updateBookmarkState(shopId = it.shopId, isBookmarked = false)
        }.addToDisposables()

        // `components` starts with a value, so this source fires on the first active observation
        // and produces the initial list.
        _displayedComponents.addSource(components) {
            _displayedComponents.value = buildComponentList(
                data = _displayedComponents,
                showEmptyRecommend = showEmptyRecommend
            )
        }
        _displayedComponents.addSource(refetchedComponentStateHolder.components) {
            _displayedComponents.value = buildComponentList(
                data = _displayedComponents,
                showEmptyRecommend = showEmptyRecommend
            )
        }
        _displayedComponents.addSource(refetchedComponentStateHolder.loading) {
            _displayedComponents.value = buildComponentList(
                data = _displayedComponents,
                showEmptyRecommend = showEmptyRecommend
            )
        }
    }

    // 재조합 작업 관련 로직이 담긴 함수입니다.
    private fun buildComponentList(
        data: MediatorLiveData<List<ReviewListItem2>?>,
        showEmptyRecommend: Boolean
    ): List<ReviewListItem2> {
        // Both sources are read from their current values, not from the lambda argument, so every
        // trigger sees the same combined state.
        val originalList = components.value.orEmpty()
        currentComponents = data.value.orEmpty()
        val isLoadingHomeDetail = refetchedComponentStateHolder.loading.value ?: false
        // Only Success merges refetched data, and Failure drops items that are still loading. Null
        // or any other state shows the base list unchanged.
        val result = when (val refetchedData = refetchedComponentStateHolder.components.value) {
            // 재조합 되어야 할 데이터가 있을 경우
            is AsyncState.Success -> {
                val refetchedHomeComponents = refetchedData.value

                val newList = mutableListOf<ReviewListItem2>()
                originalList.forEach { cmp ->
                    val reviewListItem2: ReviewListItem2? = if (cmp is PDPComponentViewModel<*>) {
                        // The refetched data is applied in place to the matching item by id, and
                        // the let result is discarded. For example, if the base list is [A(id 1),
                        // B(id 2)] and the refetch holds id 2, B is updated and the list stays [A,
                        // B].
                        refetchedHomeComponents?.firstOrNull { item -> item.component.id == cmp.id }
                            ?.let { item -> cmp.applyRefetchedComponent(item) }

                        // 갱신 중에는 canFetchMore가 아닌 컴포넌트를 필터 처리
                        if (isLoadingHomeDetail && !cmp.canFetchMore()) {
                            null
                        } else {
                            cmp
                        }
                    } else cmp
                    reviewListItem2?.run { newList.add(this) }
                }
                // When nothing but LineWithMarginUIModel dividers is left, or the list is empty,
                // and the flag is on, the list is replaced by one empty-recommend item. For
                // example, [Line, Line] becomes [EmptyRecommend].
                if (
                    newList.filter {
                        it !is LineWithMarginUIModel
                    }.isEmpty() && showEmptyRecommend
                ) {
                    listOf(EmptyRecommendComponent.INSTANCE)
                } else {
                    newList
                }
            }

            // 오류 발생했을 경우
            is AsyncState.Failure -> {
                val newList = mutableListOf<ReviewListItem2>()
                originalList.forEach { cmp ->
                    // 이전 데이터 중 로딩 상태인 경우 필터
                    val isLoading = (cmp as? PDPComponentViewModel<*>)?.let {
                        // If the state is null or not a LoadState, the item counts as not loading
                        // and is kept.
                        val state = it.stateLiveData.value as? LoadState
                        state != null && with(LoadState) { state.isLoading() }
                    } ?: false
                    if (isLoading.not()) {
                        newList.add(cmp)
                    }
                }
                newList
            }

            else -> {
                originalList
            }
        }
        return result
    }

    /**
     * releaseComponents reads displayedComponents.value, so it must run before that list is
     * emptied. Otherwise the old coroutine components would never be cleared.
     */
    fun resetComponents() {
        releaseComponents()
        _displayedComponents.value = emptyList()
        components.value = emptyList()
        pdpUIModelMapper.reset()
    }

    /**
     * A null argument is ignored. distinct() uses equals, so duplicates are dropped and the first
     * occurrence keeps its place. For example, [A, B] plus [B, C] gives [A, B, C]. If the current
     * value is null, the new list is used as is.
     */
    fun appendComponents(newList: List<ReviewListItem2>?) {
        newList ?: return
        components.value?.let { original ->
            components.value = (original + newList).distinct()
            return
        }
        components.value = newList
    }

    /**
     * Replaces the base list wholesale and accepts null. The old items are not released here.
     */
    fun setComponents(newList: List<ReviewListItem2>?) {
        components.value = newList
    }

    /**
     * Only stores the input on the mapper and does not trigger a rebuild.
     */
    fun updatePriceInput(priceInput: CrJson) {
        pdpUIModelMapper.crJson = priceInput
    }

    /**
     * 현재 북마크 상태를 오링형태로 반전시켜 처리합니다.
     * 서버 응답에 따라 성공하면 현재 상태 유지,
     * 실패하면 북마크 상태를 이전으로 되돌려 줍니다.
     */
    fun toggleBookmark(
        shopId: String,
        sourceKey: String?,
        shopName: String,
        navigation: LogNavigation,
        logObject: LogObject?,
        logExtraMap: HashMap<LogExtraKey, Any>?,
        isBookmarked: Boolean
    ) {
        // The UI flips at once, before the server answers. isBookmarked remains the state before
        // the toggle and is used for the revert.
        val updatedBookmarkState = isBookmarked.not()
        updateBookmarkState(shopId = shopId, isBookmarked = updatedBookmarkState)

        // A true previous state means the shop was saved, so this call removes it.
        if (isBookmarked) {
            bookmarkService.removeShopWithCallback(shopId = shopId, sourceKey) { result ->
                if (result.isSuccess) {
                    val paramMap = createParamMap().apply {
                        logExtraMap?.let { putAll(logExtraMap) }
                    }
                    // Without a caller-supplied log object, a shop log object is built from the
                    // shopId and the merged params.
                    val finalLogObject = logObject
                        ?: LogObjects.Shop2(shopId = shopId).fromAttributes(paramMap)

                    // A successful removal is logged as a click. A successful add is logged as a
                    // view further down.
                    AnalyticsLogger.logObjectClickWithData(
                        navigation = navigation,
                        logObject = finalLogObject,
                        data = paramMap
                    )
                } else {
                    // fallback
                    updateBookmarkState(shopId = shopId, isBookmarked = isBookmarked)
                }
            }
        } else {
            bookmarkService.addShopOrRequestLogin(
                shopId = shopId,
                showToast = false
            ) { result ->
                if (result.isSuccess) {
                    val paramMap = createParamMap().apply {
                        logExtraMap?.let { putAll(logExtraMap) }
                    }
                    val finalLogObject = logObject
                        ?: LogObjects.Shop2(shopId = shopId).fromAttributes(paramMap)

                    AnalyticsLogger.logObjectViewWithData(
                        navigation = navigation,
                        logObject = finalLogObject,
                        data = paramMap
                    )

                    // emit is a suspend function, so it is launched in viewModelScope instead of
                    // being called from the callback.
                    viewModelScope.launch {
                        _actions.emit(NotificationConsentAction(shopId = shopId, shopName = shopName))
                    }
                } else {
                    // Restores the state from before the toggle.
                    updateBookmarkState(shopId = shopId, isBookmarked = isBookmarked)

                    val error = result.exceptionOrNull()
                    // A cancelled login still reverts the icon but shows no error message.
                    if (error is LoginCancelledException) return@addShopOrRequestLogin
                    _errorMessage.value = error.resolveErrorMessage()
                }
            }
        }
    }

    fun updateGoodsGroup(isExpand: Boolean, groupId: String) {
        // Every goods-group item on screen receives the update. Each item decides for itself
        // whether groupId concerns it.
        displayedComponents.value?.forEach { reviewItem ->
            if (reviewItem is PDPGoodsGroupComponentViewModel) {
                reviewItem.updateGroupState(
                    checked = isExpand,
                    groupId = groupId
                )
            }
        }
    }

    private fun updateBookmarkState(shopId: String, isBookmarked: Boolean) {
        // map is used only for its side effects and its result is discarded. Items whose uiState
        // is not a PdpShopSummaryUiModel, or whose shopId differs, are left alone.
        displayedComponents.value?.map { cmp ->
            (cmp as? PDPShopSummaryComponentViewModel)?.let { targetCmp ->
                val targetUI = (targetCmp.uiState.value as? PdpShopSummaryUiModel)
                if (shopId == targetUI?.shopId) {
                    targetCmp.setBookmarked(isBookmarked)
                }
            }
        }
    }

    /**
     * Walks only the items currently displayed.
     */
    private fun releaseComponents() {
        displayedComponents.value?.forEach { cmp ->
            if (cmp is BaseCoroutineComponent) {
                cmp.clear()
            }
        }
    }

    /**
     * Components are released before the base class clears its own state.
     */
    override fun onCleared() {
        releaseComponents()
        super.onCleared()
    }

    /**
     * Payload the UI uses to ask for notification consent after a shop is saved.
     */
    data class NotificationConsentAction(
        val shopId: String,
        val shopName: String
    )

    companion object {
        internal const val stabilityFlag = 0b0110
    }
}
