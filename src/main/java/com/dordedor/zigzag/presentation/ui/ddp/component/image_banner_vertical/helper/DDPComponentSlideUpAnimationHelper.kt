/*
 * Gives each view its own slide-up animator, stored in a map keyed by view, running from the
 * offset in pixels down to zero. A scroll listener records whether the last scroll went down, and
 * a view is animated only then. The map entry stays after the animation ends, so each view slides
 * in at most once until reset removes its entry and puts its translation back to zero.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.design.extensions.dpToPx

internal class DDPComponentSlideUpAnimationHelper(
    recyclerView: RecyclerView,
) : DDPBaseAnimationHelper() {

    /**
     * Holds each animated view until reset is called for it.
     */
    private val animators: MutableMap<View, Animator> = mutableMapOf()

    private var scrollingDown = false

    init {
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    scrollingDown = dy > 0
                }
            },
        )
    }

    // region: Factory
    private fun createAnimator(view: View): ValueAnimator {
        // Example: with the default offset of 80, the view starts 80 dp below its place and rises
        // to zero over the duration.
        return ValueAnimator
            .ofInt(offset.dpToPx(), 0)
            .apply {
                addUpdateListener { updateTranslation(view, it) }
                duration = this@DDPComponentSlideUpAnimationHelper.duration
            }
    }
    // endregion

    // region: Callback
    private fun updateTranslation(view: View, animator: ValueAnimator) {
        view.translationY = (animator.animatedValue as Int).toFloat()
    }
    // endregion

    // region: Interface
    override fun slideIn(view: View) {
        if (view.isAttachedToWindow) {
            if (shouldAnimate(view)) {
                // Storing the animator makes shouldAnimate refuse this view until reset.
                animators[view] = createAnimator(view).apply { start() }
            }
        } else {
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // One-shot listener: removed on first attach so later attaches do not
                        // start the animation again.
                        v.removeOnAttachStateChangeListener(this)

                        if (shouldAnimate(view)) {
                            animators[view] = createAnimator(view).apply { start() }
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // do nothing
                    }
                },
            )
        }
    }

    override fun reset(view: View) {
        // Cancelling first stops any further frames, so none can overwrite the zero set next.
        animators.remove(view)?.cancel()
        view.translationY = 0f
    }

    override fun shouldAnimate(view: View): Boolean {
        // A finished animator keeps its entry, so this stays false for the view until reset.
        return scrollingDown && animators[view] == null
    }
    // endregion
}
