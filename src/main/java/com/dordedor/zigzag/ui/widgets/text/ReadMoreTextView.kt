/*
 * Shows text cut to a line limit with a clickable more label, and switches between the full text
 * and the cut text. While collapsed, onMeasure lays out the current text at the available width.
 * When it has more than maxLine lines, truncateText builds the collapse text, then stores and
 * shows it. Items bound through setItem get the computed collapse text written back, so binding
 * them again skips truncation.
 */
package com.dordedor.zigzag.ui.widgets.text

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.ui.R
import com.pelribex.design.R as DesignR

class ReadMoreTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * collapsedText is writable so the view can store the text it computed; tag is what the Java
     * click listener receives through the view's tag.
     */
    interface ReadMoreItem {
        var collapsedText: CharSequence
        val originalText: CharSequence
        val maxLine: Int
        val tag: Any?
    }

    companion object {
        private const val DEFAULT_MAX_LINES = 5
        private const val MIN_LINE_COUNT = 1
        /**
         * A last allowed line whose trimmed text is shorter than this is dropped, and the ellipsis
         * goes on the line before it.
         */
        private const val ELLIPSIS_MIN_LENGTH = 4
        private const val ELLIPSIS = "..."

        private fun notifyCollapsedText(item: ReadMoreItem?, collapseText: CharSequence) {
            item?.collapsedText = collapseText
        }

        /**
         * Does nothing without an item or tag; otherwise overwrites the view's tag so the listener
         * can read it.
         */
        private fun dispatchMoreClick(view: ReadMoreTextView, clickListener: View.OnClickListener, item: ReadMoreItem?) {
            val tag = item?.tag ?: return
            view.tag = tag
            clickListener.onClick(view)
        }

        /**
         * On finger lift, maps the touch to a text offset by removing total padding and adding
         * scroll, then clicks the first clickable span there or performs a normal click. Other
         * actions and non-Spanned text return false, so regular touch handling continues.
         */
        private fun handleSpanTouch(view: ReadMoreTextView, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val spanned = view.text as? Spanned ?: return false
                val x = event.x - view.totalPaddingLeft + view.scrollX
                val y = event.y.toInt() - view.totalPaddingTop + view.scrollY
                val line = view.layout.getLineForVertical(y)
                val offset = view.layout.getOffsetForHorizontal(line, x)
                val spans = spanned.getSpans(offset, offset, ClickableSpan::class.java)
                spans?.firstOrNull()?.onClick(v) ?: v.performClick()
                return true
            }
            return false
        }
    }

    enum class State {
        EXPANDED, COLLAPSED
    }

    private var maxLine: Int = DEFAULT_MAX_LINES
    private var moreText: String = ""
    private var textColor: Int = ContextCompat.getColor(context, DesignR.color.read_more_text)
    private var textAppearanceResId: Int = DesignR.style.ReadMoreTextAppearance
    private var underlined: Boolean = false
    private var moreClickListener: ((ReadMoreItem?) -> Unit)? = null
    private var collapseTextCreatedListener: ((item: ReadMoreItem?, collapseText: CharSequence) -> Unit)? = null
    var state: State = State.COLLAPSED
        private set
    var originalText: CharSequence = ""
        private set
    var collapseText: CharSequence = ""
        private set
    private var item: ReadMoreItem? = null

    init {
        readAttributes(context, attrs, defStyleAttr)
        movementMethod = LinkMovementMethod.getInstance()
        setOnTouchListener { v, event ->
            handleSpanTouch(this, v, event)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0)
        try {
            maxLine = typedArray.getInt(R.styleable.ReadMoreTextView_maxLine, maxLine)
                .coerceAtLeast(MIN_LINE_COUNT)
            moreText = typedArray.getString(R.styleable.ReadMoreTextView_moreText)
                ?: moreText
            textColor = typedArray.getColor(R.styleable.ReadMoreTextView_moreTextColor, textColor)
            textAppearanceResId = typedArray.getResourceId(R.styleable.ReadMoreTextView_moreTextAppearance, textAppearanceResId)
            underlined = typedArray.getBoolean(R.styleable.ReadMoreTextView_moreTextUnderline, underlined)
        } finally {
            typedArray.recycle()
        }
    }

    private fun setMaxLine(maxLine: Int) {
        this.maxLine = maxLine.coerceAtLeast(MIN_LINE_COUNT)
    }

    fun setExpandedState(expanded: Boolean) {
        if (expanded) {
            expand()
        } else {
            collapse()
        }
    }

    private fun expand() {
        if (isExpanded) return
        state = State.EXPANDED
        updateText()
    }

    private fun collapse() {
        if (isCollapsed) return
        state = State.COLLAPSED
        updateText()
    }

    private val isCollapsed get() = state == State.COLLAPSED

    /**
     * A collapsed view with no collapse text yet shows the full text; onMeasure then finds it too
     * long and creates the collapse text.
     */
    private fun updateText() {
        text = when (state) {
            State.EXPANDED -> originalText
            State.COLLAPSED -> if (isCollapseTextEmpty) {
                originalText
            } else {
                collapseText
            }
        }
    }

    private val isCollapseTextEmpty get() = collapseText.isEmpty()

    val isExpanded get() = state == State.EXPANDED

    /**
     * Truncation runs only while collapsed and not already showing the collapse text. Example:
     * with maxLine 5, a layout of 8 lines triggers it, and one of 5 lines does not.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isCollapsed && text != collapseText) {
            // Width excludes compound padding and is clamped at 0, so the layout builder never
            // gets a negative width.
            val width = (MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight)
                .coerceAtLeast(0)
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setIncludePad(false)
                .build()
            if (layout.lineCount > maxLine) {
                truncateText(layout, width)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Builds the suffix: the ellipsis, then moreText. All three spans start after the ellipsis, so
     * only moreText gets the appearance, the colour and the click, which passes the current item
     * to moreClickListener.
     */
    private fun buildEllipsisSpan(): SpannedString {
        val ellipsisText = ELLIPSIS
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as? ReadMoreTextView)?.run { this@ReadMoreTextView.moreClickListener?.invoke(item) }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.TRANSPARENT
                ds.color = textColor
                ds.isUnderlineText = underlined
            }
        }
        return SpannableStringBuilder().run {
            append(ellipsisText)
            val start = length
            val colorSpan = ForegroundColorSpan(textColor)
            val ellipsisStart = length
            val textAppearanceSpan = TextAppearanceSpan(context, textAppearanceResId)

            val moreStart = length
            append(moreText)
            setSpan(textAppearanceSpan, moreStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, ellipsisStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(clickableSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(this)
        }
    }

    private fun computeVisibleLineEnd(layout: Layout, maxLine: Int, text: CharSequence): Int {
        val lineIndex = (maxLine - 1).coerceAtLeast(0)
        val start = layout.getLineStart(lineIndex)
        val end = layout.getLineEnd(lineIndex)
        val lineText = text.subSequence(start, end).trim()
        return (if (lineText.length < ELLIPSIS_MIN_LENGTH) {
            lineIndex - 1
        } else {
            lineIndex
        }).coerceAtLeast(0)
    }

    /**
     * Counts how many characters to drop from the end of the line's visible text so that the rest
     * plus the ellipsis fits maxWidth, trying 0, 1, 2 and so on. When nothing fits, it returns the
     * full line length.
     */
    private fun measureFittingLength(
        layout: Layout,
        maxWidth: Float,
        lineIndex: Int,
        text: CharSequence,
        ellipsis: CharSequence,
    ): Int {
        val start = layout.getLineStart(lineIndex)
        val end = layout.getLineVisibleEnd(lineIndex)
        val lineText = text.subSequence(start, end)
        var offset = -1
        while (true) {
            offset++
            val remain = lineText.length - offset
            if (remain <= 0) {
                return offset
            }
            val substring = lineText.subSequence(0, remain)
            val spannable = SpannableStringBuilder().run {
                append(substring)
                append(ellipsis)
                SpannedString(this)
            }
            if (paint.measureText(spannable, 0, spannable.length) <= maxWidth) {
                return offset
            }
        }
    }

    /**
     * Cuts the text at the chosen line's visible end minus the dropped characters and appends the
     * suffix. Example: a visible end of 120 with 6 dropped characters keeps 114 characters.
     */
    private fun truncateText(layout: Layout, width: Int) {
        val visibleLineIndex = computeVisibleLineEnd(layout, maxLine, text)
        val ellipsis = buildEllipsisSpan()
        val adjustFromLineEnd = measureFittingLength(layout, width.toFloat(), visibleLineIndex, text, ellipsis)
        val visibleEnd = layout.getLineVisibleEnd(visibleLineIndex)
        val truncatedEnd = (visibleEnd - adjustFromLineEnd)
            .coerceAtMost(text.length)
        val collapsedLeadText = text.subSequence(0, truncatedEnd)
        val collapsed = SpannableStringBuilder().run {
            append(collapsedLeadText)
            append(ellipsis)
            SpannedString(this)
        }
        collapseText = collapsed
        collapseTextCreatedListener?.invoke(item, collapsed)
        updateText()
    }

    /**
     * A null item clears the shown text but keeps originalText and collapseText. Otherwise the
     * item's values are loaded while state is kept, and an empty cached collapse text triggers
     * truncation again.
     */
    fun setContentExpandable(item: ReadMoreItem?) {
        this.item = item
        if (item == null) {
            text = null
            return
        }
        setMaxLine(item.maxLine)
        collapseText = item.collapsedText
        originalText = item.originalText
        updateText()
    }

    fun setOnCollapseTextCreated(collapseTextCreatedListener: ((item: ReadMoreItem?, collapseText: CharSequence) -> Unit)?) {
        this.collapseTextCreatedListener = collapseTextCreatedListener
    }

    fun setOnMoreClick(clickListener: ((ReadMoreItem?) -> Unit)?) {
        this.moreClickListener = clickListener
    }

    /**
     * Installs a listener that writes each computed collapse text into the item passed with it, or
     * removes it for a null item, then binds the content.
     */
    fun setItem(item: ReadMoreItem?) {
        setOnCollapseTextCreated(item?.let {
            { readMoreItem: ReadMoreItem?, collapsed: CharSequence -> notifyCollapsedText(readMoreItem, collapsed) }
        })
        setContentExpandable(item)
    }

    fun setToggle(toggle: Boolean) {
        setExpandedState(toggle)
    }

    // java interface

    fun setOnMoreClickListener(clickListener: View.OnClickListener) {
        // For Java callers, clicks reach the listener only when the item has a non-null tag.
        setOnMoreClick { item -> dispatchMoreClick(this, clickListener, item) }
    }

}
