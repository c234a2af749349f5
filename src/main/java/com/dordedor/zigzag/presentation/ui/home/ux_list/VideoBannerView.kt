/*
 * Ties video playback to the lifecycle of the nearest lifecycle owner in the view tree. When
 * attached, the view registers itself as that lifecycle's observer and gives a vDimView child a
 * vertical transparent-to-black gradient. When detached, it pauses and unregisters. In between,
 * resume, pause and destroy events are forwarded to the VideoPlayable supplied through
 * setPlayable, along with videoPosition. Until a playable is set, every event is ignored.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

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

    companion object {
        /**
         * Fractions of full alpha: 0.08 × 255 = 20.4, truncated to 20, and 0.3 × 255 = 76.5,
         * truncated to 76.
         */
        const val DIM_RATIO = 0.08
        const val GRADIENT_RATIO = 0.3
    }

    /**
     * Kept so that detaching removes the observer from the same lifecycle it was added to.
     */
    private var lifecycle: Lifecycle? = null
    private var playable: VideoPlayable? = null
    var videoPosition = 0

    private fun setLifeCycle(lifeCycle: Lifecycle?) {
        this.lifecycle = lifeCycle
        lifecycle?.addObserver(this)
    }

    private fun removeLifecycleObserver() {
        lifecycle?.removeObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLifeCycle(
            this.findViewTreeLifecycleOwner()?.lifecycle
        )

        findViewById<View?>(R.id.vDimView)?.let { view ->
            view.setBackgroundColor(
                Color.argb((DIM_RATIO * 255).toInt(), 0, 0, 0)
            )

            // 위 -> 아래 그라디언트 생성
            view.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.argb(
                        0,
                        0, 0, 0
                    ),
                    Color.argb((GRADIENT_RATIO * 255).toInt(), 0, 0, 0)
                )
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pauses before unregistering, since no ON_PAUSE will reach this view afterwards.
        playable?.videoPauseIfVisible(videoPosition)
        removeLifecycleObserver()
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

    /**
     * Starts nothing itself; if this is set after ON_RESUME, playback waits for the next resume.
     */
    fun setPlayable(playable: VideoPlayable) {
        this.playable = playable
    }
}
