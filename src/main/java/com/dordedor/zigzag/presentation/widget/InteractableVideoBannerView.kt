/*
 * Video banner whose background view is the player view, with a sound toggle and a CTA that slides
 * out and back. onFinishInflate wires the toggle, which flips soundActivated and, once a
 * BannerItem is set, reports a SoundToggled event through the presenter. It also builds the CTA
 * animation, which start() plays three times and stop() halts.
 */
package com.dordedor.zigzag.presentation.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.BannerItem
import actions.ActionMediator as ItemClickListener
import jx.Interpolators
import com.dordedor.zigzag.ui.widgets.banner.BackgroundViewProvider as BackgroundOwner

class InteractableVideoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), BackgroundOwner {
    override val backgroundView: View? by lazy {
        findViewById<View>(R.id.vbPlayerView)
    }
    private val ctaButton by lazy {
        findViewById<View>(R.id.ivBannerCta)
    }
    private val soundButton by lazy {
        findViewById<ImageView>(R.id.ivSoundActivated)
    }
    private var presenter: ItemClickListener? = null
    private var soundActivated: Boolean = false
        set(value) {
            field = value
            soundButton?.isSelected = field
        }
    private var bannerItem: BannerItem? = null

    private var animatorSet: AnimatorSet? = null
    private var translateInAnimator: ObjectAnimator? = null
    private var translateOutAnimator: ObjectAnimator? = null
    /**
     * Counts the plays still allowed; each start of the set takes one, so 3 gives three plays.
     */
    private var remainingLoops = 3
    private val sizeTransitionX by lazy {
        resources.getDimension(R.dimen.banner_cta_image_transition_x)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
        setupCtaAnimation()
    }

    private fun setupCtaAnimation() {
        // Without a CTA view no animators are built, and start and stop then do nothing because
        // animatorSet stays null.
        if (ctaButton == null) return

        val translateInAnimator = ObjectAnimator.ofFloat(ctaButton, View.TRANSLATION_X, sizeTransitionX)
        translateInAnimator.duration = 400
        translateInAnimator.interpolator = Interpolators.TranslateIn

        this.translateInAnimator = translateInAnimator

        val translateOutAnimator = ObjectAnimator.ofFloat(ctaButton, View.TRANSLATION_X, 0f)
        translateOutAnimator.duration = 400
        translateOutAnimator.interpolator = Interpolators.TranslateOut

        this.translateOutAnimator = translateOutAnimator

        animatorSet = AnimatorSet()
        animatorSet?.run {
            // Each play moves the CTA to sizeTransitionX in 400 ms, then back to 0 in 400 ms.
            playSequentially(translateInAnimator, translateOutAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    remainingLoops--
                }
                override fun onAnimationEnd(animation: Animator) {
                    if (remainingLoops > 0) {
                        // Restarting from onAnimationEnd loops the set: after start() sets 3, the
                        // three starts take the count from 3 to 2, 2 to 1 and 1 to 0, and the
                        // third end sees 0 and stops.
                        animation.start()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun initViews() {
        soundButton?.run {
            isSelected = soundActivated
            setOnClickListener {
                soundActivated = !soundActivated
                isSelected = soundActivated

                // Without a bannerItem the toggle still changes local state, but no event is sent.
                val item: BannerItem = bannerItem ?: return@setOnClickListener
                presenter?.onClick(this, BannerItem.SoundToggled(item, soundActivated))
            }
        }
    }

    fun setBannerItemUiModel(item: BannerItem) {
        this.bannerItem = item
    }

    fun setPresenter(presenter: ItemClickListener?) {
        this.presenter = presenter
    }

    fun setSoundActivated(activated: Boolean?) {
        // A null argument switches sound off.
        soundActivated = activated ?: false
    }

    fun start() {
        // The reset is needed because stop() and a finished run both leave the count at 0 or
        // below, which would end the set after a single play.
        remainingLoops = 3
        animatorSet?.start()
    }

    fun stop() {
        // onAnimationEnd also runs after a cancel; no loops left keeps it from restarting
        remainingLoops = 0
        animatorSet?.cancel()
    }

    companion object
}
