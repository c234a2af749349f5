/*
 * Loads the badge image into the given view at the requested width and height and, only if loading
 * reports success, sets the live badge visibility for the READY status.
 */
package cloud.ixmerio.sdk

import android.widget.ImageView
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.extension.loadBadgeImageSuspend
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerCampaignStatus

internal suspend fun IxmeRioPreview.setupBadgeImage(
    imageView: ImageView,
    imageUrl: String,
    imageWidth: Int,
    imageHeight: Int
) {
    try {
        if(imageView.loadBadgeImageSuspend(
                imageUrl,
                imageWidth,
                imageHeight
            )
        ) {
            setLiveBadgeVisibility(IxmeRioPlayerCampaignStatus.READY)
        }
    } catch (e: Exception) {
        // Failures are logged here and not rethrown.
        e.errorIxmeRioLog()
    }

}
