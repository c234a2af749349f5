package com.pelribex.design.extensions

import android.content.res.TypedArray

/**
 * 하나라도 사용된 키가 있으면 true를 반환합니다.
 * @param styleables
 */
fun TypedArray.hasAnyValue(styleables: List<Int>): Boolean {
    // An empty list gives false; stops at the first attribute that has a value.
    return styleables.any { hasValue(it) }
}
