package com.dordedor.zigzag.presentation.ui.pdp.component.banners.rolling_banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.image_banner_group.PDPImageBannerGroupView
import extensions.ContextDimens
import units.DensityUtils

class PDPRollingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PDPImageBannerGroupView(context, attrs, defStyleAttr) {

    private val defaultHeight =
        ContextDimens.getDimen(context, R.dimen.pdp_rolling_banner_default_height)

    override val vpImageCarousel: ViewPager by lazy {
        findViewById(R.id.vpImageCarousel)
    }

    /**
     * Width ratio is ignored; the size comes only from updateHeight.
     */
    override fun updateLayoutParams(defaultWidthRatio: Float) {
        // do nothing
    }

    override fun updateHeight(heightDp: Float?) {
        // A given height is converted from dp to px. Null falls back to the default height
        // dimension.
        val height = if (heightDp != null) {
            DensityUtils.getPx(heightDp)
        } else {
            defaultHeight
        }
        // Reassigning layoutParams makes the pager lay out again with the new height.
        vpImageCarousel.layoutParams = vpImageCarousel.layoutParams.apply {
            this.height = height
        }
    }
}
