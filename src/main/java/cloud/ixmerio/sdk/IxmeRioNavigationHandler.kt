package cloud.ixmerio.sdk

import android.content.Context

/**
 * A [IxmeRioHandler] that ignores navigation requests.
 */
class IxmeRioNavigationHandler internal constructor(): IxmeRioHandler() {
    /**
     * The empty body means no URL is opened or forwarded anywhere.
     */
    override fun handleNavigation(context: Context, url : String) {
        // Navigation is ignored.
    }
}
