// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.facade.
// PushTokenApi; the SDK is not served): registers a push token.
package co.ab180.airbridge.internal.facade

interface PushTokenApi {
    fun registerPushToken(token: String)
}
