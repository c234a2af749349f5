/*
 * A connection is either Connected or Disconnected; both are stateless singleton objects.
 */
package eventhub

sealed class ConnectionState {
    object Connected : ConnectionState()

    object Disconnected : ConnectionState()
}
