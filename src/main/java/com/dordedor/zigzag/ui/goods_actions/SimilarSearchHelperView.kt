/*
 * Runs a drag-to-act view for similar search that dims its icon views and, when the current item
 * does not support similar search, swaps those views for a not-available text once drag progress
 * crosses a small threshold. onBegan reads availability from the item and sets the icon, alpha and
 * visibility. onMoved pushes clamped progress into progressFlow, and the collector started in
 * initViews turns that into visibility changes and fades. setMaxProgressInActions adjusts alpha as
 * the move nears its maximum. All of these read the shared similarSearchAvailable flag; reset
 * clears it, so onBegan must run at the start of each gesture to re-enable the action.
 */
package com.dordedor.zigzag.ui.goods_actions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.GoodsActionsItem
import ip.getProgress
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.Opacity
import kotlin.math.min

class SimilarSearchHelperView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GoodsActionView(context, attrs, defStyleAttr) {
    private var similarSearchAvailable: Boolean = false
    // Progress cutoff between showing the icon views and showing the not-available text; progress
    // is clamped to 0..1, so this is 3% of the range.
    private val thresholdProgress: Float = 0.03f
    private val cueArrow: Animation =
        AnimationUtils.loadAnimation(context, R.anim.goods_actions_similar_search_cue_arrow_anim)

    // The cue arrow is supplied only when similar search is available; otherwise null is returned.
    override fun getCueArrowAnimation(): Animation? {
        return if (similarSearchAvailable) cueArrow else null
    }

    override fun getDesiredMove(suggestedMove: Float): Float {
        // When unavailable, forward moves are damped so the view barely follows the finger, e.g. a
        // suggested 100f becomes 4f; zero and negative moves pass through unchanged.
        return if (!similarSearchAvailable && suggestedMove > 0) {
            suggestedMove * 0.04f
        } else {
            suggestedMove
        }
    }

    override fun initViews() {
        super.initViews()
        // The visibility checks below make each branch fire only once per threshold crossing, so
        // animations are not restarted on every progress emission.
        progressFlow.onEach { progress ->
            if (!similarSearchAvailable) {
                // Progress fell back to 0.03 or below while the text is showing: hide the text and
                // fade the icon views back in over 350 ms.
                if (thresholdProgress >= progress && tvNotAvailableText.visibility == VISIBLE) {
                    tvNotAvailableText.visibility = GONE
                    curViewList.forEach { view ->
                        view.clearAnimation()
                        view.startAnimation(
                            AlphaAnimation(
                                Opacity.OPACITY_0.opacity,
                                Opacity.OPACITY_100.opacity
                            ).apply {
                                duration = 350L
                            }
                        )
                        view.visibility = View.VISIBLE
                    }
                } else if (thresholdProgress < progress && tvNotAvailableText.visibility == GONE) {
                    curViewList.forEach { view ->
                        view.visibility = View.GONE
                    }
                    tvNotAvailableText.clearAnimation()
                    tvNotAvailableText.startAnimation(
                        AlphaAnimation(
                            Opacity.OPACITY_0.opacity,
                            Opacity.OPACITY_100.opacity
                        ).apply {
                            duration = 750L
                        }
                    )
                    tvNotAvailableText.visibility = VISIBLE
                }
            }
        }.launchIn(scope)
    }

    override fun isActioning(currentMove: Float): Boolean {
        // Only forward (positive) moves count as performing the action; zero does not.
        return currentMove > 0f
    }

    override fun onBegan(item: GoodsActionsItem) {
        super.onBegan(item)
        similarSearchAvailable = item.isSimilarSearchAvailable
        ivIcon.setImageResource(
            if (similarSearchAvailable) R.drawable.similar_search_56_n else R.drawable.similar_search_56_d
        )
        // For unavailable items the icon views start at the dimmed OPACITY_10 level instead of
        // full opacity.
        curViewList.forEach { view ->
            view.alpha =
                if (similarSearchAvailable) Opacity.OPACITY_100.opacity else Opacity.OPACITY_10.opacity
            view.visibility = View.VISIBLE
        }
        ivProgressImage.visibility = if (similarSearchAvailable) View.VISIBLE else View.GONE
        // The text starts hidden so that the first threshold crossing in the progress collector
        // triggers its fade-in.
        tvNotAvailableText.visibility = GONE
    }

    override fun onMoved(offsetX: Float) {
        super.onMoved(offsetX)
        // Clamping keeps the threshold comparison and the alpha formula below working on a value
        // in 0..1.
        progressFlow.value = getProgress(offsetX, 0f, gestureThreshold).coerceIn(0f, 1f)
    }

    override fun reset() {
        // The next gesture is treated as unavailable until onBegan reads the new item. The text
        // alpha returns to 0.2, the low end of the formula in setMaxProgressInActions.
        similarSearchAvailable = false
        tvNotAvailableText.alpha = 0.2f
        super.reset()
    }

    /**
     * notify progress of move that hit max move
     */
    override fun setMaxProgressInActions(move: Float) {
        super.setMaxProgressInActions(move)
        if (similarSearchAvailable) {
            (Opacity.OPACITY_100.opacity - move).let { newAlpha ->
                curViewList.forEach { view ->
                    view.alpha = newAlpha
                }
            }
        } else {
            // When move matches the current progress, the text alpha runs from 0.2 up to 1.0,
            // because the clamped progress factor lies in 0..1 (0.2 + 0.8 * 1).
            if (move == progressFlow.value) {
                tvNotAvailableText.alpha = 0.2f + 0.8f * getProgress(progressFlow.value, 0f, 0.5f).coerceIn(0f, 1f)
            } else {
                // Otherwise the icon views take the smaller of OPACITY_10 and the remaining
                // opacity, so they never get brighter than the dimmed level set in onBegan.
                val alpha = min(Opacity.OPACITY_10.opacity, Opacity.OPACITY_100.opacity - move)

                curViewList.forEach { view ->
                    view.alpha = alpha
                }
            }
        }
    }
}
