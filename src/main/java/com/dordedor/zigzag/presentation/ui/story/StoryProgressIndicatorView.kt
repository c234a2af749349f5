/*
 * Draws a row of story progress segments in Compose inside a classic View and advances them over
 * time. The imperative methods (step changes, pause and resume) and the composable's
 * LaunchedEffect share the step count, the current-step flow, the pause flag and one Animatable
 * that holds the fill of the active segment. When the active segment reaches full, the effect
 * moves to the next step, or reports completion after the last one. Once the view is attached,
 * every current-step value is also passed to the next-progress listener. Both listeners are
 * lateinit, so they must be set before attaching or moving between steps.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StoryProgressIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Called with true when progress runs past the last step and with false when going back from
     * the first step.
     */
    private lateinit var onProgressCompleted: (Boolean) -> Unit

    /**
     * Gets each step index the flow emits once collection starts, beginning with the current
     * value.
     */
    private lateinit var onNextProgress: (Int) -> Unit

    /**
     * Compose state, so a new count recomposes the segments and restarts the effect keyed on it.
     */
    private val stepCount = mutableStateOf(0)

    /**
     * A StateFlow does not re-emit a value equal to the current one, so setting the same step
     * twice notifies the listener once.
     */
    private val currentStep = MutableStateFlow(0)

    /**
     * Starts true, so nothing animates until resumeProgress is called.
     */
    var isPaused by mutableStateOf(true)
        private set
    private var isCompleted by mutableStateOf(false)

    /**
     * Fill of the active segment, from 0 to 1.
     */
    private val progressAnimatable = Animatable(0f)

    fun setCurrentStep(step: Int) {
        currentStep.value = step
    }

    fun setStepCount(count: Int) {
        stepCount.value = count
    }

    fun setOnNextProgressListener(listener: (Int) -> Unit) {
        onNextProgress = listener
    }

    fun setOnProgressCompletedListener(listener: (Boolean) -> Unit) {
        onProgressCompleted = listener
    }

    init {
        // The lifecycle owner is only found once the view is in a window, so an unattached view
        // waits for attachment.
        if (isAttachedToWindow) {
            this.findViewTreeLifecycleOwner()?.apply {
                lifecycleScope.launch {
                    currentStep.collectLatest {
                        onNextProgress.invoke(it)
                    }
                }
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener first means the collector is launched once, even if
                    // the view is attached again.
                    v.removeOnAttachStateChangeListener(this)

                    this@StoryProgressIndicatorView.findViewTreeLifecycleOwner()?.apply {
                        lifecycleScope.launch {
                            currentStep.collectLatest {
                                onNextProgress.invoke(it)
                            }
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    suspend fun previousStep() {
        if (currentStep.value == 0) {
            onProgressCompleted.invoke(false)
            return
        }

        // The step change restarts the effect, and snapping to 0 makes it start the new segment
        // empty.
        currentStep.value = (currentStep.value - 1).coerceAtLeast(0)
        progressAnimatable.snapTo(0f)
    }

    suspend fun resetProgress() {
        progressAnimatable.snapTo(0f)
    }

    fun resumeProgress() {
        isPaused = false
    }

    suspend fun nextStep() {
        // For example, with stepCount 3 and currentStep 2, this reports completion instead of
        // advancing.
        if (currentStep.value >= (stepCount.value - 1)) {
            onProgressCompleted.invoke(true)
            return
        }

        currentStep.value = currentStep.value.inc().coerceAtMost(stepCount.value - 1)
        progressAnimatable.snapTo(0f)
    }

    suspend fun pauseProgress() {
        // Stopping keeps the partial value, and the effect uses it to work out the remaining time
        // on resume.
        progressAnimatable.stop()
        isPaused = true
    }

    @Composable
    override fun Content() {
        ProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            stepCount = stepCount.value,
            durationMillis = DEFAULT_STEP_DURATION,
            trackColor = colorResource(R.color.white_a40),
            progressColor = ZigzagTheme3.colors.indicator,
            currentStep = currentStep,
            onComplete = { onProgressCompleted.invoke(true) }
        )
    }

    @Composable
    fun ProgressIndicator(
        modifier: Modifier = Modifier,
        stepCount: Int,
        durationMillis: Int,
        trackColor: Color,
        progressColor: Color,
        currentStep: MutableStateFlow<Int>,
        onComplete: () -> Unit,
    ) {
        val currentStepValue by currentStep.collectAsState()
        // Reading the value here makes every animation frame recompose the bars.
        val progress = progressAnimatable.value

        Row(modifier = modifier) {
            for (i in 0 until stepCount) {
                // For example, at step 1 of 3 the segments are full, then partly filled, then
                // empty.
                val progressValue = when {
                    i == currentStepValue -> progress
                    i > currentStepValue -> 0f
                    else -> 1f
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimensionResource(R.dimen.spacing_1))
                        .background(trackColor),
                    contentAlignment = Alignment.Center,
                ) {
                    LinearProgressIndicator(
                        progress = progressValue,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.stroke_2)),
                        color = progressColor,
                        backgroundColor = Color.Transparent,
                    )
                }
            }
        }

        // Step changes restart this effect, as do pausing, resuming or a new step count.
        LaunchedEffect(isPaused, stepCount, currentStepValue) {
            // Pausing cancels the running animation but keeps its partial fill.
            if (isPaused) {
                progressAnimatable.stop()
                return@LaunchedEffect
            }

            for (step in currentStep.value until stepCount) {
               val startTime = System.currentTimeMillis()
               // For example, a segment paused at 0.4 with a duration of 5000 ms gets 3000 ms to
               // finish.
               val stepDuration = ((1 - progressAnimatable.value) * durationMillis).toInt()

                progressAnimatable.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = stepDuration,
                        easing = LinearEasing
                    )
                )

                // The iteration is padded only up to the tween's own duration, so a resumed step
                // advances as soon as its remaining time has passed.
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed in 0..<stepDuration) {
                    delay(stepDuration - elapsed)
                }

                when {
                    // 다음 애니메이션 처리
                    currentStep.value.inc() <= (stepCount - 1) -> {
                        // The new step value changes one of the effect's keys, so the effect
                        // restarts for the next segment starting from 0.
                        progressAnimatable.snapTo(0f)
                        currentStep.value = currentStep.value.inc()
                    }
                    // 이미 완료 처리된 경우 - 건너뜀
                    isCompleted && currentStep.value != (stepCount - 1) -> {
                        continue
                    }
                    // 마지막 스토린경우 - 종료
                    else -> {
                        // Reached when the last segment fills, for example step 2 when stepCount
                        // is 3, and isCompleted then marks the sequence as finished.
                        onComplete()
                        isCompleted = true
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Time in milliseconds to fill one segment from empty.
         */
        const val DEFAULT_STEP_DURATION = 5000
    }
}
