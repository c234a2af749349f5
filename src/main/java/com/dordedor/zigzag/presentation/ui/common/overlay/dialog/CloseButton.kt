package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dordedor.zigzag.R

/**
 * Shows or hides a close (X) button at the top end of a sheet's root layout. The button is added on
 * the first call that shows it and reused afterwards; a tap runs [onClose].
 */
internal fun ViewGroup.setSheetCloseButton(show: Boolean, onClose: () -> Unit) {
    val existing = findViewWithTag<ImageView>(CLOSE_BUTTON_TAG)
    if (!show) {
        existing?.isVisible = false
        return
    }
    val button = existing ?: ImageView(context).also { view ->
        view.tag = CLOSE_BUTTON_TAG
        view.setImageResource(R.drawable.icon_close_bold_32)
        view.contentDescription = context.getString(R.string.close)
        val size = context.resources.getDimensionPixelSize(R.dimen.spacing_40)
        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_8)
        view.setPadding(padding, padding, padding, padding)
        when (this) {
            is ConstraintLayout -> addView(view, ConstraintLayout.LayoutParams(size, size).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            // A vertical sheet puts the button on its own first row, aligned to the end.
            is LinearLayout -> addView(view, 0, LinearLayout.LayoutParams(size, size).apply { gravity = Gravity.END })
            else -> addView(view, ViewGroup.LayoutParams(size, size))
        }
    }
    button.isVisible = true
    button.setOnClickListener { onClose() }
    button.bringToFront()
}

private const val CLOSE_BUTTON_TAG = "sheet_close_button"
