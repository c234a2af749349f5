/*
 * Ties a VideoPlayable to the lifecycle of the owner found when the view is attached. Resume plays
 * the video, pause pauses it and destroy releases it. Detaching also pauses the video and drops
 * the observer. The view paints a dim overlay, a gradient from clear at the top to dark at the
 * bottom. setPlayable and videoPosition should be set before lifecycle events arrive, because each
 * call is skipped while playable is null.
 */
package com.dordedor.zigzag.presentation.ui.home.recommend

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.VideoPlayable
import com.google.android.exoplayer2.ui.StyledPlayerView

class VideoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StyledPlayerView(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * Kept so that detach can remove the observer from the same lifecycle it was added to.
     */
    private var lifecycle: Lifecycle? = null
    private var playable: VideoPlayable? = null

    private fun unregisterLifecycle() {
        lifecycle?.also {
            it.removeObserver(this@VideoBannerView)
        }
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle

        lifecycle?.also {
            // addObserver replays events up to the current state. If the owner is already resumed,
            // onStateChanged gets ON_RESUME right away and the video starts.
            it.addObserver(this)
        }
    }

    /**
     * Passed with every play and pause call. The default is 0.
     */
    var videoPosition = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setLifeCycle(findViewTreeLifecycleOwner()?.lifecycle)

        findViewById<View>(R.id.vDimView).also { view ->
            view.setBackgroundColor(
                Color.argb(
                    (DIM_RATIO * 255).toInt(),
                    0,
                    0,
                    0
                )
            )

            // This replaces the solid dim color set just above. It runs from alpha 0 at the top to
            // 0.3 × 255 = 76.5, truncated to 76, at the bottom.
            view.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.argb(
                        (0.0f * 255).toInt(),
                        0,
                        0,
                        0
                    ),
                    Color.argb(
                        (GRADIENT_RATIO * 255).toInt(),
                        0,
                        0,
                        0
                    )
                )
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once detached, the view no longer hears lifecycle events, so it pauses here first and
        // then unregisters.
        playable?.videoPauseIfVisible(videoPosition)
        unregisterLifecycle()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                playable?.videoPlayIfVisible(videoPosition)
            }
            Lifecycle.Event.ON_PAUSE -> {
                playable?.videoPauseIfVisible(videoPosition)
            }
            Lifecycle.Event.ON_DESTROY -> {
                playable?.releaseAll()
            }
            else -> Unit
        }
    }

    fun setPlayable(playable: VideoPlayable) {
        this.playable = playable
    }

    companion object {
        /**
         * Converted to alpha by truncation: 0.08 × 255 = 20.4, so alpha 20 on black.
         */
        const val DIM_RATIO = 0.08

        const val GRADIENT_RATIO = 0.3
    }
}
