/*
 * Tracks which transport the device's default network uses and publishes it to a shared live data
 * object. registerDefaultNetworkCallback sets up a system callback. When link properties change,
 * the callback runs networkTask, a lambda wrapped by the debounce helper with a 500 ms interval
 * and the owner's scope. That task reads the type on the main dispatcher and stores it. onLost
 * stores NONE directly. The companion fields are shared by every caller: registering again
 * replaces the earlier callback, and unregisterNetworkCallback clears both fields.
 */
package cloud.ixmerio.sdk.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.extension.debounce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @suppress
 */


class IxmeRioNetworkChecker {
    companion object {
        /**
         * Only the callbacks below write this value, always from a coroutine on Dispatchers.Main,
         * so observers receive it on the main thread.
         */
        val networkTypeLiveData = IxmeRioStaticLiveData<IxmeRioNetworkType>()
        /**
         * Keeps the single registered callback so that re-registration and unregistration can pass
         * the same instance back to ConnectivityManager.
         */
        private var callback: ConnectivityManager.NetworkCallback? = null

        /**
         * @suppress
         */
        private fun getConnectedType(context: Context): IxmeRioNetworkType? {
            val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager) ?: return null
            val network = connectivityManager.activeNetwork ?: return null
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return null
            // The order of the checks decides the result. A network with both Wi-Fi and cellular
            // transports reports WIFI. A network with none of the three transports reports NONE,
            // not null.
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> IxmeRioNetworkType.WIFI

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> IxmeRioNetworkType.CELLULAR

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> IxmeRioNetworkType.ETHERNET

                else -> IxmeRioNetworkType.NONE
            }
        }

        /**
         * @suppress
         */
        fun isConnect(context: Context): Boolean {
            // When the type cannot be read (no ConnectivityManager, no active network or no
            // capabilities), this reports not connected.
            return (getConnectedType(context) ?: return false) != IxmeRioNetworkType.NONE
        }

        /**
         * @suppress
         */
        fun isConnectWifi(context: Context): Boolean {
            // As with isConnect, an unreadable type returns false here as well.
            return (getConnectedType(context) ?: return false) == IxmeRioNetworkType.WIFI
        }

        /**
         * @suppress
         */
        internal var networkTask: ((Unit) -> Unit)? = null

        /**
         * @suppress
         */
        @RequiresApi(Build.VERSION_CODES.N)
        fun registerDefaultNetworkCallback(context: Context) {
            val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager) ?: return
            // If the context is not a LifecycleOwner, such as an application context, networkTask
            // becomes null. Neither callback then publishes anything.
            val owner = (context as? LifecycleOwner)
            networkTask = owner?.let { lifecycleOwner ->
                debounce(500L, lifecycleOwner.lifecycleScope) { _: Unit ->
                    if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        // Once the owner is destroyed, its scope can no longer run work, so the
                        // update is dropped.
                        return@debounce
                    }
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // If the type cannot be read, the previous published value is kept instead
                        // of being overwritten.
                        val networkType = getConnectedType(context) ?: return@launch
                        networkTypeLiveData.value = networkType
                    }
                }
            }
            // Removes any earlier callback before creating a new one, so only one callback stays
            // registered with the system.
            callback?.let { connectivityManager.unregisterNetworkCallback(it) }
            callback = object : ConnectivityManager.NetworkCallback() {
                override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                    super.onLinkPropertiesChanged(network, linkProperties)
                    // The safe call covers networkTask being null, either because the context has
                    // no lifecycle or because unregistration cleared it.
                    networkTask?.invoke(Unit)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    val owner = (context as? LifecycleOwner)
                    // Uses the same guard as the link-change path: no lifecycle owner, or a
                    // destroyed one, means no update.
                    if (owner == null || owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return
                    }
                    owner.lifecycleScope.launch(Dispatchers.Main) {
                        networkTypeLiveData.value = IxmeRioNetworkType.NONE
                    }
                }
            }
            // Follows the system default network, which requires API level N or higher.
            callback?.let { connectivityManager.registerDefaultNetworkCallback(it) }
        }

        /**
         * @suppress
         */
        fun unregisterNetworkCallback(context: Context) {
            val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager) ?: return
            // If nothing is registered, this does nothing and networkTask is left as it is.
            callback?.let {
                connectivityManager.unregisterNetworkCallback(it)
                networkTask = null
                callback = null
            }
        }
    }
}
