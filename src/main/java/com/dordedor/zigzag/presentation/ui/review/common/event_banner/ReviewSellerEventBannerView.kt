/*
 * Shows a seller event banner whose data-binding layout is inflated only when the first non-null
 * item arrives. Each new item is pushed into the binding. A tap on the banner image goes to the
 * listener from setOnBannerClick when one is set. Otherwise the tap opens the item's landingUrl
 * through the hosting Activity's navigation.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.databinding.ReviewSellerEventBannerViewBinding
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import org.koin.core.component.KoinComponent

class ReviewSellerEventBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Stays null until setItem gets a non-null item, and ensureBinding then fills it once.
     */
    private var binding: ReviewSellerEventBannerViewBinding? = null

    private var item: ReviewSellerEventBanner? = null

    private var bannerClickListener: View.OnClickListener? = null

    private fun handleClick(view: View) {
        // run returns onClick's Unit, so the elvis fallback fires only when no listener is set.
        bannerClickListener?.run { onClick(view) } ?: navigateToLink(item?.landingUrl)
    }

    private fun navigateToLink(url: String?) {
        // The link opens only when the url is non-null, the context implements NavigationLoggable
        // with a non-null navigation, and the context is also an Activity. In any other case the
        // tap does nothing.
        url?.run {
            (context as? NavigationLoggable)?.navigation?.let { (context as? Activity)?.openUrlWithNavigation(it, url) }
        }
    }

    private fun ensureBinding(): ReviewSellerEventBannerViewBinding =
        binding ?: ReviewSellerEventBannerViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            bannerImage.setOnClickListener(::handleClick)
            binding = this
        }

    fun setItem(item: ReviewSellerEventBanner?) {
        // Null items and items equal to the current one are skipped, so a null never clears the
        // banner already shown.
        if (item != null && this.item != item) {
            this.item = item
            ensureBinding().run {
                setVariable(49, item)
                // Applies the new variable at once instead of waiting for the next frame.
                executePendingBindings()
            }
        }
    }

    fun setOnBannerClick(listener: OnClickListener?) {
        bannerClickListener = listener
    }
}
