// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.
// AttributionResultProvider and AttributionResultProviderImpl; the SDK is not served): asks the
// attribution server for the install's attribution. Here nothing is asked: start and close do nothing,
// and the result is empty.
package co.ab180.airbridge.internal

import java.io.Closeable

interface AttributionResultProvider {
    fun start()

    suspend fun getAttributionResult(): Map<String, String>
}

class AttributionResultProviderImpl : AttributionResultProvider, Closeable {
    override fun start() {
    }

    override suspend fun getAttributionResult(): Map<String, String> = emptyMap()

    override fun close() {
    }
}
