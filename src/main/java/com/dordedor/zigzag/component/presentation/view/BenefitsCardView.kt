/*
 * Builds a card with a main title, an optional subtitle, a styled button and an image whose height
 * follows a given ratio, all in one inflated layout. Callers fill each part through its own
 * setter, in any order, and the image view is also the view exposed for tracking.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding2.BenefitsCardViewBinding
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.R
import tracking2.Trackable

class BenefitsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Trackable {
    /**
     * The layout is inflated with this view as its parent, so its children belong to this
     * ConstraintLayout.
     */
    private val binding = BenefitsCardViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Tracking observes the image rather than the whole card.
     */
    override val trackingView: View
        get() = binding.ivImage

    fun setMainTitle(text: TextElement) {
        binding.mainTitle.setTextElement(text)
    }

    fun setSubTitle(subTitle: TextElement?) {
        binding.subTitle.apply {
            setTextElement(subTitle)
            // The subtitle is collapsed (GONE, taking no space) when the element is null or its
            // text is null or empty.
            visibility = if (subTitle?.text.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    fun setButton(button: ButtonElement, listener: View.OnClickListener? = null) {
        binding.button.apply {
            // The run branch runs only when the color is missing or parseColorCompat yields null.
            // The let block ends in a statement, so it returns Unit, which is never null.
            button.backgroundColor
                ?.parseColorCompat()
                ?.let { backgroundColor ->
                    setBackgroundColor(backgroundColor)
                    // Shadow colors can only be set from API 28. They match the background so the
                    // shadow is tinted the same as the button.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        outlineAmbientShadowColor = backgroundColor
                        outlineSpotShadowColor = backgroundColor
                    }
                }
                ?: run {
                    // No usable background color: clear the tint and use default black shadows
                    backgroundTintList = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        outlineAmbientShadowColor = Color.BLACK
                        outlineSpotShadowColor = Color.BLACK
                    }
                }
            setTextElement(button.text)
            // The default text color applies only when the element sets neither a color nor HTML,
            // so HTML text keeps its own colors. A null text element also gets the default.
            if (button.text?.color == null && button.text?.html == null) {
                setTextColor(ContextCompat.getColor(context, R.color.default_button_text))
            }
            // A null listener removes any earlier click handler.
            setOnClickListener(listener)
        }
    }

    fun setImage(image: ImageFoundation, imageRatio: Float, animate: Boolean, listener: (() -> Unit)? = null) {
        binding.ivImage.apply {
            // The listener fires whether loading succeeds or fails, so callers hear that loading
            // has ended either way.
            setImageFoundation(
                imageFoundation = image,
                disableTransition = !animate,
                onSuccess = {
                    listener?.invoke()
                    false
                },
                onError = {
                    listener?.invoke()
                    false
                },
            )
            // In the ratio "1:r", width is to height as 1 is to r. For example, r = 1.5 on a
            // 300px-wide image gives a 450px height. The cast requires the image's layout params
            // to be ConstraintLayout params.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "1:$imageRatio"
            }
        }
    }
}
