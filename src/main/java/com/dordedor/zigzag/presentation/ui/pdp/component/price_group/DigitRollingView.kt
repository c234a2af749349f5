/*
 * Shows a price as a row of digit columns, one per digit, with commas between groups of three.
 * Each column is a small RecyclerView that an animator scrolls through ten digit heights, so the
 * column rolls and lands on the same digit it started on. setData rebuilds the columns and
 * launches one repeating coroutine per column on the lifecycle owner's scope. Lifecycle start, app
 * bar offset changes and detaching either rebuild through setData or cancel the jobs. A lifecycle
 * owner must already be found, which happens on attach, or startRolling launches nothing.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_group

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.EasingInterpolator
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.util.findParentAppBarLayout
import com.dordedor.zigzag.util.throwIfFailure
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DigitRollingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr),
    LifecycleEventObserver {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    companion object {
        private const val REPLAY_INTERVAL_MS = 5000L

        private const val FIRST_SCROLL_DELAY_MS = 1800L

        // 첫 자리 숫자의 롤링 애니메이션 듀레이션
        private const val BASE_DURATION_MS = 600L

        // 자릿수마다 늘어나는 롤링 애니메이션 듀레이션
        private const val DURATION_STEP_MS = 100L

        /**
         * Number of digit heights scrolled per roll. The adapter holds one more item than this, so
         * the last row shows the same digit as the first.
         */
        private const val ROLL_ITEM_SIZE = 10
    }

    private var data: PDPPriceGroupUIModel.DescriptionBadgeUIModel? = null
    private val rollingJobs = mutableListOf<Job?>()

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Used both as each column's height and as the scroll distance per item; items match the
     * column height, so exactly one digit shows.
     */
    private val digitHeight = resources.getDimensionPixelSize(com.dordedor.zigzag.R.dimen.pdp_loss_avoidance_digit_height)

    /**
     * Changed only in updateVisibility. When it becomes false, each roll loop stops at its next
     * check.
     */
    private var visible = true

    fun setData(descriptionBadgeUIModel: PDPPriceGroupUIModel.DescriptionBadgeUIModel) {
        runCatching {
            this.data = descriptionBadgeUIModel

            removeAllViews()

            cancelRolling()

            // Any non-digit character, such as a minus sign, makes digitToInt throw inside
            // runCatching.
            val priceDigits = descriptionBadgeUIModel.descriptionBadgePrefixPrice.toString()
            priceDigits.forEachIndexed { index, c ->
                val digit = c.digitToInt()

                // A comma goes before a digit when the count of digits from it to the end is a
                // multiple of three. For "12345" (length 5), index 2 leaves 3, so the row reads
                // 12,345.
                if (index != 0 && (priceDigits.length - index) % 3 == 0) {
                    val comma = TextView(context, null, 0, com.dordedor.zigzag.R.style.Body_15_Multiline_Bold)
                    comma.text = ","
                    descriptionBadgeUIModel.descriptionBadgeTextColor.parseColorCompat()?.let {
                        comma.setTextColor(it)
                    }
                    comma.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    addView(comma)
                }

                val recyclerView = RecyclerView(context)
                recyclerView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, digitHeight)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = RollingAdapter(digit, descriptionBadgeUIModel.descriptionBadgeTextColor)
                recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                addView(recyclerView)

                // Durations grow from left to right: index 0 rolls for 600 ms and index 2 for 800
                // ms, so the digits settle one after another.
                startRolling(index * DURATION_STEP_MS + BASE_DURATION_MS, recyclerView)
            }
        }.throwIfFailure()
    }

    private fun cancelRolling() {
        rollingJobs.forEach {
            it?.cancel()
        }
        rollingJobs.clear()
    }

    private fun unobserveLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    private fun observeLifecycle() {
        val lifecycleOwner = this.findViewTreeLifecycleOwner() ?: return
        // Registering the same owner again is skipped, so the view never observes it twice.
        if (this.lifecycleOwner == lifecycleOwner) {
            return
        }
        unobserveLifecycle()
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun startRolling(duration: Long, recyclerView: RecyclerView) {
        // With no owner the job is null. It is still stored, but nothing rolls until setData runs
        // again.
        val job = lifecycleOwner?.lifecycleScope?.launch {
            delay(FIRST_SCROLL_DELAY_MS)
            while (visible) {
                // Each pass starts again at 0. The listener scrolls by the difference between the
                // target and the current offset, so the first frame jumps back from the bottom row
                // to the top row. Both rows show the same digit, which hides the jump.
                ValueAnimator.ofInt(0, digitHeight * ROLL_ITEM_SIZE).apply {
                    this.duration = duration
                    this.interpolator = EasingInterpolator.EaseInOut
                    this.addUpdateListener {
                        (it.animatedValue as? Int)?.let { animatedValue ->
                            recyclerView.scrollBy(0, animatedValue - recyclerView.computeVerticalScrollOffset())
                        }
                    }
                }.start()

                // start() does not block, so this delay counts from the start of the animation,
                // and a new roll begins every 5000 ms.
                delay(REPLAY_INTERVAL_MS)
            }
        }

        rollingJobs += job
    }

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        updateVisibility()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeLifecycle()
        findParentAppBarLayout()?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findParentAppBarLayout()?.removeOnOffsetChangedListener(offsetListener)
        cancelRolling()
        unobserveLifecycle()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // On ON_START, setData rebuilds the columns and restarts every rolling job. A newly
            // added observer is brought up to the owner's current state, so this also fires right
            // after attaching to an owner that has already started.
            Lifecycle.Event.ON_START -> {
                data?.let {
                    setData(it)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                cancelRolling()
            }
            else -> {}
        }
    }

    private fun updateVisibility() {
        val rect = Rect()
        // The view counts as visible only if part of it is on screen with a nonzero height.
        val newVisible = getGlobalVisibleRect(rect) && rect.height() > 0
        if (newVisible == visible) {
            return
        }

        visible = newVisible

        if (newVisible) {
            val data = data ?: return
            setData(data)
        } else {
            cancelRolling()
        }
    }

    private class RollingViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {
        fun bindDigit(digit: Int) {
            textView.text = digit.toString()
        }
    }

    private class RollingAdapter(digit: Int, private val colorFoundation: ColorFoundation?) : RecyclerView.Adapter<RollingViewHolder>() {
        /**
         * For digit 7 the list is 7, 8, 9, 0 … 7, eleven items ending on the starting digit.
         */
        private val items = (digit until digit + ROLL_ITEM_SIZE + 1).map {
            it % 10
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RollingViewHolder, position: Int) {
            // Positions outside the list leave the holder unbound instead of throwing.
            val digit = items.getOrNull(position) ?: return
            holder.bindDigit(digit)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RollingViewHolder {
            val textView = TextView(parent.context, null, 0, com.dordedor.zigzag.R.style.Body_15_Multiline_Bold)
            colorFoundation?.let {
                it.parseColorCompat()?.let { color ->
                    textView.setTextColor(color)
                }
            }
            textView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT)
            return RollingViewHolder(textView)
        }
    }
}
