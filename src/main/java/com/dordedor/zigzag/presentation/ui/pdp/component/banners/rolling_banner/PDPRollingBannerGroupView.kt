/*
 * Shows the rolling banner carousel with a numeric page indicator, and sizes the pager from a
 * height given in dp rather than from an aspect ratio. The overridden hooks resize the pager, pass
 * the page count to the indicator and move the indicator to each logged page.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.banners.rolling_banner

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.BannerGroupView
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.ui.widgets.banner.SimpleNumberPaginationView
import com.pelribex.design.extensions.dpToPx

class PDPRollingBannerGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BannerGroupView(context, attrs, defStyleAttr) {
    private val defaultHeight = context.resolveDimensionPixelSize(R.dimen.pdp_rolling_banner_default_height)

    /**
     * Both views are looked up on first use, so the layout holding these ids must be inflated
     * before any hook touches them.
     */
    override val vpImageCarousel: ViewPager by lazy { findViewById(R.id.vpImageCarousel) }
    private val vPaginationView: SimpleNumberPaginationView by lazy { findViewById(R.id.vPaginationView) }

    override fun onHeightChanged(height: Float?) {
        // A null height falls back to the default dimension, which is already in pixels. A given
        // height is converted from dp.
        val bannerHeight = height?.dpToPx() ?: defaultHeight
        vpImageCarousel.updateLayoutParams {
            this.height = bannerHeight
        }
    }

    override fun onPageCountChanged(totalCount: Int) {
        vPaginationView.setTotalCount(totalCount)
    }

    override fun sendBannerLog(position: Int, item: PDPImageBannerGroupUIModel.PDPImageBannerUIModel?) {
        super.sendBannerLog(position, item)
        // The indicator counts from 1, so page 0 shows as 1.
        vPaginationView.setCurrentPosition(position + 1)
    }

    /**
     * Aspect ratio is ignored here, and the pager height is set only by onHeightChanged.
     */
    override fun setAspectRatio(aspectRatio: Float) {}
}
