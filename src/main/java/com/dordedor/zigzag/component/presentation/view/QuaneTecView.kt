/*
 * A banner view that shows an image, an optional tinted gradient, one or two main copy lines and
 * an optional sub copy. Whether `setIvGradient` gets a usable color picks one of two layouts. With
 * no color, the image spans the full width at a wide ratio and the copy lines stretch across it.
 * With a color, the view's background takes that color, the image sits at the end at about half
 * the width, and the copy lines wrap their text. The text setters hide any line whose element is
 * null.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.utils.ColorStateListBuilder
import app.binding2.QuaneTecViewBinding
import res.R

class QuaneTecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), AtfEventListener {
    companion object {
        /**
         * Width-to-height ratios for the banner image's `dimensionRatio`: the first is used when a
         * gradient color is set, the second when none is.
         */
        private const val RATIO_SQUARE = "184:140"
        private const val RATIO_WIDE = "2.68:1"
    }

    private val binding: QuaneTecViewBinding

    init {
        // Passing `this` as the parent attaches the inflated children directly to this layout.
        binding = QuaneTecViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private var clickListener: ResultCallback? = null

    override fun onEvent(
        resultCallback: ResultCallback?,
        atfTrackingStore: TrackingStore?,
    ) {
        // Each event replaces the stored callback; the tracking store is not kept.
        clickListener = resultCallback
    }

    fun setImage(
        imageFoundation: ImageFoundation?,
        animate: Boolean,
        onSuccess: ((Drawable) -> Boolean)? = null,
        onError: ((Throwable?) -> Boolean)? = null,
    ) = binding.ivBanner.run {
        // In the layout editor a grey placeholder is shown and no image is loaded; `return@run`
        // leaves only the `run` block.
        if (isInEditMode) {
            setBackgroundColor(0xFFCCCCCC.toInt())
            return@run
        }
        // When `animate` is false the cross-fade is turned off; both callbacks are passed through
        // unchanged.
        setImageFoundation(
            imageFoundation,
            disableCrossFade = !animate,
            onSuccess = onSuccess,
            onError = onError,
        )
    }

    fun setIvGradient(color: ColorFoundation?) {
        // A null color, or a null result from parsing, selects the full-width layout; any non-null
        // value selects the split layout used in every branch below.
        val parsedColor = color?.parseColorCompat(false)
        binding.ivGradient.run {
            if (parsedColor == null) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                imageTintList = ColorStateListBuilder().setDefaultColor(parsedColor).build()
            }
        }
        // The background fills the area beside the image with the same color as the gradient tint;
        // it is cleared when there is no color.
        if (parsedColor != null) {
            setBackgroundColor(parsedColor)
        } else {
            background = null
        }
        // Each view's params are changed in place and then set again, because assigning
        // `layoutParams` is what makes the view lay out again.
        var params: LayoutParams = binding.ivBanner.layoutParams as LayoutParams
        if (parsedColor == null) {
            params.matchConstraintPercentWidth = 1.0f
            params.startToStart = LayoutParams.PARENT_ID
            params.endToEnd = LayoutParams.PARENT_ID
            // With a parent 1000px wide, the image is 1000px wide and about 373px tall (1000 /
            // 2.68).
            params.dimensionRatio = RATIO_WIDE
        } else {
            // With a parent 1000px wide, the image is 495.5px wide and 377px tall (495.5 × 140 /
            // 184).
            params.matchConstraintPercentWidth = 0.4955f
            params.startToStart = LayoutParams.UNSET
            // 0 is the value of `PARENT_ID`, so the image's end is pinned to the parent's end.
            params.endToEnd = 0
            params.dimensionRatio = RATIO_SQUARE
        }
        binding.ivBanner.layoutParams = params

        params = binding.tvMainCopy.layoutParams as LayoutParams
        if (parsedColor == null) {
            params.width = LayoutParams.MATCH_CONSTRAINT
            // `MATCH_CONSTRAINT` is 0, the same value as `PARENT_ID`, so this anchors the end to
            // the parent.
            params.endToEnd = LayoutParams.MATCH_CONSTRAINT
            // A maximum of 0 places no cap on the width.
            params.matchConstraintMaxWidth = 0
        } else {
            params.width = LayoutParams.WRAP_CONTENT
            params.endToEnd = LayoutParams.UNSET
            // The text wraps its content but is capped at this dimension in pixels, which keeps it
            // clear of the image.
            params.matchConstraintMaxWidth = resources.getDimensionPixelSize(R.dimen.banner_main_copy_margin)
        }
        binding.tvMainCopy.layoutParams = params
        // The second line reuses the main copy's start margin.
        val margin = params.marginStart

        params = binding.tvMainCopy2.layoutParams as LayoutParams
        if (parsedColor == null) {
            params.width = LayoutParams.MATCH_CONSTRAINT
            // This uses the same 0 value, so the start is anchored to the parent.
            params.startToStart = LayoutParams.MATCH_CONSTRAINT
            params.endToEnd = LayoutParams.MATCH_CONSTRAINT
            // The start margin is read after the main copy's params were set, so both sides of the
            // second line match the first line's start inset.
            params.marginStart = margin
            params.marginEnd = margin
        } else {
            params.width = LayoutParams.WRAP_CONTENT
            // In the split layout the second line starts where the first line starts, and its
            // margins are cleared.
            params.startToStart = binding.tvMainCopy.id
            params.endToEnd = LayoutParams.UNSET
            params.marginStart = 0
            params.marginEnd = 0
        }
        binding.tvMainCopy2.layoutParams = params
    }

    fun setTvSubCopy(element: TextElement?) {
        binding.tvSubCopy.run {
            setTextElement(element)
            visibility = if (element == null) GONE else VISIBLE
        }
    }

    fun setMainCopy(
        line1: TextElement,
        textElement2: TextElement?,
    ) {
        binding.tvMainCopy.setTextElement(line1)
        binding.tvMainCopy2.run {
            visibility = if (textElement2 == null) GONE else VISIBLE
            setTextElement(textElement2)
        }
    }
}
