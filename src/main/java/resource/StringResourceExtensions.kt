package resource

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import provider.StringProvider

/**
 * A string resource read through whichever holder the caller has at hand: a context, its
 * resources, or a string provider such as ResourceProvider.
 */
fun Context.getStringResource(@StringRes resId: Int): String = getString(resId)

fun Resources.getStringResource(@StringRes resId: Int): String = getString(resId)

fun StringProvider.getStringResource(@StringRes resId: Int): String = getString(resId)
