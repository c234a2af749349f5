/*
 * Shows a full-screen, swipeable pager of short slides that opens at the slide whose id came in
 * the launch intent, and closes itself with a shrink or slide-down animation. Slide data arrives
 * through the view model's LiveData and is bound into a ViewPager2 that also carries a
 * BottomSheetBehavior. Dragging that sheet scales the pager and fades the window, and releasing it
 * low enough closes the screen. Touches, touch points and progress-completion events come in
 * through StoryEventBus flows. They become pause, resume, tap-to-step and animated page moves on
 * the fragment at viewModel.currentIndex. The pager's first and last positions act as edges:
 * landing on them or swiping toward them finishes the activity.
 */
package com.dordedor.zigzag.presentation.ui.selected

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SelectedShortSlideActivityBinding
import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.ui.common.slide_progress.UiMode
import com.dordedor.zigzag.presentation.ui.common.slide_progress.next
import com.dordedor.zigzag.presentation.ui.common.slide_progress.pauseProgress
import com.dordedor.zigzag.presentation.ui.common.slide_progress.prev
import com.dordedor.zigzag.presentation.ui.common.slide_progress.resetProgress
import com.dordedor.zigzag.presentation.ui.common.slide_progress.resumeProgress
import com.dordedor.zigzag.presentation.ui.story.StoryEventBus
import com.dordedor.zigzag.presentation.ui.story.StoryPageTransformer
import com.dordedor.zigzag.presentation.ui.story.utils.TapDetector
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.setScale
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.util.ViewAnimatorListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelribex.logger.ks_log.NavigationName2
import resources.drawable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listeners.AnimationListenerAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import animation.EasingInterpolator

class SelectedShortSlideActivity : ZigZagBaseActivity() {

    companion object Launcher {
        private const val PAGE_LIMIT = 4
        private const val SCROLL_ANIMATION_DURATION_MS = 400L
        private const val SCALE_ANIMATION_DURATION_MS = 200L
        private const val EXTRA_SLIDE_ID = "extra_slide_id"
        private const val KEY_PAGE_INDEX = "KEY_PAGE_INDEX"
        private const val KEY_MOVE_TO_SELECTED_SHOP = "MOVE_TO_SELECTED_SHOP"
        private const val ALPHA_THRESHOLD_RATIO = 1.15f
        private const val SCALE_RANGE = 0.1f

        /**
         * Builds the launch intent carrying the slide id to open at and the transition type under
         * the "EXTRA_ACTIVITY_TRANSITION" key; start() just launches it from the given context.
         */
        fun createIntent(
            context: Context,
            slideId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent = Intent(context, SelectedShortSlideActivity::class.java).apply {
            putExtra(EXTRA_SLIDE_ID, slideId)
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        }

        fun start(
            context: Context,
            slideId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            context.startActivity(createIntent(context, slideId, transitionType))
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.SELECTED_SHORT_SLIDE
    /**
     * The handler ignores the callback it is handed and always closes through
     * finishWithTransition, so back gets the same exit animation as swipe-out.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)?
        = { _ -> finishWithTransition() }

    private val cartService: CartService by inject()
    /**
     * The view model is created with the intent's slide id as its parameter, so the id must be
     * present in the intent before first access.
     */
    private val viewModel: SelectedShortSlidePageViewModel by viewModel {
        parametersOf(slideIdFromIntent())
    }

    private lateinit var binding: SelectedShortSlideActivityBinding
    private var slideAdapter: SlideViewPagerAdapter? = null
    /**
     * Gates the one-time jump to the intent's slide in bindSlides; it is saved and restored with
     * instance state so later binds do not jump again.
     */
    private var moveToSelectedShop = false
    private val onPageSelectRequested: (Int, Boolean) -> Unit = { index, isNext -> handlePageSelect(index, isNext) }
    /**
     * Last touch position from StoryEventBus; (0, 0) means no touch was recorded, and
     * finishWithTransition then skips the shrink animation.
     */
    private var touchPoint: PointF = PointF(0f, 0f)
    private val tapDetector = TapDetector()
    private val touchHandler: (MotionEvent) -> Boolean = { event -> handleTouchEvent(event) }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Set during a drag that pulls an edge page in by less than the threshold, then acted on
        // once the drag stops (settling or idle).
        var pendingFinish = false
        val threshold = 0.7f

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                pendingFinish = false
            } else if (pendingFinish) {
                finishWithTransition()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // The transformer is swapped on every scroll callback so StoryPageTransformer knows
            // whether the scroll touches an edge page.
            val isCorner = position == 0 || position == viewModel.shortSlideCount
            binding.pager.setPageTransformer(StoryPageTransformer(isCorner))
            if (positionOffset != 0f) {
                // Example: on an edge scroll at offset 0.4 while currentItem differs from
                // position, the flag becomes true, and the next non-dragging state change finishes
                // the activity; at offset 0.8 it stays false.
                pendingFinish = if (isCorner) {
                    when {
                        binding.pager.currentItem > position && positionOffset < threshold -> true
                        binding.pager.currentItem < position && positionOffset < threshold -> true
                        else -> false
                    }
                } else false
            }
            // Any page movement cancels a pending or active long-press hold.
            viewModel.cancelLongPressHold(true)
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // Runs before setCurrentIndex, so the reset hits the fragment of the page being left,
            // since currentSlideFragment looks up by viewModel.currentIndex.
            currentSlideFragment()?.resetProgress()
            viewModel.setCurrentIndex(position)
            // Indexes 0 and shortSlideCount + 1 are the edge positions; selecting one closes the
            // screen only after the initial jump in bindSlides has happened.
            if ((position == 0 || position == viewModel.shortSlideCount + 1) && moveToSelectedShop) {
                finishWithTransition()
            }
            // Publishes the shop id of the newly selected page on the event bus.
            lifecycleScope.launch {
                StoryEventBus.pageNameFlow.emit(viewModel.currentShopId)
            }
        }
    }
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        var slideOffset = 0f
        val threshold = 0.5f
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Maps the sheet offset onto a 0.9 to 1.0 scale: offset 1 gives 1.0, 0.5 gives 0.95
            // and 0 gives 0.9. The same value also drives the window alpha.
            val scale = (slideOffset * SCALE_RANGE) + (1f - SCALE_RANGE)
            binding.pager.setScale(scale)
            applyWindowAlpha(scale)
            this.slideOffset = slideOffset
            viewModel.cancelLongPressHold(true)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // While settling, the last reported offset decides the outcome: below 0.5 the
                // sheet is heading down, so the screen closes.
                BottomSheetBehavior.STATE_SETTLING -> if (slideOffset < threshold) {
                    finishWithTransition()
                }

                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> finishWithTransition()
            }
            // After every state change the pager scale snaps back to full size.
            binding.pager.setScale(1.0f)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every finger lift anywhere in the window resumes the current slide's progress, even when
        // a child consumes the event.
        if (event.action == MotionEvent.ACTION_UP) {
            currentSlideFragment()?.resumeProgress()
        }
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        // Returns the shared UI mode to Normal before finishing, whatever path triggers the close.
        viewModel.setUiMode(UiMode.Normal)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.selected_short_slide_activity)
        binding.apply {
            lifecycleOwner = this@SelectedShortSlideActivity
            selectedModel = viewModel
        }
        setupBackButton()
        setupWindow()
        initObservers()
    }

    override fun onDestroy() {
        // Undoes the registrations made in bindSlides and drops the adapter so the pager no longer
        // holds the page fragments.
        binding.pager.apply {
            unregisterOnPageChangeCallback(pageChangeCallback)
            adapter = null
        }
        BottomSheetBehavior.from(binding.pager).apply {
            removeBottomSheetCallback(bottomSheetCallback)
        }
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // -1 is the "nothing saved" sentinel; otherwise the pager is moved to the saved page.
        savedInstanceState.getInt(KEY_PAGE_INDEX, -1).takeIf { it != -1 }?.apply(binding.pager::setCurrentItem)
        moveToSelectedShop = savedInstanceState.getBoolean(KEY_MOVE_TO_SELECTED_SHOP)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGE_INDEX, viewModel.currentIndex)
        outState.putBoolean(KEY_MOVE_TO_SELECTED_SHOP, moveToSelectedShop)
    }

    private fun currentSlideFragment(): SelectedShortSlideProgressFragment? {
        // Assumes the fragment at currentIndex is a SelectedShortSlideProgressFragment; any other
        // page, such as an edge page, yields null, and every caller then does nothing.
        return findPageFragment(supportFragmentManager, viewModel.currentIndex) as?
                SelectedShortSlideProgressFragment
    }

    // ViewPager2's fragment adapter tags each page fragment as "f" + item id
    private fun findPageFragment(manager: FragmentManager, position: Int): Fragment? = manager.findFragmentByTag("f$position")

    /**
     * A missing intent or extra becomes an empty string.
     */
    private fun slideIdFromIntent(): String = intent?.getStringExtra(EXTRA_SLIDE_ID).orEmpty()

    private fun finishWithTransition() {
        // The shrink-to-touch-point exit is used only on API 30 through 33 and only when a touch
        // point was recorded; otherwise the plain slide-down exit runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE && touchPoint.let { it.x != 0f || it.y != 0f }
        ) {
            viewModel.setUiMode(UiMode.Normal)
            // Makes the window background transparent so the area uncovered by the shrinking
            // content shows what lies beneath.
            window.setBackgroundDrawableResource(R.drawable.transparent)
            findViewById<View>(android.R.id.content).apply {
                // With this constructor the pivots are absolute pixels, so the content collapses
                // toward the touch point. The Y pivot is moved up by the toolbar height; for
                // example, a touch at y 900 with a 150 px toolbar pivots at 750.
                startAnimation(
                    ScaleAnimation(
                        /* fromX = */ 1.0f,
                        /* toX = */ 0f,
                        /* fromY = */ 1.0f,
                        /* toY = */ 0f,
                        /* pivotX = */ touchPoint.x,
                        /* pivotY = */
                        touchPoint.y - ResourceProvider(this@SelectedShortSlideActivity)
                            .getDimensionPixelSize(R.dimen.toolbar_height)
                    ).apply {
                        duration = SCALE_ANIMATION_DURATION_MS
                        interpolator = EasingInterpolator.Linear.interpolator
                        setAnimationListener(object : AnimationListenerAdapter() {
                            override fun onAnimationEnd(animation: Animation?) {
                                finish()
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    // Finishing here with (0, 0) suppresses the system exit
                                    // animation, since the scale animation already played.
                                    overridePendingTransition(0, 0)
                                }
                            }
                        })
                    }
                )
            }
        } else {
            finish()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Keeps the old screen still while this one slides down; below API 34 only, the
                // same bound as in the animated branch.
                overridePendingTransition(R.anim.hold, R.anim.story_slide_down_exit)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindSlides(slides: List<ShortSlide>) {
        // An alpha of 1 turns off translucency on API 30 and above and sets the black background
        // to 221 of 255.
        applyWindowAlpha(1f)
        slideAdapter = SlideViewPagerAdapter(this, slides)
        binding.pager.apply {
            adapter = slideAdapter
            // Keeps two pages on each side of the current one alive, so neighbour fragments exist
            // when progress events target them.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(pageChangeCallback)
            // Turns off nested scrolling on ViewPager2's internal RecyclerView, so its scrolling
            // does not feed into the BottomSheetBehavior attached to the pager.
            children.firstOrNull { it is RecyclerView }?.apply {
                (this as RecyclerView).isNestedScrollingEnabled = false
            }
        }

        BottomSheetBehavior.from(binding.pager).apply {
            addBottomSheetCallback(bottomSheetCallback)
        }

        if (moveToSelectedShop.not()) {
            // indexOfFirst gives -1 when the intent's id is absent, and takeIf turns that into
            // null before unboxOrZero. The +1 offsets past pager index 0, which onPageSelected
            // treats as an edge that closes the screen.
            binding.pager.setCurrentItem(
                viewModel.shortSlides.indexOfFirst { it.id == slideIdFromIntent() }.takeIf { it != -1 }.unboxOrZero() + 1,
                false
            )
            moveToSelectedShop = true
        }
    }

    private fun setupWindow() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Lays the content out behind the status bar, and the transparent status bar colour
            // lets the slides show through it.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun initObservers() {
        // A change in the cart count rebuilds the options menu.
        cartService.collectCartCount(lifecycle) { invalidateOptionsMenu() }
        viewModel.uiState.onEach { state ->
            if (state is Result.Success) {
                state.item?.let { uiState ->
                    when (uiState.uiMode) {
                        UiMode.Hold -> {
                            setProgressHeld(true)
                            setControlsHeld(false)
                        }

                        UiMode.LongPressHold -> {
                            setProgressHeld(true)
                            setControlsHeld(true)
                        }

                        else -> {
                            setProgressHeld(false)
                            setControlsHeld(false)
                        }
                    }
                }
            }
        }.launchIn(lifecycleScope)
        // A slide that finished its progress asks to move on; fromNext tells whether to step
        // forward or back.
        StoryEventBus.progressCompletedFlow.onEach { (index, fromNext) ->
            onPageSelectRequested(index, fromNext)
        }.launchIn(lifecycleScope)
        StoryEventBus.touchEventFlow.onEach { event -> touchHandler(event) }.launchIn(lifecycleScope)
        StoryEventBus.touchPointFlow.onEach { point -> touchPoint = point }.launchIn(lifecycleScope)
        // Only a successful load binds slides; loading and error states leave the pager untouched.
        viewModel.shortSlideLiveData.observe(this) { async ->
            if (async is AsyncState.Success) {
                bindSlides(async.item)
            }
        }
    }

    private fun setProgressHeld(hold: Boolean) {
        currentSlideFragment()?.let {
            if (hold) {
                it.pauseProgress()
            } else {
                it.resumeProgress()
            }
        }
    }

    private fun setControlsHeld(hold: Boolean) {
        // Holding means hiding the controls, hence the inversion.
        currentSlideFragment()?.setControlsVisible(hold.not())
    }

    private fun setupBackButton() {
        binding.apply {
            toolbar
            backButton.setOnClickListener { finish() }
        }
    }

    private fun tryMoveNext(pager: ViewPager2): Boolean {
        // Moves only if the target page is not the last adapter item. For example, with 5 items
        // and currentItem 3, 3 + 2 is not below 5, so it returns false.
        return if ((pager.currentItem + 2) < (pager.adapter?.itemCount ?: 0)) {
            animatePageScroll(pager, pager.currentItem + 1, SCROLL_ANIMATION_DURATION_MS)
            true
        } else {
            false
        }
    }

    private fun tryMovePrevious(pager: ViewPager2): Boolean {
        // The mirror rule: moves back only if the target is not item 0, so from currentItem 1
        // nothing happens.
        return if (pager.currentItem - 2 >= 0) {
            animatePageScroll(pager, pager.currentItem - 1, SCROLL_ANIMATION_DURATION_MS)
            true
        } else {
            false
        }
    }

    private fun handlePageSelect(index: Int, isNext: Boolean) {
        // Completions reported for any page other than the one shown are ignored.
        if (index == binding.pager.currentItem) {
            val moved = if (isNext) tryMoveNext(binding.pager) else tryMovePrevious(binding.pager)
            // Running out of slides going forward closes the screen; a failed move backward just
            // stays put.
            if (isNext && moved.not()) {
                finishWithTransition()
            }
            if (moved) {
                // Progress restarts only after the fake-drag animation has had its full duration
                // to finish.
                binding.pager.postDelayed(
                    { resumeAfterScroll(binding.pager) },
                    SCROLL_ANIMATION_DURATION_MS
                )
            }
        }
    }

    /**
     * Resets the new page's progress, then pauses and resumes it on later message-loop turns so
     * each step lands after the previous one is applied.
     */
    private fun resumeAfterScroll(pager: ViewPager2) {
        currentSlideFragment()?.resetProgress()
        pager.post { restartProgress(pager) }
    }

    private fun restartProgress(pager: ViewPager2) {
        currentSlideFragment()?.apply {
            pauseProgress()
            pager.post { resumeProgress() }
        }
    }

    private fun handleTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press pauses progress, cancels any earlier long-press detection and starts a
                // fresh one, so a long hold can switch the UI into LongPressHold.
                tapDetector.recordDown(event)
                currentSlideFragment()?.pauseProgress()
                viewModel.cancelLongPressHold(true)
                viewModel.startDetectLongPressHold()
            }

            MotionEvent.ACTION_UP -> {
                if (tapDetector.isTap(event)) {
                    // Only a tap counts; the left quarter of the pager steps back and the rest
                    // steps forward. For example, at a width of 1080 a tap at x below 270 calls
                    // prev().
                    if (event.x < binding.pager.measuredWidth / 4) {
                        currentSlideFragment()?.prev()
                    } else {
                        currentSlideFragment()?.next()
                    }
                }
                currentSlideFragment()?.resumeProgress()
                viewModel.cancelLongPressHold(true)
            }
        }
        // Always reports the event as consumed.
        return true
    }

    private fun applyWindowAlpha(alpha: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The window is translucent only while the sheet is pulled, when alpha is below 1.
            setTranslucent(alpha < 1f)
        }
        window.setBackgroundDrawable(
            drawable(R.drawable.black)?.apply {
                // Dividing by 1.15 keeps the black backdrop from ever being fully opaque: alpha
                // 1.0 gives 221 and 0.9 gives 199.
                this.alpha = (alpha / ALPHA_THRESHOLD_RATIO * 255f).toInt()
            }
        )
        currentSlideFragment()?.setBackgroundAlpha(this, alpha)
    }

    private fun animatePageScroll(
        viewPager: ViewPager2,
        position: Int,
        duration: Long,
        interpolator: TimeInterpolator = EasingInterpolator.EaseInOut.interpolator
    ) {
        // The animator yields cumulative pixel values, so only the change since the last frame is
        // passed to fakeDragBy.
        var previousValue = 0
        // Example: one page forward on a 1080 px pager animates 0 to 1080, dragging by a total of
        // -1080 px. Negative drag pulls the next page in, and a negative target moves back.
        ValueAnimator.ofInt(
            0,
            viewPager.width * (position - viewPager.currentItem)
        ).apply {
            addUpdateListener {
                val currentValue = it.animatedValue as Int
                viewPager.fakeDragBy(-(currentValue - previousValue).toFloat())
                previousValue = currentValue
            }
            addListener(object : ViewAnimatorListener(viewPager) {
                override fun onAnimationStart(animation: Animator) {
                    // A fake drag must be started before fakeDragBy has any effect, and ended so
                    // the pager settles on a page.
                    viewPager.beginFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewPager.endFakeDrag()
                }
            })
            this.interpolator = interpolator
            this.duration = duration
        }.start()
    }
}
