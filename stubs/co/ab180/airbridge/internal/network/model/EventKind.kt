// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.network.model.
// EventKind; the SDK, io.airbridge:sdk-android, is not served): the kind of a tracked event.
package co.ab180.airbridge.internal.network.model

enum class EventKind {
    UNDEFINED,
    DEEPLINK_INSTALL,
    DEEPLINK_OPEN,
    DEEPLINK_REOPEN,
}
