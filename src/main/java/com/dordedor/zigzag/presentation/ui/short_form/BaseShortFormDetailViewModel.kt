package com.dordedor.zigzag.presentation.ui.short_form

import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import events.EventHub
import events.SavedProductEvents.AddSavedProductEvent
import events.SavedProductEvents.RemoveSavedProductEvent
import org.koin.core.component.KoinComponent

/**
 * 쇼폼 상세 화면의 공통 로직을 담당하는 베이스 ViewModel.
 *
 * 로드된 아이템 목록과 현재 위치를 관리하고,
 * 상품 저장 / 저장 해제 이벤트를 아이템 상태에 반영한다.
 */
abstract class BaseShortFormDetailViewModel(
) : DisposableViewModel(), ShortFormController, NavigationLoggable, KoinComponent {

    private val currentPositionState = MutableStateFlow(0)
    private val currentPositionFlow = currentPositionState.asStateFlow()
    override val currentPosition = currentPositionFlow

    private val pageState = MutableStateFlow<Result<List<ShortFormItem>>>(Result.Empty)
    private val pageStateFlow = pageState.asStateFlow()
    override val itemsFlow = pageStateFlow

    private val pageChangeEvents = MutableSharedFlow<Int>()
    private val pageChanges = pageChangeEvents.asSharedFlow()
    override val progressFlow: SharedFlow<Int> = pageChanges
    private val toggleState = MutableStateFlow(false)
    private val toggleStateFlow = toggleState.asStateFlow()
    override val playingState = toggleStateFlow

    /**
     * 페이지 아이템 상태가 Success일 때만 전달됩니다.
     */
    val currentPageItems: List<ShortFormItem>?
        get() = (itemsFlow.value as? Result.Success)?.item

    private var pageViewLogSent: Boolean = false

    override val itemCount
        get() = currentPageItems?.size ?: 0

    override val currentItem: ShortFormItem?
        get() = getItemAt(currentPositionState.value)

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setCurrentPosition(value: Int) {
        currentPositionState.update { value }
        fetchMoreIfNeeded(value)
    }

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    /**
     * The first page (the controller's pause(), which the screen calls on create and on retry) and
     * the next page (the controller's play(), called by fetchMoreIfNeeded).
     */
    protected abstract fun fetch()
    protected abstract fun fetchMore()

    override fun pause() = fetch()

    override fun play() = fetchMore()

    /** How many items must still lie ahead of the current one before the next page is loaded. */
    protected abstract val prefetchDistance: Int
    private val chunkSize: Int
        get() = prefetchDistance

    protected abstract fun buildImpressionParams(): HashMap<LogExtraKey, Any>
    protected abstract fun buildLogParams(): HashMap<LogExtraKey, Any>

    // Built anew on each read, so callers may add their own entries (e.g. SERVER_LOG) to the map.
    override val impressionParams: HashMap<LogExtraKey, Any>
        get() = buildImpressionParams()
    override val logParams: HashMap<LogExtraKey, Any>
        get() = buildLogParams()

    private fun fetchMoreIfNeeded(currentIndex: Int) {
        // isPlaying(): more pages remain; hasNext(): a page is being loaded.
        if (!isPlaying() || hasNext()) {
            return
        }
        val hasSize = (itemsFlow.value as? Result.Success)?.item?.size ?: return

        // This checks whether fewer than chunkSize items lie ahead. For example, with 10 items,
        // index 5 and chunkSize 8, 10 < 13 triggers play().
        if (hasSize < currentIndex + chunkSize) {
            viewModelScope.launch {
                play()
            }
        }
    }

    override fun toggleSound() {
        toggleState.update { !toggleState.value }
    }

    fun moveToNextPage() {
        val next = currentPosition.value + 1
        // At the last loaded item nothing is emitted. emit runs in a coroutine because it suspends
        // until collectors receive the index.
        if (next < itemCount) {
            viewModelScope.launch {
                pageChangeEvents.emit(next)
            }
        }
    }

    // The image pages advance on their own (release) only when no item is a video.
    override fun release() = moveToNextPage()

    // 모든 아이템이 플래그되지 않은 경우 true
    var anyItemFlagged = false
        private set

    override fun getItemAt(index: Int): ShortFormItem? {
        // An index out of range returns null rather than throwing.
        val items = (pageState.value as? Result.Success)?.item ?: return null
        return items.getOrNull(index)
    }

    protected fun updatePageState(result: Result<List<ShortFormItem>>) {
        val prevSuccess = pageState.value.isSuccess

        // This must run before the index lookup, because currentPageItems reads the new list
        // through itemsFlow.
        pageState.update { result }

        if (result is Result.Success) {
            anyItemFlagged = result.item.none { it is ShortFormDetailVideoUIModel }
        }

        val nextSuccess = result.isSuccess
        // Position is reset only when the state first becomes Success. Later Success updates, such
        // as save toggles, keep the current position. A missing currentVideoId, or one not in the
        // list (indexOfFirst gives -1), falls back to 0.
        if (!prevSuccess && nextSuccess) {
            val index = currentVideoId?.let { id ->
                currentPageItems?.indexOfFirst { it.id == id }?.takeIf { it >= 0 }
            } ?: 0
            setCurrentPosition(index)
        }
    }

    init {
        // Both streams are observed on the main thread, so pageState is changed from there.
        addDisposable(
            EventHub.productAdded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onProductEvent)
        )

        addDisposable(
            EventHub.productRemoved
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onProductsEvent)
        )
    }

    private fun onProductEvent(e: AddSavedProductEvent) {
        updateProductInPages(e.savedProduct.product, enabled = true)
    }

    private fun onProductsEvent(e: RemoveSavedProductEvent) {
        // Each removed id rewrites pageState in turn, once per id.
        e.productIdList.forEach { productId ->
            updateProductInPages(productId, enabled = false)
        }
    }

    /**
     * 주어진 상품을 기준으로 로드된 아이템들의 상태를 갱신한다.
     *
     * @param productId 갱신할 상품
     * @param enabled 상품 저장 여부
     */
    private fun updateProductInPages(productId: ProductIdentifiable, enabled: Boolean) {
        // Save events arriving while the state is not Success are dropped. The whole list is
        // replaced with a new Success.
        val items = (pageState.value as? Result.Success)?.item ?: return
        val updated = items.map { it.withProducts(productId, enabled) }
        pageState.update { Result.Success(updated) }
    }

    /**
     * These members use the NavigationLoggable implementations, named explicitly with
     * super<NavigationLoggable>.
     */
    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? =
        super<NavigationLoggable>.getImpressionLogExtraData()
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        super<NavigationLoggable>.getLogExtraData()
    override fun getNavigation(): LogNavigation =
        super<NavigationLoggable>.getNavigation()
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? =
        super<NavigationLoggable>.getNavigationSub()
    override fun onViewDisappeared() {
        super<NavigationLoggable>.onViewDisappeared()
    }
}
