/*
 * A tab's custom view that pairs a text label with a badge icon, both taken from IconTextBinding.
 * Styled attributes set the initial text, text colors and badge look. On attach inside a ZTextTab,
 * it takes that layout's text appearance and top margin. After that, each selection change
 * switches the label between the normal and the selected TextAppearance.
 */
package com.pelribex.design.z_components.tab.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import annotations.ViewConstructor
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.DesignResources
import com.pelribex.design.utils.ColorStateListBuilder
import app.binding.IconTextBinding

class ZTextTabItem @JvmOverloads @ViewConstructor constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.textTabItemStyle,
) : ConstraintLayout(context, set, defStyleAttr) {

    /**
     * In every method below, binding.icon serves as the badge and binding.label as the text.
     */
    private val binding = IconTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * code로 직접 정의한 tab item style
     */
    private var textAppearance: ZTextTab.TabTextAppearance? = null

    /**
     * Values are resolved from the set, then from defStyleAttr, then from textTabItemDefaultStyle.
     * The typed array is recycled once every value has been read.
     */
    init {
        context.obtainStyledAttributes(
            set,
            DesignResources.ChipAttrs.textTabItem,
            defStyleAttr,
            DesignResources.ChipStyle.textTabItemDefaultStyle,
        ).apply {
            setText(getText(DesignResources.ChipAttrs.textTabItemText))
            setTextColorStateList(getColorStateList(DesignResources.ChipAttrs.textTabItemTextColor))
            setBadgeDrawable(getDrawable(DesignResources.ChipAttrs.textTabItemBadgeDrawable))
            // Falls back to badgeDefaultTint when the attribute is absent.
            setBadgeTint(
                getColor(
                    DesignResources.ChipAttrs.textTabItemBadgeTint,
                    ContextCompat.getColor(context, DesignResources.Color2.badgeDefaultTint),
                ),
            )
            // The badge starts hidden unless the attribute sets it to true.
            setBadgeVisible(getBoolean(DesignResources.ChipAttrs.textTabItemShowBadge, false))
            // A missing size reads as 0, which setBadgeSize ignores, so the icon keeps its
            // inflated size.
            setBadgeSize(getDimensionPixelSize(DesignResources.ChipAttrs.textTabItemBadgeSize, 0))
        }.recycle()
    }

    @Deprecated("badgeImageView 직접 조작하지 마십시오. 추후 제거될 예정입니다.")
    val badgeImageView: android.widget.ImageView
        get() = binding.icon

    @Deprecated("tabTextView를 직접 조작하지 마십시오. 추후 제거될 예정입니다.")
    val tabTextView: TextView
        get() = binding.label

    /**
     * Does nothing until a TabTextAppearance is known. If the chosen style defines a text color,
     * it replaces the color list set in init.
     */
    private fun updateTextAppearance() {
        val textAppearance = textAppearance ?: return

        if (isSelected) {
            binding.label.setTextAppearance(textAppearance.selectedStyleResId)
        } else {
            binding.label.setTextAppearance(textAppearance.normalStyleResId)
        }
    }

    /**
     * 텍스트의 상단에 설정되어 있는 margin를 설정
     */
    private fun applyTopMargin(topMargin: Int) {
        // The cast expects ConstraintLayout params on the label and throws if they are of another
        // type.
        binding.label.updateLayoutParams<LayoutParams> {
            this.topMargin = topMargin
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Walks up from the TabView to its LinearLayout parent, then to that layout's parent.
        // Appearance and margin are copied only if this chain ends in a ZTextTab.
        val tabMenuView = (parent as? TabLayout.TabView)?.parent
        val tabScrollView = (tabMenuView as? LinearLayout)?.parent

        val tabLayout = (tabScrollView as? ZTextTab)
        if (tabLayout != null) {
            // A null appearance on the parent keeps whatever setTextAppearance stored earlier.
            tabLayout.textAppearance?.let {
                textAppearance = it
                updateTextAppearance()
            }
            // Applied on every attach, so it overwrites any top margin set before.
            applyTopMargin(tabLayout.textTopMargin)
        }

        // Runs whether or not a ZTextTab was found, so the item always fills its parent's height.
        updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    fun setBadgeVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden badge takes no space.
        binding.icon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @Deprecated("badgeDrawable을 변경하지 마십시오. 추후 제거될 예정입니다.")
    fun setBadgeDrawable(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    @Deprecated("badgeSize를 변경하지 마십시오. 추후 제거될 예정입니다.")
    fun setBadgeSize(width: Int) {
        // Zero or negative widths are ignored. A positive width sets both sides, so 8 gives an 8
        // by 8 pixel square badge.
        if (width <= 0) return
        binding.icon.updateLayoutParams {
            this.width = width
            this.height = width
        }
    }

    @Deprecated("badgeTintColor를 변경하지 마십시오. 추후 제거될 예정입니다.")
    fun setBadgeTint(@ColorInt color: Int) {
        // Only a default color is set on the builder, giving the badge one tint.
        binding.icon.imageTintList = ColorStateListBuilder()
            .setDefaultColor(color)
            .build()
    }

    final override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // The super call runs first, so isSelected already holds the new state when the appearance
        // is chosen.
        updateTextAppearance()
    }

    fun setText(charSequence: CharSequence?) {
        binding.label.text = charSequence
    }

    @Deprecated("textAppearance를 변경하지 마십시오. 추후 제거될 예정입니다.")
    fun setTextAppearance(textAppearance: ZTextTab.TabTextAppearance) {
        // Stored so that later selection changes reuse it. A ZTextTab parent with its own
        // appearance replaces it on attach.
        this.textAppearance = textAppearance

        updateTextAppearance()
    }

    @Deprecated("colorState를 직접 조작하지 마십시오. 추후 제거될 예정입니다.")
    fun setTextColorStateList(colorState: ColorStateList?) {
        binding.label.setTextColor(colorState)
    }
}
