package action

/**
 * Receives requests from components and routes each to the handler registered for its class.
 */
fun interface ActionDispatcher {
    fun dispatch(actionRequest: ActionRequest)
}
