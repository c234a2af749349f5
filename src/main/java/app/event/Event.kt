/*
 * Pairs an event type with an optional untyped payload, null by default.
 */
package app.event

import events.EventType

data class Event(
    val type: EventType,
    val data: Any? = null
)
