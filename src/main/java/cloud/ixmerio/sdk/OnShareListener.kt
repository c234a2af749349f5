package cloud.ixmerio.sdk

import android.content.Intent
import androidx.annotation.Keep

/**
 * This abstract class provides callbacks for sharing events.
 */
@Keep
abstract class OnShareListener {
    /**
     * Called when a share request is made with a URL string.
     * Override this method to handle the share action.
     *
     * @param url The URL to be shared.
     */
    open fun onShare(url: String) {
        // default implementation
    }

    /**
     * Called when a share request is made with an Intent.
     * Override this method to handle the share action.
     *
     * @param intent The Intent for sharing.
     */
    open fun onShare(intent: Intent) {
        // default implementation
    }
}
