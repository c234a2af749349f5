/*
 * A FrameLayout that cycles through a list of banner items, sliding the shown item up and out
 * while the next one slides in from below. Two inflated item bindings take turns: rollToItem
 * animates both and swaps their roles once the incoming one lands. An RxJava interval ticks every
 * 1100 ms on the main thread and advances currentItem, whose setter starts the animation. Rolling
 * is started and cancelled by window attach and detach, focus changes, visibility changes and the
 * isAutoRolling flag, and optionally by the app bar collapsing fully.
 */
package com.dordedor.zigzag.presentation.ui.review.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewBannerBottomItem
import com.google.android.material.appbar.AppBarLayout
import databinding.ProductBannerItemBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ReviewBannerRollingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Lazy, so the same listener instance is added in onAttachedToWindow and removed in
     * onDetachedFromWindow.
     */
    private val appBarOffsetChangedListener by lazy {
        AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (stopRollingWhenToolbarCollapsed) {
                val scrollRange = appBarLayout.totalScrollRange
                // AppBarLayout reports offsets from zero downward as it collapses; with
                // totalScrollRange 200, offset -200 gives abs 200, which is not below 200, so the
                // banner counts as hidden.
                val isVisible = (Math.abs(offset) < scrollRange)
                // Acts only when visibility and scheduled state disagree, so the many offset
                // callbacks during one scroll neither restart the interval nor cancel it twice.
                if (isVisible != isRollingScheduled()) {
                    updateRolling(isVisible)
                }
            }
        }
    }

    private var stopRollingWhenToolbarCollapsed: Boolean = false
    private lateinit var currentItemBinding: ProductBannerItemBinding
    private lateinit var nextItemBinding: ProductBannerItemBinding
    private var rollingSubscription: Disposable? = null

    /**
     * -1 means nothing shown yet; startRolling checks for it to show the first item at once.
     */
    var currentItem: Int = -1
        set(value) {
            if (field == value) {
                return
            }

            // An index outside the list is ignored: the field keeps its old value and nothing
            // animates.
            val item = itemList.getOrNull(value) ?: return
            field = value
            rollToItem(item)
        }

    /**
     * Turning this off cancels the interval; turning it on only starts rolling if startRolling's
     * other checks pass.
     */
    var isAutoRolling: Boolean = true
        set(value) {
            if (field == value) {
                return
            }

            field = value
            updateRolling(value)
        }

    private var itemList: List<ProductReviewBannerBottomItem> = listOf()

    /**
     * Looked up from the hosting activity on every access; null when the context is not an
     * AppCompatActivity or it has no such view.
     */
    private val appBarLayout: AppBarLayout?
        get() {
            return (context as? AppCompatActivity)?.findViewById<AppBarLayout>(R.id.appBarLayout) as? AppBarLayout
        }

    init {
        inflateBindings()
    }

    fun setStopRollingWhenToolbarCollapsed(value: Boolean) {
        stopRollingWhenToolbarCollapsed = value
    }

    /**
     * The outgoing view moves up by one view height over 300 ms; the incoming one starts 200 ms
     * later, so the whole roll takes 500 ms, inside the 1100 ms tick.
     */
    private fun rollToItem(item: ProductReviewBannerBottomItem) {
        currentItemBinding.root.also { view ->
            view.animate()
                .translationY(-height.toFloat())
                .setDuration(300)
                .start()
        }

        nextItemBinding.setItem(item)
        nextItemBinding.root.also { view ->
            view.translationY = height.toFloat()
            view.animate()
                .translationY(0f)
                .setDuration(300)
                .setStartDelay(200)
                .withEndAction {
                    // Roles swap only after the incoming view arrives, so the next roll moves out
                    // whichever view is now showing.
                    swapBindings()
                }
                .start()
        }
    }

    private fun inflateBindings() {
        // Both bindings are attached to this FrameLayout and stacked; only translation decides
        // which is in view.
        currentItemBinding = ProductBannerItemBinding.inflate(LayoutInflater.from(context), this, true)
        nextItemBinding = ProductBannerItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun isRollingScheduled(): Boolean {
        return rollingSubscription != null && rollingSubscription?.isDisposed == false
    }

    private fun cancelRolling() {
        rollingSubscription?.dispose()
        rollingSubscription = null
    }

    private fun swapBindings() {
        val temp = currentItemBinding
        currentItemBinding = nextItemBinding
        nextItemBinding = temp
    }

    /**
     * isInitial comes from setItemList and restarts the interval for the new list; other callers
     * leave an existing schedule running.
     */
    private fun startRolling(isInitial: Boolean) {
        if (itemList.isEmpty()) {
            return
        }

        if (!isAutoRolling || !hasWindowFocus()) {
            return
        }

        if (isInitial) {
            cancelRolling()
        } else if (isRollingScheduled()) {
            return
        }

        // Shows the first item right away (-1 becomes 0) instead of waiting 1100 ms for the first
        // tick.
        if (currentItem < 0) {
            showNextItem()
        }

        rollingSubscription = Observable.interval(1100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showNextItem()
            }
    }

    private fun showNextItem() {
        // Wraps to the start: with 3 items, index 2 becomes 0.
        currentItem = if (currentItem + 1 >= itemList.count()) {
            0
        } else {
            currentItem + 1
        }
    }

    private fun updateRolling(visible: Boolean) {
        if (visible) {
            startRolling(false)
        } else {
            cancelRolling()
        }
    }

    fun setItemList(value: List<ProductReviewBannerBottomItem>?) {
        // Kotlin list equality compares contents, so passing an equal list does not restart
        // rolling.
        if (itemList == value) {
            return
        }

        itemList = value ?: listOf()
        // Restarts only while visible; otherwise rolling begins later through setVisibility, focus
        // or attach.
        if (visibility == VISIBLE && itemList.isNotEmpty()) {
            startRolling(true)
        }
    }

    // region View Life-cycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRolling(false)

        appBarLayout?.addOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelRolling()

        appBarLayout?.removeOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Losing focus cancels the interval, and regaining it resumes without resetting
        // currentItem.
        updateRolling(hasWindowFocus)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any visibility other than VISIBLE, including INVISIBLE, cancels the interval.
        updateRolling(visibility == View.VISIBLE)
    }

    companion object

    // endregion
}
