/*
 * Drives a timed brand deal module by turning the module's schedule and the injected clock into a
 * sale state, a countdown timer and a list of product cards, all exposed through uiState. While
 * showModule has set the visible flag and the sale is not closed, startTimer emits one tick per
 * second. Each tick updates the timer, and once less than one second remains it rebuilds the whole
 * model, stops ticking and hands off to scheduleRefresh, which later fires the module's TIMER
 * actions. onModuleUpdate swaps the module and rebuilds in the background, while the saved flag of
 * each product lives in productStates flows that are kept across rebuilds. Taps, saves and load
 * failures become requests sent to actionDispatcher or a forced closed look.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.brand_time_deal

import app.cnv.util.filterTapActions
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBrandTimeDealModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.product.CnvProductCard
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvFailableModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleHandleResult
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import app.ui.BannerModel
import app.ui.ProductCardGroupComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import productcard.ProductCardListener
import cnv.log.toLazyLoggableModel
import app.cnv.request.RequestSaveProduct
import app.cnv.request.createActionRequests
import com.dordedor.zigzag.R as R2
import provider.StringProvider
import app.analytics.ComponentExtraData

/**
 * currentTime is a function rather than a value, so every resolveState call and UI model factory
 * reads the clock again at the moment it runs.
 */
class CnvBrandTimeDealViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvBrandTimeDealModuleBody>,
    private val currentTime: () -> Long,
    private val stringResProvider: StringProvider,
) : CnvModuleViewModel<CnvBrandTimeDealModuleBody>(parameters, model),
    ProductCardListener,
    CnvFailableModuleViewModel<CnvBrandTimeDealModuleBody> {

    companion object {
        /**
         * Tick period of the timer loop, and the wait before TIMER actions fire when the sale does
         * not resolve as closed.
         */
        private const val REFRESH_DELAY_MS = 1_000L
        /**
         * Longer wait used by scheduleRefresh when the sale resolves as closed.
         */
        private const val CLOSED_REFRESH_DELAY_MS = 5_000L
    }

    /**
     * Handle of the one-second tick loop. cancelTimer nulls it so that startTimer always begins
     * from no running loop.
     */
    private var timerJob: Job? = null
    /**
     * Pending delayed dispatch of TIMER actions. It is replaced on each scheduleRefresh and
     * cancelled by onModuleUpdate, so at most one is waiting.
     */
    private var refreshJob: Job? = null
    private val logParams: HashMap<LogExtraKey, Any> = ComponentExtraData.buildExtraData(ComponentExtraData.ComponentType.BRAND_TIME_DEAL)

    /**
     * Returns the same map instance on every read, so any changes made to it are seen by later
     * reads.
     */
    override val trackingExtras: HashMap<LogExtraKey, Any>
        get() = logParams

    /**
     * Saved-state flows keyed by product id. This must stay declared above mutableUiState:
     * property initializers run in order, and createInitialState assigns this field during
     * construction, so a later declaration would reset it to the empty map.
     */
    private var productStates: Map<String, MutableStateFlow<ProductCardLike>> = emptyMap()

    /**
     * Built synchronously during construction, so uiState has a full model before any tick or
     * module update.
     */
    private val mutableUiState = MutableStateFlow(createInitialState())
    val uiState: StateFlow<CnvBrandTimeDealUIModel> = mutableUiState.asStateFlow()

    /**
     * Created with no replay, so a tick emitted while nothing collects is not kept for later.
     */
    private val tickFlow = MutableSharedFlow<Unit>()
    /**
     * Starts false, so no ticks are emitted until showModule is called.
     */
    private val visibleState = MutableStateFlow(false)
    /**
     * Background rebuild started by onModuleUpdate. It is kept so the next update can cancel it.
     */
    private var moduleUpdateJob: Job? = null

    init {
        // mapLatest cancels the handling of an earlier tick that is still running, for example one
        // waiting on the Default-dispatcher rebuild, when a newer tick arrives.
        tickFlow
            .mapLatest {
                val currentState =
                    SaleState.resolveState(module.body.schedule, currentTime)
                val remainingTime =
                    CnvBrandTimeDealUIModel.calculateRemainingTime(
                        currentTime,
                        currentState,
                        module.body.schedule
                    )
                val timerState =
                    CnvBrandTimeDealUIModel.createTimerState(
                        currentState,
                        remainingTime,
                        mutableUiState.value.timerState.description
                    )
                // Example: with 3_500 ms left, only the timer field changes. With 800 ms left, the
                // code falls through to a full rebuild.
                if (remainingTime >= 1_000L) {
                    mutableUiState.update { it.copy(timerState = timerState) }
                    return@mapLatest
                }

                // The state is resolved again with 1_000L passed, the same threshold as the check
                // above. Its result chooses the status text and the state the cards are rebuilt
                // with.
                val nextState =
                    SaleState.resolveState(module.body.schedule, currentTime, 1_000L)
                val statusText =
                    when (nextState) {
                        SaleState.PREPARE ->
                            stringResProvider.getString(R2.string.brand_time_deal_prepare)

                        SaleState.CLOSED ->
                            stringResProvider.getString(R2.string.brand_time_deal_closed)

                        else -> null
                    }
                // The rebuild runs on Dispatchers.Default. Only the finished model is written to
                // mutableUiState.
                val newUiModel = withContext(Dispatchers.Default) {
                    with(CnvBrandTimeDealUIModel) {
                        module.create(
                            currentTime,
                            nextState,
                            statusText,
                            productStates,
                            logIndexHolder
                        )
                    }
                }
                // The timer computed for this tick replaces the one in the freshly built model.
                mutableUiState.value = newUiModel.copy(timerState = timerState)
                // The tick loop stops here. It restarts only when visibility changes or
                // onModuleUpdate calls startTimer; meanwhile scheduleRefresh fires the TIMER
                // actions after 1 or 5 seconds.
                cancelTimer()
                scheduleRefresh()
            }
            .launchIn(scope)

        // This runs for the initial false and for every change. StateFlow skips equal values, so
        // calling showModule twice does not restart the loop.
        visibleState.mapLatest { isVisible ->
            val currentState = SaleState.resolveState(module.body.schedule, currentTime)
            when {
                isVisible && currentState != SaleState.CLOSED -> startTimer()
                else -> cancelTimer()
            }
        }.launchIn(scope)
    }


    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Called only from the initializer of mutableUiState. It also fills productStates, which
     * starts empty at that point, so every card gets a new flow.
     */
    private fun createInitialState(): CnvBrandTimeDealUIModel {
        productStates = createProductStates(productStates)

        val currentState = SaleState.resolveState(module.body.schedule, currentTime)

        // Only PREPARE and CLOSED get status text; every other state passes null.
        val statusText =
            when (currentState) {
                SaleState.PREPARE ->
                    stringResProvider.getString(R2.string.brand_time_deal_prepare)

                SaleState.CLOSED ->
                    stringResProvider.getString(R2.string.brand_time_deal_closed)

                else -> null
            }

        val uiState =
            with(CnvBrandTimeDealUIModel) {
                module.create(
                    currentTime = currentTime,
                    saleState = currentState,
                    sequence = statusText,
                    productCardLikeMap = productStates,
                    logIndexProvider = logIndexHolder,
                )
            }

        // When closed, the timer keeps only its title and every product card is forced to the
        // closed look. mapNotNull with the cast drops any item that is not a CnvBrandTimeDealProductCardUIModel.
        if (currentState == SaleState.CLOSED) {
            val timerState =
                BannerModel.TimerState(
                    description =
                        TextElement(
                            stringResProvider.getString(
                                R2.string.brand_time_deal_timer_title
                            )
                        )
                )
            val closedProducts =
                uiState.productList.mapNotNull { product ->
                    (product as? CnvBrandTimeDealProductCardUIModel)?.copy(
                        saleState = SaleState.CLOSED,
                        displaySalesStatus = null,
                        descriptionTitle =
                            TextElement(
                                stringResProvider.getString(
                                    R2.string.brand_time_deal_closed
                                )
                            ),
                        descriptionSubtitle = null
                    )
                }
            return uiState.copy(
                timerState = timerState,
                productList = closedProducts
            )
        }

        return uiState
    }

    /**
     * Same build as createInitialState, but without its closed overrides and run on
     * Dispatchers.Default. productStates is refreshed first on the calling thread, so products
     * kept in the new module reuse their flows.
     */
    private suspend fun applyModuleDataAsync(): CnvBrandTimeDealUIModel {
        productStates = createProductStates(productStates)

        val currentState = SaleState.resolveState(module.body.schedule, currentTime)

        return withContext(Dispatchers.Default) {
            val statusText =
                when (currentState) {
                    SaleState.PREPARE ->
                        stringResProvider.getString(R2.string.brand_time_deal_prepare)

                    SaleState.CLOSED ->
                        stringResProvider.getString(R2.string.brand_time_deal_closed)

                    else -> null
                }

            with(CnvBrandTimeDealUIModel) {
                module.create(
                    currentTime = currentTime,
                    saleState = currentState,
                    sequence = statusText,
                    productCardLikeMap = productStates,
                    logIndexProvider = logIndexHolder
                )
            }
        }
    }

    /**
     * Reuses the flow of any product id already in previous, so a flag set through setProductSaved
     * survives a rebuild. New ids start from engagement.isSavedProduct, with null counting as not
     * saved. Ids missing from the new list are dropped, and a repeated id keeps the last card's
     * entry, as associate does.
     */
    private fun createProductStates(
        previous: Map<String, MutableStateFlow<ProductCardLike>> = emptyMap()
    ): Map<String, MutableStateFlow<ProductCardLike>> {
        return module.body.productCardList.associate { cardSpec ->
            val productId = cardSpec.productCard.productId
            val flow =
                previous[productId]
                    ?: MutableStateFlow(ProductCardLike(selected = cardSpec.productCard.engagement.isSavedProduct ?: false))
            productId to flow
        }
    }

    /**
     * Example: if the state resolved with 1_000L is CLOSED, the wait is 5_000 ms, otherwise 1_000
     * ms. After the wait, only actions whose trigger is TIMER become requests, and nothing is sent
     * when there are none.
     */
    private fun scheduleRefresh() {
        // Cancelling first means a newer schedule replaces any dispatch still waiting.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            val closed = SaleState.resolveState(module.body.schedule, currentTime, 1_000L) == SaleState.CLOSED
            delay(if (closed) CLOSED_REFRESH_DELAY_MS else REFRESH_DELAY_MS)
            val timerActions = module.actionList.filter { it.triggerType == CnvTriggerType.TIMER }
            timerActions.takeIf { it.isNotEmpty() }?.let {
                val requests = CnvUserBehavior.createActionRequests(it, module)
                requests.forEach { request -> actionDispatcher.onEvent(request) }
            }
        }
    }

    /**
     * Used as the fallback when loading fails outside PREPARE; it also drops non-CnvBrandTimeDealProductCardUIModel
     * entries and stops the tick loop.
     */
    private fun markClosed() {
        // This is the same title-only timer that createInitialState uses for the closed state.
        val closedTimerState =
            BannerModel.TimerState(
                description = TextElement(stringResProvider.getString(R2.string.brand_time_deal_timer_title))
            )
        // update applies the copy to whatever state is current at that moment, including a model
        // written by a rebuild.
        mutableUiState.update { current ->
            current.copy(
                timerState = closedTimerState,
                productList =
                    current.productList.mapNotNull { product ->
                        (product as? CnvBrandTimeDealProductCardUIModel)?.copy(
                            saleState = SaleState.CLOSED,
                            displaySalesStatus = null,
                            descriptionTitle =
                                TextElement(
                                    stringResProvider.getString(
                                        R2.string.brand_time_deal_closed
                                    )
                                ),
                            descriptionSubtitle = null
                        )
                    }
            )
        }
        cancelTimer()
    }

    /**
     * The first tick comes one second after start, then one per second. The leading cancelTimer
     * keeps the loop to a single instance.
     */
    private fun startTimer() {
        cancelTimer()
        timerJob =
            scope.launch {
                if (!isActive) return@launch
                delay(REFRESH_DELAY_MS)
                while (true) {
                    tickFlow.emit(Unit)
                    // isActive is checked after emit, since emit can suspend until the collector
                    // accepts the tick and the job may be cancelled meanwhile.
                    if (!isActive) break
                    delay(REFRESH_DELAY_MS)
                }
            }
    }

    /**
     * Ids not in productStates are ignored. Only that card's flow changes, so uiState itself is
     * not rebuilt.
     */
    override fun setProductSaved(productId: String, isSaved: Boolean) {
        val productState = productStates[productId] ?: return
        productState.update { it.copy(selected = isSaved) }
    }

    /**
     * A failure while the sale is in PREPARE leaves the UI unchanged. In any other state the cards
     * are forced to the closed look. HANDLED is returned either way.
     */
    override fun handleThrowable(throwable: Throwable, isRetryable: Boolean): CnvModuleHandleResult {
        val currentSaleState = SaleState.resolveState(module.body.schedule, currentTime)
        return if (currentSaleState == SaleState.PREPARE) CnvModuleHandleResult.HANDLED
        else {
            markClosed()
            CnvModuleHandleResult.HANDLED
        }
    }

    /**
     * Nothing is sent when the button, its action list or the result of filterTapActions is null.
     */
    fun dispatchButtonActions() {
        module.body.button?.actionList?.filterTapActions()?.let { actions ->
            CnvUserBehavior.createActionRequests(
                actions,
                module,
                cnvComponent = module.body.button,
                logIndexProvider = logIndexHolder,
            ).forEach { request -> actionDispatcher.onEvent(request) }
        }
    }

    /**
     * Same flow as dispatchButtonActions, with the brand banner as the source component and as
     * cnvComponent.
     */
    fun dispatchBrandBannerActions() {
        module.body.brandBanner?.actionList?.filterTapActions()?.let { actions ->
            CnvUserBehavior.createActionRequests(
                actions,
                module,
                cnvComponent = module.body.brandBanner,
                logIndexProvider = logIndexHolder,
            ).forEach { request -> actionDispatcher.onEvent(request) }
        }
    }

    fun onEmptyClick() {}

    /**
     * Items that are not CnvBrandTimeDealProductCardUIModel are ignored. The card's own spec is
     * passed as the component for the requests.
     */
    fun dispatchProductCardActions(item: ProductCardGroupComponent) {
        val productItem = item as? CnvBrandTimeDealProductCardUIModel ?: return
        val productCardSpec = productItem.blockSpec
        productCardSpec.actionList.filterTapActions()?.let { actions ->
            CnvUserBehavior.createActionRequests(
                    actions,
                    module,
                    cnvComponent = productCardSpec,
                    logIndexProvider = logIndexHolder,
                )
                .forEach { request -> actionDispatcher.onEvent(request) }
        }
    }

    /**
     * The pending TIMER dispatch is cancelled before the swap, and any earlier rebuild is
     * cancelled so an older result cannot overwrite a newer one. The timer decision below runs at
     * once against the new schedule, before the rebuild finishes.
     */
    override fun onModuleUpdate(newModule: CnvModule<CnvBrandTimeDealModuleBody>) {
        refreshJob?.cancel()
        module = newModule
        moduleUpdateJob?.cancel()
        moduleUpdateJob = scope.launch {
            val newUiState = applyModuleDataAsync()
            mutableUiState.value = newUiState
        }
        if (SaleState.resolveState(module.body.schedule, currentTime) == SaleState.CLOSED) {
            cancelTimer()
        } else if (visibleState.value) {
            startTimer()
        }
    }

    /**
     * The card's current selected flag is read from its own flow and sent as isSaved, together
     * with the shop and product identifier, the normal image and the lazily logged ubl.
     */
    fun dispatchProductClick(item: ProductCardGroupComponent) {
        val productCardItem = item as? CnvBrandTimeDealProductCardUIModel ?: return
        val cnvProductCard = productCardItem.blockSpec.productCard
        val identifier = ProductCardIdentifier(cnvProductCard)
        val isSaved = productCardItem.getProductCardSource().productCardLike.value.isSelectedValue()
        val thumbnailUrl = cnvProductCard.product.image?.normal
        val ubl = productCardItem.blockSpec.ubl?.toLazyLoggableModel(logIndexHolder)

        actionDispatcher.onEvent(
            RequestSaveProduct(
                productIdentifiable = identifier,
                isSaved = isSaved,
                productImageUrl = thumbnailUrl,
                loggable = ubl,
            ),
        )
    }

    /**
     * Only sets visibility. The collector in init then cancels the tick loop.
     */
    fun hideModule() {
        visibleState.value = false
    }

    /**
     * Only sets visibility. The collector in init then starts the tick loop unless the sale
     * resolves as closed.
     */
    fun showModule() {
        visibleState.value = true
    }

    /**
     * Adapts a product card to ProductIdentifiable, using the shop id from its meta and its
     * product id.
     */
    private class ProductCardIdentifier(card: CnvProductCard) : ProductIdentifiable {
        override val shopId: String = card.meta.shop.shopId
        override val catalogProductId: String = card.productId
    }
}
