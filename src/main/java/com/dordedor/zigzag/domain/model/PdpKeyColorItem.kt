/*
 * Groups enabled/disabled string pairs for both the text and the background.
 */
package com.dordedor.zigzag.domain.model

data class PdpKeyColorItem(
    val text: PdpKeyColorDetail,
    val background: PdpKeyColorDetail
)
