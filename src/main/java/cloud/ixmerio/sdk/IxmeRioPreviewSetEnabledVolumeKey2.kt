/*
 * Passes videoMutedCallback, the lifecycle scope and 300L to throttleFirst, then invokes the
 * returned function once with Unit.
 */
package cloud.ixmerio.sdk

import androidx.lifecycle.LifecycleCoroutineScope
import cloud.ixmerio.sdk.common.extension.throttleFirst

class IxmeRioPreviewSetEnabledVolumeKey2(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val ixmeRioPreview: IxmeRioPreview
) : () -> Unit {
    override fun invoke() {
        throttleFirst(300L, lifecycleScope, ixmeRioPreview.videoMutedCallback).invoke(Unit)
    }
}
