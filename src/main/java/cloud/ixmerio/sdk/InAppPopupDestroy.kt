/*
 * Zero-argument callable that destroys the given preview, if any, when invoked.
 */
package cloud.ixmerio.sdk

internal class InAppPopupDestroy(private val preview: IxmeRioPreview?) : () -> Unit {
    override fun invoke() {
        preview?.destroy()
    }
}
