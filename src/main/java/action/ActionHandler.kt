package action

/**
 * Handles one kind of request; dispatchers look handlers up by the request class.
 */
fun interface ActionHandler<T> {
    fun handle(request: T)
}
