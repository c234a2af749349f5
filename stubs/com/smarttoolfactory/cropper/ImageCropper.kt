// Stand-in for the Compose image cropper (com.smarttoolfactory:compose-cropper, not served by the
// registry): a small working replacement. The image is fitted into the cropper; a crop frame, starting
// at cropProperties.viewport (image pixels), can be moved by dragging inside it and resized by
// dragging a corner, kept within the image and between the minimum and maximum crop sizes. Each drag
// reports onDragStart, then onCropRectChanged and onDragEnd with the new crop rectangle in image
// pixels; onChangeImage is told whenever a new image is shown.
package com.smarttoolfactory.cropper

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.smarttoolfactory.cropper.settings.CropProperties
import com.smarttoolfactory.cropper.settings.CropStyle
import com.smarttoolfactory.cropper.state.CropData
import kotlin.math.min

private enum class DragMode { None, Move, TopLeft, TopRight, BottomLeft, BottomRight }

@Composable
fun ImageCropper(
    modifier: Modifier = Modifier,
    imageBitmap: ImageBitmap,
    contentDescription: String?,
    cropStyle: CropStyle,
    cropProperties: CropProperties,
    onChangeImage: (ImageBitmap) -> Unit = {},
    onDragStart: (CropData) -> Unit = {},
    onCropRectChanged: (CropData) -> Unit = {},
    onDragEnd: (CropData) -> Unit = {},
) {
    val currentOnChangeImage by rememberUpdatedState(onChangeImage)
    LaunchedEffect(imageBitmap) { currentOnChangeImage(imageBitmap) }

    BoxWithConstraints(modifier = modifier) {
        val density = LocalDensity.current
        val containerWidth = with(density) { maxWidth.toPx() }
        val containerHeight = with(density) { maxHeight.toPx() }
        // Where the fitted image lies in the cropper, and how many cropper pixels one image pixel takes.
        val scale = min(containerWidth / imageBitmap.width, containerHeight / imageBitmap.height)
        val imageRect = Rect(
            offset = Offset(
                (containerWidth - imageBitmap.width * scale) / 2f,
                (containerHeight - imageBitmap.height * scale) / 2f,
            ),
            size = Size(imageBitmap.width * scale, imageBitmap.height * scale),
        )
        val bounds = imageRect.intersect(Rect(cropProperties.originCrop, cropProperties.maxCropSize))
            .takeIf { it.width > 0f && it.height > 0f } ?: imageRect

        fun toImage(rect: Rect) = Rect(
            (rect.left - imageRect.left) / scale,
            (rect.top - imageRect.top) / scale,
            (rect.right - imageRect.left) / scale,
            (rect.bottom - imageRect.top) / scale,
        )

        fun fromImage(rect: Rect) = Rect(
            imageRect.left + rect.left * scale,
            imageRect.top + rect.top * scale,
            imageRect.left + rect.right * scale,
            imageRect.top + rect.bottom * scale,
        )

        var cropRect by remember(imageBitmap, cropProperties.viewport, containerWidth, containerHeight) {
            val start = cropProperties.viewport?.let(::fromImage) ?: Rect(
                center = bounds.center,
                radius = min(bounds.width, bounds.height) * cropProperties.overlayRatio.coerceIn(0.1f, 1f) / 2f,
            )
            mutableStateOf(start.intersect(bounds).takeIf { it.width > 0f && it.height > 0f } ?: bounds)
        }
        var dragMode by remember { mutableStateOf(DragMode.None) }
        val currentOnDragStart by rememberUpdatedState(onDragStart)
        val currentOnCropRectChanged by rememberUpdatedState(onCropRectChanged)
        val currentOnDragEnd by rememberUpdatedState(onDragEnd)

        // The image always stays fitted here and never zooms or pans in this stub, whereas the
        // library lets the user pinch-zoom and pan the image beneath the crop frame when its crop
        // properties allow it.
        Image(
            bitmap = imageBitmap,
            contentDescription = contentDescription,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(),
        )
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(imageBitmap, bounds, cropProperties) {
                    detectDragGestures(
                        onDragStart = { touch ->
                            val reach = cropProperties.handleSize * 1.5f
                            dragMode = when {
                                (touch - cropRect.topLeft).getDistance() <= reach -> DragMode.TopLeft
                                (touch - cropRect.topRight).getDistance() <= reach -> DragMode.TopRight
                                (touch - cropRect.bottomLeft).getDistance() <= reach -> DragMode.BottomLeft
                                (touch - cropRect.bottomRight).getDistance() <= reach -> DragMode.BottomRight
                                cropRect.contains(touch) -> DragMode.Move
                                else -> DragMode.None
                            }
                            if (dragMode != DragMode.None) currentOnDragStart(CropData(toImage(cropRect)))
                        },
                        onDragEnd = {
                            if (dragMode != DragMode.None) {
                                val data = CropData(toImage(cropRect))
                                currentOnCropRectChanged(data)
                                currentOnDragEnd(data)
                            }
                            dragMode = DragMode.None
                        },
                        onDragCancel = { dragMode = DragMode.None },
                        onDrag = { change, amount ->
                            if (dragMode != DragMode.None) {
                                change.consume()
                                cropRect = dragCropRect(cropRect, dragMode, amount, bounds, cropProperties.minCropSize)
                            }
                        },
                    )
                },
        ) {
            // This stub always cuts a rectangular window out of the overlay, whereas the library
            // can give the crop outline another shape from its crop properties, such as a circle
            // or a rounded rectangle.
            clipRect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom, ClipOp.Difference) {
                drawRect(cropStyle.overlayColor)
            }
            val strokeWidth = 1.dp.toPx()
            drawRect(cropStyle.outlineStroke, cropRect.topLeft, cropRect.size, style = Stroke(strokeWidth))
            if (cropStyle.drawGrid) {
                for (i in 1..2) {
                    val x = cropRect.left + cropRect.width * i / 3f
                    val y = cropRect.top + cropRect.height * i / 3f
                    drawLine(cropStyle.outlineStroke, Offset(x, cropRect.top), Offset(x, cropRect.bottom), strokeWidth)
                    drawLine(cropStyle.outlineStroke, Offset(cropRect.left, y), Offset(cropRect.right, y), strokeWidth)
                }
            }
            val handle = cropStyle.handleSize.toPx()
            val handleWidth = 3.dp.toPx()
            listOf(
                cropRect.topLeft to Offset(1f, 1f),
                cropRect.topRight to Offset(-1f, 1f),
                cropRect.bottomLeft to Offset(1f, -1f),
                cropRect.bottomRight to Offset(-1f, -1f),
            ).forEach { (corner, direction) ->
                drawLine(cropStyle.handleColor, corner, corner + Offset(direction.x * handle, 0f), handleWidth)
                drawLine(cropStyle.handleColor, corner, corner + Offset(0f, direction.y * handle), handleWidth)
            }
        }
    }
}

/** The crop rectangle after a drag step, kept inside bounds and no smaller than minSize. */
private fun dragCropRect(rect: Rect, mode: DragMode, amount: Offset, bounds: Rect, minSize: Size): Rect {
    val minWidth = minSize.width.coerceAtMost(bounds.width)
    val minHeight = minSize.height.coerceAtMost(bounds.height)
    // In this stub, corner drags change width and height independently, whereas the library can
    // hold the frame to a fixed aspect ratio set in its crop properties.
    return when (mode) {
        DragMode.None -> rect
        DragMode.Move -> {
            val dx = amount.x.safeCoerce(bounds.left - rect.left, bounds.right - rect.right)
            val dy = amount.y.safeCoerce(bounds.top - rect.top, bounds.bottom - rect.bottom)
            rect.translate(dx, dy)
        }
        DragMode.TopLeft -> Rect(
            (rect.left + amount.x).safeCoerce(bounds.left, rect.right - minWidth),
            (rect.top + amount.y).safeCoerce(bounds.top, rect.bottom - minHeight),
            rect.right,
            rect.bottom,
        )
        DragMode.TopRight -> Rect(
            rect.left,
            (rect.top + amount.y).safeCoerce(bounds.top, rect.bottom - minHeight),
            (rect.right + amount.x).safeCoerce(rect.left + minWidth, bounds.right),
            rect.bottom,
        )
        DragMode.BottomLeft -> Rect(
            (rect.left + amount.x).safeCoerce(bounds.left, rect.right - minWidth),
            rect.top,
            rect.right,
            (rect.bottom + amount.y).safeCoerce(rect.top + minHeight, bounds.bottom),
        )
        DragMode.BottomRight -> Rect(
            rect.left,
            rect.top,
            (rect.right + amount.x).safeCoerce(rect.left + minWidth, bounds.right),
            (rect.bottom + amount.y).safeCoerce(rect.top + minHeight, bounds.bottom),
        )
    }
}

/** Like coerceIn, but an empty range (lo > hi) gives lo instead of throwing. */
private fun Float.safeCoerce(lo: Float, hi: Float): Float = maxOf(lo, minOf(this, hi))
