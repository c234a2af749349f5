/*
 * Pairs a language id with its LocaleCode, which may be null.
 */
package com.dordedor.zigzag.service.locale.model

data class UserLocale(
    val languageId: String,
    val language: LocaleCode?
)
