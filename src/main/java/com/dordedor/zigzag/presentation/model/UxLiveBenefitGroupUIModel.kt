/*
 * Converts a UxLiveBenefitGroup domain object into a flat, ordered list of group item UI models,
 * then wraps that list with the group's ubl and log index store. The companion factory builds the
 * list in display order: an optional live header chosen by live status, one benefit banner chosen
 * by banner subtype, then a capped number of product cards, each preceded by a line spacer.
 * Headers, banner and spacers share the caller's store, while each card gets its own indexed
 * store.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.domain.model.UxLiveBenefitGroup
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemViewModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedBannerItemViewModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedHeaderUIModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveHeaderUIModel
import com.pelribex.design.z_components.product.base.ProductBase.ProductTheme
import app.ui.Margin2

/**
 * domain model: [UxLiveBenefitGroup]
 */
data class UxLiveBenefitGroupUIModel(
    /**
     * Items may consist of a live header, benefit information, and product cards.
     */
    val itemList: List<GroupItemUiModel>,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {

    companion object {
        /**
         * benefitCardItems caps how many product cards are taken, and a negative value is clamped
         * to zero so take never throws. Example: with 5 cards, a header and the default cap of 2,
         * the list holds header, banner, line, card, line, card.
         */
        fun create(
            data: UxLiveBenefitGroup,
            vMargin: Int,
            productTheme: ProductTheme,
            benefitCardItems: Int = minSpan,
            logIndexProxy: LogIndexContext2.LogIndexStore,
            logIndexContext: LogIndexContextBinding,
        ): UxLiveBenefitGroupUIModel {
            // Insertion order here is the display order; the banner is always added, so the list
            // is never empty even with no header and no cards, and only the exact liveStatus
            // "ENDED" selects the ended header variant.
            val itemList = ArrayList<GroupItemUiModel>().apply {
                // Create a live header
                data.liveHeader?.also { liveHeader ->
                    add(
                        when (data.liveStatus) {
                            "ENDED" -> UxLiveEndedHeaderUIModel.create(
                                item = liveHeader,
                                logIndexProxy = logIndexProxy,
                            )
                            else -> UxLiveHeaderUIModel.create(
                                item = liveHeader,
                                logIndexProxy = logIndexProxy,
                            )
                        },
                    )
                }

                // Create a benefit information
                add(
                    when (val banner = data.benefitItem.banner) {
                        is UxLiveBenefitGroup.UxLiveScheduledBenefitItemBanner -> UxLiveContentBannerItemViewModel.fromScheduled(
                            item = banner,
                            logIndexProxy = logIndexProxy,
                        )
                        is UxLiveBenefitGroup.UxLiveOnAirBenefitItemBanner -> UxLiveContentBannerItemViewModel.fromLiveOnAir(
                            item = banner,
                            logIndexProxy = logIndexProxy,
                        )
                        is UxLiveBenefitGroup.UxLiveEndBenefitItemBanner -> UxLiveEndedBannerItemViewModel.fromItem(
                            item = banner,
                            logIndexProxy = logIndexProxy,
                        )
                    },
                )

                // Add product cards, each preceded by a line
                data.benefitItem.productCardItemList.take(benefitCardItems.coerceAtLeast(0)).forEachIndexed { index, item ->
                    add(
                        LineWithMarginUIModel(
                            data = UxLineWithMargin(height = maxSpan),
                            margin = Margin2(),
                            logIndexProxy = logIndexProxy,
                        ),
                    )
                    // Each card keeps the parent's component index but receives a store derived
                    // from its zero-based position, so logs can tell cards apart within the group.
                    add(
                        LiveBenefitGroup(
                            ProductCardUxItemStateHolder(item),
                            logIndexProxy.logIndex.componentIndex,
                            productTheme,
                            logIndexProxy = logIndexContext.withIndex(logIndexProxy, index),
                        ),
                    )
                }
            }
            // ubl is taken straight from the domain object and may be null.
            return UxLiveBenefitGroupUIModel(
                itemList = itemList,
                ubl = data.ubl,
                logIndexProxy = logIndexProxy,
            )
        }

        /**
         * Used as the spacer line height before each product card.
         */
        private const val maxSpan: Int = 16
        /**
         * Default card count when the caller passes none.
         */
        private const val minSpan: Int = 2
    }

    override val layoutId: Int
        get() = R.layout.view_ux_live_benefit_group
}
