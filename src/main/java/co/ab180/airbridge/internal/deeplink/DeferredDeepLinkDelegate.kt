/*
 * Delivers a one-shot deferred deep link result to a caller-supplied callback.
 * handleDeferredDeeplink stores the callback only on its first accepted call, and deliverResult
 * fires it once store.isInitialized is true. handleEvent also calls deliverResult, so the result
 * goes out on the first registration or event that finds the store initialized. The outcome is a
 * failure whose message is the sessionToken when that token is non-empty. Otherwise it is a
 * success carrying deviceId as a Uri, or null when isInstalled is true.
 */
package co.ab180.airbridge.internal.deeplink

import android.net.Uri
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.core.common.extension.instanceToHex
import co.ab180.airbridge.core.common.extension.toUri
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.internal.network.model.EventKind
import co.ab180.airbridge.internal.storage.user.UserState
import java.util.concurrent.atomic.AtomicBoolean

class DeferredDeepLinkDelegate(private val name: String) {
    private val store: UserState by DebrisComponent.inject(UserState::class.java, named(name))
    private var callback: ((Result<Uri?>) -> Unit)? = null
    /**
     * Flips to true once, so at most one callback is ever registered per instance.
     */
    private val handled = AtomicBoolean(false)

    private fun deliverResult() {
        if (store.isInitialized) {
            callback?.let {
                // Cleared before invoking, so a later event or call cannot deliver the same result
                // twice.
                callback = null
                store.pushEnabled = false
                val sessionToken = store.sessionToken
                it.invoke(
                    if (sessionToken.isNullOrEmpty()) {
                        Result.success(
                            store.deviceId.takeUnless { store.isInstalled }?.toUri(),
                        )
                    } else {
                        Result.failure(
                            Throwable(sessionToken),
                        )
                    },
                )
            }
        }
    }

    fun handleEvent(eventKind: EventKind?) {
        // Only the three DEEPLINK kinds count; a null or any other kind leaves trackingEnabled
        // untouched.
        val tracking = eventKind == EventKind.DEEPLINK_INSTALL ||
            eventKind == EventKind.DEEPLINK_OPEN ||
            eventKind == EventKind.DEEPLINK_REOPEN
        if (tracking) {
            store.trackingEnabled = true
            AbTimber.Forest.getTree(name)
                .i("Ignored on handling deferred deeplink by deeplink event. eventType={${eventKind}}")
        }
        // Runs for every event kind, giving a registered callback another chance once the store
        // becomes initialized.
        deliverResult()
    }

    fun handleDeferredDeeplink(
        onSuccess: (Uri?) -> Unit,
        onError: ((Throwable) -> Unit)?
    ): Boolean {
        AbTimber.Forest.getTree(name)
            .v("DeferredDeepLinkDelegate(${instanceToHex()})#handleDeferredDeeplink: firstHandle={${store.isSessionActive}}")
        // Only the first call registers the callback
        val firstHandle = store.isSessionActive && !handled.getAndSet(true)
        if (firstHandle) {
            setCallback(onSuccess, onError)
            deliverResult()
        }
        return firstHandle
    }

    private fun setCallback(
        onSuccess: (Uri?) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        // Maps a success to onSuccess and a failure to onError; with no onError, failures are
        // dropped.
        callback = {
            it.onSuccess(onSuccess).onFailure { error ->
                onError?.invoke(error)
            }
        }
    }
}
