/*
 * Holds the three display strings for an upload prompt: title, description and button label.
 */
package com.dordedor.zigzag.domain.model

data class EPickUploadButtonText(
    val title: String,
    val description: String,
    val buttonTitle: String
)
