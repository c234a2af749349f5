// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.EventTracker(name,
// token, eventBuffer), the SDK's factory of its event tracker; the SDK is not served): a tracker that
// keeps whether tracking runs and drops every event and push token; it handles no deep link.
package co.ab180.airbridge.internal

import android.net.Uri
import app.function.Function1
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.event.EventBuffer
import co.ab180.airbridge.internal.network.model.EventActor
import co.ab180.airbridge.internal.network.model.EventKind

fun EventTracker(name: String, token: String, eventBuffer: EventBuffer): EventTracker = DroppingEventTracker()

private class DroppingEventTracker : EventTracker {
    @Volatile
    private var tracking = false

    override fun setReferrer(referrer: String) {
    }

    override fun startTracking() {
        tracking = true
    }

    override fun stopTracking() {
        tracking = false
    }

    override fun handleDeeplink(onSuccess: Function1<in Uri, Unit>, onFailure: Function1<in Throwable, Unit>?): Boolean = false

    override fun trackEvent(kind: EventKind, actor: EventActor, event: Event?, defaultAttributes: Map<String, Any?>?) {
    }

    override fun isEnabled(): Boolean = tracking

    override fun registerPushToken(pushToken: String) {
    }

    override fun close() {
        tracking = false
    }
}
