/*
 * Shows a header's content row: a main text line, an optional second text line, an icon and a row
 * of views on the right, all held in a layout inflated into the header's container. The init block
 * reads the styled attributes, derives a Size2 from the content size and max line count, then uses
 * that size to set the row height, the vertical margins, the label's top margin and the line
 * settings of the main text. The setters for text and image show a view only when the value given
 * is non-empty. setRightContent and setRightView both pass through setRightViews, which rebuilds
 * the right-side row.
 */
package com.pelribex.design.z_components.header.content

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import annotations.ViewConstructor
import com.pelribex.design.R
import app.binding.BarrierCardBinding
import app.header.LegacyHeader
import app.imageloader.ImageLoaderHolder

/**
 * [LegacyHeader]에 텍스트, 서브 텍스트, 이미지, 오른쪽 콘텐츠를 표시하는 콘텐츠 헤더입니다.
 * 하위 클래스로 [LegacyZContentHeaderBasic], [LegacyZContentHeaderUnsupportedDescription]가 있습니다.
 *
 * contentSize와 maxLines 속성의 조합으로 [Size2]가 정해집니다.
 *
 * @see [LegacyZContentHeaderBasic]
 * @see [LegacyZContentHeaderUnsupportedDescription]
 */
public open class LegacyZContentHeader @JvmOverloads @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int
) : LegacyHeader(context, attrs, defStyleAttr) {

    /**
     * Each entry holds a dimension resource that init passes to setHeaderContentHeight as the
     * content row height.
     */
    public enum class Size2(@DimenRes public val textRes: Int) {
        NORMAL(R.dimen.content_header_height_normal),
        SUB(R.dimen.content_header_height_sub),
        NORMAL_MULTI(R.dimen.content_header_height_normal_multi),
        SUB_MULTI(R.dimen.content_header_height_sub_multi)
    }

    /**
     * Inflated with rootBinding.layout1 as the parent, so its views sit inside the same container
     * whose top margin init adjusts below.
     */
    public val binding: BarrierCardBinding = BarrierCardBinding.inflate(
        LayoutInflater.from(context),
        rootBinding.layout1,
    )

    /**
     * Only assigned in init, so it stays fixed after construction and setVerticalMargin always
     * reads the size chosen there.
     */
    public var size: Size2 = Size2.NORMAL
        private set

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.LegacyZContentHeader,
            defStyleAttr,
            R.style.Zcomponents_Header_ContentHeader,
        )

        // Any non-zero centerText value centres the text; the default of 0 keeps it start-aligned.
        setCenterText(ta.getInt(R.styleable.LegacyZContentHeader_centerText, 0) != 0)

        val maxLines = ta.getInt(R.styleable.LegacyZContentHeader_maxLines, 1)

        ta.getResourceId(R.styleable.LegacyZContentHeader_textAppearance, -1).let {
            if (it != -1) {
                TextViewCompat.setTextAppearance(binding.subtitle, it)
            }
        }
        val contentSize = ta.getInt(R.styleable.LegacyZContentHeader_contentSize, 0)
        // Only the four combinations of contentSize 0 or 1 and maxLines 1 or 2 are mapped; e.g.
        // contentSize 1 with maxLines 2 gives SUB_MULTI, while maxLines 3 falls back to NORMAL
        // even though setMaxLines(3) is still applied below.
        size = when {
            contentSize == 0 && maxLines == 1 -> Size2.NORMAL
            contentSize == 1 && maxLines == 1 -> Size2.SUB
            contentSize == 0 && maxLines == 2 -> Size2.NORMAL_MULTI
            contentSize == 1 && maxLines == 2 -> Size2.SUB_MULTI
            else -> Size2.NORMAL
        }

        // Runs after size is assigned because the margin it chooses depends on size.
        setVerticalMargin(isEnlarged = false)

        setHeaderContentHeight(size.textRes)

        // taking care of the label margin
        rootBinding.layout1.let { label ->
            val cParams = label.layoutParams as MarginLayoutParams
            // Any value other than 1, not only 2, takes the multi-line top margin.
            val margin = when (maxLines) {
                1 -> label.resources.getDimensionPixelSize(R.dimen.content_header_label_margin_top)
                else -> label.resources.getDimensionPixelSize(R.dimen.content_header_label_margin_top_multi)
            }
            cParams.apply { topMargin = margin }
            label.layoutParams = cParams
        }
        binding.subtitle.apply {
            // Extra line spacing is added only when exactly two lines are allowed.
            if (maxLines == 2) {
                setLineSpacing(
                    0f, LINE_SPACING_MULTIPLIER
                )
            }
            setMaxLines(maxLines)
        }

        // Recycled only after the last attribute read above.
        ta.recycle()
    }

    private fun setCenterText(center: Boolean) {
        binding.subtitle.let {
            // A bias of 0.5 centres the content_header_text view in its parent; 0 pins it to the
            // start.
            val biasH = if (center) 0.5f else 0f

            ConstraintSet().run {
                // Clones the current constraints of the subtitle's parent first, so only the
                // horizontal bias changes when the set is applied back.
                clone(it.parent as ConstraintLayout)
                setHorizontalBias(R.id.content_header_text, biasH)
                applyTo(it.parent as ConstraintLayout)
            }
            it.textAlignment = if (center) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
        }
    }

    public fun setImage(drawable: Drawable?) {
        binding.icon.apply {
            setImageDrawable(drawable)
            isVisible = drawable != null
        }
    }

    public fun setRightContent(imageView: View?) {
        val cParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            // Only the start and end margins of these params are used, because setRightViews
            // copies just those two values onto the right-side container.
            setMarginStart(resources.getDimensionPixelSize(R.dimen.content_header_right_content_margin_start))
            setMarginEnd(resources.getDimensionPixelSize(R.dimen.content_header_right_content_margin_end))
        }
        setRightView(imageView, cParams)
    }

    /**
     * Writes to binding.title, while setText writes to binding.subtitle; null or empty text hides
     * the view.
     */
    public fun setSubText(text: CharSequence?) {
        binding.title.apply {
            this.text = text
            isVisible = !text.isNullOrEmpty()
        }
    }

    public fun setText(text: CharSequence?) {
        binding.subtitle.apply {
            this.text = text
            isVisible = !text.isNullOrEmpty()
        }
    }

    /**
     * The same pixel value is set as both the top and bottom margin of the root layout, picked
     * from the enlarged or normal dimension for the current size.
     */
    public override fun setVerticalMargin(isEnlarged: Boolean) {
        val resourceId = when (size) {
            Size2.NORMAL -> if (isEnlarged) R.dimen.content_header_vertical_margin_normal_enlarged else R.dimen.content_header_vertical_margin_normal
            Size2.NORMAL_MULTI -> if (isEnlarged) R.dimen.content_header_vertical_margin_normal_multi_enlarged else R.dimen.content_header_vertical_margin_normal_multi
            Size2.SUB -> if (isEnlarged) R.dimen.content_header_vertical_margin_sub_enlarged else R.dimen.content_header_vertical_margin_sub
            Size2.SUB_MULTI -> if (isEnlarged) R.dimen.content_header_vertical_margin_sub_multi_enlarged else R.dimen.content_header_vertical_margin_sub_multi
        }
        rootBinding.layout.let {
            val cParams = it.layoutParams as MarginLayoutParams
            val margin = resources.getDimensionPixelSize(resourceId)
            cParams.apply { topMargin = margin; bottomMargin = margin }
            it.layoutParams = cParams
        }
    }

    /**
     * Sets the right side view, plus optional params
     */
    public fun setRightView(view: View?, params: MarginLayoutParams? = null) {
        setRightViews(if (view != null) listOf(view) else null, params)
    }

    /**
     * Sets list of the right side views, plus optional params
     */
    public fun setRightViews(views: List<View>?, params: MarginLayoutParams? = null) {
        // A null list hides and empties the container and returns early; an empty list clears it
        // but still makes it visible with nothing inside.
        binding.layout.run {
            when {
                views == null -> {
                    isVisible = false
                    removeAllViews()
                    return
                }
                childCount > 0 -> removeAllViews()
            }
            (layoutParams as MarginLayoutParams).let { cParams ->
                if (params == null) {
                    cParams.marginStart = resources.getDimensionPixelSize(R.dimen.content_header_right_content_margin_start)
                    cParams.marginEnd = resources.getDimensionPixelSize(R.dimen.content_header_right_views_margin_end)
                } else {
                    cParams.marginStart = params.marginStart
                    cParams.marginEnd = params.marginEnd
                }
                layoutParams = cParams
            }
            val ll = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            val spaceNum = resources.getDimensionPixelSize(R.dimen.content_header_right_views_spacing)
            views.forEachIndexed { i, view ->
                if (i > 0) {
                    // The start margin is set when the second view is added and then stays on the
                    // shared template, so with three views the first gets no spacing and the
                    // second and third each get spaceNum.
                    ll.setMargins(
                        spaceNum, 0, 0, 0
                    )
                }
                // each view gets its own copy so later margins do not shift earlier views
                addView(view, LinearLayout.LayoutParams(ll))
            }
            isVisible = true
        }
    }

    public fun setImage(imageUrl: String?) {
        binding.icon.run {
            // The loader is called even for a null or empty name; visibility follows only whether
            // the name is empty, not whether loading succeeds.
            ImageLoaderHolder.createLoader(context)
                .setFileName(imageUrl)
                .into(this)
            isVisible = !imageUrl.isNullOrEmpty()
        }
    }

    public companion object {
        /**
         * Passed as the line spacing multiplier, with no added spacing, for two-line main text.
         */
        public const val LINE_SPACING_MULTIPLIER: Float = 1.4f
    }
}
