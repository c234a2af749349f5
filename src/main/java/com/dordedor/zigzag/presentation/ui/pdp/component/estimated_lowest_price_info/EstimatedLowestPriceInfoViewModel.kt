/*
 * Drives the product page's estimated lowest price block. It turns the component's price info into
 * a UI model, lets the user tick benefits, collapse the block and claim coupons, and recomputes
 * the final price. Data arrives through componentLiveData, which applyEstimatedInfo maps and logs,
 * and through a refetch started in init. The initial data and each benefit toggle go through
 * recalculateBenefits, which uses allocateBenefitAmounts to cap amounts at the original price,
 * applyLimitToItems to hide benefits whose minimum price is not met, and markDuplicationDecline to
 * set badges. User actions and logs leave as actions attached to the base class's action.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.estimated_lowest_price_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.ButtonAction
import app.analytics.LogObject as LogMarker
import app.analytics.LogParam
import app.analytics.Section
import app.coupon.PdpCouponRegistrationUseCase
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPComponentRenderingType
import com.dordedor.zigzag.domain.model.pdp.PDPCouponRegistrationType
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary.PDPPriceBenefitItemType
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton.PDPSubContentButtonType
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent
import com.dordedor.zigzag.domain.model.pdp.PdpEstimatedLowestPriceInfo
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.PdpAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.estimated_lowest_price_info.LowestPriceInfoUIModel.CalculatedLowestPriceInfo
import com.dordedor.zigzag.presentation.ui.pdp.component.estimated_lowest_price_info.LowestPriceInfoUIModel.LowestPriceBenefitUIModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.roundToInt

/**
 * productId and priceInput are used only by the refetch in init, and productId also by coupon
 * requests. KoinComponent lets the repository and the coupon use case be injected.
 */
class EstimatedLowestPriceInfoViewModel(
    parameters: PDPComponentViewModel.Parameters,
    info: PdpEstimatedLowestPriceInfo?,
    private val productId: String,
    priceInput : CrJson,
) : PDPComponentViewModel<PdpEstimatedLowestPriceInfo>(parameters, info),
    KoinComponent {

    override val layoutRes: Int = R.layout.view_pdp_component_estimated_lowest_price_info

    /**
     * Holds the latest coupon request, so that starting a new request cancels the previous one.
     */
    private var couponJob: Job? = null

    /**
     * 예상 최저가 정보
     * [LowestPriceInfoUIModel.from]
     */
    private val priceInfoData = MediatorLiveData<LowestPriceInfoUIModel>()
    /**
     * This is the same instance as priceInfoData. It holds null until a model is mapped, and it
     * becomes null again when recalculation meets an original price of 0.
     */
    val priceInfo: MediatorLiveData<LowestPriceInfoUIModel> = priceInfoData

    private val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData

    /**
     * Both dependencies are resolved lazily by Koin when first used.
     */
    private val infoRepository: PdpRepository by inject()
    private val couponService: PdpCouponRegistrationUseCase by inject()

    init {
        // Each emission is remapped from scratch and replaces the whole model, including any ticks
        // the user made on the previous one.
        priceInfoData.addSource(componentLiveData) { info ->
            info.applyEstimatedInfo(priceInfoData)
        }

        // Runs once per view model in the base class's scope, alongside the mapping above.
        scope.launch {
            runCatching {
                infoRepository.getPDPEstimatedLowestPriceInfo(productId, priceInput)
            }.onSuccess { pdpEstimatedLowestPriceInfo ->
                val priceFromFetch = pdpEstimatedLowestPriceInfo?.estimatedLowestPrice
                // A result is applied, as a RELOAD rendering, only when it carries an estimated
                // price. A null result, a null price or a thrown error only set loading.
                if (priceFromFetch != null) {
                    applyRefetchedComponent(PDPRefetchedComponent(PDPComponentRenderingType.RELOAD, pdpEstimatedLowestPriceInfo))
                } else {
                    loadingData.value = true
                }
            }.onFailure {
                loadingData.value = true
            }
        }
    }

    private fun PdpEstimatedLowestPriceInfo.applyEstimatedInfo(
        data: MediatorLiveData<LowestPriceInfoUIModel>,
    ) {
        // create may return null. In that case nothing is logged and priceInfo keeps its previous
        // value. The lambda parameter shadows the receiver's estimatedLowestPrice property.
        LowestPriceInfoUIModel.create(estimatedLowestPrice, this@EstimatedLowestPriceInfoViewModel.itemPosition)?.let { estimatedLowestPrice ->
            sendLog(
                logObject = estimatedLowestPrice.logObject,
                data = estimatedLowestPrice.logExtraData,
            )

             // Impressions are sent only for sub-contents in benefitList. Payment benefit contents
             // are not logged here.
             estimatedLowestPrice.benefitList.forEach { benefit ->
                benefit.content.subContentList.forEach { subContent ->
                    sendLog(
                        logObject = subContent.logObject,
                        data = subContent.logExtraData
                    )
                }
            }

            // Logs come from the model before recalculation. The stored value is the recalculated
            // model, or null when originalPrice is 0.
            data.value = estimatedLowestPrice.recalculateBenefits()
        }
    }

    private fun sendLog(
        logObject: LogObject?,
        data: HashMap<LogExtraKey, Any>?,
    ) {
        // Every impression goes out as SendImpression, and null log data is passed through as is.
        action.attach(ComponentAction.SendImpression(logObject, data))
    }

    fun setBenefitChecked(lowestPriceBenefit: LowestPriceBenefitUIModel, isChecked: Boolean) {
        // The log's id records the new state, on or off, before the model changes.
        action.attach(ComponentAction.SendClickLog(
            logObject = lowestPriceBenefit.logObject?.copy(id = if (isChecked) "on" else "off"),
            logData = lowestPriceBenefit.logExtraData,
        ))
        val estimatedLowestPriceInfo = priceInfoData.value?.let { estimatedLowestPriceInfo ->
            estimatedLowestPriceInfo.copy(
                benefitList = estimatedLowestPriceInfo.benefitList.map {
                    // Matching is by orderedType, so every benefit that shares the clicked one's
                    // orderedType flips together.
                    if (it.content.orderedType == lowestPriceBenefit.content.orderedType) {
                        it.copy(isChecked = isChecked)
                    } else {
                        it
                    }
                },
                paymentBenefit = estimatedLowestPriceInfo.paymentBenefit?.copy(
                    contentList = if (lowestPriceBenefit.content.orderedType.type == PDPPriceBenefitItemType.PAYMENT) {
                        // Payment contents act as a single choice. Checking one unchecks the
                        // others by equality, and unchecking leaves all of them unchecked.
                        estimatedLowestPriceInfo.paymentBenefit.contentList.map {
                            it.copy(isChecked = isChecked && it == lowestPriceBenefit)
                        }
                    } else {
                        estimatedLowestPriceInfo.paymentBenefit.contentList
                    }
                ),
            )
        }?.recalculateBenefits()

        // When there was no model, the chain stays null and the value is set to null.
        priceInfoData.value = estimatedLowestPriceInfo
    }

    fun toggleSortOrder() {
        // Until a model exists nothing happens, not even the log.
        val isCollapsed = priceInfoData.value?.isCollapsed ?: return

        val sendLog = priceInfoData.value?.logExtraData
        // A collapsed block logs DOWN and an expanded one logs UP, which describes the state
        // before the flip. A missing logObject gives an empty section.
        val estimatedLowestPriceLog = LogMarker.Button(
            if (isCollapsed) ButtonAction.DOWN else ButtonAction.UP,
        ).toLogObject(
            Section(priceInfoData.value?.logObject?.sectionValue ?: ""),
        )
        action.attach(ComponentAction.SendClickLog(
            logObject = estimatedLowestPriceLog,
            logData = sendLog,
        ))
        val estimatedLowestPrice = priceInfoData.value?.copy(isCollapsed = isCollapsed.not())
        priceInfoData.value = estimatedLowestPrice
    }


    fun onButtonClicked(buttonElement: ButtonElement) {
        buttonElement.landingUrl?.let {
            action.attach(ComponentAction.OpenWebViewBottomSheet(it, false))
        }
    }

    fun onSubContentButtonClicked(
        subContentButton: PDPEstimatedLowestPriceBenefitSubContentButton,
        logObject: LogObject?,
        logData: HashMap<LogExtraKey, Any>?,
    ) {
        when (subContentButton.type) {
            // JOIN only resets component state. COUPON with BOOKMARK registration asks for
            // confirmation first, other registration types request at once, and any other button
            // type does nothing.
            PDPSubContentButtonType.JOIN -> {
                action.attach(ComponentAction.ResetState)
            }
            PDPSubContentButtonType.COUPON -> {
                when (val type = subContentButton.registrationType) {
                    PDPCouponRegistrationType.BOOKMARK -> action.attach(
                        PdpAction.ShowBenefitCouponDialog(
                            onConfirmClick = { requestCoupon(type, subContentButton, logObject, logData) },
                            onDismiss = {},
                        )
                    )
                    else -> requestCoupon(type, subContentButton, logObject, logData)
                }
            }
            else -> return
        }
    }

    private fun requestCoupon(
        type: PDPCouponRegistrationType,
        subContentButton: PDPEstimatedLowestPriceBenefitSubContentButton,
        logObject: LogObject?,
        logData: HashMap<LogExtraKey, Any>?,
    ) {
        // The click log is sent when the request actually starts, so for BOOKMARK it comes after
        // the dialog is confirmed.
        action.attach(ComponentAction.SendClickLog(logObject = logObject, logData =  logData))
        // Cancelling the previous job lets only the most recent request go on to show a toast and
        // update the model.
        couponJob?.cancel()
        couponJob = scope.launch {
            runCatching {
                couponService.fetchCouponList(
                    type = type,
                    productId = productId,
                    shopId = subContentButton.shopId,
                    campaignId = subContentButton.couponPolicyId.orEmpty()
                )
            }.onSuccess { issued ->
                if (!issued) return@onSuccess
                // A false result ends quietly, with no toast and no model change.
                action.attach(ComponentAction.ShowToast(
                    ResourceUtils.resourceProvider.getString(R.string.pdp_estimated_lowest_price_info_issue_coupon_complete_message)
                ))
                // The issued button is found by equality in every benefit's sub-content list and
                // gets isCouponIssuable set to false. Payment contents are not searched, and the
                // totals are not recalculated.
                priceInfoData.value = priceInfoData.value?.copy(
                    benefitList = priceInfoData.value?.benefitList?.map { lowestPriceBenefitUIModel ->
                        if (lowestPriceBenefitUIModel.content.subContentList.any { it.button == subContentButton }) {
                            lowestPriceBenefitUIModel.copy(
                                content = lowestPriceBenefitUIModel.content.copy(
                                    subContentList = lowestPriceBenefitUIModel.content.subContentList.map { subContent ->
                                        if (subContent.button == subContentButton) {
                                            subContent.copy(button = subContent.button.copy(isCouponIssuable =  false))
                                        } else {
                                            subContent
                                        }
                                    }
                                )
                            )
                        } else {
                            lowestPriceBenefitUIModel
                        }
                    } ?: emptyList()
                )
            }.onFailure {
                // Any error thrown by the coupon call becomes a toast carrying its message.
                action.attach(ComponentAction.ShowToast(it.getErrorMessage()))
            }
        }
    }

    /**
     * 선택되지 않은 의존 혜택이 있는 항목의 하위 콘텐츠에 중복 할인 뱃지 노출 여부를 표시한다.
     */
    private fun List<LowestPriceBenefitUIModel>.markDuplicationDecline(): List<LowestPriceBenefitUIModel> {
        // Checked state is read from the list as passed in, which is after applyLimitToItems has
        // unchecked hidden benefits.
        val checkedItemList = this.filter { it.isChecked }
        val checkedItemListContentIdList = checkedItemList.map { it.content.id }
        return map { lowestPriceBenefitUIModel ->
            if (lowestPriceBenefitUIModel.content.dependencyIdList.isNullOrEmpty().not()) {
                val dependencyIdList = lowestPriceBenefitUIModel.content.dependencyIdList ?: emptyList()
                // Example: an item depends on ids B and C, and only B is checked. Its badge shows
                // if it has one, is checked and not triggered, and its type is a duplication
                // discount coupon. Items without dependencies keep their badge flags unchanged.
                lowestPriceBenefitUIModel.copy(
                    content = lowestPriceBenefitUIModel.content.copy(
                        subContentList = lowestPriceBenefitUIModel.content.subContentList.map { subContent ->
                            subContent.copy(
                                isVisibleDependencyBadge = subContent.dependencyBadge != null &&
                                        dependencyIdList.any { it !in checkedItemListContentIdList } &&
                                        lowestPriceBenefitUIModel.isCheckedAndNotTriggered &&
                                        lowestPriceBenefitUIModel.content.orderedType.type.isDuplicationDiscountCoupon
                            )
                        }
                    )
                )
            } else {
                lowestPriceBenefitUIModel
            }
        }
    }

    /**
     * 선택된 혜택을 기준으로 할인가, 할인율과 혜택별 노출 여부를 다시 계산한다.
     * 원가가 0 이면 null 을 반환한다.
     */
    private fun LowestPriceInfoUIModel?.recalculateBenefits(): LowestPriceInfoUIModel? {
        // Returning early on a zero price also keeps the rate below from dividing by zero.
        if (this == null || originalPrice == 0) {
            return null
        }

        val originalPrice = this.originalPrice
        // Product and payment benefits are allocated in one pass, so payment discounts share the
        // same cap at the original price.
        val calculatedBenefitList = allocateBenefitAmounts(
            benefitList = this.benefitList + (paymentBenefit?.contentList ?: emptyList()),
            originalPrice = originalPrice,
        )


        val productBenefitDiscountSum = calculatedBenefitList.discountSum // 총 할인 버짓
        val paymentBenefitDiscountSum = calculatedBenefitList.paymentDiscountSum

        val computedBenefitList = calculatedBenefitList.benefitUIModelList

        val calculatedDiscountPrice = originalPrice - productBenefitDiscountSum
        // Example: original 10000 with discounts of 2500 gives price 7500, which is 75 percent, so
        // the rate is 25. Original 100000 with price 400 rounds to a rate of 100, which is lowered
        // to 99 so that a nonzero price never shows as fully discounted.
        var calculatedDiscountRate = 100 - (calculatedDiscountPrice.toFloat() / originalPrice * 100).roundToInt()
        calculatedDiscountRate = if (
            calculatedDiscountRate == 100 &&
            calculatedDiscountPrice > 0
        ) 99 else calculatedDiscountRate
        // This is the price before payment discounts. Example: original 10000 with a 2000 product
        // coupon and a 1000 card discount gives price 7000 and threshold 8000. Payment benefits'
        // minimum prices are checked against this threshold.
        val thresholdPrice = paymentBenefitDiscountSum + calculatedDiscountPrice

        var refinedBenefitList = this.benefitList.applyLimitToItems(
            paymentDiscountSum = thresholdPrice,
            calculatedDiscountPrice = calculatedDiscountPrice,
            calculatedBenefitList = computedBenefitList,
        )
        var refinedPaymentBenefitList = this.paymentBenefit
            ?.contentList
            ?.applyLimitToItems(
                paymentDiscountSum = thresholdPrice,
                calculatedDiscountPrice = calculatedDiscountPrice,
                calculatedBenefitList = computedBenefitList,
            ) ?: emptyList()

        // 기준 가격을 넘어 노출되지 않는 혜택이 있으면 노출되는 혜택만으로 다시 계산
        (refinedBenefitList + refinedPaymentBenefitList).takeIf {
            // The second allocation runs only when some benefit is hidden, and it uses only the
            // visible ones so hidden amounts stop counting. The discountPrice, discountRate and
            // threshold returned below still come from the first allocation.
            it.any { lowestPriceBenefitUIModel -> lowestPriceBenefitUIModel.isVisibleContent.not() }
        }?.let { notAppliedBenefitList ->
            val refinedComputedBenefitList = allocateBenefitAmounts(
                benefitList = notAppliedBenefitList.filter { lowestPriceBenefitUIModel -> lowestPriceBenefitUIModel.isVisibleContent },
                originalPrice = originalPrice,
            )
            // Hidden items find no match in the new allocation and fall back to themselves, so
            // they stay hidden and unchecked.
            refinedBenefitList = refinedBenefitList.applyLimitToItems(
                paymentDiscountSum = thresholdPrice,
                calculatedDiscountPrice = calculatedDiscountPrice,
                calculatedBenefitList = refinedComputedBenefitList.benefitUIModelList
            )
            refinedPaymentBenefitList = refinedPaymentBenefitList.applyLimitToItems(
                paymentDiscountSum = thresholdPrice,
                calculatedDiscountPrice = calculatedDiscountPrice,
                calculatedBenefitList = refinedComputedBenefitList.benefitUIModelList
            )
        }
        // Badges are computed only for benefitList, not for payment contents.
        val duplicationDeclineRefinedBenefitList = refinedBenefitList.markDuplicationDecline()
        val newPaymentBenefitContentList = this.paymentBenefit?.copy(
            contentList = refinedPaymentBenefitList
        )
        // Writes into the model's existing logExtraData map, so later logs from this model carry
        // the recalculated price.
        logExtraData?.put(LogParam.MAX_BENEFIT_PRICE, calculatedDiscountPrice.toString())
        return this.copy(
            discountRate = calculatedDiscountRate,
            discountPrice = calculatedDiscountPrice,
            discountPriceExcludePaymentDiscount = thresholdPrice,
            benefitList = duplicationDeclineRefinedBenefitList,
            paymentBenefit = newPaymentBenefitContentList,
        )
    }

    /**
     * Both callers pass the price before payment discounts as paymentDiscountSum, so payment items
     * are checked against that value and all other items against the final price.
     */
    private fun List<LowestPriceBenefitUIModel>.applyLimitToItems(
        paymentDiscountSum: Int,
        calculatedDiscountPrice: Int,
        calculatedBenefitList: List<LowestPriceBenefitUIModel>
    ) = map { lowestPriceBenefitUIModel ->
        val computedUIModel = calculatedBenefitList.find { it.content.itemTitle == lowestPriceBenefitUIModel.content.itemTitle } ?: lowestPriceBenefitUIModel
        val thresholdPrice = if (lowestPriceBenefitUIModel.content.orderedType.type.isPayment) paymentDiscountSum else calculatedDiscountPrice
        // An item with no conditionalPrice is always visible. Example: a card benefit with a
        // minimum of 50000 against a threshold of 48000 becomes hidden and unchecked.
        val isVisibleContent = computedUIModel.content.conditionalPrice?.let { it <= thresholdPrice } != false
        val isChecked = isVisibleContent && computedUIModel.isChecked
        computedUIModel.copy(
            isChecked = isChecked,
            isVisibleContent = isVisibleContent,
        )
    }

    /**
     * 할인 혜택을 우선순위대로 적용하면서 총 할인 금액과 결제 타입의 할인 금액을 계산한다.
     *
     * @param benefitList 할인 혜택 목록
     * @param originalPrice 상품 원가
     *
     * @return 적용될 할인 혜택 목록, 혜택 할인 총액, 결제 할인 총액
     */
    private fun allocateBenefitAmounts(
        benefitList: List<LowestPriceBenefitUIModel>,
        originalPrice: Int,
    ): CalculatedLowestPriceInfo {
        var totalDiscountAmount = 0
        var totalPaymentDiscountAmount = 0
        var isFullyDiscounted = false

        // Benefits are applied in the sort order of their item type. Ties keep their input order
        // because sortedBy is stable.
        val newBenefitList = benefitList.sortedBy { it.content.orderedType.type }
            .map { item ->
                var amount = item.originalAmount
                val orderedType = item.content.orderedType.type
                // Only benefits that are checked and not triggered count toward the totals.
                val isSelected = item.isCheckedAndNotTriggered
                var remainedCurrency: Int = originalPrice - totalDiscountAmount
                // This branch handles a benefit that would reach or pass the original price,
                // whether it is selected or not. Here amount is at least remainedCurrency, so a
                // credit is cut to exactly the remainder. Example: price 10000 with a 7000 coupon
                // counted turns a selected 5000 credit into 3000, and the total reaches 10000.
                if (!isFullyDiscounted && totalDiscountAmount + amount >= originalPrice) {
                    // 이 혜택까지 더하면 원가 이상 할인되는 지점
                    if (orderedType.isCredit) {
                        amount = if (amount >= remainedCurrency) {
                            remainedCurrency
                        } else {
                            minOf(amount, minOf(originalPrice, remainedCurrency - amount))
                        }
                    }
                    val content = item.content.copy(amount = amount)
                    // A non-credit benefit counts only if it fits exactly. Example: price 10000, a
                    // total of 7000 and a 4000 card leave the card unchecked and uncounted, shown
                    // at 4000.
                    if (isSelected && content.amount <= remainedCurrency) {
                        totalDiscountAmount += content.amount
                        if (orderedType.isPayment) {
                            totalPaymentDiscountAmount += content.amount
                        }
                    }
                    // Once the total equals the price, later items skip this branch and the next
                    // one, so they all stay unchecked.
                    isFullyDiscounted = totalDiscountAmount == originalPrice
                    item.copy(
                        isChecked = isSelected && content.amount <= remainedCurrency,
                        content = content,
                    )
                } else if (isSelected && totalDiscountAmount + amount < originalPrice) {
                    // 원가를 넘지 않는 선택된 혜택은 그대로 합산
                    if (orderedType.isPayment) {
                        totalPaymentDiscountAmount += amount
                    }
                    totalDiscountAmount += amount
                    // Selected items that fit are returned unchanged and keep their own isChecked.
                    item
                } else if (orderedType.isCredit) {
                    // 적용되지 않는 적립금은 남은 금액 안에서 표시
                    if (amount < remainedCurrency) {
                        // Example: with 8000 remaining, an unselected 3000 credit shows 3000. With
                        // 5000 remaining it shows min(3000, 2000), which is 2000. After a full
                        // discount the remainder is 0, and 0 is shown.
                        remainedCurrency = minOf(amount, minOf(originalPrice, remainedCurrency - amount))
                    }
                    item.copy(
                        isChecked = false,
                        content = item.content.copy(amount = remainedCurrency),
                    )
                } else {
                    // Unselected non-credit items, and ones that would pass the price, keep their
                    // full amount but are unchecked.
                    item.copy(isChecked = false)
                }
            }

        return CalculatedLowestPriceInfo(
            discountSum = totalDiscountAmount,
            paymentDiscountSum = totalPaymentDiscountAmount,
            benefitUIModelList = newBenefitList
        )
    }
}
