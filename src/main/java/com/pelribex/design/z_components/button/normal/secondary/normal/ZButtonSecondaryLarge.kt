package com.pelribex.design.z_components.button.normal.secondary.normal

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import annotations.ViewConstructor
import com.pelribex.design.DesignResources
import design.zbutton.ZButtonSecondary

/**
 * - Large 사이즈
 * @see ZButtonSecondary
 */
class ZButtonSecondaryLarge @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = DesignResources.Attr.zButtonSecondaryLargeStyle,
) : ZButtonSecondary(context, attrs, defStyleAttr)
