/*
 * Captures a transition bitmap from the player activity, passes any non-null bitmap to IxmeRio,
 * then shows the global preview on that activity.
 */
package cloud.ixmerio.sdk

internal suspend fun IxmeRioPlayerActivity.captureAndShowPreview(
    activityRef: java.lang.ref.WeakReference<IxmeRioPlayerActivity>
) {
    val currentActivity = activityRef.get() ?: return
    if (currentActivity.isFinishing || currentActivity.isDestroyed) return

    val bitmap = captureTransitionBitmap(currentActivity)
    bitmap?.let { IxmeRio.updateInAppPipTransitionBitmap(it) }

    // Checked again after the capture because the activity may have finished in the meantime.
    val currentActivityOnMain = activityRef.get()
    if (currentActivityOnMain == null || currentActivityOnMain.isFinishing || currentActivityOnMain.isDestroyed) return
    IxmeRioGlobalPreviewManager.showOnActivity(currentActivityOnMain)
}
