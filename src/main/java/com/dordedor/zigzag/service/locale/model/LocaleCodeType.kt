package com.dordedor.zigzag.service.locale.model

/**
 * The kinds of locale code the server lists and the user sets: the app's language, the country
 * and the currency prices are shown in. Adding a constant breaks exhaustive when expressions.
 */
enum class LocaleCodeType {
    LANGUAGE,
    COUNTRY,
    CURRENCY,
}
