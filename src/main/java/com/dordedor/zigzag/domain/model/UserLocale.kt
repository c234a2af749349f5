/*
 * Pairs a language id string with a nullable LocaleCode.
 */
package com.dordedor.zigzag.domain.model

data class UserLocale(
    val languageId: String,
    val language: LocaleCode?
)
