/*
 * Shows a live video preview for a banner item over a thumbnail image, and plays it only while
 * three flags all hold: the view is attached to a window, the host lifecycle is started, and the
 * bound item has liveWithCampaign set. Attach and detach, lifecycle onStart and onStop, and
 * setItem each change one flag and then call updatePlayback. updatePlayback either builds and
 * starts a preview inside the preview container or stops and releases it. The thumbnail stays
 * visible until the preview renders its first frame, and it is shown again on release.
 */
package com.dordedor.zigzag.presentation.model.live_benefit_group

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
import cloud.ixmerio.sdk.IxmeRioPreview
import cloud.ixmerio.sdk.IxmeRioPreviewResolutionType
import cloud.ixmerio.sdk.common.IxmeRioResizeMode
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.throwIfFailure

@StabilityInferred(parameters = 0)
class UxLiveContentBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), DefaultLifecycleObserver {
    companion object {
        private fun centerCropPreview(preview: IxmeRioPreview) {
            preview.setResizeMode(IxmeRioResizeMode.CENTER_CROP)
        }

        private fun hideThumbnail(view: UxLiveContentBannerItemView) {
            view.ivThumbnail.visibility = View.GONE
        }

        private fun findPreviewContainer(view: UxLiveContentBannerItemView) =
            view.findViewById<FrameLayout>(R.id.flPreviewContainer)
        private fun findThumbnailView(view: UxLiveContentBannerItemView) =
            view.findViewById<ImageView>(R.id.ivThumbnail)
    }

    private var item: UxLiveContentBannerItemViewModel? = null
    private var preview: IxmeRioPreview? = null
    /**
     * Both child views are looked up lazily on first access rather than at construction.
     */
    private val flPreviewContainer: FrameLayout by lazy { findPreviewContainer(this) }
    private val ivThumbnail: ImageView by lazy { findThumbnailView(this) }
    private var lifecycle: Lifecycle? = null
    private var viewAttached: Boolean = false
    /**
     * Starts true, so a view attached with no lifecycle owner can still play; only onStop clears
     * it.
     */
    private var lifecycleStarted: Boolean = true
    private var visiblePreview: Boolean = false

    private fun removeLifecycleObserver() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    // Plays the preview only while attached, started and visible; releases it otherwise.
    private fun updatePlayback() {
        val shouldPlay = viewAttached && lifecycleStarted && visiblePreview
        val currentPreview = preview

        // If the preview build throws inside its apply block, preview is never assigned and stays
        // null, so the next flag change tries again.
        if (currentPreview == null && shouldPlay) {
            runCatching {
                createPreview()
                preview?.setCampaignKey(item?.campaignKey)
                preview?.start()
            }.onFailure { CrashLogger.logNonFatalMessage("Failed to handle calendar preview: ${it.message}") }
        } else if (currentPreview != null && !shouldPlay) {
            // Example: attached and started are true but the item turns non-live, so shouldPlay is
            // false and an existing preview is torn down.
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        runCatching {
            preview?.stop()
            preview?.release()
            // Clearing the reference is what lets updatePlayback build a fresh preview later.
            preview = null
            flPreviewContainer.removeAllViews()
            ivThumbnail.visibility = View.VISIBLE
        }.throwIfFailure()
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    private fun setLifecycleStarted(start: Boolean) {
        lifecycleStarted = start
        updatePlayback()
    }

    private fun setViewAttached(attached: Boolean) {
        viewAttached = attached
        updatePlayback()
    }

    private fun setVisiblePreview(visible: Boolean) {
        visiblePreview = visible
        updatePlayback()
    }

    private fun createPreview() {
        // Clears any earlier child so the container holds at most one preview.
        flPreviewContainer.removeAllViews()
        preview = IxmeRioPreview(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
            )
            initializePlayer()
            setResolutionType(IxmeRioPreviewResolutionType.LIVE)
            setOnInitializeListener { centerCropPreview(this) }
            // The thumbnail is hidden only once real video has rendered, so the area is not blank
            // while the player starts.
            setOnRenderedFirstFrameListener { hideThumbnail(this@UxLiveContentBannerItemView) }
            flPreviewContainer.addView(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If no lifecycle owner is found, no observer is registered and lifecycleStarted keeps its
        // current value.
        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)
        setViewAttached(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeLifecycleObserver()
        // Setting attached to false makes shouldPlay false, which releases any running preview.
        setViewAttached(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        setLifecycleStarted(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        setLifecycleStarted(false)
    }

    fun setItem(item: UxLiveContentBannerItemViewModel?) {
        // When an item with the same campaign key is bound again, the running preview is kept.
        // When the key differs, the preview is released first, so the updatePlayback below builds
        // a new one that is given the new key.
        if (preview != null && item?.campaignKey != this.item?.campaignKey) releasePlayer()
        this.item = item
        // A null item counts as not live, which releases any preview.
        setVisiblePreview(item?.liveWithCampaign == true)
    }
}
