/*
 * Slides a group of list item views up together with one shared animator, which moves each tracked
 * view from the offset in pixels to zero. A scroll listener records whether the list last scrolled
 * down, and only then can a run start. slideIn checks shouldAnimate before adding the view to
 * slidingViews, so only the first view of a group starts the animator and later views join the run
 * already in progress. reset takes views out again, and the group may replay only after every
 * tracked view has been reset.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.design.extensions.dpToPx

internal class DDPComponentItemSlideUpAnimationHelper(
    recyclerView: RecyclerView,
) : DDPBaseAnimationHelper() {

    /**
     * Views whose translationY follows the shared animator; entries leave only through reset.
     */
    private val slidingViews: MutableSet<View> = mutableSetOf()

    /**
     * Set on every scroll event, so a dy of zero or an upward scroll turns it off.
     */
    private var scrollingDown = false

    /**
     * Blocks a replay once a run has finished, until the set is emptied again.
     */
    private var hasAnimated = false

    private val animatorSet: AnimatorSet = AnimatorSet().apply {
        play(
            ValueAnimator
                .ofInt(offset.dpToPx(), 0)
                .apply {
                    // Every frame writes the same value to all tracked views, so views that join
                    // midway jump to the current offset.
                    addUpdateListener(::updateTranslation)
                    addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // do nothing
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                                // do nothing
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Set only on end, not on cancel, so a cancelled run can still be
                                // replayed.
                                hasAnimated = true
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                // do nothing
                            }
                        },
                    )
                    duration = this@DDPComponentItemSlideUpAnimationHelper.duration
                },
        )
    }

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

    // region: Callback
    private fun updateTranslation(animator: ValueAnimator) {
        slidingViews.forEach { view ->
            view.translationY = (animator.animatedValue as Int).toFloat()
        }
    }
    // endregion

    // region: Interface
    override fun slideIn(view: View) {
        if (view.isAttachedToWindow) {
            if (shouldAnimate(view)) {
                animatorSet.start()
            }
            // Adding after the check matters: shouldAnimate needs an empty set, so adding first
            // would stop any run from starting.
            slidingViews.add(view)
        } else {
            // Not yet attached: the same check and add are deferred until the view is attached,
            // and the listener removes itself so this happens once.
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)

                        if (shouldAnimate(view)) {
                            animatorSet.start()
                        }
                        slidingViews.add(view)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // do nothing
                    }
                },
            )
        }
    }

    override fun reset(view: View) {
        view.translationY = 0.0f

        slidingViews.remove(view)
        // Only when the last view leaves is the finished state cleared.
        if (slidingViews.isEmpty()) {
            hasAnimated = false
        }
    }

    override fun shouldAnimate(view: View): Boolean {
        // Example: scrolling down with nothing tracked starts a run for the first view; a second
        // view arriving while it runs finds isRunning true and only joins the set.
        return scrollingDown && !hasAnimated && !animatorSet.isRunning && slidingViews.isEmpty()
    }
    // endregion
}
