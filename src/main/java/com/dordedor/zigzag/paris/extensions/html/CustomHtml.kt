package com.dordedor.zigzag.paris.extensions.html

import android.content.Context
import android.text.Html
import android.text.Spanned

/**
 * HTML parsing for Paris texts. A null source parses as empty text; flags are the
 * Html.FROM_HTML_* flags (0 is FROM_HTML_MODE_LEGACY).
 */
object CustomHtml {

    @JvmStatic
    fun fromHtml(context: Context, source: String?, flags: Int): Spanned {
        return Html.fromHtml(source.orEmpty(), flags, null, null)
    }
}
