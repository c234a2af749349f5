package com.pelribex.design.z_components.header.content

import android.content.Context
import android.util.AttributeSet
import annotations.ViewConstructor
import com.pelribex.design.R
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower

/**
 * [LegacyZContentHeader]를 상속하며 description을 지원하지 않는 클래스
 *
 * - description 설정 시 [DesignSystemException]을 보고함
 */
public open class LegacyZContentHeaderUnsupportedDescription @JvmOverloads @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.legacyZContentHeaderUnsupportedDescriptionStyle
) : LegacyZContentHeader(context, attrs, defStyleAttr) {

    /**
     * description은 지원하지 않으므로 설정하지 않고 [DesignSystemException]을 보고함
     */
    override fun setDescription(description: CharSequence?) {
        // The description is dropped in every case and never reaches the base class; whether this
        // call throws is decided by ExceptionRethrower.
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
    }
}
