/*
 * Captures the player's current video frame as a bitmap no larger than 720 pixels on either side.
 * A TextureView surface is read directly. Otherwise the player view itself is drawn onto a black
 * canvas. An exception on either path yields null.
 */
@file:JvmName("IxmeRioExoplayerExtensionKt")

package cloud.ixmerio.sdk.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.TextureView
import android.view.View
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer

// 캡처 비트맵의 가로/세로 크기 상한.
private const val MAX_BITMAP_DIMENSION = 720

/**
 * inApp PIP 전환용으로 현재 비디오 프레임을 비트맵으로 캡처한다.
 *
 * 우선순위:
 *  1. TextureView → [TextureView.getBitmap]
 *  2. 그 외(SurfaceView 등) → 뷰를 캔버스에 렌더링 (하드웨어 레이어 임시 해제)
 *
 * 가로/세로가 최대 720을 넘으면 비율을 유지하며 축소한다.
 * 실패 시 null을 반환한다.
 */
fun IxmeRioExoPlayer.captureInAppPipTransitionFrame(): Bitmap? {
    val surface = videoSurfaceView

    val textureCapture = runCatching {
        val textureView = surface as? TextureView ?: return@runCatching null
        val captured = textureView.bitmap ?: return@runCatching null
        // A recycled or empty frame counts as no capture, so the view-drawing fallback runs
        // instead.
        if (captured.isRecycled || captured.width <= 0 || captured.height <= 0) return@runCatching null

        // The smaller ratio is used so that both sides fit. For example, 1920x1080 gives
        // min(0.375, 0.667) = 0.375, which produces a 720x405 bitmap.
        val bitmapScale = if (captured.width > MAX_BITMAP_DIMENSION || captured.height > MAX_BITMAP_DIMENSION) {
            minOf(
                MAX_BITMAP_DIMENSION.toFloat() / captured.width,
                MAX_BITMAP_DIMENSION.toFloat() / captured.height
            )
        } else {
            1f
        }

        val result = if (bitmapScale < 1f) {
            Bitmap.createScaledBitmap(
                captured,
                (captured.width * bitmapScale).toInt(),
                (captured.height * bitmapScale).toInt(),
                true
            )
        } else {
            // When no scaling is needed, an immutable copy is returned, using the source config
            // when it is known.
            captured.config
                ?.let { captured.copy(it, false) }
                ?: Bitmap.createBitmap(captured)
        }
        // prepareToDraw builds drawing caches ahead of the bitmap's first draw.
        result.prepareToDraw()
        result
    }.getOrNull()

    if (textureCapture != null && !textureCapture.isRecycled) {
        return textureCapture
    }

    return try {
        val width = width
        val height = height
        if (width <= 0 || height <= 0) return null
        // A view that is not shown or not visible yields no bitmap.
        if (!isShown || visibility != View.VISIBLE) return null

        val bitmapScale = if (width > MAX_BITMAP_DIMENSION || height > MAX_BITMAP_DIMENSION) {
            minOf(
                MAX_BITMAP_DIMENSION.toFloat() / width,
                MAX_BITMAP_DIMENSION.toFloat() / height
            )
        } else {
            1f
        }

        val bitmap = Bitmap.createBitmap(
            (width * bitmapScale).toInt(),
            (width * bitmapScale).let { _ -> (height * bitmapScale).toInt() },
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Areas the view does not paint stay black rather than transparent.
        canvas.drawColor(Color.BLACK)

        val previousLayerType = layerType
        // Hardware layers are switched to software for the duration of the draw, then set back to
        // hardware afterward.
        if (previousLayerType == View.LAYER_TYPE_HARDWARE) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        if (bitmapScale < 1f) {
            canvas.save()
            // Scaling the canvas shrinks the full-size view drawing into the smaller bitmap, and
            // save/restore keeps the transform local to this draw.
            canvas.scale(bitmapScale, bitmapScale)
            draw(canvas)
            canvas.restore()
        } else {
            draw(canvas)
        }

        if (previousLayerType == View.LAYER_TYPE_HARDWARE) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        bitmap.prepareToDraw()
        bitmap
    } catch (throwable: Throwable) {
        null
    }
}
