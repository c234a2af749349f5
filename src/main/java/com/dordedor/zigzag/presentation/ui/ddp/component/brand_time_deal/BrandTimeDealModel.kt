/*
 * Drives a brand time-deal component on a DDP page. fetchData loads the deal through the use case,
 * turns it into a DDPBrandTimeDealUIModel held in mutableState, and then loads the user's
 * notification agreements and category. A one-second ticker recomputes the countdown on every
 * tick; when less than a second remains, it stops itself and schedules another fetch. The bottom
 * button runs a login check, then an app-notification permission check, and finally toggles the
 * category's push agreement; RxJava streams resume that flow after login or a permission change.
 * Clicks on the button, banner and cards become actions on actionDispatcher.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal

import app.analytics.LogParam
import app.analytics.LogObject as UblLogMapper
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCardItemWithSchedule
import com.dordedor.zigzag.component.domain.model.DDPText
import com.dordedor.zigzag.component.presentation.view.brand_time_deal.BrandTimeDealView
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.UserNotificationAgreement
import com.dordedor.zigzag.domain.model.UserNotificationStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.domain.usecase.AgreeUserNotificationUseCase
import com.dordedor.zigzag.domain.usecase.GetDDPBrandTimeDealUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.presentation.model.DDPBrandTimeDealUIModel
import com.dordedor.zigzag.presentation.model.DDPBrandTimeDealUIModel.SaleState
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DdpDefaultType
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.RequestShowAppNotiSettingDialog
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.BannerItem
import app.ui.BannerModel
import java.util.concurrent.TimeUnit

/**
 * Acts both as the component view model and as the BrandTimeDealView listener; its dependencies
 * are injected lazily through Koin.
 */
class BrandTimeDealModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent, BrandTimeDealView.BrandTimeDealListener {

    companion object {
        /**
         * Delay between ticks, and also the threshold: once fewer than this many milliseconds
         * remain, the countdown stops and a refetch is scheduled.
         */
        private const val TICK_INTERVAL_MS = 1_000L
        /**
         * Status emissions arriving within this window lead to a single onPushAgreementChanged
         * call.
         */
        private const val DEBOUNCE_MS = 300L
        /**
         * Wait before the refetch that follows the end of a countdown; when the deal was in
         * PREPARE, the refetch starts at once instead.
         */
        const val REFRESH_INTERVAL_MS = 5_000L
    }

    private val authService: AccountManager by inject()
    private val stringResolver: ResourceProvider by inject()
    private val setAgreementUseCase: AgreeUserNotificationUseCase by inject()
    private val userStatusService: NotificationManager2 by inject()
    private val fetchUseCase: GetDDPBrandTimeDealUseCase by inject()
    private val notificationRepository: NotificationRepository by inject()

    /**
     * Set when a notification click found the user logged out; the next EventHub event then
     * reloads notification data and replays the click, once.
     */
    private var awaitingLoginReturn = false
    /**
     * Set while a notification permission request is pending. It lets notiStatusSubject emissions
     * through and makes requestPushAgreementIfNeeded read the service's live values instead of
     * notiStatusLive.
     */
    private var awaitingPushAgreement = false

    /**
     * Handle to the ticking loop; null when no timer runs.
     */
    private var timerJob: Job? = null
    /**
     * Last refetch job; startRefreshJob waits for it to finish before launching the next.
     */
    private var refreshJob: Job? = null

    private val componentParams = params.displayedPage
    private val layoutResId: Int = R.layout.ddp_component_brand_time_deal_ddp

    /**
     * Null until the first successful fetch; clicks that need data return early while it is null.
     */
    private val mutableState = MutableStateFlow<DDPBrandTimeDealUIModel?>(null)
    val stateFlow = mutableState.asStateFlow()

    private val tickFlow = MutableSharedFlow<Unit>()
    /**
     * Latest sale phase, written by each fetch and each tick; it feeds the timer condition, so
     * reaching CLOSED stops the countdown.
     */
    private val saleState = MutableStateFlow(SaleState.SALE)

    /**
     * Cached notification status from the service, refreshed after loads and successful toggles.
     */
    private val notiStatusLive = MutableLiveData<UserNotificationStatus>()
    /**
     * This component's notification category id; an empty string is posted when the lookup fails.
     */
    private val categoryIdLive = MutableLiveData<String>()
    private val agreementListLive = MutableLiveData<List<UserNotificationAgreement>>()

    /**
     * True only when agreementListLive has an entry whose category equals categoryIdLive and that
     * entry is agreed. It is recomputed whenever either source changes, and is false before both
     * are loaded.
     */
    private val isAgreedLive =
        MediatorLiveData<Boolean>().also { data ->
            data.addSource(agreementListLive) { list -> mergeAgreementList(data, list) }
            data.addSource(categoryIdLive) { categoryId -> mergeCategoryId(data, categoryId) }
        }

    private val timerEnabled = MutableStateFlow(false)
    private val refreshEnabled = MutableStateFlow(false)

    init {
        // Every EventHub event calls onLoginReturned; the awaitingLoginReturn flag decides whether
        // anything happens.
        disposables.add(
            EventHub.events().observeOn(AndroidSchedulers.mainThread()).subscribe { onLoginReturned() }
        )
        // Emissions are dropped unless a permission request is pending, and bursts are collapsed
        // by the debounce before the check runs on the main thread.
        disposables.add(
            userStatusService
                .notiStatusSubject
                .filter { awaitingPushAgreement }
                .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onPushAgreementChanged() }
        )

        // Each tick runs onTick in order on componentScope.
        tickFlow.onEach { onTick() }.launchIn(componentScope)

        // Every change in the agreed flag rebuilds the notification button text.
        isAgreedLive
            .asFlow()
            .onEach { onAgreedChanged(it) }
            .launchIn(componentScope)
        // The countdown runs only while both switches are on and there is a live deal to show.
        combine(
            timerEnabled,
            refreshEnabled,
            mutableState,
            saleState
        ) { timerOn, refreshOn, state, sale ->
            timerOn && refreshOn && state != null && sale != SaleState.CLOSED
        }
            .distinctUntilChanged()
            .onEach { requested -> if (requested) startTimer() else cancelTimer() }
            .launchIn(componentScope)
    }

    /**
     * The layout resource id doubles as the view type.
     */
    override val viewType: Int get() = layoutResId

    /**
     * Ignored until a model with a button exists. Log extras start from the component index and
     * may gain the button's server log and the banner's log id.
     */
    override fun onActionButtonClicked(view: View) {
        val models = stateFlow.value ?: return
        val model = models.button ?: return
        val url = model.landingUrl
        val ublObject = model.ubl
        val logObject = ublObject?.ublObject?.let { UblLogMapper.createEvent(it, componentIndex) }
        val logExtras = LogIndex(componentIndex).toDataLog()
        ublObject?.serverLog?.let { data -> logExtras[LogParam.SERVER_LOG] = data }
        stateFlow.value?.banner?.logId?.let { id ->
            logExtras[LogParam.BANNER_ID] = id
        }
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                url = url,
                logObject = logObject,
                logExtraData = logExtras
            )
        )
    }

    /**
     * Tapping a card's option dispatches CardTap with the card's log data; items that are not
     * product cards are ignored.
     */
    override fun onItemOptionClicked(item: BannerItem) {
        val model = item as? DDPBrandTimeDealProductCardUIModel ?: return
        actionDispatcher.dispatch(
            DDPAction.CardTap(
                productCard = model.productCard,
                logObject = model.getLogObject(),
                logExtraData = model.getLogExtraData()
            )
        )
    }

    /**
     * A card click dispatches RequestToggleGoodsBookmark with the card's log data; items that are
     * not product cards are ignored.
     */
    override fun onItemClicked(item: BannerItem) {
        val model = item as? DDPBrandTimeDealProductCardUIModel ?: return
        actionDispatcher.dispatch(
            RequestToggleGoodsBookmark(
                productCard = model.productCard,
                logObject = model.getLogObject(),
                logExtraData = model.getLogExtraData()
            )
        )
    }

    /**
     * These four switches only set flags; the combine in init decides from them whether the
     * countdown runs.
     */
    fun disableRefresh() { refreshEnabled.value = false }

    fun enableRefresh() { refreshEnabled.value = true }

    fun enableTimer() { timerEnabled.value = true }

    fun disableTimer() { timerEnabled.value = false }

    /**
     * Opens the banner's landing URL with the banner's own log data; ignored while no banner is
     * loaded.
     */
    override fun onBannerClicked(view: View) {
        val banner = stateFlow.value?.banner ?: return
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                url = banner.landingUrl,
                logObject = banner.logObject,
                logExtraData = banner.logExtraData
            )
        )
    }

    /**
     * Same entry point that the login and permission resumes replay.
     */
    override fun onBottomButtonClicked(view: View) {
        handleNotificationClick()
    }

    /**
     * The product cards' saved-state holders and like flows are cleared here as well, since they
     * are not tied to the timer job.
     */
    override fun dispose() {
        // The refetch and the ticker are cancelled before the cards are cleared, so they stop
        // producing new state for them.
        refreshJob?.cancel()
        cancelTimer()
        stateFlow.value?.productList?.forEach { it.clear() }
        super.dispose()
    }

    /**
     * With no timer running, this only leaves timerJob null; the combine in init can start a new
     * timer later if its condition turns true again.
     */
    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Returns true after dispatching DdpDefaultType.INSTANCE and parking the click until the next
     * EventHub event; callers stop there.
     */
    private fun requestLoginIfNeeded(): Boolean {
        if (!authService.isLoggedIn()) {
            actionDispatcher.dispatch(DdpDefaultType.INSTANCE)
            awaitingLoginReturn = true
            return true
        }
        return false
    }

    /**
     * Returns false when no status is cached and no wait is pending, which lets the toggle
     * proceed. Any app status other than AGREE shows the settings dialog, sets the wait flag and
     * returns true.
     */
    private fun requestPushAgreementIfNeeded(): Boolean {
        val status = if (awaitingPushAgreement) {
            UserNotificationStatus(
                adNotiStatus = userStatusService.adNotiStatusValue,
                appNotiStatus = userStatusService.appNotiStatusValue,
            )
        } else {
            notiStatusLive.value ?: return false
        }
        if (status.appNotiStatus != NotiStatus.AGREE) {
            actionDispatcher.dispatch(RequestShowAppNotiSettingDialog())
            awaitingPushAgreement = true
            return true
        }
        return false
    }

    /**
     * Flips the stored agreement for this component's category; a missing category id, list or
     * matching entry ends silently. On success, the local list is patched, which recomputes
     * isAgreedLive and the button text, and the remote status is refreshed. On failure, an error
     * toast is shown and nothing is changed.
     */
    private fun requestSetNotiPushAgreed() {
        componentScope.launch {
            val categoryId = categoryIdLive.value ?: return@launch
            val agreements = agreementListLive.value ?: return@launch
            val notificationType =
                agreements.firstOrNull { it.category == categoryId }?.type ?: return@launch
            // For example, if the category is currently agreed, this requests false.
            val newAgreedValue = !(isAgreedLive.value ?: false)
            val result = runCatching {
                setAgreementUseCase(notificationType, categoryId, newAgreedValue, withToast = true)
            }
            if (result.isSuccess) {
                agreementListLive.value =
                    agreementListLive.value?.map { agreement ->
                        if (agreement.category == categoryId) {
                            agreement.copy(agreed = newAgreedValue)
                        } else {
                            agreement
                        }
                    }
                notiStatusLive.postValue(userStatusService.fetchRemoteUserNotificationState())
            }
            result.exceptionOrNull()?.let { SingleToast.showErrorToast(it) }
        }
    }

    /**
     * Logs IS_AGREED as the value the click asks for, which is the negation of the current flag.
     * It runs on every click before the login and permission checks, so clicks that never reach
     * the toggle are logged too.
     */
    private fun sendPushAgreementLog() {
        val isAgreed = isAgreedLive.value ?: false
        val ubl = stateFlow.value?.item?.ubl

        val logObject =
            ubl?.ublObject?.let { UblLogMapper.createEvent(it, componentIndex) }
        val logExtras =
            createParamMap(
                LogParam.IS_AGREED to !isAgreed
            )
        ubl?.serverLog?.let { logExtras[LogParam.SERVER_LOG] = it }
        actionDispatcher.dispatch(
            RequestSendLog(
                logObject = logObject,
                logExtraData = logExtras
            )
        )
    }

    /**
     * Rewrites the model into its closed look. The timer description becomes the closed header
     * text, or a default TimerState is used if there was none. Every product becomes CLOSED with
     * the closed status title, an empty subtitle and shouldShowProduct false. Throws
     * NoDataException when no model is loaded.
     */
    private fun markSaleClosed() {
        mutableState.update { current ->
            if (current == null) throw NoDataException()
            current.copy(
                timerState =
                    current.timer?.let {
                        it.copy(
                            description =
                                it.description?.copy(
                                    text =
                                        StringFoundation(
                                            stringResolver.getString(
                                                R.string.ddp_timer_sales_status_closed_header_title
                                            )
                                        )
                                )
                        )
                    }
                        ?: BannerModel.TimerState(),
                productList =
                    current.productList?.map { product ->
                        product.copy(
                            saleState = SaleState.CLOSED,
                            productStatusDescription =
                                DDPProductCardItemWithSchedule.ProductStatusDescription(
                                    title =
                                        DDPText(
                                            stringResolver.getString(
                                                R.string.ddp_timer_sales_status_closed_product_status
                                            )
                                        ),
                                    subtitle = DDPText(""),
                                    shouldShowProduct = false,
                                )
                        )
                    }
                        ?: emptyList()
            )
        }
    }

    /**
     * Acts only once per pending login. Notification data is reloaded before the replayed click so
     * that the click sees fresh agreements.
     */
    private fun onLoginReturned() {
        if (awaitingLoginReturn) {
            awaitingLoginReturn = false
            componentScope.launch {
                fetchNotificationData()
                handleNotificationClick()
            }
        }
    }

    /**
     * The flag is cleared only after the replay, so the replayed click reads the service's live
     * status, which is AGREE here. A refusal simply ends the flow.
     */
    private fun onPushAgreementChanged() {
        if (userStatusService.appNotiStatusValue == NotiStatus.AGREE) {
            handleNotificationClick()
        }
        awaitingPushAgreement = false
    }

    /**
     * Order matters: log, login, permission, toggle. Each check that returns true has set up its
     * own resume path.
     */
    private fun handleNotificationClick() {
        sendPushAgreementLog()
        if (requestLoginIfNeeded()) return
        if (requestPushAgreementIfNeeded()) return
        requestSetNotiPushAgreed()
    }

    /**
     * Cancels any previous loop first, so this method keeps one ticker; the first tick arrives one
     * interval after the start.
     */
    private fun startTimer() {
        cancelTimer()
        timerJob =
            componentScope.launch {
                while (isActive) {
                    delay(TICK_INTERVAL_MS)
                    tickFlow.emit(Unit)
                }
            }
    }
    /**
     * withDelay false starts the fetch immediately; otherwise it waits REFRESH_INTERVAL_MS.
     */
    private suspend fun startRefreshJob(withDelay: Boolean = true) {
        refreshJob?.join()
        refreshJob =
            componentScope.launch {
                if (withDelay) delay(REFRESH_INTERVAL_MS)
                fetchData()
            }
    }

    /**
     * Recomputes the sale phase and the remaining time from the schedule. For example, with 800 ms
     * left, 800 < 1000, so the ticker is cancelled and a refetch is scheduled 5000 ms later, or at
     * once in PREPARE. A null state leaves everything untouched.
     */
    private suspend fun onTick() {
        mutableState.update { current ->
            current?.let {
                val saleState =
                    with(SaleState) {
                        it.item.schedule.getSalesState()
                    }
                this@BrandTimeDealModel.saleState.value = saleState
                val remainingMillis =
                    DDPBrandTimeDealUIModel.getRemainingMillis(
                        saleState = saleState,
                        schedule = it.item.schedule
                    )
                val timerState =
                    DDPBrandTimeDealUIModel.createTimerState(
                        saleState = saleState,
                        remains = remainingMillis,
                        description = it.timer.description
                    )
                if (remainingMillis < TICK_INTERVAL_MS) {
                    cancelTimer()
                    startRefreshJob(saleState != SaleState.PREPARE)
                }
                it.copy(timerState = timerState)
            }
        }
    }

    /**
     * Rebuilds only the notification button. It shows the off text when agreed and the on text
     * otherwise, and is null when the item does not expose the button. Before the first fetch, the
     * state stays null.
     */
    private fun onAgreedChanged(isAgreed: Boolean) {
        mutableState.update { current ->
            current?.copy(
                notificationInfo = if (current.item.exposeNotificationButton) {
                    BannerModel.NotificationInfo(
                        text = TextElement(
                            ResourceUtils.resourceProvider.getString(
                                if (isAgreed) R.string.ddp_timer_brand_time_deal_push_noti_off
                            else R.string.ddp_timer_brand_time_deal_push_noti_on
                            )
                        ),
                        description = TextElement(
                            ResourceUtils.resourceProvider.getString(
                                R.string.ddp_timer_brand_time_deal_push_setting_info
                            )
                        )
                    )
                } else null
            )
        }
    }

    /**
     * saleState is written before the model, so the timer condition sees the new deal's phase. The
     * model is built on Dispatchers.Default, and use-case exceptions propagate to fetchData.
     */
    private suspend fun fetchBrandTimeDeal() {
        val deal = fetchUseCase.fetchBrandTimeDeal(id, itemType)
        val saleState = with(SaleState) { deal.schedule.getSalesState() }
        this.saleState.value = saleState
        mutableState.value =
            withContext(Dispatchers.Default) {
                with(DDPBrandTimeDealUIModel) {
                    deal.createUiModel(
                        saleState = saleState,
                        displayedPage = componentParams,
                        index = componentIndex
                    )
                }
            }
    }

    /**
     * A successful fetch of a CLOSED deal shows the closed look and skips notification loading. On
     * failure in PREPARE, the state is left as it is; in any other phase it is forced to CLOSED
     * and the ticker is stopped. Every path that reaches the end loads notification data.
     */
    override suspend fun fetchData() {
        val result = runCatching { fetchBrandTimeDeal() }
        if (result.isSuccess) {
            if (saleState.value == SaleState.CLOSED) {
                markSaleClosed()
                return
            }
        } else {
            if (saleState.value == SaleState.PREPARE) return
            saleState.value = SaleState.CLOSED
            markSaleClosed()
            cancelTimer()
        }
        fetchNotificationData()
    }

    /**
     * The two lookups fail independently. A failed agreement list posts an empty list, which makes
     * isAgreedLive false; a failed category lookup posts an empty string. The remote status call
     * is not wrapped, so its failure propagates.
     */
    private suspend fun fetchNotificationData() {
        runCatching { notificationRepository.getUserNotificationAgreementList() }
            .also { result -> agreementListLive.postValue(result.getOrElse { emptyList() }) }
        runCatching { notificationRepository.getUserNotificationCategoryByDdpComponentId(id) }
            .also { result -> categoryIdLive.postValue(result.getOrElse { "" }) }
        notiStatusLive.postValue(userStatusService.fetchRemoteUserNotificationState())
    }

    /**
     * Pairs the new list with the current category id.
     */
    private fun mergeAgreementList(
        data: MediatorLiveData<Boolean>,
        list: List<UserNotificationAgreement>?
    ) {
        data.value = isAgreedForCategory(list, categoryIdLive.value)
    }

    /**
     * Pairs the new category id with the current list.
     */
    private fun mergeCategoryId(data: MediatorLiveData<Boolean>, categoryId: String?) {
        data.value = isAgreedForCategory(agreementListLive.value, categoryId)
    }

    /**
     * Returns false for a null list or when no entry matches the category. With duplicate
     * categories, the first entry wins.
     */
    private fun isAgreedForCategory(
        list: List<UserNotificationAgreement>?,
        categoryId: String?
    ): Boolean {
        if (list == null) return false
        val agreement = list.firstOrNull { it.category == categoryId } ?: return false
        return agreement.agreed
    }
}
