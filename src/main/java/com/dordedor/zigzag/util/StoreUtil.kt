/*
 * Opens this app's store listing, first through the market scheme. Only if no activity can handle
 * that does it retry with the web listing URL, and the runCatching result of that retry goes to
 * throwIfFailure.
 */
package com.dordedor.zigzag.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object StoreUtil {
    private const val MARKET_PREFIX = "market://details?id="
    private const val WEB_PREFIX = "https://play.google.com/store/apps/details?id="

    fun openStore(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_PREFIX + packageName)))
        } catch (e: ActivityNotFoundException) {
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PREFIX + packageName)))
            }.throwIfFailure()
        }
    }
}
