package com.dordedor.zigzag.extension

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dordedor.zigzag.domain.model.DDPComponent

/**
 * Shows a server text on this view: its text (read as HTML when [DDPComponent.DDPText.isHtml]) and,
 * when it carries a parseable color, that text color. A null text clears the view; a missing or
 * unparseable color keeps the current one.
 */
fun TextView.setText(ddpText: DDPComponent.DDPText?) {
    if (ddpText == null) {
        text = null
        return
    }
    text = if (ddpText.isHtml) {
        HtmlCompat.fromHtml(ddpText.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        ddpText.text
    }
    ddpText.color?.parseColorOrNull()?.let(::setTextColor)
}
