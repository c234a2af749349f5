// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.collecting.common.
// ServiceClientRunner; the SDK is not served): makes its service client on first use and asks it,
// answering null when the service is not there.
package co.ab180.airbridge.core.collecting.common

import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient
import java.io.Closeable

class ServiceClientRunner<T>(private val factory: () -> ServiceClient<T>) : Closeable {
    private var client: ServiceClient<T>? = null

    suspend fun request(): T? {
        val current = client ?: factory().also { client = it }
        if (!current.isServiceAvailable()) return null
        return current.request()
    }

    override fun close() {
        client?.close()
        client = null
    }
}
