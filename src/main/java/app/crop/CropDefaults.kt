package app.crop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.smarttoolfactory.cropper.settings.CropProperties as CropSettings
import com.smarttoolfactory.cropper.settings.CropStyle as CropAppearance
import ui.shape2.AspectRatio

object CropDefaults {

    /**
     * handleSize and cropOutlineProperty have no defaults, and handleSize follows a defaulted
     * parameter, so callers pass arguments by name. With handleSize = 50f the default minimum crop
     * area is 100 by 100. The default maximum is unspecified (the whole image) and the crop
     * area's origin the cropper's top left.
     *
     * The cropper in use (com.smarttoolfactory.cropper.ImageCropper) keeps a rectangular frame
     * over a fitted image that does not pan, zoom or rotate: its CropProperties carry only the
     * handle size, overlay ratio, crop size bounds, origin and viewport, so cropType, maxZoom,
     * contentScale, cropOutlineProperty, aspectRatio, pannable, fling, zoomable and rotatable are
     * not handed on.
     */
    fun properties(
        cropType: DynamicColorMode = DynamicColorMode.Dynamic,
        handleSize: Float,
        maxZoom: Float = 10f,
        contentScale: ContentScale = ContentScale.Fit,
        cropOutlineProperty: CropOutlineProperty,
        aspectRatio: AspectRatio = AspectRatio.Unspecified,
        overlayRatio: Float = 0.9f,
        pannable: Boolean = true,
        fling: Boolean = false,
        zoomable: Boolean = true,
        rotatable: Boolean = false,
        // Square crop area twice the handle size
        minCropSize: Size = Size(handleSize * 2, handleSize * 2),
        maxCropSize: Size = Size.Unspecified,
        originCrop: Offset = Offset.Zero,
        viewport: Rect? = null,
    ): CropSettings {
        // Arguments are passed by name, so their order here does not depend on the CropSettings
        // parameter order.
        return CropSettings(
            handleSize = handleSize,
            overlayRatio = overlayRatio,
            minCropSize = minCropSize,
            maxCropSize = maxCropSize,
            originCrop = originCrop,
            viewport = viewport
        )
    }

    /**
     * The frame is drawn with the given outline colour and handles; the overlay outside it always
     * shows in the cropper in use, and its stroke width is fixed, so drawOverlay and strokeWidth
     * are not handed on.
     */
    fun style(
        drawOverlay: Boolean = true,
        drawGrid: Boolean = true,
        handleSize: Dp = Dp(0.5f),
        strokeWidth: Dp = Dp(1f),
        handleColor: Color = Color.White,
        outlineStroke: Color = Color.White,
        overlayColor: Color = Color.Black.copy(alpha = 0.5f)
    ): CropAppearance {
        // Arguments are positional and must stay in the CropAppearance constructor's order.
        return CropAppearance(
            drawGrid,
            handleSize,
            handleColor,
            outlineStroke,
            overlayColor
        )
    }
}
