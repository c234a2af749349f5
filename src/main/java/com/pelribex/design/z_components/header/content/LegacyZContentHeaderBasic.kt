package com.pelribex.design.z_components.header.content

import android.content.Context
import android.util.AttributeSet
import annotations.ViewConstructor
import com.pelribex.design.R

/**
 * [LegacyZContentHeader]를 기본 스타일 속성으로 사용하는 클래스
 */
public open class LegacyZContentHeaderBasic @JvmOverloads @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.legacyZContentHeaderBasicStyle,
) : LegacyZContentHeader(context, attrs, defStyleAttr)
