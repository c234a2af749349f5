package com.dordedor.zigzag.util

import android.content.Context

object ConnectivityChecker {

    /** Wi-Fi or cellular is up. */
    fun isAvailable(context: Context): Boolean = NetworkChecker.isNetworkAvailable(context)
}
