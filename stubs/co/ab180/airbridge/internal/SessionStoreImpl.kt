// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.SessionStoreImpl;
// the SDK is not served): the tree's SessionStore. Here no request is sent, so no referrer comes back.
package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.request.ApiRequest

class SessionStoreImpl : SessionStore {
    @Volatile
    private var started = false

    override fun start() {
        started = true
    }

    override fun stop() {
        started = false
    }

    override suspend fun fetchReferrer(action: ApiRequest): String? = null

    override fun close() {
        stop()
    }
}
