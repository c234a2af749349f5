package com.dordedor.zigzag.presentation.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.setCornerRadius
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import app.ui.BannerItem
import app.binding2.ProductInfoBinding

/**
 * Top banner with titles, an optional subtitle and a banner image.
 */
class CLPTopBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), AtfEventListener {

    /**
     * The layout is inflated straight into this view, so this view is its parent.
     */
    private val binding = ProductInfoBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ResultCallback? = null

    private fun bindTitles(title: TextElement?, subtitle: TextElement?) {
        binding.tvTitle.setTextElement(title)
        binding.tvTitleSecond.setTextElement(subtitle)
        // The second title is hidden when the subtitle is null or its text is empty.
        binding.tvTitleSecond.isVisible = subtitle?.text.isNullOrEmpty().not()
    }


    // region AtfEventListener
    override fun onEvent(callback: ResultCallback?, params: TrackingStore?) {
        // The callback is read when the image finishes loading, so setting it after setItem still
        // works if the load has not finished yet.
        listener = callback
    }
    // endregion

    fun setItem(item: BannerItem?) {
        // A null item leaves whatever was bound before unchanged.
        if (item == null) return

        with(binding) {
            bindTitles(item.title, item.secondTitle)
            bindSubtitle(item.subtitle)
            // The listener receives the item on both success and failure, and the success flag is
            // dropped.
            loadBannerImage(item.image) { listener?.onResult(item) }
            flLanding.visibility = if (item.hasLanding()) View.VISIBLE else View.GONE
            // The skeleton placeholder stays visible until the item reports done.
            layoutSkeleton.visibility = if (item.isDone()) View.GONE else View.VISIBLE
            // A null isDimmed counts as not dimmed.
            dimmed.visibility = if (item.isDimmed() == true) View.VISIBLE else View.GONE

            // These run after the text is bound, so the fixed margins, styles and radius set here
            // override what binding applied.
            applyTitleMargin()
            applyTextStyles()
            applyCornerRadius()
        }
    }

    private fun applyTextStyles() {
        with(binding) {
            // The color is set after setTextAppearance because the appearance also sets the text
            // color.
            tvTitle.setTextAppearance(R.style.Body_18_Bold)
            tvTitle.setTextColor(resources.getColor(R.color.gray_30, context.theme))

            tvTitleSecond.setTextAppearance(R.style.Body_18_Bold)
            tvTitleSecond.setTextColor(resources.getColor(R.color.gray_30, context.theme))

            tvSubtitle.layoutParams = (tvSubtitle.layoutParams as LayoutParams).apply {
                setMargins(0, resolveDimensionPixelSize(context, R.dimen.spacing_8), 0, 0)
            }
            // Clearing the ratio together with adjustViewBounds lets the banner height follow the
            // image's own aspect ratio.
            ivBanner.adjustViewBounds = true
            ivBanner.updateLayoutParams<LayoutParams> {
                dimensionRatio = null
            }
        }
    }

    private fun applyCornerRadius() {
        with(binding) {
            val radius = resources.getDimension(R.dimen.corner_radius_0)
            // The skeleton gets the same radius as the banner so the placeholder matches the image
            // it stands in for.
            ivBanner.setCornerRadius(radius)
            layoutSkeleton.setCornerRadius(radius)
        }
    }
    private fun applyTitleMargin() {
        with(binding) {
            tvTitle.layoutParams = (tvTitle.layoutParams as LayoutParams).apply {
                marginStart = context.resources.getDimensionPixelSize(R.dimen.spacing_20)
            }
        }
    }

    private fun bindSubtitle(subtitle: TextElement?) {
        with(binding) {
            if (subtitle != null) {
                tvSubtitle.visibility = View.VISIBLE
                tvSubtitle.setTextElement(subtitle)
            } else {
                tvSubtitle.visibility = View.GONE
            }
        }
    }

    private fun loadBannerImage(foundation: ImageFoundation?, onFinish: (Boolean) -> Unit) = with(binding) {
        // The layout preview shows a gray fill and never loads an image or fires the listener.
        if (isInEditMode) {
            ivBanner.setBackgroundColor(ContextCompat.getColor(ivBanner.context, R.color.gray_600))
        } else {
            ivBanner.setImageFoundation(
                foundation,
                enableShopShimmer = true,
                onSuccess = { _ ->
                    onFinish(true)
                    false
                },
                onError = { _ ->
                    onFinish(false)
                    false
                },
            )
        }
    }
}
