/*
 * Callable that starts playback on the given preview, if any.
 */
package cloud.ixmerio.sdk

internal class PopupPlayAction(private val preview: IxmeRioPreview?) : () -> Unit {
    override fun invoke() {
        preview?.play()
    }
}
