/*
 * Plays a live preview video for one live teasing item inside a list row, with a thumbnail that
 * stays until the first frame renders. Window attachment, the view tree lifecycle's start state
 * and whether the bound item is a live campaign each set a flag, and every setter then runs one
 * state check. That check either builds and starts the preview or stops, releases and removes it.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import cloud.ixmerio.sdk.IxmeRioPreview
import cloud.ixmerio.sdk.IxmeRioPreviewResolutionType
import cloud.ixmerio.sdk.common.IxmeRioResizeMode
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.handleFailure

class DDPLiveTeasingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var lifecycle: Lifecycle? = null
    private var preview: IxmeRioPreview? = null
    private var item: LiveTeasingItem? = null

    private var visiblePreview: Boolean = false
    private var viewAttached: Boolean = false
    /**
     * Starts true, so when no lifecycle owner is found on attach, only attachment and visibility
     * gate playback.
     */
    private var lifecycleStarted: Boolean = true

    private val flPreviewContainer: FrameLayout by lazy {
        findViewById(R.id.flPreviewContainer)
    }

    private val ivThumbnail: ImageView by lazy {
        findViewById(R.id.ivThumbnail)
    }

    // Plays the preview only while attached, started and visible; releases it otherwise.
    private fun updatePreviewState() {
        val shouldPlay = viewAttached && lifecycleStarted && visiblePreview
        val currentPreview = preview
        // When the preview already matches shouldPlay, neither branch runs, so repeated calls with
        // unchanged flags do nothing.
        when {
            currentPreview == null && shouldPlay -> {
                // A failure from the preview SDK is logged as non-fatal and does not reach the
                // caller.
                runCatching {
                    createPreview()
                    preview?.setCampaignKey(item?.campaignKey)
                    preview?.start()
                }.onFailure {
                    CrashLogger.logNonFatalMessage("Failed to handle calendar preview: ${it.message}")
                }
            }

            currentPreview != null && !shouldPlay -> {
                runCatching {
                    preview?.stop()
                    preview?.release()
                    preview = null
                    flPreviewContainer.removeAllViews()
                    // The thumbnail was hidden by the first-frame listener, so it is shown again
                    // to fill the emptied container.
                    ivThumbnail.isVisible = true
                }.handleFailure()
            }
        }
    }

    private fun setVisiblePreview(visible: Boolean) {
        visiblePreview = visible
        updatePreviewState()
    }

    private fun setLifecycleStarted(started: Boolean) {
        lifecycleStarted = started
        updatePreviewState()
    }

    private fun setViewAttached(attached: Boolean) {
        viewAttached = attached
        updatePreviewState()
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    fun setItem(item: LiveTeasingItem?) {
        // A running preview is bound to the old campaign key, so it is torn down first. For
        // example, with "A" playing and a live item keyed "B", the preview is released and then
        // rebuilt with "B"; with the same key it keeps playing.
        if (preview != null && item?.campaignKey != this.item?.campaignKey) setVisiblePreview(false)
        this.item = item
        setVisiblePreview(item != null && item.isCampaignLive)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is looked up on every attach because the view may be re-attached under a
        // different tree.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        // The observer is registered before the attached flag is set, so a started lifecycle can
        // report onStart first.
        setLifeCycle(lifecycleOwner?.lifecycle)
        setViewAttached(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering stops a former owner's lifecycle events from toggling this detached view.
        lifecycle?.removeObserver(this)
        lifecycle = null
        setViewAttached(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        setLifecycleStarted(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        setLifecycleStarted(false)
    }

    private fun createPreview() {
        // Clears any leftover preview view so the container holds at most one.
        flPreviewContainer.removeAllViews()
        val newPreview = IxmeRioPreview(context)
        with(newPreview) {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            initializePlayer()
            setResolutionType(IxmeRioPreviewResolutionType.LIVE)
            // The resize mode is applied only once the player reports it is initialized.
            setOnInitializeListener { setResizeMode(IxmeRioResizeMode.CENTER_CROP) }
            setOnRenderedFirstFrameListener {
                ivThumbnail.visibility = GONE
            }
        }
        preview = newPreview
        flPreviewContainer.addView(newPreview)
    }
}
