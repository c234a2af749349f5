package com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dordedor.zigzag.R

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
}
