package cloud.ixmerio.sdk

/**
 * Callback used during destruction that ignores its result.
 */
internal class PreviewDestroyCallback2 : (Unit) -> Unit {
    /**
     * This is intentionally empty because the Unit result carries nothing to handle.
     */
    override fun invoke(ignored: Unit) {
    }
}
