/*
 * Combines enabled/disabled string pairs for text and for background.
 */
package com.dordedor.zigzag.domain.model.pdp

data class PdpKeyColorItem(
    val text: PdpKeyColorDetail,
    val background: PdpKeyColorDetail,
)
