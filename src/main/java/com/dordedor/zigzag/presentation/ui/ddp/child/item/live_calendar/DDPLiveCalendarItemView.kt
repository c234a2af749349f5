/*
 * Shows a calendar entry's thumbnail and, for a live item with a campaign key, plays a video
 * preview over it inside flPreviewContainer. Three flags, for window attachment, a started
 * lifecycle and a previewable item, are set by onAttachedToWindow and onDetachedFromWindow, by
 * onStart and onStop, and by setItem. Each setter then calls updatePreview, which creates and
 * starts a player or releases the existing one. The lifecycle observer is registered on attach and
 * removed on detach, so lifecycle events only reach an attached view. The thumbnail stays visible
 * until the first video frame renders and reappears on release.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import annotations.ViewConstructor
import cloud.ixmerio.sdk.IxmeRioPreview
import cloud.ixmerio.sdk.IxmeRioPreviewResolutionType
import cloud.ixmerio.sdk.common.IxmeRioResizeMode
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.throwIfFailure

@StabilityInferred(parameters = 0)
class DDPLiveCalendarItemView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    private var item: LiveCalendarItem? = null
    private var preview: IxmeRioPreview? = null
    private var viewAttached = false
    private var visiblePreview = false
    /**
     * This starts as true, so a view with no lifecycle owner can still play once it is attached
     * and previewable.
     */
    private var lifecycleStarted: Boolean = true
    private var lifecycle: Lifecycle? = null

    private val flPreviewContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.flPreviewContainer)
    }

    private val ivThumbnail: ImageView by lazy {
        findViewById<ImageView>(R.id.ivThumbnail)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner may be null, in which case no observer is added; when one is found,
        // addObserver replays events up to its current state, so onStart arrives at once if it is
        // already started.
        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)
        setViewAttached(true)
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    private fun clearLifecycle() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearLifecycle()
        setViewAttached(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        setLifecycleStarted(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        setLifecycleStarted(false)
    }

    private fun setLifecycleStarted(started: Boolean) {
        lifecycleStarted = started
        updatePreview()
    }

    private fun setViewAttached(attached: Boolean) {
        viewAttached = attached
        updatePreview()
    }

    fun setItem(item: LiveCalendarItem?) {
        // The player is released only when the campaign key changes, for example from "A" to "B"
        // or to a null item; rebinding the same key keeps playback running.
        if (preview != null && item?.campaignKey != this.item?.campaignKey) releasePlayer()
        this.item = item
        // This may recreate the player right away with the new key if the view is attached and
        // started.
        setVisiblePreview(item?.isShoppable == true)
    }

    private fun setVisiblePreview(visible: Boolean) {
        visiblePreview = visible
        updatePreview()
    }

    // The preview plays only while the view is attached, the lifecycle is started and the item allows it.
    private fun updatePreview() {
        val shouldPlayPreview = viewAttached && lifecycleStarted && visiblePreview

        val currentPreview = preview
        // Creation happens only when no player exists and release only when one exists, so
        // repeated calls with unchanged flags do nothing.
        if (currentPreview == null && shouldPlayPreview) {
            runCatching {
                createPlayer()
                preview?.setCampaignKey(item?.campaignKey)
                preview?.start()
            }.onFailure {
                CrashLogger.logNonFatalMessage("Failed to handle calendar preview: ${it.message}")
            }
        } else if (currentPreview != null && !shouldPlayPreview) {
            releasePlayer()
        }
    }

    private fun createPlayer() {
        // This clears any leftover view so the container holds at most one preview.
        flPreviewContainer.removeAllViews()

        preview = IxmeRioPreview(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            initializePlayer()
            setResolutionType(IxmeRioPreviewResolutionType.LIVE)
            setOnInitializeListener {
                setResizeMode(IxmeRioResizeMode.CENTER_CROP)
            }
            // The thumbnail is hidden only after real video is on screen, avoiding a blank gap
            // during startup.
            setOnRenderedFirstFrameListener {
                ivThumbnail.visibility = View.GONE
            }
        }
        preview?.let {
            flPreviewContainer.addView(it)
        }
    }

    private fun releasePlayer() {
        runCatching {
            preview?.stop()
            preview?.release()
            preview = null
            flPreviewContainer.removeAllViews()
            // The thumbnail is restored so the cell shows an image again once the video is gone.
            ivThumbnail.visibility = View.VISIBLE
        }.throwIfFailure()
    }
}
