package app.core

/**
 * An action run in answer to a [TriggerEvent]. No code reads members of an action yet, so the
 * type carries none.
 */
interface TriggeredAction
