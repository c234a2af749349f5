/*
 * Pairs a tapped button with an optional object index and LogIndex.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.LogIndex

data class UxCommonButtonTap(
    val button: UxCommonButton,
    val objectIdx: Int? = null,
    val logIndex: LogIndex? = null,
)
