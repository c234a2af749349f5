/*
 * Shows a banner's position as a title and its total as a "/N" subtitle, and hides itself when
 * there is at most one item. Clickability drives both the padding and an enlarged touch area.
 * updatePadding sets the binding flag and the padding, then either posts an enlarged hit rect to
 * the parent's TouchDelegateComposite or removes this view from it. Registration needs a parent,
 * so the call from init changes only padding, and onAttachedToWindow repeats the registration when
 * the view is clickable. setClickable and addBoundsListener both go through updatePadding.
 */
package com.dordedor.zigzag.ui.widgets.banner

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dordedor.zigzag.ui.databinding.NumberBannerPaginationViewBinding
import com.dordedor.zigzag.util.getPixelDimension
import com.pelribex.design.DesignResources
import app.indicator.PagerIndicator
import app.ui.util.TouchDelegateComposite

/**
 * 현재 위치와 전체 개수를 숫자로 보여주는 배너 페이지네이션
 */
class NumberBannerPaginationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
),
    PagerIndicator {

    private val binding: NumberBannerPaginationViewBinding = NumberBannerPaginationViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pixel amount added on every side of the hit rect before it is registered with the parent.
     */
    private val touchSlop = context.getPixelDimension(DesignResources.Dimen.touchExpansion)

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // No parent exists yet at this point, so only the binding flag and padding take effect
        // here.
        updatePadding(isClickable, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isClickable) {
            postTouchExpansion(null)
        }
    }

    /**
     * 부모 뷰의 TouchDelegate에 넓힌 터치 영역을 등록
     */
    private fun postTouchExpansion(
        action: ((Rect) -> Unit)?,
    ) {
        // With no parent yet, nothing is registered here; onAttachedToWindow registers it later.
        val parentView = parent as? View ?: return

        // The work is deferred through the parent's queue, so the hit rect is read when the
        // runnable runs rather than at call time. For example, a touchSlop of 8 and a hit rect of
        // (100, 20, 160, 44) give (92, 12, 168, 52).
        parentView.post {
            val rect = Rect()
            getHitRect(rect)
            rect.left -= touchSlop
            rect.top -= touchSlop
            rect.right += touchSlop
            rect.bottom += touchSlop
            // An existing composite is reused; otherwise a new one replaces whatever delegate the
            // parent had.
            val composite = parentView.touchDelegate as? TouchDelegateComposite ?: TouchDelegateComposite(this@NumberBannerPaginationView).also {
                parentView.touchDelegate = it
            }
            composite.addDelegate(rect, this@NumberBannerPaginationView)
            action?.invoke(rect)
        }
    }

    private fun removeTouchDelegate() {
        val parentView = parent as? View ?: return
        val composite = parentView.touchDelegate as? TouchDelegateComposite ?: return
        composite.removeDelegate(this)
    }

    private fun updatePadding(visible: Boolean, action: ((Rect) -> Unit)?) {
        binding.clickable = visible

        val horizontalPadding = context.getPixelDimension(DesignResources.Dimen.paddingHorizontal)
        val horizontalIncreasedPadding = context.getPixelDimension(DesignResources.Dimen.paddingHorizontalIncreased)
        val verticalPadding = context.getPixelDimension(DesignResources.Dimen.paddingVertical)
        val verticalIncreasedPadding = context.getPixelDimension(DesignResources.Dimen.paddingVerticalIncreased)

        // When clickable, top and bottom get the plain vertical padding and the right side gets
        // the increased horizontal padding. When not clickable, top and bottom get the increased
        // vertical padding and the right side gets the plain horizontal padding.
        setPadding(horizontalPadding, if (visible) verticalPadding else verticalIncreasedPadding, if (visible) horizontalIncreasedPadding else horizontalPadding, if (visible) verticalPadding else verticalIncreasedPadding)
        if (visible) {
            postTouchExpansion(action)
        } else {
            removeTouchDelegate()
        }
    }

    override fun addBoundsListener(action: (Rect) -> Unit) {
        // Forces the clickable layout and passes the expanded rect to action once the posted
        // registration runs; without a parent, action is never called.
        updatePadding(true, action)
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)

        updatePadding(clickable, null)
    }

    override fun setCurrentPosition(position: Int) {
        binding.title = position.toString()
    }

    override fun setTotalCount(count: Int) {
        // A count of 0 or 1 hides the view with GONE; a count of 5 shows it with the subtitle
        // "/5".
        visibility = if (count > 1) VISIBLE else GONE
        binding.subtitle = countFormat.format(count)
    }

    companion object {

        private const val countFormat = "/%d"
    }
}
