/*
 * Carries only a NotiStatus; unlike UpdateNotiStatusInput, it has no uuid.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.NotiStatus

data class UpdateNotiStatusInputInSale(
    val status: NotiStatus,
)
