/*
 * Backs a product detail screen that loads two pages for one catalog product id: the top (ATF)
 * page and the lower (BTF) page. Each page is fetched through a StateLiveData, and a long chain of
 * LiveData derives the header, bottom button, review, tab, banner and error values from them. The
 * BTF value is published only once a valid ATF page exists, and extra info taken from the BTF page
 * drives a delayed refetch loop via scheduleRefetch and refreshContent. Refreshable component ids
 * from both pages go to the delegated PdpComponentsStore through setInputs. The saved-product flag
 * follows the ATF page and also EventHub events, and loadPage resolves the UTM source before any
 * request runs.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import event.ProductSavedEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.domain.model.pdp.PDPAtfPage
import com.dordedor.zigzag.domain.model.pdp.PDPBottomGroup
import com.dordedor.zigzag.domain.model.pdp.PDPBtfPage
import com.dordedor.zigzag.domain.model.pdp.PDPComponent
import com.dordedor.zigzag.domain.model.pdp.PDPComponentInput
import com.dordedor.zigzag.domain.model.pdp.PDPExtraInfo
import com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup
import com.dordedor.zigzag.domain.model.pdp.PDPHeader
import com.dordedor.zigzag.domain.model.pdp.PdpUtmSource
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.PdpErrorInfo
import com.dordedor.zigzag.presentation.model.PdpTabUiModel
import com.dordedor.zigzag.presentation.model.TabGroup
import com.dordedor.zigzag.presentation.model.TabTooltipUiState
import com.dordedor.zigzag.presentation.util.sharingStrategy
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.dordedor.zigzag.util.throwIfFailure
import com.dordedor.zigzag.service.MetadataService
import events.EventHub
import events.SavedProductEvents
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Members such as setInputs, refresh, refetchComponents, loadComponents and components come from
 * the delegated refetchedComponentStateHolder, which is built from the same product id and
 * repository unless one is passed in.
 */
class PdpViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val catalogProductId: String,
    private val initialSource: String?,
    private val preference: ZigZagPreference,
    private val repository: PdpRepository,
    private val oneOffNotificationHelper: OneOffManager,
    val refetchedComponentStateHolder: PdpComponentsStore = RefetchedComponentStateHolderImpl(
        catalogProductId,
        repository
    ),
) : DisposableViewModel(), PdpComponentsStore by refetchedComponentStateHolder {
    private var pollingActive = false
    private var extraInfoJob: Job? = null
    private var pollJob: Job? = null
    /**
     * Set once the first delayed refetch has fired; from then on, a refetch timestamp already in
     * the past stops polling instead of scheduling again. resetPolling clears it.
     */
    private var timerStarted = false

    /**
     * Starts as initialSource but is replaced by loadUtmSource on every loadPage; the request
     * lambdas read it at fetch time, so they use the resolved value.
     */
    private var source = initialSource

    private val atfPageState = StateLiveData<PDPAtfPage> {
        repository.getPDPAtfPage(
            catalogProductId,
            source,
        ).also {
            // Refreshable components on the ATF page are registered with the store before the page
            // value is returned.
            applyTopComponents(it.topComponentList)
        }
    }
    /**
     * Null while loading or after a failure, and also when the response carries an errorPage, so
     * every view derived from atfPage treats an error page as no page.
     */
    val atfPage: LiveData<PDPAtfPage?> = atfPageState.map { state ->
        state.getOrNull()?.takeIf {
            it.errorPage == null
        }
    }

    private val btfPageState = StateLiveData<PDPBtfPage> {
        // The value held here is the BTF page; its top components plus the components of every tab
        // are passed to setInputs as one combined list.
        val atfPage = repository.getPDPBtfPage(
            catalogProductId,
            source,
        )
        atfPage.also {
            applyTopComponents(it.topComponentList + atfPage.tabList.flatMap { tab -> tab.componentList })
        }
    }

    /**
     * Updated on changes of either atfPage or btfPageState. If the BTF request succeeds first,
     * nothing is published until the ATF page arrives, and then the atfPage source publishes it.
     */
    val btfPage: LiveData<PDPBtfPage?> = MediatorLiveData<PDPBtfPage?>().apply {
        addSource(atfPage) {
            publishBtfPage(this)
        }
        addSource(btfPageState) { state ->
            publishBtfPage(this)
        }
    }
    /**
     * Filled from each btfPage emission and also written directly by fetchExtraInfo; whichever
     * runs last wins.
     */
    private val extraInfoMutable = MediatorLiveData<PDPExtraInfo?>().apply {
        addSource(btfPage) { page ->
            publishExtraInfo(this, page)
        }
    }
    val extraInfo: LiveData<PDPExtraInfo?> = extraInfoMutable
    val trackingUrl = btfPage.map { page ->
        page?.extraInfo?.trackingProductUrl
    }

    /**
     * Reflects only the ATF request; a BTF request still in flight does not count as loading.
     */
    val isLoading = atfPageState.map { state -> state.isLoading }

    /**
     * 2개의 request api 중에 하나라도 실패하면 작동.
     */
    val hasError: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(atfPageState) { state ->
            this.value = hasPageError()
        }
        addSource(btfPageState) { state ->
            this.value = hasPageError()
        }
    }

    /**
     * 특정 상태 응답값이 내려올 경우 에러 페이지를 표시해야 함.
     */
    val pageError: LiveData<PdpErrorInfo?> = MediatorLiveData<PdpErrorInfo?>().apply {
        addSource(atfPageState) { state ->
            publishPageError(this)
        }
        addSource(btfPageState) { state ->
            publishPageError(this)
        }
    }

    /**
     * Ready only when ATF is not loading, neither request has an error, and a usable ATF page
     * exists.
     */
    val pageReady: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) { loading ->
            this.value = isPageReady()
        }
        addSource(hasError) { error ->
            this.value = isPageReady()
        }
        addSource(atfPage) { state ->
            this.value = isPageReady()
        }
    }

    private val navigationEvent = SingleLiveEvent<String>()
    val navigationUrl: LiveData<String> = navigationEvent

    val ctaLandingUrl = atfPage.map { page ->
        page?.bottomGroup?.ctaButton?.button?.landingUrl
    }

    val header: LiveData<PDPHeader?> = atfPage.map { page ->
        page?.header
    }

    /**
     * Rebuilt whenever btfPage changes; a null page passes null tabs and tooltip to the factory.
     */
    val tabsState = btfPage.map { page ->
        TabTooltipUiState.create(
            tabs = page?.tabList,
            tooltip = page?.tabTooltipInfo,
            oneOffManager = oneOffNotificationHelper,
        )
    }

    val tabsAndFooter = btfPage.map { page ->
        page?.let {
            TabGroup(
                tabInfoUIModelList = page.tabList.map { item ->
                    PdpTabUiModel.fromTabInfo(
                        tab = item,
                        oneOff = oneOffNotificationHelper
                    )
                },
                footer = page.footer,
            )
        }
    }

    val reviewCountText = atfPage.map { page ->
        page?.bottomGroup?.reviewCountText
    }

    val predictReviewText = atfPage.map { page ->
        page?.bottomGroup?.predictReview?.text
    }

    val predictReviewBackground = atfPage.map { page ->
        page?.bottomGroup?.predictReview?.background
    }

    /**
     * With a null page both checks see null, so the result is false; a review badge always hides
     * the predicted review.
     */
    val hasPredictReview = atfPage.map {
        it?.bottomGroup?.reviewBadge == null && it?.bottomGroup?.predictReview != null
    }

    val reviewBadgeImage = atfPage.map { page ->
        page?.bottomGroup?.reviewBadge?.imageUrl
    }

    /**
     * Also written through postSavedProduct by events, but each later atfPage emission overwrites
     * it with the page's own flag.
     */
    val isSavedProduct = MediatorLiveData<Boolean?>().apply {
        addSource(atfPage) {
            this.value = it?.bottomGroup?.isSavedProduct
        }
    }

    val scheduledSaleDate = atfPage.map { page ->
        page?.bottomGroup?.scheduled?.scheduledSaleDate
    }

    /**
     * @return [ctaButton] 또는 [scheduledSaleButton]
     */
    private val bottomButtonMutable = MediatorLiveData<PDPBottomGroup.PDPBottomButton?>().also { liveData ->
        liveData.addSource(atfPage) {
            liveData.value = selectBottomButton(it)
        }
    }
    val bottomButton: LiveData<PDPBottomGroup.PDPBottomButton?> = bottomButtonMutable

    val isBottomButtonClickable = bottomButton.map { item -> item?.isClickable ?: false }
    val bottomButtonText = bottomButton.map { it?.button?.text }
    val bottomButtonColor = bottomButton.map { it?.button?.backgroundColor }

    // Follows the predict-review flag only once the ATF request has finished
    val visibleFlag: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        addSource(hasPredictReview) {
            // Changes that arrive before the ATF request finishes are dropped, not replayed later.
            if (atfPageState.value?.isFinished == true) {
                this.value = it
            }
        }
    }

    /**
     * The saved query map is serialized to JSON with Gson; any error in the flow turns into an
     * empty string, which is also the initial value.
     */
    val contentQuery: StateFlow<String> = savedStateHandle
        .getStateFlow<Map<String, String>>(EXTRA_QUERY_CR_JSON, mutableMapOf())
        .map { query -> Gson().toJson(query) }
        .catch { emit("") }
        .stateIn(viewModelScope, sharingStrategy, "")

    private val promotionBannerMutable =
        MediatorLiveData<PDPFloatingGroup.PDPPromotionRemainBannerInfo?>().also { data ->
            data.addSource(btfPage) { page ->
                publishPromotionBanner(data, page)
            }
        }
    val promotionBanner: LiveData<PDPFloatingGroup.PDPPromotionRemainBannerInfo?> = promotionBannerMutable
    val promotionEndTime = promotionBanner.map { banner ->
        banner?.endTime
    }
    /**
     * Cleared directly by markCheckedNow, but the next btfPage emission recomputes it from the
     * stored close date.
     */
    private val floatingBannerMutable = MediatorLiveData<PDPFloatingGroup.PDPFloatingBanner?>().also { data ->
        data.addSource(btfPage) { page ->
            publishFloatingBanner(data, page)
        }
    }
    val floatingBanner: LiveData<PDPFloatingGroup.PDPFloatingBanner?> = floatingBannerMutable
    val ctaDividerColor = atfPage.map { page ->
        page?.bottomGroup?.ctaButton?.dividerColor
    }
    val priceText = atfPage.map { page ->
        page?.bottomGroup?.ctaButton?.priceText
    }
    val ctaDescriptionText = atfPage.map { page ->
        page?.bottomGroup?.ctaButton?.descriptionText
    }

    init {
        // All three subscriptions are added to the disposables; a catalog update reloads both
        // pages.
        EventHub.savedProductAdded
            .subscribe(this::onSavedProductAdded)
            .addToDisposables()
        EventHub.savedProductRemoved
            .subscribe(this::onWishlistRemoved)
            .addToDisposables()
        EventHub.catalogUpdated
            .subscribe {
                loadPage()
            }.addToDisposables()

        loadPage()
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels and clears both jobs so no delayed refetch or extra-info request keeps running
        // for this instance.
        extraInfoJob?.cancel()
        extraInfoJob = null
        pollJob?.cancel()
        pollJob = null
    }

    /**
     * Extra info is refetched only when some has already been published, so a page without extra
     * info never starts the refetch loop from here.
     */
    fun refreshContent() {
        viewModelScope.launch {
            loadComponents()
        }
        if (extraInfo.value != null) {
            fetchExtraInfo()
        }
    }

    /**
     * Polling is reset and the UTM source resolved before the requests start, so the refreshed
     * requests read the new source.
     */
    fun loadPage() {
        resetPolling()
        loadUtmSource()

        // Components are refetched only when the store holds no loaded, non-empty list.
        val isEmpty = refetchedComponentStateHolder.components.value?.getOrNull().isNullOrEmpty()
        if (isEmpty) {
            viewModelScope.launch {
                refetchComponents()
            }
        }

        // Each page state is reset before refresh.
        atfPageState.reset()
        atfPageState.refresh()

        btfPageState.reset()
        btfPageState.refresh()
    }

    private fun applyTopComponents(list: List<CommonComponent>) {
        val inputs = list
            .filterIsInstance<PDPComponent>()
            .filter { it.type.isRefreshable }
            .map { PDPComponentInput(id = it.id ?: "") }
        setInputs(inputs)
    }

    /**
     * Returning early keeps the previous value; a successful BTF response that has an errorPage
     * publishes null.
     */
    private fun publishBtfPage(data: MediatorLiveData<PDPBtfPage?>) {
        if (atfPage.value == null || btfPageState.value?.isSuccess != true) {
            return
        }

        val success = btfPageState.value
            ?.getOrNull()
            ?.takeIf { it.errorPage == null }
        data.value = success
    }

    fun fetchExtraInfo() {
        // Cancels any earlier request so only the latest result is written. Failures are swallowed
        // by runCatching; on success the value is published and the next refetch is scheduled from
        // its timestamp.
        extraInfoJob?.cancel()
        extraInfoJob = viewModelScope.launch {
            runCatching {
                repository.getPDPExtraInfo(catalogProductId, null)
            }.onSuccess {
                extraInfoMutable.value = it
                scheduleRefetch(it.refetchInfo?.refetchTimestamp)
            }
        }
    }

    fun onRetryClicked() {
        // A retry landing URL is used only when the error info carries an error page; network or
        // server failures and an empty URL fall back to reloading the whole page.
        val retryUrl = if (pageError.value?.hasErrorPage == true) {
            pageError.value?.pdpErrorPage?.retryButton?.landingUrl
        } else {
            null
        }
        if (retryUrl.isNullOrEmpty()) {
            loadPage()
        } else {
            navigationEvent.postValue(retryUrl)
        }
    }

    fun markCheckedNow() {
        // Storing the current server time hides the floating banner for the rest of that day,
        // because publishFloatingBanner compares epoch days.
        preference.setPdpFloatingBannerCloseDate(
            MetadataService.getCurrentServerTimeMillis()
        )
        floatingBannerMutable.value = null
    }

    fun clearExtraQuery() {
        // Resetting the map makes contentQuery emit the JSON of an empty map.
        savedStateHandle[EXTRA_QUERY_CR_JSON] = mutableMapOf<String, String>()
    }

    fun clearPromotionBanner() {
        promotionBannerMutable.value = null
    }

    fun updateBottomButton() {
        bottomButtonMutable.value = selectBottomButton(atfPage.value)
    }

    fun recordViewedId(newId: String) {
        oneOffNotificationHelper.markShown(newId)
    }

    fun recordSavedId(newId: String) {
        oneOffNotificationHelper.markShown(newId)
    }

    /**
     * The preference holds a Set, so adding an id already present leaves it unchanged.
     */
    fun addRecentItem(newItem: String) {
        preference.setTooltipShownVerticalPages2(
            preference.getTooltipShownVerticalPages2() + newItem
        )
    }

    fun postSavedProduct(data: Boolean) {
        // postValue delivers asynchronously on the main thread, so the new value is not readable
        // right after this call.
        isSavedProduct.postValue(data)
    }

    /**
     * The app bar's expanded state, kept in the saved state so it survives recreation; the screen
     * applies it each time it starts.
     */
    val appBarExpandedEvent: StateFlow<Boolean> = savedStateHandle.getStateFlow(appBarExpandedKey, true)

    /**
     * The stored flag is the opposite of the argument: collapsed true is saved as expanded false.
     */
    fun updateAppBarCollapsed(isCollapsed: Boolean) {
        savedStateHandle[appBarExpandedKey] = !isCollapsed
    }

    /** A save toggled on another screen; only events for this product change the saved state. */
    fun handleProductEvent(event: ProductSavedEvent) {
        if (event.productId == catalogProductId) {
            postSavedProduct(event.isSaved)
        }
    }

    fun getTooltipShownVerticalPages(): Set<String> {
        return preference.getTooltipShownVerticalPages2()
    }

    /**
     * A passed-in source always wins and gets a fresh timestamp. Otherwise the stored source is
     * kept only if at most six whole hours old: toHours truncates, so 6h59m counts as 6 and is
     * kept, while 7h is dropped. The result, even null, is written back and becomes the request
     * source.
     */
    private fun loadUtmSource() {
        var data = runCatching {
            Gson().fromJson(preference.getPdpUtmSource2(), PdpUtmSource::class.java)
        }.getOrNull()

        if (initialSource != null) {
            data = PdpUtmSource(initialSource, MetadataService.getCurrentServerTimeMillis())
        } else {
            data = data?.takeIf {
                TimeUnit.MILLISECONDS.toHours(MetadataService.getCurrentServerTimeMillis() - it.updatedAt) <= 6
            }
        }

        runCatching {
            preference.setPdpUtmSource(Gson().toJson(data))
        }.throwIfFailure()

        source = data?.source
    }

    private fun selectBottomButton(page: PDPAtfPage?): PDPBottomGroup.PDPBottomButton? {
        val scheduledButton = page?.bottomGroup?.scheduled
        return when {
            // Example: with a scheduled button and a sale date one hour ahead, the scheduled
            // button is used; once the date passes, or when the date is null (read as 0), the CTA
            // button is used.
            scheduledButton?.scheduledSaleButton != null
                    && MetadataService.getCurrentServerTimeMillis() < (scheduledButton.scheduledSaleDate ?: 0L) ->
                scheduledButton.scheduledSaleButton
            else -> page?.bottomGroup?.ctaButton
        }
    }

    /**
     * Clears the refetch state so a full reload starts polling from scratch; refresh is the
     * delegated store's.
     */
    private fun resetPolling() {
        pollingActive = false
        refresh()
        pollJob?.cancel()
        pollJob = null
        timerStarted = false
    }

    private fun hasPageError(): Boolean {
        return atfPageState.value?.isFailure == true
                || atfPageState.value?.getOrNull()?.errorPage != null
                || btfPageState.value?.isFailure == true
                || btfPageState.value?.getOrNull()?.errorPage != null
    }

    /**
     * A request failure takes priority over an error page, and the ATF throwable is checked before
     * the BTF one. An error page is reported with a null error type.
     */
    private fun computePageError(): PdpErrorInfo? {
        val atfState = atfPageState.value
        val btfState = btfPageState.value
        if (atfState is AsyncState.Failure || btfState is AsyncState.Failure) {
            val throwable = (atfState as? AsyncState.Failure)?.throwable
                ?: (btfState as? AsyncState.Failure)?.throwable
            return PdpErrorInfo(
                pdpErrorPage = null,
                errorTypeValue = if (throwable.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER
            )
        }
        val errorPage = atfState?.getOrNull()?.errorPage ?: btfState?.getOrNull()?.errorPage ?: return null

        return PdpErrorInfo(
            pdpErrorPage = errorPage,
            errorTypeValue = null
        )
    }

    private fun isPageReady(): Boolean {
        return isLoading.value != true
                && hasError.value != true
                && atfPage.value != null
    }

    private fun publishPageError(
        data: MediatorLiveData<PdpErrorInfo?>
    ) {
        data.value = computePageError()
    }

    /**
     * Any pending refetch is cancelled first. Example: a timestamp 5,000 ms ahead with a jitter of
     * 300 ms gives a 6,300 ms delay. A timestamp already past waits 1,000 to 2,000 ms before the
     * first refetch, but stops polling once a refetch has fired. Each refetch calls
     * refreshContent, which fetches extra info again and schedules the next round.
     */
    private fun scheduleRefetch(timestamp: Long?) {
        pollJob?.cancel()
        pollJob = null

        if (timestamp == null) {
            return
        }
        val duration = timestamp - MetadataService.getCurrentServerTimeMillis()
        if (duration <= 0 && timerStarted) {
            return
        }

        // Random jitter of 0..1000 ms on top of the base delay
        val jitter = Random.nextInt(0, 11) * 100L
        val delayTimer = 1_000L + jitter + duration.coerceAtLeast(0)
        pollJob = viewModelScope.launch {
            delay(delayTimer)
            timerStarted = true
            refreshContent()
        }
    }

    private fun publishFloatingBanner(
        data: MediatorLiveData<PDPFloatingGroup.PDPFloatingBanner?>,
        item: PDPBtfPage?
    ) {
        // Shown unless it was closed on the same epoch day (UTC day boundaries) as the current
        // server time.
        val banner = item?.floatingGroup?.zigzinAdditionalBuyBanner?.takeIf {
            TimeUnit.MILLISECONDS.toDays(MetadataService.getCurrentServerTimeMillis()) != TimeUnit.MILLISECONDS.toDays(
                preference.getPdpFloatingBannerCloseDate2()
            )
        }
        data.value = banner
    }

    private fun onSavedProductAdded(event: SavedProductEvents.AddSavedProductEvent) {
        // Only events for this product change the saved flag.
        if (event.savedProduct.product.catalogProductId == catalogProductId) {
            postSavedProduct(true)
        }
    }

    private fun onWishlistRemoved(event: SavedProductEvents.RemoveSavedProductEvent) {
        // The flag is cleared if any removed entry matches this product.
        val removed = event.productIdList
            .firstOrNull { it.catalogProductId == catalogProductId }
        if (removed != null) {
            postSavedProduct(false)
        }
    }

    private fun publishPromotionBanner(
        data: MediatorLiveData<PDPFloatingGroup.PDPPromotionRemainBannerInfo?>,
        item: PDPBtfPage?
    ) {
        // Shown only while its end time is in the future; a missing end time counts as 0 and hides
        // the banner.
        val banner = item?.floatingGroup?.promotionLimitedTimeBanner.takeIf {
            (it?.endTime ?: 0) > MetadataService.getCurrentServerTimeMillis()
        }
        data.value = banner
    }

    private fun publishExtraInfo(data: MediatorLiveData<PDPExtraInfo?>, item: PDPBtfPage?) {
        data.value = item?.extraInfo
        // Each BTF emission restarts the refetch timer from the page's own timestamp, replacing
        // any pending one.
        scheduleRefetch(item?.extraInfo?.refetchInfo?.refetchTimestamp)
    }

    companion object {
        private const val debounceMillis = 1_000L
        private const val sourceKey = "zz_source"
        private const val affiliateKey = "zz_affiliate"
        private const val appBarExpandedKey = "app_bar_expanded"
        /**
         * Saved-state key read by contentQuery and reset by clearExtraQuery.
         */
        const val EXTRA_QUERY_CR_JSON = "EXTRA_QUERY_CR_JSON"
    }
}
