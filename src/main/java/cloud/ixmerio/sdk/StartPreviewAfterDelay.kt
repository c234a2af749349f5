package cloud.ixmerio.sdk

import kotlinx.coroutines.delay

/**
 * Starts the preview after a 30-second delay.
 */
internal suspend fun IxmeRioPreview.startAfterDelay() {
    // Cancelling the calling coroutine during this wait skips start().
    delay(30000L)
    start()
}
