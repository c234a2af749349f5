/*
 * Drives a carousel of short-form items with timed auto-advance. fetchData loads the group,
 * decides whether it auto-rolls and whether video may auto-play, then posts mapped UI models to
 * items. Auto-advance is a coroutine that raises currentIndex once per interval and highlights the
 * matching video. It runs only while isAutoScrollEnabled holds, that is while the carousel is
 * focused, auto-play is allowed, it is visible enough, the screen is in the foreground and it is
 * not suspended. View callbacks and sheet events update these flags and then call
 * updateAutoScroll, which starts or stops the job and applies or clears the highlight.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel

import action.ActionDispatcher
import app.analytics.LogObject as AnalyticsLogObject
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.DDPShortFormGroupV2
import com.dordedor.zigzag.domain.usecase.GetUxShortFormGroupUseCase
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.model.mapper.DDPShortFormCarouselUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.NetworkChecker
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import events.SheetEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DDPShortFormCarouselComponentViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(
    parameters = params,
),
    KoinComponent,
    Trackable.AtfComponent {
    companion object {
        /**
         * Visible fraction at or above which the carousel counts as visible enough to
         * auto-advance. At 0.2 or more the flag is set; at 0.19 it is cleared.
         */
        private const val VISIBILITY_THRESHOLD = 0.2f
        private const val DEFAULT_INTERVAL_SECONDS = 6L
        /**
         * Passed as selectedIndex when auto-scroll is off, so no item is chosen as selected.
         */
        private const val NO_POSITION = -1

        /**
         * Public cut-off for onThresholdReached: any ratio under 0.7 stops auto-advance while a
         * highlight is shown.
         */
        const val FULL_VISIBILITY_THRESHOLD = 0.7f
    }

    private val layoutResId: Int = R.layout.ddp_component_short_form_carousel

    private val groupUseCase: GetUxShortFormGroupUseCase by inject()
    private val preferenceStore: ZigZagPreference by inject()
    private val userSettings: NetworkChecker by inject()
    private val itemMapper: DDPShortFormCarouselUIModelMapper by inject()

    private val groupLiveData: MutableLiveData<DDPShortFormGroupV2> = MutableLiveData()
    val headerState: LiveData<DDPHeaderChildItem?> =
        groupLiveData.map {
            it.header?.let(::createHeaderState)
        }

    private val mutableItems = MutableLiveData<List<DDPShortFormCarouselUIModel>>()
    val items: LiveData<List<DDPShortFormCarouselUIModel>> = mutableItems

    private val currentIndexState: SingleLiveEvent<Int> = SingleLiveEvent()
    val currentIndex: LiveData<Int> = currentIndexState

    override val groupId: String = groupKeyOfDdpComponent()

    /**
     * Each flag below feeds isAutoScrollEnabled. In this class isFocused is only ever set to true.
     */
    private var isFocused: Boolean = false
    private var isAutoPlayAllowed: Boolean = false
    private var isVisibleEnough: Boolean = false
    private var isForeground: Boolean = false
    private var isSuspended: Boolean = false
    private var isHighlightApplied: Boolean = false
    private var isUserInteracting: Boolean = false
    private var isDragging: Boolean = false

    /**
     * Comes from the server group, and is false when the group leaves it null.
     */
    private var isAutoRolling: Boolean = false

    /**
     * Non-null exactly while auto-advance is running; isAutoScrollRunning relies on this.
     */
    private var autoScrollJob: Job? = null

    /**
     * Re-checks playback whenever the sheet event changes; distinctUntilChanged drops repeats of
     * an equal event.
     */
    init {
        disposables.add(
            EventHub.observeSheetBEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(::onSessionChanged),
        )
    }

    /**
     * Reads the flags before posting, so a refetch while auto-scroll is active keeps the current
     * index instead of resetting the selection.
     */
    override suspend fun fetchData() {
        val group = groupUseCase(id)

        isAutoRolling = group.isAutoRolling ?: false
        isAutoPlayAllowed = canAutoPlay()

        val initialIndex = if (isAutoScrollEnabled()) {
            currentIndexState.value.unboxOrZero()
        } else {
            NO_POSITION
        }

        // postValue is used because fetchData may run off the main thread. For the same reason
        // mutableItems.value can still be null just after this, and the highlight helpers then do
        // nothing.
        groupLiveData.postValue(group)

        val uiModels =
            itemMapper.createUiModels(
                group = group,
                autoPlay = isAutoPlayAllowed,
                componentIdx = componentIndex,
                selectedIndex = initialIndex,
                onTapped = ::onItemTapped,
                onProductCardTapped = ::onProductCardSelected,
            )

        mutableItems.postValue(uiModels)

        // Auto-rolling groups become focused one interval after loading. Other groups have any
        // running job cancelled.
        if (isAutoRolling) {
            scheduleAutoScroll()
        } else {
            cancelAutoScrollJob()
        }
    }

    override fun dispose() {
        super.dispose()

        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    override val viewType: Int get() = layoutResId

    override val title: String get() = id + "-$componentIndex"

    private fun onSessionChanged(event: SheetEvent) {
        updatePlayback()
    }

    /**
     * Pushes the recomputed auto-play permission into every video model, then re-evaluates
     * scrolling with the new value.
     */
    private fun updatePlayback() {
        isAutoPlayAllowed = canAutoPlay()

        mutableItems.value?.forEach { uiModel ->
            if (uiModel is DDPShortFormCarouselVideoUIModel) {
                uiModel.setAutoPlay(isAutoPlayAllowed)
            }
        }

        updateAutoScroll()
    }

    private fun cancelAutoScrollJob() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    /**
     * Cancels the job and also removes the highlight, unlike cancelAutoScrollJob alone.
     */
    private fun stopAutoScroll() {
        cancelAutoScrollJob()
        clearHighlights()
    }

    /**
     * Works as the single reconciliation point: it can be called repeatedly, because it starts a
     * job only when none is running and only toggles the highlight when its state differs.
     */
    private fun updateAutoScroll() {
        if (isAutoScrollEnabled()) {
            if (isAutoRolling && !isAutoScrollRunning()) {
                startAutoScroll()
            }

            // isHighlightApplied stays false if items had not yet arrived, so a later call retries
            // the highlight.
            if (!isHighlightApplied) {
                highlightIndex(currentIndexState.value.unboxOrZero())
            }
        } else {
            if (isAutoScrollRunning()) {
                cancelAutoScrollJob()
            }

            if (isHighlightApplied) {
                clearHighlights()
            }
        }
    }

    private fun startAutoScroll() {
        autoScrollJob?.cancel()
        // Runs on Main because advanceToNextItem sets LiveData values directly, which must happen
        // on the main thread.
        autoScrollJob = coroutineScope.launch(Dispatchers.Main) {
            while (isActive) {
                delay(getAutoScrollIntervalMillis())
                if (isActive) {
                    advanceToNextItem()
                }
            }
        }
    }

    /**
     * Waits one interval before marking the carousel focused. If onPageSelected already focused
     * it, this does nothing.
     */
    private fun scheduleAutoScroll() = coroutineScope.launch {
        delay(getAutoScrollIntervalMillis())

        if (isFocused.not()) {
            isFocused = true
            updateAutoScroll()
        }
    }

    private fun clearHighlights() {
        // The flag is reset only when items exist, so with no items the recorded highlight state
        // is left as it was.
        mutableItems.value?.let { items ->
            isHighlightApplied = false

            items.forEach { uiModel ->
                if (uiModel is DDPShortFormCarouselVideoUIModel) {
                    uiModel.setHighlighted(false)
                }
            }
        }
    }

    private fun highlightIndex(highlightedIndex: Int) {
        mutableItems.value?.let { items ->
            isHighlightApplied = true

            items.forEachIndexed { index, uiModel ->
                if (uiModel is DDPShortFormCarouselVideoUIModel) {
                    uiModel.setHighlighted(index == highlightedIndex)
                }
            }
        }
    }

    /**
     * Example: with index 2 and a maximum of 3, the index becomes 3 and that item is highlighted.
     * On the next tick 4 exceeds 3, so scrolling stops and highlights are cleared.
     */
    private fun advanceToNextItem() {
        val nextIndex = currentIndexState.value.unboxOrZero() + 1
        val maxIndex = getMaxIndex()
        val shouldScroll = isAutoScrollEnabled() && isUserInteracting.not()

        // Any touch reported through onUserInteractionStarted also ends auto-advance on the next
        // tick.
        if (nextIndex > maxIndex || shouldScroll.not()) {
            stopAutoScroll()
            return
        }

        currentIndexState.value = nextIndex

        // While dragging, the index still moves, but the job stops instead of highlighting;
        // onDragEnded restarts it.
        if (isDragging) {
            stopAutoScroll()
        } else {
            highlightIndex(nextIndex)
        }
    }

    /**
     * Returns one less than the last index. Five items give lastIndex 4 and a result of 3, and an
     * empty list gives -2, clamped to 0.
     */
    private fun getMaxIndex(): Int {
        val size = items.value?.lastIndex.unboxOrZero()
        return maxOf(0, size - 1)
    }

    private fun isAutoScrollEnabled(): Boolean {
        return isFocused && isAutoPlayAllowed && isVisibleEnough && isForeground && isSuspended.not()
    }

    private fun isAutoScrollRunning(): Boolean {
        return autoScrollJob != null
    }

    /**
     * True when getWiFiOnlyVideo2 is false, or when it is true and isWifiConnected reports a
     * connection.
     */
    private fun canAutoPlay(): Boolean {
        return preferenceStore.getWiFiOnlyVideo2().not() ||
            preferenceStore.getWiFiOnlyVideo2() && userSettings.isWifiConnected()
    }

    /**
     * Focuses the carousel only when the reported page matches the current index and it is not
     * focused yet.
     */
    fun onPageSelected(pageIndex: Int) {
        if (currentIndexState.value.unboxOrZero() == pageIndex && isFocused.not()) {
            isFocused = true
            updateAutoScroll()
        }
    }

    fun onVisibilityRatioChanged(ratio: Float) {
        isVisibleEnough = ratio >= VISIBILITY_THRESHOLD
        updateAutoScroll()
    }

    fun onForegroundChanged(isForeground: Boolean) {
        this.isForeground = isForeground
        updateAutoScroll()
    }

    /**
     * Auto-play is re-checked only on resume, because the network may have changed while
     * suspended.
     */
    fun onSuspendChanged(isSuspended: Boolean) {
        this.isSuspended = isSuspended

        if (isSuspended.not()) {
            isAutoPlayAllowed = canAutoPlay()
        }

        updateAutoScroll()
    }

    /**
     * Ratios of 0.2 or more return at once. Lower ones stop a highlighted auto-advance but leave
     * isVisibleEnough unchanged.
     */
    fun onPartialVisibility(ratio: Float) {
        if (ratio >= VISIBILITY_THRESHOLD) return

        if (isHighlightApplied) {
            stopAutoScroll()
        }
    }

    fun onThresholdReached(ratio: Float) {
        if (ratio >= FULL_VISIBILITY_THRESHOLD) return

        if (isHighlightApplied) {
            stopAutoScroll()
        }
    }

    fun onDragStarted() {
        isDragging = true
    }

    /**
     * The visibility flag is refreshed from the ratio at release, because visibility may have
     * changed during the drag.
     */
    fun onDragEnded(ratio: Float) {
        isDragging = false
        isVisibleEnough = ratio >= VISIBILITY_THRESHOLD
        updateAutoScroll()
    }

    /**
     * A manual page change always restarts from the new page: scrolling stops, the index is
     * synced, and it resumes only when no drag is in progress.
     */
    fun onPageChanged(pageIndex: Int) {
        isUserInteracting = false
        stopAutoScroll()

        if (currentIndexState.value.unboxOrZero() != pageIndex) {
            currentIndexState.value = pageIndex
        }

        if (isDragging.not()) {
            updateAutoScroll()
        }
    }

    fun onUserInteractionStarted() {
        isUserInteracting = true
    }

    /**
     * The group's updateInterval is in seconds: 3 gives 3000 ms, and a missing group or value
     * gives 6000 ms.
     */
    private fun getAutoScrollIntervalMillis(): Long {
        val intervalSeconds = groupLiveData.value?.updateInterval?.toLong()
            ?: DEFAULT_INTERVAL_SECONDS

        return TimeUnit.SECONDS.toMillis(intervalSeconds)
    }

    /**
     * The click handler receives this view model so the header button can use its dispatcher and
     * component index.
     */
    private fun createHeaderState(header: DDPHeader) =
        DDPHeaderChildItem(
            componentType = itemType,
            componentId = id,
            index = componentIndex,
            header = header.ddpHeaderToHeaderElement(),
            onClick = { onHeaderButtonClick(header, this) },
        )

    private fun onItemTapped(item: DDPShortFormCarouselUIModel) {
        // The extras are copied into a new map, so the log fields added below never change the
        // item's own map.
        val extras = HashMap(item.logExtraData.orEmpty())

        if (item is DDPShortFormCarouselVideoUIModel) {
            // Prefers the recorded viewing time. Otherwise it uses the time elapsed since start,
            // so a start at 1000 and a clock at 4000 give 3000, and 0 when neither is known.
            val duration =
                when {
                    item.videoViewingTime > 0 -> item.videoViewingTime
                    item.videoStartTime > 0 -> MetadataService.currentTimeMillis() - item.videoStartTime
                    else -> 0L
                }

            extras[LogParam.IS_PLAYING] = item.playWhenReadyState.value
            extras[LogParam.VIDEO_STARTED_AT] = item.videoStartTime
            extras[LogParam.VIEWING_TIME] = duration
        }

        // The event lists the ids of every item in the carousel along with the one that was
        // tapped.
        actionDispatcher.dispatch(
            DDPAction.LogItemViewEvent(
                groupId = id,
                includeShortFormIdList = items.value?.map { it.shortForm.id }.orEmpty(),
                initialShortFormId = item.shortForm.id,
                refererViewType = item.componentType,
                refererViewSource = item.viewSource,
                refererItemIndex = item.itemIdx,
                logObject = item.logObject,
                logExtraData = extras,
            ),
        )
    }

    private fun onProductCardSelected(product: DDPShortFormProductUIModel) {
        // Only the first mapped item is used, and nothing is dispatched when the list is null or
        // empty.
        val card = product.shortForm.mappingItemList?.firstOrNull()

        card?.let {
            actionDispatcher.dispatch(
                DDPAction.CardTap(
                    productCard = it,
                    logObject = product.productCard?.uaEventTracker,
                    logExtraData = product.productCard?.uaEventParams,
                ),
            )
        }
    }

    private fun onHeaderButtonClick(
        header: DDPHeader,
        viewModel: DDPShortFormCarouselComponentViewModel,
    ) {
        // Does nothing when the header has no button. Otherwise the log object is copied with idx
        // set to the component index, and a server log, if any, is wrapped into a parameter map.
        header.button?.let {
            val dispatcher: ActionDispatcher = viewModel.actionDispatcher
            val landingUrlString = it.landingUrl
            val ublObject = it.ubl?.ublObject?.let { uxObject ->
                AnalyticsLogObject.fromUxObject(uxObject)
            }
            val ublExtra =
                it.ubl?.serverLog?.let { serverLog ->
                    createParamMap(LogParam.SERVER_LOG to serverLog)
                }

            dispatcher.dispatch(
                DDPAction.LandingAction(
                    url = landingUrlString,
                    logObject = ublObject?.copy(idx = viewModel.componentIndex),
                    logExtraData = ublExtra,
                ),
            )
        }
    }
}
