package resource

import android.content.Context
import androidx.annotation.StringRes
import provider.StringProvider

/**
 * Reads a string resource through a string provider, such as the app's ResourceProvider.
 */
fun StringProvider.getResourceString(@StringRes resId: Int): String = getString(resId)

/**
 * Reads a string resource through the given context.
 */
fun Context.getResourceString(@StringRes resId: Int): String = getString(resId)
