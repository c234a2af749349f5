// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.facade.
// TrackingApi; the SDK is not served): switches the SDK, event tracking and in-app purchase tracking.
package co.ab180.airbridge.internal.facade

interface TrackingApi {
    fun disableSDK()

    fun enableSDK()

    fun isInAppPurchaseTrackingEnabled(): Boolean

    fun isTrackingEnabled(): Boolean

    fun startInAppPurchaseTracking()

    fun startTracking()

    fun stopInAppPurchaseTracking()

    fun stopTracking()
}
