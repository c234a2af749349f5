package com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary

import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.extension.unboxOrZero
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

/**
 * Entry of CalculatedBenefitInfo.benefitUIModelList. The check flag alone does not decide
 * selection, because content.amount is also compared with the notification's trigger amount.
 */
data class LowestPriceBenefitUIModel(
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val content: PDPEstimatedLowestPriceBenefitContentUIModel,
    val notificationContent: PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitNotification?,
    val isOverflow: Boolean,
    val originalAmount: Int,
    val isVisibleContent: Boolean,
    val logObject: LogObject?,
    val logExtraData: HashMap<LogExtraKey, Any>?,
) {
    /**
     * 선택 가능 여부
     *
     * 활성화 옵션이 true이고, 금액이 트리거 금액보다 크거나 같으면 선택 가능함
     */
    val isSelectable: Boolean
        get() {
            // Example: enabled, amount 9000, trigger 10000 gives false, so an enabled item can
            // still be unselectable.
            return isEnabled && !isBelowTrigger
        }

    /**
     * 알림 정보가 없으면 check 값을 따르고, 있으면 check 값이 true이고 트리거 금액 미만이 아닐 때 true가 된다.
     */
    val isCheckedAndNotBelowTrigger: Boolean
        get() = if (notificationContent == null) isChecked else isChecked.and(!isBelowTrigger)

    /**
     * 금액이 알림의 트리거 금액보다 작으면 true
     */
    val isBelowTrigger: Boolean
        get() = content.amount < notificationContent?.amountForTrigger.unboxOrZero()
}
