package cloud.ixmerio.sdk.common.extension

import android.graphics.BlurMaskFilter
import android.graphics.Color

/**
 * Configuration for a shadow effect on UI elements.
 *
 * @property blur The amount of blur applied to the shadow. Default is 0 (no blur).
 * @property offsetX The horizontal offset of the shadow. Default is 0.
 * @property offsetY The vertical offset of the shadow. Default is 0.
 * @property color The color of the shadow. Default is Color.GRAY.
 * @property blurStyle The blur style of the shadow. Default is Blur.NORMAL.
 * @property buttonColor Optional button color. Default is null.
 * */

data class ShadowConfig(
    val blur: Float = 0f,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val color: Int = Color.GRAY,
    val blurStyle: BlurMaskFilter.Blur = BlurMaskFilter.Blur.NORMAL,
    val buttonColor: Int? = null
)
