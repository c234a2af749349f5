/*
 * Describes one list row that pairs an image banner with a list of product cards. It gives the
 * list adapter its layout, gives screen readers the title, and gives tracking a provider that is
 * built on first use. Clearing the row clears each product card in it.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase

data class ImageBannerAndListUIModel(
    val title: String,
    val imageUrl: String,
    val landingUrl: String?,
    val productList: List<GoodsCardUiModel>,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL,
) : ListItemModel, Clearable, ScreenReadable, Trackable.AtfComponent {
    sealed class BannerLanding {
        class LandingInfo(
            val landingUrl: String?,
            val ubl: UxUbl?,
        ) : BannerLanding()
    }

    override val layoutId: Int = R.layout.view_ux_item_image_banner_and_list

    /**
     * Null when landingUrl is null, so a banner without a URL has no landing target, and the ubl
     * is carried only together with a URL.
     */
    val landing: BannerLanding.LandingInfo? = landingUrl?.let {
        BannerLanding.LandingInfo(landingUrl = it, ubl = ubl)
    }

    override val logIndex: LogIndex
        get() = super<ListItemModel>.logIndex

    /**
     * Computed once when the model is built, unlike logIndex, whose getter is read on each access.
     */
    override val groupId: String = groupKeyOfLogIndex(logIndex)

    override val contentDescription: String
        get() = title

    override fun clear() {
        productList.forEach { it.clear() }
    }

    /**
     * Created on first access and then reused for the life of this model.
     */
    val trackingProvider: Trackable.TrackableItem by lazy {
        ImageBannerTrackingProvider(this)
    }
}
