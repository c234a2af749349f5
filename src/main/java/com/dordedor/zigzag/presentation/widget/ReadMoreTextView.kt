/*
 * Shows a text that, while collapsed, is cut to a line limit and ended with an ellipsis and a
 * tappable, styled "more" label, and shows the full text when expanded. A ContentExpandable
 * supplies the full text, the line limit and any prepared collapsed text, and updateText picks
 * what to display from state. onMeasure builds the collapsed text only while collapsed and while
 * the shown text differs from it. It measures with a StaticLayout at the content width, reports
 * the result through onCollapseTextCreated and redisplays it. A custom touch listener sends each
 * release to the span under the finger, or to performClick.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.dordedor.zigzag.R

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    enum class State {
        EXPANDED,
        COLLAPSED,
    }

    /**
     * setContentExpandable copies maxContentLine, contents and collapsedText once, so later
     * changes to the model are not seen until it is set again.
     */
    interface ContentExpandable {
        val maxContentLine: Int
        val contents: CharSequence
        var collapsedText: CharSequence
        val toggleReadMoreTap: Any?
    }

    private var onMoreClick: ((ContentExpandable?) -> Unit)? = null
    private var onCollapseTextCreated: ((ContentExpandable?, CharSequence) -> Unit)? = null
    private var contentExpandable: ContentExpandable? = null
    private var moreText: String = context.getString(R.string.read_more)
    @ColorInt
    private var moreColor: Int = ContextCompat.getColor(context, R.color.gray_300)
    @StyleRes
    private var moreTextStyle: Int = R.style.Body_13_SemiBold
    private var underline: Boolean = false
    /**
     * Starts collapsed; only toggle changes it, and only when the requested state differs from the
     * current one.
     */
    var state: State = State.COLLAPSED
        private set
    /**
     * Clamped so a zero or negative limit from XML or the model becomes 1, which keeps
     * findCollapseLine's (maxLine - 1) at a real line.
     */
    private var maxLine: Int = 5
        set(value) {
            field = value.coerceAtLeast(1)
        }

    var originalText: CharSequence = ""
        private set
    /**
     * Empty means not built yet: updateText then shows originalText, so onMeasure can measure it
     * and fill this in.
     */
    var collapseText: CharSequence = ""
        private set

    init {
        readAttributes(context, attrs, defStyleAttr)
        movementMethod = LinkMovementMethod.getInstance()
        // Each touch goes through handleTouch first; returning true keeps the view's own
        // onTouchEvent, where LinkMovementMethod runs, from seeing that event.
        setOnTouchListener { view, event ->
            handleTouch(this, view, event)
        }
    }

    private fun handleTouch(textView: TextView, view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val spannable = textView.text as? Spanned ?: return false
                val layout = textView.layout
                // Converts the touch point to layout coordinates by removing the padding and
                // adding the scroll, since Layout offsets are relative to the text origin.
                val x = event.x - textView.totalPaddingLeft + textView.scrollX
                val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
                val line = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(line, x)
                val clickableSpans = spannable.getSpans(offset, offset, ClickableSpan::class.java)
                // The first clickable span at the tapped offset (the more label) gets the click,
                // otherwise the view's ordinary click runs; ACTION_UP is consumed in both cases.
                clickableSpans.firstOrNull()?.onClick(view) ?: view.performClick()
                return true
            }
            else -> {
                // Down, move and other actions go on to the view's normal touch handling.
                return false
            }
        }
    }

    private fun createCollapsedText(): SpannedString {
        val onMoreClickListener = object : ClickableSpan() {

            override fun onClick(widget: View) {
                // Ignores clicks from any other view type; it only passes the bound model to
                // onMoreClick and does not change state itself.
                val textView = widget as? ReadMoreTextView ?: return
                onMoreClick?.invoke(textView.contentExpandable)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.TRANSPARENT
                // Paints the label in moreColor, with an optional underline and no highlight
                // background.
                ds.color = moreColor
                ds.isUnderlineText = underline
            }
        }
        return buildSpannedString {
            append("...")
            // Only the "more" label after the ellipsis is clickable
            val styledStartIndex = length
            // Color and text appearance cover exactly the label, and the click span below covers
            // the same range: "..." takes 0..3 and a four-character label takes 3..7.
            inSpans(ForegroundColorSpan(moreColor)) {
                inSpans(TextAppearanceSpan(context, moreTextStyle)) {
                    append(moreText)
                }
            }
            val styledEndIndex = length
            setSpan(
                onMoreClickListener,
                styledStartIndex,
                styledEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun collapse() {
        // The guard skips setText when the view is already collapsed.
        if (isCollapsed) {
            return
        }
        state = State.COLLAPSED
        updateText()
    }

    private fun expand() {
        // The guard skips setText when the view is already expanded.
        if (isExpanded) {
            return
        }
        state = State.EXPANDED
        updateText()
    }

    // Number of characters to cut from the end of the line so that the line plus the "more" label fits the width
    private fun findTrimLength(
        layout: Layout,
        width: Float,
        line: Int,
        text: CharSequence,
        ellipsizedText: CharSequence
    ): Int {
        val start = layout.getLineStart(line)
        // The visible end leaves out trailing whitespace, so only printed characters are counted
        // and trimmed.
        val visibleEnd = layout.getLineVisibleEnd(line)
        val lineText = text.subSequence(start, visibleEnd)
        // Starts at -1 so the first pass tests the whole line with no characters removed.
        var labelLength = -1
        do {
            ++labelLength
            val remainLength = lineText.length - labelLength
            // If no prefix fits with the label, the whole line is dropped and its full length is
            // returned.
            if (remainLength <= 0) {
                return labelLength
            }
            val remainText = lineText.subSequence(0, remainLength)
            val _ellipsizedText = buildSpannedString {
                append(remainText)
                append(ellipsizedText)
            }
            // Measured with the view's paint. For example, a 30-character line that overflows with
            // the label, while its first 24 characters plus the label fit, gives 6.
            val lineWidth = paint.measureText(_ellipsizedText, 0, _ellipsizedText.length)
            if (lineWidth <= width) {
                break
            }
        } while (true)
        return labelLength
    }

    private fun findCollapseLine(
        layout: Layout,
        maxLine: Int,
        text: CharSequence
    ): Int {
        var line = (maxLine - 1).coerceAtLeast(0)
        val lineBreakIndex =
            text.subSequence(layout.getLineStart(line), layout.getLineEnd(line)).trimEnd().length
        if (lineBreakIndex < 4) {
            line -= 1
        }
        return line.coerceAtLeast(0)
    }

    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // Attributes not set in XML keep the defaults already in the fields, and the array is
        // recycled even if a read throws.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ReadMoreTextView,
            defStyleAttr,
            0
        ).also {
            try {
                maxLine = it.getInt(R.styleable.ReadMoreTextView_maxLine, maxLine)
                    .coerceAtLeast(1)
                moreText = it.getString(R.styleable.ReadMoreTextView_moreText) ?: moreText
                moreColor = it.getColor(R.styleable.ReadMoreTextView_moreColor, moreColor)
                moreTextStyle = it.getResourceId(R.styleable.ReadMoreTextView_moreTextStyle, moreTextStyle)
                underline = it.getBoolean(
                    R.styleable.ReadMoreTextView_underline,
                    underline
                )
            } finally {
                it.recycle()
            }
        }
    }

    private val isCollapsed: Boolean
        get() = state == State.COLLAPSED

    val isExpanded: Boolean
        get() = state == State.EXPANDED

    private val isCollapseTextEmpty: Boolean
        get() = collapseText.isEmpty()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only collapsed state needs work; when text already equals collapseText, the collapsed
        // version is on screen and nothing is rebuilt.
        if (isCollapsed) {
            if (text != collapseText) {
                // Width available to the text, clamped so a small measure spec can't make it
                // negative.
                val width = (MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight)
                    .coerceAtLeast(0)
                val staticLayoutBuilder = StaticLayout.Builder.obtain(
                    text,
                    0,
                    text.length,
                    paint,
                    width
                ).setIncludePad(false)
                val staticLayout = staticLayoutBuilder.build()
                // Text within the limit is left as is, and collapseText keeps its current value.
                if (staticLayout.lineCount > maxLine) {
                    val collapseLine = findCollapseLine(staticLayout, maxLine, text)
                    val collapsedText = createCollapsedText()
                    val length = findTrimLength(staticLayout, width.toFloat(), collapseLine, text, collapsedText)
                    // Cut point: a visible end of 120 on the collapse line with a trim of 6 keeps
                    // the first 114 characters, followed by the ellipsis and label.
                    val end = staticLayout.getLineVisibleEnd(collapseLine) - length
                    val collapsedLength = end.coerceAtMost(text.length)
                    val newCollapsedText = buildSpannedString {
                        append(text.subSequence(0, collapsedLength))
                        append(collapsedText)
                    }
                    collapseText = newCollapsedText
                    onCollapseTextCreated?.invoke(contentExpandable, newCollapsedText)
                    updateText()
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * State is not touched, so a reused view keeps whether it was expanded or collapsed.
     */
    fun setContentExpandable(contentExpandable: ContentExpandable) {
        this.contentExpandable = contentExpandable
        maxLine = contentExpandable.maxContentLine
        collapseText = contentExpandable.collapsedText
        originalText = contentExpandable.contents
        updateText()
    }

    fun setOnCollapseTextCreated(listener: ((ContentExpandable?, CharSequence) -> Unit)?) {
        this.onCollapseTextCreated = listener
    }

    fun setOnMoreClick(listener: ((ContentExpandable?) -> Unit)?) {
        onMoreClick = listener
    }

    private fun updateText() {
        val displayText = when (state) {
            State.EXPANDED -> {
                originalText
            }
            State.COLLAPSED -> {
                // Shows originalText until a collapsed version exists.
                if (isCollapseTextEmpty) originalText else collapseText
            }
        }
        setText(displayText)
    }

    fun toggle(expand: Boolean) {
        if (expand) {
            expand()
        } else {
            collapse()
        }
    }

    companion object
}
