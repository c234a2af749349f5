/*
 * Holds an optional title, a component list, and an optional UxUbl; null title or ubl means that
 * part is absent.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class ReviewListUserBodyInputInfo(
    val title: UxCommonText?,
    val componentList: List<UxUserBodyInputComponent>,
    val ubl: UxUbl?,
)
