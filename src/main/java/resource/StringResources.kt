package resource

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import provider.StringProvider

/**
 * A string resource read through whichever holder the caller has at hand: a context, its
 * resources, or a string provider such as ResourceProvider. Callers name the same read in
 * several ways; each form below is that read.
 */
fun getString(context: Context, @StringRes resId: Int): String = context.getString(resId)

fun getString(resources: Resources, @StringRes resId: Int): String = resources.getString(resId)

fun Context.getStringResource(@StringRes resId: Int): String = getString(resId)

fun Resources.getStringResource(@StringRes resId: Int): String = getString(resId)

fun StringProvider.getStringResource(@StringRes resId: Int): String = getString(resId)

fun Context.getResourceString(@StringRes resId: Int): String = getString(resId)

fun StringProvider.getResourceString(@StringRes resId: Int): String = getString(resId)

fun StringProvider.resolveString(@StringRes resId: Int): String = getString(resId)

fun Context.loadString(@StringRes resId: Int): String = getString(resId)

fun StringProvider.loadString(@StringRes resId: Int): String = getString(resId)

fun StringProvider.stringOf(@StringRes resId: Int): String = getString(resId)
