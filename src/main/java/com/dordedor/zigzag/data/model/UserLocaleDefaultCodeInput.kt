/*
 * Groups country, currency and language codes as three unvalidated plain strings.
 */
package com.dordedor.zigzag.data.model

data class UserLocaleDefaultCodeInput(
    val countryCode: String,
    val currencyCode: String,
    val languageCode: String
)
