/*
 * Shows a simpler seller event banner. Its binding is inflated in the constructor and it listens
 * for taps on the icon image. Taps are routed first to a listener set with setOnBannerClick, and
 * otherwise to the item's landingUrl.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.databinding.ReviewSellerEventSimpleBannerBinding
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.pelribex.logger.ks_log.NavigationLoggable

class ReviewSellerEventSimpleBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated during construction and attached to this view, so the icon's click handler exists
     * before any item is set.
     */
    private val binding: ReviewSellerEventSimpleBannerBinding =
        ReviewSellerEventSimpleBannerBinding.inflate(LayoutInflater.from(context), this, true).apply {
            iconImage.setOnClickListener(::handleClick)
        }

    private var item: ReviewSellerEventSimpleBanner? = null

    private var bannerClickListener: View.OnClickListener? = null

    private fun handleClick(view: View) {
        // Passing null to setOnBannerClick brings back the landingUrl behaviour.
        bannerClickListener?.run { onClick(view) } ?: navigateToLink(item?.landingUrl)
    }

    private fun navigateToLink(url: String?) {
        url?.run {
            (context as? NavigationLoggable)?.navigation?.let { (context as? Activity)?.openUrlWithNavigation(it, url) }
        }
    }

    fun setItem(item: ReviewSellerEventSimpleBanner?) {
        // Null or unchanged items leave the binding untouched, so the last item stays on screen.
        if (item != null && this.item != item) {
            this.item = item
            binding.run {
                setVariable(49, item)
                executePendingBindings()
            }
        }
    }

    fun setOnBannerClick(listener: View.OnClickListener?) {
        bannerClickListener = listener
    }
}
