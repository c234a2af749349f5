/*
 * Shows a "position/total" page label that hides itself when there are fewer than two pages. When
 * clickable it switches to a tighter padding. It also registers this view's hit rectangle, grown
 * by spacing_8 on each side, with a composite touch delegate on the parent. Making it unclickable
 * removes that registration. Because registration needs a parent, it runs when the view is
 * attached and whenever clickability changes. It is always posted to the parent so it runs after
 * layout.
 */
package com.dordedor.zigzag.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ui.databinding.NumberBannerPaginationViewBinding
import com.pelribex.design.extensions.getDimensionPixelSize as getDimen
import app.ui.util.TouchDelegateComposite as ExpandedTouchDelegate

class NumberBannerPaginationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), NumberBannerPagination {

    companion object {
        /**
         * Reads this view's hit rect in parent coordinates and grows each side by touchExpansion:
         * with 8px, (100,20,160,44) becomes (92,12,168,52). It then adds the rect to the parent's
         * composite delegate and hands the grown rect to block.
         */
        private fun expandHitRect(
            context: NumberBannerPaginationView,
            parent: View,
            block: (Rect.() -> Unit)?
        ) {
            val bounds = Rect()
            context.getHitRect(bounds)
            with(bounds) {
                left -= context.touchExpansion
                top -= context.touchExpansion
                right += context.touchExpansion
                bottom += context.touchExpansion
            }
            // An existing composite delegate is reused, so other views registered on it stay. A
            // parent delegate of any other type is replaced.
            var expandedTouchDelegate = parent.touchDelegate as? ExpandedTouchDelegate
            if (expandedTouchDelegate == null) {
                expandedTouchDelegate = ExpandedTouchDelegate(context)
                parent.touchDelegate = expandedTouchDelegate
            }
            expandedTouchDelegate.addDelegate(bounds, context)
            block?.invoke(bounds)
        }
    }

    private val binding = NumberBannerPaginationViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val touchExpansion: Int = getDimen(context, R.dimen.spacing_8)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // A view has no parent during construction, so this only sets the padding;
        // onAttachedToWindow registers the touch area.
        applyClickableState(isClickable, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The registration in init found no parent, so it is done here if the view is clickable.
        if (isClickable) {
            expandTouchArea(null)
        }
    }

    private fun expandTouchArea(block: (Rect.() -> Unit)?) {
        // Without a View parent there is nowhere to register, so nothing happens.
        val p = parent as? View ?: return
        // Posting defers the work until after the current layout, so getHitRect reads laid-out
        // bounds.
        p.post {
            expandHitRect(this, p, block)
        }
    }

    /**
     * Unregisters only from a composite delegate; any other parent delegate is left alone.
     */
    private fun removeTouchDelegate() {
        (parent as? View)?.run {
            val touchDelegate = getTouchDelegate()
            if (touchDelegate is ExpandedTouchDelegate) {
                touchDelegate.removeDelegate(this@NumberBannerPaginationView)
            }
        }
    }

    /**
     * Padding in dimension resources is left 10, top 4, right 6, bottom 4 when clickable, and 10,
     * 2, 10, 2 otherwise. Also sets the binding's clickable variable before registering or
     * removing the touch area.
     */
    private fun applyClickableState(clickable: Boolean, block: (Rect.() -> Unit)?) {
        binding.clickable = clickable
        val px10 = getDimen(context, R.dimen.spacing_10)
        val px6 = getDimen(context, R.dimen.spacing_6)
        val px4 = getDimen(context, R.dimen.spacing_4)
        val px2 = getDimen(context, R.dimen.spacing_2)
        val paddingLeft = px10
        val paddingTop = if (clickable) px4 else px2
        val paddingRight = if (clickable) px6 else px10
        val paddingBottom = if (clickable) px4 else px2
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        if (clickable) {
            expandTouchArea(block)
        } else {
            removeTouchDelegate()
        }
    }

    /**
     * action is called with the grown hit rect once it has been registered.
     */
    override fun makeClickablePagination(action: Rect.() -> Unit) {
        applyClickableState(true, action)
    }

    override fun setClickable(clickable: Boolean) {
        // super runs first, so isClickable reports the new value by the time applyClickableState
        // runs.
        super.setClickable(clickable)
        applyClickableState(clickable, null)
    }

    override fun setCurrentPosition(position: Int) {
        // The position is shown exactly as given, with no offset added.
        binding.title = position.toString()
    }

    override fun setTotalCount(count: Int) {
        // Hidden for a count of 0 or 1. For count 12 the subtitle reads "/12".
        visibility = if (count > 1) View.VISIBLE else View.GONE
        val pageNumber = "/%d".format(count)
        binding.subtitle = pageNumber
    }
}
