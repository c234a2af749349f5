// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served by the registry): a
// small working replacement that finds faces with the platform's android.media.FaceDetector.
// Only bitmap input images are handled; their rotation is not applied. Each face's bounding box is
// estimated from the eye midpoint and eye distance the platform detector reports.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable
import kotlin.math.roundToInt

object FaceDetection {
    @JvmStatic
    fun getClient(): FaceDetector = FaceDetector()
}

class FaceDetector internal constructor() : Closeable {
    /** Detects the faces in the image; the returned task is already complete. */
    fun process(image: InputImage): Task<List<Face>> =
        try {
            Tasks.forResult(detect(image))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    private fun detect(image: InputImage): List<Face> {
        val source = image.bitmapInternal
            ?: throw IllegalArgumentException("Only bitmap input images are supported")
        // The platform detector needs an RGB_565 bitmap of even width.
        val width = source.width and 1.inv()
        val height = source.height
        if (width <= 0 || height <= 0) return emptyList()
        val rgb565 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        Canvas(rgb565).drawBitmap(source, 0f, 0f, null)
        val found = arrayOfNulls<android.media.FaceDetector.Face>(MAX_FACES)
        val count = android.media.FaceDetector(width, height, MAX_FACES).findFaces(rgb565, found)
        rgb565.recycle()
        val midPoint = PointF()
        return (0 until count).mapNotNull { index ->
            val face = found[index] ?: return@mapNotNull null
            face.getMidPoint(midPoint)
            val eyes = face.eyesDistance()
            Face(
                Rect(
                    (midPoint.x - eyes).roundToInt().coerceAtLeast(0),
                    (midPoint.y - eyes).roundToInt().coerceAtLeast(0),
                    (midPoint.x + eyes).roundToInt().coerceAtMost(width),
                    (midPoint.y + eyes * 1.4f).roundToInt().coerceAtMost(height),
                )
            )
        }
    }

    override fun close() {}

    private companion object {
        const val MAX_FACES = 10
    }
}

class Face internal constructor(val boundingBox: Rect)
