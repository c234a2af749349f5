/*
 * Keeps a promotion gauge bar floating view in step with the provider's gauge bar info and the
 * attached lifecycle, and expands or collapses it on vertical gestures. Update events from the
 * service arrive on the main thread and trigger a fetch right away when resumed; otherwise
 * needsRefresh defers the fetch to the next onResume. attachLifecycle must be called to start
 * collecting info into the view and to register the observer. onDestroy ends the event
 * subscription and drops the lifecycle.
 */
package com.dordedor.zigzag.presentation.ui.gauge

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.dordedor.zigzag.service.gauge_bar.GaugeBarService
import uf.GaugeBarInfoProvider

class GaugeBarStateManager(
    val gaugeBarFloatingView: PromotionGaugeBarFloatingView,
    private val gaugeBarService: GaugeBarService,
    private val gaugeBarInfoProvider: GaugeBarInfoProvider,
    private val isEnableExpandAnimation: () -> Boolean = { true },
    private val isEnableFloatingViewShow: () -> Boolean = { true },
) : GestureDetector.SimpleOnGestureListener() {

    companion object

    private val lifecycleObserver by lazy {
        GaugeBarLifecycleObserver()
    }

    private var lifecycle: Lifecycle? = null

    // Subscribed at construction, so events before attachLifecycle see a null lifecycle and only
    // set needsRefresh.
    private val disposable: Disposable = gaugeBarService.callGaugeBarUpdatedEvent
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            val isReady = gaugeBarInfoProvider.gaugeBarInfo.value.isReady
            // A true event refetches only when the info is ready, and is ignored otherwise. A
            // false event clears service data whatever the readiness.
            if (isReady && it) {
                val currentLifecycleState = lifecycle?.currentState
                if (currentLifecycleState == Lifecycle.State.RESUMED) {
                    gaugeBarInfoProvider.fetchGaugeBarInfo()
                } else {
                    needsRefresh = true
                }
            } else if (!it) {
                // Runs in its own scope on the main dispatcher, so clearing is not cancelled by
                // the attached lifecycle.
                CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                    gaugeBarService.clearData()
                }
            }
        }

    // Set when an update arrives while not resumed; the fetch then happens on the next resume.
    private var needsRefresh = false

    private fun expandOrCollapse(expand: Boolean) {
        // With animation disabled, gestures leave the view unchanged.
        if (!isEnableExpandAnimation()) return
        if (expand) {
            gaugeBarFloatingView.expand()
        } else {
            gaugeBarFloatingView.collapse()
        }
    }

    // Loaded sets the info and forces GONE only when showing is disabled; otherwise visibility is
    // left to the view. Any other state clears the info and hides the view.
    internal fun applyGaugeBarState(state: GaugeBarInfoState) {
        if (state is GaugeBarInfoState.Loaded) {
            gaugeBarFloatingView.gaugeBarInfo = state.gaugeBarInfo
            if (!isEnableFloatingViewShow()) {
                gaugeBarFloatingView.visibility = View.GONE
            }
        } else {
            gaugeBarFloatingView.gaugeBarInfo = null
            gaugeBarFloatingView.visibility = View.GONE
        }
    }

    fun attachLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        // Collection stops once the lifecycle falls below CREATED, so states are applied from
        // creation until destroy.
        lifecycle.coroutineScope.launch {
            gaugeBarInfoProvider.gaugeBarInfo
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { applyGaugeBarState(it) }
        }

        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // Only vertical-dominant flings faster than 3 count. For example, velocityY 500 with
        // velocityX 100 is a downward fling, so it expands.
        if (abs(velocityY) > abs(velocityX) && abs(velocityY) > 3) {
            expandOrCollapse(velocityY.toInt() > 0)
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        // Scroll distance is the previous position minus the current one, so a finger moving down
        // gives a negative value and expands, matching onFling. For example, distanceY -10
        // expands, while 2.5 is ignored.
        if (abs(distanceY) > abs(distanceX) && abs(distanceY) > 3) {
            expandOrCollapse(distanceY.toInt() < 0)
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    private inner class GaugeBarLifecycleObserver : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            val gaugeBarInfo = gaugeBarInfoProvider.gaugeBarInfo.value
            val checkoutGaugeBarInfo = gaugeBarService.checkoutGaugeBarInfo.value
            // Refetches after an error in either source or a deferred update, then clears the
            // deferral.
            if (gaugeBarInfo.hasError || checkoutGaugeBarInfo.hasError || needsRefresh) {
                gaugeBarInfoProvider.fetchGaugeBarInfo()
                needsRefresh = false
            }
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            if (gaugeBarInfoProvider.gaugeBarInfo.value.isReady && gaugeBarService.isPromotionActive()) {
                gaugeBarInfoProvider.fetchGaugeBarInfo()
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Not resubscribed anywhere, so after destroy this instance no longer reacts to update
            // events.
            disposable.dispose()
            lifecycle = null
            super.onDestroy(owner)
        }
    }
}
