/*
 * Binds one product card item to a time-deal card: background color, image frames, title, optional
 * subtitle, countdown timer and a tinted button. setItem can be called again on the same view. The
 * button drawables are loaded once per view and re-tinted on each call. Click handling is set
 * separately through setButtonClickListener.
 */
package com.dordedor.zigzag.component.presentation.view.time_deal_card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.dordedor.zigzag.R as R2
import ui.ProductCardInfo as TimeDealCardItem
import app.binding2.TimeDealCardBinding
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.resolveColorInt
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.pelribex.design.DesignResources
import tracking2.Trackable

class TimeDealCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Trackable {
    private val binding = TimeDealCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Loaded once here and mutated in setItem, so tinting does not change other drawables made
     * from the same resource.
     */
    private val backgroundDrawable: Drawable? = ContextCompat.getDrawable(context, R2.drawable.time_deal_button_background)
    private val defaultBackgroundColor = ContextCompat.getColor(context, R2.color.time_deal_button_background_default)
    private val iconDrawable: Drawable? = ContextCompat.getDrawable(context, DesignResources.Drawable.button_icon)
    private val defaultIconColor = ContextCompat.getColor(context, DesignResources.Color.foreground_primary)
    /**
     * Exposes contentLayout, not the whole card, as the view used for tracking.
     */
    override val trackingView: View = binding.contentLayout

    fun setButtonClickListener(onClick: OnClickListener) {
        binding.button.setOnClickListener(onClick)
    }

    fun setItem(data: TimeDealCardItem) {
        // When parseColorCompat yields null, the root keeps whatever background it had before.
        data.backgroundColor.parseColorCompat()?.let {
            binding.root.setBackgroundColor(it)
        }

        binding.contentLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The ratio is width to height; for example, an imageRatio of 1.5 gives "1:1.5".
            dimensionRatio = "1:${data.imageRatio}"
        }

        // By index, images[0] goes to firstFrame, [1] to thirdFrame, [2] to fourthFrame and [3] to
        // secondFrame. Frames past the end of the list get null, and images beyond four are
        // ignored.
        listOf(
            binding.firstFrame.image,
            binding.thirdFrame.image,
            binding.fourthFrame.image,
            binding.secondFrame.image,
        ).forEachIndexed { index, imageView ->
            imageView.setImageFoundation(data.images.getOrNull(index))
        }

        binding.title.setTextElement(data.primaryText)
        binding.price.setTextElement(data.subTitle)
        binding.price.visibility = if (data.subTitle != null) VISIBLE else GONE

        // price is the remaining-time lambda; null stops the countdown and hides the timer.
        binding.timer.setEndDate(data.price)
        binding.timer.isVisible = data.price != null
        binding.timer.setColumnCount(data.columnCount)

        val backgroundColor: Int? = data.primaryButton.backgroundColor?.parseColorCompat()
        // With no button color, the default is used. let runs even when the drawable is null, and
        // then the button background is set to null.
        backgroundDrawable?.mutate()?.apply {
            setTint(backgroundColor ?: defaultBackgroundColor)
        }.let {
            binding.button.background = it
        }

        // The icon is tinted with the button's text color, or with foreground_primary when no text
        // color resolves.
        val textColor: Int? = data.primaryButton.text?.color?.resolveColorInt(context)
        iconDrawable?.mutate()?.apply {
            setTint(textColor ?: defaultIconColor)
        }.let {
            binding.button.setImageDrawable(it)
        }
    }
}
