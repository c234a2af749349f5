package cloud.ixmerio.sdk

import android.content.pm.ActivityInfo

/**
 * Invoking this replaces any fixed orientation with sensor-driven rotation.
 */
internal class RequestedOrientationTask(val activity: IxmeRioPlayerActivity) {

    // Lets the sensor decide the orientation again
    suspend operator fun invoke() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
}
