/*
 * Shows a banner item as titles, an optional badge line and a loaded image, sets container,
 * divider and overlay visibility from the item's state, then re-applies fixed text styles, margins
 * and corner radii on every bind. A ResultCallback arrives through onEvent and is kept in a field.
 * setItem hands that callback the bound item once the image load ends, whether the load succeeded
 * or failed, so onEvent must run before the load finishes. A null item leaves every view as it was
 * last bound.
 */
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
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = ProductInfoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until onEvent runs, and while it is null, finished image loads report nothing.
     */
    private var listener: ResultCallback? = null

    private fun bindTitles(title: TextElement?, subtitle: TextElement?) {
        binding.firstText.setTextElement(title)
        binding.secondText.setTextElement(subtitle)
        // Hidden both for a null subtitle and for one whose text is null or empty, so text ""
        // gives GONE.
        binding.secondText.isVisible = subtitle?.text.isNullOrEmpty().not()
    }


    // region AtfEventListener
    override fun onEvent(callback: ResultCallback?, params: TrackingStore?) {
        listener = callback
    }
    // endregion

    fun setItem(item: BannerItem?) {
        if (item == null) return

        with(binding) {
            bindTitles(item.primaryText, item.secondaryText)
            bindSubtitle(item.badge)
            // The Boolean from the load is ignored: success and error both pass the same item to
            // whatever listener is set at completion time.
            loadBannerImage(item.image) { listener?.onResult(item) }
            container.visibility = if (item.isActive) View.VISIBLE else View.GONE
            divider.visibility = if (item.isDone) View.GONE else View.VISIBLE
            // A null dimmed state counts as not dimmed.
            overlay.visibility = if (item.selectedState == true) View.VISIBLE else View.GONE

            // These overrides run after content binding on every call, so they replace what the
            // inflated layout or an earlier bind set.
            applyTitleMargin()
            applyTextStyles()
            applyCornerRadius()
        }
    }

    private fun applyTextStyles() {
        with(binding) {
            // The appearance is applied before the color because a style may carry its own text
            // color, which would otherwise replace gray_30.
            firstText.setTextAppearance(R.style.Body_18_Bold)
            firstText.setTextColor(resources.getColor(R.color.gray_30, context.theme))

            secondText.setTextAppearance(R.style.Body_18_Bold)
            secondText.setTextColor(resources.getColor(R.color.gray_30, context.theme))

            // Assumes ConstraintLayout params from the inflated layout and sets only a top margin,
            // resolved to pixels, with the other sides at 0.
            thirdText.layoutParams = (thirdText.layoutParams as LayoutParams).apply {
                setMargins(0, resolveDimensionPixelSize(context, R.dimen.spacing_8), 0, 0)
            }
            image.adjustViewBounds = true
            // Clearing the ratio lets adjustViewBounds size the image from the drawable's aspect.
            image.updateLayoutParams<LayoutParams> {
                dimensionRatio = null
            }
        }
    }

    private fun applyCornerRadius() {
        with(binding) {
            val radius = resources.getDimension(R.dimen.corner_radius_0)
            image.setCornerRadius(radius)
            divider.setCornerRadius(radius)
        }
    }
    private fun applyTitleMargin() {
        with(binding) {
            firstText.layoutParams = (firstText.layoutParams as LayoutParams).apply {
                marginStart = context.resources.getDimensionPixelSize(R.dimen.spacing_20)
            }
        }
    }

    /**
     * Unlike bindTitles, visibility here depends only on the element being non-null, so a badge
     * with empty text still shows the view.
     */
    private fun bindSubtitle(subtitle: TextElement?) {
        with(binding) {
            if (subtitle != null) {
                thirdText.visibility = View.VISIBLE
                thirdText.setTextElement(subtitle)
            } else {
                thirdText.visibility = View.GONE
            }
        }
    }

    private fun loadBannerImage(foundation: ImageFoundation?, onFinish: (Boolean) -> Unit) = with(binding) {
        // In layout preview no image is loaded and onFinish is never called, so the listener gets
        // no result.
        if (isInEditMode) {
            image.setBackgroundColor(ContextCompat.getColor(image.context, R.color.gray_600))
        } else {
            image.setImageFoundation(
                foundation,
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
