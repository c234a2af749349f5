package com.dordedor.zigzag.presentation.ui.store_home

import android.view.GestureDetector
import android.view.MotionEvent
import java.lang.ref.WeakReference
import kotlin.math.abs

// 위/아래 스와이프를 감지해 콜백으로 전달하는 GestureDetector 리스너
class SwipeGestureListener(listener: SwipeListener) : GestureDetector.SimpleOnGestureListener() {
    // 스와이프 감지 결과를 전달받을 콜백 인터페이스
    interface SwipeListener {
        fun onSwipeUp()  // 위로 스와이프 시 호출
        fun onSwipeDown()  // 아래로 스와이프 시 호출
    }

    companion object {
        private const val VELOCITY_THRESHOLD = 3  // fling 속도 임계값 (낮을수록 민감)
        private const val FLING_THRESHOLD = 3  // onScroll 거리 임계값 (낮을수록 민감)
    }

    // WeakReference 로 리스너 보관
    private val listenerRef: WeakReference<SwipeListener> = WeakReference(listener)

    // 위/아래 스와이프를 리스너에 전달하는 내부 헬퍼 메서드
    private fun dispatchSwipe(isDown: Boolean) {
        if (isDown) {
            listenerRef.get()?.onSwipeDown()  // 아래로 스와이프 시 onSwipeDown() 호출
        } else {
            listenerRef.get()?.onSwipeUp()  // 위로 스와이프 시 onSwipeUp() 호출
        }
    }

    // fling(빠른 드래그 후 손 뗌) 감지 시 호출 - 빠른 스와이프용
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // 세로 속도가 가로보다 크고 임계값 초과 시에만 스와이프로 처리
        if ((abs(velocityY) > abs(velocityX)) && (abs(velocityY) > VELOCITY_THRESHOLD)) {
            // Screen y grows downward, so positive velocityY is a downward fling. The threshold
            // keeps |velocityY| above 3, so toInt() never truncates to 0.
            dispatchSwipe(velocityY.toInt() > 0)  // velocityY 양수=아래로, 음수=위로
        }
        // SimpleOnGestureListener returns false here, so the event is not reported as consumed.
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    // scroll(손가락을 떼지 않고 천천히 드래그) 감지 시 호출
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // distanceY 는 이전 위치와 현재 위치의 y 좌표 차이 (이전 - 현재)
        // 손가락이 위로 이동 -> distanceY 양수 -> onSwipeUp() 호출
        // 손가락이 아래로 이동 -> distanceY 음수 -> onSwipeDown() 호출
        if ((abs(distanceY) > abs(distanceX)) && (abs(distanceY) > FLING_THRESHOLD)) {
            // onScroll fires repeatedly during one drag, so a single drag can dispatch several
            // swipes.
            dispatchSwipe(distanceY.toInt() < 0)  // distanceY 음수=아래로 드래그, 양수=위로 드래그
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
