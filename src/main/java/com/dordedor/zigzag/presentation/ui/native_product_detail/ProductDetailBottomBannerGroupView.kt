/*
 * Bottom banner view with a remain banner and a discount banner in one container. It slides the
 * whole view up from below once banner data arrives, and it switches between the two banners by
 * animating the container's top margin and the background and divider colors. Banner data is held
 * in two MutableLiveData fields that the data binding reads, and setARemainBanner and
 * setBDiscountBanner both pass through updateBanners, which compares the new values with the
 * stored ones. Binding and observing start only after a lifecycle owner is found, either during
 * construction or later through LifecycleAttachListener.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PdpDiscountBannerInfo
import com.dordedor.zigzag.domain.model.pdp.PdpPromotionInfo
import databinding.ProductDetailBottomBannerGroupBinding
import listeners.AnimationListenerAdapter as SimpleAnimationListener
import utils.getDimen
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailViewModel

class ProductDetailBottomBannerGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Each style is a pair of color resources for the container background and the top divider;
     * switchStyle animates from the current pair to the chosen pair.
     */
    private sealed class BannerStyle(
        @ColorRes val backgroundColor: Int,
        @ColorRes val dividerColor: Int
    ) {

        object Remain : BannerStyle(
            backgroundColor = R.color.product_detail_remain_banner_background,
            dividerColor = R.color.product_detail_remain_banner_divider
        )

        object Discount : BannerStyle(
            backgroundColor = R.color.product_detail_discount_banner_background,
            dividerColor = R.color.product_detail_discount_banner_divider
        )
    }

    /**
     * Called with the discount data each time switchStyle selects Discount while discount data is
     * stored; null turns it off.
     */
    private var discountBannerViewed: ((PdpDiscountBannerInfo) -> Unit)? = null

    fun setDiscountBannerViewed(block: ((PdpDiscountBannerInfo) -> Unit)?) {
        discountBannerViewed = block
    }

    private var remainBannerViewed: ((PdpPromotionInfo.RemainBannerInfo) -> Unit)? =
        null

    fun setRemainBannerViewed(block: ((PdpPromotionInfo.RemainBannerInfo) -> Unit)?) {
        remainBannerViewed = block
    }

    /**
     * The slide-up waits 200 ms and then runs for 500 ms, while color and margin tweens run for
     * 120 ms. Both interpolators are cubic Bezier ease curves.
     */
    private val slideStartOffset = 200L
    private val slideDuration = 500L
    private val slideInterpolator: Interpolator = PathInterpolatorCompat.create(0.83f, 0f, 0.17f, 1f)
    private val colorDuration = 120L
    private val tweenInterpolator: Interpolator = PathInterpolatorCompat.create(0.37f, 0f, 0.63f, 1f)

    /**
     * Inflated into this FrameLayout during construction; it is internal so that the lifecycle
     * listeners can set its lifecycle owner.
     */
    internal val binding: ProductDetailBottomBannerGroupBinding =
        ProductDetailBottomBannerGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps the stored discount value and lets updateBanners work out what changed.
     */
    fun setARemainBanner(banner: PdpPromotionInfo.RemainBannerInfo?) {
        updateBanners(banner, discountBannerInfo.value)
    }

    fun setBDiscountBanner(banner: PdpDiscountBannerInfo?) {
        updateBanners(remainBannerInfo.value, banner)
    }

    val tvRemainTime: TextView = binding.tvRemainTime
    val btDiscountBannerAction: Button = binding.btDiscountBannerAction

    /**
     * Height of one banner. The container's top margin is either 0 or the negative of this value,
     * and the negative value counts as raised.
     */
    private val bannerHeight = context.getDimen(R.dimen.product_detail_bottom_banner_height)

    /**
     * Slides the whole view down (500 ms unless a duration is given). Both banner values are
     * cleared and the root is set to GONE only in onAnimationEnd, so the content stays drawn
     * during the slide.
     */
    private fun hide(duration: Long? = null) {
        val slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        slideDownAnimation.duration = duration ?: slideDuration
        slideDownAnimation.interpolator = slideInterpolator
        slideDownAnimation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation?) {
                remainBannerInfo.value = null
                discountBannerInfo.value = null
                binding.root.visibility = View.GONE
            }
        })
        startAnimation(slideDownAnimation)
    }

    /**
     * Set by updateBanners from the incoming values. Because bindLifecycle observes it through
     * distinctUntilChanged, the slide-up plays only when it changes from false to true.
     */
    private val bannerVisible = MutableLiveData(false)

    private val remainBannerInfo = MutableLiveData<PdpPromotionInfo.RemainBannerInfo?>(null)

    private val discountBannerInfo = MutableLiveData<PdpDiscountBannerInfo?>(null)

    /**
     * Passes both LiveData fields to the binding under fixed variable ids and flushes them, then
     * observes bannerVisible with the given owner.
     */
    internal fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        binding.setVariable(70, remainBannerInfo)
        binding.setVariable(13, discountBannerInfo)
        binding.executePendingBindings()

        bannerVisible.distinctUntilChanged()
            .observe(lifecycleOwner) {
                // Only true values have an effect here; hiding goes through hide() from
                // updateBanners instead.
                if (it) {
                    showBanners()
                }
            }
    }

    /**
     * If the view is already attached, it binds right away to the view tree owner, which may be
     * null, and adds a detach listener. Otherwise binding waits for LifecycleAttachListener and
     * the binding stays without an owner.
     */
    init {
        if (ViewCompat.isAttachedToWindow(this)) {
            binding.lifecycleOwner = this.findViewTreeLifecycleOwner()?.also { bindLifecycle(it) }
        } else {
            addOnAttachStateChangeListener(LifecycleAttachListener(this, this))
        }
        if (!ViewCompat.isAttachedToWindow(this)) {
            binding.lifecycleOwner = null
        } else {
            addOnAttachStateChangeListener(LifecycleDetachListener(this, this))
        }
        // Start hidden: the banners only slide up once there is something to show.
        val slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        // With zero duration, slide_down jumps to its end position instead of animating.
        slideDownAnimation.duration = 0
        startAnimation(slideDownAnimation)
    }

    /**
     * True only while both banners hold data; each slide needs both.
     */
    private val canSliding: Boolean
        get() = discountBannerInfo.value != null && remainBannerInfo.value != null

    /**
     * For example, with bannerHeight 56 px, a margin of -56 counts as raised. Layout params that
     * are not MarginLayoutParams count as margin 0.
     */
    private val isBannerRaised: Boolean
        get() {
            val params = binding.vgBanners.layoutParams as? ViewGroup.MarginLayoutParams
            return (params?.topMargin ?: 0) == -bannerHeight
        }

    /**
     * Source colors for the next switchStyle call; it starts as Remain and is replaced by every
     * call.
     */
    private var currentStyle: BannerStyle = BannerStyle.Remain

    /**
     * Reads the stored values before changing anything and handles each banner in turn. A banner
     * that newly arrives is stored and snaps its style at once, one that is still present only
     * updates its value, and one that is removed either slides to the other banner, is cleared
     * immediately, or hides the whole view.
     */
    private fun updateBanners(
        remain: PdpPromotionInfo.RemainBannerInfo?,
        discount: PdpDiscountBannerInfo?
    ) {
        val remainInfo = remainBannerInfo.value
        val discountInfo = discountBannerInfo.value
        val hasRemainBanner = remain != null
        val hasDiscountBanner = discount != null
        val hasBanner = remainInfo != null || discountInfo != null

        // Stays visible while any stored or incoming banner exists, so a removal that animates
        // keeps the view on screen until its callback runs.
        binding.root.visibility = if (hasBanner || hasRemainBanner || hasDiscountBanner) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (remainInfo == null) {
            if (hasRemainBanner) {
                remainBannerInfo.value = remain
                // A newly arrived remain banner takes the Remain style at once, with 0 duration.
                switchStyle(BannerStyle.Remain, 0L)
            }
        } else {
            if (hasRemainBanner) {
                remainBannerInfo.value = remain
            } else {
                if (discountInfo != null) {
                    // When the container is raised, slideToDiscount finds the margin already at
                    // its target and calls onComplete right away, which clears the remain banner
                    // and resets the margin to 0. When it is lowered, the remain banner is simply
                    // cleared.
                    if (isBannerRaised) {
                        slideToDiscount(onComplete = {
                            remainBannerInfo.value = null
                            setTopMargin(0)
                        })
                    } else {
                        remainBannerInfo.value = null
                    }
                } else {
                    hide()
                }
            }
        }

        if (discountInfo == null) {
            if (hasDiscountBanner) {
                discountBannerInfo.value = discount
                // The Discount style applies only if no remain banner arrives in the same call.
                if (!hasRemainBanner) {
                    switchStyle(BannerStyle.Discount, 0L)
                }
            }
        } else {
            if (hasDiscountBanner) {
                discountBannerInfo.value = discount
            } else {
                // canSliding reads the values already updated above, so it is true only if remain
                // data is still stored at this point.
                if (canSliding) {
                    if (isBannerRaised) {
                        // Animates from -bannerHeight to 0 with Remain colors and clears the
                        // discount banner when the animation ends.
                        slideToRemain(onComplete = {
                            discountBannerInfo.value = null
                        })
                    } else {
                        discountBannerInfo.value = null
                    }
                } else {
                    hide()
                }
            }
        }

        // Only the incoming values count: a call with both values null sets false, so a later
        // banner can trigger the slide-up again.
        bannerVisible.value = hasRemainBanner || hasDiscountBanner
    }

    /**
     * Runs the background and divider color animations in parallel from the current style to the
     * new one (120 ms by default, 0 for an instant switch). It then records the new style and
     * reports the matching stored banner to its viewed callback, if both the banner and the
     * callback exist.
     */
    private fun switchStyle(style: BannerStyle, duration: Long? = null) {
        val backgroundColorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            context.getColor(currentStyle.backgroundColor),
            context.getColor(style.backgroundColor)
        ).apply {
            this.duration = duration ?: colorDuration
            addUpdateListener { setBackgroundColor(it.animatedValue as Int) }
        }
        backgroundColorAnimator.start()

        val dividerColorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            context.getColor(currentStyle.dividerColor),
            context.getColor(style.dividerColor)
        ).apply {
            this.duration = duration ?: colorDuration
            addUpdateListener { binding.topDivider.setBackgroundColor(it.animatedValue as Int) }
        }
        dividerColorAnimator.start()
        currentStyle = style

        if (style == BannerStyle.Remain) {
            remainBannerInfo.value?.let { remainBannerViewed?.invoke(it) }
        } else {
            discountBannerInfo.value?.let { discountBannerViewed?.invoke(it) }
        }
    }

    /**
     * Plays slide_up after a 200 ms start offset over 500 ms; visibility is set both now and again
     * when the animation actually starts.
     */
    private fun showBanners() {
        binding.root.visibility = View.VISIBLE

        val slideUpAnimation =
            AnimationUtils.loadAnimation(context, R.anim.slide_up).apply {
                startOffset = slideStartOffset
                duration = slideDuration
                interpolator = slideInterpolator
                setAnimationListener(object : SimpleAnimationListener() {
                    override fun onAnimationStart(animation: Animation?) {
                        binding.root.visibility = View.VISIBLE
                    }
                })
            }
        startAnimation(slideUpAnimation)
    }

    private fun setTopMargin(top: Int) {
        // The cast is unchecked here, unlike in the getters, so the container must use
        // MarginLayoutParams. Reassigning the params makes the new margin take effect.
        binding.vgBanners.layoutParams = (binding.vgBanners.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = top
        }
    }

    /**
     * Passes the given object to the binding under a fixed variable id and flushes the bindings
     * immediately.
     */
    fun setVm(vm: ProductDetailViewModel?) {
        binding.setVariable(90, vm)
        binding.executePendingBindings()
    }

    /**
     * Animates the top margin from its current value to -bannerHeight over 120 ms and switches to
     * the Discount colors, for example from 0 to -56 when bannerHeight is 56 px. If either banner
     * is missing, or the margin is already there, it skips the animation and the style switch and
     * calls onComplete at once.
     */
    fun slideToDiscount(onComplete: (() -> Unit)? = null) {
        val params = binding.vgBanners.layoutParams as? ViewGroup.MarginLayoutParams
        val currentMargin = params?.topMargin ?: 0
        val targetMargin = -bannerHeight

        if (canSliding && currentMargin != targetMargin) {
            switchStyle(BannerStyle.Discount)
            ValueAnimator.ofInt(currentMargin, -bannerHeight).apply {
                duration = colorDuration
                interpolator = tweenInterpolator
                addUpdateListener { setTopMargin(it.animatedValue as Int) }
                addListener(DiscountSlideListener(onComplete))
            }.start()
        } else {
            onComplete?.invoke()
        }
    }

    /**
     * Works like slideToDiscount but moves toward margin 0 with the Remain colors. onComplete runs
     * through RemainSlideListener when the animation ends, or immediately when nothing needs to
     * move.
     */
    fun slideToRemain(onComplete: (() -> Unit)? = null) {
        val params = binding.vgBanners.layoutParams as? ViewGroup.MarginLayoutParams
        val currentMargin = params?.topMargin ?: 0
        val targetMargin = 0

        if (canSliding && currentMargin != targetMargin) {
            switchStyle(BannerStyle.Remain)
            ValueAnimator.ofInt(currentMargin, 0).apply {
                duration = colorDuration
                interpolator = tweenInterpolator
                addUpdateListener { setTopMargin(it.animatedValue as Int) }
                addListener(RemainSlideListener(onComplete))
            }.start()
        } else {
            onComplete?.invoke()
        }
    }
}
