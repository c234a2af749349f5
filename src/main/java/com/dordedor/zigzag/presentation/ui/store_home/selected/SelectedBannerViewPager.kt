/*
 * Hosts a ViewPager2 banner with a thin TabLayout bar over its lower part as the page indicator,
 * and fills in the RollingBanner contract for auto-advance. The page-change callback registered in
 * init tracks pageScrollState, keeps the selected tab in step with the page, and remembers the
 * settled page's thumbnail. Window attach and detach and the host's pause and resume set isResumed
 * and start or stop rolling. setItemCount rebuilds the tabs and starts rolling, and onPeriodic
 * steps one page forward.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SelectedBannerItemViewBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingBanner
import com.dordedor.zigzag.presentation.util.findViewHolderAt
import com.dordedor.zigzag.util.DpUtils
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import app.ui.util.setUniformScale

class SelectedBannerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), RollingBanner {
    companion object {
        const val DEFAULT_INTERVAL_MS = 3000L
        /**
         * Width to height of the pager: with the pager matched to a 360px parent width, its height
         * comes out near 615px.
         */
        private const val DEFAULT_RATIO = "0.585:1"
    }

    override var rollingDisposable: Disposable? = null
    override var isResumed: Boolean = false
    override var autoRollingTimeInterval: Long = 0

    /**
     * The id is set so the indicator below can anchor its bottom to the pager.
     */
    private val viewPager = ViewPager2(context).also {
        it.id = R.id.vpSelectedBanner
        it.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).also { params ->
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.dimensionRatio = DEFAULT_RATIO
        }
    }
    /**
     * A 180dp by 2dp bar centred horizontally, with its bottom 56dp above the pager's bottom. Each
     * tab is one segment, and the selected one is drawn by the 2dp indicator.
     */
    private val tabLayout = TabLayout(context).also {
        it.layoutParams = ConstraintLayout.LayoutParams(
            DpUtils.dpToPx(180), DpUtils.dpToPx(2)
        ).also { params ->
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = viewPager.id
            params.bottomMargin = DpUtils.dpToPx(56)
        }
        it.setBackgroundColor(Color.parseColor("#4dffffff"))
        it.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.static_white))
        it.setSelectedTabIndicatorHeight(DpUtils.dpToPx(2))
    }
    /**
     * Number of real banners, used for the tab count and to fold pager positions onto tabs. It
     * stays 0 until setItemCount is called.
     */
    private var itemCount = 0

    var pageScrollState: Int = ViewPager2.SCROLL_STATE_IDLE
        private set
    val animGuideFromBottom = DpUtils.dpToPx(212)

    /**
     * Set while the pager settles after a fling and cleared when the user drags (see onPageScrolled).
     */
    private var isPaused = false

    /**
     * Decides whether attach and resume start rolling.
     */
    private var autoScroll = true

    init {
        autoRollingTimeInterval = DEFAULT_INTERVAL_MS
        addView(viewPager)
        addView(tabLayout)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Thumbnail of the last settled page, kept so the previous one can be rescaled when
            // another page settles.
            private var thumbnail: ImageView? = null
            override fun onPageScrollStateChanged(state: Int) {
                pageScrollState = state
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // A drag clears the flag and a settle sets it. Each branch fires only on a change,
                // so repeated scroll frames leave the flag alone.
                if (pageScrollState == ViewPager2.SCROLL_STATE_DRAGGING && isPaused) {
                    isPaused = false
                } else if (pageScrollState == ViewPager2.SCROLL_STATE_SETTLING && !isPaused) {
                    isPaused = true
                }
                // An offset of 0 while settling means the pager has come to rest exactly on
                // position.
                if (positionOffset == 0f && pageScrollState == ViewPager2.SCROLL_STATE_SETTLING) {
                    // Reset the scale of the previous thumbnail once the page has settled
                    val holder = viewPager.findViewHolderAt(position)
                    (holder as? DataBindingViewHolder<*>)?.binding
                        ?.let { it as? SelectedBannerItemViewBinding }?.let {
                            // Only a change of page rescales. Settling again on the same page just
                            // keeps the stored thumbnail.
                            if (thumbnail != it.thumbnail) {
                                thumbnail?.setUniformScale(1.1f)
                            }
                            thumbnail = it.thumbnail
                        }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (itemCount > 0) {
                    // The modulo folds any position past itemCount back onto a tab: with 3
                    // banners, position 7 selects tab 1.
                    val index = position % itemCount
                    tabLayout.tabIndicatorAnimationMode
                    tabLayout.getTabAt(index)?.let { tab ->
                        tab.select()
                    }
                }
                // Captures page 0's thumbnail when none is recorded yet, so the first later settle
                // has a previous thumbnail to rescale.
                if (position == 0 && thumbnail == null) {
                    val holder = viewPager.findViewHolderAt(position)
                    (holder as? DataBindingViewHolder<*>)?.binding
                        ?.let { it as? SelectedBannerItemViewBinding }?.let {
                        thumbnail = it.thumbnail
                    }
                }
            }
        })

    }

    /**
     * Attaching counts as resumed, but rolling starts only while autoScroll is on.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isResumed = true
        if (autoScroll) startRolling()
    }

    /**
     * Detaching stops rolling whatever autoScroll says, and isResumed false keeps
     * stopTriggerPeriodic true until the banner is reattached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isResumed = false
        stopRolling()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager.adapter = adapter
    }

    fun setIndicatorVisibility(show: Boolean) {
        tabLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the indicator with one tab per banner and the first tab selected, then starts
     * rolling. A count of 0 or 1 leaves stopTriggerPeriodic true.
     */
    fun setItemCount(count: Int) {
        itemCount = count
        tabLayout.removeAllTabs()
        repeat(count) {
            tabLayout.newTab().apply {
                if (it == 0) {
                    select()
                }
            }.also { tab ->
                tabLayout.addTab(tab)
            }
        }
        startRolling(true)
    }

    fun setPageTransformer(pageTransformer: ViewPager2.PageTransformer) {
        viewPager.setPageTransformer(pageTransformer)
    }

    fun addPageChangeListener(listener: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(listener)
    }

    /**
     * The host's pause: rolling stops until resume, as when the banner is detached.
     */
    fun pause() {
        isResumed = false
        stopRolling()
    }

    /**
     * The host's resume: rolling starts again unless auto scroll was turned off.
     */
    fun resume() {
        isResumed = true
        if (autoScroll) startRolling()
    }

    fun setAutoScrollInterval(intervalMs: Long) {
        autoRollingTimeInterval = intervalMs
    }

    /**
     * Without auto scroll the banner stays on its page until the user swipes.
     */
    fun setAutoScroll(enabled: Boolean) {
        autoScroll = enabled
        if (enabled) startRolling() else stopRolling()
    }

    /**
     * Advances one page per period up to the adapter's last item, then stops rather than wrapping:
     * with 5 items, currentItem 4 fails 4 < 4 and rolling stops. With no adapter the bound is 1 -
     * 1 = 0, so rolling stops at once.
     */
    override val onPeriodic: () -> Unit
        get() = {
            if (viewPager.currentItem < (viewPager.adapter?.itemCount ?: 1) -1) {
                viewPager.currentItem++
            } else {
                stopRolling()
            }
        }

    /**
     * True when paused or detached, or when there is at most one banner.
     */
    override val stopTriggerPeriodic: Boolean
        get() = !isResumed || itemCount <= 1

    /**
     * Null restores the default ratio. The params are assigned back so the pager is laid out again
     * with the new ratio.
     */
    fun setRatio(ratio: String?) {
        (viewPager.layoutParams as ConstraintLayout.LayoutParams).let {
            it.dimensionRatio = ratio ?: DEFAULT_RATIO
            viewPager.layoutParams = it
        }
    }
}
