/*
 * Reports the direction of media volume changes. On each content change it reads the STREAM_MUSIC
 * volume and compares it with the last value seen. It then fires the up or down callback and
 * stores the new value. Callbacks run on the main thread through the main-looper handler.
 */
package cloud.ixmerio.sdk.common.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper

// 볼륨 변화를 감지하여 콜백을 호출하는 클래스를 생성합니다.
class IxmeRioVolumeObserver(
    context: Context,
    private val volumeUpCallback: () -> Unit,
    private val volumeDownCallback: () -> Unit
) : ContentObserver(Handler(Looper.getMainLooper())) {

    private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var currentVolume: Int = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)

        // 볼륨이 변화했을 때
        audioManager?.let {
            val newVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Equal readings fire neither callback but still refresh the stored level.
            if (newVolume > currentVolume) {
                volumeUpCallback.invoke()
            } else if (newVolume < currentVolume) {
                volumeDownCallback.invoke()
            }
            currentVolume = newVolume
        }
    }
}
