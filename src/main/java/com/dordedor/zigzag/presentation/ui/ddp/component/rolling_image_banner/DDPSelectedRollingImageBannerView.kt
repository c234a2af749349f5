/*
 * Shows a ViewPager2 image banner with a title, subtitle, caption and a two-digit page counter,
 * and moves it forward on a timer through the RollingBanner hooks. Items arrive through
 * setItemList, which attaches the adapter, sets the counters and submits the list. While state is
 * READY, it then plays a single peek scroll, and the end of that scroll calls finishRolling to
 * start the timer. pageChangeListener updates the counter and replays the text animation when a
 * page settles, and stops or restarts the timer around drags. Impressions go to statsEvents once
 * per page when the page's holder is fully visible, checked on pager scrolls and on scrolls of the
 * parent RecyclerView.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.util.findParentRecyclerView
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.util.calculateVisibleRatio
import com.dordedor.zigzag.presentation.util.findViewHolderAt
import com.dordedor.zigzag.presentation.util.scrollPagerRecycler
import com.dordedor.zigzag.ui.widgets.banner.BackgroundViewProvider
import com.dordedor.zigzag.util.DpUtils
import io.reactivex.disposables.Disposable
import tracking2.StatsEvents
import tracking2.ViewTrackable

/**
 * ddp 선택된 상품 설명 뷰
 * ViewPager2 기반
 */
class DDPSelectedRollingImageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), EventListenerComponent,
    RollingBanner {
    /**
     * A non-null value is read by pageChangeListener as a pending timer: dragging stops it only
     * when set, and settling restarts it only when null.
     */
    override var rollingDisposable: Disposable? = null
    /**
     * Kept so that a new text animation can cancel the previous one before starting.
     */
    private var currentAnimator: Animator? = null
    private var statsEvents: StatsEvents? = null
    override var autoRollingTimeInterval: Long = 4000L
    /**
     * Last position reported as an impression; -1 means none, and it is reset on detach so the
     * same page is reported again after reattach.
     */
    private var lastPosition = -1
    /**
     * Goes READY to RUNNING when the peek scroll starts, then to FINISH when it ends; nothing here
     * sets it back to READY, so the peek plays at most once per view.
     */
    private var state = RollingState.READY // rolling scroller가 실행되어야 하는가

    enum class RollingState {
        READY,
        RUNNING,
        FINISH,
    }

    /**
     * Advances one page per tick and stops on the last adapter position instead of wrapping; with
     * itemCount 3, the tick at currentItem 2 calls stopRolling.
     */
    override val onPeriodic: () -> Unit
        get() = {
            // 마지막 페이지에서 멈춤
            val lastIdx = bannerAdapter.itemCount - 1
            vpImageBanner?.apply {
                if (currentItem < lastIdx) {
                    currentItem++
                } else {
                    stopRolling()
                }
            }
        }

    /**
     * Rolling must halt whenever the window has no focus or the host has marked the view not
     * resumed.
     */
    override val stopTriggerPeriodic: Boolean
        get() = !hasWindowFocus() || !isResumed

    /**
     * Starts true so rolling is allowed before any lifecycle value is pushed in.
     */
    private var resumed = true

    override var isResumed: Boolean
        get() = resumed
        set(value) {
            resumed = value
        }

    override fun setEventListener(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
    }

    /**
     * Looked up as nullable, so every use below goes through a safe call.
     */
    private val vpImageBanner by lazy { findViewById<ViewPager2?>(R.id.vpImageBanner) }
    private val tvTitle by lazy {
        findViewById<TextView>(
            R.id.tvTitle
        )
    }
    private val tvSubTitle by lazy {
        findViewById<TextView>(
            R.id.tvSubTitle
        )
    }
    private val tvCaption by lazy {
        findViewById<TextView>(
            R.id.tvCaption
        )
    }
    private val tvCurrentCount by lazy {
        findViewById<TextView>(
            R.id.tvCurrentCount
        )
    }
    private val tvTotalCount by lazy {
        findViewById<TextView>(
            R.id.tvTotalCount
        )
    }

    /**
     * Created lazily but set on the pager only in setItemList, so the pager has no adapter until
     * items arrive.
     */
    private val bannerAdapter by lazy {
        RollingImageBannerAdapter()
    }

    init {
        // A click anywhere on the layout opens the landing target of the current item.
        setOnClickListener { onBannerClicked() }
    }

    /**
     * Scrolling the parent list changes how much of the banner is visible, so the current page is
     * checked again for an impression.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            vpImageBanner?.currentItem?.let { notifyPageSelected(it) }
        }
    }

    /**
     * Rolling resumes here only after the peek has finished; before that, finishRolling is what
     * starts it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vpImageBanner?.registerOnPageChangeCallback(pageChangeListener)
        if (state == RollingState.FINISH) {
            startRolling()
        }

        // rv에 vh 붙음
        (this.findParentRecyclerView())?.addOnScrollListener(scrollListener)
    }

    /**
     * Undoes everything onAttachedToWindow registered and stops the timer, so a detached or
     * recycled view does not keep ticking.
     */
    override fun onDetachedFromWindow() {
        lastPosition = -1
        vpImageBanner?.unregisterOnPageChangeCallback(pageChangeListener)
        stopRolling()

        (this.findParentRecyclerView())?.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Keeps two pages on each side laid out, so the transformer also shifts the neighbours
        // that are visible during a scroll.
        vpImageBanner?.setOffscreenPageLimit(2)
        vpImageBanner?.setPageTransformer { page, position ->
            val pageContent = page as? BackgroundViewProvider? ?: return@setPageTransformer
            val backgroundView = pageContent.backgroundView ?: return@setPageTransformer
            // The offset scrollX - page.left is extended by position times TRANSFORM_OFFSET_DP
            // converted with DpUtils.dp. The current page is at position 0 and gets no extra
            // offset, while a page at position 1 gets one full 30 dp unit, giving its background a
            // parallax lag.
            val transX: Float =
                (scrollX - page.left + position * DpUtils.dp(TRANSFORM_OFFSET_DP)).toFloat()
            backgroundView.translationX = transX
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Gaining focus starts rolling whatever the value of state, while losing it stops rolling.
        if (hasFocus) startRolling() else stopRolling()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Both INVISIBLE and GONE stop the timer.
        if (visibility == View.VISIBLE) startRolling() else stopRolling()
    }

    /**
     * A null or empty list is ignored and the old content stays. A list equal by elements to the
     * current one is skipped, so the counter reset, peek scroll and text animation are not
     * replayed.
     */
    fun setItemList(list: List<RollingImageBannerItem>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        if (list == bannerAdapter.currentList) {
            return
        }

        vpImageBanner?.adapter = bannerAdapter
        // The counter is reset to "01" and the total is shown, for example 5 items shows "05".
        tvCurrentCount?.text = formatCount(1)
        tvTotalCount?.text = formatCount(list.size)

        // The commit callback posts to the pager so the peek scroll runs after the new pages are
        // laid out.
        bannerAdapter.submitList(list.toMutableList()) {
            vpImageBanner?.post {
                if (state == RollingState.READY) {
                    state = RollingState.RUNNING

                    // Moves the pager by dp(100) over 500 ms after a 300 ms delay, returns over
                    // 600 ms, then hands over to the timer through finishRolling.
                    vpImageBanner?.scrollPagerRecycler(
                        position = DpUtils.dp(SCROLL_OFFSET_DP),
                        onEnd = { finishRolling() },
                        forwardDuration = TRANSLATION_DURATION,
                        startDelay = SCROLL_DURATION,
                        backwardDuration = SLOW_DURATION,
                    )
                }
            }

            // The first item's texts are animated in because setting the start item below does not
            // settle and so never reaches onPageSelected.
            val first = list.firstOrNull() ?: return@submitList
            animateTexts(
                title = first.parameter.firstTitle,
                subTitle = first.parameter.secondTitle,
                caption = first.parameter.caption,
            )
        }

        // 처음 보여지는 인덱스
        vpImageBanner?.setCurrentItem(bannerAdapter.getStartPosition(), false)
    }

    private fun finishRolling() {
        state = RollingState.FINISH
        startRolling()
    }

    /**
     * 페이저 페이지시 호출
     */
    private fun notifyPageSelected(position: Int) {
        // Reports only when the holder is a ViewTrackable, its visible ratio is exactly 1, and the
        // position differs from the last one reported. This way the many onScrolled and
        // onPageScrolled calls produce one impression per page change.
        val vh = vpImageBanner?.findViewHolderAt(position)
        val trackable = vh as? ViewTrackable
        if (trackable != null) {
            if (vpImageBanner?.calculateVisibleRatio(trackable) == 1f) {
                if (lastPosition != position) {
                    lastPosition = position
                    statsEvents?.onImpression(trackable)
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun formatCount(count: Int): String {
        // Pads to at least two digits: 3 gives "03", 12 gives "12", 123 gives "123".
        return count.toString().padStart(2, '0')
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Starts at 0, which is ViewPager2.SCROLL_STATE_IDLE.
        private var scrollState = 0

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }

        // Called on every scroll frame, so the impression check runs continuously while the pager
        // moves.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            notifyPageSelected(position)

            // 타이머 대기중이라면 타이머 재시작
            if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING && rollingDisposable != null) {
                // 드래깅 시 멈춤
                stopRolling()
            } else if (scrollState == ViewPager2.SCROLL_STATE_SETTLING && rollingDisposable == null) {
                // 안드로이드 스크롤 흘러 넘어갈 때, 재시작 처리
                startRolling()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Only selections reached by settling update the texts; that covers released drags and
            // smooth programmatic moves such as currentItem++ in onPeriodic.
            if (scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
                if (bannerAdapter.getRawItemCount() == 0) return
                // Maps an adapter position onto the data list; with 3 raw items, position 7 gives
                // index 1 and the counter shows "02".
                val pos = position % bannerAdapter.getRawItemCount()

                tvCurrentCount?.text = formatCount(pos + 1)
                bannerAdapter.currentList.getOrNull(pos)?.let { state ->
                    animateTexts(
                        title = state.parameter.firstTitle,
                        subTitle = state.parameter.secondTitle,
                        caption = state.parameter.caption,
                    )
                }
            }
        }
    }

    private fun onBannerClicked() {
        vpImageBanner?.apply {
            // Guards the modulo below against division by zero when there are no items.
            if (bannerAdapter.getRawItemCount() == 0) return@apply
            // Uses the same modulo mapping as onPageSelected. Items without landingUrl ignore the
            // click.
            val dataPosition = currentItem % bannerAdapter.getRawItemCount()
            bannerAdapter.currentList.getOrNull(dataPosition)?.parameter?.run {
                val deepLink = this.landingUrl
                if (deepLink != null) {
                    this.onClick(deepLink)
                }
            }
        }
    }

    private fun fadeAnimator(
        view: View,
        @FloatRange(from = FADE_FROM.toDouble(), to = FADE_TO.toDouble()) from: Float,
        @FloatRange(
            from = FADE_FROM.toDouble(),
            to = FADE_TO.toDouble()
        ) to: Float,
        duration: Long,
    ): Animator {
        // Alpha changes linearly, so the fade speed is constant.
        return ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
        }
    }

    private fun translationYAnimator(
        view: View,
        from: Float,
        to: Float,
        duration: Long,
    ): Animator {
        // The slide decelerates with ease-out, so the text eases into its resting place.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).apply {
            this.duration = duration
            interpolator = EasingInterpolator.EaseOutQuad
        }
    }

    private fun animateTexts(
        title: String?,
        subTitle: String?,
        caption: String?,
    ) {
        // Cancelling first stops two overlapping page changes from driving the same text views at
        // once.
        if (currentAnimator?.isRunning == true) {
            currentAnimator?.cancel()
        }

        val overall =
            AnimatorSet() // fadeOut이 끝나면, setText을 하고 fadeIn을 해서 다름에 나올 내용을 보여즘

        // Each fade-out lasts SLIDE_DURATION / 5, which is 100 ms.
        val fadeOutSet =
            AnimatorSet()
                .apply {
                    playTogether(
                        listOf(
                            fadeAnimator(
                                view = tvTitle,
                                from = 1f,
                                to = 0f,
                                duration = SLIDE_DURATION / 5
                            ),
                            fadeAnimator(
                                view = tvSubTitle,
                                from = 1f,
                                to = 0f,
                                duration = SLIDE_DURATION / 5
                            ),
                            fadeAnimator(
                                view = tvCaption,
                                from = 1f,
                                to = 0f,
                                duration = SLIDE_DURATION / 5
                            )
                        )
                    )
                }

        fadeOutSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            // Texts are swapped only once they are fully transparent, so the change is never seen;
            // null values become empty strings.
            override fun onAnimationEnd(animation: Animator) {
                tvTitle?.text = title.orEmpty()
                tvSubTitle?.text = subTitle.orEmpty()
                tvCaption?.text = caption.orEmpty()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })

        // Alpha rises over 200 ms while the views slide up from 40 px to 0 over 500 ms, and over
        // 600 ms for the caption. The fade-in set therefore lasts 600 ms, and the whole sequence
        // about 700 ms.
        val fadeInSet =
            AnimatorSet().apply {
                playTogether(
                    listOf(
                        fadeAnimator(
                            view = tvTitle,
                            from = 0f,
                            to = 1f,
                            duration = SLIDE_DURATION * 2 / 5
                        ),
                        translationYAnimator(
                            view = tvTitle,
                            from = TRANSLATION_FROM,
                            to = TRANSLATION_TO,
                            duration = SLIDE_DURATION,
                        ),

                        fadeAnimator(
                            view = tvSubTitle,
                            from = 0f,
                            to = 1f,
                            duration = SLIDE_DURATION * 2 / 5
                        ),
                        translationYAnimator(
                            view = tvSubTitle,
                            from = TRANSLATION_FROM,
                            to = TRANSLATION_TO,
                            duration = SLIDE_DURATION,
                        ),

                        fadeAnimator(
                            view = tvCaption,
                            from = 0f,
                            to = 1f,
                            duration = SLIDE_DURATION * 2 / 5
                        ),
                        translationYAnimator(
                            view = tvCaption,
                            from = TRANSLATION_FROM,
                            to = TRANSLATION_TO,
                            duration = CAPTION_SLIDE_DURATION,
                        )
                    )
                )
            }
        // The fade-in waits for the fade-out, and with it the text swap, to complete.
        overall.playSequentially(fadeOutSet, fadeInSet)
        currentAnimator = overall
        currentAnimator?.start()
    }

    override fun stopRolling() {
        super.stopRolling()
    }

    override fun startRolling(isFirst: Boolean) {
        super.startRolling(isFirst)
    }

    /**
     * All durations are in milliseconds and the translation values are in pixels.
     */
    companion object {
        @FloatRange(from = 0.0, to = 1.0)
        private const val FADE_FROM = 0f

        @FloatRange(from = 0.0, to = 1.0)
        private const val FADE_TO = 1f
        private const val TRANSLATION_FROM = 40f
        private const val TRANSLATION_TO = 0f
        private const val FADE_OUT_DURATION = 100L
        private const val FADE_IN_DURATION = 200L
        private const val SLIDE_DURATION = 500L
        private const val CAPTION_SLIDE_DURATION = 600L
        private const val TRANSFORM_OFFSET_DP = 30

        private const val SCROLL_OFFSET_DP = 100

        private const val SCROLL_DURATION = 300L

        private const val SLOW_DURATION = 600L

        private const val TRANSLATION_DURATION = 500L
    }
}
