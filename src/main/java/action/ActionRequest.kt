package action

/**
 * Marker for every request that an ActionDispatcher routes to its ActionHandler.
 */
interface ActionRequest
