// Stand-in for the Compose image cropper's crop result (com.smarttoolfactory.cropper, not served):
// the crop rectangle in the image's pixel coordinates.
package com.smarttoolfactory.cropper.state

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Rect

@Immutable
data class CropData(val cropRect: Rect)
