package com.dordedor.zigzag.presentation.ui.story.editor.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.story.utils.center
import com.dordedor.zigzag.presentation.ui.story.utils.half
import com.dordedor.zigzag.presentation.ui.story.utils.normalizeAngle
import com.dordedor.zigzag.presentation.ui.story.utils.toRectF
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.util.VibrationHelper
import com.pelribex.design.extensions.dpToPx
import com.orhanobut.logger.Logger
import java.util.Collections
import java.util.EnumSet
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin

/**
 * 편집 화면에서 위젯을 조정할 때 사용하는 가이드 선을 표시하는 뷰.
 * 현재는 중앙 세로, 중앙 가로 및 현재 위젯 회전값에 따른 대시 가이드를 제공한다.
 * 가이드는 임계값에 따라 계산되며, 이 임계값에 도달하면 자석같은 효과를 위해 해당 가이드에 딱 붙이기 위한 방향을 계산한다.
 */
internal class MagnetGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * @param start 시작점
     * @param end 끝점
     * @param magnetMatches 시작점과 끝점 사이의 정렬 여부에 따라 관련 [GuideType]이 추가되는 [EnumSet]
     *
     * 이 함수는 시작점과 끝점이 임계값 내에서 수평 또는 수직으로 정렬되었는지 확인한다.
     * 정렬되었으면 적절한 가이드 타입을 [magnetMatches]에 추가한다.
     */
    private fun addCenterGuides(start: PointF, end: PointF, magnetMatches: EnumSet<GuideType>) {
        // 중앙 수직 가이드 체크
        if (abs(start.x - end.x) < ALIGN_THRESHOLD) {
            magnetMatches.add(GuideType.CENTER_VERTICAL_SOLID)
        }
        // 중앙 수평 가이드 체크
        if (abs(start.y - end.y) < ALIGN_THRESHOLD) {
            magnetMatches.add(GuideType.CENTER_HORIZONTAL_SOLID)
        }
    }

    /**
     * Dashed guides are checked only when rotation is non-zero. A rotation of exactly 0 adds none,
     * whatever the angle.
     */
    private fun addDashedGuides(
        rotation: Float,
        angle: Float,
        magnetMatches: EnumSet<GuideType>,
    ) {
        // 회전이 원래 위치(0도)에서 벗어난 경우에만 대시 가이드 체크
        if (abs(rotation) > 0f) {
            // Only the first matching branch adds a guide, so at most one dashed guide is added
            // per call.
            when {
                angle.isNearAngle(45f) -> magnetMatches.add(GuideType.TOP_LEFT_TO_BOTTOM_RIGHT_DASHED)  // 45도 사선
                angle.isNearAngle(90f) -> magnetMatches.add(GuideType.VERTICAL_DASHED)  // 90도 수직 가이드 체크
                angle.isNearAngle(135f) -> magnetMatches.add(GuideType.TOP_RIGHT_TO_BOTTOM_LEFT_DASHED)  // 135도 사선
                angle.isNearAngle(0f) || angle.isNearAngle(180f) -> magnetMatches.add(GuideType.HORIZONTAL_DASHED)  // 0, 180도 수평 가이드 체크
            }
        }
    }

    private fun Float.isNearAngle(
        targetAngle: Float
    ): Boolean {
        // A target also matches when this is within SNAP_THRESHOLD of the target plus 180 degrees.
        // For example, 226 matches 45 because |226 - 225| = 1 < 3. The bounds are strict, so 42
        // does not match 45.
        return (abs(this - targetAngle) < SNAP_THRESHOLD) || (abs(this - targetAngle.plus(180)) < SNAP_THRESHOLD)
    }

    private fun drawBoundsGuides(
        positions: EnumSet<GuideType>,
        canvas: Canvas,
        viewBound: RectF
    ) {
    }

    private fun drawGuideLine(
        canvas: Canvas,
        targetCenter: PointF,
        angle: Float,
        paint: Paint
    ) {
        // 대각선은 수평/수직 길이로 계산하여 충분히 길게 한다.
        val length = (maxOf(measuredHeight, measuredWidth))
        // cos and sin take radians. At 90 degrees they give (0, 1), so the line is vertical.
        val angleRad = Math.toRadians(angle.toDouble()).toFloat()
        canvas.drawLine(
            targetCenter.x - (length.half() * cos(angleRad)),
            targetCenter.y - (length.half() * sin(angleRad)),
            targetCenter.x + (length.half() * cos(angleRad)),
            targetCenter.y + (length.half() * sin(angleRad)),
            paint
        )
    }

    private fun drawSolidGuides(
        positions: EnumSet<GuideType>,
        canvas: Canvas,
        viewBound: RectF
    ) {
        if (positions.contains(GuideType.CENTER_HORIZONTAL_SOLID)) {
            // The line sits at half the bounds height. For example, a height of 1920 gives y 960.
            canvas.drawLine(
                viewBound.left,
                viewBound.height().half(),
                viewBound.right,
                viewBound.height().half(),
                solidPaint
            )
        }
        if (positions.contains(GuideType.CENTER_VERTICAL_SOLID)) {
            canvas.drawLine(
                viewBound.width().half(),
                viewBound.top,
                viewBound.width().half(),
                viewBound.bottom,
                solidPaint
            )
        }
    }

    private fun drawDashedGuides(
        targetCenter: PointF?,
        positions: EnumSet<GuideType>,
        canvas: Canvas
    ) {
        // Without a center no dashed line is drawn. clearGuides passes none.
        targetCenter ?: return
        // The else-if chain draws at most one dashed line, in the same priority order as
        // addDashedGuides.
        if (positions.contains(GuideType.TOP_LEFT_TO_BOTTOM_RIGHT_DASHED)) {
            drawGuideLine(canvas, targetCenter, 45f, dashedPaint)
        } else if (positions.contains(GuideType.VERTICAL_DASHED)) {
            drawGuideLine(canvas, targetCenter, 90f, dashedPaint)
        } else if (positions.contains(GuideType.TOP_RIGHT_TO_BOTTOM_LEFT_DASHED)) {
            drawGuideLine(canvas, targetCenter, 135f, dashedPaint)
        } else if (positions.contains(GuideType.HORIZONTAL_DASHED)) {
            // 180 degrees draws the same horizontal line as 0 would.
            drawGuideLine(canvas, targetCenter, 180f, dashedPaint)
        }
    }

    private fun correctPan(
        positions: EnumSet<GuideType>,
        viewCenter: PointF,
        targetCenter: PointF,
        targetPan: PointF,
        targetRotation: Float,
    ): MagnetCorrectionInfo {
        val differenceHorizontal = (viewCenter.y - (targetCenter.y + targetPan.y))
        val differenceHorizontalNeg = viewCenter.y - (targetCenter.y - targetPan.y)
        Logger.d(targetRotation)
        // A pan axis is zeroed only when its solid guide matched and the centers are within
        // ALIGN_THRESHOLD after adding or subtracting the pan. With viewCenter.x 540,
        // targetCenter.x 539 and pan.x 2, 540 - 541 = -1, so x becomes 0. With pan.x 5 it stays 5.
        return MagnetCorrectionInfo(
            pan = PointF(
                if (positions.contains(GuideType.CENTER_VERTICAL_SOLID) && ((abs((viewCenter.x - (targetCenter.x + targetPan.x))) < ALIGN_THRESHOLD) || (abs(
                        (viewCenter.x - (targetCenter.x - targetPan.x))
                    ) < ALIGN_THRESHOLD))
                ) 0f else targetPan.x,
                if (positions.contains(GuideType.CENTER_HORIZONTAL_SOLID) && ((abs(
                        differenceHorizontal
                    ) < ALIGN_THRESHOLD) || (abs(differenceHorizontalNeg) < ALIGN_THRESHOLD))
                ) 0f else targetPan.y
            ),
            rotation = if (!Collections.disjoint(positions, dashedGuides) && targetRotation.absoluteValue < .001f)
                0f * Math.PI.toFloat() else targetRotation
        )
    }

    private fun redrawGuides(
        positions: EnumSet<GuideType>,
        targetCenter: PointF? = null
    ) {
        // Before the first non-zero size there is no bitmap. Drawing is skipped, but invalidate
        // still runs.
        overlayBitmap?.let { bitmap ->
            val viewBound = this.toRectF()
            with(Canvas(bitmap)) {
                // 캔버스 초기화는 `drawColor`를 사용하여 전체 비트맵을 지운다.
                drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                drawSolidGuides(positions, this, viewBound)
                drawDashedGuides(targetCenter, positions, this)
                drawBoundsGuides(positions, this, viewBound)
            }
        }
        // 뷰를 무효화하여 실제로 그려진 결과를 화면에 반영한다.
        invalidate()
    }

    @PreReleaseApi
    private val margin = 8.dpToPx()
    /**
     * Holds the matches from the previous calculateMagnetCorrection call.
     */
    private val activeGuides = EnumSet.noneOf(GuideType::class.java)
    private val solidColor = ResourceUtils.resourceProvider.getColor(R.color.purple_400)
    private val dashedColor = ResourceUtils.resourceProvider.getColor(R.color.yellow_200)
    private val solidPaint = Paint().apply {
        color = solidColor
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        // The stroke is 1 dp in pixels. At density 3 it is 3 px.
        strokeWidth = Resources.getSystem().displayMetrics.density
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    }
    private val dashedPaint: Paint = Paint().apply {
        color = dashedColor
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        strokeWidth = Resources.getSystem().displayMetrics.density
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        // The dash is 2 dp on and 2 dp off. At density 3 that is 6 px each.
        pathEffect = DashPathEffect(
            floatArrayOf(2 * resources.displayMetrics.density, 2 * resources.displayMetrics.density),
            0f,
        )
    }
    private var overlayBitmap: Bitmap? = null
    /**
     * Used to test whether any dashed guide matched before rotation is corrected.
     */
    private val dashedGuides: EnumSet<GuideType> = EnumSet.of(
        GuideType.HORIZONTAL_DASHED,
        GuideType.VERTICAL_DASHED,
        GuideType.TOP_LEFT_TO_BOTTOM_RIGHT_DASHED,
        GuideType.TOP_RIGHT_TO_BOTTOM_LEFT_DASHED,
    )

    /**
     * @property CENTER_HORIZONTAL_SOLID 수평 중앙 가이드
     * @property CENTER_VERTICAL_SOLID 수직 중앙 가이드
     * @property HORIZONTAL_DASHED 수평 위젯 배치 가이드
     * @property VERTICAL_DASHED 수직 위젯 배치 가이드
     * @property TOP_LEFT_TO_BOTTOM_RIGHT_DASHED 비스듬히 우하단도 연결하기 위한 45도 가이드
     * @property TOP_RIGHT_TO_BOTTOM_LEFT_DASHED 비스듬히 좌하단도 연결하기 위한 135도 가이드
     * @property LEFT 왼쪽 가이드
     * @property RIGHT 오른쪽 가이드
     * @property TOP 위쪽 가이드
     * @property BOTTOM 아래쪽 가이드
     */
    enum class GuideType {
        CENTER_HORIZONTAL_SOLID,
        CENTER_VERTICAL_SOLID,
        HORIZONTAL_DASHED,
        VERTICAL_DASHED,
        TOP_LEFT_TO_BOTTOM_RIGHT_DASHED,
        TOP_RIGHT_TO_BOTTOM_LEFT_DASHED,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    /**
     * @property pan PointF 위치 저장용
     * @property rotation Float 회전 저장용
     */
    data class MagnetCorrectionInfo(
        val pan: PointF = PointF(),
        val rotation: Float = 0f
    )

    /**
     * 자석 정렬을 계산하여 뷰의 정렬 위치를 보정
     *
     * @param targetView 대상 [View]
     * @param targetBounds 대상 [View]의 바운딩 박스
     * @param pan 대상 팬 위치
     * @param targetRotation 대상 뷰의 회전 값
     *
     * @return [MagnetCorrectionInfo] 보정된 위치와 회전 값을 포함한 정보 반환
     *
     */
    fun calculateMagnetCorrection(
        targetView: View,
        targetBounds: RectF,
        pan: PointF,
        targetRotation: Float,
    ): MagnetCorrectionInfo {
        /**
         * The center uses the measured size. For example, 1080x1920 gives (540, 960).
         */
        val measureBounds = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        val viewCenter = measureBounds.center()
        val targetCenter = targetBounds.center()
        val magnetMatches = EnumSet.noneOf(GuideType::class.java)
        /**
         * The angle shown comes from targetView.rotation, while targetRotation only decides
         * whether dashed guides are checked at all.
         */
        val targetAngle = targetView.rotation.normalizeAngle()

        // 기본 중앙 가이드 체크
        addCenterGuides(viewCenter, targetCenter, magnetMatches)

        // 대시 가이드 처리 (회전 형태 지원)
        addDashedGuides(targetRotation, targetAngle, magnetMatches)

        // 새로운 가이드가 활성화된 경우 진동 트리거
        if (!activeGuides.containsAll(magnetMatches))
            VibrationHelper.vibrateTick()

        drawGuides(magnetMatches, targetCenter)

        // 팬 보정
        val magnetCorrectedPosition: MagnetCorrectionInfo = correctPan(
            positions = magnetMatches,
            viewCenter = viewCenter,
            targetCenter = targetCenter,
            targetPan = pan,
            targetRotation = targetRotation
        )

        /**
         * activeGuides is replaced only after the vibration check, so that check always compares
         * against the previous call's matches.
         */
        activeGuides.clear()
        activeGuides.addAll(magnetMatches)

        return magnetCorrectedPosition
    }

    /**
     * 모든 가이드를 지운다.
     */
    fun clearGuides() = drawGuides(EnumSet.noneOf(GuideType::class.java))

    /**
     * @param flags 그려지는 가이드 타입 목록
     * @param targetCenter 타겟 중앙
     *
     * 지정된 타입의 가이드를 그린다.
     */
    fun drawGuides(
        flags: EnumSet<GuideType>,
        targetCenter: PointF? = null
    ) = redrawGuides(flags, targetCenter)

    override fun onDraw(canvas: Canvas) {
        overlayBitmap?.let { bitmap ->
            solidPaint.xfermode = null
            // The bitmap has the view's size, so it is copied unscaled at the origin.
            canvas.drawBitmap(bitmap, 0f, 0f, solidPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap rejects zero dimensions, so the previous bitmap is kept instead.
        if (w == 0 || h == 0) return

        // 오버레이 비트맵을 재생성한다.
        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            // Any guides drawn into the old bitmap are lost until the next drawGuides call.
            Canvas(this).drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        }
    }

    /**
     * SNAP_THRESHOLD: 가이드와 가까운 근접 각도를 감지하기 위한 스냅 임계값, 각도 단위
     * ex. targetAngle이 90도에 가까울 때 90도에 맞춰주기 위한 임계값
     * ALIGN_THRESHOLD: 가이드에 붙어있는 정렬을 체크하기 위한 임계값, 픽셀 단위
     */
    companion object {
        const val SNAP_THRESHOLD = 3f
        const val ALIGN_THRESHOLD = 3f
    }

    /**
     * 아직 배포되지 않은 기능을 표시하는 어노테이션이다.
     */
    @Deprecated(
        "추후 개발을 위해서 미리 준비해 두었지만, 배포 버전의 요구사항에 포함되어있지 않은 피처입니다." +
                "당연히, 아직 테스트 되지 않았으며 프로덕션 제품에서는 사용하면 안됩니다.",
        level = DeprecationLevel.WARNING
    )
    @Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY
    )
    /**
     * BINARY retention keeps the marker in class files but hides it from runtime reflection.
     */
    @Retention(AnnotationRetention.BINARY)
    private annotation class PreReleaseApi
}
