/*
 * Wraps a text band banner with optional log data as a ViewTrackable, identified by the banner's
 * id and providing no item view of its own.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner

import android.view.View
import com.dordedor.zigzag.domain.model.DDPTextBandBanner
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import tracking2.ViewTrackable

data class DDPTextBandBannerViewHolder(val item: DDPTextBandBanner, val logObject: LogObject?, val logExtraData: HashMap<LogExtraKey, Any>?) : ViewTrackable {
    override fun id(): Any = item.id
    override fun getItemView(): View? = null
}
