/*
 * Post creation input with an optional title, description and tags, and required style tag ids and
 * image inputs.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CreateEPickPostInput(
    val isAd: Boolean = false,
    val title: String?,
    val description: String?,
    val tagList: List<String>?,
    val styleTagIdList: List<String>,
    val imageContentInputList: List<EPickPostImageInput>
)
