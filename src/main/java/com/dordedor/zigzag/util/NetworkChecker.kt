/*
 * Reports whether the device's active network is usable by reading its NetworkCapabilities from a
 * ConnectivityManager that is fetched again on every access. isOnline accepts only Wi-Fi or
 * cellular transports, so an Ethernet-only network reads as offline. isWifiConnected accepts Wi-Fi
 * alone, and the companion builds a throwaway instance for callers that hold only a Context.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class NetworkChecker(private val context: Context) {

    companion object {
        fun isNetworkAvailable(context: Context): Boolean {
            return NetworkChecker(context).isOnline()
        }
    }

    fun isOnline(): Boolean {
        // A null manager, no active network or null capabilities all fall through to false.
        connectivityManager?.run {
            val networkCapabilities = getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                }
            }
        }
        return false
    }

    fun isWifiConnected(): Boolean {
        connectivityManager?.run {
            return getNetworkCapabilities(activeNetwork).hasWifiTransport()
        }
        return false
    }

    /**
     * Accepts null so that a missing active network simply reads as no Wi-Fi.
     */
    fun NetworkCapabilities?.hasWifiTransport(): Boolean {
        return this?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

    val connectivityManager: ConnectivityManager?
        get() = context.getSystemService(ConnectivityManager::class.java)
}
