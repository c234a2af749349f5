package cloud.ixmerio.sdk

import android.graphics.drawable.Drawable

/**
 * Sets the image and shadow for the close button using a drawable.
 * Handles shadow configuration based on the provided [buttonConfig].
 *
 * @param drawable The drawable to set as the close button image
 * @param buttonConfig Close button configuration used to build the shadow
 */
internal fun IxmeRioPreview.setCloseButtonImage(
    drawable: Drawable,
    buttonConfig: IxmeRioPreviewData.CloseButtonConfig
) {
    // The button receives the shadowed drawable and never the raw one passed in.
    val shadowedDrawable = createShadowDrawable(drawable, buttonConfig)
    closeButton.setImageDrawable(shadowedDrawable)
}
