/*
 * Callable that pauses the given preview, if any, when invoked.
 */
package cloud.ixmerio.sdk

internal class PopupPauseAction(private val preview: IxmeRioPreview?) : () -> Unit {
    override fun invoke() {
        preview?.pause()
    }
}
