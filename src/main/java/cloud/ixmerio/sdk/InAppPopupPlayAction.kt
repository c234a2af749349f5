/*
 * Resumes the preview when invoked, and does nothing without a preview.
 */
package cloud.ixmerio.sdk

internal class InAppPopupPlayAction(private val preview: IxmeRioPreview?) : () -> Unit {
    override fun invoke() {
        preview?.play()
    }
}
