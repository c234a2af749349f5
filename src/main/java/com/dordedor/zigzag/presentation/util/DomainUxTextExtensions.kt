package com.dordedor.zigzag.presentation.util

import android.widget.TextView
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.paris.extensions.setHtmlText
import com.dordedor.zigzag.util.parseColorOrNull

/**
 * Shows a domain-model [UxCommonText] the way setUxText shows the shared one: a null text leaves
 * the view as it is; an html text wins and skips the color; otherwise the color (when it parses)
 * and then the plain text are applied.
 */
fun TextView.setGnText(text: UxCommonText?) {
    text ?: return

    text.html?.normal?.let { html ->
        setHtmlText(html)
        return
    }

    parseColorOrNull(text.color?.normal)?.let(::setTextColor)
    this.text = text.text
}
