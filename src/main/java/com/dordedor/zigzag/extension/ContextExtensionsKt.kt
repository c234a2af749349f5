package com.dordedor.zigzag.extension

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import androidx.annotation.AttrRes
import kotlin.system.exitProcess

/**
 * True when the theme sets the boolean attribute [attr] to true (e.g. isDarkMode); false when the
 * theme lacks it.
 */
fun Context.hasThemeAttribute(@AttrRes attr: Int): Boolean {
    val value = TypedValue()
    return theme.resolveAttribute(attr, value, true) && value.data != 0
}

/**
 * Restarts the app: the package's launch activity starts as the root of a new task that replaces
 * the current one. With [endProcess] the running process ends afterwards, so the app starts fresh;
 * without it (the error screen, which runs in a new process already) only the task is replaced.
 */
fun restartApp(context: Context, endProcess: Boolean) {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    context.startActivity(Intent.makeRestartActivityTask(launchIntent.component))
    if (endProcess) exitProcess(0)
}

fun Context.restartApp() = restartApp(this, true)
