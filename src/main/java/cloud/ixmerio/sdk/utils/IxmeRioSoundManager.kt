package cloud.ixmerio.sdk.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.network.IxmeRioNetworkDownloaderServiceImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Class for managing and controlling sound within IxmeRio.
 *
 * This manager handles:
 *  - Downloading sound files asynchronously via [SoundDownloader]
 *  - Managing the playback of sounds using [SoundPool]
 *  - Playing, stopping, and releasing sound resources
 *
 * It uses a mapping between sound alias and resource IDs ([soundMap]),
 * and tracks stream IDs for ongoing playback ([streamIdMap]) to allow
 * selective stopping of individual sounds.
 */
class IxmeRioSoundManager(
    val context: Context
) {
    companion object {
        const val TAG = "IxmeRioSoundManager"
    }

    private lateinit var soundPool: SoundPool
    private var job: Job? = null
    private var downloader: SoundDownloader? = null
    /**
     * Filled as soon as loading is requested, before SoundPool finishes decoding.
     */
    private val soundMap: HashMap<String, Int> = HashMap() // Alias to resource ID map
    /**
     * Holds only the latest stream per alias, so earlier overlapping plays of that alias cannot be
     * stopped.
     */
    private val streamIdMap: HashMap<String, Int> = HashMap() // Alias to stream ID map

    private val ixmeRioSoundDataList = arrayListOf<IxmeRioSoundData>()

    init {
        // At most 10 streams play at once; SoundPool drops one when a new play exceeds that.
        this.soundPool = SoundPool.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setMaxStreams(10)
            .build()

        downloader = SoundDownloader(
            context,
            IxmeRioNetworkDownloaderServiceImpl()
        ).apply {
            download(ixmeRioSoundDataList) { alias, localPath -> onDownloadComplete(alias, localPath) }
        }
    }

    /**
     * Callback invoked when a sound file has been successfully downloaded.
     * Loads the audio file into the SoundPool and maps the resource ID to the alias.
     */
    private fun onDownloadComplete(alias: String, localPath: String): Int {
        // Loading is asynchronous, so the ID returns before decoding ends; play waits before using
        // it.
        val resourceId = soundPool.load(localPath, 1)
        soundMap[alias] = resourceId
        return resourceId
    }

    /**
     * Plays the sound identified by the given alias.
     * If the sound is not yet loaded, downloads it from [url] and plays it once loaded.
     * If already loaded, plays it after a short delay.
     *
     * @param alias The alias identifier of the sound resource.
     * @param url The location to download the sound from if it is not loaded yet.
     */
    fun play(alias: String, url: String) {
        debugIxmeRioLog("playSound >> alias=$alias, url=$url")
        val soundId = soundMap[alias]
        if (soundId != null) {
            // Nothing plays unless the context is a LifecycleOwner, and job then becomes null.
            job = (context as? LifecycleOwner)?.lifecycleScope?.launch {
                // Gives SoundPool time to decode; playing an unready sample yields no sound.
                delay(300)
                // Half volume on both channels, priority 1, no loop, normal rate.
                val streamId = soundPool.play(soundId, 0.5f, 0.5f, 1, 0, 1f)
                streamIdMap[alias] = streamId
            }
        } else {
            downloader?.download(listOf(IxmeRioSoundData(alias,url))) {alias, localPath ->
                job = (context as? LifecycleOwner)?.lifecycleScope?.launch {
                    val newSoundId = onDownloadComplete(alias,localPath)
                    delay(300)
                    val streamId = soundPool.play(newSoundId, 0.5f, 0.5f, 1, 0, 1f)
                    streamIdMap[alias] = streamId
                }
            }
        }
    }

    /**
     * Releases the SoundPool and associated resources.
     */
    fun release() {
        // Cancels only the last launched play. The pool is built only in init, so this instance
        // cannot play again.
        job?.cancel()
        soundPool.release()
    }

    /**
     * Stops the sound identified by the given alias, if currently playing.
     *
     * @param alias The alias identifier of the sound resource to stop.
     */
    fun stop(alias: String) {
        // Cancels the latest pending play whatever its alias, so stopping within the 300 ms delay
        // prevents it.
        job?.cancel()
        streamIdMap[alias]?.let {
            soundPool.stop(it)
            streamIdMap.remove(alias)
        }
    }
}
