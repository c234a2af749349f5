package action

/**
 * A request that carries logging data; the dispatcher sends its log after handling it.
 */
interface UxLoggable : ActionRequest
