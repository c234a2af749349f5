/*
 * Builds the preview's content by inflating the preview layout into the preview itself, which is
 * returned as the view.
 */
package cloud.ixmerio.sdk

import android.content.Context
import android.view.View

internal class IxmeRioPreviewViewFactory(
    private val context: Context,
    private val preview: IxmeRioPreview
) : () -> View {

    override fun invoke(): View {
        return View.inflate(context, R.layout.view_player_preview_ixmerio, preview)
    }

}
