/*
 * Shows one ad banner card: bindItem takes a CnvUIModel and fills the background, image, title,
 * description, subtitle and action button, then sets the card's click listener. The layout holds
 * two variants of each text and button view, one for two columns and one for three. Each bind
 * method shows the variant that matches ColumnCount and hides the other, so rebinding with a
 * different count leaves one visible. The image's aspect ratio goes into its ConstraintLayout
 * dimensionRatio, and clearImage resets it when no image is given.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import databinding.AdBannerCardViewBinding
import com.dordedor.zigzag.R as R2
import app.ui.CnvUIModel
import app.ui.ColumnCount
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setBackgroundColorSource
import com.dordedor.zigzag.paris.extensions.setButtonElement
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.DesignResources
import tracking2.Trackable

class AdBannerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Trackable {

    /**
     * Trackable is given the image view, not the whole card, as the view to observe.
     */
    override val trackingView: View get() = binding.ivImage

    /**
     * Passing this as parent attaches the inflated views straight into this ConstraintLayout.
     */
    private val binding = AdBannerCardViewBinding.inflate(LayoutInflater.from(context), this)

    fun setCardBackground(backgroundColor: ColorSourceFoundation?) {
        setBackgroundColorSource(backgroundColor, 0)
    }

    /**
     * onLoadFinished runs once the load ends either way; bindItem passes none.
     */
    fun bindImage(
        imageUrl: ImageFoundation,
        imageRatio: Float,
        crop: Boolean,
        onLoadFinished: (() -> Unit)? = null
    ) {
        binding.ivImage.apply {
            // The same callback is notified whether the image loads or fails
            setImageFoundation(
                imageFoundation = imageUrl,
                placeholderDrawableRes = R2.drawable.image_placeholder,
                centerCrop = crop,
                onSuccess = { onLoadFinished?.invoke(); false },
                onError = { onLoadFinished?.invoke(); false }
            )
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The ratio reads width:height, so 1.5 gives "1:1.5", making a 300 px wide image
                // 450 px tall.
                dimensionRatio = "1:$imageRatio"
            }
        }
    }

    fun bindItem(card: CnvUIModel, onCardClick: () -> Unit, onMoreButtonClick: () -> Unit) {
        setCardBackground(card.backgroundColor)
        // A null image clears the view rather than keeping the drawable and ratio from an earlier
        // bind.
        card.image?.let {
            bindImage(
                imageUrl = it,
                imageRatio = card.columnRatio,
                crop = true
            )
        } ?: run {
            clearImage()
        }
        bindTitle(card.columnCount, card.title)
        bindDescription(card.columnCount, card.description)
        bindSubTitle(card.columnCount, card.subTitle)
        // The lambda becomes a View.OnClickListener that ignores the clicked view.
        bindButton(card.columnCount, card.actionButton, { onMoreButtonClick.invoke() })
        // Each bind replaces the card's previous click listener.
        setOnClickListener { onCardClick.invoke() }
    }

    /**
     * tvTitle2 serves two columns and tvTitle3 three; the chosen one is always shown.
     */
    fun bindTitle(columnCount: ColumnCount, title: TextElement) {
        when(columnCount) {
            ColumnCount.TWO -> {
                binding.tvTitle3.visibility = View.GONE
                binding.tvTitle2.visibility = View.VISIBLE
                binding.tvTitle2.setTextElement(title)
            }

            ColumnCount.THREE -> {
                binding.tvTitle2.visibility = View.GONE
                binding.tvTitle3.visibility = View.VISIBLE
                binding.tvTitle3.setTextElement(title)
            }
        }
    }

    /**
     * Unlike the title, a null description hides both variants.
     */
    fun bindDescription(columnCount: ColumnCount, description: TextElement?) {
        when(columnCount) {
            ColumnCount.TWO -> {
                binding.tvDescription3.visibility = View.GONE
                if (description == null) {
                    binding.tvDescription2.visibility = View.GONE
                } else {
                    binding.tvDescription2.visibility = View.VISIBLE
                    binding.tvDescription2.setTextElement(description)
                }
            }

            ColumnCount.THREE -> {
                binding.tvDescription2.visibility = View.GONE
                if (description == null) {
                    binding.tvDescription3.visibility = View.GONE
                } else {
                    binding.tvDescription3.visibility = View.VISIBLE
                    binding.tvDescription3.setTextElement(description)
                }
            }
        }
    }

    /**
     * The chosen subtitle view is shown even when subTitle is null, and the null is passed on to
     * setTextElement.
     */
    fun bindSubTitle(columnCount: ColumnCount, subTitle: TextElement?) {
        when(columnCount) {
            ColumnCount.TWO -> {
                binding.tvSubTitle3.visibility = View.GONE
                binding.tvSubTitle2.visibility = View.VISIBLE
                binding.tvSubTitle2.setTextElement(subTitle)
            }

            ColumnCount.THREE -> {
                binding.tvSubTitle2.visibility = View.GONE
                binding.tvSubTitle3.visibility = View.VISIBLE
                binding.tvSubTitle3.setTextElement(subTitle)
            }
        }
    }

    fun bindButton(columnCount: ColumnCount, button: ButtonElement?, onClickListener: View.OnClickListener? = null) {
        // Without a button both variants are hidden and lose their listeners.
        if (button == null) {
            hideView(binding.btIcon)
            hideView(binding.btNormal)
            return
        }
        // Two columns use the icon button, three the normal one; the other goes through hideView,
        // dropping its listener.
        val buttonToBind = when (columnCount) {
            ColumnCount.TWO -> { binding.btIcon.apply { visibility = View.VISIBLE }; binding.btNormal.apply { hideView(this) }; binding.btIcon }
            ColumnCount.THREE -> { binding.btIcon.apply { hideView(this) }; binding.btNormal.apply { visibility = View.VISIBLE }; binding.btNormal }
        }
        buttonToBind.apply {
            // The tint colour is resolved from the view's context on every bind.
            setButtonElement(button, ContextCompat.getColor(context, DesignResources.Color2.button_tint))
            setOnClickListener(onClickListener)
        }
    }

    /**
     * With the ratio set to null, the image view's size follows its other layout params alone.
     */
    fun clearImage() {
        binding.ivImage.apply {
            setImageDrawable(null)
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = null
            }
        }
    }

    /**
     * Clearing the listener with the visibility keeps a hidden view from holding a callback from
     * an earlier bind.
     */
    private fun hideView(view: View) {
        view.visibility = View.GONE
        view.setOnClickListener(null)
    }
}
