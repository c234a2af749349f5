/*
 * Clips a view to a rounded rectangle whose corner radius is previewData.radius in dp, converted
 * with the activity's density; for example, 8 at density 2.0 gives 16 px.
 */
package cloud.ixmerio.sdk

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class PreviewOutlineProvider(
    private val previewData: IxmeRioPreviewData,
    private val activity: IxmeRioPlayerActivity,
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val density = activity.resources.displayMetrics.density
        val radiusPx = (previewData.radius * density).toFloat()
        outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
    }

}
