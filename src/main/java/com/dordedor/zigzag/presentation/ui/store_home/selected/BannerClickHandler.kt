/*
 * Handles taps on store banners. Items that are not BannerUIModel, and banners without a link
 * button, are ignored; otherwise the link URL is opened and the click is logged.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.BannerUIModel
import com.dordedor.zigzag.presentation.util.openLandingUrl
import com.pelribex.logger.ks_log.AnalyticsLogger
import app.analytics.LogObject

class BannerClickHandler(private val fragment: SelectedStoreHomeFragment) : DefaultItemBinding() {

    override fun onItemClicked(view: View, item: Any) {
        val banner = item as? BannerUIModel ?: return
        val button = banner.linkButton ?: return
        // The URL is not opened when the fragment has no activity, but the analytics event below
        // is still logged. The view model's scope carries any async work.
        fragment.activity?.openLandingUrl(
            fragment.navigation,
            button.linkUrl,
            coroutineScope = fragment.viewModel.viewModelScope
        )
        AnalyticsLogger.logObjectEventWithData(
            fragment.navigation,
            LogObject.createEvent(
                LogObject.Banner(banner.id),
                position = banner.position,
                url = button.linkUrl
            ),
            data = banner.logExtraData
        )
    }
}
