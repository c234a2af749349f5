/*
 * Cuts a rectangular region out of an image, then masks it to a shape so that pixels outside the
 * shape become transparent. cropImage copies the region into a new mutable ARGB_8888 bitmap and
 * hands it to drawCropped, which edits that bitmap in place. Three outline kinds are handled: a
 * Compose shape outline, a vector path scaled to the crop size, or a mask image scaled the same
 * way. Any other CropOutline gets only the rectangular crop, and any failure returns the input
 * image unchanged.
 */
package graphics.crop

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import ui.shape2.CropImageMask
import ui.shape2.CropOutline
import ui.shape2.CropPath
import ui.shape2.TitledShape

/**
 * Clips image based on provided [CropOutline] with [Rect].
 */
class ImageCropper {
    /**
     * SrcIn keeps source pixels only where the destination already has alpha; it paints the image
     * into the shape and also composites the layer back.
     */
    private val fillPaint = Paint().also {
        it.blendMode = BlendMode.SrcIn
    }
    /**
     * Default paint for drawing the shape or mask that sets the alpha footprint.
     */
    private val overlayPaint = Paint()

    private fun drawCropped(
        cropOutline: CropOutline,
        cropRect: Rect,
        layoutDirection: LayoutDirection,
        density: Density,
        target: ImageBitmap
    ) {
        // The outline is built at the crop size starting from the origin, matching the cropped
        // bitmap, whose top-left is the crop's top-left.
        if (cropOutline is TitledShape) {
            val path = Path().also {
                it.addOutline(cropOutline.shape.createOutline(cropRect.size, layoutDirection, density))
            }

            Canvas(target).run {
                val rect = nativeCanvas.clipBounds

                // Inside the layer the shape is drawn first, then the image with SrcIn so it
                // survives only inside the shape. Restoring with SrcIn writes the layer over the
                // bitmap and clears pixels outside the shape, and clipBounds here covers the whole
                // bitmap.
                saveLayer(rect.toComposeRect(), fillPaint)
                drawPath(path, overlayPaint)
                drawImage(target, Offset.Zero, fillPaint)
                restore()
            }
        } else if (cropOutline is CropPath) {
            // A new path receives the outline's segments, so the scaling and translation below act
            // on it and not on cropOutline.path.
            val path = Path().also {
                it.addPath(cropOutline.path)
            }

            val pathRect = path.getBounds().size
            val cropSize = cropRect.size

            // Scales each axis on its own to fill the crop: a 24×24 path on a 240×120 crop scales
            // by 10 and 5.
            val matrix = Matrix().also {
                it.postScale(
                    cropSize.width.div(pathRect.width),
                    cropRect.height.div(pathRect.height)
                )
            }

            // Scaling goes through the platform path; a non-Android path throws here, and
            // cropImage then falls back to the original image.
            val androidPath = (path as? AndroidPath)?.internalPath
                ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")

            androidPath.transform(matrix)
            // Moves the scaled path so its bounds start at 0,0, which lines it up with the cropped
            // bitmap.
            path.translate(
                Offset(
                    -path.getBounds().left,
                    -path.getBounds().top
                )
            )

            Canvas(target).run {
                val rect = nativeCanvas.clipBounds

                saveLayer(rect.toComposeRect(), fillPaint)
                drawPath(path, overlayPaint)
                drawImage(target, Offset.Zero, fillPaint)
                restore()
            }
        } else if (cropOutline is CropImageMask) {
            val androidBitmap = cropOutline.image.asAndroidBitmap()
            // Stretched to the crop size with filtering, without keeping the mask's aspect ratio;
            // the mask's alpha decides what remains.
            val scaledBitmap = Bitmap.createScaledBitmap(
                androidBitmap,
                cropRect.width.toInt(),
                cropRect.height.toInt(),
                true
            )
            val scaledImage = scaledBitmap.asImageBitmap()

            Canvas(target).run {
                val rect = nativeCanvas.clipBounds

                saveLayer(rect.toComposeRect(), fillPaint)
                drawImage(scaledImage, Offset.Zero, overlayPaint)
                drawImage(target, Offset.Zero, fillPaint)
                restore()
            }

        }

    }

    /**
     * Creates image cropping based on [imageBitmap], provided [CropOutline] and
     * [Rect]. Returns [imageBitmap] unchanged if cropping fails.
     */
    fun cropImage(
        imageBitmap: ImageBitmap,
        cropRect: Rect,
        cropOutline: CropOutline,
        layoutDirection: LayoutDirection,
        density: Density,
    ): ImageBitmap = try {
        // Rect coordinates are truncated to Int; a region outside the source bitmap makes this
        // throw, and the catch then returns the input.
        val croppedBitmap = Bitmap.createBitmap(
            imageBitmap.asAndroidBitmap(),
            cropRect.left.toInt(),
            cropRect.top.toInt(),
            cropRect.width.toInt(),
            cropRect.height.toInt()
        )

        // copy gives a mutable ARGB_8888 bitmap, which a Canvas needs to draw on, and this masked
        // copy is what gets returned.
        croppedBitmap
            .copy(Bitmap.Config.ARGB_8888, true)
            .let {
                it.asImageBitmap()
            }.also {
                // Runs after asImageBitmap, so the mask is drawn into the same bitmap that is
                // returned.
                drawCropped(cropOutline, cropRect, layoutDirection, density, it)
            }
    } catch (t: Throwable) {
        // Reached for every Throwable, including the UnsupportedOperationException from
        // drawCropped.
        imageBitmap
    }
}
