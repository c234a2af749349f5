/*
 * Builds the background shape for a text field and installs it as the field's background. Each
 * text line becomes one rectangle, which is shifted by the start padding, centered vertically in
 * the view and grown by the params' padding. The rectangles are then drawn by
 * RoundedBackgroundDrawable, whose corner effect rounds them. Blank lines get no rectangle. When
 * the view has no layout yet, the whole measured view area is used instead.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.text

import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.widget.EditText
import android.widget.TextView
import com.dordedor.zigzag.domain.model.StoryUnit

private fun TextView.createTextPath(params: BackgroundParams): Path {
    return layout?.let { createLinesPath(params, it) } ?: Path().apply {
        addRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), Path.Direction.CCW)
    }
}

private fun TextView.createLinesPath(params: BackgroundParams, layout: Layout): Path {
    return Path().apply {
        // A line is skipped if it is empty or holds only the line separator, so blank lines leave
        // a gap in the background.
        repeat(layout.lineCount) { line ->
            if (isDrawableLine(line)) {
                addRect(createLineRect(layout, line, params), Path.Direction.CCW)
            }
        }
    }
}

/**
 * The path is a snapshot of the current layout, so this must run again after the text or size
 * changes.
 */
fun EditText.setRoundedBackground(params: BackgroundParams) {
    background = RoundedBackgroundDrawable(
        createTextPath(params),
        params
    )
}

/**
 * Each call starts from fresh default params, so any field the builder leaves unset is back to
 * zero.
 */
fun EditText.applyRoundedBackground(init: BackgroundParams.() -> Unit) {
    val params = BackgroundParams()
    init(params)
    setRoundedBackground(params)
}

private fun TextView.createLineRect(layout: Layout, line: Int, params: BackgroundParams): RectF {
    return RectF()
        .setLineBounds(layout, line)
        .apply {
            // This centers the text block, e.g. measuredHeight 200 and layout height 120 shift
            // every line down by 40.
            offset(
                paddingStart.toFloat(),
                ((measuredHeight - layout.height) / 2f)
            )
        }
        .padRect(params)
}

/**
 * Grows the rect outward on every side, e.g. left 10 and right 50 with horizontal padding 8 become
 * 2 and 58.
 */
private fun RectF.padRect(params: BackgroundParams): RectF {
    set(
        left - params.paddingHorizontal,
        top - params.paddingVertical,
        right + params.paddingHorizontal,
        bottom + params.paddingVertical
    )
    return this
}

private fun RectF.setLineBounds(layout: Layout, line: Int): RectF {
    set(
        layout.getLineLeft(line),
        layout.getLineTop(line).toFloat(),
        layout.getLineRight(line),
        layout.getLineBottom(line).toFloat()
    )
    return this
}

private fun TextView.isDrawableLine(line: Int): Boolean {
    val start = layout.getLineStart(line)
    val end = layout.getLineEnd(line)
    val text = layout.text
    // The line end includes its trailing separator, so a line made only of that character counts
    // as blank.
    return !isLineSeparatorOnly(text, start, end) && !isEmptyLine(start, end)
}

private fun isLineSeparatorOnly(text: CharSequence, start: Int, end: Int) =
    (end - start) == 1 && text.get(start) == StoryUnit.TextObject.LINE_SEPARATOR

/**
 * Start equals end for the empty last line that follows a trailing separator.
 */
private fun isEmptyLine(start: Int, end: Int) = start == end
