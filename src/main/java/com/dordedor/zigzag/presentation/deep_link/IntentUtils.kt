package com.dordedor.zigzag.presentation.deep_link

import android.content.Context
import android.content.Intent
import com.dordedor.zigzag.presentation.ui.main.MainActivity

/**
 * Intents a deep link falls back to.
 */
object IntentUtils {
    /** The main screen on its default tab, as the root path "/" opens it. */
    fun createDefaultIntent(context: Context): Intent = MainActivity.createIntent(context)
}
