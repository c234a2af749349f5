/*
 * Plays a Lottie animation on endless repeat and lets an AnimationStateTracker pause or resume it
 * from four signals. The signals are composition loaded (attached), window attachment (enabled),
 * lifecycle resume or pause (focused) and view visibility (visible). The lifecycle observer is
 * registered on attach and removed on detach.
 */
package com.dordedor.zigzag.ui.widgets.image

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import app.ui.util.AnimationStateTracker

/**
 * 반복 횟수를 무한으로 고정하고, 화면 상태에 따라 재생과 일시정지를 전환하는 로티 뷰
 */
class InfiniteLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr),
    DefaultLifecycleObserver {

    /**
     * Holds the lifecycle registered on attach, so that detach removes the observer from that same
     * lifecycle. It is null when no owner was found, in which case focus never changes.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * The callback acts only when value disagrees with isAnimating(), so repeated values do nothing.
     */
    private val controller = AnimationStateTracker { value: Boolean ->
        if (value && !isAnimating()) {
            resumeAnimation()
        } else if (!value && isAnimating()) {
            pauseAnimation()
        }
    }
    /**
     * Fires when a composition is loaded and marks the tracker attached.
     */
    private val compositionListener = LottieOnCompositionLoadedListener {
        controller.setAttached(true)
    }

    // 상위 생성자에서 호출되는 onVisibilityChanged가 controller를 쓰지 않도록 막음
    private var initialized = false

    init {
        if (repeatCount != ValueAnimator.INFINITE) {
            repeatCount = ValueAnimator.INFINITE
        }

        // Starts playback before the tracker has reported anything; later signals decide whether
        // to pause or resume.
        playAnimation()
        addLottieOnCompositionLoadedListener(compositionListener)

        initialized = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller.setEnabled(true)
        lifecycle = this.findViewTreeLifecycleOwner()?.lifecycle
        lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.setEnabled(false)
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun onResume(owner: LifecycleOwner) {
        controller.setFocused(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        controller.setFocused(false)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Property initializers run after the superclass constructor, so controller has not been
        // assigned yet during calls made from that constructor.
        if (initialized) {
            controller.setVisible(visibility == VISIBLE)
        }
    }
}
