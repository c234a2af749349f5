// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.event.EventBuffer
// and EventBufferImpl; the SDK is not served): holds events before they are sent; here none is sent.
package co.ab180.airbridge.internal.event

interface EventBuffer

class EventBufferImpl : EventBuffer
