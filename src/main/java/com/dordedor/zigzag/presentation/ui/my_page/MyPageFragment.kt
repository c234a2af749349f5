package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.presentation.ui.common.web.WebBannerUmdInterface
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.umd.UmdWebData

/**
 * Forwards web banner save and remove events to SavedProductHelper. When the web payload carries
 * no navigationInfo, the fragment's own navigation is used instead.
 */
inner class WebDataListener : WebBannerUmdInterface.UmdListener {
        override fun onProductRemoved(webData: UmdWebData) {
            SavedProductHelper.launchSaveProductInScope(
                binding.flRoot,
                webData.navigationInfo ?: navigation,
                webData.productIdentifier,
                webData.extraData,
                webData.logObjectData
            )
        }

        /**
         * Unlike the removal path, saving also passes childFragmentManager and the product
         * imageUrl.
         */
        override fun onProductSaved(webData: UmdWebData) {
            SavedProductHelper.saveProductIdentifiableWithTag(
                childFragmentManager,
                binding.flRoot,
                webData.navigationInfo ?: navigation,
                webData.productIdentifier,
                webData.imageUrl,
                webData.extraData,
                webData.logObjectData
            )
        }
    }
