/*
 * Shows one ShopRanking brand at a time and, on a timer, rolls to the next one with a
 * fade-and-slide animation. Two stacked item bindings trade roles: currentBinding is showing,
 * nextBinding gets the incoming brand, and they swap when each animation ends. An Rx interval
 * ticks on the main thread into showNextItem, which advances currentItem, and its setter starts
 * the roll. The timer runs only while auto rolling is on, items are non-empty and the window has
 * focus; visibility, focus, attach/detach and an optional Observable switch it.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.dordedor.zigzag.databinding.ShopsRankingListRollingItemBinding
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.presentation.util.loadImage
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class RollingNewBrandView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val animationDuration = 500L
    private val fadeDuration = 100L
    /**
     * Period between rolls in ms, longer than the 600 ms delay-plus-slide, so a roll ends before
     * the next tick.
     */
    private var rollingInterval = 4100L

    private var items: List<ShopRanking> = emptyList()

    /**
     * Shows the first brand at once; when visible, a forced restart makes the timer tick
     * immediately, and the index continues from the current currentItem.
     */
    fun setItems(items: List<ShopRanking>) {
        this.items = items
        items.firstOrNull()?.let { bindBrand(currentBinding, it) }
        if (visibility == View.VISIBLE) startRolling(true)
    }

    private lateinit var currentBinding: ShopsRankingListRollingItemBinding
    private lateinit var nextBinding: ShopsRankingListRollingItemBinding

    /**
     * Starts at -1 so the first tick moves it to 0. The setter ignores repeats and out-of-range
     * indexes, and only a valid change calls rollToBrand.
     */
    var currentItem = -1
        set(value) {
            if (field == value) return

            items.getOrNull(value)?.let { item ->
                field = value
                rollToBrand(item)
            }
        }

    private val disposables = CompositeDisposable()
    private var subscription: Disposable? = null

    var isAutoRolling = true
        set(value) {
            if (field == value) return
            field = value

            updateRollingState(value)
        }

    init {
        inflateBindings()
    }

    /**
     * With height 100 px, next starts at translationY -70 and alpha 0, then after the 100 ms
     * fade-out it slides and fades in over 500 ms; the swap waits for the end.
     */
    private fun rollToBrand(brand: ShopRanking) {
        val height = this.height.toFloat()

        currentBinding.root.animate()
                .alpha(0f)
                .setDuration(fadeDuration)
                .start()
        nextBinding.also { nextBinding ->
            bindBrand(nextBinding, brand)

            with(nextBinding.root) {
                this.alpha = 0f
                this.translationY = -height * 0.7f
                animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .setStartDelay(fadeDuration)
                        .setDuration(animationDuration)
                        .withEndAction {
                            swapBindings()
                        }
                        .start()
            }
        }
    }

    private fun bindBrand(binding: ShopsRankingListRollingItemBinding, brand: ShopRanking) {
        binding.rankText.text = brand.name
        binding.profileImage.loadImage(brand.typicalImageUrl)
    }

    private fun inflateBindings() {
        LayoutInflater.from(context).also {
            currentBinding = ShopsRankingListRollingItemBinding.inflate(it, this, true)
            // Added last, so it draws on top; alpha 0 hides it until the first roll.
            nextBinding = ShopsRankingListRollingItemBinding.inflate(it, this, true).also { binding ->
                binding.root.alpha = 0f
            }
        }
    }

    private fun isSubscriptionActive(): Boolean = subscription.let { it != null && !it.isDisposed }

    private fun stopRolling() {
        subscription?.dispose()
        subscription = null
    }

    private fun updateRollingState(value: Boolean) {
        if (value) startRolling() else stopRolling()
    }

    /**
     * Wraps past the last index: with 3 items the order is 0, 1, 2, 0.
     */
    private fun showNextItem() {
        if (items.lastIndex > currentItem) {
            currentItem += 1
        } else {
            currentItem = 0
        }
    }

    private fun swapBindings() {
        val tmp = currentBinding
        currentBinding = nextBinding
        nextBinding = tmp
    }

    /**
     * A forced call disposes any running timer and starts a new one; a non-forced call leaves an
     * active one running.
     */
    private fun startRolling(force: Boolean = false) {
        if (items.isEmpty()) return

        if (isAutoRolling && hasWindowFocus()) {
            if (force) {
                stopRolling()
            } else {
                if (isSubscriptionActive()) return
            }

            subscription = Flowable.interval(0, rollingInterval, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { showNextItem() }
        }
    }

    private fun setAutoRollingInterval(interval: Long) {
        // Returns when the value is unchanged or the stored interval is below 1000 ms; otherwise
        // restarts the timer with the new period.
        if (rollingInterval == interval || rollingInterval < 1000L) return

        rollingInterval = interval
        startRolling(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRolling()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRolling()
        // Also drops the external visibility subscription, so after reattaching only
        // onAttachedToWindow restarts rolling.
        disposables.clear()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        updateRollingState(hasWindowFocus)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        updateRollingState(visibility == View.VISIBLE)
    }

    fun setVisibleUserSubject(subject: Observable<Boolean>?) {
        // Only one external source drives rolling; passing null just detaches the previous one.
        disposables.clear()

        subject?.subscribe { value ->
            updateRollingState(value)
        }?.addTo(disposables)
    }

    companion object
}
