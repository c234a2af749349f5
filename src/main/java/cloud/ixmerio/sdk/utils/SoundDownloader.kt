/*
 * Fetches sound files to local storage in parallel and reports each alias with its local path
 * through a callback. Each sound gets its own IO-dispatcher task in the context's lifecycle scope,
 * and an existing file is reused without downloading. Results are delivered only after every task
 * ends.
 */
package cloud.ixmerio.sdk.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.network.IxmeRioNetworkDownloaderService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class SoundDownloader(private val context: Context, private val service: IxmeRioNetworkDownloaderService) {
    /**
     * Does nothing unless context is a LifecycleOwner, and the work stops when that lifecycle's
     * scope is cancelled.
     */
    fun download(sounds: List<IxmeRioSoundData>, callback: (String, String) -> Unit) {
        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            val parentPath = IxmeRioCommon.getFileDirectory(context)
            sounds.map {
                debugIxmeRioLog("sound=$it")
                val url = it.url
                // Slashes become underscores, so alias "a/b" is stored as file "a_b" directly in
                // parentPath.
                val fileName = it.alias.replace("/", "_")
                async(Dispatchers.IO) {
                    try {
                        val file = File(parentPath, fileName)
                        if (file.exists()) {
                            return@async Pair(it.alias, file.path)
                        }
                        val downloadResult = service.download(url, file)
                        Pair(it.alias, downloadResult.path)
                    } catch (e: Exception) {
                        errorIxmeRioLog(e)
                        // Returning null keeps one failure from making awaitAll throw for the
                        // whole batch.
                        null
                    }
                }
            }.awaitAll().forEach {
                // Failed sounds are skipped, and callbacks run in list order on the lifecycle
                // scope's dispatcher.
                if(it != null){
                    callback(it.first, it.second)
                }
            }
        }
    }

}
