package com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView

/**
 * The web view that shows the product description inside [PDPWebDescriptionView]
 * (view_pdp_component_web_description, id webView); it scrolls inside the page's nested scrolling.
 */
class PDPDescriptionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle,
) : NestedWebView(context, attrs, defStyleAttr)
