package com.pelribex.design.z_components.button.normal.secondary.gray

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import annotations.ViewConstructor
import com.pelribex.design.DesignResources
import design.button.secondarygray.SecondaryGrayButton

/**
 * - Small 사이즈
 * @see SecondaryGrayButton
 */
class ZButtonSecondaryGraySmall @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = DesignResources.Attr.zButtonSecondaryGraySmallStyle,
) : SecondaryGrayButton(context, attrs, defStyleAttr)
