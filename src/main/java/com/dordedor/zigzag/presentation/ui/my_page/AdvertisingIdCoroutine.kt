/*
 * Fetches the device advertising ID from Google Play services, giving null if the lookup throws or
 * returns no ID.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class AdvertisingIdCoroutine(private val context: Context) {

    suspend operator fun invoke(): String? {
        return runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull()
    }
}
