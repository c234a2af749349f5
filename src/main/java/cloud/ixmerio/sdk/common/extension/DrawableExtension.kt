package cloud.ixmerio.sdk.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Drawable에 확장된 그림자 효과를 적용합니다.
 *
 * @param context 컨텍스트
 * @param shadowConfig 그림자 설정
 * @return 그림자가 적용된 새로운 Drawable
 */
fun Drawable.applyButtonShadow(
    context: Context,
    shadowConfig: ShadowConfig,
    targetWidth: Int? = null,
    targetHeight: Int? = null
): Drawable {
    val shadowRadius = shadowConfig.blur.coerceAtLeast(0f)
    
    // Get offset values from dedicated properties
    val offsetX = shadowConfig.offsetX
    val offsetY = shadowConfig.offsetY
    
    // 단계 1: Drawable을 비트맵으로 변환
    val sourceBitmap = if (targetWidth != null && targetHeight != null) {
        // Both sizes must be given to force a size. If only one is set, the intrinsic size is
        // used.
        toBitmap(targetWidth, targetHeight)
    } else {
        // When no bitmap is produced, the receiver is returned as is, with no shadow.
        toBitmap()
    } ?: return this

    // Bitmap의 실제 크기를 사용 (targetWidth/targetHeight가 아닌)
    val bitmapWidth = sourceBitmap.width
    // These can differ from the targets when no target pair was given or a target was not
    // positive. Every later size is derived from them.
    val bitmapHeight = sourceBitmap.height
    
    // An empty bitmap has nothing to cast a shadow, so the receiver is returned unchanged.
    if (bitmapWidth <= 0 || bitmapHeight <= 0) {
        return this
    }

    // 단계 2: 확장된 크기로 그림자 비트맵 생성
    val shadowBitmap = createBlurredShadowBitmap(
        shadowColorBitmap = createShadowColorBitmap(sourceBitmap, shadowConfig.color),
        width = bitmapWidth,
        height = bitmapHeight,
        blurRadius = shadowRadius,
        blurStyle = shadowConfig.blurStyle,
        offsetX = offsetX,
        offsetY = offsetY,
        shadowColor = shadowConfig.color
    )

    // 단계 3: 최종 비트맵 생성 (투명 캔버스, 그림자 + 버튼을 Canvas 크기에 그리기)
    val finalBitmap = createFinalBitmap(
        shadowBitmap = shadowBitmap,
        buttonBitmap = sourceBitmap,
        buttonColor = shadowConfig.buttonColor,
        buttonWidth = bitmapWidth,
        buttonHeight = bitmapHeight,
        shadowOffsetX = offsetX,
        shadowOffsetY = offsetY
    )

    // 단계 4: 최종 비트맵에서 BitmapDrawable 생성 (Canvas 크기 명시)
    return createCustomDrawable(context, finalBitmap, finalBitmap.width, finalBitmap.height)
}

/**
 * 그림자 색상을 적용한 비트맵을 생성합니다.
 */
private fun createShadowColorBitmap(sourceBitmap: Bitmap, shadowColor: Int): Bitmap {
    // SRC_IN keeps each source pixel's alpha and replaces its RGB with shadowColor. An opaque
    // pixel under a color with alpha 0x80 ends up at about half alpha.
    val shadowColorBitmap = Bitmap.createBitmap(
        sourceBitmap.width,
        sourceBitmap.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(shadowColorBitmap)
    val paint = Paint().apply {
        isAntiAlias = true
        colorFilter = android.graphics.PorterDuffColorFilter(
            shadowColor,
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }
    canvas.drawBitmap(sourceBitmap, 0f, 0f, paint)
    
    return shadowColorBitmap
}

/**
 * 블러 효과가 적용된 그림자 비트맵을 생성합니다.
 * 
 * 마스크 필터는 ALPHA_8 포맷의 비트맵에 적용하고,
 * 그 후 색상을 적용하여 ARGB_8888로 변환합니다.
 */
private fun createBlurredShadowBitmap(
    shadowColorBitmap: Bitmap,
    width: Int,
    height: Int,
    blurRadius: Float,
    blurStyle: android.graphics.BlurMaskFilter.Blur,
    offsetX: Float,
    offsetY: Float,
    shadowColor: Int
): Bitmap {
    // 1) 알파 마스크 단계 (ALPHA_8로 마스크 필터 적용)
    // The mask is padded by the blur radius on every side so the blur is not cut at the edges.
    val blurPadding = kotlin.math.ceil(blurRadius).toInt()
    val blurredBitmap = Bitmap.createBitmap(
        width + blurPadding * 2, height + blurPadding * 2, Bitmap.Config.ALPHA_8
    )
    val maskCanvas = Canvas(blurredBitmap)
    
    val maskPaint = Paint().apply {
        isAntiAlias = true
        // With radius 0 the paint has no mask filter, so the shape is copied sharp.
        if (blurRadius > 0) {
            maskFilter = BlurMaskFilter(blurRadius, blurStyle)
        }
    }
    
    // 그림자 모양을 알파 채널로 생성
    val alphaBitmap = Bitmap.createBitmap(
        shadowColorBitmap.width,
        shadowColorBitmap.height,
        Bitmap.Config.ALPHA_8
    )
    val alphaCanvas = Canvas(alphaBitmap)
    // Drawing into an ALPHA_8 target keeps only the alpha channel. Colors from the previous step
    // are dropped here.
    alphaCanvas.drawBitmap(shadowColorBitmap, 0f, 0f, null)
    
    // 블러 여백만큼 안쪽에 그리기
    maskCanvas.drawBitmap(
        alphaBitmap,
        blurPadding.toFloat(),
        blurPadding.toFloat(),
        maskPaint
    )
    
    // 2) 색상 매핑 단계: shadowColor를 ARGB_8888에 적용 (알파 채널 유지)
    val finalBitmap = Bitmap.createBitmap(
        blurredBitmap.width, blurredBitmap.height, Bitmap.Config.ARGB_8888
    )
    val colorCanvas = Canvas(finalBitmap)
    val colorPaint = Paint().apply {
        isAntiAlias = true
        // The output pixels take RGB from shadowColor and coverage from the blurred mask.
        colorFilter = android.graphics.PorterDuffColorFilter(
            shadowColor,
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }
    
    // ALPHA_8 비트맵에 색상을 적용
    colorCanvas.drawBitmap(blurredBitmap, 0f, 0f, colorPaint)
    
    return finalBitmap
}

/**
 * 사용자 정의 Drawable을 생성합니다.
 */
private fun createCustomDrawable(
    context: Context,
    bitmap: Bitmap,
    width: Int,
    height: Int
): Drawable {
    val resources = context.resources
    // The intrinsic size reports the width and height passed in, which the caller sets to the
    // full bitmap size including the shadow area.
    val customDrawable = object : BitmapDrawable(resources, bitmap) {
        override fun getIntrinsicWidth(): Int = width
        override fun getIntrinsicHeight(): Int = height
        
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
        }
    }
    
    // TargetDensity 설정
    customDrawable.setTargetDensity(context.resources.displayMetrics.densityDpi)
    
    return customDrawable
}

/**
 * 최종 비트맵을 생성합니다 (그림자 + 버튼).
 */
private fun createFinalBitmap(
    shadowBitmap: Bitmap,
    buttonBitmap: Bitmap,
    buttonColor: Int?,
    buttonWidth: Int,
    buttonHeight: Int,
    shadowOffsetX: Float,
    shadowOffsetY: Float
): Bitmap {
    // 그림자 오프셋 방향에 따라 캔버스를 확장
    val shadowPaddingX = (shadowBitmap.width - buttonWidth) / 2
    val shadowPaddingY = (shadowBitmap.height - buttonHeight) / 2
    val extraRight = (shadowOffsetX + shadowPaddingX).coerceAtLeast(0f).toInt()
    val extraBottom = (shadowOffsetY + shadowPaddingY).coerceAtLeast(0f).toInt()
    // Without blur, the canvas only grows on the side the shadow moves toward. Example: a 100x40
    // button with offsetX -3, offsetY 5 and no blur gives extraLeft 3 and extraBottom 5, so the
    // canvas is 103x45.
    val extraLeft = (shadowPaddingX - shadowOffsetX).coerceAtLeast(0f).toInt()
    val extraTop = (shadowPaddingY - shadowOffsetY).coerceAtLeast(0f).toInt()
    // toInt() truncates, so an offset of 2.7 adds only 2 pixels.
    val canvasWidth = buttonWidth + extraRight + extraLeft
    val canvasHeight = buttonHeight + extraBottom + extraTop
    
    val finalBitmap = Bitmap.createBitmap(
        canvasWidth,
        canvasHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(finalBitmap)
    
    // 버튼 위치 (음수 오프셋만큼 확장된 영역을 건너뜀)
    val buttonLeft = extraLeft.toFloat()
    // The button sits past the extra left and top area. With offsetX -3 it starts at x 3, and the
    // shadow lands at x 0.
    val buttonTop = extraTop.toFloat()
    
    // 그림자 그리기 (버튼보다 먼저)
    // offsetX > 0일 때 그림자가 오른쪽으로, offsetY > 0일 때 아래로 이동합니다.
    canvas.drawBitmap(
        shadowBitmap,
        shadowOffsetX + buttonLeft - shadowPaddingX,  // 그림자 X 좌표 (offsetX > 0이면 오른쪽으로)
        shadowOffsetY + buttonTop - shadowPaddingY,  // 그림자 Y 좌표 (offsetY > 0이면 아래로)
        null
    )
    
    // 버튼 그리기 (그림자 위에)
    // buttonColor가 설정되어 있으면 버튼에도 색상 필터 적용
    val coloredButtonBitmap = if (buttonColor != null) {
        val coloredBitmap = Bitmap.createBitmap(
            buttonBitmap.width,
            buttonBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val colorCanvas = Canvas(coloredBitmap)
        val colorPaint = Paint().apply {
            isAntiAlias = true
            colorFilter = android.graphics.PorterDuffColorFilter(
                buttonColor,
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
        colorCanvas.drawBitmap(buttonBitmap, 0f, 0f, colorPaint)
        coloredBitmap
    } else {
        buttonBitmap
    }
    
    // This is drawn after the shadow, so the button covers the overlapping part.
    canvas.drawBitmap(
        coloredButtonBitmap,
        buttonLeft,
        buttonTop,
        null
    )
    return finalBitmap
}

/**
 * Drawable을 Bitmap으로 변환합니다.
 * 
 * BitmapDrawable인 경우 원본 크기를 보존하기 위해
 * 원본 Bitmap을 직접 사용합니다.
 * 
 * @param targetWidth 변환할 너비 (null이면 intrinsicWidth 사용)
 * @param targetHeight 변환할 높이 (null이면 intrinsicHeight 사용)
 */
fun Drawable.toBitmap(targetWidth: Int? = null, targetHeight: Int? = null): Bitmap? {
    // BitmapDrawable인 경우 원본 Bitmap을 직접 반환하여 크기 보존
    return when (this) {
        is BitmapDrawable -> {
            // The drawable's own bitmap instance is returned, not a copy, when no resize is
            // needed.
            this.bitmap?.let { originalBitmap ->
                // targetWidth/targetHeight가 지정된 경우에만 리사이즈
                if (targetWidth != null && targetHeight != null) {
                    if (originalBitmap.width != targetWidth || originalBitmap.height != targetHeight) {
                        // This redraws the drawable stretched to the target bounds. It runs only
                        // when both targets are set and differ from the bitmap size.
                        return@let this@toBitmap.toBitmapAtSize(targetWidth, targetHeight)
                    }
                }
                // 원본 크기 그대로 반환 (샘플링 없음)
                originalBitmap
            } ?: run {
                // bitmap이 없는 경우 기본 처리
                val drawable = mutate()
                // mutate() comes first so that clearing the filter and tint does not change other
                // drawables sharing the same state.
                drawable.clearColorFilter()
                drawable.setTintList(null)
                
                val width = targetWidth ?: drawable.intrinsicWidth
                val height = targetHeight ?: drawable.intrinsicHeight
                
                // The 24 px fallback covers drawables without an intrinsic size (such as -1) and
                // non-positive targets.
                val safeWidth = if (width > 0) width else 24
                val safeHeight = if (height > 0) height else 24
                
                val bitmap = Bitmap.createBitmap(safeWidth, safeHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                
                drawable.setBounds(0, 0, safeWidth, safeHeight)
                drawable.draw(canvas)
                
                bitmap
            }
        }
        else -> {
            // 다른 Drawable 타입인 경우 기존 로직 사용
            val drawable = mutate()
            // 색상 필터 제거
            drawable.clearColorFilter()
            // Tint 제거
            drawable.setTintList(null)
            
            // Intrinsic 사이즈가 0인 경우 기본 크기 설정
            val width = targetWidth ?: drawable.intrinsicWidth
            val height = targetHeight ?: drawable.intrinsicHeight
            
            // Example: a drawable reporting -1x-1 with no targets becomes 24x24.
            val safeWidth = if (width > 0) width else 24
            val safeHeight = if (height > 0) height else 24
            
            // Bitmap.createBitmap()으로 직접 변환
            val bitmap = Bitmap.createBitmap(safeWidth, safeHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            
            drawable.setBounds(0, 0, safeWidth, safeHeight)
            drawable.draw(canvas)
            
            bitmap
        }
    }
}

/**
 * Drawable에서 특정 크기로 Bitmap을 생성합니다.
 * 
 * @param targetWidth 변환할 너비
 * @param targetHeight 변환할 높이
 */
private fun Drawable.toBitmapAtSize(targetWidth: Int, targetHeight: Int): Bitmap {
    val drawable = mutate()
    // 색상 필터 제거
    drawable.clearColorFilter()
    // Tint 제거
    drawable.setTintList(null)
    
    // Non-positive sizes fall back to 24 px, as in toBitmap.
    val safeWidth = if (targetWidth > 0) targetWidth else 24
    val safeHeight = if (targetHeight > 0) targetHeight else 24
    
    // Bitmap.createBitmap()으로 직접 변환
    val bitmap = Bitmap.createBitmap(safeWidth, safeHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    
    drawable.setBounds(0, 0, safeWidth, safeHeight)
    drawable.draw(canvas)
    
    return bitmap
}
