/*
 * Defines the row types for the fitting-model section of a product page, and each subtype passes
 * its own layout resource up to the sealed base. The divider has no data. The title carries a
 * header and optional logging data. The more button carries a click callback. A product row wraps
 * one domain model with its log index and is trackable.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPFittingModel
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.HeaderUiModel
import com.dordedor.zigzag.presentation.ui.pdp.component.BaseCoroutineComponent
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

sealed class FittingModelUIModel(
    override val layoutRes: Int,
) : BaseCoroutineComponent() {
    /**
     * Declared as an object, so every divider row in a list is the same single instance.
     */
    object DividerUIModel : FittingModelUIModel(
        layoutRes = R.layout.view_pdp_component_fitting_model_divider,
    )

    data class TitleUIModel(
        val headerUIModel: HeaderUiModel,
        val id: String,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?,
    ) : FittingModelUIModel(layoutRes = R.layout.view_pdp_component_fitting_model_title_item)

    data class MoreButtonUIModel(
        val onClick: () -> Unit,
    ) : FittingModelUIModel(layoutRes = R.layout.view_pdp_component_fitting_model_more_button)

    data class ProductFittingModelUIModel(
        val model: PDPFittingModel.PDPProductFittingModel,
        val logIndex: LogIndex,
    ) : FittingModelUIModel(layoutRes = R.layout.view_pdp_component_fitting_model_item), Trackable.TrackableItem {
        /**
         * Computed once from logIndex at construction, so rows with equal log indices get the same
         * tracking id.
         */
        override val trackingId: String = tagKeyOfLogIndex(logIndex)
        /**
         * Two product rows count as the same item when their domain model ids match, even if their
         * log indices differ; any other pairing uses the base rule.
         */
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
            return if (other is ProductFittingModelUIModel) {
                model.id == other.model.id
            } else {
                super.areItemsTheSame(other)
            }
        }
    }
}
