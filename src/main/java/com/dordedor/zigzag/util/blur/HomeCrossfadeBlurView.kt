/*
 * Shows a blurred background image that crossfades between two stacked image views whenever a new
 * blurred bitmap arrives. loadImage fetches a small image into a hidden 1x1 view, and its success
 * callback picks one of two paths. The RenderEffect path copies the bitmap and blurs the views
 * themselves; the other path blurs the bitmap off the main thread through the engine. Both paths
 * end in setBlurBitmap, which fades the new bitmap in on the back view and then swaps the
 * references, so the shown image is always frontImageView. Separately, updateLayoutSize sets the
 * height and scroll limits that applyScrollOffset uses to slide the view up and fade it out.
 */
package com.dordedor.zigzag.util.blur

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.imageloader.ImageLoaderHolder
import options.SamplingStrategy as SizeMode
import com.dordedor.zigzag.ui.ResourceIds
import com.dordedor.zigzag.util.DpUtils.dpToPx
import com.pelribex.design.utils.getColorWithAlpha
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * 블러 이미지를 크로스페이드로 전환하는 배경 뷰
 */
class HomeCrossfadeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // ==================== Configuration Properties ====================

    /** 이미지 스케일 팩터 (기본값: 1.2) */
    var imageScaleFactor: Float = DEFAULT_IMAGE_SCALE_FACTOR
        /**
         * Set only from XML in init; fitBitmapToView multiplies the effective width by it, so the
         * image is wider than the view and its sides are cropped.
         */
        private set

    /** 크로스페이드 애니메이션 지속 시간 (기본값: 300ms) */
    var crossfadeDuration: Long = DEFAULT_CROSSFADE_DURATION
        /**
         * Used both for the front/back crossfade and for the fade-in in setBlurVisible.
         */
        private set

    /**
     * 이미지 스케일 계산 시 사용할 폭 상한 (기본값: 0 = 제한 없음).
     */
    var blurMaxWidth: Int = DEFAULT_BLUR_MAX_WIDTH
        /**
         * A value of 0 or less means fitBitmapToView uses the full view width.
         */
        private set

    /** 기본 배경색 */
    var defaultBackgroundColor: Int = 0
        set(value) {
            // Setting it also repaints the view, so this color shows while no image is loaded;
            // reset restores it.
            field = value
            setBackgroundColor(value)
        }

    // ==================== Constants ====================

    companion object {
        private const val DEFAULT_IMAGE_SCALE_FACTOR = 1.2f
        private const val DEFAULT_CROSSFADE_DURATION = 300L
        private const val DEFAULT_BLUR_MAX_WIDTH = 0

        private const val IMAGE_ASPECT_RATIO = 1.1559633f
        private const val HORIZONTAL_PADDING_DP = 48
        private const val VERTICAL_OFFSET_DP = 17
        private const val BLUR_RADIUS = 200
        private const val INITIAL_OFFSET_RATIO = 0f // fadeDistance 미지정 시 이미지 높이에 곱하는 기본 페이드 거리 비율

        private const val BLUR_RADIUS_FLOAT = BLUR_RADIUS.toFloat()
    }

    // ==================== Internal State ====================

    /** 블러 엔진 (지연 초기화) */
    private val blurController by lazy { BlurEngineSelector(context) }

    /** 블러 효과 적용 여부 플래그 */
    private var blurEffectApplied = false

    /**
     * These two are swapped after each crossfade, so they name roles (shown, next) rather than
     * fixed children.
     */
    private var frontImageView: ImageView
    private var backImageView: ImageView
    /**
     * Target handed to the image loader; it is GONE and 1x1, so nothing set on it is seen, and the
     * loaded drawable is used through handleLoadedDrawable.
     */
    private val hiddenImageView: ImageView
    /**
     * Non-null only while a crossfade runs; its end listener clears it.
     */
    private var runningAnimator: AnimatorSet? = null
    /**
     * Latest coroutine from applyBlurWithFallback; cancelled when a new image is handled and in
     * reset.
     */
    private var blurJob: Job? = null

    // ==================== XML Initialization ====================

    init {
        // The getX indexes are positions in this styleable array, so they must match its declared
        // attribute order.
        val ta = context.theme.obtainStyledAttributes(attrs, ResourceIds.Styleable.HomeCrossfadeBlurView, 0, 0)
        try {
            imageScaleFactor = ta.getFloat(2, DEFAULT_IMAGE_SCALE_FACTOR)
            crossfadeDuration = ta.getInt(0, DEFAULT_CROSSFADE_DURATION.toInt()).toLong()
            blurMaxWidth = ta.getDimensionPixelSize(3, DEFAULT_BLUR_MAX_WIDTH)
            defaultBackgroundColor = ta.getColor(1, 0)
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            ta.recycle()
        }

        setBackgroundColor(defaultBackgroundColor)

        frontImageView = createImageView()
        backImageView = createImageView()
        // Back starts transparent so only the front shows until the first crossfade.
        backImageView.alpha = 0f
        hiddenImageView = ImageView(context).apply { visibility = View.GONE }

        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Children stack in add order: back draws over front so fading it in covers the old image,
        // and the dim layer sits over both.
        addView(frontImageView, params)
        addView(backImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val dimView = View(context).apply {
            // 30% black layer over both images.
            setBackgroundColor(getColorWithAlpha(context, com.dordedor.zigzag.R.color.static_black, 0.3f))
        }
        addView(dimView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(hiddenImageView, LayoutParams(1, 1))
    }

    // ==================== Override Methods ====================

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 진행 중인 애니메이션이 있으면 중지 (불필요한 작업 방지)
        runningAnimator?.cancel()
        // Matrices depend on width and height, so they are refitted for the new size.
        refreshImages()
    }

    // ==================== Private Methods ====================

    /**
     * 블러 엔진을 통한 비동기 처리 (백그라운드 디스패처에서 블러 후 크로스페이드)
     */
    private fun applyBlurWithFallback(cachedBitmap: Bitmap) {
        // The engine returns an already blurred bitmap, so a RenderEffect left from the native
        // path is removed.
        if (blurEffectApplied) {
            clearBlurEffects()
        }

        // The job is tied to the view tree's lifecycle and ends with it; with no lifecycle owner
        // nothing launches, blurJob is null and the image is not shown.
        blurJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val processedBlur = withContext(Dispatchers.Default) {
                blurController.process(cachedBitmap)
            }
            // Runs back on the lifecycle scope's main dispatcher, so views are touched on the main
            // thread.
            setBlurBitmap(processedBlur)
        }
    }

    /**
     * RenderEffect 블러를 적용하고 비트맵 복사본을 바로 설정
     */
    private fun applyBlurSynchronously(cachedBitmap: Bitmap) {
        // Copies into an immutable ARGB_8888 bitmap; if copying throws, this image is skipped and
        // the current one stays.
        val bitmap = try {
            cachedBitmap.copy(Bitmap.Config.ARGB_8888, false)
        } catch (_: Throwable) {
            null
        } ?: return

        // Here the blur lives on the views, not the bitmap; it is set once and kept for later
        // images.
        if (!blurEffectApplied) applyBlurEffects()
        setBlurBitmap(bitmap)
    }

    /**
     * Example: view 1080x800, blurMaxWidth 0, factor 1.2, bitmap 200x200 gives scaleX 1080*1.2/200
     * = 6.48, height scale 4, so scale 6.48; scaled width 1296 gives offsetX -108, centering
     * horizontally with the top edge pinned.
     */
    private fun fitBitmapToView(imageView: ImageView, bitmap: Bitmap) {
        // Without a size no matrix is set; onSizeChanged refits once the size is known.
        if (width == 0 || height == 0) return
        val effectiveWidth = if (blurMaxWidth > 0) minOf(width, blurMaxWidth) else width
        val scaleX = effectiveWidth * imageScaleFactor / bitmap.width
        // The larger scale is taken so the full view height stays covered even when the
        // width-based scale is smaller.
        val scale = max(scaleX, height.toFloat() / bitmap.height)
        val offsetX = (width - bitmap.width * scale) / 2f
        imageView.imageMatrix = Matrix().apply { setScale(scale, scale); postTranslate(offsetX, 0f) }
    }

    private fun createImageView(): ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }

    private fun clearBlurEffects() {
        // RenderEffect exists only from API 31 (S); below that nothing happens and
        // blurEffectApplied stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            frontImageView.setRenderEffect(null)
            backImageView.setRenderEffect(null)
            blurEffectApplied = false
        }
    }

    private fun applyBlurEffects() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // One effect instance is shared by both views, so the crossfade blends two equally
            // blurred images.
            val blur = RenderEffect.createBlurEffect(BLUR_RADIUS_FLOAT, BLUR_RADIUS_FLOAT, Shader.TileMode.CLAMP)
            frontImageView.setRenderEffect(blur)
            backImageView.setRenderEffect(blur)
            blurEffectApplied = true
        }
    }

    /** 이미지 로드 실패는 무시 */
    private fun ignoreLoadError(e: Throwable?): Boolean = false

    private fun refreshImages() {
        refreshImageMatrix(frontImageView)
        refreshImageMatrix(backImageView)
    }

    private fun refreshImageMatrix(imageView: ImageView) {
        // Views without a bitmap are left as they are.
        val bitmap = ImageViewBlurUtils.getBitmap(imageView) ?: return
        fitBitmapToView(imageView, bitmap)
    }

    // ==================== Public API ====================
    fun updateLayoutSize(endTopMargin: Int, fadeDistance: Int = 0) {
        // Example: with a 1080px screen and dpToPx(48) = 144, 936 is under the 500dp cap and times
        // the ratio gives imageWidth 1081.
        val imageWidth = ((resources.displayMetrics.widthPixels - dpToPx(HORIZONTAL_PADDING_DP)).coerceAtMost(dpToPx(500)) * IMAGE_ASPECT_RATIO).toInt()
        // Reads the existing layoutParams, so the view must already have them (be added to a
        // parent) before this is called.
        layoutParams = layoutParams.apply { height = endTopMargin + imageWidth - dpToPx(VERTICAL_OFFSET_DP) }
        this.maxScrollOffset = imageWidth - dpToPx(VERTICAL_OFFSET_DP)
        // With no fadeDistance the 0 ratio yields 0, which selects the hard cut at maxScrollOffset
        // in applyScrollOffset.
        this.fadeDistance = if (fadeDistance > 0) fadeDistance else (imageWidth * INITIAL_OFFSET_RATIO).toInt()
    }

    fun setBlurVisible(visible: Boolean, animate: Boolean = false) {
        if (visible) {
            // The fade-in runs only from a hidden state; an already visible view keeps its alpha.
            if (visibility != VISIBLE && animate) {
                // 페이드 인: 알파 30%(목표 알파 이하)에서 시작
                alpha = minOf(0.30f, targetAlpha)
                visibility = VISIBLE
                // Animates to the alpha last set by applyScrollOffset, so a view scrolled to full
                // fade starts and ends at 0.
                this.animate().alpha(targetAlpha)
                    .setDuration(crossfadeDuration)
                    .start()
            } else {
                // 동기 전환.
                visibility = VISIBLE
            }
        } else {
            // 퇴장: 리소스 즉시 해제
            reset()
            // INVISIBLE keeps the view's layout space, unlike GONE.
            visibility = INVISIBLE
        }
    }

    /**
     * 최대 스크롤 오프셋 (updateLayoutSize 호출 후 설정됨)
     */
    @get:JvmName("getMaxScrollOffset")
    var maxScrollOffset: Int = 0
        private set

    /**
     * 블러 뷰 알파 페이드 구간 길이 (픽셀)
     * fadeDistance > 0 이면 fadeStart = maxScrollOffset - fadeDistance 부터 페이드
     * updateLayoutSize() 호출 후 결정됨
     */
    private var fadeDistance: Int = 0

    private var targetAlpha: Float = 1f

    /**
     * 외부 스크롤 오프셋을 적용합니다.
     *
     * 블러 뷰 translationY를 오프셋만큼 위로 이동 (최대 maxScrollOffset)
     *
     * 알파: fadeDistance > 0 이면 (maxScrollOffset - fadeDistance) 이후 1→0 선형 감소,
     *       그 외에는 maxScrollOffset 도달 시 0, 그 전까지 1
     *
     * @param scrollOffset    스크롤 오프셋 (픽셀)
     * @param reachedEndCard  false이면 scrollOffset 대신 maxScrollOffset을 사용
     * @return 적용된 스크롤 오프셋
     */
    fun applyScrollOffset(scrollOffset: Int, reachedEndCard: Boolean = true): Int {
        // When the end card is not reached, the view acts as fully scrolled: moved to its limit,
        // faded to 0 and returning maxScrollOffset.
        val scrollOffset = if(!reachedEndCard) maxScrollOffset else scrollOffset

        val fadeLimit = maxScrollOffset
        // Before updateLayoutSize sets a limit, the offset moves the view uncapped and alpha is
        // left unchanged.
        if (fadeLimit <= 0) {
            translationY = -scrollOffset.toFloat()
            return scrollOffset
        }
        
        val effectiveOffset = scrollOffset.coerceAtMost(fadeLimit)
        val clipped = scrollOffset >= fadeLimit
        this.translationY = -effectiveOffset.toFloat()
        
        // 페이드 아웃 계산
        // a) fadeDistance > 0: scrollOffset이 (maxScrollOffset - fadeDistance)를 넘으면 100%→0%로 감소
        // b) fadeDistance <= 0: maxScrollOffset 도달 시 0, 그 전까지 1
        if (this.fadeDistance > 0) {
            // Example: limit 1030, fadeDistance 200 gives fadeStart 830; offset 930 gives alpha 1
            // - 100/200 = 0.5, and any offset at or past 1030 gives 0.
            val fadeStart = fadeLimit - this.fadeDistance
            if (scrollOffset > fadeStart) {
                targetAlpha = 1f - ((scrollOffset - fadeStart).toFloat() / this.fadeDistance).coerceAtMost(1f)
                alpha = targetAlpha
            } else {
                targetAlpha = 1f
                alpha = 1f
            }
        } else {
            // Hard cut: fully visible until the limit is reached, then hidden.
            targetAlpha = if (clipped) {
                0f
            } else {
                1f
            }
            alpha = targetAlpha
        }
        // Returns the offset that was used, not the capped translation.
        return scrollOffset
    }

    /**
     * 리소스 해제 및 상태 초기화
     */
    fun reset() {
        // 1. 비동기 작업 및 애니메이션 즉시 중단
        blurJob?.cancel()
        // The job is cancelled first so a late engine result cannot start a crossfade after the
        // images are cleared.
        blurJob = null
        clearBlurEffects()
        // Cancelling also fires onAnimationEnd, so an interrupted crossfade still swaps the views
        // before they are cleared below.
        runningAnimator?.cancel()
        runningAnimator = null

        // 2. 이미지 해제
        ImageViewBlurUtils.clearImage(frontImageView)
        // Restores the init state: front opaque, back transparent.
        frontImageView.alpha = 1f
        ImageViewBlurUtils.clearImage(backImageView)
        backImageView.alpha = 0f

        // 3. 배경 색상 복구
        setBackgroundColor(defaultBackgroundColor)

    }

    /**
     * 이미지 로딩 및 로딩 리스너 처리
     */
    fun loadImage(url: String) {
        // At most 200x200 is requested, keeping the blur source small; the drawable arrives
        // through onSuccess, not through the hidden target.
        ImageLoaderHolder.createLoader(context)
            .setFileName(url)
            .resize(200, 200)
            .setSizeMode(SizeMode.AT_MOST)
            .setRequestListener(
                onSuccess = { drawable -> handleLoadedDrawable(drawable) },
                onError = { throwable ->
                    ignoreLoadError(throwable)
                },
            ).setListener(target = ScaleTypeOptionTarget(hiddenImageView))
    }

    /**
     * 로드된 Drawable의 비트맵으로 블러 처리
     */
    private fun handleLoadedDrawable(drawable: Drawable?): Boolean {
        // Only BitmapDrawable results are used; other drawables and recycled bitmaps are dropped
        // and the current image stays.
        val bitmap: Bitmap? = (drawable as? BitmapDrawable)?.bitmap
        if (bitmap == null || bitmap.isRecycled) return false

        // Cancels a pending engine blur so an older image cannot arrive after this newer one.
        blurJob?.cancel()
        if (blurController.isNativeBlurSupported) {
            applyBlurSynchronously(bitmap)
        } else {
            applyBlurWithFallback(bitmap)
        }

        return false
    }

    /**
     * 외부에서 생성된 블러 비트맵을 새로운 이미지로 설정

     */
    fun setBlurBitmap(bitmap: Bitmap) {
        // AnimatorSet cancel also calls onAnimationEnd, so an interrupted crossfade swaps first
        // and the new bitmap goes onto the view holding the older image.
        runningAnimator?.cancel()

        ImageViewBlurUtils.clearImage(backImageView)

        backImageView.setImageBitmap(bitmap)
        // The views use MATRIX scale type, so the bitmap needs its matrix before it fades in.
        fitBitmapToView(backImageView, bitmap)

        // 애니메이션 설정
        val fadeInAnimator = ObjectAnimator.ofFloat(backImageView, ALPHA, 0f, 1f)
        val fadeOutAnimator = ObjectAnimator.ofFloat(frontImageView, ALPHA, 1f, 0f)

        runningAnimator = AnimatorSet().apply {
            playTogether(fadeInAnimator, fadeOutAnimator)
            duration = crossfadeDuration
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The faded-in view becomes front, so the next call again fades in over it.
                    swapImageViews()
                    runningAnimator = null
                }
            })
            start()
        }
    }

    private fun swapImageViews() {
        val temp = frontImageView
        frontImageView = backImageView
        backImageView = temp
        // The old front is now fully transparent; its image is released and it waits as the next
        // back view.
        ImageViewBlurUtils.clearImage(temp)
        backImageView.alpha = 0f
    }
}
