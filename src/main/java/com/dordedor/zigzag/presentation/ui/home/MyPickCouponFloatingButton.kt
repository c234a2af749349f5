/*
 * A floating banner slides up from below to show a coupon set item and slides back down when the
 * coupon's end time passes. setItem stores the item, then either hides the view (null item,
 * dismissed or expired) or restarts a coroutine timer and slides the view in. When the timer
 * fires, it hides the view and calls endTimeListener unless the user has closed it. Tapping the
 * close icon sets a dismissed flag that blocks every later show and hide, and the animating flag
 * set by the animation listeners keeps the two slides from overlapping.
 */
package com.dordedor.zigzag.presentation.ui.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ResourceUtils as ResourceProviderHolder
import com.dordedor.zigzag.databinding.MyPickCouponFloatingButtonBinding
import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.widget.GradientBlinkDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyPickCouponFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object;

    private var timerJob: Job? = null
    var endTimeListener: (() -> Unit)? = null
    var onClickCloseListener: (() -> Unit)? = null
    var item: MyPickCouponSetInfo? = null
        private set
    /**
     * Set only by dismissPermanently and never cleared in this class, so a closed button stays
     * closed for the life of the view.
     */
    private var dismissed = false
    private var animating = false
    private val binding: MyPickCouponFloatingButtonBinding =
        MyPickCouponFloatingButtonBinding
            .inflate(LayoutInflater.from(context), this, true)
    private val gradientCenterColor: Int =
        ResourceProviderHolder.resourceProvider.getColor(
            R.color.my_pick_gradient_center_color,
        )

    init {
        // The blinking gradient is started in showContent and stopped in hideContent, so it runs
        // only while the message is shown.
        background =
            GradientBlinkDrawable(
                2000,
                intArrayOf(Color.BLACK, gradientCenterColor, Color.BLACK),
            )
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(v: View) {
        dismissPermanently()
        onClickCloseListener?.invoke()
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun dismissPermanently() {
        // hide must run before dismissed is set, because hide returns early once dismissed is true
        // and the view would then stay on screen.
        hide()
        dismissed = true
        cancelTimer()
    }

    /**
     * Counts as expired when the item, its coupon set or dateEnd is null, and also when the
     * current time equals dateEnd exactly.
     */
    private fun isExpired(): Boolean = item?.myPickCouponSet?.dateEnd?.let { MetadataService.currentTime() >= it } ?: true

    private fun resetTimer() {
        cancelTimer()
        val couponSet = item?.myPickCouponSet
        // A missing dateEnd is treated as 0, so the value is negative and no timer starts. For
        // example, dateEnd 5000 and current time 3000 give a 2000 ms delay.
        val leftMills = (couponSet?.dateEnd ?: 0L) - MetadataService.currentTime()
        if (leftMills <= 0) return
        timerJob =
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.Default) {
                    delay(leftMills)
                }
                hide()
                if (!dismissed) {
                    endTimeListener?.invoke()
                }
            }
    }

    private fun showContent() {
        (background as? GradientBlinkDrawable)?.start()
        item?.let { binding.tvMessage.setItems(it) }
        binding.tvMessage.visibility = VISIBLE
    }

    private fun hideContent() {
        (background as? GradientBlinkDrawable)?.stop()
        binding.tvMessage.visibility = GONE
    }

    fun hide() {
        // A hide request that arrives while a slide is running is dropped, not queued.
        if (dismissed || visibility != VISIBLE || animating) return
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        val anim =
            TranslateAnimation(
                0f,
                0f,
                0f,
                measuredHeight.toFloat() + (lp?.bottomMargin ?: 0),
            )
        anim.duration = 200
        anim.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // Visibility and content are cleared only at the end of the animation, so the
                    // view stays drawn during the 200 ms slide.
                    visibility = GONE
                    hideContent()
                    animating = false
                }

                override fun onAnimationStart(animation: Animation) {
                    animating = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            },
        )
        startAnimation(anim)
    }

    override fun onDetachedFromWindow() {
        cancelTimer()
        super.onDetachedFromWindow()
    }

    // When isSnsFeed is true, only the timer is restarted and the button is not shown.
    fun setItem(
        item: MyPickCouponSetInfo?,
        isSnsFeed: Boolean = false,
    ) {
        this.item = item
        if (item == null || dismissed || isExpired()) {
            cancelTimer()
            hide()
            return
        }
        resetTimer()
        if (isSnsFeed) {
            return
        }
        // Passing true skips the visibility and animating check, so a new item replays the
        // slide-in even while the view is already showing.
        show(true)
    }

    fun show(ignoreState: Boolean = false): Boolean {
        if (item == null || dismissed) return false
        // Returns false when no animation was started, so callers can tell whether the view
        // appeared.
        if (!ignoreState && (visibility == VISIBLE || animating)) return false
        showContent()
        visibility = VISIBLE
        // An unspecified measure gives a real measuredHeight for the start offset even when the
        // view was GONE and never laid out.
        measure(0, 0)
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        val anim =
            TranslateAnimation(
                0f,
                0f,
                measuredHeight.toFloat() + (lp?.bottomMargin ?: 0),
                0f,
            )
        anim.duration = 200
        anim.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    animating = false
                }

                override fun onAnimationStart(animation: Animation) {
                    animating = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            },
        )
        startAnimation(anim)
        return true
    }
}
