// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.AirbridgeInterface;
// the SDK is not served): the type of an Airbridge instance, which the tree's log tagging looks for, and
// the calls that start, switch and start tracking on one.
package co.ab180.airbridge

import android.app.Application

interface AirbridgeInterface {
    fun init(application: Application, config: AirbridgeConfig)

    fun disableSDK()

    fun enableSDK()

    fun startTracking()
}
