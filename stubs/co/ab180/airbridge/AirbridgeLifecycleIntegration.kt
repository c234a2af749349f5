// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.
// AirbridgeLifecycleIntegration; the SDK, io.airbridge:sdk-android, is not served): lets an app hand
// the SDK a deep link for an activity that its intent does not carry.
package co.ab180.airbridge

import android.app.Activity

interface AirbridgeLifecycleIntegration {
    fun getDataString(activity: Activity): String?
}
