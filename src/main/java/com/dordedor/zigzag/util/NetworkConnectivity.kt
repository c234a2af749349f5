/*
 * Reports whether the active network is connected, and is false when there is no service or no
 * network.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkConnectivity {
    @JvmStatic
    fun isNetworkConnected(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true
}
