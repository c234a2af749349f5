/*
 * Hands the stored userId to onTokenChanged, but only after resume has cleared the pending flag.
 * It also needs attribution to be enabled and userId to be non-empty. registerToken stores a new
 * token through setInstallReferrer and setOptOut(true), then tries the same delivery.
 */
package co.ab180.airbridge.internal.deeplink

import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.internal.storage.user.UserState
import java.util.concurrent.atomic.AtomicBoolean

class PushTokenDelegate(private val name: String, val onTokenChanged: (String) -> Unit) {
    private val store: UserState by DebrisComponent.inject(UserState::class.java, named(name))
    private val pending = AtomicBoolean(true)

    private fun deliverPendingToken(): Boolean {
        return if (!pending.get() && store.isAttributionEnabled && !store.userId.isNullOrEmpty()) {
            onTokenChanged(store.userId!!)
            true
        } else {
            false
        }
    }

    /**
     * set returns Unit, so let just sequences the delivery; the return value is whether
     * onTokenChanged was called.
     */
    fun resume(): Boolean = pending.set(false).let { deliverPendingToken() }

    fun registerToken(token: String): Boolean {
        // Empty tokens and tokens equal to the current userId are rejected without touching the
        // store.
        return if (token.isEmpty() || store.userId == token) {
            false
        } else {
            AbTimber.Forest.getTree(name).i("Push token is registered")
            store.setInstallReferrer(token)
            store.setOptOut(true)

            deliverPendingToken()
            // Reports registration, not delivery; it is true even when deliverPendingToken did
            // nothing.
            true
        }
    }

    fun unregister() {
        store.setOptOut(false)
    }
}
