/*
 * A chip view built on ConstraintLayout that inflates an image, a text, a sub text and an action
 * icon into itself. In init it reads its styled attributes and applies each one through the same
 * public setters that callers use. A checked flag drives the selected state of the chip and its
 * children, and it picks the text font weights from getChipFontWeightConfig, which subclasses
 * override. The background, corner and stroke setters mutate the background and take effect only
 * when it is a GradientDrawable. Since init calls open setters, subclass overrides of them run
 * during construction.
 */
package com.pelribex.design.z_components.button.chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.setFont
import com.pelribex.design.utils.ColorStateListBuilder
import app.binding.DualImageTextBinding
import com.dordedor.zigzag.paris.element.FontWeight as FontWeight2
import app.imageloader.ImageLoaderHolder
import shape.CornerRadius

/**
 * Chip 의 기본 형태
 * [ Attributes ]
 *  text: 텍스트
 *  textColor: 텍스트 색상
 *  background: 배경
 *  backgroundTint: 배경 색상
 *  strokeWidth: stroke 두께
 *  strokeColor: stroke 색상
 *  image: 이미지 (아이콘 같은 것들)
 *  imageTint: 이미지 색상
 *  actionIcon: 액션 아이콘
 *  actionIconTint: 액션 아이콘 색상
 *  checked: 선택여부
 *
 * (Optional) cornerRadius
 *
 */
open class ZChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DesignResources.Attr.chip
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {
    /**
     * Inflated with the chip as parent, so the four child views live inside this layout; the view
     * accessors below read them from this binding.
     */
    private val binding: DualImageTextBinding =
        DualImageTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Backing value for isChecked; updateFontWeights also reads it to choose weights.
     */
    private var checked: Boolean = false

    /**
     * Stroke color and width are kept as fields because setStroke takes both at once, so changing
     * either one alone must reapply the stored pair through updateStroke.
     */
    private var strokeColor: ColorStateList? = null

    private var strokeWidth: Int = 0

    init {
        // Attributes resolve from XML first, then the defStyleAttr theme style, then the fallback
        // style resource; the TypedArray is recycled once apply returns.
        context.obtainStyledAttributes(
            attrs,
            DesignResources.ChipAttrs.ZChip,
            defStyleAttr,
            DesignResources.ChipStyle.defStyleRes
        ).apply {

            // Each optional attribute is applied only when present, so an absent one leaves the
            // inflated layout's value and visibility unchanged.
            getText(DesignResources.ChipAttrs.text)?.let(::setText)
            getColorStateList(DesignResources.ChipAttrs.textColor)?.let(::setTextColorList)

            getText(DesignResources.ChipAttrs.subText)?.let(::setSubText)
            getColorStateList(
                DesignResources.ChipAttrs.subTextColor
            )?.let(::setSubTextColorList)

            getDrawable(DesignResources.ChipAttrs.image)?.let(::setImage)
            getColorStateList(DesignResources.ChipAttrs.imageTint)?.let(::setImageTint)
            // Falls back to the default padding dimension and truncates to whole pixels, e.g.
            // 6.75px becomes 6.
            setImagePadding(
                getDimension(
                    DesignResources.ChipAttrs.imagePadding,
                    resources.getDimension(DesignResources.Dimen.defaultImagePadding)
                ).toInt()
            )

            getDrawable(DesignResources.ChipAttrs.actionIcon)?.let(::setActionIcon)
            getColorStateList(DesignResources.ChipAttrs.actionIconTint)?.let(::setActionIconTintList)

            getColorStateList(DesignResources.ChipAttrs.backgroundTint)?.let(::setBackgroundTintList)
            // Both stroke values are read before updateStroke so the stroke is applied with the
            // final pair; a missing color attribute stays null.
            strokeColor = getColorStateList(DesignResources.ChipAttrs.strokeColor)
            strokeWidth = getDimension(
                DesignResources.ChipAttrs.strokeWidth,
                resources.getDimension(DesignResources.Dimen.defaultStrokeWidth)
            ).toInt()

            updateStroke()

            setCornerRadius(
                getDimension(
                    DesignResources.ChipAttrs.cornerRadius,
                    resources.getDimension(DesignResources.Dimen.defaultCornerRadius)
                )
            )
            // setChecked is final, so this call always runs ZChip's body; it also hides the action
            // icon when no drawable was set and applies the font weights.
            setChecked(getBoolean(DesignResources.ChipAttrs.checked, false))
        }.recycle()

        updateFontWeights()
    }

    /**
     * Direct access to the inflated child views; changes made through them bypass the visibility
     * rules in the setters below.
     */
    val actionView: ImageView get() = binding.ivAction

    val imageView: ImageView get() = binding.ivImage

    val textView: TextView get() = binding.tvText

    val subTextView: TextView get() = binding.tvSubText

    override fun isChecked(): Boolean = checked

    /**
     * Marks the action icon, the image and the chip selected to match, so state-dependent
     * drawables and tints follow checked. The action icon's visibility is recomputed from its
     * current drawable on every call.
     */
    final override fun setChecked(value: Boolean) {
        checked = value
        actionView.run {
            isSelected = value
            visibility = if (drawable != null) VISIBLE else GONE
        }
        imageView.let {
            it.isSelected = value
        }
        // Must come after the checked assignment, since updateFontWeights reads checked.
        updateFontWeights()
        isSelected = value
    }

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * mutate() keeps the change from reaching other drawables that share state with this
     * background; a background that is not a GradientDrawable is left untouched.
     */
    fun setCornerRadius(@Dimension radiusPx: Float) {
        val gd = background?.mutate() as? GradientDrawable
        gd?.cornerRadius = radiusPx
    }

    /**
     * Hands loading to the image loader and shows the image view only for a non-null, non-empty
     * file name.
     */
    open fun setImage(fileName: String?) {
        imageView.run {
            ImageLoaderHolder.createLoader(context).setFileName(fileName).into(this)
            visibility = if (fileName.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    open fun setImage(drawable: Drawable?) {
        imageView.run {
            setImageDrawable(drawable)
            visibility = if (drawable != null) VISIBLE else GONE
        }
    }

    fun setImageTint(tint: ColorStateList?) {
        imageView.imageTintList = tint
    }

    fun setActionIconTint(@ColorRes color: Int) {
        actionView.imageTintList = ContextCompat.getColorStateList(context, color)
    }

    fun setActionIconTint(@ColorInt color: Int?) {
        actionView.imageTintList = color?.let(ColorStateList::valueOf)
    }

    /**
     * Null leaves the current tint in place, whereas setImageTint(null) clears it.
     */
    fun setActionIconTintList(tint: ColorStateList?) =
        tint?.let { actionView.imageTintList = it }

    /**
     * Unlike the Drawable overload, this one leaves the action icon's visibility as it is.
     */
    open fun setActionIcon(@DrawableRes res: Int) {
        actionView.setImageResource(res)
    }

    open fun setActionIcon(drawable: Drawable?) {
        actionView.run {
            setImageDrawable(drawable)
            visibility = if (drawable != null) VISIBLE else GONE
        }
    }

    fun setOnActionIconClickListener(listener: OnClickListener?) {
        actionView.setOnClickListener(listener)
    }

    /**
     * The text view is shown only for non-null, non-empty text; for example, "" hides it.
     */
    fun setText(text: CharSequence?) {
        binding.tvText.text = text
        textView.visibility = if (!text.isNullOrEmpty()) VISIBLE else GONE
    }

    fun setTextColor(@ColorInt color: Int?) {
        binding.tvText.setTextColor(color?.let(ColorStateList::valueOf))
    }

    fun setTextColorList(colorList: ColorStateList?) =
        colorList?.let { binding.tvText.setTextColor(it) }

    open fun setSubText(text: CharSequence?) {
        subTextView.run {
            this@run.text = text
            visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    fun setSubTextColorList(colorList: ColorStateList?) =
        colorList?.let { subTextView.setTextColor(it) }

    /**
     * Replaces the GradientDrawable fill with a list that holds only this color, so any state
     * colors from an earlier tint list are dropped; super is not called.
     */
    override fun setBackgroundColor(@ColorInt backgroundColor: Int) {
        val gd = background?.mutate() as? GradientDrawable
        gd?.color = ColorStateListBuilder().setDefaultColor(backgroundColor).build()
    }

    /**
     * The tint list becomes the GradientDrawable's fill instead of a platform background tint, and
     * super is not called.
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        val gd = background?.mutate() as? GradientDrawable
        gd?.color = tint
    }

    fun setStrokeColor(color: ColorStateList?) {
        strokeColor = color
        updateStroke()
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
        updateStroke()
    }

    /**
     * The enabled state is pushed to each child explicitly before the chip itself, so the
     * children's state-based colors follow it.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.apply {
            ivImage.isEnabled = enabled
            tvText.isEnabled = enabled
            tvSubText.isEnabled = enabled
            ivAction.isEnabled = enabled
        }
        super.setEnabled(enabled)
    }

    /**
     * Pads only the left and right sides; top and bottom are set to 0.
     */
    fun setImagePadding(padding: Int) {
        imageView.setPadding(padding, 0, padding, 0)
    }

    private fun updateStroke() {
        (background?.mutate() as? GradientDrawable)?.setStroke(strokeWidth, strokeColor)
    }

    /**
     * Sets the selected state and font weight of both text views from the config. With the default
     * config, checked gives BOLD text and SEMI_BOLD sub text, while unchecked gives SEMI_BOLD and
     * MEDIUM.
     */
    private fun updateFontWeights() {
        val config = getChipFontWeightConfig()
        textView.run {
            isSelected = this@ZChip.checked
            setFont(
                fontWeight = if (checked) config.getCheckedTextWeight() else config.getDefaultTextWeight()
            )
        }
        subTextView.run {
            isSelected = this@ZChip.checked
            setFont(
                fontWeight = if (checked) config.getCheckedSubTextWeight() else config.getDefaultSubTextWeight()
            )
        }
    }

    fun setCornerRadius(radius: CornerRadius) {
        val gd = background?.mutate() as? GradientDrawable
        gd?.cornerRadius = radius.value
    }

    /**
     * Override point for the weights. It is called from every setChecked, including the one in
     * init, before a subclass's own fields are initialized.
     */
    open fun getChipFontWeightConfig(): ChipFontWeightConfig = getDefaultFontWeightConfig()

    companion object {
        private val defaultFontWeightConfig = ChipFontWeightConfig(
            defaultTextFontWeight = FontWeight2.SEMI_BOLD,
            defaultSubTextFontWeight = FontWeight2.MEDIUM,
            checkedTextFontWeight = FontWeight2.BOLD,
            checkedSubTextFontWeight = FontWeight2.SEMI_BOLD
        )

        fun getDefaultFontWeightConfig(): ChipFontWeightConfig = defaultFontWeightConfig
    }

    /**
     * The weights are private and read only through the four getters; the companions pass
     * arguments by name, so the parameter order here does not matter.
     */
    data class ChipFontWeightConfig(
        private val defaultTextFontWeight: FontWeight2,
        private val checkedTextFontWeight: FontWeight2,
        private val defaultSubTextFontWeight: FontWeight2,
        private val checkedSubTextFontWeight: FontWeight2,
    ) {
        fun getDefaultTextWeight() = defaultTextFontWeight
        fun getDefaultSubTextWeight() = defaultSubTextFontWeight
        fun getCheckedTextWeight() = checkedTextFontWeight
        fun getCheckedSubTextWeight() = checkedSubTextFontWeight
    }
}
