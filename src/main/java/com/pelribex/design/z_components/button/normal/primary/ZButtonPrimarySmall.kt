package com.pelribex.design.z_components.button.normal.primary

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import annotations.ViewConstructor
import com.pelribex.design.DesignResources
import ui.button.PrimaryButton

/**
 * 버튼 Primary / Small
 */
class ZButtonPrimarySmall @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = DesignResources.Attr.zButtonPrimarySmallStyle,
) : PrimaryButton(context, attrs, defStyleAttr)
