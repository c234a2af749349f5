/*
 * Shows a position and a count through binding labels and, if inflated visible, plays a one-time
 * intro in which the see-all text gives way to the counter container. prepareSeeAllAnimation sets
 * the start state and posts runAnimations, whose three delayed ValueAnimators are finished by
 * OldResetWidthListener and OldHideSeeAllListener. When clickable, the view registers its hit
 * rect, grown by touchSlop, with a composite touch delegate on its parent.
 */
package com.dordedor.zigzag.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import app.ui.util.TouchDelegateComposite as ExpandedTouchDelegate
import com.dordedor.zigzag.R
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import jx.NumberBannerTabAnimator
import com.dordedor.zigzag.databinding.UxNumberBannerPaginationViewOldBinding as OldPaginationBinding

class UxNumberBannerPaginationOldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NumberBannerPagination {
    internal val binding = OldPaginationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Pixels added on each side of the hit rect in addTouchArea.
     */
    private val touchSlop = context.getDimen(R.dimen.spacing_8)

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // No parent exists yet, so this only syncs binding.secondVisible (the see-all label and arrow). The expanded touch area
        // comes from later setClickable or makeClickablePagination calls.
        updateClickable(isClickable)
    }

    /**
     * Text opaque and container transparent, so updateAlpha can swap them; the post defers the
     * width reads past inflation, when both widths are still zero.
     */
    private fun prepareSeeAllAnimation() {
        binding.subtitleText.visibility = VISIBLE
        binding.subtitleText.alpha = 1f
        binding.container.alpha = 0f

        post {
            runAnimations()
        }
    }

    /**
     * Example: text 120 px, container 200 px. The container is clamped to 120, then its width
     * grows to 200 while translationX falls from 80 to 0; with equal duration and interpolator,
     * width plus translation stays 200 throughout.
     */
    private fun runAnimations() {
        val tvSeeAllWidth = binding.subtitleText.width
        val llPaginationWidth = binding.container.width

        binding.container.updateLayoutParams {
            width = tvSeeAllWidth
        }

        ValueAnimator.ofInt(tvSeeAllWidth, llPaginationWidth).apply {
            startDelay = DELAY_TIME_FOR_ANIMATION
            duration = DURATION_RESIZING_WIDTH
            interpolator = NumberBannerTabAnimator.AnimationInterpolator
            addUpdateListener { updateWidth(it) }
            addListener(OldResetWidthListener(this@UxNumberBannerPaginationOldView))
            start()
        }

        ValueAnimator.ofInt(llPaginationWidth - tvSeeAllWidth, 0).apply {
            startDelay = DELAY_TIME_FOR_ANIMATION
            duration = DURATION_TRANSFORM_TEXT
            interpolator = NumberBannerTabAnimator.AnimationInterpolator
            addUpdateListener { updateTranslation(it) }
            start()
        }

        // Uses the animator's default interpolator and ends 100 ms before the resize, after which
        // its listener removes the text.
        ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = DELAY_TIME_FOR_ANIMATION
            duration = DURATION_ALPHA_TEXT
            addUpdateListener { updateAlpha(it) }
            addListener(OldHideSeeAllListener(this@UxNumberBannerPaginationOldView))
            start()
        }
    }

    private fun updateTranslation(value: ValueAnimator) {
        binding.container.translationX = (value.animatedValue as Int).toFloat()
    }

    private fun updateAlpha(value: ValueAnimator) {
        val alpha = value.animatedValue as Float
        // The two alphas always sum to 1.
        binding.subtitleText.alpha = 1 - alpha
        binding.container.alpha = alpha
    }

    private fun updateWidth(value: ValueAnimator) {
        binding.container.updateLayoutParams {
            width = value.animatedValue as Int
        }
    }

    private fun enableTouchDelegate(clickListener: ((Rect) -> Unit)?) {
        // Without a parent nothing happens; posting reads the hit rect later rather than
        // immediately.
        val parentView = parent as? View ?: return
        parentView.post { addTouchArea(parentView, clickListener) }
    }

    private fun addTouchArea(parentView: View, clickListener: ((Rect) -> Unit)?) {
        // Example: touchSlop 16 turns hit rect (10,10,50,30) into (-6,-6,66,46), in parent
        // coordinates.
        val r = Rect().also { getHitRect(it) }
        r.left -= touchSlop
        r.top -= touchSlop
        r.right += touchSlop
        r.bottom += touchSlop

        // A composite already on the parent is reused so other views keep their areas; any other
        // delegate is replaced.
        val touchDelegate = parentView.touchDelegate as? ExpandedTouchDelegate
            ?: ExpandedTouchDelegate(this).also {
                parentView.touchDelegate = it
            }
        touchDelegate.addDelegate(r, this)
        clickListener?.invoke(r)
    }

    private fun removeTouchDelegate() {
        val parentView = parent as? View ?: return
        (parentView.touchDelegate as? ExpandedTouchDelegate)?.removeDelegate(this)
    }

    private fun updateClickable(clickable: Boolean, clickListener: ((Rect) -> Unit)? = null) {
        binding.secondVisible = clickable
        if (clickable) {
            enableTouchDelegate(clickListener)
        } else {
            removeTouchDelegate()
        }
    }

    /**
     * Skips super.setClickable, so View.isClickable stays unchanged.
     */
    override fun makeClickablePagination(action: (Rect) -> Unit) {
        updateClickable(true, action)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val visible: Int = VISIBLE
        // Only this path starts the intro, and onFinishInflate runs only for XML inflation, so
        // views built in code or inflated hidden never play it.
        if (visibility != visible) return

        prepareSeeAllAnimation()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)

        updateClickable(clickable)
    }

    override fun setCurrentPosition(position: Int) {
        binding.firstLabel = position.toString()
    }

    override fun setTotalCount(count: Int) {
        // One page or none hides the view; the count label is still set.
        visibility = if (count <= 1) GONE else View.VISIBLE
        binding.secondLabel = count.toString()
    }

    companion object {
        /**
         * Shared by all three intro animators, so they start together.
         */
        const val DELAY_TIME_FOR_ANIMATION = 1_000L
        const val DURATION_TRANSFORM_TEXT = 200L
        const val DURATION_ALPHA_TEXT = 100L
        const val DURATION_RESIZING_WIDTH = 200L
    }
}
