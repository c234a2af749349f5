/*
 * Logs a view event for image banner rows when the tracking framework reports them as seen. Only
 * ImageBannerViewHolder instances are handled, and their binding must be an
 * AdBannerListItemBinding with a bound banner. If either is missing, nothing is logged.
 */
package com.dordedor.zigzag.presentation.ui.common.image_banner.list

import app.analytics.LogObject
import com.dordedor.zigzag.databinding.AdBannerListItemBinding
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import tracking2.StatsEvents
import tracking2.ViewTrackable

class ImageBannerTracker constructor(
    private val navigation: LogNavigation
) : StatsEvents {

    override fun trackView(viewTrackable: ViewTrackable) {
        if (viewTrackable is ImageBannerViewHolder) {
            val binding: AdBannerListItemBinding? = viewTrackable.binding as? AdBannerListItemBinding
            binding?.banner?.apply {
                // The event carries the bound banner's id and uses its groupPosition as the event
                // index.
                AnalyticsLogger.logObjectEvent(
                    navigation = navigation,
                    logObject = LogObject.Banner2(id).buildEvent(
                        index = groupPosition
                    )
                )
            }
        }
    }
}
