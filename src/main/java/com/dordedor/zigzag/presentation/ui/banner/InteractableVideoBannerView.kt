/*
 * Video banner layout that slides its CTA image out and back a few times and keeps a sound toggle
 * whose changes go to an ActionMediator. onFinishInflate wires the toggle and builds the CTA
 * animation once the children exist; start and stop then run or halt that animation. Toggles are
 * reported only after setBannerItemUiModel and setActionMediator supply an item and a mediator.
 */
package com.dordedor.zigzag.presentation.ui.banner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import actions.ActionMediator
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.ui.widgets.banner.BackgroundViewProvider
import annotations.ViewConstructor

class InteractableVideoBannerView @JvmOverloads @ViewConstructor constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BackgroundViewProvider {

    override val backgroundView: View? by lazy {
        findViewById(ViewIds.vbPlayerView)
    }

    private var forwardAnimator: ObjectAnimator? = null
    private var backwardAnimator: ObjectAnimator? = null
    /**
     * Stays null when the layout has no CTA view, and then start and stop do nothing.
     */
    private var animatorSet: AnimatorSet? = null

    private val ctaButton: View? by lazy {
        findViewById(ViewIds.ivBannerCta)
    }

    private val soundActivatedView: ImageView? by lazy {
        findViewById(ViewIds.ivSoundActivated)
    }

    /**
     * Remaining passes of the out-and-back sequence. It drops as each pass starts and is checked
     * as each pass ends.
     */
    private var repeatCount: Int = INITIAL_REPEAT_COUNT

    private var bannerItem: BannerItem? = null

    private val sizeTransitionX: Float by lazy {
        resources.getDimension(R.dimen.banner_cta_image_transition_x)
    }

    private var soundActivated: Boolean = false

    private var actionMediator: ActionMediator? = null

    override fun onFinishInflate() {
        // Runs after the children are inflated, so the lazy findViewById lookups inside these
        // calls can find the sound and CTA views.
        super.onFinishInflate()
        setupSoundButton()
        createCtaAnimation()
    }

    private fun createCtaAnimation() {
        ctaButton?.let { ctaButton ->
            val forwardAnimator = ObjectAnimator.ofFloat(ctaButton, View.TRANSLATION_X, sizeTransitionX).apply {
                duration = ANIMATION_DURATION_MS
                interpolator = EasingInterpolator.EaseOut.interpolator
            }
            this.forwardAnimator = forwardAnimator

            val backwardAnimator = ObjectAnimator.ofFloat(ctaButton, View.TRANSLATION_X, 0f).apply {
                duration = ANIMATION_DURATION_MS
                interpolator = EasingInterpolator.EaseInOut.interpolator
            }
            this.backwardAnimator = backwardAnimator

            animatorSet = AnimatorSet().apply {
                // One pass slides the CTA to sizeTransitionX and back to 0 at 400 ms each way, so
                // a pass takes 800 ms.
                playSequentially(forwardAnimator, backwardAnimator)
                addListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {
                        repeatCount--
                    }

                    // Replays the whole sequence until the repeat budget is used up
                    override fun onAnimationEnd(animation: Animator) {
                        // Example: start sets the count to 3, and the passes begin at 2, 1 and 0.
                        // The end check restarts after the first two passes, so the sequence plays
                        // three times in all.
                        if (repeatCount > 0) {
                            animation.start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }
        }
    }

    private fun setupSoundButton() {
        soundActivatedView?.let { soundView ->
            soundView.isSelected = soundActivated
            soundView.setOnClickListener {
                // Flips the state and the selection first, then reports only if a banner item was
                // set; with no mediator the event is dropped silently.
                soundActivated = !soundActivated
                soundView.isSelected = soundActivated
                bannerItem?.let { item ->
                    actionMediator?.onAction(soundView, BannerItem.SoundToggled(item, soundActivated))
                }
            }
        }
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    fun setBannerItemUiModel(item: BannerItem) {
        this.bannerItem = item
    }

    fun setSoundActivated(activated: Boolean?) {
        // Null counts as off. Unlike a click, this updates the view without notifying the
        // mediator.
        this.soundActivated = activated ?: false
        soundActivatedView?.isSelected = soundActivated
    }

    fun start() {
        // Resets the budget so each start gives a fresh run of three passes.
        repeatCount = INITIAL_REPEAT_COUNT
        animatorSet?.start()
    }

    fun stop() {
        // Zeroed before cancel because cancelling an Animator also fires onAnimationEnd, and a
        // positive count there would restart the sequence.
        repeatCount = 0
        animatorSet?.cancel()
    }

    companion object {
        private const val INITIAL_REPEAT_COUNT: Int = 3
        private const val ANIMATION_DURATION_MS: Long = 400L
    }
}
