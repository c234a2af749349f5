/*
 * Rotates a list of shop rankings through a single slot, showing one entry at a time. An RxJava
 * interval timer drives the rotation: on each tick the shown entry fades out and the next slides
 * in from above. Two item bindings stacked in this FrameLayout take turns. One is on screen, while
 * the other is bound to the upcoming ranking, animated in, and then the two references are
 * swapped. Window focus, visibility, attach/detach and lifecycle resume/pause callbacks start or
 * cancel the timer. setRankings supplies the data, and setListeners supplies the image-result and
 * tracking callbacks.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.ShopsRankingListRollingItemBinding
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.presentation.util.loadImageUrl
import com.dordedor.zigzag.util.doOnNextLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tokens.ColorOpacity

class RollingNewBrandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * The binding on screen; bindingNext stays transparent until showRanking animates it in.
     */
    private lateinit var bindingCurrent: ShopsRankingListRollingItemBinding
    private lateinit var bindingNext: ShopsRankingListRollingItemBinding

    private var listener: ResultCallback? = null
    private var trackingListener: TrackingStore? = null
    private var rollingDisposable: Disposable? = null
    /**
     * Index into rankings of the shown entry. -1 means nothing has been selected yet, so the next
     * timer tick moves to 0.
     */
    private var currentIndex = -1

    var autoRolling: Boolean = true
        set(value) {
            // The setter acts only on a real change: true starts the timer without restarting a
            // running one, and false cancels it.
            if (field != value) {
                field = value
                setRollingActive(value)
            }
        }

    /**
     * Milliseconds between ticks. With the default 4100 ms, the 100 ms fade plus 500 ms slide end
     * long before the next tick.
     */
    private var autoRollingInterval = DEFAULT_ROLLING_INTERVAL
    private var slideDuration = DEFAULT_SLIDE_DURATION
    private var fadeDuration = DEFAULT_FADE_DURATION

    private var rankings: List<ShopRanking> = emptyList()
    val currentItem: Int
        get() = currentIndex

    init {
        inflateBindings()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        setRollingActive(hasWindowFocus)
    }

    fun setListeners(listener: ResultCallback?, trackingListener: TrackingStore?) {
        this.listener = listener
        this.trackingListener = trackingListener
    }

    /**
     * Binds the first ranking straight onto the visible binding, without animation. It passes
     * doOnNextLayout two callbacks: one reports that item's trackingId under groupId, and the
     * other reports an empty list. It then restarts the timer if the view is visible.
     */
    fun setRankings(items: List<ShopRanking>, groupId: String) {
        rankings = items
        currentIndex = -1
        items.firstOrNull()?.let { topItem ->
            bindRanking(bindingCurrent, topItem)
            currentBinding@ bindingCurrent.root.doOnNextLayout(
                { trackingListener?.addAll2(groupId, listOf(topItem.trackingId)) },
                { trackingListener?.addAll2(groupId, emptyList()) },
            )
        }
        if (visibility == VISIBLE) {
            startRolling(true)
        }
    }

    /**
     * Ignores the index already shown and any index outside rankings (getOrNull gives null), so
     * currentIndex only ever names an existing entry.
     */
    fun setCurrentItem(index: Int) {
        if (currentIndex != index) {
            rankings.getOrNull(index)?.let { ranking ->
                currentIndex = index
                showRanking(ranking)
            }
        }
    }

    // Fades the current item out, then slides the next item in from above.
    private fun showRanking(ranking: ShopRanking) {
        // For a view 100 px tall, slideYTo is -70, so the next item starts 70 px above its place
        // and moves down to 0.
        val slideYTo = -height * FADE_OUT_SCALE

        bindingCurrent.root.animate()
            .alpha(ColorOpacity.TRANSPARENT.opacity)
            .setDuration(fadeDuration)
            .start()

        bindRanking(bindingNext, ranking)

        bindingNext.root.apply {
            alpha = ColorOpacity.TRANSPARENT.opacity
            translationY = slideYTo
            // The start delay equals the fade duration, so the slide begins once the old item has
            // faded. The end action swaps bindings so the next transition fades this item.
            animate()
                .alpha(ColorOpacity.OPAQUE.opacity)
                .translationY(0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setStartDelay(fadeDuration)
                .setDuration(slideDuration)
                .withEndAction { swapBindings() }
                .start()
        }
    }

    /**
     * Both the success and error callbacks report the ranking to listener, so onResult is called
     * whichever way the image load ends.
     */
    private fun bindRanking(binding: ShopsRankingListRollingItemBinding, ranking: ShopRanking) {
        with(binding) {
            rankText.text = ranking.name

            profileImage.loadImageUrl(
                ranking.typicalImageUrl,
                onSuccess = { _ ->
                    listener?.onResult(ranking)
                    return@loadImageUrl false
                },
                onError = { _ ->
                    listener?.onResult(ranking)
                    return@loadImageUrl false
                }
            )
        }
    }

    /**
     * Only the references change; both views keep their place in the layout. The old one is
     * already transparent, so it becomes the hidden slot for the next transition.
     */
    private fun swapBindings() {
        val oldCurrentBinding = bindingCurrent
        bindingCurrent = bindingNext
        bindingNext = oldCurrentBinding
    }

    private fun inflateBindings() {
        val inflater = LayoutInflater.from(context)
        bindingCurrent = ShopsRankingListRollingItemBinding.inflate(inflater, this, true)
        bindingNext = ShopsRankingListRollingItemBinding.inflate(inflater, this, true)
            .also { it.root.alpha = ColorOpacity.TRANSPARENT.opacity }
    }

    private fun isTimerActive(): Boolean {
        // A null disposable (never started or cancelled) counts as inactive, because null == false
        // is false.
        return rollingDisposable?.isDisposed == false
    }

    private fun cancelTimer() {
        rollingDisposable?.dispose()
        rollingDisposable = null
    }

    private fun setRollingActive(active: Boolean) {
        if (active) {
            startRolling(false)
        } else {
            cancelTimer()
        }
    }

    private fun setAutoRollingInterval(interval: Long) {
        if (autoRollingInterval != interval) {
            if (autoRollingInterval >= 1000) {
                autoRollingInterval = interval
                startRolling(true)
            }
        }
    }

    private fun rollToNext() {
        // Wraps around after the last entry; with three rankings, the index goes -1, 0, 1, 2, 0.
        val newIndex = when {
            currentIndex < rankings.lastIndex -> currentIndex + 1
            else -> 0
        }
        setCurrentItem(newIndex)
    }

    private fun startRolling(forceToUpdate: Boolean) {
        // Rolling runs only with items, autoRolling on, window focus and the view visible. forceToUpdate restarts
        // the timer, otherwise a running timer is left alone.
        if (rankings.isNotEmpty() && autoRolling && hasWindowFocus() && visibility == VISIBLE) {
            if (forceToUpdate) {
                cancelTimer()
            } else if (isTimerActive()) {
                return
            }

            // The initial delay of 0 makes the first tick fire at once. Interval ticks arrive on a
            // background scheduler, so observeOn moves rollToNext, which touches views, to the
            // main thread.
            rollingDisposable = Observable.interval(0, autoRollingInterval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    rollToNext()
                }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE and GONE both cancel the timer; VISIBLE starts it only if the other
        // startRolling conditions hold.
        setRollingActive(visibility == VISIBLE)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels so the subscription stops ticking once the view leaves the window.
        cancelTimer()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Resume still passes through startRolling's checks and leaves a running timer as it is;
        // pause cancels it.
        setRollingActive(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        setRollingActive(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes rolling on reattach, subject to the same checks, without restarting an active
        // timer.
        startRolling(false)
    }

    companion object {
        /**
         * Fraction of the view height above its place at which the incoming item starts.
         */
        private const val FADE_OUT_SCALE = 0.7f
        private const val DEFAULT_ROLLING_INTERVAL = 4100L
        private const val DEFAULT_SLIDE_DURATION = 500L
        private const val DEFAULT_FADE_DURATION = 100L
    }
}
