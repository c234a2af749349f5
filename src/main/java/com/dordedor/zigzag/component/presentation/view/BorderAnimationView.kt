/*
 * Draws a rounded-rectangle fill and a border whose stroke is split into corner arcs and straight
 * edges, with a head point that a repeating linear ValueAnimator moves once around the border per
 * cycle. buildSections lays the pieces out clockwise from the top-left corner and sums their
 * lengths into perimeter, and SectionList maps a distance along that path to a section and a
 * point. On each animator tick updateGradients gives every section a shader whose alpha depends on
 * how far ahead of the head each end lies. onDraw then strokes the sections, splitting the one
 * that holds the head into a part before it and a part after it. Sections exist only after
 * onLayout or setRadius has run with a nonzero size, so drawing before that paints only the
 * background.
 */
package com.dordedor.zigzag.component.presentation.view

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
import androidx.core.graphics.toColorInt
import com.dordedor.zigzag.component.presentation.view.BorderAnimationView.CornerSection.Corner
import com.dordedor.zigzag.util.ColorUtils
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class BorderAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A piece of the border path: getLength is its length along the path, and shaderPre and
     * shaderPost hold the gradients updateGradients builds for it. shaderPost is set only while
     * the head lies inside the piece.
     */
    sealed interface Section {
        fun getLength(): Float
        var shaderPre: Shader?
        var shaderPost: Shader?
    }

    data class Position(val x: Float, val y: Float)

    /**
     * A quarter circle of the given radius around centerPosition, travelled clockwise from start
     * to end. corner picks both the canvas start angle for drawArc and the formula pointAt uses.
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
         * Quarter of the circumference; for example, radius 30 gives 2·π·30/4 ≈ 47.12.
         */
        override fun getLength(): Float = (2 * Math.PI * radius).toFloat() / 4f

        /**
         * Bounds for drawArc, shrunk by a quarter of the stroke width on every side. The corner
         * paint strokes at half the stroke width, so the inset is half that paint's width and the
         * arc's outer edge lands on the circle of the given radius.
         */
        fun getArcBounds(strokeWidth: Float): RectF {
            val cx = centerPosition.x
            val cy = centerPosition.y

            val inset = strokeWidth / 4f

            return RectF(
                cx - radius + inset,
                cy - radius + inset,
                cx + radius - inset,
                cy + radius - inset
            )
        }

        /**
         * Start angle in canvas degrees, where 0 points right and angles grow clockwise because y
         * grows downward. Each value is where the clockwise quarter for that corner begins; for
         * example, TOP_LEFT sweeps from 180° to 270°.
         */
        enum class Corner(val angle: Float) {
            TOP_LEFT(180f),
            TOP_RIGHT(270f),
            BOTTOM_LEFT(90f),
            BOTTOM_RIGHT(0f)
        }
    }

    /**
     * A straight edge that is either horizontal or vertical. trailLength is its length as set by
     * buildSections, not measured from start and end.
     */
    data class LineSection(
        val start: Position,
        val end: Position,
        val trailLength: Float,
        override var shaderPre: Shader? = null,
        override var shaderPost: Shader? = null
    ) : Section {
        override fun getLength(): Float = trailLength
        /**
         * Direction flags that pointAt reads to decide whether distance is added to or subtracted
         * from start. isVertical compares x exactly, which holds because buildSections gives both
         * ends of a side edge the same x.
         */
        val isRightToLeft: Boolean
            get() = start.x > end.x

        val isBottomToTop: Boolean
            get() = start.y > end.y

        val isVertical: Boolean
            get() = start.x == end.x
    }

    /**
     * Read-only list of sections in path order, copied from the varargs, with lookups that turn a
     * distance along the path into a section or a point.
     */
    class SectionList(vararg itemList: Section) : List<Section> by itemList.toList() {
        /**
         * Walks the cumulative lengths and returns the first section whose [start, end] range
         * holds position. Both bounds are inclusive, so a position exactly on a boundary goes to
         * the earlier section. Returns null for an empty list or for a position past the total
         * length.
         */
        private fun sectionAt(position: Float): Section? {
            var currentPosition = 0f
            for (item in this) {
                val nextPosition = currentPosition + item.getLength()
                if (currentPosition <= position && position <= nextPosition) {
                    return item
                }
                currentPosition = nextPosition
            }
            return null
        }

        /**
         * Converts a path distance to canvas coordinates; a position that no section holds falls
         * through to (0, 0).
         */
        private fun pointAt(position: Float): Position {
            val section = sectionAt(position)
            if (section is LineSection) {
                // indexOf finds the first element equal under data-class equality, which here is
                // the section just found. innerPosition is the distance from that section's start.
                val innerPosition = position - lengthBefore(indexOf(section))
                // Side edges move only in y and top and bottom edges only in x; the direction
                // flags choose the sign. For example, the left edge runs upward, so y decreases
                // from start.
                if (section.isVertical) {
                    // left and right edges
                    return Position(
                        x = section.start.x,
                        y = if (section.isBottomToTop) {
                            (section.start.y - innerPosition)
                        } else {
                            (section.start.y + innerPosition)
                        },
                    )
                } else {
                    // top and bottom edges
                    return Position(
                        x = if (section.isRightToLeft) {
                            (section.start.x - innerPosition)
                        } else {
                            (section.start.x + innerPosition)
                        },
                        y = section.start.y
                    )
                }
            } else if (section is CornerSection) {
                val length = lengthBefore(indexOf(section))
                // Angle goes from π/2 at the arc's start to 0 at its end; halfway through a corner
                // it is π/4. Each branch below maps this angle so the result is the section's
                // start at π/2 and its end at 0.
                val angleRadianValue = (1f - (position - length) / section.getLength()) * Math.PI / 2
                val radius = section.radius.toDouble()
                val centerX = section.centerPosition.x
                val centerY = section.centerPosition.y

                return when(section.corner) {
                    // At π/2 this gives (cx, cy + r), the start (radius, height); at 0 it gives
                    // (cx − r, cy), the end (0, height − radius).
                    Corner.BOTTOM_LEFT -> Position(
                        x = centerX - (radius * cos(angleRadianValue)).toFloat(),
                        y = centerY + (section.radius * sin(angleRadianValue)).toFloat(),
                    )
                    // At π/2 this gives (cx + r, cy), the start (width, height − radius); at 0 it
                    // gives (cx, cy + r), the end (width − radius, height).
                    Corner.BOTTOM_RIGHT -> Position(
                        x = centerX + (radius * sin(angleRadianValue)).toFloat(),
                        y = centerY + (section.radius * cos(angleRadianValue)).toFloat(),
                    )
                    // With radius 30 the centre is (30, 30), so π/2 gives (0, 30) and 0 gives (30,
                    // 0), matching the section's start and end.
                    Corner.TOP_LEFT -> Position(
                        x = centerX - (radius * sin(angleRadianValue)).toFloat(),
                        y = centerY - (section.radius * cos(angleRadianValue)).toFloat(),
                    )
                    Corner.TOP_RIGHT -> Position(
                        x = centerX + (radius * cos(angleRadianValue)).toFloat(),
                        y = centerY - (section.radius * sin(angleRadianValue)).toFloat(),
                    )
                }
            }
            // Reached when sectionAt finds nothing, for example before any sections are built.
            return Position(0f, 0f)
        }

        /**
         * Returns the point only when position falls in this very section. updateGradients and
         * onDraw therefore get a non-null value for the section holding the head and null for
         * every other one.
         */
        fun getPointOnSection(section: Section, position: Float): Position? {
            return if (sectionAt(position) == section) {
                pointAt(position)
            } else {
                null
            }
        }

        /**
         * Sum of the lengths of the first index sections; an index of -1 or 0 gives 0.
         */
        fun lengthBefore(index: Int): Float {
            var length = 0f
            for (i in 0 until index) {
                length += get(i).getLength()
            }
            return length
        }
    }

    companion object {
        private const val DEFAULT_RATIO = 0.5f
        private const val TRAIL_ALPHA = 0.05f
    }

    /**
     * Animator value in [0, 1]; multiplied by perimeter to place the head.
     */
    private var progress = 0f
    private var strokeWidth = 5f
    private var strokeColor: Int = Color.BLACK

    /**
     * Fill colour for the rounded background; it is copied into backgroundPaint on every draw.
     */
    private var backgroundColor: Int = Color.WHITE
    private val trailColor: Int = ColorUtils.withAlphaFraction(Color.WHITE, TRAIL_ALPHA)
    /**
     * Sum of section lengths, each truncated to an Int, so it can fall slightly short of the true
     * path length. Four corners of 47.12 contribute 188, not 188.5.
     */
    private var perimeter = 0
    private var radius = 30f
    private var sections = SectionList()

    private val bounds = RectF()
    /**
     * Paints are created lazily, so strokeWidth is read when each paint is first used in onDraw.
     */
    private val backgroundPaintDelegate = lazy { createFillPaint(trailColor) }
    private val cornerPaintDelegate = lazy { createCornerPaint() }
    private val linePaintDelegate = lazy { createLinePaint() }
    private var duration: Long = 5000
    private val backgroundPaint by backgroundPaintDelegate
    private val cornerPaint by cornerPaintDelegate
    private val linePaint by linePaintDelegate

    /**
     * Built during construction after duration is initialised, so it starts with 5000 ms. Each
     * frame stores the value, rebuilds gradients for the new head position and requests a redraw.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = this@BorderAnimationView.duration
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            progress = animation.animatedValue as Float
            updateGradients()
            invalidate()
        }
    }

    /**
     * Distance of the head from the start of the path, which is the top-left corner, or the top
     * edge when radius is 0. Perimeter 748 at progress 0.5 gives 374.
     */
    private val currentTrailLength: Float
        get() = perimeter * progress

    /**
     * Runs after the property initialisers above. clipToOutline together with the outline provider
     * clips the view's drawing to a rounded rectangle.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)
        clipToOutline = true
        updateOutlineProvider()
    }

    /**
     * Used only for backgroundPaint, whose colour onDraw overwrites with backgroundColor.
     */
    private fun createFillPaint(color: Int = trailColor): Paint {
        return Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            this.color = color
        }
    }

    /**
     * Corner arcs use half the line stroke width; getArcBounds insets by half of this width to
     * match.
     */
    private fun createCornerPaint(): Paint {
        return Paint().apply {
            style = Paint.Style.STROKE
            this.strokeWidth = this@BorderAnimationView.strokeWidth / 2
            isAntiAlias = true
        }
    }

    private fun createLinePaint(): Paint {
        return Paint().apply {
            style = Paint.Style.STROKE
            this.strokeWidth = this@BorderAnimationView.strokeWidth
            isAntiAlias = true
        }
    }

    /**
     * Halves the range value before passing it with strokeColor to ColorUtils.withAlphaFraction,
     * so range values 0 to 1 become 0 to 0.5.
     */
    private fun alphaColor(alpha: Float): Int {
        return ColorUtils.withAlphaFraction(strokeColor, alpha / 2)
    }

    /**
     * Range for a section the head is not in. Each end's value is the distance travelled forward
     * from the head to reach it, as a fraction of perimeter, with 1 added when that end lies
     * behind the head. With perimeter 1000 and the head at 300, a section from 400 to 500 gives
     * (0.1, 0.2) and one from 100 to 200 gives (0.8, 0.9).
     */
    private fun computeTrailRange(
        section: Section,
    ): Pair<Float, Float> {
        val trailLength = currentTrailLength
        val startIndex = sections.indexOf(section)
        val startLength = sections.lengthBefore(startIndex)
        val endLength = startLength + section.getLength()

        val a = trailLength

        val aLast = if (endLength > trailLength) {
            (endLength - a) / perimeter
        } else {
            (endLength - a) / perimeter + 1
        }
        val aFirst = if (startLength > a) {
            (startLength - a) / perimeter
        } else {
            (startLength - a) / perimeter + 1
        }

        return Pair(aFirst, aLast)
    }

    /**
     * Degrees from the corner's start angle to the head, measured clockwise. On canvas coordinates
     * atan2 yields −180 to 180 with clockwise positive. For TOP_LEFT at its midpoint atan2 gives
     * −135, so (360 − 180 − 135) % 360 = 45.
     */
    private fun computeArcSweep(
        section: CornerSection,
        trailPosition: Position,
    ): Float {
        val angle = atan2(
            (trailPosition.y - section.centerPosition.y).toDouble(),
            (trailPosition.x - section.centerPosition.x).toDouble()
        ).let {
            Math.toDegrees(it).toFloat()
        }
        return (360f - section.corner.angle + angle) % 360f
    }

    /**
     * Covers the part of the edge from the head to the edge's end: the head itself is 0 and the
     * end is its forward distance. No wrap is applied because the head lies inside this section,
     * so endLength is at least the head's distance. Perimeter 1000, head at 250 and an edge from
     * 200 to 400 give (0, 0.15).
     */
    private fun computeLineRangeAfter(
        section: LineSection,
    ): Pair<Float, Float> {
        val trailLength = currentTrailLength
        val startIndex = sections.indexOf(section)
        val startLength = sections.lengthBefore(startIndex)
        val endLength = startLength + section.getLength()

        val a = trailLength

        val aLast = (endLength - a) / perimeter

        return Pair(0f, aLast)
    }

    /**
     * Corner counterpart of computeLineRangeAfter, but wrapped. If the head sits exactly on the
     * corner's end, end minus head is 0 and the wrap yields 1, while the arc drawn with this
     * shader then has a sweep of 0.
     */
    private fun computeCornerRangeAfter(
        section: Section,
    ): Pair<Float, Float> {
        val trailLength = currentTrailLength
        val startIndex = sections.indexOf(section)
        val startLength = sections.lengthBefore(startIndex)
        val endLength = startLength + section.getLength()

        val a = trailLength

        val aLast = if (endLength > trailLength) {
            (endLength - a) / perimeter
        } else {
            (endLength - a) / perimeter + 1
        }

        return Pair(0f, aLast)
    }

    /**
     * Covers the part of the edge from its start to the head. The start lies (head − start) behind
     * the head, so its forward distance is 1 minus that fraction, and the head end is 1. With the
     * numbers above, 1 − 50/1000 = 0.95, giving (0.95, 1).
     */
    private fun computeLineRangeBefore(
        section: LineSection,
    ): Pair<Float, Float> {
        val trailLength = currentTrailLength
        val startIndex = sections.indexOf(section)
        val startLength = sections.lengthBefore(startIndex)

        val a = trailLength

        val aFirst = 1 - (a - startLength) / perimeter

        return Pair(aFirst, 1f)
    }

    /**
     * Corner counterpart of computeLineRangeBefore. With the head inside, startLength is at most
     * the head's distance, so the else branch applies and equals 1 − (head − start)/perimeter.
     */
    private fun computeCornerRangeBefore(
        section: Section,
    ): Pair<Float, Float> {
        val trailLength = currentTrailLength
        val startIndex = sections.indexOf(section)
        val startLength = sections.lengthBefore(startIndex)

        val a = trailLength

        val aFirst = if (startLength > a) {
            (startLength - a) / perimeter
        } else {
            (startLength - a) / perimeter + 1
        }

        return Pair(aFirst, 1f)
    }

    /**
     * Lays out the border clockwise: top-left corner, top edge, top-right corner, right edge,
     * bottom-right corner, bottom edge, bottom-left corner, left edge. With radius 0 only the four
     * edges are added, each spanning a full side. For 300×100 with radius 30 the corners are about
     * 47.12 each and the edges are 240, 40, 240 and 40, so perimeter is 4·47 + 560 = 748.
     */
    private fun buildSections(
        width: Float,
        height: Float,
        radius: Float = 0f
    ) {
        val list = mutableListOf<Section>()

        if (radius != 0f) {
            list.add(
                CornerSection(
                    start = Position(0f, radius),
                    end = Position(radius, 0f),
                    centerPosition = Position(radius, radius),
                    corner = Corner.TOP_LEFT,
                    radius = radius,
                )
            )
        }

        list.add(
            LineSection(
                start = Position(radius, 0f),
                end = Position(width - radius, 0f),
                trailLength = width - 2 * radius
            )
        )

        if (radius != 0f) {
            list.add(
                CornerSection(
                    start = Position(width - radius, 0f),
                    end = Position(width, radius),
                    centerPosition = Position(width - radius, radius),
                    corner = Corner.TOP_RIGHT,
                    radius = radius
                )
            )
        }

        list.add(
            LineSection(
                start = Position(width, radius),
                end = Position(width, height - radius),
                trailLength = height - 2 * radius
            )
        )

        if (radius != 0f) {
            list.add(
                CornerSection(
                    start = Position(width, height - radius),
                    end = Position(width - radius, height),
                    centerPosition = Position(width - radius, height - radius),
                    corner = Corner.BOTTOM_RIGHT,
                    radius = radius
                )
            )
        }

        list.add(
            LineSection(
                start = Position(width - radius, height),
                end = Position(radius, height),
                trailLength = width - 2 * radius
            )
        )

        if (radius != 0f) {
            list.add(
                CornerSection(
                    start = Position(radius, height),
                    end = Position(0f, height - radius),
                    centerPosition = Position(radius, height - radius),
                    corner = Corner.BOTTOM_LEFT,
                    radius = radius
                )
            )
        }

        list.add(
            LineSection(
                start = Position(0f, height - radius),
                end = Position(0f, radius),
                trailLength = height - 2 * radius
            )
        )

        // Replaces the list with new section objects whose shaders stay null until updateGradients
        // runs.
        sections = SectionList(*list.toTypedArray())

        perimeter = list.sumOf { it.getLength().toInt() }
    }

    /**
     * A null shader leaves the paint's previous shader in place instead of clearing it.
     */
    private fun applyShader(paint: Paint, shader: Shader?) {
        if (shader != null) {
            paint.shader = shader
        }
    }

    /**
     * Uses the measured size and the current radius, then rebuilds the shaders so the next draw
     * has them at once.
     */
    fun refreshSections() {
        buildSections(measuredWidth.toFloat(), measuredHeight.toFloat(), radius)
        updateGradients()
    }

    /**
     * 각 섹션의 shader를 다시 만든다.
     * 트레일 끝이 지나는 섹션은 그 지점 앞(shaderPre)과 뒤(shaderPost)로 나눠 그라데이션을 만들고,
     * 나머지 섹션은 shaderPre 하나만 사용한다.
     * */
    private fun updateGradients() {
        // Allocates new gradient objects for every section on each call, and it is called on every
        // animator frame.
        for (section in sections) {
            val position = sections.getPointOnSection(section, currentTrailLength)
            when (section) {
                is CornerSection -> {
                    if (position != null) {
                        val (aFirst, aLast) = computeCornerRangeBefore(section)
                        // The radial gradient runs from the corner centre out to radius, so its
                        // colour changes with distance from the centre, not along the arc.
                        section.shaderPre = RadialGradient(
                            section.centerPosition.x,
                            section.centerPosition.y,
                            section.radius,
                            alphaColor(aFirst),
                            alphaColor(aLast),
                            Shader.TileMode.CLAMP
                        )
                        val (aFirstAfter, aLastAfter) = computeCornerRangeAfter(section)
                        section.shaderPost = RadialGradient(
                            section.centerPosition.x,
                            section.centerPosition.y,
                            section.radius,
                            alphaColor(aFirstAfter),
                            alphaColor(aLastAfter),
                            Shader.TileMode.CLAMP
                        )
                    } else {
                        val (afirst, aLast) = computeTrailRange(section)
                        section.shaderPre = RadialGradient(
                            section.centerPosition.x,
                            section.centerPosition.y,
                            section.radius,
                            alphaColor(afirst),
                            alphaColor(aLast),
                            Shader.TileMode.CLAMP
                        )
                        // Cleared once the head is not in this section; onDraw reads shaderPost
                        // only for the section that holds the head.
                        section.shaderPost = null
                    }
                }
                is LineSection -> {
                    if (position != null) {
                        val (aFirst, aLast) = computeLineRangeBefore(section)
                        // Gradient endpoints follow the split: start to head here and head to end
                        // below, so each half spans its own alpha range.
                        section.shaderPre = LinearGradient(
                            section.start.x, section.start.y, position.x, position.y,
                            alphaColor(aFirst), alphaColor(aLast), Shader.TileMode.CLAMP
                        )
                        val (aFirstAfter, aLastAfter) = computeLineRangeAfter(section)
                        section.shaderPost = LinearGradient(
                            position.x, position.y, section.end.x, section.end.y,
                            alphaColor(aFirstAfter), alphaColor(aLastAfter), Shader.TileMode.CLAMP
                        )
                    } else {
                        val (aFirst, aLast) = computeTrailRange(section)
                        section.shaderPre = LinearGradient(
                            section.start.x,
                            section.start.y,
                            section.end.x,
                            section.end.y,
                            alphaColor(aFirst),
                            alphaColor(aLast),
                            Shader.TileMode.CLAMP
                        )
                        section.shaderPost = null
                    }
                }
            }
        }
    }

    /**
     * Fills the rounded background first, then strokes every section over it in list order.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The colour is reapplied every frame, so setBackgroundBannerColor takes effect on the
        // next redraw.
        backgroundPaint.color = backgroundColor
        canvas.drawRoundRect(bounds, radius, radius, backgroundPaint)

        for (section in sections) {
            val position = sections.getPointOnSection(section, currentTrailLength)
            when (section) {
                is CornerSection -> {
                    if (position != null) {
                        // The arc holding the head is drawn in two pieces: sweep degrees from the
                        // start angle with the before shader, then the remaining 90 − sweep
                        // degrees with the after shader.
                        val sweep = computeArcSweep(section, position)
                        applyShader(cornerPaint, section.shaderPre)
                        canvas.drawArc(
                            section.getArcBounds(strokeWidth),
                            section.corner.angle,
                            sweep,
                            false,
                            cornerPaint
                        )
                        applyShader(cornerPaint, section.shaderPost)
                        canvas.drawArc(
                            section.getArcBounds(strokeWidth),
                            section.corner.angle + sweep,
                            90f - sweep,
                            false,
                            cornerPaint
                        )
                    } else {
                        applyShader(cornerPaint, section.shaderPre)
                        canvas.drawArc(
                            section.getArcBounds(strokeWidth),
                            section.corner.angle,
                            90f,
                            false,
                            cornerPaint
                        )
                    }
                }
                is LineSection -> {
                    // An edge holding the head is split at the head's point into two lines with
                    // separate shaders.
                    if (position != null) {
                        applyShader(linePaint, section.shaderPre)
                        canvas.drawLine(
                            section.start.x, section.start.y,
                            position.x, position.y,
                            linePaint
                        )
                        applyShader(linePaint, section.shaderPost)
                        canvas.drawLine(
                            position.x, position.y,
                            section.end.x, section.end.y,
                            linePaint
                        )
                    } else {
                        applyShader(linePaint, section.shaderPre)
                        canvas.drawLine(
                            section.start.x, section.start.y,
                            section.end.x, section.end.y,
                            linePaint
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the sections and the background bounds only when the frame changed and has height.
     * Shaders are not rebuilt here, so new sections get them on the next animator tick or from
     * refreshSections.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed && height > 0) {
            val width = width.toFloat()
            val height = height.toFloat()

            buildSections(width, height, radius)
            bounds.set(0f, 0f, width, height)
        }
    }

    private fun updateOutlineProvider() {
        // The outline reads width, height and radius each time it is queried.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(
                view: View?,
                outline: Outline?
            ) {
                outline?.setRoundRect(
                    Rect(0, 0, width, height),
                    radius
                )
            }
        }
    }

    /**
     * No redraw is requested here; onDraw picks up the colour on its next run.
     */
    fun setBackgroundBannerColor(color: Int) {
        backgroundColor = color
    }

    /**
     * Parses a colour string with toColorInt; any failure during parsing is caught and the stroke
     * falls back to black. The parsed alpha is dropped and replaced with (255 * 0.5).toInt() =
     * 127.
     */
    fun setColor(colorHex: String) {
        val newColor = runCatching {
            val parsedColor = colorHex.toColorInt()
            val red = (parsedColor shr 16) and 0xFF
            val green = (parsedColor shr 8) and 0xFF
            val blue = parsedColor and 0xFF
            Color.argb((255 * 0.5f).toInt(), red, green, blue)
        }
        strokeColor = newColor.getOrNull() ?: Color.BLACK
    }

    /**
     * Changes only the animator; the duration field keeps its initial value.
     */
    fun setDuration(mills: Long) {
        animator.duration = mills
    }

    /**
     * Ignored until the view has a nonzero size, so a radius set before layout does not apply. The
     * value is capped at half the shorter side; 200×80 caps it at 40.
     */
    fun setRadius(radius: Float) {
        if (width * height == 0) return
        this.radius = radius.coerceAtMost(min(width, height) / 2f)
        refreshSections()
        updateOutlineProvider()
    }

    /**
     * Pauses only if the animator is not already paused.
     */
    fun pauseAnimation() {
        animator.takeIf {
            !it.isPaused
        }?.pause()
    }

    /**
     * Starts on the first call, resumes after pauseAnimation and does nothing while running.
     */
    fun playAnimation() {
        if (!animator.isStarted) {
            animator.start()
        } else if (animator.isPaused) {
            animator.resume()
        }
    }

}
