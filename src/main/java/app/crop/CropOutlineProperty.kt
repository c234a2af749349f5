/*
 * Immutable pairing of an outline type with the crop outline drawn for it.
 */
package app.crop

import androidx.compose.runtime.Immutable
import ui.shape2.CropOutline
import com.smarttoolfactory.cropper.model.OutlineType

@Immutable
data class CropOutlineProperty(
    val outlineType: OutlineType,
    val cropOutline: CropOutline
)
