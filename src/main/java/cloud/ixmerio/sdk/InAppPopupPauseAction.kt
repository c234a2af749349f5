/*
 * Pauses the preview when invoked, and does nothing without a preview.
 */
package cloud.ixmerio.sdk

internal class InAppPopupPauseAction(private val preview: IxmeRioPreview?) : () -> Unit {

    override fun invoke() {
        preview?.pause()
    }
}
