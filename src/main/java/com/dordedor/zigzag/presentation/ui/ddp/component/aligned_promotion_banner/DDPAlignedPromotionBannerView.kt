/*
 * Shows a promotion banner that rotates through a list of items, aligned left, right or center
 * with a matching background, and logs an impression for each item it shows. setItem stores the
 * model, resets the item list and index, applies margins and background, then plays an entrance
 * fade and slide. A rolling timer calls advanceToNextItem on the main thread. Attach and detach,
 * window focus, visibility and setAutoRolling start or stop that timer, and it only runs while
 * there are items, auto-rolling is on and the window has focus. Two item bindings and two
 * right-hand images are kept: each step binds the incoming model to the hidden pair, animates both
 * pairs, then swaps references so "current" names the visible pair. Impressions are checked on
 * parent RecyclerView scrolls and after each swap, and impressionLogged stops an item from being
 * logged twice.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.AlignedPromotionBannerItemBinding
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.DDPAlignedPromotionBannerUiModel.Alignment
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.getVisibleAreaRatio
import com.dordedor.zigzag.extension.parseColorOrNull
import com.pelribex.design.extensions.dpToPxFloat
import animation.EasingInterpolator.EaseInOutCubic
import app.ui.util.findParentRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import tracking2.StatsEvents
import java.util.concurrent.TimeUnit

/**
 * Expects its inflated layout to contain clContainer, flRollingContainer, ivRightCurrent and
 * ivRightNext, because onFinishInflate looks them up by id; any method touching the lateinit views
 * before that throws.
 */
class DDPAlignedPromotionBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), EventListenerComponent {

    /**
     * Index into itemList of the visible item. NO_INDEX (-1) means nothing is bound yet, so the
     * next setCurrentItem binds directly instead of animating.
     */
    private var currentIndex: Int = NO_INDEX
    /**
     * Subscription of the rolling timer; null or disposed means no roll is active.
     */
    private var autoRollDisposable: Disposable? = null
    /**
     * While false, startRolling returns early, so no timer runs whatever the focus or visibility.
     */
    private var autoRolling: Boolean = true

    private lateinit var clContainer: ConstraintLayout
    private lateinit var flRollingContainer: FrameLayout
    /**
     * ivRightCurrent and ivRightNext trade places in swapBindings, so each always names the
     * visible or the hidden image at that moment.
     */
    private lateinit var ivRightCurrent: ImageView
    private lateinit var ivRightNext: ImageView
    /**
     * Both bindings are inflated into the same FrameLayout and overlap; swapBindings exchanges
     * their roles after each transition.
     */
    private lateinit var currentItemBinding: AlignedPromotionBannerItemBinding
    private lateinit var nextItemBinding: AlignedPromotionBannerItemBinding

    private var statsEvents: StatsEvents? = null
    private var bannerItem: DDPAlignedPromotionBannerUiModel? = null
    /**
     * Set once the current item is logged; cleared on the first binding, after each swap and on
     * detach so the next item or reattachment logs again.
     */
    private var impressionLogged: Boolean = false
    private var itemList: List<DDPAlignedPromotionBannerItemUiModel> = emptyList()

    private val animationTranslationX by lazy {
        resources.getDimensionPixelSize(R.dimen.ddp_component_aligned_promotion_banner_translation_x).toFloat()
    }

    private val animationTranslationY by lazy {
        resources.getDimensionPixelSize(R.dimen.ddp_component_aligned_promotion_banner_translation_y).toFloat()
    }

    private val bannerMargin by lazy {
        resources.getDimensionPixelSize(R.dimen.ddp_component_aligned_promotion_banner_margin)
    }

    private val defaultBgColor by lazy {
        ContextCompat.getColor(context, R.color.surface)
    }

    /**
     * Null while currentIndex is NO_INDEX, because getOrNull(-1) returns null.
     */
    private val currentItemUIModel: DDPAlignedPromotionBannerItemUiModel?
        get() = itemList.getOrNull(currentIndex)

    /**
     * Registered on attach and removed on detach; each scroll re-checks, since the visible ratio
     * changes as the list moves.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            checkImpression()
        }
    }

    // Resets the impression flag so the banner is logged again after it is reattached.
    private val attachStateListener = object : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            impressionLogged = false
            // Removes itself so it runs once per logged impression; checkImpression registers it
            // again after the next log.
            removeOnAttachStateChangeListener(this)
        }
    }

    fun isAutoRolling(): Boolean = autoRolling

    /**
     * Does nothing if the value is unchanged. Turning it on starts a timer unless one is active;
     * turning it off disposes the timer.
     */
    fun setAutoRolling(autoRolling: Boolean) {
        if (this.autoRolling == autoRolling) {
            return
        }

        this.autoRolling = autoRolling
        updateRolling(requestRestart = autoRolling)
    }

    fun getCurrentItem(): Int = currentIndex

    /**
     * Compared by equality, so setting an equal model again neither resets the index nor replays
     * the entrance. A null model empties the list but leaves alignment, background and container
     * alpha as they were.
     */
    fun setItem(uiModel: DDPAlignedPromotionBannerUiModel?) {
        if (bannerItem != uiModel) {
            bannerItem = uiModel
            setItemList(uiModel?.itemList ?: emptyList())
            uiModel?.let {
                applyAlignment(uiModel.alignment)
                applyBackground(uiModel)
                playEntranceAnimation()
            }
        }
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // requestRestart=false keeps a timer that is already running.
        startRolling(requestRestart = false)
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRolling()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
    }

    /**
     * Losing focus stops the timer; regaining it resumes from the current index rather than the
     * first item.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        updateRolling(requestRestart = hasWindowFocus)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE and GONE both stop the timer; VISIBLE starts it only if startRolling's other
        // guards pass.
        updateRolling(requestRestart = visibility == VISIBLE)
    }

    /**
     * On a changed list the index returns to NO_INDEX, so the first item of the new list is bound
     * without animation; the restart disposes the previous list's timer.
     */
    private fun setItemList(items: List<DDPAlignedPromotionBannerItemUiModel>) {
        if (itemList != items) {
            itemList = items
            currentIndex = NO_INDEX
            if (visibility == VISIBLE && itemList.isNotEmpty()) {
                startRolling(requestRestart = true)
            }
        }
    }

    /**
     * bannerMargin goes entirely to the side away from the aligned edge, or is split for CENTER.
     * For example 24px gives CENTER 12/12, LEFT 0/24, RIGHT 24/0 (left/right). The cast throws if
     * the container's layout params are not MarginLayoutParams.
     */
    private fun applyAlignment(alignment: Alignment) {
        val layoutParams = clContainer.layoutParams as MarginLayoutParams

        when (alignment) {
            Alignment.CENTER -> {
                layoutParams.setMargins(
                    bannerMargin / 2, 0,
                    bannerMargin / 2, 0,
                )
            }
            Alignment.LEFT -> {
                layoutParams.setMargins(
                    0, 0,
                    bannerMargin, 0,
                )
            }
            Alignment.RIGHT -> {
                layoutParams.setMargins(
                    bannerMargin, 0,
                    0, 0,
                )
            }
        }

        // Reassigning the params makes the container lay out again with the new margins.
        clContainer.setLayoutParams(layoutParams)
    }

    /**
     * Without a border the container gets a plain color, or no background when the color does not
     * parse. With a border it gets a stroked, rounded GradientDrawable wrapped in an inset
     * LayerDrawable.
     */
    private fun applyBackground(uiModel: DDPAlignedPromotionBannerUiModel) {
        if (uiModel.backgroundBorder == null) {
            val color = uiModel.backgroundColor.parseColorCompat()
            if (color != null) {
                clContainer.setBackgroundColor(color)
            } else {
                clContainer.background = null
            }
            return
        }

        val drawable = createBackground(
            colorFoundation = uiModel.backgroundColor,
            strokeFoundation = uiModel.backgroundBorder,
            uiModel.alignment,
        )
        clContainer.background = createStrokedLayer(drawable, uiModel.backgroundBorder, uiModel.alignment)
    }

    /**
     * GradientDrawable.cornerRadii takes eight values, x/y pairs for top-left, top-right,
     * bottom-right and bottom-left, which is the CornerIndex order. The aligned side gets square
     * corners: radius 8 with LEFT gives [0,0,8,8,8,8,0,0].
     */
    private fun buildCornerRadii(radius: Float, alignment: Alignment): FloatArray {
        return FloatArray(CornerIndex.entries.count()) { radius }.apply {
            when (alignment) {
                Alignment.CENTER -> Unit
                Alignment.LEFT -> {
                    this[CornerIndex.TOP_LEFT_X.ordinal] = 0f
                    this[CornerIndex.TOP_LEFT_Y.ordinal] = 0f
                    this[CornerIndex.BOTTOM_LEFT_X.ordinal] = 0f
                    this[CornerIndex.BOTTOM_LEFT_Y.ordinal] = 0f
                }
                Alignment.RIGHT -> {
                    this[CornerIndex.TOP_RIGHT_X.ordinal] = 0f
                    this[CornerIndex.TOP_RIGHT_Y.ordinal] = 0f
                    this[CornerIndex.BOTTOM_RIGHT_X.ordinal] = 0f
                    this[CornerIndex.BOTTOM_RIGHT_Y.ordinal] = 0f
                }
            }
        }
    }

    private fun createBackground(colorFoundation: ColorFoundation?, strokeFoundation: StrokeFoundation, alignment: Alignment): Drawable {
        // A failure while parsing yields null, which skips the stroke instead of throwing.
        val strokeColor = runCatching { strokeFoundation.color.normal.parseColorOrNull() }.getOrNull()
        // Negative widths clamp to 0, and the converted value is truncated toward zero, so
        // anything under one pixel draws no stroke.
        val strokeThickness = strokeFoundation.width.coerceAtLeast(0f).dpToPxFloat().toInt()
        val cornerRadius = strokeFoundation.radius.coerceAtLeast(0f).dpToPxFloat().toFloat()

        return GradientDrawable().apply {
            if (strokeThickness > 0 && strokeColor != null) {
                setStroke(strokeThickness, strokeColor)
            }

            if (cornerRadius > 0F) {
                cornerRadii = buildCornerRadii(cornerRadius, alignment)
            }
            // Falls back to the surface color when there is no color or it does not parse.
            setColor(colorFoundation?.parseColorCompat()?.toInt() ?: defaultBgColor)
        }
    }

    // Pushes the stroke outside the bounds on the side the banner is aligned to.
    private fun createStrokedLayer(drawable: Drawable, strokeFoundation: StrokeFoundation, alignment: Alignment): Drawable {
        // Computed the same way as in createBackground, so the inset equals the drawn stroke
        // width. For example, a 2px stroke with LEFT gives a left inset of -2; CENTER keeps the
        // stroke on all four sides.
        val strokeThickness = strokeFoundation.width.coerceAtLeast(0f).dpToPxFloat().toInt()

        return LayerDrawable(arrayOf(drawable)).apply {
            when (alignment) {
                Alignment.CENTER -> Unit
                Alignment.LEFT -> setLayerInset(0, -strokeThickness, 0, 0, 0)
                Alignment.RIGHT -> setLayerInset(0, 0, 0, -strokeThickness, 0)
            }
        }
    }

    /**
     * Called from onFinishInflate and must run before anything touches the lateinit views.
     */
    private fun bindViews() {
        clContainer = findViewById(R.id.clContainer)
        flRollingContainer = findViewById(R.id.flRollingContainer)

        ivRightCurrent = findViewById(R.id.ivRightCurrent)
        ivRightNext = findViewById(R.id.ivRightNext)

        currentItemBinding = AlignedPromotionBannerItemBinding.inflate(LayoutInflater.from(context), flRollingContainer, true)
        nextItemBinding = AlignedPromotionBannerItemBinding.inflate(LayoutInflater.from(context), flRollingContainer, true)

        // The container stays invisible until playEntranceAnimation fades it in. The hidden pair
        // starts transparent so only the current item shows.
        clContainer.setAlpha(0F)
        ivRightNext.setAlpha(0F)
        nextItemBinding.root.setAlpha(0F)

        // setCurrentItem updates currentIndex before animating, so a click during a transition
        // goes to the incoming item.
        clContainer.setOnClickListener {
            currentItemUIModel?.onClick?.invoke()
        }
    }

    /**
     * After a 400ms delay the container slides in from 100dp to the right while fading in, both
     * over 400ms.
     */
    private fun playEntranceAnimation() {
        AnimatorSet().apply {
            val accumulateTranslationPx = DpUtils.dpToPx(100).toFloat()
            val translationAnimator = ObjectAnimator.ofFloat(clContainer, View.TRANSLATION_X, accumulateTranslationPx, 0F).apply {
                interpolator = EaseInOutCubic
                duration = 400
                startDelay = 400
            }
            val fadeAnimator = ObjectAnimator.ofFloat(clContainer, View.ALPHA, 0F, 1F).apply {
                interpolator = EaseInOutCubic
                duration = 400
                startDelay = 400
            }
            playTogether(translationAnimator, fadeAnimator)
        }.start()
    }

    /**
     * The outgoing text slides up and fades, and its image slides right and fades. The incoming
     * pair starts SWAP_DELAY_MS later, from below and from the left, so the two overlap for 200ms
     * and the step lasts 600ms in all. Fade-outs start from the current alpha, and the next image
     * stays transparent when the item has no landing URL.
     */
    private fun animateToNextItem(uiModel: DDPAlignedPromotionBannerItemUiModel) {
        val nextImageAlpha = if (uiModel.item.hasLandingUrl) 1F else 0F
        AnimatorSet().apply {
            val slidePropertyName = View.TRANSLATION_Y
            val currentSlideOutAnimator = ObjectAnimator.ofFloat(currentItemBinding.root, slidePropertyName, 0F, -animationTranslationY).apply {
                interpolator = EaseInOutCubic
                duration = 400
            }
            val currentFadeOutAnimator = ObjectAnimator.ofFloat(currentItemBinding.root, ALPHA, currentItemBinding.root.alpha, 0F).apply {
                interpolator = EaseInOutCubic
                duration = 400
            }
            val currentImageTranslationAnimator = ObjectAnimator.ofFloat(ivRightCurrent, TRANSLATION_X, 0F, animationTranslationX).apply {
                interpolator = EaseInOutCubic
                duration = 400
            }
            val currentImageAlphaAnimator = ObjectAnimator.ofFloat(ivRightCurrent, ALPHA, ivRightCurrent.alpha, 0F).apply {
                interpolator = EaseInOutCubic
                duration = 400
            }
            val nextSlideInAnimator = ObjectAnimator.ofFloat(nextItemBinding.root, slidePropertyName, animationTranslationY, 0F).apply {
                interpolator = EaseInOutCubic
                duration = 400
                startDelay = SWAP_DELAY_MS
            }
            val nextFadeInAnimator = ObjectAnimator.ofFloat(nextItemBinding.root, ALPHA, 0F, 1F).apply {
                interpolator = EaseInOutCubic
                duration = 400
                startDelay = SWAP_DELAY_MS
            }
            val nextImageTranslationAnimator = ObjectAnimator.ofFloat(ivRightNext, TRANSLATION_X, -animationTranslationX, 0F).apply {
                interpolator = EaseInOutCubic
                duration = 400
                startDelay = SWAP_DELAY_MS
            }
            val nextImageAlphaAnimator = ObjectAnimator.ofFloat(ivRightNext, ALPHA, 0F, nextImageAlpha).apply {
                interpolator = EaseInOutCubic
                duration = 400
                startDelay = SWAP_DELAY_MS
            }

            playTogether(
                currentSlideOutAnimator,
                currentFadeOutAnimator,
                currentImageTranslationAnimator,
                currentImageAlphaAnimator,
                nextSlideInAnimator,
                nextFadeInAnimator,
                nextImageTranslationAnimator,
                nextImageAlphaAnimator,
            )

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    // Binds the incoming model to the hidden binding only when the set starts, so
                    // its content changes while it is still transparent.
                    nextItemBinding.setViewModel(uiModel)
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Roles are swapped only after every animator finishes, so during the
                    // transition currentItemBinding still names the outgoing view.
                    swapBindings()
                }
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }.start()
    }

    /**
     * The outgoing pair is left moved and transparent; the next transition resets it through its
     * start values. After the swap the new current item gets its own impression check.
     */
    private fun swapBindings() {
        val currentBindingTemp = currentItemBinding
        val nextBindingTemp = nextItemBinding
        currentItemBinding = nextBindingTemp
        nextItemBinding = currentBindingTemp

        val currentImageTemp = ivRightCurrent
        val nextImageTemp = ivRightNext
        ivRightCurrent = nextImageTemp
        ivRightNext = currentImageTemp

        impressionLogged = false
        checkImpression()
    }

    // Logs the current item once while the banner is at least half visible in its parent list.
    private fun checkImpression() {
        // Outside a RecyclerView nothing is ever logged.
        val recyclerView = findParentRecyclerView() ?: return
        // Returns before setting the flag, so a later scroll that reveals half the banner can
        // still log.
        if (getVisibleAreaRatio(recyclerView) < 0.5) {
            return
        }

        if (impressionLogged) {
            return
        }

        val currentUIModel = currentItemUIModel ?: return
        impressionLogged = true
        statsEvents?.logEvent(
            currentUIModel.logObject,
            currentUIModel.logExtraData
        )

        // Removing first keeps the listener registered only once however many items are logged.
        removeOnAttachStateChangeListener(attachStateListener)
        addOnAttachStateChangeListener(attachStateListener)
    }

    /**
     * Wraps to the first item after the last: with 3 items, index 2 gives 2+1>=3, so 0. From
     * NO_INDEX it gives -1+1 = 0. With an empty list setCurrentItem(0) finds no item and returns.
     */
    private fun advanceToNextItem() {
        if (currentIndex + 1 >= itemList.size) {
            setCurrentItem(0)
        } else {
            setCurrentItem(currentIndex + 1)
        }
    }

    /**
     * Clears translation and alpha a previous transition may have left, so the item shows in
     * place. The right image shows only when the item has a landing URL.
     */
    private fun bindCurrentItem(uiModel: DDPAlignedPromotionBannerItemUiModel) {
        currentItemBinding.setViewModel(uiModel)
        currentItemBinding.root.translationY = 0F
        currentItemBinding.root.alpha = 1F
        ivRightCurrent.translationX = 0F
        ivRightCurrent.alpha = if (uiModel.item.hasLandingUrl) 1F else 0F
    }

    /**
     * A repeated index, or one outside the list, changes nothing. The first binding is immediate
     * and logs at once; later ones animate, and the impression is checked after the swap. The
     * timer is not reset.
     */
    fun setCurrentItem(position: Int) {
        if (currentIndex == position) {
            return
        }
        val newItem = itemList.getOrNull(position) ?: return

        val firstBinding = currentIndex == NO_INDEX
        currentIndex = position

        if (firstBinding) {
            bindCurrentItem(newItem)
            impressionLogged = false
            checkImpression()
            return
        }

        animateToNextItem(newItem)
    }

    /**
     * true starts rolling but keeps an active timer; false stops it.
     */
    private fun updateRolling(requestRestart: Boolean) {
        if (requestRestart) {
            startRolling(requestRestart = false)
            return
        }

        stopRolling()
    }

    /**
     * requestRestart disposes any running timer; otherwise an active one is kept. If nothing is
     * bound, the first item is shown here. A single item is shown but gets no timer.
     */
    private fun startRolling(requestRestart: Boolean) {
        if (itemList.isEmpty() || !autoRolling || !hasWindowFocus()) {
            return
        }

        if (requestRestart) {
            stopRolling()
        } else if (hasActiveAutoRoll()) {
            return
        }

        if (currentIndex < 0) {
            advanceToNextItem()
        }

        if (itemList.size <= 1) {
            return
        }

        // Ticks every refreshInterval ms, or 4000ms when absent; the first advance comes one
        // interval after the start. Ticks are moved to the main thread because advancing touches
        // views.
        autoRollDisposable = Flowable.interval(bannerItem?.refreshInterval?.toLong() ?: DEFAULT_ROLLING_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { advanceToNextItem() }
    }

    private fun stopRolling() {
        autoRollDisposable?.dispose()
        autoRollDisposable = null
    }

    private fun hasActiveAutoRoll(): Boolean {
        // True only when a subscription exists and has not been disposed.
        return autoRollDisposable?.isDisposed == false
    }

    /**
     * Ordinals index the eight-value radii array that buildCornerRadii passes to GradientDrawable.
     */
    enum class CornerIndex {
        TOP_LEFT_X, TOP_LEFT_Y,
        TOP_RIGHT_X, TOP_RIGHT_Y,
        BOTTOM_RIGHT_X, BOTTOM_RIGHT_Y,
        BOTTOM_LEFT_X, BOTTOM_LEFT_Y,
    }

    companion object {
        /**
         * Used when the banner model has no refreshInterval.
         */
        private const val DEFAULT_ROLLING_INTERVAL_MS = 4000L
        private const val NO_INDEX = -1
        private const val ANIMATION_DURATION_MS = 400L
        private const val ANIMATION_START_DELAY_MS = 400L
        private const val SLIDE_DISTANCE_DP = 100
        private const val FADE_DURATION_MS = 400L
        /**
         * Delay before the incoming item starts animating, so it overlaps the outgoing one's last
         * 200ms.
         */
        private const val SWAP_DELAY_MS = 200L
    }

}
