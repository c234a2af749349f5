/*
 * Defines the closed set of actions that Pdp components can emit, each a ComponentAction carrying
 * its own payload; the variants that also implement ComponentAction.LogHolder hold a nullable
 * LogObject and a nullable extra-key map next to that payload, so one value carries both what to
 * do and what to log.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import com.dordedor.zigzag.domain.model.pdp.PDPColorChip
import com.dordedor.zigzag.domain.model.pdp.PDPTitleWithProductSummary
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary.PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionItemUIModel
import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchItemUIModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * Because the interface is sealed, a when over PdpAction can cover every variant without an else
 * branch, and adding a variant breaks such exhaustive whens until it is handled.
 */
internal sealed interface PdpAction : ComponentAction {
    /**
     * A payload-free singleton, so every reference is the same instance.
     */
    object DefaultPdpAction : PdpAction

    /**
     * This action holds callbacks rather than data, and lambdas compare by reference, so two
     * instances built with separately created lambdas are unequal under the generated equals.
     */
    data class ShowBenefitCouponDialog(
        val onConfirmClick: () -> Unit,
        val onDismiss: () -> Unit,
    ) : PdpAction

    data class OpenColorChipBottomSheet(
        val colorChipList: List<PDPColorChip.BeautyColorChip>,
        val itemIdx: Int,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>?,
    ) : PdpAction, ComponentAction.LogHolder

    data class ShareProduct(
        val shareInfo: PDPTitleWithProductSummary.PdpShareInfo,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>?,
    ) : PdpAction, ComponentAction.LogHolder

    data class OpenPDPByColorSwatch(
        val swatchItem: PDPColorSwatchItemUIModel,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>?,
    ) : PdpAction, ComponentAction.LogHolder

    data class MoveToTab(
        val tabId: String,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>?,
    ) : PdpAction, ComponentAction.LogHolder

    data class MoveForBeautyDescriptionItem(
        val beautyDescriptionItem: PDPBeautyDescriptionItemUIModel,
        val itemIndex: Int,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>?,
    ) : PdpAction, ComponentAction.LogHolder
}
