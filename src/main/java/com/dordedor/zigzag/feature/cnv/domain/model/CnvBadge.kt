/*
 * Badge model whose image, small image, text and type may each be absent.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvBadge(
    val image: CnvImage?,
    val smallImage: CnvImage?,
    val text: CnvText?,
    val type: String?
)
