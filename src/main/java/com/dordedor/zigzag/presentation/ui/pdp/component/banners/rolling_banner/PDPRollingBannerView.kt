/*
 * Sizes the inherited image carousel by a fixed height instead of an aspect ratio. The ViewPager's
 * layout height comes from a dp value when one is given, and from a dimension resource otherwise.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.banners.rolling_banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.image_banner_group.PDPImageBannerGroupView
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.design.extensions.dpToPx

class PDPRollingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PDPImageBannerGroupView(context, attrs, defStyleAttr) {

    private val defaultHeight =
        resolveDimensionPixelSize(context, R.dimen.pdp_rolling_banner_default_height)

    /**
     * Looked up by id on first access rather than at construction.
     */
    override val vpImageCarousel: ViewPager by lazy {
        findViewById(R.id.vpImageCarousel)
    }

    /**
     * Width ratio is ignored; the size comes only from onHeightChanged.
     */
    override fun setAspectRatio(defaultWidthRatio: Float) {
        // do nothing
    }

    override fun onHeightChanged(heightDp: Float?) {
        // For example, null uses defaultHeight, which is already in pixels, while a dp value is
        // converted to pixels first.
        val height = if (heightDp != null) {
            heightDp.dpToPx()
        } else {
            defaultHeight
        }
        // Assigning layoutParams back, rather than only changing them, makes the view lay out
        // again at the new height.
        vpImageCarousel.layoutParams = vpImageCarousel.layoutParams.apply {
            this.height = height
        }
    }
}
