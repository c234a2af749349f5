package cloud.ixmerio.sdk

/**
 * Action that destroys the preview, if there is one.
 */
internal class PreviewDestroyAction(private val preview: IxmeRioPreview?) : () -> Unit {
    override fun invoke() {
        // A null preview makes this action a no-op.
        preview?.destroy()
    }
}
