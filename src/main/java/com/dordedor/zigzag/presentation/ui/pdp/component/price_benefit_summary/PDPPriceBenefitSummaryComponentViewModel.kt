/*
 * Builds the product page's price-benefit summary from server data and recomputes the estimated
 * lowest price whenever the user checks or unchecks a benefit. Each value from componentLiveData
 * is converted by toUiModel into the observed uiModel, and the constructor also requests the
 * component again and passes any result to applyRefetchedComponent. Both conversion and each
 * toggle run reallocateBenefits, which calls allocateBenefits once or twice and updateBenefits to
 * decide which benefits stay checked, visible or overflowing. Coupon buttons go through
 * requestCoupon, which keeps one coupon job at a time and is cancelled in clear.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary

import app.analytics.ButtonAction
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.Section
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPComponentRenderingType
import com.dordedor.zigzag.domain.model.pdp.PDPCouponRegistrationType
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.PdpAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary.PriceBenefitSummaryUiModel.EstimatedLowestPriceUiModel
import com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary.PriceBenefitSummaryUiModel.MaxRewardBenefitUiModel
import com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary.PriceBenefitSummaryUiModel.PaymentBenefitUiModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import app.coupon.PdpCouponRegistrationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.roundToInt

/**
 * productId and priceInput are used to request the component again, and productId is also sent
 * with coupon requests; summary is the first domain value handed to the base class.
 */
class PDPPriceBenefitSummaryComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    summary: PDPPriceBenefitSummary?,
    private val productId: String,
    priceInput: CrJson,
) : PDPComponentViewModel<PDPPriceBenefitSummary>(parameters, summary), KoinComponent {

    override val layoutRes: Int = R.layout.view_pdp_component_price_benefit_summary

    /**
     * Holds the running coupon request. It is cancelled before each new request and in clear, so a
     * slower earlier request cannot overwrite the model after a newer click.
     */
    private var couponJob: Job? = null

    private val uiModel = MediatorLiveData<PriceBenefitSummaryUiModel>()
    val uiModelLiveData: MediatorLiveData<PriceBenefitSummaryUiModel>
        get() = uiModel

    /**
     * Starts false and becomes true when the refetch returns null or throws.
     */
    private val loadingFlag = MutableLiveData(false)

    val isLoading: LiveData<Boolean>
        get() = loadingFlag

    private val pdpRepository: PdpRepository by inject()
    private val pdpCouponRegistrationUseCase: PdpCouponRegistrationUseCase by inject()

    init {
        // Every emission, including one caused by applyRefetchedComponent, rebuilds the model from
        // domain data. This replaces any check states that were stored only in uiModel.
        uiModel.addSource(componentLiveData) {
            uiModel.value = it.toUiModel()
        }

        // runCatching turns any exception from the repository into the failure branch. A non-null
        // result is wrapped as a RELOAD refetch, and both the null and failure paths set the
        // loading flag.
        scope.launch {
            runCatching {
                pdpRepository.getPDPPriceBenefitComponent(
                    productId,
                    priceInput,
                )
            }.onSuccess { result ->
                result?.let {
                    applyRefetchedComponent(PDPRefetchedComponent(PDPComponentRenderingType.RELOAD, it))
                } ?: run {
                    loadingFlag.value = true
                }
            }.onFailure {
                loadingFlag.value = true
            }
        }
    }

    /**
     * Impressions are not sent directly but passed to the host as a component action.
     */
    private fun sendImpression(logObject: LogObject?, logExtraData: HashMap<LogExtraKey, Any>?) {
        action.attach(ComponentAction.SendImpression(logObject, logExtraData))
    }

    /**
     * Converts one domain benefit. A sub-content gets a log object only when it has both a button
     * and a ubl object, and any server log is wrapped under SERVER_LOG.
     */
    private fun PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefit.toLowestPriceBenefit(): LowestPriceBenefitUIModel {
        val subContentList = content.subContentList.map {
            val button = it.button
            val ubl = button?.ubl?.ublObject
            val logObject = if (button != null && ubl != null) {
                with(LogObjectType) { ubl.toLogObject() }
            } else {
                null
            }
            val logExtraData = button?.ubl?.serverLog?.let {
                createParamMap(
                    LogParam.SERVER_LOG to it,
                )
            }
            PDPEstimatedLowestPriceBenefitSubContentUIModel(
                it.content,
                button,
                logObject,
                logExtraData,
            )
        }
        // From here on, content names the new UI content and shadows the receiver's content, so
        // the content.amount passed below is read from this object.
        val content = PDPEstimatedLowestPriceBenefitContentUIModel(
            content.itemTitle,
            content.amount,
            content.conditionalPrice,
            content.orderedType,
            content.paymentMethod,
            subContentList,
        )
        val logObject = ubl?.ublObject?.let {
            with(LogObjectType) { it.toLogObject() }
        }

        val logExtraData = ubl?.serverLog?.let {
            createParamMap(
                LogParam.SERVER_LOG to it,
            )
        }

        return LowestPriceBenefitUIModel(
            isChecked,
            isEnabled,
            content,
            notificationContent,
            false,
            content.amount,
            true,
            logObject,
            logExtraData,
        )
    }

    private fun PDPPriceBenefitSummary.toUiModel(): PriceBenefitSummaryUiModel {
        // This is a var because the reallocated result replaces it below. A missing
        // estimatedLowestPrice leaves it null, which sets the visibility flag to false.
        var estimatedLowestPriceUiModel = estimatedLowestPrice?.run {
            val benefitList = benefitList.map { it.toLowestPriceBenefit() }

            val paymentBenefit = paymentBenefit?.run {
                PaymentBenefitUiModel(
                    itemTitle,
                    contentList.map { it.toLowestPriceBenefit() },
                )
            }

            val logObject = ubl?.ublObject?.let {
                LogObjectType.fromUxObject(it, itemPosition)
            }
            val logExtraData = ubl?.serverLog?.let {
                createParamMap(
                    LogParam.SERVER_LOG to it,
                )
            }

            // The zero arguments are not final; reallocateBenefits overwrites the discount rate
            // and prices through copy.
            EstimatedLowestPriceUiModel(
                basedPrice.displayCurrency,
                basedPrice.isCurrencyPrefix,
                basedPrice.displayOriginalPrice,
                itemTitle,
                descriptionBadge,
                infoButton,
                discountRateColor,
                discountPriceColor,
                benefitList,
                paymentBenefit,
                0,
                0,
                0,
                logObject,
                logExtraData,
            )
        }
        val maxRewardBenefit = maxRewardBenefit?.run {
            MaxRewardBenefitUiModel(
                itemTitle,
                benefitText,
                contentList,
            )
        }
        // Reallocation returns null when the original price is 0, which hides the lowest-price
        // section through the third constructor argument.
        estimatedLowestPriceUiModel = estimatedLowestPriceUiModel?.reallocateBenefits()

        return PriceBenefitSummaryUiModel(
            estimatedLowestPriceUiModel,
            maxRewardBenefit,
            estimatedLowestPriceUiModel != null,
        ).apply {
            // Runs on every conversion, so impressions for the section and for each sub-content
            // are sent again on each emission of componentLiveData.
            sendImpression(estimatedLowestPriceUiModel?.logObject, estimatedLowestPriceUiModel?.logExtraData)
            estimatedLowestPriceUiModel?.let {
                it.benefitList.forEach {
                    it.content.subContentList.forEach {
                        sendImpression(it.logObject, it.logExtraData)
                    }
                }
            }
        }
    }

    // Applies the benefits in sorted order until the original price is covered and sums the used amounts.
    private fun allocateBenefits(
        benefits: List<LowestPriceBenefitUIModel>,
        originalPrice: Int,
    ): CalculatedBenefitInfo {
        var usedAmount = 0
        var paymentUsedAmount = 0
        var isAllocationComplete = false
        val resultList = ArrayList<LowestPriceBenefitUIModel>()

        // Sorting ascending means smaller benefits are applied first, and the benefit that reaches
        // the price is the one that gets clamped.
        val sortedByAmountBenefits = benefits.sortedBy { it.originalAmount }

        sortedByAmountBenefits.forEach {
            var amount = it.originalAmount
            val type = it.content.orderedType.type
            val wasChecked = it.isChecked
            // This is the part of the price that is still uncovered before the current benefit is
            // applied.
            val remainingAmount = originalPrice - usedAmount

            var updatedBenefit = it
            when {
                // This branch handles the first benefit whose full amount would reach the price.
                // For example, with a price of 10000 and checked amounts 3000 and 4000 already
                // used, a 5000 credit is cut to the 3000 remaining and completes the allocation. A
                // non-credit 5000 is larger than 3000, so it is left unchecked instead.
                !isAllocationComplete && (usedAmount + amount >= originalPrice) -> {
                    if (type.isCredit) {
                        amount = when {
                            amount >= remainingAmount -> {
                                remainingAmount
                            }
                            else -> {
                                minOf(amount, minOf(originalPrice, remainingAmount - amount))
                            }
                        }
                    }
                    val adaptAmount = it.content.copy(amount = amount)
                    if (wasChecked && adaptAmount.amount <= remainingAmount) {
                        usedAmount += adaptAmount.amount
                        if (type.isPayment) {
                            paymentUsedAmount += adaptAmount.amount
                        }
                    }

                    // Completion needs an exact match. Once usedAmount equals the price, this
                    // branch and the next one can no longer be taken, so later non-credit benefits
                    // fall through to overflow.
                    isAllocationComplete = usedAmount == originalPrice
                    updatedBenefit = it.copy(
                        isChecked = wasChecked && adaptAmount.amount <= remainingAmount,
                        content = adaptAmount,
                        isOverflow = false,
                    )
                }
                // Checked benefits that still leave part of the price uncovered are counted in
                // full. Payment amounts are also tracked separately so they can be added back
                // later.
                wasChecked && (usedAmount + amount < originalPrice) -> {
                    if (type.isPayment) {
                        paymentUsedAmount += amount
                    }
                    usedAmount += amount
                    updatedBenefit = it.copy(
                        isOverflow = false,
                    )
                }
                // Credit benefits that are unchecked, or come after completion, stay unchecked.
                // Their shown amount is limited to what is left, for example an amount of 4000
                // with 3000 remaining shows 3000.
                type.isCredit -> {
                    updatedBenefit = it.copy(
                        isChecked = false,
                        content = it.content.copy(
                            amount = when {
                                amount >= remainingAmount -> {
                                    remainingAmount
                                }
                                else -> {
                                    minOf(amount, minOf(originalPrice, remainingAmount - amount))
                                }
                            },
                        ),
                    )
                }
                else -> {
                    // Any other benefit that does not fit, or is unchecked, is marked as
                    // overflowing and unchecked.
                    updatedBenefit = it.copy(
                        isChecked = false,
                        isOverflow = true,
                    )
                }
            }
            resultList.add(updatedBenefit)
        }
        return CalculatedBenefitInfo(usedAmount, paymentUsedAmount, resultList)
    }

    // Takes the allocated version of each benefit (matched by title) and updates whether its conditional price is met.
    private fun List<LowestPriceBenefitUIModel>.updateBenefits(
        benefits: List<LowestPriceBenefitUIModel>,
        originalPrice: Int,
        amount: Int,
    ): List<LowestPriceBenefitUIModel> {
        return this.map {
            // Benefits are matched by item title. The first match wins, and a benefit that is
            // missing from the allocated list is kept unchanged.
            val benefit = benefits.find { target ->
                target.content.itemTitle == it.content.itemTitle
            } ?: it
            // A payment benefit's condition is checked against the first price argument, which
            // callers pass as the price excluding payment discount. Every other benefit is checked
            // against the remaining price.
            val maxAmount = when {
                it.content.orderedType.type.isPayment -> originalPrice
                else -> amount
            }
            // A benefit without a conditional price always counts as reachable.
            val isPaymentPossibleAmount = benefit.content.conditionalPrice?.let { requiredPrice ->
                requiredPrice <= maxAmount
            } ?: true

            val isPaymentSelectable = isPaymentPossibleAmount && benefit.isEnabled
            // This narrows the isChecked set during allocation. A benefit stays checked only when
            // it was checked, its conditional price is met (or it has none) and it is enabled.
            benefit.copy(isChecked = benefit.isChecked && isPaymentSelectable, isVisibleContent = isPaymentPossibleAmount)
        }
    }

    private fun EstimatedLowestPriceUiModel.reallocateBenefits(): EstimatedLowestPriceUiModel? {
        // Returning early also prevents the division by originalPrice below.
        if (originalPrice == 0) return null

        val paymentBenefitContentList = paymentBenefit?.contentList.orEmpty()
        // Payment contents are allocated together with the regular benefits, so both draw from the
        // same price.
        val (usedAmount, paymentUsedAmount, allocatedBenefitList) = allocateBenefits(
            benefitList + paymentBenefitContentList,
            originalPrice,
        )
        val usedRemainingAmount = originalPrice - usedAmount
        // For example, a price of 10000 with 7000 covered leaves 3000, which is 30 percent, so the
        // rate is 70.
        val updatedDiscountRate = (100 - ((usedRemainingAmount.toFloat() / originalPrice) * 100).roundToInt())
            .let {
                // Rounding can give 100 while money is still owed. For example, 400 left of 100000
                // rounds to 0 percent, so the rate would be 100, and it is capped at 99.
                if (it == 100 && (usedRemainingAmount > 0)) {
                    99
                } else {
                    it
                }
            }
        // Adds the payment amounts back, so this is the price the buyer would see before any
        // payment-method discount.
        val updatedDiscountPriceExcludePaymentDiscount = usedRemainingAmount + paymentUsedAmount
        var updatedBenefitList = benefitList.updateBenefits(
            allocatedBenefitList,
            updatedDiscountPriceExcludePaymentDiscount,
            usedRemainingAmount,
        )
        var updatedPaymentBenefitContentList = paymentBenefit?.contentList?.updateBenefits(
            allocatedBenefitList,
            updatedDiscountPriceExcludePaymentDiscount,
            usedRemainingAmount,
        ).orEmpty()
        // A second pass happens only if some benefit became invisible. Allocation is then redone
        // over the visible benefits only, so hidden ones no longer use up the price. The second
        // pass still updates against the prices computed in the first pass.
        val benefitListForAllocation = (updatedBenefitList + updatedPaymentBenefitContentList)
            .takeIf {
                !it.all { benefit -> benefit.isVisibleContent }
            }
        benefitListForAllocation?.filter { it.isVisibleContent }?.run {
            val retryAllocateBenefitList = allocateBenefits(this, originalPrice).benefitUIModelList
            updatedBenefitList = updatedBenefitList.updateBenefits(
                retryAllocateBenefitList,
                updatedDiscountPriceExcludePaymentDiscount,
                usedRemainingAmount,
            )
            updatedPaymentBenefitContentList = updatedPaymentBenefitContentList.updateBenefits(
                retryAllocateBenefitList,
                updatedDiscountPriceExcludePaymentDiscount,
                usedRemainingAmount,
            )
        }

        val updatedPaymentBenefit = paymentBenefit?.copy(contentList = updatedPaymentBenefitContentList)
        // This writes into the existing map instead of a new one, so the value is visible wherever
        // that map is held.
        this.logExtraData?.put(LogParam.MAX_BENEFIT_PRICE, usedRemainingAmount.toString())
        return copy(
            benefitList = updatedBenefitList,
            paymentBenefit = updatedPaymentBenefit,
            discountRate = updatedDiscountRate,
            discountPrice = usedRemainingAmount,
            discountPriceExcludePaymentDiscount = updatedDiscountPriceExcludePaymentDiscount,
        )
    }

    private fun requestCoupon(
        type: PDPCouponRegistrationType,
        button: PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton,
        logObject: LogObject?,
        logExtraData: HashMap<LogExtraKey, Any>?,
    ) {
        // The click log is sent before the request, whatever its outcome.
        action.attach(ComponentAction.SendClickLog(logObject, logExtraData))
        couponJob?.cancel()
        couponJob = scope.launch {
            runCatching {
                pdpCouponRegistrationUseCase.fetchCouponList(
                    type,
                    productId,
                    button.shopId,
                    button.couponPolicyId.orEmpty(),
                )
            }.onSuccess { issued ->
                if (!issued) return@onSuccess
                // Only the regular benefit list is searched, and sub-content buttons are matched
                // by equality. Every equal button is marked as no longer issuable.
                uiModel.value = uiModel.value?.run {
                    copy(
                        estimatedLowestPriceUiModel = estimatedLowestPriceUiModel?.run {
                            copy(
                                benefitList = benefitList.map { benefit ->
                                    if (benefit.content.subContentList.any { it.button == button }) {
                                        benefit.copy(
                                            content = benefit.content.copy(
                                                subContentList = benefit.content.subContentList.map { subContent ->
                                                    if (subContent.button == button) {
                                                        subContent.copy(
                                                            button = subContent.button.copy(
                                                                isCouponIssuable = false,
                                                            ),
                                                        )
                                                    } else {
                                                        subContent
                                                    }
                                                },
                                            ),
                                        )
                                    } else {
                                        benefit
                                    }
                                },
                            )
                        },
                    )
                }
            }.onFailure {
                // A failure only shows a toast, and the model is not changed.
                action.attach(ComponentAction.ShowToast(it.getErrorMessage()))
            }
        }
    }

    fun onLowestPriceBenefitChecked(lowestPriceBenefit: LowestPriceBenefitUIModel, isChecked: Boolean) {
        // The log object's id records the new state as on or off.
        val logObject = lowestPriceBenefit.logObject?.copy(
            id = if (isChecked) "on" else "off",
        )
        action.attach(
            ComponentAction.SendClickLog(
                logObject,
                lowestPriceBenefit.logExtraData,
            ),
        )
        uiModel.value?.run {
            val adjustmentUiModel = estimatedLowestPriceUiModel?.run {
                val updatedBenefitList = benefitList.map {
                    // Benefits are matched by equality of their ordered type, so every benefit
                    // that shares it takes the new state.
                    if (it.content.orderedType == lowestPriceBenefit.content.orderedType) {
                        it.copy(isChecked = isChecked)
                    } else {
                        it
                    }
                }
                // Payment benefits act as a single choice. Checking one unchecks the others, and
                // unchecking clears them all.
                val updatedPaymentContentList = if (lowestPriceBenefit.content.orderedType.type == PDPPriceBenefitSummary.PDPPriceBenefitItemType.PAYMENT) {
                    paymentBenefit?.contentList?.map { benefit -> benefit.copy(isChecked = isChecked && benefit == lowestPriceBenefit) }
                } else {
                    paymentBenefit?.contentList
                }
                // The toggled model is reallocated at once, so checks that no longer fit are
                // dropped. A zero original price makes the section null.
                copy(
                    benefitList = updatedBenefitList,
                    paymentBenefit = paymentBenefit?.copy(contentList = updatedPaymentContentList.orEmpty()),
                ).reallocateBenefits()
            }

            copy(
                estimatedLowestPriceUiModel = adjustmentUiModel,
            )
        }.let {
            uiModel.value = it
        }
    }

    fun toggleCollapsed() {
        uiModel.value?.run {
            val isCollapsed = isCollapsed
            val logExtraData = estimatedLowestPriceUiModel?.logExtraData
            val sectionName = estimatedLowestPriceUiModel?.logObject?.sectionValue.orEmpty()
            // DOWN is logged when the section is currently collapsed, that is, when the user
            // expands it.
            val buttonAction = if (isCollapsed) ButtonAction.DOWN else ButtonAction.UP
            buttonAction.run {
                LogObjectType.Button(this).toLogObject(Section(sectionName))
            }.let {
                action.attach(
                    ComponentAction.SendClickLog(
                        it,
                        logExtraData,
                    ),
                )
            }
            uiModel.value = this.copy(isCollapsed = !isCollapsed)
        }
    }

    fun onButtonClick(buttonElement: ButtonElement) {
        // Buttons without a landing URL do nothing.
        buttonElement.landingUrl?.run {
            action.attach(ComponentAction.OpenWebViewBottomSheet(this, false))
        }
    }

    fun onSubContentButtonClick(
        subContentButton: PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton,
        logObject: LogObject?,
        logExtraData: HashMap<LogExtraKey, Any>?,
    ) {
        // A JOIN button asks the host to reset state. A COUPON button either requests the coupon
        // or, for BOOKMARK registration, first shows a confirmation dialog. Other button types are
        // ignored.
        when (subContentButton.type) {
            PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton.PDPSubContentButtonType.JOIN -> {
                action.attach(ComponentAction.ResetState)
            }
            PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton.PDPSubContentButtonType.COUPON -> {
                // Inside run, this is the registration type, which is passed on to requestCoupon.
                subContentButton.registrationType.run {
                    when (this) {
                        PDPCouponRegistrationType.BOOKMARK -> {
                            action.attach(
                                PdpAction.ShowBenefitCouponDialog(
                                    onConfirmClick = {
                                        requestCoupon(
                                            this,
                                            subContentButton,
                                            logObject,
                                            logExtraData,
                                        )
                                    },
                                    onDismiss = {},
                                ),
                            )
                        }
                        else -> {
                            requestCoupon(this, subContentButton, logObject, logExtraData)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * The coupon job is cancelled before the base class is cleared, so a late result does not
     * update the model afterwards.
     */
    override fun clear() {
        couponJob?.cancel()
        super.clear()
    }
}
