// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.facade.
// InAppEventApi; the SDK, io.airbridge:sdk-android, is not served): tracks an in-app event.
package co.ab180.airbridge.internal.facade

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.network.model.EventActor

interface InAppEventApi {
    fun trackInAppEvent(actor: EventActor, event: Event, userMetaData: Map<String, Any?>?)
}
