/*
 * Shows a centered tab label whose text color follows a color state list. It also runs a callback
 * when the tab becomes more than half visible inside a parent. invokeWhenVisible is meant to be
 * called repeatedly, and actionTriggered keeps the callback from firing again until the tab drops
 * back to half visible or less.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SavedProductCategoryTextTabItemBinding
import com.dordedor.zigzag.util.getVisibleAreaRatio

class SavedProductTextTabItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout as this frame's child.
     */
    private val binding = SavedProductCategoryTextTabItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var actionTriggered = false

    init {
        with(binding.textView) {
            includeFontPadding = false
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_4)
            setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
            gravity = Gravity.CENTER

            // A color state list lets the text color change with the view's state.
            setTextColor(ContextCompat.getColorStateList(context, R.color.tab_text_color))
        }
    }

    /**
     * For example, with ratios 0.6, 0.7, 0.3 and 0.6, the action runs on the first call, is
     * skipped on the second, is re-armed on the third and runs again on the fourth. A ratio of
     * exactly 0.5 counts as not visible.
     */
    fun invokeWhenVisible(parentView: ViewGroup, action: () -> Unit) {
        val visibleAreaRatio = getVisibleAreaRatio(parentView)
        // 화면에 보이는 영역이 50%를 넘을 때
        if (visibleAreaRatio > 0.5) {
            if (actionTriggered.not()) {
                action()
                actionTriggered = true
            }
        } else {
            actionTriggered = false
        }
    }

    fun setText(text: CharSequence?) {
        binding.textView.text = text
    }
}
