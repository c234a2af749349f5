/*
 * A fixed-height row holding a title, an optional description with a leading icon, a badge, and an
 * info icon that can also anchor a tooltip. The description and badge are hidden when their text
 * is null, and the icon is hidden when no listener is set. The badge forwards its taps to the
 * icon, so setBadge and setUpdatedInfo both assign the icon's click listener, and whichever runs
 * last wins.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.getDimenPixelSize as getDimensionPixelSize2
import databinding.SelectionAndSortingButtonViewBinding
import com.dordedor.zigzag.R as R2

class SelectionAndSortingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        SelectionAndSortingButtonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The row fills the parent width with a height taken from
        // selection_and_sorting_button_height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.getDimensionPixelSize2(R2.dimen.selection_and_sorting_button_height)
        )
        // The icon goes on the start side, so it moves to the right in right-to-left layouts.
        binding.tvDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                DesignResources.Drawable2.description_icon
            ), null, null, null
        )
    }

    /**
     * Callers anchor tooltips to the info icon.
     */
    fun getTooltipAnchor(): ImageView {
        return binding.ivUpdated
    }

    fun setUpdatedInfo(onClick: OnClickListener?) {
        binding.ivUpdated.apply {
            // The icon is shown only when a listener is given.
            visibility = if (onClick == null) GONE else VISIBLE
            setOnClickListener(onClick)
        }
    }

    fun setTitleText(text: CharSequence?, onClick: OnClickListener?) {
        binding.tvTitle.apply {
            setText(text)
            setOnClickListener(onClick)
        }
    }

    fun setDescription(text: CharSequence?, onClick: OnClickListener?) {
        binding.tvDescription.apply {
            // Only null hides the description; an empty string stays visible.
            visibility = if (text == null) GONE else VISIBLE
            setText(text)
            visibility = if (text == null) GONE else VISIBLE
            setOnClickListener(onClick)
        }
    }

    fun setBadge(text: CharSequence?, color: String?, onClick: OnClickListener?) {
        binding.tvBadge.apply {
            visibility = if (text == null) GONE else VISIBLE
            setText(text)
            // A null or unparseable colour leaves the badge's current text colour unchanged,
            // because runCatching absorbs the parse exception.
            color?.let {
                runCatching {
                    setTextColor(Color.parseColor(it))
                }
            }
            // This replaces any listener set by setUpdatedInfo, and tapping the badge calls the
            // icon's listener, so a tap on either runs onClick.
            binding.ivUpdated.setOnClickListener(onClick)
            setOnClickListener {
                binding.ivUpdated.callOnClick()
            }
        }
    }
}
