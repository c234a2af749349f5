/*
 * Maps telephony call states onto view-model callbacks of the activity it holds; idle and ringing
 * pass the activity along, off-hook does not, and any other state is ignored.
 */
package cloud.ixmerio.sdk

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

// Forwards call state changes to the player's view model
class IxmeRioPlayerPhoneStateListener(private val activity: IxmeRioPlayerActivity) : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        when(state) {
            TelephonyManager.CALL_STATE_IDLE -> activity.viewModel.callStateIdle(activity)
            TelephonyManager.CALL_STATE_RINGING -> activity.viewModel.callStateRinging(activity)
            TelephonyManager.CALL_STATE_OFFHOOK -> activity.viewModel.callStateOffHook()
        }
    }
}
