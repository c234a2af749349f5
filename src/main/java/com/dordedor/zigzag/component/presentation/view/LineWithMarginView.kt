/*
 * A full-width, wrap-height FrameLayout whose own height, margins and background form a spacer. It
 * can also hold a single divider child, which is created the first time a colour source is bound
 * and hidden when null is bound. The container and the divider are set up separately:
 * setMarginHeight, setViewMargin and setMarginBgColor act on the container, and bindDivider acts
 * only on the child.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dordedor.zigzag.paris.extensions.setBackgroundColorSource
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.extension.parseColorOrNull
import com.pelribex.design.extensions.dpToPx
import app.ui.Margin2

class LineWithMarginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var dividerView: View? = null

    init {
        // setViewMargin casts layoutParams to MarginLayoutParams, so these params, or other margin
        // params a parent assigns, must stay in place.
        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun getOrCreateDividerView(): View {
        // The cached divider is reused, so at most one child is ever added; a new one starts at
        // zero height until bindDivider sizes it.
        return dividerView ?: View(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            addView(this)
            dividerView = this
        }
    }

    fun bindDivider(
        foundation: ColorSourceFoundation?,
        height: Int,
        topMargin: Int
    ) {
        // A null source hides an existing divider without creating one; if none exists, nothing
        // changes.
        foundation ?: run {
            dividerView?.visibility = View.GONE
            return
        }
        val dividerView = getOrCreateDividerView()
        // The cast holds because the divider was created with FrameLayout params in
        // getOrCreateDividerView.
        val layoutParams = dividerView.layoutParams as LayoutParams
        layoutParams.height = height.dpToPx()
        layoutParams.topMargin = topMargin.dpToPx()
        // Assigning the params back makes the new height and top margin take effect in the next
        // layout pass.
        dividerView.layoutParams = layoutParams
        dividerView.setBackgroundColorSource(foundation, 0)
        dividerView.visibility = View.VISIBLE
    }

    fun setMarginBgColor(foundation: ColorSourceFoundation?) {
        setBackgroundColorSource(foundation, 0)
    }

    /**
     * background color hex 값
     * */
    fun setMarginBgColor(background: String?) {
        // A null value or a string that parseColorOrNull rejects gives a transparent background.
        setBackgroundColor(background?.parseColorOrNull() ?: Color.TRANSPARENT)
    }

    fun setMarginHeight(height: Int) {
        // Only the height changes; the existing width and margins are kept.
        layoutParams = layoutParams.apply {
            this.height = height.dpToPx()
        }
    }

    fun setViewMargin(margin: Margin2) {
        layoutParams = (layoutParams as MarginLayoutParams).apply {
            topMargin = margin.top.dpToPx()
            leftMargin = margin.left.dpToPx()
            bottomMargin = margin.bottom.dpToPx()
            rightMargin = margin.right.dpToPx()
        }
    }
}
