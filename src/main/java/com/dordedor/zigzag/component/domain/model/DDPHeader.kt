/*
 * Holds a header's required title and its optional subtitle, image and button, all built from
 * shared UX types.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * None of the nullable fields has a default, so callers must pass null explicitly.
 */
@StabilityInferred(parameters = 0)
data class DDPHeader(
    val title: UxCommonText,
    val subtitle: UxCommonText?,
    val image: UxCommonImage?,
    val button: UxCommonButton?
)
