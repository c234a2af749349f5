/*
 * Converts the product-page estimated-lowest-price domain summary into immutable UI models for the
 * lowest-price info component. The top-level companion create accepts a nullable domain price. It
 * hands each benefit, payment benefit, content and sub-content to that type's own nested create
 * factory. Wherever ubl data is present, it also builds log objects and server-log parameter maps.
 * The three discount fields start at zero and isCollapsed starts true, while visibility and
 * checked state come from computed properties instead of stored flags.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.estimated_lowest_price_info

import app.analytics.LogObject as LogObjectMapper
import app.analytics.LogParam
import com.dordedor.zigzag.domain.model.pdp.PDPCommonTextBadge
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap

/**
 * Display state for one estimated lowest price. All properties are vals, so a different state
 * means a new instance, and equality covers every constructor field, including the log maps.
 */
data class LowestPriceInfoUIModel(
    val displayCurrency: String,
    val isCurrencyPrefix: Boolean,
    val originalPrice: Int,
    val itemTitle: TextElement,
    val descriptionBadge: PDPCommonTextBadge?,
    val infoButton: ButtonElement?,
    val discountRateColor: ColorFoundation,
    val discountPriceColor: ColorFoundation,
    val benefitList: List<LowestPriceBenefitUIModel>,
    val paymentBenefit: PaymentBenefitUIModel?,
    val discountRate: Int,
    val discountPrice: Int,
    val discountPriceExcludePaymentDiscount: Int,
    val isCollapsed: Boolean,
    val logObject: LogObject?,
    val logExtraData: HashMap<LogExtraKey, Any>?,
) {
    // Payment benefits that are currently shown; null when there is no payment benefit.
    val visibleBenefitList: List<LowestPriceBenefitUIModel>?
        get() = paymentBenefit?.contentList?.filter { it.isVisibleContent }

    /**
     * Needs more than one visible payment benefit and the collapsed flag. A null list size goes
     * through unboxOrZero before the comparison. For example, two visible items with isCollapsed
     * true gives true, but a single item gives false.
     */
    val isCollapsible: Boolean
        get() = visibleBenefitList?.size.unboxOrZero() > 1 && isCollapsed

    /**
     * Since create sets discountRate to 0, this stays false unless a positive rate is supplied in
     * a new instance.
     */
    val hasDiscountRate: Boolean
        get() = discountRate > 0

    /**
     * Unlike isCollapsible, one visible payment benefit is enough here, and only payment benefits
     * are checked, never benefitList.
     */
    val hasVisibleBenefits: Boolean
        get() = visibleBenefitList.orEmpty().isNotEmpty() && isCollapsed

    /**
     * A payment benefit section: its title plus its benefit rows.
     */
    data class PaymentBenefitUIModel(
        val itemTitle: TextElement,
        val contentList: List<LowestPriceBenefitUIModel>,
    ) {
        companion object {
            /**
             * Maps every domain content in its original order without filtering, so each resulting
             * row starts with isVisibleContent true.
             */
            fun create(
                lowestPricePaymentBenefit: PDPPriceBenefitSummary.PDPEstimatedLowestPricePaymentBenefit,
            ): PaymentBenefitUIModel = PaymentBenefitUIModel(
                itemTitle = lowestPricePaymentBenefit.itemTitle,
                contentList = lowestPricePaymentBenefit.contentList.map { LowestPriceBenefitUIModel.create(it) },
            )
        }
    }

    /**
     * One benefit row. Its checked and enabled flags are combined with the notification trigger
     * amount by the derived properties below.
     */
    data class LowestPriceBenefitUIModel(
        val isChecked: Boolean,
        val isEnabled: Boolean,
        val content: LowestPriceBenefitContentUIModel,
        val notificationContent: PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitNotification?,
        val originalAmount: Int,
        val isVisibleContent: Boolean,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?,
    ) {
        // True while the benefit amount has not reached the notification's trigger amount.
        val isBelowTriggerAmount: Boolean
            get() = content.amount < notificationContent?.amountForTrigger.unboxOrZero()

        /**
         * Requires isEnabled and an amount that has reached the trigger. For example, amount 3000
         * against a trigger of 5000 is below the trigger, so this is false even when enabled.
         */
        val isEnabledAndNotTriggered: Boolean
            get() = isEnabled && !isBelowTriggerAmount

        /**
         * With no notification, this returns isChecked as is. With a notification, the amount must
         * also reach its trigger: isChecked true with amount 3000 and trigger 5000 gives false.
         */
        val isCheckedAndNotTriggered: Boolean
            get() = notificationContent?.let { _ -> isChecked && !isBelowTriggerAmount } ?: isChecked

        companion object {
            /**
             * originalAmount takes content.amount at creation, so it keeps the received amount
             * even if content is later swapped through copy. The log fields are built only when
             * both ubl and its inner value are present.
             */
            fun create(lowestPriceBenefit: PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefit): LowestPriceBenefitUIModel =
                LowestPriceBenefitUIModel(
                    isChecked = lowestPriceBenefit.isChecked,
                    isEnabled = lowestPriceBenefit.isEnabled,
                    content = LowestPriceBenefitContentUIModel.create(lowestPriceBenefit.content),
                    notificationContent = lowestPriceBenefit.notificationContent,
                    originalAmount = lowestPriceBenefit.content.amount,
                    isVisibleContent = true,
                    logObject = lowestPriceBenefit.ubl?.ublObject?.let { LogObjectMapper.fromUxObject(it) },
                    logExtraData = lowestPriceBenefit.ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
                )
        }
    }

    /**
     * The text and amount data behind a benefit row. dependencyIdList and paymentMethod may be
     * null.
     */
    data class LowestPriceBenefitContentUIModel(
        val id: String,
        val dependencyIdList: List<String>?,
        val itemTitle: TextElement,
        val amount: Int,
        val conditionalPrice: Int?,
        val orderedType: PDPPriceBenefitSummary.PDPPriceBenefitOrderedType,
        val paymentMethod: String?,
        val subContentList: List<LowestPriceBenefitSubContentUIModel>,
    ) {
        companion object {
            /**
             * Copies the fields one by one and maps the sub-contents in their original order.
             */
            fun create(
                lowestPriceBenefitContent: PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitContent,
            ): LowestPriceBenefitContentUIModel = LowestPriceBenefitContentUIModel(
                id = lowestPriceBenefitContent.id,
                dependencyIdList = lowestPriceBenefitContent.dependencyIdList,
                itemTitle = lowestPriceBenefitContent.itemTitle,
                amount = lowestPriceBenefitContent.amount,
                conditionalPrice = lowestPriceBenefitContent.conditionalPrice,
                orderedType = lowestPriceBenefitContent.orderedType,
                paymentMethod = lowestPriceBenefitContent.paymentMethod,
                subContentList = lowestPriceBenefitContent.subContentList.map { LowestPriceBenefitSubContentUIModel.create(it) },
            )
        }
    }

    /**
     * A sub-content line under a benefit, with an optional action button.
     */
    data class LowestPriceBenefitSubContentUIModel(
        val content: TextElement,
        val button: PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton?,
        val dependencyBadge: PDPCommonTextBadge?,
        val isVisibleDependencyBadge: Boolean,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?,
    ) {
        /**
         * True only for the JOIN or COUPON button types. A null button gives a null type, which
         * matches neither, so the result is false.
         */
        val isJoinOrCoupon: Boolean
            get() = button?.type == PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton.PDPSubContentButtonType.JOIN ||
                    button?.type == PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton.PDPSubContentButtonType.COUPON

        companion object {
            /**
             * The dependency badge always starts hidden, even when one exists. Log data comes only
             * from the button's ubl, so a sub-content without a button gets null log fields.
             */
            fun create(lowestPriceBenefitSubContent: PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContent): LowestPriceBenefitSubContentUIModel =
                LowestPriceBenefitSubContentUIModel(
                    content = lowestPriceBenefitSubContent.content,
                    button = lowestPriceBenefitSubContent.button,
                    dependencyBadge = lowestPriceBenefitSubContent.dependencyBadge,
                    isVisibleDependencyBadge = false,
                    logObject = lowestPriceBenefitSubContent.button?.ubl?.ublObject?.let { LogObjectMapper.fromUxObject(it) },
                    logExtraData = lowestPriceBenefitSubContent.button?.ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
                )
        }
    }

    companion object {
        /**
         * Returns null when price is null. index is passed only to the top-level log object
         * mapping, not to the nested benefit or sub-content logs.
         */
        fun create(price: PDPPriceBenefitSummary.PDPEstimatedLowestPrice?, index: Int): LowestPriceInfoUIModel? =
            price?.let {
                // Currency text, the prefix flag and the original price all come from basedPrice,
                // while the colours and title come straight from the price.
                LowestPriceInfoUIModel(
                    displayCurrency = price.basedPrice.displayCurrency,
                    isCurrencyPrefix = price.basedPrice.isCurrencyPrefix,
                    originalPrice = price.basedPrice.displayOriginalPrice,
                    itemTitle = price.itemTitle,
                    descriptionBadge = price.descriptionBadge,
                    infoButton = price.infoButton,
                    benefitList = price.benefitList.map { LowestPriceBenefitUIModel.create(it) },
                    paymentBenefit = price.paymentBenefit?.let { PaymentBenefitUIModel.create(it) },
                    discountRateColor = price.discountRateColor,
                    discountPriceColor = price.discountPriceColor,
                    discountRate = 0,
                    discountPrice = 0,
                    discountPriceExcludePaymentDiscount = 0,
                    isCollapsed = true,
                    logObject = price.ubl?.ublObject?.let { LogObjectMapper.fromUxObject(it, index) },
                    logExtraData = price.ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
                )
            }
    }

    /**
     * A plain holder that pairs two integer sums with a list of benefit models. It has no derived
     * properties and no factory.
     */
    data class CalculatedLowestPriceInfo(
        val discountSum: Int,
        val paymentDiscountSum: Int,
        val benefitUIModelList: List<LowestPriceBenefitUIModel>,
    )
}
