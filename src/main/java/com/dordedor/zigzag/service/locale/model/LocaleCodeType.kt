package com.dordedor.zigzag.service.locale.model

/**
 * LANGUAGE is the only constant; adding one breaks exhaustive when expressions.
 */
enum class LocaleCodeType {
    LANGUAGE
}
