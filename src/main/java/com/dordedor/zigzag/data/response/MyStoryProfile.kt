/*
 * Holds one story profile entry whose content is a UxCommonText.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText

data class MyStoryProfile(
    val content: UxCommonText,
)
