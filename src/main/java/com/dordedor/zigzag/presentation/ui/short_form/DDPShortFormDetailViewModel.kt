/*
 * Pages through a list of short-form ids and exposes the mapped items as page state to the base
 * short-form detail screen. fetch loads the full id list once, then requests the first page.
 * fetchMore requests each later page and appends it to the current items. Both go through
 * fetchItemList, which slices the id list at loadedOffset and advances it. The logging methods
 * build their parameters from the current item, falling back to the referer values in type.
 */
package com.dordedor.zigzag.presentation.ui.short_form

import app.analytics.LogParam
import app.analytics.PageName
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.model.ShortFormDetailType
import com.dordedor.zigzag.presentation.model.Result as UiModelResult
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DDPShortFormDetailViewModel(
    private val type: ShortFormDetailType.DDP,
    private val repository: DdpRepository,
) : BaseShortFormDetailViewModel() {
    /**
     * Holds every short-form id for this screen. Pages are slices of this list.
     */
    private val items = MutableStateFlow(emptyList<String>())

    private var fetchJob: Job? = null
    private var hasMore = false
    /**
     * Index in items of the first id not yet requested. It only moves after a page request and its
     * mapping both succeed.
     */
    private var loadedOffset = 0

    override fun fetchMore() {
        fetchJob = viewModelScope.launch {
            runCatching {
                fetchItemList()
            }.onSuccess {
                // Appends the new page to the items already shown, starting from an empty list
                // when there are none.
                updatePageState(UiModelResult.Success(currentPageItems.orEmpty() + it))
            }
        }
    }

    override fun fetch() {
        viewModelScope.launch {
            updatePageState(UiModelResult.Loading)
            runCatching {
                // The id list is fetched only while it is empty. Later calls reuse it, and paging
                // continues from loadedOffset.
                if (items.value.isEmpty()) {
                    val idList = repository.fetchDdpShortFormInitIdList(
                        type.groupId,
                        type.includeShortFormIdList,
                    )
                    items.update { idList }
                }

                fetchItemList()
            }
                .onSuccess {
                    updatePageState(UiModelResult.Success(it))
                }
                .onFailure {
                    // The failure is kept along with the message from resolveErrorMessage.
                    updatePageState(UiModelResult.Failure(it, it.resolveErrorMessage()))
                }
        }
    }

    override val prefetchDistance: Int = PREFETCH_DISTANCE

    override val currentVideoId: String?
        get() = type.initialShortFormId

    override fun getNavigationName(): NavigationName2 =
        PageName.SHORTFORM_DETAIL

    override fun hasNext(): Boolean {
        return fetchJob?.isActive ?: false
    }

    override fun isPlaying(): Boolean {
        return hasMore
    }

    override fun buildImpressionParams(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.MEDIA_REFERER to type.mediaReferer,
            LogParam.REFERER_MEDIA_ID to type.initialShortFormId,
            LogParam.REFERER_VIEW_TYPE to type.refererViewType,
            LogParam.REFERER_VIEW_SOURCE to type.refererViewSource,
            LogParam.ITEM_IDX to currentItemIndex(),
        )
    }

    override fun buildLogParams(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.MEDIA_ID to (currentItem?.id ?: type.initialShortFormId),
            LogParam.VIEW_TYPE to (currentItem?.mediaType ?: type.refererViewType),
        )
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> =
        buildImpressionParams()

    private fun currentItemIndex(): Int {
        // Uses the current item's position when there is one. Otherwise it uses the referer item
        // index through unboxOrZero.
        return currentItem?.run { currentPosition.value } ?: type.refererItemIndex.unboxOrZero()
    }

    // Loads the next page of ids from the id list and maps them to UI items.
    private suspend fun fetchItemList(): List<ShortFormItem> {
        val startIndex = loadedOffset
        // With 45 ids: offset 0 gives endIndex 20, so ids 0 to 19 are requested and hasMore is
        // true. Offset 40 gives endIndex 45, so only 5 ids are requested and hasMore becomes
        // false.
        val endIndex = min(items.value.size, loadedOffset + PAGE_SIZE)
        val requestIdList = items.value.subList(startIndex, endIndex)
        val result = repository.fetchDdpShortFormItemList(
            requestIdList,
        ).mapToUIModel()

        // Both fields change only after the request returns, so a thrown error leaves the offset
        // where it was.
        hasMore = items.value.size > endIndex
        loadedOffset = endIndex
        return result
    }

    private suspend fun List<DDPShorFormItemV2>.mapToUIModel(
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): List<ShortFormItem> {
        // The mapping runs on Dispatchers.Default unless another dispatcher is passed in.
        return withContext(dispatcher) {
            map { ShortFormItem.from(it) }
        }
    }

    companion object {
        private const val PREFETCH_DISTANCE = 6
        private const val PAGE_SIZE = 20
    }
}
