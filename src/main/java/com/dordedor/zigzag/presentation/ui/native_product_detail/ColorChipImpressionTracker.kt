/*
 * Logs an impression for each color chip that the view tracker reports as viewed. The impression
 * carries the chip's option value id, its item index on the color chip page and the activity's
 * catalog product id as the original product id.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import applog.NavigationLogger
import com.pelribex.logger.ks_log.logExtraDataOf
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import com.dordedor.zigzag.service.log.LogPage
import databinding.ColorChipItemBinding
import recycler.CardViewHolder
import tracking2.StatsEvents
import viewtracking.ViewableHolder

class ColorChipImpressionTracker internal constructor(
    private val activity: NativeProductDetailActivity,
) : StatsEvents {
    override fun viewed(viewTrackable: ViewableHolder) {
        // If the holder is not a card view holder, or its binding is not the color chip layout,
        // the call returns without logging.
        val holder = viewTrackable as? CardViewHolder<*> ?: return
        val binding = holder.binding as? ColorChipItemBinding ?: return
        // A binding with no item bound logs nothing.
        binding.item?.let { item ->
            NavigationLogger.logImpression(
                activity.navigation,
                LogObjectFactory.OptionValue(item.colorChip.optionValueId).get(LogPage.COLOR_CHIP, item.itemIdx),
                logExtraDataOf(LogKey.ORIGINAL_PRODUCT_ID to activity.catalogProductId)
            )
        }
    }
}
