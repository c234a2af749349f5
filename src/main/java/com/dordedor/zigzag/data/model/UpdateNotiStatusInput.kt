/*
 * Pairs a uuid with the NotiStatus to set for it.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.NotiStatus

data class UpdateNotiStatusInput(
    val uuid: String,
    val status: NotiStatus,
)
