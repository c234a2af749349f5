/*
 * Shows a web page like its base browser activity and adds a dot loader that follows page loading.
 * The three overrides call the base method first and then set the loader's visibility. The
 * companion builds the launch intent, and `launch` starts the activity with that same intent.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.presentation.util.ScreenTransition
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
class ZendeskBrowserActivity : SimpleBrowserActivity() {

    override fun updateProgress(progress: Int) {
        super.updateProgress(progress)
        // The visibility check means only a visible loader is hidden: progress 74 keeps it shown,
        // and 75 or more hides it.
        if (binding.dotLoaderView.visibility == View.VISIBLE && progress >= 75) {
            binding.dotLoaderView.visibility = View.GONE
        }
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
        binding.dotLoaderView.visibility = View.GONE
    }

    override fun showProgressOrHide() {
        super.showProgressOrHide()
        // The loader is set visible after every call, whatever the base method decided.
        binding.dotLoaderView.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Sent as an array in every intent this class builds.
         */
        private val defaultFeatures: List<String> = listOf("hp")

        @JvmStatic
        fun createIntent(
            context: Context,
            url: String,
            title: String = "",
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent {
            return Intent(context, ZendeskBrowserActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra("EXTRA_URL", url)
                putExtra("EXTRA_TITLE", title)
                putExtra("EXTRA_FEATURES", defaultFeatures.toTypedArray())
            }
        }

        @JvmStatic
        fun launch(
            context: Context,
            url: String,
            title: String = "",
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            context.startActivity(createIntent(context, url, title, transitionType))
        }
    }
}
