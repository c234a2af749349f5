/*
 * Records a reported screen rotation on the activity; only when it differs from the previous one
 * does it send safe-area updates and, if screen rotation is enabled, run the activity's
 * requested-orientation task.
 */
package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.common.extension.isRotationScreenEnabled

internal class RotationTask(val activity: IxmeRioPlayerActivity, val rotation: Int) : () -> Unit {
    override fun invoke() {
        invokeRotation()
    }

    private fun invokeRotation() {
        activity.currentRotation = rotation

        // Only react when the rotation actually changed
        if (activity.preRotation != activity.currentRotation) {
            activity.sendSafeAreaOnRotationChanged(activity.currentRotation)
            // Makes a repeat of the same rotation a no-op.
            activity.preRotation = activity.currentRotation

            if(activity.isRotationScreenEnabled()){
                activity.requestedOrientationTask.invoke(Unit)
            }
        }
    }
}
