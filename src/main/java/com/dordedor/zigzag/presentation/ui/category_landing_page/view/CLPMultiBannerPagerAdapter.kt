/*
 * Builds full-width pager pages for a category landing page's top banners, each shown as a
 * CLPTopBannerView. createView takes the item at the position, hands the view the tracking
 * callback and converts the banner into a BannerItem through the private class. It then attaches
 * the view to the container and sends clicks to the ActionMediator together with that item.
 * BannerItemImpl maps the banner's nullable titles, subtitle, image URL and dimmed flag onto the
 * elements the view reads.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.view

import android.view.View
import android.view.ViewGroup
import actions.ActionMediator
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.model.ImageBannerUiModel
import com.dordedor.zigzag.presentation.ui.common.image_banner.FullWidthImageBannerPagerAdapter
import com.dordedor.zigzag.presentation.ui.component.BannerStyle
import com.dordedor.zigzag.presentation.ui.component.CLPTopBannerView
import app.ui.BannerItem

class CLPMultiBannerPagerAdapter(
    private val clickListener: ActionMediator?,
    bannerStyle: BannerStyle?,
    private val atfTracker: ResultCallback?,
) : FullWidthImageBannerPagerAdapter(clickListener, bannerStyle, atfTracker) {

    override fun createView(container: ViewGroup, position: Int): View {
        val item = getItem(position)
        val bannerView = CLPTopBannerView(container.context).apply {
            onEvent(atfTracker, null)
            setItem(createBannerItem(item.bannerItem, item.trackingId))
        }
        // The page is attached to the container before it is returned, so the caller receives a
        // view that is already in the pager.
        container.addView(bannerView)
        bannerView.setOnClickListener { v -> onBannerClick(bannerView, item, v) }
        return bannerView
    }

    private fun createBannerItem(
        banner: UxImageBannerGroup.UxImageBanner,
        trackingId: String,
    ): BannerItem {
        return BannerItemImpl(banner, trackingId)
    }

    private fun onBannerClick(
        bannerView: CLPTopBannerView,
        item: com.dordedor.zigzag.presentation.model.BannerItem,
        v: View,
    ) {
        // With a null clickListener, a banner click does nothing.
        clickListener?.onClick(bannerView, item)
    }

    private class BannerItemImpl(
        private val banner: UxImageBannerGroup.UxImageBanner,
        override val trackingId: String,
    ) : BannerItem {
        /**
         * A missing main title becomes empty text rather than null. A missing second title or
         * subtitle yields null.
         */
        override fun getPrimaryText(): TextElement = TextElement(banner.mainTitleFirst ?: "")
        override fun getSecondaryText(): TextElement? = banner.mainTitleSecond?.let { TextElement(it) }
        override fun getBadge(): TextElement? = banner.subTitle?.let { TextElement(it) }
        /**
         * A null image URL becomes an empty string.
         */
        override fun getImage() = ImageFoundation(banner.imageUrl ?: "")
        /**
         * Every banner built here reports a fixed state of not active and done.
         */
        override fun isActive(): Boolean = false
        override fun isDone(): Boolean = true
        /**
         * The selected state is the banner's dimmed flag, passed through as is, including null.
         */
        override fun getSelectedState(): Boolean? = banner.dimmed
    }
}
