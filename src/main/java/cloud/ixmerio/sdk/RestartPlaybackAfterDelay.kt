package cloud.ixmerio.sdk

import kotlinx.coroutines.delay

/**
 * Rewinds and replays the preview stream after a 300 ms delay.
 */
internal suspend fun IxmeRioPreview.restartPlaybackAfterDelay() {
    // Cancelling during the wait skips both the seek and the replay.
    delay(300L)
    playerView.seekTo(0L)
    playerView.playVideo()
}
