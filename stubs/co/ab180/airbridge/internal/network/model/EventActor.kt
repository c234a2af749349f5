// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.network.model.
// EventActor; the SDK is not served): who caused a tracked event; the user by default.
package co.ab180.airbridge.internal.network.model

enum class EventActor {
    USER,
}
