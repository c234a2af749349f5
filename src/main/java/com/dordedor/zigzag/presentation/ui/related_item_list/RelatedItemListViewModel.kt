/*
 * Loads related items for a scene, action and catalog product, maps them to UI models and
 * publishes them as AsyncState. For cart actions it also loads a gauge bar and places it at the
 * head of the list. fetch stores the param and cart flag first, clears the items already shown,
 * then starts the list load and the gauge bar reload. combinedItemList watches both itemList and
 * gaugeBarInfo and rebuilds the merged list whenever either one changes.
 */
package com.dordedor.zigzag.presentation.ui.related_item_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.state.AsyncState

import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.domain.usecase.GetRelatedItemListUseCase
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.GaugeBarInfoUIModelImpl
import com.dordedor.zigzag.presentation.model.RelatedItemListModel
import com.dordedor.zigzag.presentation.model.RelatedItemListParamModel
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.model.UxGaugeBarDetailUiModel
import com.dordedor.zigzag.presentation.model.mapper.RelatedItemListItemModelMapper
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.gauge_bar.GaugeBarService
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInfoUIModel
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInput

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RelatedItemListViewModel(
    private val getRelatedItemList: GetRelatedItemListUseCase,
    private val itemModelMapper: RelatedItemListItemModelMapper,
    private val gaugeBarService: GaugeBarService,
    private val resourceProvider: ResourceProvider,
) : ViewModel(), ScreenRefreshable {

    private val mutableParam = MutableLiveData<RelatedItemListParamModel>()
    val param: LiveData<RelatedItemListParamModel> = mutableParam

    private val mutableItemList = MutableLiveData<AsyncState<RelatedItemListModel>>()
    val itemList: LiveData<AsyncState<RelatedItemListModel>> = mutableItemList

    /**
     * The loader reads param.value, so it returns null until fetch has stored a param. A null
     * result from the service stays null instead of being mapped.
     */
    private val _gaugeBarInfo = StateLiveData<GaugeBarInfoUIModel?>(
        load = {
            val param = param.value ?: return@StateLiveData null
            val input = GaugeBarInput.UxPromotionRelatedItemGaugeBarInput(
                scene = param.scene.name,
                action = param.action.name,
                shopId = param.shopId,
                productId = param.catalogProductId,
                couponAvailableStatus = param.couponAvailableStatus?.name
            )

            val info = gaugeBarService.fetch(relatedItemInput = input)
            info?.let { GaugeBarInfoUIModelImpl.create(it, resourceProvider) }
        }
    )
    val gaugeBarInfo: LiveData<AsyncState<GaugeBarInfoUIModel?>> = _gaugeBarInfo

    /**
     * Set by fetch and read by buildItemList. Changing it does not trigger a rebuild by itself; it
     * takes effect on the next emission from either source.
     */
    private var cartAction: Boolean = false

    /**
     * Holds the latest list load so a new fetch can cancel the previous one. A cancelled job
     * throws when its withContext returns, so a stale response is never posted.
     */
    private var fetchJob: Job? = null

    val combinedItemList: LiveData<AsyncState<RelatedItemListModel>> =
        MediatorLiveData<AsyncState<RelatedItemListModel>>().apply {
            // Puts the gauge bar item in front of the related items when the action is a cart action
            fun buildItemList(): AsyncState<RelatedItemListModel>? {
                // Returns null until the list has a state, and the sources then leave the value
                // unchanged. Gauge bar emissions that arrive before the first list state are
                // therefore dropped.
                val itemList = itemList.value ?: return null
                // For non-cart actions the gauge bar is treated as absent, exactly like a failed
                // load.
                val gaugeBarInfo = if (cartAction) gaugeBarInfo.value else null

                return when(itemList) {
                    is AsyncState.Loading -> AsyncState.Loading
                    is AsyncState.Failure -> AsyncState.Failure(itemList.throwable)
                    is AsyncState.Success -> {
                        // Loading gives a placeholder header with isLoading true. Failure, a
                        // missing state, or a Success with a null item gives no header at all.
                        val gaugeBarDetailUiModel = when (gaugeBarInfo) {
                            null,
                            is AsyncState.Failure
                             -> null
                            is AsyncState.Loading -> UxGaugeBarDetailUiModel(
                                currentGaugeBarInfo = null,
                                previousGaugeBarInfo = null,
                                isLoading = true,
                                logIndexProxy = itemModelMapper.findProxy(LogIndex(0, 0))
                            )
                            is AsyncState.Success -> {
                                // The previous info is read from the service's currentInfo at the
                                // moment of each rebuild.
                                gaugeBarInfo.item?.let {
                                    UxGaugeBarDetailUiModel(
                                        currentGaugeBarInfo = it,
                                        previousGaugeBarInfo = gaugeBarService.currentInfo
                                            ?.let { info ->
                                                GaugeBarInfoUIModelImpl.create(
                                                    info,
                                                    resourceProvider
                                                )
                                            },
                                        isLoading = false,
                                        logIndexProxy = itemModelMapper.findProxy(
                                            LogIndex(0, 0)
                                        )
                                    )
                                }
                            }
                        }
                        // The header goes into a new list, so the mapped model's own list is never
                        // changed. For example, 5 related items plus a header become 6 entries,
                        // with the gauge bar at index 0.
                        val resultItems = itemList.item.itemList.toMutableList()
                        gaugeBarDetailUiModel?.let { resultItems.add(index = 0, it) }
                        AsyncState.Success(
                            RelatedItemListModel(
                                isAd = itemList.item.isAd,
                                itemList = resultItems
                            )
                        )
                    }
                }
            }

            // Both sources run the same rebuild, so the merged result does not depend on which one
            // emits first.
            addSource(gaugeBarInfo) {
                val state = buildItemList()

                state?.let { value = it }
            }
            addSource(itemList) {
                val state = buildItemList()

                state?.let { value = it }
            }
        }

    private val actionEvent = SingleLiveEvent<String>()
    val actions: LiveData<String> = actionEvent

    fun sendAction(action : String){
        actionEvent.value = action
    }

    fun isCartAction() = cartAction

    /**
     * The param must be stored before the gauge bar refresh, because its loader reads param.value.
     */
    fun fetch(param: RelatedItemListParamModel) {
        mutableParam.value = param

        cartAction = param.action == UxAction.CART

        // Clears Clearable items of the currently shown list before the new load replaces them.
        refresh()
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // The network call runs on IO and mapping runs on Default. Posting to mutableItemList
            // happens back on viewModelScope's dispatcher.
            val result = withContext(Dispatchers.IO) {
                getRelatedItemList.fetchRelatedItemList(param.scene, param.action, param.catalogProductId)
            }

            result.onSuccess {
                // runCatching also catches CancellationException. ensureActive rethrows it when
                // the job was cancelled, so a cancelled fetch does not post a Failure.
                runCatching {
                    val model = withContext(Dispatchers.Default) {
                        itemModelMapper.map(it)
                    }
                    mutableItemList.value = AsyncState.Success(model)
                }.onFailure {
                    ensureActive()
                    mutableItemList.value = AsyncState.Failure(it)
                }
            }.onFailure {
                // A failed fetch is published as Failure, and combinedItemList mirrors it without
                // any header.
                mutableItemList.value = AsyncState.Failure(it)
            }
        }

        // The gauge bar is only reloaded for cart actions, with reset called before refresh each
        // time.
        if (cartAction) {
            _gaugeBarInfo.reset()
            _gaugeBarInfo.refresh()
        }
    }

    override fun refresh() {
        // A null value or any non-Success state fails the type check, so nothing is cleared.
        itemList.value.let { item ->
            if (item is AsyncState.Success) {
                item.item?.itemList?.forEach { if (it is Clearable) { it.clear() } }
            }
        }

    }

    /**
     * Clears the remaining Clearable items when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        refresh()
    }
}
