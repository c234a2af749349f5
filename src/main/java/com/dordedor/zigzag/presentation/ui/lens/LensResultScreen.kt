/*
 * Shows an image at a fixed container size and, when cropping is allowed and a viewport is given,
 * replaces it with a rounded-rectangle cropper plus circular clickable markers. Density-dependent
 * sizes are converted to pixels first, then combined into crop properties that disable panning and
 * zoom and keep the crop area inside the padded container. Crop rectangle changes and marker taps
 * go back to the caller through the two callbacks. When requested, an empty clickable box the size
 * of the container is emitted after the cropper to absorb taps.
 */
package com.dordedor.zigzag.presentation.ui.lens

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.smarttoolfactory.cropper.ImageCropper
import ui.shape2.CornerRadiusProperties
import com.smarttoolfactory.cropper.model.OutlineType
import ui.shape2.RoundedCornerCropShape
import app.crop.CropDefaults
import app.crop.CropOutlineProperty

private const val roundedShapeRadiusDp = 8
private const val cropperStrokeWidthDp = 20

@Composable
fun CropperView(
    imageBitmap: ImageBitmap,
    viewport: Rect?,
    containerSize: DpSize,
    ableToCropRegion: Boolean = true,
    showRecognizedRegion: Boolean = false,
    offsetList: List<Pair<Int, Offset>>,
    onChangeCropRect: (Rect?) -> Unit,
    onClickPointer: (Int) -> Unit,
) {
    val density = LocalDensity.current
    // Handle size in pixels; for example, 20dp at density 2 gives 40px.
    val cropperStrokeWidthPx = with(density) { cropperStrokeWidthDp.dp.toPx() }
    val roundedShapeCornerRadiusPx = with(density) { roundedShapeRadiusDp.dp.toPx() }
    val selectedOutlineProperty = CropOutlineProperty(
        outlineType = OutlineType.RoundedRect,
        cropOutline = RoundedCornerCropShape(
            id = 0,
            title = "Rect",
            cornerRadius = CornerRadiusProperties(roundedShapeCornerRadiusPx)
        )
    )
    val minCropSize = dimensionResource(R.dimen.lens_cropper_min_size)
    val minCropSizePx = with(density) {
        DpSize(
            width = minCropSize,
            height = minCropSize
        ).toSize()
    }
    val cropperViewPadding = dimensionResource(R.dimen.lens_cropper_padding)
    val cropperViewPaddingDoubled = cropperViewPadding * 2
    // The largest crop leaves the padding free on every side. For example, a 360dp-wide container
    // with 16dp padding allows 328dp, which is then converted to pixels.
    val maxCropSizePx = with(density) {
        DpSize(
            width = containerSize.width - cropperViewPaddingDoubled,
            height = containerSize.height - cropperViewPaddingDoubled
        ).toSize()
    }
    // The initial crop starts inset by the same padding, so it lines up with the bounds used for
    // maxCropSize.
    val originCropOffset = with(density) {
        Offset(
            x = cropperViewPadding.toPx(),
            y = cropperViewPadding.toPx()
        )
    }

    val cropProperties = CropDefaults.properties(
        handleSize = cropperStrokeWidthPx,
        cropOutlineProperty = selectedOutlineProperty,
        overlayRatio = 1f,
        pannable = false,
        zoomable = false,
        minCropSize = minCropSizePx,
        maxCropSize = maxCropSizePx,
        originCrop = originCropOffset,
        viewport = viewport,
    )

    // Without cropping or a viewport, only the plain image is drawn. The early return also skips
    // the markers and the touch-blocking box below.
    if (!ableToCropRegion || viewport == null) {
        Image(
            bitmap = imageBitmap,
            contentDescription = null,
            modifier = Modifier.size(containerSize)
        )
        return
    }

    Box(
        modifier = Modifier.size(containerSize)
    ) {
        // Starting a drag reports null first, and every later rectangle change reports the new
        // cropRect. Drag end and image changes are ignored.
        ImageCropper(
            modifier = Modifier.fillMaxSize(),
            imageBitmap = imageBitmap,
            contentDescription = null,
            cropStyle = CropDefaults.style(
                drawGrid = false,
                handleSize = dimensionResource(R.dimen.lens_cropper_handler_size),
                handleColor = ZigzagTheme.colors.white,
                outlineStroke = ZigzagTheme.colors.white,
            ),
            onDragStart = {
                onChangeCropRect(null)
            },
            onCropRectChanged = {
                onChangeCropRect(it.cropRect)
            },
            onDragEnd = {
                /* Do nothing */
            },
            cropProperties = cropProperties,
            onChangeImage = {
                /* Do nothing */
            }
        )

        val roiPointerRadius = dimensionResource(R.dimen.lens_roi_pointer_size)
        // Each pair holds a caller-chosen index and a pixel position. The position is converted to
        // dp and shifted by half the marker size so the circle is centred on it. For example, x =
        // 300px at density 3 is 100dp, and with a 24dp marker the offset becomes 88dp.
        offsetList.forEach { (index, region) ->
            val xDp = with(density) { region.x.toDp() }
            val yDp = with(density) { region.y.toDp() }
            val regionDpOffset = Offset(
                x = xDp.value,
                y = yDp.value
            )
            Box(
                modifier = Modifier
                    .offset(
                        x = regionDpOffset.x.dp - roiPointerRadius / 2,
                        y = regionDpOffset.y.dp - roiPointerRadius / 2
                    )
                    .size(roiPointerRadius)
                    .border(
                        dimensionResource(R.dimen.lens_roi_pointer_border_size),
                        Color.White,
                        CircleShape
                    )
                    .clickable {
                        // Reports the pair's own index rather than its position in offsetList.
                        onClickPointer(index)
                    }
            )
        }
    }

    // This is only reached when the cropper was shown. It uses a remembered interaction source and
    // no indication, so taps are consumed without any visible ripple.
    if (showRecognizedRegion) {
        // block touches on the cropper
        Box(
            modifier = Modifier
                .size(containerSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {

                }
        ) {

        }
    }
}
