/*
 * Animation and measurement helpers for ViewPager and ViewPager2. The ViewPager2 helpers reach
 * into its RecyclerView child, either to scroll it forward and back or to look up a view holder.
 * When the pager has no RecyclerView child, the scroll does nothing and onEnd never fires. The
 * visibility helper compares a tracked view's visible rectangle with its measured size.
 */
package com.dordedor.zigzag.presentation.util

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import animation.EasingInterpolator
import com.dordedor.zigzag.util.doOnceOnEnd
import kotlin.jvm.internal.Ref
import tracking2.ViewTrackable

fun ViewPager2.scrollPagerRecycler(
    position: Int,
    onEnd: (() -> Unit)? = null,
    backwardDuration: Long,
    forwardDuration: Long,
    startDelay: Long
) {

    (children.find { it is RecyclerView } as? RecyclerView)?.run {

        // Both animators share this value, so each update scrolls only by the change since the
        // last value applied. With position 300, the forward pass scrolls +300 in total and the
        // backward pass -300, ending where it started.
        val lastValue: Ref.IntRef = Ref.IntRef()

        // Position is used as a pixel distance for scrollBy, not as a page index.
        val animatorUp = ValueAnimator.ofInt(0, position).apply {
            interpolator = EasingInterpolator.EaseOutQuad
            addUpdateListener { animator ->
                val value: Int = animator.animatedValue as Int
                scrollBy(value - lastValue.element, 0)
                lastValue.element = value
            }
            duration = forwardDuration
            // Only the forward pass waits; the backward pass starts as soon as the forward one
            // ends.
            this.startDelay = startDelay
        }

        val animatorDown = ValueAnimator.ofInt(position, 0).apply {
            interpolator = EasingInterpolator.EaseOutQuad
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                scrollBy(value - lastValue.element, 0)
                lastValue.element = value
            }
            duration = backwardDuration
        }
        val scrollingAnimator = AnimatorSet().apply {
            doOnceOnEnd {
                onEnd?.invoke()
            }
            playSequentially(animatorUp, animatorDown)
        }
        scrollingAnimator.start()
    }
}

fun ViewPager2.findViewHolderAt(position: Int): RecyclerView.ViewHolder? {
    return (getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)
}

fun ViewPager2.calculateVisibleRatio(viewHolder: ViewTrackable): Float {

    fun getVisibleAreaRatio(container: View, target: View): Float {
        return Rect()
            .apply(target::getLocalVisibleRect)
            .run {
                // A target that lies wholly outside the container's measured bounds counts as
                // invisible.
                if (bottom <= 0 || right <= 0 || top >= container.measuredHeight || left >= container.measuredWidth) {
                    return 0f
                }

                // Example: a 100x200 target with a 100x50 visible rect gives 5000 / 20000 = 0.25.
                // A zero area returns 0 instead of dividing.
                val targetArea = target.measuredWidth.toFloat() * target.measuredHeight.toFloat()
                if (targetArea <= 0f) {
                    return 0f
                }

                (width().toFloat() * height().toFloat()) / targetArea
            }
    }

    return viewHolder
        .trackingView()
        ?.run {
            getVisibleAreaRatio(this@calculateVisibleRatio, this)
        }
        ?: 0f
}

fun ViewPager.addPageTransformers(reverse: Boolean, vararg items: ViewPager.PageTransformer) {
    // Runs every transformer in the given order for each page, so a later one can override
    // properties that an earlier one set.
    setPageTransformer(reverse) { container, position ->
        items.forEach { item ->
            item.transformPage(container, position)
        }
    }
}
