package com.pelribex.design.ks_components.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.pelribex.design.DesignResources

/**
 * 어떤 버튼 컴포넌트인지 바로 알 수 있게 하기 위해서 KS 프로젝트 컴포넌트는 접두사로 KS를 붙입니다.
 * @constructor
 * @param context 사용될 context
 */
open class KSButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.ksButtonStyle
) : MaterialButton(context, attrs, defStyleAttr){

}
