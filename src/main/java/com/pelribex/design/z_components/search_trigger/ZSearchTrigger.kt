/*
 * Draws an outlined, rounded search trigger made of an icon and a caption, with colours that
 * follow the enabled and pressed states. The constructor inflates the children, seeds the colour
 * fields from colour resources, then overrides them from XML attributes through the public
 * setters. updateColors turns the stored stroke and background colours into a new
 * GradientDrawable, and each stroke, background, enabled or pressed change calls it. Text and icon
 * colours are applied to the children only while enabled, and setEnabled swaps in the disabled
 * colours or restores the stored ones.
 */
package com.pelribex.design.z_components.search_trigger

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import annotations.ViewConstructor
import app.binding.ImageTextBinding
import com.pelribex.design.R

class ZSearchTrigger : ConstraintLayout {

    private val binding: ImageTextBinding

    /**
     * This is the caller's stroke colour, which updateColors uses only while the view is enabled.
     */
    @ColorInt
    private var strokeColor: Int

    /**
     * This is the caller's background colour. It is ignored while the view is disabled or pressed,
     * when fixed resource colours are used instead.
     */
    @ColorInt
    private var backgroundColor: Int

    /**
     * Kept so that setEnabled(true) can restore the tint after the disabled colour has replaced
     * it. textColor plays the same role for the caption.
     */
    @ColorInt
    private var iconTintColor: Int

    @ColorInt
    private var textColor: Int

    @ViewConstructor
    constructor(context: Context) : this(
        context, null, 0
    )

    @ViewConstructor
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    @ViewConstructor
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Inflated with this view as parent, so the icon and caption become its children. The
        // binding must exist before any setter below runs.
        binding = ImageTextBinding.inflate(LayoutInflater.from(context), this)
        val defaultStrokeColor = ContextCompat.getColor(context, R.color.search_trigger_stroke)
        // Every field gets a resource default before the attributes are read, because
        // setStrokeColor calls updateColors, which reads backgroundColor as well as strokeColor.
        strokeColor = defaultStrokeColor
        backgroundColor = ContextCompat.getColor(context, R.color.search_trigger_background)
        val defaultIconTint = ContextCompat.getColor(context, R.color.search_trigger_icon)
        iconTintColor = defaultIconTint
        val defaultTextColor = ContextCompat.getColor(context, R.color.search_trigger_text)
        textColor = defaultTextColor
        val a = context.obtainStyledAttributes(attrs, R.styleable.ZSearchTrigger, defStyle, R.style.Widget_ZSearchTrigger)
        setStrokeColor(a.getColor(R.styleable.ZSearchTrigger_strokeColor, defaultStrokeColor))
        setText(a.getString(R.styleable.ZSearchTrigger_android_text))
        setIconTintColor(a.getColor(R.styleable.ZSearchTrigger_iconTint, defaultIconTint))
        setTextColor(a.getColor(R.styleable.ZSearchTrigger_android_textColor, defaultTextColor))
        // The background is set last among the colours, so the drawable built by the earlier
        // setStrokeColor call is rebuilt with the XML background.
        setBackgroundColor(
            a.getColor(
                R.styleable.ZSearchTrigger_backgroundColor,
                ContextCompat.getColor(context, R.color.search_trigger_background)
            )
        )
        // Enabled state is applied after the colours are stored, so a false value from XML
        // replaces the text and icon colours with the disabled ones. A missing attribute means
        // enabled.
        setEnabled(a.getBoolean(R.styleable.ZSearchTrigger_android_enabled, true))
        a.recycle()

        val px = resources.getDimensionPixelSize(R.dimen.search_trigger_padding_vertical)
        // Only top and bottom padding come from the dimension; start and end padding are zero.
        setPaddingRelative(0, px, 0, px)
    }

    /**
     * Stroke 색상을 지정합니다.
     *
     * @param value stroke 색상
     */
    fun setStrokeColor(@ColorInt value: Int) {
        strokeColor = value
        updateColors()
    }

    /**
     * Stroke 색상을 지정합니다. (컬러 리소스)
     *
     * @param value stroke 색상
     */
    fun setStrokeColorRes(@ColorRes value: Int) {
        setStrokeColor(ContextCompat.getColor(context, value))
    }

    /**
     * 텍스트를 지정합니다.
     *
     * @param value 텍스트
     */
    fun setText(value: CharSequence?) {
        binding.captionText.text = value
    }

    /**
     * 텍스트 색상을 지정합니다.
     *
     * @param value 텍스트 색상
     */
    fun setTextColor(@ColorInt value: Int) {
        // While the view is disabled, the colour is only stored, and it appears at the next
        // setEnabled(true).
        if (isEnabled) binding.captionText.setTextColor(value)
        textColor = value
    }

    /**
     * 텍스트 색상을 지정합니다. (컬러 리소스)
     *
     * @param value 텍스트 색상
     */
    fun setTextColorRes(@ColorRes value: Int) {
        setTextColor(ContextCompat.getColor(context, value))
    }

    /**
     * 아이콘 색상을 지정합니다.
     *
     * @param value 아이콘 색상
     */
    fun setIconTintColor(@ColorInt value: Int) {
        if (isEnabled) binding.icon.setColorFilter(value)
        iconTintColor = value
    }

    /**
     * 아이콘 색상을 지정합니다. (컬러 리소스)
     *
     * @param value 아이콘 색상
     */
    fun setIconTintColorRes(@ColorRes value: Int) {
        setIconTintColor(ContextCompat.getColor(context, value))
    }

    /**
     * 배경 색상을 지정합니다.
     *
     * @param value 배경 색상
     */
    override fun setBackgroundColor(@ColorInt value: Int) {
        backgroundColor = value
        updateColors()
    }

    /**
     * 배경 색상을 지정합니다. (컬러 리소스)
     *
     * @param value 배경 색상
     */
    fun setBackgroundColorRes(@ColorRes value: Int) {
        setBackgroundColor(ContextCompat.getColor(context, value))
    }

    /**
     * Enable 설정을 지정합니다.
     *
     * @param enabled 활성화 상태
     *
     * @see android.view.View.setEnabled
     */
    override fun setEnabled(enabled: Boolean) {
        // super runs first, so isEnabled already holds the new value when updateColors reads it
        // below.
        super.setEnabled(enabled)
        binding.run {
            captionText.isEnabled = enabled
            icon.isEnabled = enabled
            if (enabled.not()) {
                captionText.setTextColor(ContextCompat.getColor(context, R.color.search_trigger_text_disabled))
                icon.setColorFilter(ContextCompat.getColor(context, R.color.search_trigger_icon_disabled))
            } else {
                captionText.setTextColor(textColor)
                icon.setColorFilter(iconTintColor)
            }
        }
        updateColors()
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        binding.run {
            // Pressed state is copied onto the children for their own drawable state. On this view
            // it changes only the background colour, not the stroke.
            captionText.isPressed = pressed
            icon.isPressed = pressed
        }
        updateColors()
    }

    private fun updateColors() {
        val stroke = if (isEnabled.not()) {
            ContextCompat.getColor(context, R.color.search_trigger_stroke_disabled)
        } else {
            strokeColor
        }

        // The order is disabled, then pressed, then the stored backgroundColor. A pressed, enabled
        // view shows the pressed resource colour whatever backgroundColor holds.
        val background = if (isEnabled.not()) {
            ContextCompat.getColor(context, R.color.search_trigger_background_disabled)
        } else {
            if (isPressed) {
                ContextCompat.getColor(context, R.color.search_trigger_background_pressed)
            } else {
                backgroundColor
            }
        }

        // A new drawable is built on every call, with stroke width and corner radius read from
        // dimension resources, and it replaces the previous background.
        val backgroundDrawable = GradientDrawable().apply {
            setStroke(resources.getDimensionPixelSize(R.dimen.search_trigger_stroke_width), stroke)
            val cornerRadius = resources.getDimension(R.dimen.search_trigger_corner_radius)
            setCornerRadius(cornerRadius)
            setColor(background)
        }
        setBackground(backgroundDrawable)
    }
}
