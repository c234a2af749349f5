// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.
// InAppPurchaseModule; the SDK is not served): tracks in-app purchases apart from events.
package co.ab180.airbridge.internal

interface InAppPurchaseModule {
    fun isTrackingEnabled(): Boolean

    fun startTracking()

    fun stopTracking()
}
