package app.crop

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import ui.shape2.AspectRatio
import ui.shape2.aspectRatioPresets
import rh.defaultHandleColor
import rh.defaultOutlineColor
import rh.defaultOverlayColor
import w0.g_2
import w0.j_2
import w0.n_2
import w0.o_2

object CropDefaults {

    /**
     * size and cropOutlineProperty have no defaults, and size follows a defaulted parameter, so
     * callers pass arguments by name. With size = 50f the default crop area is 100 by 100.
     */
    fun createCropState(
        cropType: DynamicColorMode = DynamicColorMode.Dynamic,
        size: Float,
        handleSize: Float = 10f,
        contentScale: ContentScale = ContentScale.Fit,
        cropOutlineProperty: CropOutlineProperty,
        aspectRatio: AspectRatio = aspectRatioPresets[2].aspectRatio,
        overlayAlpha: Float = 0.9f,
        showHandles: Boolean = true,
        showGrid: Boolean = false,
        isEnabled: Boolean = true,
        isLocked: Boolean = false,
        // Square crop area twice the given size
        cropSize: Long = o_2.a(size * 2, size * 2),
        cropOffset: Long = n_2.a(),
        padding: Long = g_2.e(),
        viewportBounds: j_2? = null,
    ): CropSettings {
        // Arguments are passed by name, so their order here does not depend on the CropSettings
        // parameter order.
        return CropSettings(
            cropType = cropType,
            size = size,
            contentScale = contentScale,
            cropOutlineProperty = cropOutlineProperty,
            aspectRatio = aspectRatio,
            overlayAlpha = overlayAlpha,
            showHandles = showHandles,
            showGrid = showGrid,
            isLocked = isLocked,
            isEnabled = isEnabled,
            handleSize = handleSize,
            cropSize = cropSize,
            cropOffset = cropOffset,
            padding = padding,
            viewportBounds = viewportBounds
        )
    }

    fun createCropOptions(
        enableResizeX: Boolean = true,
        enableResizeY: Boolean = true,
        minWidth: Float = Dp(0.5f).value,
        strokeWidth: Float = Dp(1f).value,
        handleColor: Long = defaultHandleColor,
        outlineColor: Long = defaultOutlineColor,
        overlayColor: Long = defaultOverlayColor
    ): CropAppearance {
        // Arguments are positional and must stay in the CropAppearance constructor's order.
        return CropAppearance(
            enableResizeX,
            enableResizeY,
            minWidth,
            strokeWidth,
            handleColor,
            outlineColor,
            overlayColor
        )
    }
}
