package com.dordedor.zigzag.service.gauge_bar

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInfoUIModel
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarState
import com.dordedor.zigzag.service.gauge_bar.model.UxPromotionGaugeBarInfo
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs

class GaugeBarStateManager(
    val gaugeBarFloatingView: GaugeBarView,
    private val gaugeBarService: GaugeBarService,
    private val gaugeBarInfoProvider: GaugeBarPresenter,
    private val gaugeBarMapper: (UxPromotionGaugeBarInfo) -> GaugeBarInfoUIModel,
    private val isEnableExpandAnimation: () -> Boolean = { true },
    private val isEnableFloatingViewShow: () -> Boolean = { true },
) : GestureDetector.SimpleOnGestureListener() {

    // onResume 시점에 데이터 갱신이 필요한지 여부
    private var pendingRefresh = false

    /**
     * attachLifecycle 로 등록된 Lifecycle (onDestroy 시 해제)
     */
    private var lifecycle: Lifecycle? = null

    private val lifecycleObserver by lazy { GaugeBarLifecycleObserver() }

    // 게이지바 갱신 이벤트 구독
    private val disposable = gaugeBarService.callGaugeBarUpdatedEvent.observeOn(AndroidSchedulers.mainThread())
        .subscribe { isEnabled ->
            /**
             * 게이지바가 준비되지 않은 경우
             * ** 게이지바가 보여지지 않기 때문에 새롭게 데이터를 불러올 필요 없음
             */
            val isGaugeBarReady = gaugeBarInfoProvider.observeState().value.isReady()
            // If the gauge is enabled but not ready, the event is ignored and no refresh is
            // queued.
            if (isGaugeBarReady && isEnabled) {
                // 현재 화면이 활성 상태라면 GaugeBar 상태를 갱신
                if (lifecycle?.currentState == Lifecycle.State.RESUMED) {
                    gaugeBarInfoProvider.reloadGaugeBar() // data reload
                } else {
                    /**
                     * 현재 Activity 가 RESUMED 상태가 아닌 경우
                     *
                     * pending 변수를 만들어서 해당 Activity의 onResume 상태에서 데이터 동기화를 진행 시킨다.
                     */
                    pendingRefresh = true
                }
            } else if (!isEnabled) {
                // 게이지바 미사용 환경
                CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                    // This runs in its own scope, so it is not cancelled together with the
                    // attached lifecycle.
                    gaugeBarService.clearData()
                }
            }
        }

    // 사용자 스크롤 방향에 따른 FloatingView 상태 변화
    private fun onSwipeDirection(isDownward: Boolean) {
        // Only an upward swipe changes anything here, and it always expands; collapsing happens in
        // onStop.
        if (isEnableExpandAnimation() && !isDownward) {
            gaugeBarFloatingView.setExpanded(true)
        }
    }

    // 게이지바 상태에 따른 실제 UI 변화
    private fun renderState(state: GaugeBarState) {
        if (state is GaugeBarState.PromotionOn) {
            gaugeBarFloatingView.setGaugeBarInfoUIModel(gaugeBarMapper(state.gaugeBarInfo))
            if (!isEnableFloatingViewShow()) {
                gaugeBarFloatingView.containerView.visibility = View.GONE
            }
        } else {
            gaugeBarFloatingView.setGaugeBarInfoUIModel(null)
            gaugeBarFloatingView.containerView.visibility = View.GONE
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // velocityY : 세로 방향 스크롤 속도
        if (abs(velocityY) > abs(velocityX)) {
            if (FLING_THRESHOLD < abs(velocityY)) {
                // A positive fling velocityY means the finger moved down the screen.
                onSwipeDirection(velocityY.toInt() > 0) // 가속도를 동반한 스크롤 움직임에서 velocityY가 양수 (아래 방향 플링)
            }
        }
        // The base class returns false, so the gesture is never consumed here.
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    // The last two parameters are really GestureDetector's distances, measured as previous minus
    // current position, so their sign is the opposite of onFling's velocity sign.
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (abs(velocityY) > abs(velocityX)) {
            if (SCROLL_THRESHOLD < abs(velocityY)) {
                // A negative distanceY means the finger moved down the screen, which matches a
                // positive velocityY in onFling.
                onSwipeDirection(velocityY.toInt() < 0) // FloatingView 관련 액션에서는 Fling 이벤트와 Scroll 이벤트 모두 Downward, Upward 판단 방향이 동일하다.
            }
        }
        return super.onScroll(e1, e2, velocityX, velocityY)
    }

    /**
     * 게이지 바가 추가된 액티비티 Lifecycle 에 대해서 관리
     */
    fun attachLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle

        /**
         * Lifecycle 이 CREATED 이상인 동안 게이지바 상태를 구독하여 UI 에 반영한다.
         */
        lifecycle.coroutineScope.launch {
            // Collection stops once the lifecycle falls below CREATED. collectLatest drops a
            // render that is still running when a newer state arrives.
            gaugeBarInfoProvider.observeState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest {
                    renderState(it) // 현재 상태를 반영한다.
                }
        }

        // 해당 lifecycle 에서는 UI 상태 및 pendingRefresh 변수로 데이터 갱신시점을 관리한다.
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * 등록된 Lifecycle 과 관련된 visual state 를 관리하는 Observer
     */
    private inner class GaugeBarLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            /**
             * 게이지바가 준비되어 있고 게이지 정보를 가져올 수 있는 경우에만 수행한다.
             */
            val isGaugeBarReady = gaugeBarInfoProvider.observeState().value.isReady()
            if (isGaugeBarReady && gaugeBarService.canFetchGaugeInfo()) {
                gaugeBarInfoProvider.reloadGaugeBar()
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            gaugeBarFloatingView.setExpanded(false) // 화면이 멈출 때 FloatingView 를 접는다.
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            /**
             * 에러가 리포트되었거나 대기 중인 갱신이 있는 경우 데이터를 다시 불러온다.
             */
            val isErrorHasReported = gaugeBarInfoProvider.observeState().value.hasError || gaugeBarService.gaugeBarState.value.hasError
            if (isErrorHasReported || pendingRefresh) {
                gaugeBarInfoProvider.reloadGaugeBar()
                // This is cleared only after the reload has been requested, so a queued refresh
                // runs once on the next resume.
                pendingRefresh = false
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // This ends the update-event subscription for the whole manager, so no event is
            // received after this, even if another lifecycle is attached later.
            disposable.dispose()
            this@GaugeBarStateManager.lifecycle = null
            super.onDestroy(owner)
        }
    }

    companion object {
        private const val SCROLL_THRESHOLD = 3
        private const val FLING_THRESHOLD = 3
    }
}
