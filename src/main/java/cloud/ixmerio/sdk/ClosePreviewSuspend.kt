package cloud.ixmerio.sdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The page's close request arrives on the JavaScript bridge thread; the full teardown
 * ([IxmeRioPreview.close]: status, close listener, global preview, release, destroy) runs on the main
 * thread. The listener is taken and cleared there, so it is told once even after release().
 */
internal suspend fun closePreviewSuspend(preview: IxmeRioPreview) {
    withContext(Dispatchers.Main) {
        IxmeRioPreview.close(preview)
    }
}
