/*
 * Pairs a requested action with the module awaiting its refetch.
 */
package com.dordedor.zigzag.presentation.ui.cnv

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule

data class PendingRefetch(
    val requestedAction: CnvAction,
    val pendingModule: CnvModule<*>
)
