/*
 * Hands the given text to ShareUtils so it can be shared from the given context.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import android.content.Context
import com.dordedor.zigzag.util.ShareUtils

class NativeShareAction(
    private val context: Context,
    private val text: String
) {
    operator fun invoke() {
        ShareUtils.shareText(context, text)
    }
}
