package events

/**
 * A message for the web pages' JavaScript bridge: its name and its payload.
 */
data class BridgeMessage(val name: String, val url: String)
