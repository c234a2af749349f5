/*
 * Shows shop stories full screen in a horizontal ViewPager2 that itself carries a
 * BottomSheetBehavior, and moves between shops on taps, on completed progress and on drags. It
 * closes when the user drags past an edge page or pulls the sheet down. Touch events, completed
 * progress and touch points arrive through StoryEventBus flows collected in lifecycleScope, and
 * the view model's UiState decides whether the current page's progress and user input are paused.
 * The current page index lives in the view model, and each fragment lookup combines it with the
 * "f"-plus-index fragment tag. Inputs come as lazily read intent extras, and finishWithTransition
 * is the shared exit path.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.PageName
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.databinding.StoryPageViewBinding
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.ui.common.slide_progress.UiMode
import com.dordedor.zigzag.presentation.ui.common.slide_progress.next
import com.dordedor.zigzag.presentation.ui.common.slide_progress.pauseProgress
import com.dordedor.zigzag.presentation.ui.common.slide_progress.prev
import com.dordedor.zigzag.presentation.ui.common.slide_progress.resetProgress
import com.dordedor.zigzag.presentation.ui.common.slide_progress.resumeProgress
import com.dordedor.zigzag.presentation.ui.story.utils.TapDetector
import com.dordedor.zigzag.presentation.ui.story.utils.getAnimStartPoint
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.setScale
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelribex.logger.ks_log.NavigationName2
import compat.ContextCompatHelper
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listeners.AnimationListenerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@StabilityInferred(parameters = 0)
class StoryPageViewActivity : ZigZagBaseActivity() {

    private lateinit var binding: StoryPageViewBinding
    /**
     * Created on first access with the four lazily parsed extras, so the first read of viewModel
     * also triggers their intent parsing.
     */
    private val viewModel: StoryPageViewModel by viewModel {
        parametersOf(
            storyShopIdList,
            selectedShopIdentifier,
            selectedShopStories,
            storedStoryViewerInfo
        )
    }

    /**
     * Becomes true after the pager has jumped to the selected shop, or when it is restored from
     * saved state. Until then onPageSelected does not treat page 0 as an exit, and
     * scrollToSelectedShop only runs while it is false.
     */
    private var moveToSelectedShop = false

    private lateinit var storyAdapter: StoryPagerAdapter
    /**
     * Shop pages sit at adapter positions 1..size of this list, and positions 0 and size+1 are
     * treated as edges by the page callback and the move helpers. A missing extra yields an empty
     * list.
     */
    private val storyShopIdList by lazy {
        parseShopIdentifierList()
    }

    private val selectedShopIdentifier by lazy {
        parseSelectedShopIdentifier()
    }

    private val selectedShopStories by lazy {
        parseSelectedShopStories()
    }

    private val storedStoryViewerInfo by lazy {
        parseStorageViewerInfo()
    }

    /**
     * Read once. When true, touch points from StoryEventBus overwrite entrancePoint, so the exit
     * animation shrinks toward the last touch.
     */
    private val couldChangeEntrancePoint by lazy {
        parseCouldChangeEntrancePoint()
    }

    /**
     * Pivot for the exit scale animation. The value (0, 0) means no point was supplied, and
     * finishWithTransition then falls back to the plain finish.
     */
    private var entrancePoint: PointF = PointF(0f, 0f)

    /**
     * Used in the order recordDown on ACTION_DOWN, then isTap on ACTION_UP, then reset.
     */
    private val gestureDetector = TapDetector()

    /**
     * Fed by StoryEventBus.touchEventFlow instead of being attached to a view, and it reports
     * every event as consumed.
     */
    private val touchListener: (MotionEvent) -> Boolean = { event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                gestureDetector.recordDown(event)
                // Pressing pauses the current page at once and restarts long-press detection from
                // this down event, dropping any pending one.
                getCurrentStoryFragment()?.pauseProgress()
                viewModel.cancelLongPressHold(true)
                viewModel.startDetectLongPressHold()
            }

            MotionEvent.ACTION_MOVE -> {
                // While dragging, the pages on either side are paused as well, because a
                // horizontal drag brings them into view.
                getAllStoryFragments().forEach {
                    it.pauseProgress()
                }
            }

            MotionEvent.ACTION_UP -> {
                if (gestureDetector.isTap(event)) {
                    // A tap on the left quarter goes back, anywhere else goes forward
                    if (event.x < binding.viewPager.measuredWidth / 4) {
                        // Example: with a 1080 px wide pager the threshold is 270, so a tap at x =
                        // 200 steps back and a tap at x = 300 steps forward.
                        getCurrentStoryFragment()?.prev()
                    } else {
                        getCurrentStoryFragment()?.next()
                    }
                }
                // Progress resumes after every release, whether or not it was a tap, and the
                // long-press wait is cancelled again.
                getCurrentStoryFragment()?.resumeProgress()
                viewModel.cancelLongPressHold(true)
                gestureDetector.reset()
            }
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.story_page_view_activity)

        // Activity.setTranslucent exists only from API 30, which is why the version check is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(true)
        }

        // Must run before any exit can happen, because finishWithTransition reads entrancePoint.
        parseEntrancePoint()

        setupViewPager()

        // Observers start only after the pager and adapter exist, since their handlers touch
        // binding and storyAdapter.
        initObservers()
    }

    override fun onDestroy() {
        // Detaches the page callback, adapter and sheet callback so the pager no longer calls back
        // into this activity.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        BottomSheetBehavior.from(binding.viewPager).removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroy()
    }

    override fun finish() {
        // Every finish, including the plain one in finishWithTransition, first returns the view
        // model to UiMode.Normal.
        viewModel.setUiMode(UiMode.Normal)
        super.finish()
    }

    /**
     * Back presses ignore the default handler passed in and always close through
     * finishWithTransition.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)? = { _ ->
        finishWithTransition()
    }

    private fun initObservers() {
        viewModel.uiState.onEach {
            // Non-success results are skipped, which leaves the current pause state unchanged.
            val uiState = (it as? Result.Success<StoryPageViewModel.UiState>)?.item ?: return@onEach
            when (uiState.uiMode) {
                // Hold pauses progress but keeps paging and sheet dragging. LongPressHold also
                // locks input and hides the page's siblings. Any other mode resumes both.
                UiMode.Hold -> {
                    setProgressPaused(true)
                    setUserInputPaused(false)
                }

                UiMode.LongPressHold -> {
                    setProgressPaused(true)
                    setUserInputPaused(true)
                }

                else -> {
                    setProgressPaused(false)
                    setUserInputPaused(false)
                }
            }
        }.launchIn(lifecycleScope)

        // A page whose progress has ended is handled like a tap, and onStoryTapped ignores it
        // unless it is the current page.
        StoryEventBus.progressCompletedFlow.onEach {
            onStoryTapped.invoke(it.position, it.moveToNext)
        }.launchIn(lifecycleScope)

        StoryEventBus.touchEventFlow.onEach {
            touchListener(it)
        }.launchIn(lifecycleScope)

        // Filtered by a flag read at launch, so without that flag the entrance point from the
        // launch options stays fixed.
        StoryEventBus.touchPointFlow.filter { couldChangeEntrancePoint }.onEach {
            entrancePoint = it
        }.launchIn(lifecycleScope)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // A drag toward an edge page counts as an exit once the offset drops below this value,
        // meaning the edge page shows over more than 30% of the width.
        val pageSlideOffsetThreshold = 0.7f

        // Set while scrolling and acted on once the scroll state leaves DRAGGING.
        var needFinish = false

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                // Each new drag starts clean, so an earlier near-exit is forgotten.
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    needFinish = false
                }

                else -> {
                    // Once the finger lifts (settling) or scrolling stops (idle), a pending exit
                    // closes the activity.
                    if (needFinish) {
                        finishWithTransition()
                    }
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // ViewPager2 reports the leftmost visible page as position, so a value of 0 means the
            // first edge page is partly on screen.
            val isPageSlideToEdge = position == 0 || position == storyShopIdList.size

            // A new transformer is set on every scroll callback, so the edge flag it was built
            // with matches the current drag.
            binding.viewPager.setPageTransformer(StoryPageTransformer(isPageSlideToEdge))

            // An offset of 0 means a page is exactly settled, and needFinish then keeps its value.
            // Example: resting on page 1 and dragging right gives position 0. At offset 0.6 the
            // edge is visible, 1 ≠ 0 and 0.6 < 0.7, so needFinish becomes true.
            if (positionOffset != 0f) {
                // Finish once the drag toward an edge page is released
                needFinish = isPageSlideToEdge
                        && binding.viewPager.currentItem != position
                        && positionOffset < pageSlideOffsetThreshold
            }

            // Scrolling cancels long-press detection, as pressing and releasing also do.
            viewModel.cancelLongPressHold(true)

            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // Runs before currentIndex is updated, so it resets the fragment of the page being
            // left.
            getCurrentStoryFragment()?.resetProgress()

            // From here on, getCurrentStoryFragment resolves to the newly selected page.
            viewModel.currentIndex = position

            fun isPagePositionOutOfBound() =
                position == 0 || position == storyShopIdList.size + 1

            // Selecting an edge page (0 or size+1) after the initial jump closes the viewer.
            // Before the jump, the pager's start at page 0 must not close it.
            if (moveToSelectedShop && isPagePositionOutOfBound()) {
                finishWithTransition()
            }
            // Emitting to the event bus is a suspending call, so it runs in a coroutine tied to
            // the activity lifecycle.
            lifecycleScope.launch {
                binding.viewPager.logPageSelected(this@StoryPageViewActivity)
            }
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Last slide offset, read when the sheet starts settling to decide whether the release
        // means close.
        var sheetOffset = 0f
        val sheetCollapsedThreshold = 0.5f
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Maps slide offset to pager scale: an offset of 1 gives 1.0, 0 gives 0.9 and -1 gives
            // 0.8.
            val scale = DIM_ALPHA_START * slideOffset + 0.9f
            binding.viewPager.setScale(scale)
            // The same scale drives the window dim. A scale of 0.9 gives alpha 255 × 0.9 / 1.15 ≈
            // 199.
            updateBackgroundDim(scale)
            sheetOffset = slideOffset
            viewModel.cancelLongPressHold(true)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_SETTLING -> {
                    // A release below half-open means the sheet is heading down, so the viewer
                    // closes without waiting for it to settle.
                    if (sheetOffset < sheetCollapsedThreshold) {
                        finishWithTransition()
                    }
                }

                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                    finishWithTransition()
                }

                else -> {}
            }
            // Any state change snaps the pager back to full size.
            binding.viewPager.setScale(1f)
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every ACTION_UP anywhere in the window resumes progress before normal dispatch, even
        // when a child consumes the event.
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                getCurrentStoryFragment()?.resumeProgress()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setupViewPager(): Boolean {
        binding.apply {
            // Initial dim at scale 1 gives alpha 255 × 1 / 1.15 ≈ 221, which is not fully opaque.
            updateBackgroundDim(1f)
            storyAdapter = StoryPagerAdapter(this@StoryPageViewActivity, storyShopIdList)
            viewPager.adapter = storyAdapter
            // Keeps neighbouring fragments alive, so the ±1 lookups in getAllStoryFragments can
            // find them.
            viewPager.offscreenPageLimit = 2
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // ViewPager2's inner RecyclerView has nested scrolling turned off so that it stays out
            // of the bottom sheet's nested scroll handling.
            val childRecyclerView = viewPager.children.find {
                it is RecyclerView
            }

            if (childRecyclerView is RecyclerView) {
                childRecyclerView.isNestedScrollingEnabled = false
            }
            BottomSheetBehavior.from(viewPager).addBottomSheetCallback(bottomSheetCallback)

            // The jump is posted so it runs after the current setup pass. The returned Boolean
            // says whether it was queued.
            return viewPager.post {
                scrollToSelectedShop()
            }
        }
    }

    private fun scrollToSelectedShop() {
        if(moveToSelectedShop) return
        // Example: a match at list index 2 gives page 3. No match gives -1, which is coerced to 0
        // and becomes page 1, the first shop.
        val selectedShopPosition = storyShopIdList.indexOfFirst {
            it.shopId == selectedShopIdentifier?.shopId && it.isMine == selectedShopIdentifier?.isMine
        }.coerceAtLeast(0) + 1
        // No smooth scroll is used, so the pages in between are never shown.
        binding.viewPager.setCurrentItem(selectedShopPosition, false)
        moveToSelectedShop = true
    }

    private fun updateBackgroundDim(scale : Float) {
        // Alpha follows scale / DIM_SCALE_MAX, so the background grows darker as the pager grows
        // larger. The current page receives the same scale for its own background.
        val blackBackground = ContextCompatHelper.getDrawable(this, R.drawable.black)
        val alphaValue = (255f * (scale / DIM_SCALE_MAX)).toInt()
        blackBackground?.alpha = alphaValue
        window.setBackgroundDrawable(blackBackground)
        getCurrentStoryFragment()?.setBackgroundAlpha(this, scale)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The index and the flag survive recreation. On restore, the flag stops the posted initial
        // jump from overriding the saved page.
        outState.putInt(KEY_PAGE_INDEX, viewModel.currentIndex)
        outState.putBoolean(KEY_MOVE_TO_SELECTED_SHOP, moveToSelectedShop)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A value of -1 marks an absent index. The restore uses the smooth default of
        // setCurrentItem.
        savedInstanceState.getInt(KEY_PAGE_INDEX, -1).takeIf { it != -1 }?.let {
            binding.viewPager.setCurrentItem(it)
        }
        moveToSelectedShop = savedInstanceState.getBoolean(KEY_MOVE_TO_SELECTED_SHOP)
    }

    /**
     * Handles completion events for a page by moving the pager and restarting auto-advance.
     */
    private val onStoryTapped : (Int, Boolean) -> Unit = { position, moveToNext ->
        if(position == binding.viewPager.currentItem) {
            // Example: if the adapter holds 5 items (3 shops), a forward move from page 3 fails
            // because 3 + 2 is not below 5, so the viewer closes. A backward move from page 1
            // fails quietly.
            val isMoveSucceed = if (moveToNext) {
                moveToNextPage(binding.viewPager)
            } else {
                moveToPreviousPage(binding.viewPager)
            }
            if(moveToNext && !isMoveSucceed) {
                finishWithTransition()
            }
            if(isMoveSucceed) {
                // Waits for the 400 ms scroll animation so that progress restarts on the page that
                // has arrived.
                binding.viewPager.postDelayed({
                    restartAutoAdvance(binding.viewPager)
                }, ANIMATION_DURATION_MS)
            }
        }
    }

    /**
     * Runs reset, then pause, then resume, with each later step posted to the pager's queue, so
     * the new page's progress starts from zero.
     */
    private fun restartAutoAdvance(pageViewPager: ViewPager2) {
        getCurrentStoryFragment()?.resetProgress()
        pageViewPager.post {
            resumeProgressAfterScroll(pageViewPager)
        }
    }

    private fun resumeProgressAfterScroll(pageViewPager: ViewPager2) {
        getCurrentStoryFragment()?.let { fragment ->
            fragment.pauseProgress()
            pageViewPager.post {
                startCurrentProgress(fragment)
            }
        }
    }

    private fun startCurrentProgress(fragment: StoryProgressFragment) {
        fragment.resumeProgress()
    }

    private fun moveToNextPage(viewPager: ViewPager2) : Boolean {
        // Succeeds only if a page after the next one exists, so the trailing edge page is never
        // animated to.
        return if ((viewPager.currentItem + 2) < (viewPager.adapter?.itemCount ?: 0)) {
            animatePageScroll(viewPager, viewPager.currentItem + 1, ANIMATION_DURATION_MS)
            true
        } else {
            false
        }
    }

    private fun moveToPreviousPage(viewPager: ViewPager2) : Boolean {
        // In the same way, refuses to animate onto page 0.
        return if (viewPager.currentItem - 2 >= 0) {
            animatePageScroll(viewPager, viewPager.currentItem - 1, ANIMATION_DURATION_MS)
            true
        } else {
            false
        }
    }

    private fun animatePageScroll(
        pageViewPager: ViewPager2,
        nextItem: Int,
        duration: Long,
        interpolator: TimeInterpolator = EasingInterpolator.EaseInOut
    ) {
        var previousAnimValue = 0

        // Animates a total drag of one pager width per page step. fakeDragBy receives the negative
        // difference between frames, because dragging left moves forward. Example: width 1080 to
        // the next item runs values 0→1080, with deltas summing to -1080.
        ValueAnimator.ofInt(0, pageViewPager.width * (nextItem - pageViewPager.currentItem)).apply {
            this.addUpdateListener { animation ->
                val animValue = animation.animatedValue as Int

                pageViewPager.fakeDragBy((previousAnimValue - animValue).toFloat())
                previousAnimValue = animValue
            }

            this.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The fake drag must begin before fakeDragBy takes effect, and it is ended so
                    // the pager settles on a page.
                    pageViewPager.beginFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    pageViewPager.endFakeDrag()
                }
            })

            this.interpolator = interpolator
            this.duration = duration
            start()
        }
    }

    /**
     * Tells the story shop carousel which shop this pager now shows (it scrolls to that shop, so
     * the return transition lands on its logo).
     */
    private suspend fun ViewPager2.logPageSelected(activity: StoryPageViewActivity) {
        StoryEventBus.pageNameFlow.emit(activity.viewModel.currentShopId)
    }

    private fun getCurrentStoryFragment(): StoryProgressFragment? {
        val currentIndex = viewModel.currentIndex
        // Null when the fragment has not been created yet or is not a StoryProgressFragment.
        return findStoryFragment(supportFragmentManager, currentIndex) as? StoryProgressFragment
    }

    private fun getAllStoryFragments(): MutableList<StoryProgressFragment> {
        val fragmentList = mutableListOf<StoryProgressFragment>()
        // Window of current ±1, clamped to the adapter bounds. For example, current 0 with 5 items
        // checks indices 0..1.
        val startIndex = 0.coerceAtLeast(viewModel.currentIndex-1)
        val endIndex = (storyAdapter.itemCount - 1).coerceAtMost(viewModel.currentIndex+1)

        for(index in startIndex..endIndex) {
            val fragment = findStoryFragment(supportFragmentManager, index)
            if(fragment is StoryProgressFragment) {
                fragmentList.add(fragment)
            }
        }
        return fragmentList
    }

    /**
     * Depends on pager fragments being tagged "f" plus their index. FragmentStateAdapter tags them
     * this way when item ids equal positions.
     */
    private fun findStoryFragment(supportFragmentManager: FragmentManager, index: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("f$index")

    private fun setUserInputPaused(pause : Boolean) {
        // Locking input hides the current page's siblings and stops both horizontal paging and
        // sheet dragging.
        getCurrentStoryFragment()?.setSiblingsVisibility(!pause)
        binding.viewPager.apply {
            setUserInputEnabled(!pause)
            BottomSheetBehavior.from(this).setDraggable(!pause)
        }
    }

    private fun setProgressPaused(pause : Boolean) {
        getCurrentStoryFragment()?.let { fragment ->
            if (pause) {
                fragment.pauseProgress()
            } else {
                fragment.resumeProgress()
            }
        }
    }

    private fun finishWithTransition() {
        // The scale exit is used only on API 30 through 33, since until excludes 34, and only with
        // a non-zero entrance point.
        val isUsingApi30To33 = Build.VERSION.SDK_INT in (Build.VERSION_CODES.R until Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        val isAllowAnimation = isUsingApi30To33 && !(entrancePoint.x == .0f && entrancePoint.y == .0f)
        if (!isAllowAnimation) {
            finish()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Below API 34, the plain path slides the activity down while the previous screen
                // holds.
                overridePendingTransition(R.anim.hold, R.anim.story_slide_down_exit)
            }
        } else {
            // The mode reset and the transparent background come first, so the shrink reveals the
            // screen beneath instead of the dim.
            viewModel.setUiMode(UiMode.Normal)
            window.setBackgroundDrawableResource(R.drawable.transparent)
            // Shrinks the content to nothing around entrancePoint, with its y reduced by
            // toolbar_height, over 200 ms. Finishing waits for the animation to end, with window
            // transitions set to none.
            findViewById<View>(android.R.id.content).startAnimation(ScaleAnimation(
                1f, 0f, 1f, 0f,
                entrancePoint.x,
                entrancePoint.y - ResourceProvider(this).getDimensionPixelSize(R.dimen.toolbar_height)
            ).apply {
                duration = EXIT_ANIMATION_DURATION_MS
                interpolator = EasingInterpolator.Linear
                setAnimationListener(object : AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animation?) {
                        finish()
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            overridePendingTransition(0, 0)
                        }
                    }
                })
            })
        }
    }

    private fun parseSelectedShopStories(): ShopStories? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From API 34 the typed getter is used, and any exception while reading the extra
            // becomes null.
            runCatching {
                intent.getParcelableExtra(EXTRA_SELECTED_SHOP_STORIES_KEY, ShopStories::class.java)
            }.getOrNull()
        } else {
            // Older releases use the deprecated untyped getter, and the cast below drops anything
            // that is not ShopStories.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable?>(EXTRA_SELECTED_SHOP_STORIES_KEY)
        } as? ShopStories
    }

    private fun parseSelectedShopIdentifier(): StoryShopIdentifier? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(EXTRA_SELECTED_SHOP_ID_KEY, StoryShopIdentifier::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<StoryShopIdentifier?>(EXTRA_SELECTED_SHOP_ID_KEY)
        }
    }

    /**
     * A missing or unreadable list becomes empty, never null.
     */
    private fun parseShopIdentifierList(): List<StoryShopIdentifier> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableArrayListExtra(EXTRA_STORY_SHOP_ID_LIST_KEY, StoryShopIdentifier::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<StoryShopIdentifier?>(EXTRA_STORY_SHOP_ID_LIST_KEY)
        }.orEmpty()
    }

    private fun parseStorageViewerInfo(): StoryArchiveViewerInfo? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(EXTRA_STORAGE_VIEWER_INFO_KEY, StoryArchiveViewerInfo::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
                intent.getParcelableExtra<StoryArchiveViewerInfo?>(EXTRA_STORAGE_VIEWER_INFO_KEY)
        }
    }

    private fun parseCouldChangeEntrancePoint(): Boolean =
        intent.getBooleanExtra(EXTRA_COULD_CHANGE_ENTRANCE_POINT_KEY, false)

    private fun parseEntrancePoint() {
        // A missing point falls back to (0, 0), which disables the scale exit.
        entrancePoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(EXTRA_ENTRANCE_POINT_KEY, PointF::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PointF?>(EXTRA_ENTRANCE_POINT_KEY)
        } ?: PointF(0f, 0f)
    }

    companion object {

        private const val EXTRA_SELECTED_SHOP_ID_KEY = "EXTRA_SELECTED_SHOP_ID"
        private const val EXTRA_SELECTED_SHOP_STORIES_KEY = "EXTRA_SELECTED_SHOP_STORIES"
        private const val EXTRA_STORAGE_VIEWER_INFO_KEY = "EXTRA_STORY_STORAGE_VIEWER_INFO"
        private const val EXTRA_STORY_SHOP_ID_LIST_KEY = "EXTRA_STORY_SHOP_ID_LIST"
        private const val EXTRA_ENTRANCE_POINT_KEY = "EXTRA_ENTRANCE_POINT"
        private const val EXTRA_COULD_CHANGE_ENTRANCE_POINT_KEY =
            "EXTRA_COULD_CHANGE_ENTRANCE_POINT"

        private const val KEY_PAGE_INDEX = "KEY_PAGE_INDEX"
        private const val KEY_MOVE_TO_SELECTED_SHOP = "MOVE_TO_SELECTED_SHOP"

        /**
         * Used both for the page-scroll animation and for the delay before progress restarts.
         */
        const val ANIMATION_DURATION_MS = 400L
        const val EXIT_ANIMATION_DURATION_MS = 200L
        /**
         * Divisor for the window dim alpha, so a scale of 1.15 would be fully opaque.
         */
        const val DIM_SCALE_MAX = 1.15f
        /**
         * Slope of the mapping from sheet slide offset to pager scale in onSlide.
         */
        const val DIM_ALPHA_START = 0.1f
        const val PREFETCH_RANGE = 4

        /**
         * Builds the launch intent. The entrance point is not part of it; startActivity adds it
         * when options are given.
         */
        fun createIntent(
            context: Context,
            storyShopIdList: List<StoryShopIdentifier>,
            selectedShopId: StoryShopIdentifier,
            selectedShopStories: ShopStories? = null,
            storedStoryViewerInfo: StoryArchiveViewerInfo? = null,
            couldChangeEntrancePoint: Boolean = false,
        ): Intent = Intent(context, StoryPageViewActivity::class.java).apply {
            putExtra("EXTRA_ACTIVITY_TRANSITION", ScreenTransition.EnterSlideUpExitFadeOut)
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type.
            putParcelableArrayListExtra(
                EXTRA_STORY_SHOP_ID_LIST_KEY,
                arrayListOf<StoryShopIdentifier>().also { it.addAll(storyShopIdList) }
            )
            putExtra(EXTRA_SELECTED_SHOP_ID_KEY, selectedShopId)
            putExtra(EXTRA_SELECTED_SHOP_STORIES_KEY, selectedShopStories)
            putExtra(EXTRA_STORAGE_VIEWER_INFO_KEY, storedStoryViewerInfo)
            putExtra(EXTRA_COULD_CHANGE_ENTRANCE_POINT_KEY, couldChangeEntrancePoint)
            // SINGLE_TOP reuses an instance already on top instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        fun startActivity(
            context: Context,
            intent: Intent = Intent(context, StoryPageViewActivity::class.java),
            options: ActivityOptions? = null,
        ) {
            // Options supply both the entrance point for the exit shrink and the launch bundle.
            // Without options, entrancePoint stays (0, 0).
            options?.let {
                intent.putExtra(EXTRA_ENTRANCE_POINT_KEY, it.getAnimStartPoint())
                context.startActivity(intent, it.toBundle())
            } ?: context.startActivity(intent)
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.STORY_VIEW
}
