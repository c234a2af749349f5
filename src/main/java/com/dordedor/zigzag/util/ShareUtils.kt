/*
 * Builds a plain-text send intent from a JSON string with optional title, text and url fields and
 * opens the system chooser; empty input does nothing, and parse or launch errors are passed to
 * handleFailure.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.content.Intent
import org.json.JSONObject

object ShareUtils {

    fun shareText(context: Context, jsonString: String?) {
        if (jsonString.isNullOrEmpty()) return

        runCatching {
            val data = JSONObject(jsonString)
            // optString gives an empty string for a missing key, which is why every check below
            // uses isNotEmpty.
            val title = data.optString("title")
            val text = data.optString("text")
            val url = data.optString("url")

            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"

                // A title is attached only when text or url is also present; a title alone adds
                // nothing.
                when {
                    title.isNotEmpty() && text.isNotEmpty() -> putExtra(Intent.EXTRA_TITLE, title)
                    title.isNotEmpty() && url.isNotEmpty() -> putExtra(Intent.EXTRA_TITLE, title)
                }

                when {
                    // Text and url are joined with no separator, so "Look:" and "page" give
                    // "Look:page".
                    text.isNotEmpty() && url.isNotEmpty() -> putExtra(Intent.EXTRA_TEXT, text + url)
                    text.isNotEmpty() -> putExtra(Intent.EXTRA_TEXT, text)
                    url.isNotEmpty() -> putExtra(Intent.EXTRA_TEXT, url)
                }

                val shareIntent = Intent.createChooser(this, null)
                context.startActivity(shareIntent)
            }
        }.handleFailure()
    }
}
