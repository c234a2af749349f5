// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.EventSender and
// EventSenderImpl; the SDK is not served): sends buffered events to the attribution server. Here none
// is sent.
package co.ab180.airbridge.internal

import java.io.Closeable

interface EventSender

class EventSenderImpl : EventSender, Closeable {
    override fun close() {
    }
}
