package com.dordedor.zigzag.presentation.ui.image_statistics.overlay

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import image.usage.ImageUsageTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Debug overlay at the bottom end of an activity that shows the image usage recorded for its
 * screen, updated as images load.
 */
class ImageStatisticsOverlay(private val activity: ComponentActivity) {

    private var view: ImageStatisticsOverlayView? = null

    private var job: Job? = null

    fun show() {
        if (view != null) return
        val overlay = ImageStatisticsOverlayView(activity)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.END
        )
        (activity.window.decorView as ViewGroup).addView(overlay, params)
        view = overlay

        // Usages are recorded under the name the tracker's resolver gives the screen.
        val screenName = ImageUsageTracker.screenNameResolver?.resolveScreenName(activity, null, "")
            ?: ImageUsageTracker.UNKNOWN_SCREEN_NAME
        job = activity.lifecycleScope.launch {
            ImageUsageTracker.usagesFlow.collect {
                overlay.setUsage(ImageUsageTracker.getUsage(screenName))
            }
        }
    }

    fun release() {
        job?.cancel()
        job = null
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }
}
