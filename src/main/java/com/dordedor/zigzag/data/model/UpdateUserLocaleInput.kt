/*
 * Carries a single nullable languageId for a user locale update.
 */
package com.dordedor.zigzag.data.model

data class UpdateUserLocaleInput(
    val languageId: String?
)
