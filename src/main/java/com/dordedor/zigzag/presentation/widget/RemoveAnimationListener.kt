package com.dordedor.zigzag.presentation.widget

import android.view.animation.Animation

/**
 * 아이템 삭제 animation listener
 *
 * @property onEnd animation 종료 시 실행될 callback
 */
class RemoveAnimationListener internal constructor(private val onEnd: (() -> Unit)?) : Animation.AnimationListener {

    /**
     * animation 시작 시 처리
     *
     * @param animation [Animation]
     */
    override fun onAnimationStart(animation: Animation) {
        // no-op
    }

    /**
     * animation 반복 시 처리
     *
     * @param animation [Animation]
     */
    override fun onAnimationRepeat(animation: Animation) {
        // no-op
    }

    /**
     * animation 종료 시 처리
     *
     * @param animation [Animation]
     */
    override fun onAnimationEnd(animation: Animation) {
        // A null onEnd leaves nothing to run once the item has collapsed.
        onEnd?.invoke()
    }
}
