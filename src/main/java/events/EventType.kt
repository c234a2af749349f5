package events

/**
 * The kind of an [app.event.Event]. Each event kind implements this; no code reads members of a
 * kind yet, so the type carries none.
 */
interface EventType
