package app.core

/**
 * An event that can set off a triggered action. No code reads members of an event yet, so the
 * type carries none.
 */
interface TriggerEvent
