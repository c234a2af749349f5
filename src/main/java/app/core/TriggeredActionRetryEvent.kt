/*
 * Pairs a trigger event with the triggered action that failed for it.
 */
package app.core

data class TriggeredActionRetryEvent(
    val originalTriggerEvent: TriggerEvent,
    val failedTriggeredAction: TriggeredAction
)
