/*
 * Receives an image shared to the app through a send intent, shows it in a layout, and turns a tap
 * on that layout into a lens-search deeplink carrying the image's URI. onCreate calls
 * readSharedImage first, which sets imageUri. Every later step reads that field. A null result
 * ends the activity before any click listener or image load is set up. A tap opens the deeplink,
 * logs a button event and finishes, so the activity serves at most one share.
 */
package com.dordedor.zigzag.presentation.ui.external_lens_search_bridge

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ExternalLensSearchBridgeBinding
import com.dordedor.zigzag.presentation.util.loadImage
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as IntentExtraKey
import com.dordedor.zigzag.util.PageRoute
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createMap
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import java.util.HashMap

class ExternalLensSearchBridgeActivity : ZigZagBaseActivity() {
    private lateinit var binding: ExternalLensSearchBridgeBinding
    private var imageUri: Uri? = null

    override fun getNavigationName(): NavigationName2 = PageName.IMAGE_SEARCH_FORM
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createMap(LogParam.PAGE_ID to SEARCH_BRIDGE_PAGE_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ExternalLensSearchBridgeBinding>(
            this,
            R.layout.external_lens_search_bridge_activity,
        ).also {
            it.lifecycleOwner = this
        }

        readSharedImage()
        // Covers both a rejected intent and a send intent whose stream extra was absent or
        // unreadable.
        if (imageUri == null) {
            finish()
            return
        }

        binding.root.setOnClickListener {
            openUrlWithNavigation(navigation, buildDeeplink())

            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = LogObject.buildEvent(LogObject.Button2(action = ButtonAction.IMAGE_SEARCH_OPEN_BUTTON)),
            )
            finish()
        }

        binding.bridgeImage.loadImage(imageUri.toString())
    }

    private fun readSharedImage() {
        // Only a send action with an image MIME type is accepted. For example, an intent of type
        // text/plain goes to the else branch, which finishes and returns without assigning, so
        // imageUri stays null.
        imageUri = if (intent.action == Intent.ACTION_SEND && intent.type?.startsWith("image/") == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and up the typed lookup is used, and any exception it throws becomes
                // null instead of escaping onCreate.
                runCatching {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(Intent.EXTRA_STREAM)
            }
        } else {
            finish()
            return
        }
    }

    /**
     * Fills the route path into the format string resource, then appends the page id and the image
     * URI as query parameters. appendQueryParameter encodes the values, so a content URI survives
     * as a single parameter.
     */
    private fun buildDeeplink(): String {
        return Uri.parse(getString(R.string.zigzag_deeplink_open_path_format, PageRoute.LENS.path))
            .buildUpon()
            .appendParam(IntentExtraKey.PAGE_ID, "extension")
            .appendParam(IntentExtraKey.IMAGE_URL, imageUri.toString())
            .build()
            .toString()
    }

    private fun Uri.Builder.appendParam(key: IntentExtraKey, value: String): Uri.Builder =
        appendQueryParameter(key.key, value)

    companion object {
        private const val SEARCH_BRIDGE_PAGE_ID = "image_search_bridge"
    }
}
