package com.pelribex.design.z_components.button.normal.secondary.normal

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import annotations.ViewConstructor
import com.pelribex.design.DesignResources
import design.zbutton.ZButtonSecondary

/**
 * - Medium 사이즈
 * @see ZButtonSecondary
 */
class ZButtonSecondaryMedium @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = DesignResources.Attr.zButtonSecondaryMediumStyle,
) : ZButtonSecondary(context, attrs, defStyleAttr)
