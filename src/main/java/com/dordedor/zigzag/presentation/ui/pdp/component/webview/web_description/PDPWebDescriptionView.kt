package com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dordedor.zigzag.R
import fenrodex.FenroDexUiModel

/**
 * The root of view_pdp_component_web_description: the description web view with its blur, more
 * button, error and loading views laid over it.
 */
class PDPWebDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The description web view, null until the layout's children are inflated. */
    fun getFenroDex(): PDPDescriptionWebView? = findViewById(R.id.webView)

    /**
     * The bound description (PdpWebDescriptionBinding): a new url is loaded into the web view, and
     * null clears the page.
     */
    var uiModel: FenroDexUiModel? = null
        set(value) {
            val previousUrl = field?.url
            field = value
            val webView = getFenroDex() ?: return
            when {
                value == null -> webView.loadUrl("about:blank")
                value.url != previousUrl -> webView.loadUrl(value.url)
            }
        }
}
