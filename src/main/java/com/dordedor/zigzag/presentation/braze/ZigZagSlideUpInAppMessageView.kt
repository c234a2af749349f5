/*
 * A ConstraintLayout that serves as a Braze in-app message view. The whole layout is the click
 * target, and window insets are applied by widening its layout margins. On each side, the inset is
 * the larger of the display cutout's safe inset and the system bar inset. That inset is added to
 * the margin already set, so the layout clears both the cutout and the system bars.
 */
package com.dordedor.zigzag.presentation.braze

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.views.IInAppMessageView
import kotlin.math.max

class ZigZagSlideUpInAppMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), IInAppMessageView {
    override val messageClickableView: View = this

    override var hasAppliedWindowInsets: Boolean = false

    override fun applyWindowInsets(insets: WindowInsetsCompat) {
        // The flag is set before the margin check, so it becomes true even when the layout params
        // are not margin params and nothing is changed.
        hasAppliedWindowInsets = true
        val params = layoutParams
        if (params != null && params is ViewGroup.MarginLayoutParams) {
            // Example: a top margin of 16 px, a 24 px status bar and a 32 px cutout safe inset
            // give 16 + max(32, 24) = 48 px.
            params.setMargins(
                leftInset(insets) + params.leftMargin,
                topInset(insets) + params.topMargin,
                rightInset(insets) + params.rightMargin,
                bottomInset(insets) + params.bottomMargin
            )
        } else {
            BrazeLogger.d(TAG, "Close button view is null or not of the expected class. Not applying window insets.")
        }
    }

    private fun bottomInset(insets: WindowInsetsCompat): Int {
        // With no cutout, the cutout side counts as 0, so the system bar inset alone decides; the
        // other three sides work the same way.
        val cutout = insets.getDisplayCutout()
        return max(
            if (cutout != null) cutout.getSafeInsetBottom() else 0,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
    }

    private fun leftInset(insets: WindowInsetsCompat): Int {
        val cutout = insets.getDisplayCutout()
        return max(
            if (cutout != null) cutout.getSafeInsetLeft() else 0,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
        )
    }

    private fun rightInset(insets: WindowInsetsCompat): Int {
        val cutout = insets.getDisplayCutout()
        return max(
            if (cutout != null) cutout.getSafeInsetRight() else 0,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).right
        )
    }

    private fun topInset(insets: WindowInsetsCompat): Int {
        val cutout = insets.getDisplayCutout()
        return max(
            if (cutout != null) cutout.getSafeInsetTop() else 0,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        )
    }

    companion object {
        private const val TAG = "ZigZagSlideUpInAppMessageView"
    }
}
