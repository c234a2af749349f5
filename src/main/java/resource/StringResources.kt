package resource

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Reads a string resource through the given context.
 */
fun getString(context: Context, @StringRes resId: Int): String = context.getString(resId)

fun getString(resources: Resources, @StringRes resId: Int): String = resources.getString(resId)
