/*
 * Holds five fields (id, idx, section, type and url), and each of them may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvUblObject(
    val id: String?,
    val idx: Int?,
    val section: String?,
    val type: String?,
    val url: String?,
)
