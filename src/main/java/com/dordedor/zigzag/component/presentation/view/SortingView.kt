/*
 * Shows a bar with a left and a right label. The init block inflates the binding, applies bottom
 * padding and a minimum height from dimension resources, and sets full-width, wrap-content params.
 * Each label setter ties its click listener to whether a label is present.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.R
import com.pelribex.design.extensions.getDimenPixelSize as getDimensionPixelSize2
import app.binding2.SortingViewBinding

class SortingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SortingViewBinding
    private val indicatorDrawable = ContextCompat.getDrawable(context, R.drawable.sorting_indicator)

    init {
        binding = SortingViewBinding.inflate(LayoutInflater.from(context), this)
        setPaddingRelative(0, 0, 0, context.getDimensionPixelSize2(R.dimen.sorting_padding_bottom))
        setMinimumHeight(context.getDimensionPixelSize2(R.dimen.sorting_min_height))

        // With these params in place, a parent that adds the view without params of its own lays
        // it out at full width.
        layoutParams = generateDefaultLayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun setLeftLabel(label: CharSequence?, clickListener: OnClickListener) = with(binding.leftLabel) {
        text = label
        // A null label also clears the listener, so a missing label cannot be clicked.
        setOnClickListener(if (label == null) null else clickListener)
    }

    fun setRightLabel(label: CharSequence?, onClickListener: OnClickListener?) = with(binding.rightLabel) {
        text = label
        // The end indicator drawable is shown only when both a label and a listener are given;
        // otherwise the compound drawable is cleared.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (label == null || onClickListener == null) null else indicatorDrawable, null)
        setOnClickListener(if (label == null) null else onClickListener)
    }
}
