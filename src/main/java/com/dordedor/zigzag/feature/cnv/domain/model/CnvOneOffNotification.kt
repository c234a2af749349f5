/*
 * Holds an id and tooltip text for a single notification.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvOneOffNotification(
    val id: String,
    val tooltip:String,
)
