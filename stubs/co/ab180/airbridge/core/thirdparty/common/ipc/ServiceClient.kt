// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.common.
// ipc.ServiceClient; the SDK is not served): the base of the clients that bind to another app's
// service. bindService binds to createIntent() and hands the binder on once connected; close unbinds.
package co.ab180.airbridge.core.thirdparty.common.ipc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import java.io.Closeable

abstract class ServiceClient<T>(protected val context: Context) : Closeable {
    protected abstract val logTag: String

    protected open val hmsPackageName: String? = null

    private var connection: ServiceConnection? = null

    protected abstract fun createIntent(): Intent

    open fun isServiceAvailable(): Boolean = true

    abstract suspend fun request(): T?

    /** Binds to the service; false when it cannot be bound. */
    protected fun bindService(onConnected: (IBinder) -> Unit): Boolean {
        val serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder) {
                onConnected(service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        val bound = try {
            context.bindService(createIntent(), serviceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: SecurityException) {
            false
        }
        if (bound) {
            connection = serviceConnection
        }
        return bound
    }

    override fun close() {
        connection?.let { runCatching { context.unbindService(it) } }
        connection = null
    }
}
