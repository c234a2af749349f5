package com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView
import fenrodex.FenroDexUiModel

/**
 * The root of view_pdp_component_web_content: a web page inside the product detail list, with its
 * error, retry and loading views laid over it (bound by WebContentBinding2).
 */
class PDPWebContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The component this view shows; the binding sets it before [uiModel]. */
    var webContent: PDPWebContentComponentViewModel? = null

    /** The page's web view, null until the layout's children are inflated. */
    fun getFenroDex(): NestedWebView? = findViewById(R.id.webView)

    /**
     * The bound page: a new url is loaded into the web view, and null clears the page. The retry
     * button loads the current url again.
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
            findViewById<View>(R.id.btRetry)?.setOnClickListener {
                uiModel?.let { model -> getFenroDex()?.loadUrl(model.url) }
            }
        }
}
