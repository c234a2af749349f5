/*
 * Styles a SwitchCompat with one of two theme styles, accent or neutral, chosen by an XML
 * attribute at construction or later through setSwitchTheme. Both paths end in applyThemeStyle. It
 * reads the track tint and thumb drawable from the chosen style resource and puts them on the
 * switch. The XML path falls back to ACCENT when the attribute is missing or holds an unknown
 * number.
 */
package com.pelribex.design.z_components.control.compound

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StyleRes
import androidx.appcompat.widget.SwitchCompat

import com.pelribex.design.DesignResources

/**
 * ********************************************
 * Switch 형태의 ToggleButton
 * ********************************************
 */
class ZSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.zSwitchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {
    init {
        // This runs after the SwitchCompat constructor, so the chosen style replaces the track
        // tint and thumb that constructor set.
        applyStyleAttributes(attrs, defStyleAttr)
    }

    // 적용 가능 한 theme enum class
    enum class SwitchStyle(val value: Int) {
        ACCENT(0),
        NEUTRAL(1);

        companion object {
            fun fromValue(value: Int): SwitchStyle =
                entries.find { it.value == value } ?: ACCENT
        }
    }

    /**
     * [switchStyle] 에 해당하는 테마 스타일을 적용 합니다.
     *
     * @param switchStyle : 적용할 [SwitchStyle]
     */
    fun setSwitchTheme(switchStyle: SwitchStyle) {
        val themeStyle = when (switchStyle) {
            SwitchStyle.ACCENT -> DesignResources.ChipStyle.ZSwitch_Accent
            SwitchStyle.NEUTRAL -> DesignResources.ChipStyle.ZSwitch_Neutral
        }

        applyThemeStyle(themeStyle)
    }

    /**
     * [style] : style 의 resource id 를 입력하고 해당 스타일을 적용 합니다.
     *
     * @param style : 적용할 style resource id
     */
    private fun applyThemeStyle(
        @StyleRes style: Int
    ) {
        // Attributes are read straight from the given style resource, so attributes written on
        // this view in XML play no part here.
        val ta = context.theme.obtainStyledAttributes(
            style,
            DesignResources.ChipAttrs.ZSwitch,
        )
        try {
            // track 컬러
            setTrackTintList(ta.getColorStateList(DesignResources.ChipAttrs.ZSwitch_trackTint))

            // thumb 컬러 (selector drawable)
            val thumbDrawable = ta.getDrawable(DesignResources.ChipAttrs.ZSwitch_thumb)?.apply {
                // The state matches the current checked and enabled flags so a selector thumb
                // shows the right image at once; a checked, enabled switch gets both entries.
                val state = mutableListOf<Int>().apply {
                    if (isChecked) add(android.R.attr.state_checked)
                    if (isEnabled) add(android.R.attr.state_enabled)
                }.toIntArray()
                setState(state)
            }
            setThumbDrawable(thumbDrawable)
        } finally {
            // The TypedArray is recycled in finally, so it is returned even when a lookup throws.
            ta.recycle()
        }
    }

    // view 레벨에서 스타일 조정
    private fun applyStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            DesignResources.ChipAttrs.ZSwitch,
            defStyleAttr,
            0
        )
        try {
            // When neither the XML nor the default style sets switchStyle, ACCENT's value 0 is
            // used.
            val chipStyle = ta.getInt(
                DesignResources.ChipAttrs.ZSwitch_switchStyle,
                SwitchStyle.ACCENT.value,
            ).let { value -> SwitchStyle.fromValue(value) }
            val themeStyle = when (chipStyle) {
                SwitchStyle.ACCENT -> DesignResources.ChipStyle.ZSwitch_Accent
                SwitchStyle.NEUTRAL -> DesignResources.ChipStyle.ZSwitch_Neutral
            }
            applyThemeStyle(themeStyle)
        } finally {
            ta.recycle()
        }
    }
}
