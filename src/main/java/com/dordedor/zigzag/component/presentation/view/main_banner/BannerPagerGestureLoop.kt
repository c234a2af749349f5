/*
 * Follows one pointer gesture on the pager, raising the flag on the first down and clearing it
 * once no pointer is pressed.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class BannerPagerGestureLoop(
    private val flag: MutableState<Boolean>,
) {
    /**
     * Swipe 도중 Touch Down 이벤트가 발생하면 Flag 설정.
     */
    suspend operator fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed false also counts a down that the pager has already consumed, such as
        // one that stops a swipe.
        awaitFirstDown(requireUnconsumed = false)
        flag.value = true
        while (true) {
            if (awaitPointerEvent(PointerEventPass.Final)
                    .changes
                    .none { it.pressed }
            ) {
                flag.value = false
                break
            }
        }
    }
}
