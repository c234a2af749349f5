/*
 * Draws an animated border around a FrameLayout: a trail runs clockwise around the view's edge,
 * over four straight sections and, when the radius is non-zero, four quarter-circle corners. An
 * infinite ValueAnimator from 0 to 1 sets animationProgress. Each update rebuilds every section's
 * gradient shaders from how far that section lies ahead of the trail head, then invalidates.
 * onDraw fills a rounded background, recomputes the total path length, and strokes each section. A
 * section that holds the head is drawn as two pieces split at the head's point. The section list
 * is rebuilt on layout, on size change and in setRadius, and the view is clipped to a rounded-rect
 * outline.
 */
package com.dordedor.zigzag.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.pelribex.design.utils.applyAlpha
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 뷰 경계선에서 애니메이션이 도는 컴포넌트
 */
class BorderAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This init block runs before the property initializers declared below it. updateOutline only
     * installs a provider, which reads width, height and cornerRadius later, when the outline is
     * queried.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)
        // Clips drawing and children to the rounded rect supplied by the provider that
        // updateOutline installs.
        clipToOutline = true
        updateOutline()
    }

    companion object

    /**
     * The order runs clockwise from the top-left corner. Trail positions are cumulative lengths in
     * this order, so getStartTrailLengthByIndex and getSectionAt depend on it.
     */
    private var sections: SectionList = SectionList()
    /**
     * Stays 30 until setRadius clamps and replaces it. Both buildSections and the outline read it.
     */
    private var cornerRadius: Float = 30f
    /**
     * Read only when the lazy paints are first created. Lines use the full width and corners use
     * half.
     */
    private var strokeWidth: Float = 5f
    private var trailColor: Int = Color.BLACK
    private var backgroundBannerColor: Int = Color.WHITE
    /**
     * Only seeds the animator's initial duration. setDuration changes the animator directly and
     * leaves this field as it is.
     */
    private var duration: Long = 5000L

    /**
     * Written only by onAnimationUpdate. It is the head's position as a fraction of one lap.
     */
    private var animationProgress: Float = 0f // 0..1
    /**
     * Starts at construction. Progress reaches this view only while the update listener from
     * onAttachedToWindow is registered.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = this@BorderAnimationView.duration
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        start()
    }
    /**
     * Sum of each section's length truncated to Int, recomputed at the start of every onDraw. The
     * range functions divide by it, so between draws they use the value from the last draw.
     */
    private var totalTrailLength: Int = 0

    /**
     * 애니메이션 도형의 실제 위치
     */
    private val bounds: RectF = RectF()

    /**
     * 애니메이션 도형의 하이라이팅 색상
     */
    private val highlightColor: Int = applyAlpha(Color.WHITE, 0.05f)

    // paints
    private val cornerPaintLazy = lazy { createHalfStrokePaint() }

    /**
     * Each paint is created once and shared by all sections of its kind. onDraw therefore sets the
     * shader again right before every draw call.
     */
    private fun getCornerPaint(): Paint {
        return cornerPaintLazy.value
    }

    private val linePaintLazy = lazy { createStrokePaint() }

    private fun getLinePaint(): Paint {
        return linePaintLazy.value
    }

    private val backgroundPaintLazy = lazy { createFillPaint(highlightColor) }

    private fun getLocalBackgroundPaint(): Paint {
        return backgroundPaintLazy.value
    }

    /**
     * Half width pairs with cornerArea's inset of strokeWidth / 4, so the arc's stroke ends
     * exactly at the corner radius.
     */
    private fun createHalfStrokePaint(): Paint {
        return Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@BorderAnimationView.strokeWidth / 2
            isAntiAlias = true
        }
    }

    /**
     * Lines lie on the view's edges, so half of this full width falls outside the view. The
     * visible part then matches the corner stroke.
     */
    private fun createStrokePaint(): Paint {
        return Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@BorderAnimationView.strokeWidth
            isAntiAlias = true
        }
    }

    /**
     * The color given here is only the initial one. onDraw overwrites it with
     * backgroundBannerColor before every draw.
     */
    private fun createFillPaint(color: Int): Paint {
        return Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            this.color = color
        }
    }

    /**
     * color alpha 값에 따라 다르게 설정함
     */
    private fun getTrailColor(alpha: Float): Int =
        applyAlpha(trailColor, alpha / 2)

    /*
        Animations
     */
    
    /**
     * 애니메이션 실행 길이(전체 길이 기준)
     */
    private fun getCurrentTrailLength(): Float = totalTrailLength * animationProgress

    /**
     * 코너의 시작 각도부터 해당 위치까지의 각도를 반환.
     */
    private fun getAngleOnCorner(corner: CornerSection, position: Position): Float {
        // In screen coordinates y grows downward, so atan2 angles increase clockwise, the same way
        // drawArc sweeps.
        var angle = Math.toDegrees(
            Math.atan2(
                (position.y - corner.centerPosition.y).toDouble(),
                (position.x - corner.centerPosition.x).toDouble()
            )
        ).toFloat()
        // Makes the angle relative to the corner's startAngle, in the range 0..90. For TOP_LEFT
        // (180), a point at the left of the centre gives atan2 = 180, so (360 - 180 + 180) % 360 =
        // 0. A point above the centre gives -90, so the result is 90.
        return (360 - corner.corner.startAngle + angle) % 360
    }

    /**
     * Returns, as fractions of a lap, how far the section's start and end lie ahead of the head,
     * wrapped into (0, 1]. Just ahead of the head is near 0 and just behind is near 1, which makes
     * alpha fade behind the trail. Example: total 400, head at 100, section 150..250 gives (0.125,
     * 0.375).
     */
    private fun getFullSectionRange(section: Section): Pair<Float, Float> {
        // progress .. ⭕️ ...(이전섹션상태).. ❌ ...(다음섹션상태).. progress???(다음 바퀴) .. ⭕️
        val currentLength = getCurrentTrailLength()
        // Looks the section up with indexOf. This uses data-class equality, and the section's
        // offset is the sum of all earlier lengths.
        val startLength = sections.getStartTrailLengthByIndex(sections.indexOf(section))
        val endLength = startLength + section.trailLength
        // 현재 길이 이하이면 다음 바퀴를 의미
        val startRange = if (startLength > currentLength) {
            (startLength - currentLength) / totalTrailLength
        } else {
            ((startLength - currentLength) / totalTrailLength) + 1f
        }
        // A section 50..150 with the head at 100 has its start behind the head: (50 - 100) / 400 +
        // 1 = 0.875. Its end is ahead: 0.125.
        val endRange = if (endLength > currentLength) {
            (endLength - currentLength) / totalTrailLength
        } else {
            ((endLength - currentLength) / totalTrailLength) + 1f
        }

        // first is the start's value and second is the end's value. These become the gradient's
        // two colors through getTrailColor.
        return startRange to endRange
    }

    /**
     * (progressRatio ~ 1)
     */
    private fun getLinePreRange(section: LineSection): Pair<Float, Float> {
        // (0..progress..1)
        val currentLength = getCurrentTrailLength()
        // Used only for the line that holds the head. The piece runs from the section start
        // (behind the head) up to the head itself.
        val startLength = sections.getStartTrailLengthByIndex(sections.indexOf(section))
        // The head's own value is 1. Example: total 400, section start 100, head 140 gives 1 - 40
        // / 400 = 0.9 to 1.
        return (1 - (currentLength - startLength) / totalTrailLength) to 1f
    }

    private fun getCornerPreRange(section: Section): Pair<Float, Float> {
        // The corner's first piece goes from the section start's wrapped value up to 1 at the
        // head.
        return getFullSectionRange(section).first to 1f
    }

    /**
     * The second piece of the head's line runs from the head (0, just ahead) to the section end.
     */
    private fun getLinePostRange(section: LineSection): Pair<Float, Float> {
        // (0~progressRatio)
        val currentLength = getCurrentTrailLength()
        val endLength = sections.getStartTrailLengthByIndex(sections.indexOf(section)) + section.trailLength
        // Example: total 400, section end 200, head 140 gives 0 to 60 / 400 = 0.15.
        return 0f to ((endLength - currentLength) / totalTrailLength)
    }

    private fun getCornerPostRange(section: Section): Pair<Float, Float> {
        // Corner counterpart. It ends at the section end's wrapped value.
        return 0f to getFullSectionRange(section).second
    }

    /**
     * Builds one closed clockwise loop. Lines have length width - 2r or height - 2r, and corners
     * have length πr/2. For 200x100 with r = 10 that is 180, 15.71, 80, 15.71, 180, 15.71, 80,
     * 15.71.
     */
    private fun buildSections(width: Float, height: Float, cornerRadius: Float): SectionList {
        val sections = mutableListOf<Section>()

        // 1. TopLeft Section
        if (cornerRadius != 0f) {
            // With a zero radius the corners are skipped. Four lines of full width and height then
            // meet at the view's corners.
            sections.add(
                CornerSection(
                    start = Position(0f, cornerRadius),
                    end = Position(cornerRadius, 0f),
                    centerPosition = Position(cornerRadius, cornerRadius),
                    corner = CornerSection.Corner.TOP_LEFT,
                    radius = cornerRadius
                )
            )
        }
        // 2. Top Section
        sections.add(
            LineSection(
                start = Position(cornerRadius, 0f),
                end = Position(width - cornerRadius, 0f),
                trailLength = width - 2 * cornerRadius
            )
        )
        // 3. TopRight Section
        if (cornerRadius != 0f) {
            sections.add(
                CornerSection(
                    start = Position(width - cornerRadius, 0f),
                    end = Position(width, cornerRadius),
                    centerPosition = Position(width - cornerRadius, cornerRadius),
                    corner = CornerSection.Corner.TOP_RIGHT,
                    radius = cornerRadius
                )
            )
        }
        // 4. Right Section
        sections.add(
            LineSection(
                start = Position(width, cornerRadius),
                end = Position(width, height - cornerRadius),
                trailLength = height - 2 * cornerRadius
            )
        )
        // 5. BottomRight Section
        if (cornerRadius != 0f) {
            sections.add(
                CornerSection(
                    start = Position(width, height - cornerRadius),
                    end = Position(width - cornerRadius, height),
                    centerPosition = Position(width - cornerRadius, height - cornerRadius),
                    corner = CornerSection.Corner.BOTTOM_RIGHT,
                    radius = cornerRadius
                )
            )
        }
        // 6. Bottom Section
        sections.add(
            LineSection(
                start = Position(width - cornerRadius, height),
                end = Position(cornerRadius, height),
                trailLength = width - 2 * cornerRadius
            )
        )
        // 7. BottomLeft Section
        if (cornerRadius != 0f) {
            sections.add(
                CornerSection(
                    start = Position(cornerRadius, height),
                    end = Position(0f, height - cornerRadius),
                    centerPosition = Position(cornerRadius, height - cornerRadius),
                    corner = CornerSection.Corner.BOTTOM_LEFT,
                    radius = cornerRadius
                )
            )
        }
        // 8. Left Section
        sections.add(
            LineSection(
                start = Position(0f, height - cornerRadius),
                end = Position(0f, cornerRadius),
                trailLength = height - 2 * cornerRadius
            )
        )

        // Wraps the snapshot in SectionList, which gives the path queries used by drawing and
        // shading.
        return SectionList(*sections.toTypedArray())
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator was created with ofFloat.
        animationProgress = animation.animatedValue as Float
        // Shaders are rebuilt before invalidating, so the next onDraw draws with colors for the
        // new progress.
        updateShaders()
        invalidate()
    }

    /**
     * Every section's shaders change each frame, because each section's distance from the head
     * changes. The results are stored on the section objects and read back in onDraw.
     */
    private fun updateShaders() {
        val currentTrailLength = getCurrentTrailLength()
        // 1 사이클 애니메이션 동안 각 섹션의 상태가 약간씩 다르므로, 모든 섹션에 대해 셰이더를 동적으로 변경해야 함.
        sections.forEach { section ->
            val mid = sections.getMiddleOfPathPosition(section, currentTrailLength)
            // mid is non-null only for the section whose range holds the head. That section gets a
            // pre and a post shader, and every other section gets one shader for its whole length.
            when (section) {
                is CornerSection -> {
                    // 1. 해당 섹션에 현재 백터가 존재할 때
                    if (mid != null) {
                        val preRanges = getCornerPreRange(section)
                        // The radial gradient changes color outward from the corner centre and
                        // reaches its second color at the arc's radius. It does not change along
                        // the arc.
                        section.shaderPre = RadialGradient(
                            section.centerPosition.x,
                            section.centerPosition.y, section.radius,
                            getTrailColor(preRanges.first), getTrailColor(preRanges.second), Shader.TileMode.CLAMP
                        )

                        val postRanges = getCornerPostRange(section)
                        section.shaderPost = RadialGradient(
                            section.centerPosition.x, section.centerPosition.y, section.radius,
                            getTrailColor(postRanges.first), getTrailColor(postRanges.second), Shader.TileMode.CLAMP
                        )
                    } else {
                        // 2. 해당 섹션에 벡터가 존재하지 않을 때(or 특정 angle에 있는 경우일 수도?)
                        val ranges = getFullSectionRange(section)
                        section.shaderPre = RadialGradient(
                            section.centerPosition.x,
                            section.centerPosition.y, section.radius,
                            getTrailColor(ranges.first), getTrailColor(ranges.second), Shader.TileMode.CLAMP
                        )
                        // Cleared because onDraw's branch without a head draws only the pre
                        // shader.
                        section.shaderPost = null
                    }
                }
                is LineSection -> {
                    // 1. 현재 해당 섹션에 백터가 존재함
                    if (mid != null) {
                        val preRanges = getLinePreRange(section)
                        // The gradient runs from the section start to the head point, matching the
                        // first drawLine in onDraw.
                        section.shaderPre = LinearGradient(
                            section.start.x, section.start.y,
                            mid.x, mid.y,
                            getTrailColor(preRanges.first), getTrailColor(preRanges.second),
                            Shader.TileMode.CLAMP
                        )

                        val postRanges = getLinePostRange(section)
                        // Second piece, from the head to the section end.
                        section.shaderPost = LinearGradient(
                            mid.x, mid.y,
                            section.end.x, section.end.y,
                            getTrailColor(postRanges.first), getTrailColor(postRanges.second),
                            Shader.TileMode.CLAMP
                        )
                    } else {
                        // For a line without the head, the gradient spans the whole segment, from
                        // the start's wrapped value to the end's.
                        val ranges = getFullSectionRange(section)
                        // 2. 현재 해당 섹션에 벡터가 존재하지 않음
                        section.shaderPre = LinearGradient(
                            section.start.x, section.start.y,
                            section.end.x, section.end.y,
                            getTrailColor(ranges.first), getTrailColor(ranges.second),
                            Shader.TileMode.CLAMP
                        )
                        // 해당 섹션에 벡터가 없으니 다른 애니메이션 끝 부분은 null
                        section.shaderPost = null
                    }
                }
            }
        }
    }

    /**
     * Replaces the provider with one that reads the current size and radius whenever the outline
     * is requested.
     */
    private fun updateOutline() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The outline parameter is nullable in this override, so the safe call skips the
                // work when it is null.
                outline?.setRoundRect(
                    Rect(
                        0, 0, this@BorderAnimationView.width,
                        this@BorderAnimationView.height
                    ), cornerRadius
                )
            }
        }
    }

    /**
     * A null shader leaves the paint's previous shader in place. Because the paints are shared,
     * that previous shader may belong to another section.
     */
    private fun applyShader(paint: Paint, shader: Shader?) {
        if (shader != null) {
            paint.shader = shader
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Progress reaches this view only between attach and detach. onDetachedFromWindow removes
        // this listener again.
        animator.addUpdateListener { onAnimationUpdate(it) }
        // Resumes an animator paused by an earlier detach. On the first attach it is already
        // running from construction.
        if (animator.isPaused) {
            animator.resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes every update listener, including the one added on attach. The animator is then
        // paused instead of cancelled, so it can resume.
        animator.removeAllUpdateListeners()
        if (!animator.isPaused) {
            animator.pause()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Background
        getLocalBackgroundPaint().color = backgroundBannerColor
        // The paint's color is reset on every draw, so setBackgroundBannerColor takes effect at
        // the next frame. bounds comes from the last onLayout.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, getLocalBackgroundPaint())

        // The sum is truncated per section. For the 200x100, r = 10 example, 180 + 80 + 180 + 80 +
        // 4 × 15 = 580, where the float sum would be about 582.8.
        totalTrailLength = sections.fold(0) { sum, section -> sum + section.trailLength.toInt() }
        // Draws with the shaders stored by the last updateShaders. mid is recomputed here with the
        // same progress.
        sections.forEach { section ->
            val mid = sections.getMiddleOfPathPosition(section, getCurrentTrailLength())
            when (section) {
                is CornerSection -> {
                    // 1. 해당 섹션에 현재 백터가 존재할 때
                    if (mid != null) {
                        // Gives the sweep from the corner's startAngle to the head, 0..90.
                        val sweepAngle = getAngleOnCorner(section, mid)
                        applyShader(getCornerPaint(), section.shaderPre)
                        // The arc from startAngle up to the head uses the pre shader. cornerArea
                        // insets the oval so the half-width stroke stays inside the radius.
                        canvas.drawArc(
                            section.cornerArea(strokeWidth),
                            section.corner.startAngle, sweepAngle, false,
                            getCornerPaint()
                        )

                        applyShader(getCornerPaint(), section.shaderPost)
                        // The remaining 90 - sweep degrees, from the head to the corner's end, use
                        // the post shader.
                        canvas.drawArc(
                            section.cornerArea(strokeWidth),
                            section.corner.startAngle + sweepAngle, 90f - sweepAngle, false,
                            getCornerPaint()
                        )
                    } else {
                        // 2. 해당 섹션에 벡터가 존재하지 않을 때(or 특정 angle에 있는 경우일 수도?)
                        applyShader(getCornerPaint(), section.shaderPre)
                        // A corner without the head is drawn as one full quarter arc.
                        canvas.drawArc(
                            section.cornerArea(strokeWidth),
                            section.corner.startAngle, 90f, false,
                            getCornerPaint()
                        )
                    }
                }
                is LineSection -> {
                    // 1. 현재 해당 섹션에 백터가 존재함
                    if (mid != null) {
                        applyShader(getLinePaint(), section.shaderPre)
                        // The segment from the section start to the head, drawn with the pre
                        // shader.
                        canvas.drawLine(
                            section.start.x, section.start.y,
                            mid.x, mid.y,
                            getLinePaint()
                        )
                        applyShader(getLinePaint(), section.shaderPost)
                        // The segment from the head to the section end, drawn with the post
                        // shader.
                        canvas.drawLine(
                            mid.x, mid.y,
                            section.end.x, section.end.y,
                            getLinePaint()
                        )
                    } else {
                        // 2. 현재 해당 섹션에 벡터가 존재하지 않음
                        applyShader(getLinePaint(), section.shaderPre)
                        // A line without the head is drawn whole with its single shader.
                        canvas.drawLine(
                            section.start.x, section.start.y,
                            section.end.x, section.end.y,
                            getLinePaint()
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds sections on every layout pass. The new section objects start with null shaders
     * until the next updateShaders.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = this.width.toFloat()
        val height = this.height.toFloat()
        sections = buildSections(width, height, cornerRadius)
        // Sets the area that onDraw fills as the rounded background.
        bounds.set(0f, 0f, width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Rebuilds from the measured size and recomputes shaders at once, so the new sections have
        // shaders.
        updateSectionList()
    }

    /*
        Public APIs
     */
    /**
     * 배경색상 설정
     */
    fun setBackgroundBannerColor(color: Int) {
        // Stored only. It is applied in the next onDraw.
        backgroundBannerColor = color
    }

    /**
     * 배경 도형 선 색상
     */
    fun setColor(color: String?) {
        // Keeps the parsed RGB and replaces its alpha. If parsing throws for any reason, such as a
        // null or unknown string, black is used.
        trailColor = try {
            val parsed = Color.parseColor(color)
            // Sets alpha 127 with the red, green and blue bytes taken from the parsed ARGB int.
            Color.argb(127, 0xff and (parsed shr 16), 0xff and (parsed shr 8), 0xff and parsed)
        } catch (e: Exception) {
            Color.BLACK
        }
    }

    /**
     * 뷰 한바퀴 도는 시간 조정
     */
    fun setDuration(duration: Long) {
        // Changes the lap time on the running animator. It restarts the animator only if it is not
        // running.
        animator.duration = duration
        if (!animator.isRunning) {
            animator.start()
        }
    }

    fun setRadius(radius: Float) {
        // Before layout, width or height is 0, so the call is ignored and cornerRadius keeps its
        // old value.
        if (this@BorderAnimationView.width * this@BorderAnimationView.height == 0) {
            return
        }
        // Limits the radius to half of the shorter side. For 200x100, a request of 80 becomes 50.
        this.cornerRadius = radius.coerceAtMost(min(this.width, this.height) / 2f)

        updateSectionList()

        // Installs a new outline provider that reads the new radius.
        updateOutline()
    }

    /**
     * Uses the measured size rather than the laid-out width and height. Shaders are rebuilt
     * immediately.
     */
    fun updateSectionList() {
        sections = buildSections(measuredWidth.toFloat(), measuredHeight.toFloat(), cornerRadius)
        updateShaders()
    }

    /*
        Data classes
     */
    data class Position(val x: Float, val y: Float)

    /**
     * An immutable list copied from the vararg array, with path queries that use cumulative
     * lengths in list order.
     */
    class SectionList(vararg itemList: Section) : List<Section> by itemList.toList() {
        // 해당 position이 있는 section 반환하기
        private fun getSectionAt(position: Float): Section? {
            // Walks sections while accumulating their lengths, so start is each section's offset
            // along the loop.
            var start = 0f
            this.forEach { section ->
                val end = start + section.trailLength
                // Both bounds are inclusive, so a position on a shared boundary belongs to the
                // earlier section. With lengths 10 and 20, position 10 returns the first.
                if (start <= position && position <= end) {
                    return section
                } else {
                    start = end
                }
            }
            // Reached only when the position lies past the summed length of all sections.
            return null
        }

        // 해당 position의 좌표값 반환하기
        private fun getPointAt(position: Float): Position {
            // Finds the section again, then converts the position to the distance into that
            // section.
            val section = getSectionAt(position)
            return when (section) {
                is LineSection -> {
                    // section 내에서의 시작위치 길이
                    val trueLength = position - getStartTrailLengthByIndex(this.indexOf(section))
                    // A vertical line moves along y from its start, upward when start.y > end.y. A
                    // horizontal line moves along x, leftward when start.x > end.x.
                    if (section.isVertical) {
                        Position(
                            section.start.x,
                            if (section.isOrientationUp) {
                                section.start.y - trueLength
                            } else {
                                section.start.y + trueLength
                            }
                        )
                    } else {
                        Position(
                            if (section.isOrientationLeft) {
                                section.start.x - trueLength
                            } else {
                                section.start.x + trueLength
                            },
                            section.start.y
                        )
                    }
                }
                is CornerSection -> {
                    // 전체 경로에서 해당 section이 시작되는 길이
                    val startLength = getStartTrailLengthByIndex(this.indexOf(section))
                    // section 내 진행률의 역(1..0) -> 각도(0..90)
                    val ratio = 1 - (position - startLength) / section.trailLength
                    // ratio is 1 at the section start and 0 at its end. For TOP_LEFT, ratio 1
                    // gives (cx - r, cy), which is the start (0, r). Ratio 0 gives (cx, cy - r),
                    // which is the end (r, 0).
                    when (section.corner) {
                        CornerSection.Corner.TOP_LEFT -> {
                            Position(
                                section.centerPosition.x - (section.radius * sin(ratio * PI / 2)).toFloat(),
                                section.centerPosition.y - (section.radius * cos(ratio * PI / 2)).toFloat()
                            )
                        }
                        CornerSection.Corner.TOP_RIGHT -> {
                            Position(
                                section.centerPosition.x + (section.radius * cos(ratio * PI / 2)).toFloat(),
                                section.centerPosition.y - (section.radius * sin(ratio * PI / 2)).toFloat()
                            )
                        }
                        CornerSection.Corner.BOTTOM_LEFT -> {
                            Position(
                                section.centerPosition.x - (section.radius * cos(ratio * PI / 2)).toFloat(),
                                section.centerPosition.y + (section.radius * sin(ratio * PI / 2)).toFloat()
                            )
                        }
                        CornerSection.Corner.BOTTOM_RIGHT -> {
                            Position(
                                section.centerPosition.x + (section.radius * sin(ratio * PI / 2)).toFloat(),
                                section.centerPosition.y + (section.radius * cos(ratio * PI / 2)).toFloat()
                            )
                        }
                    }
                }
                else -> {
                    // Taken only when no section holds the position, because getSectionAt returned
                    // null.
                    Position(0f, 0f)
                }
            }
        }

        /**
         * 현재 벡터의 position이 section 내에서 존재한다면 midPosition을 반환함.
         * 만약 해당 섹션이 현재 벡터의 마지막 위치가 아니라면 null을 반환.
         */
        fun getMiddleOfPathPosition(section: Section, currentPosition: Float): Position? {
            // Compares with data-class equality over all constructor properties, including the
            // shader fields.
            return if (getSectionAt(currentPosition) == section) {
                getPointAt(currentPosition) // section 내에서의 현재 위치(좌표값)
            } else {
                null
            }
        }

        /**
         * Offset of a section along the loop: the sum of the lengths of the sections before index.
         * Index 0 gives 0.
         */
        fun getStartTrailLengthByIndex(index: Int): Float {
            var startTrailLength = 0f
            for (i in 0 until index) {
                val section = this[i]
                startTrailLength += section.trailLength
            }
            return startTrailLength
        }
    }

    /**
     * One piece of the border path. Its length sets how much of a lap it takes.
     */
    interface Section {
        val trailLength: Float
        // pre-draw 모드일 때 사용하는 graphic shader
        var shaderPre: Shader?
        // post-draw 모드일때 사용하는 graphic shader
        var shaderPost: Shader?
    }

    /**
     * A quarter-circle piece around centerPosition. start and end are the points where it joins
     * the neighbouring lines.
     */
    data class CornerSection(
        val start: Position,
        val end: Position,
        val centerPosition: Position,
        val corner: Corner,
        val radius: Float,
        override var shaderPre: Shader? = null,
        override var shaderPost: Shader? = null
    ) : Section {
        /**
         * drawArc start angles. In screen coordinates, 0 is the +x direction and angles grow
         * clockwise, so each corner sweeps 90 degrees from here.
         */
        enum class Corner(val startAngle: Float) {
            TOP_LEFT(180f),
            TOP_RIGHT(270f),
            BOTTOM_LEFT(90f),
            BOTTOM_RIGHT(0f)
        }

        /**
         * A quarter of the circumference. For r = 10 that is 2π·10 / 4 ≈ 15.71.
         */
        override val trailLength: Float
            get() = (radius * 2 * PI).toFloat() / 4f

        /**
         * The oval passed to drawArc, shrunk on each side by strokeWidth / 4. This is half of the
         * corner paint's width, so the stroke's outer edge lies exactly on the radius.
         */
        fun cornerArea(strokeWidth: Float): RectF {
            return RectF(
                centerPosition.x - radius + strokeWidth / 4,
                centerPosition.y - radius + strokeWidth / 4,
                centerPosition.x + radius - strokeWidth / 4,
                centerPosition.y + radius - strokeWidth / 4
            )
        }
    }

    /**
     * A straight piece. Its trailLength is passed in by buildSections, not derived from start and
     * end.
     */
    data class LineSection(
        val start: Position,
        val end: Position,
        override val trailLength: Float,
        override var shaderPre: Shader? = null,
        override var shaderPost: Shader? = null
    ) : Section {

        enum class Orientation {
            Left, Right, Up, Down;
        }

        /**
         * Exact float comparison. buildSections gives vertical lines identical x values.
         */
        val isVertical get() = start.x == end.x
        val isOrientationUp get() = start.y > end.y
        val isOrientationLeft get() = start.x > end.x
        /**
         * Derived from the start-to-end direction. Horizontal lines are Left or Right, and
         * vertical lines are Up or Down.
         */
        val orientation
            get() = // '|' 와 '―' 이렇게 두 종류임
                if (isVertical) {
                    if (isOrientationUp) {
                        Orientation.Up
                    } else {
                        Orientation.Down
                    }
                } else {
                    if (isOrientationLeft) {
                        Orientation.Left
                    } else {
                        Orientation.Right
                    }
                }
    }

}
