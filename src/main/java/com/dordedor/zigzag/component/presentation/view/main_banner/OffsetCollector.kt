/*
 * Turns a stream of page offsets into starting or resetting three scale animations. The two Ref
 * holders are shared state that outlives each emit call. isAnimating stops a second launch while
 * the animations are running, and job keeps the parent coroutine so a large offset can cancel
 * every child at once. isPressed blocks a new start while the pager is being pressed.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Starts the title animation once the page has settled and resets it when the page is swiped away.
internal class OffsetCollector(
    private val isAnimating: Ref.BooleanRef,
    private val job: Ref.ObjectRef<Job?>,
    private val scaleUp: Animatable<Float, AnimationVector1D>,
    private val scaleReset: Animatable<Float, AnimationVector1D>,
    private val secondaryScaleReset: Animatable<Float, AnimationVector1D>,
    private val isPressed: MutableStateFlow<Boolean>,
    private val scope: CoroutineScope
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        val offset = value.toFloat()
        val absOffset = abs(offset)
        // An absolute offset above 0.9 in either direction, such as -0.95, counts as swiped away;
        // the reset only runs if an animation was started, so repeated large offsets do nothing.
        if (absOffset > 0.9f) {
            if (isAnimating.element) {
                job.element?.cancel()
                // Snapping back to the start values puts the next launch at the same starting
                // point as the first.
                scaleUp.snapTo(0f)
                scaleReset.snapTo(40f)
                secondaryScaleReset.snapTo(40f)
                isAnimating.element = false
            }
        } else if (absOffset < 0.1f && !isPressed.value) {
            if (!isAnimating.element) {
                isAnimating.element = true
                // All three animations are children of one parent job, so cancelling job.element
                // stops them together; they run concurrently over 200, 500 and 600 ms.
                job.element = scope.launch {
                    launch {
                        scaleUp.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(
                                durationMillis = 200,
                                easing = LinearEasing
                            )
                        )
                    }
                    launch {
                        scaleReset.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(
                                durationMillis = 500,
                                easing = defaultPageAnimationSpec()
                            )
                        )
                    }
                    launch {
                        secondaryScaleReset.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(
                                durationMillis = 600,
                                easing = defaultPageAnimationSpec()
                            )
                        )
                    }
                }
            }
        }
    }
}
