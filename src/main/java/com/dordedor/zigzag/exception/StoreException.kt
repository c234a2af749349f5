/*
 * Sealed hierarchy whose two subclasses each carry the StoreHomeInfo they concern, so callers can
 * match exhaustively on the failure kind.
 */
package com.dordedor.zigzag.exception

import com.dordedor.zigzag.domain.model.StoreHomeInfo

sealed class StoreException(open val storeHomeInfo: StoreHomeInfo) : RuntimeException() {
    data class NoDataException(override val storeHomeInfo: StoreHomeInfo) : StoreException(storeHomeInfo)
    data class NotSupportedException(override val storeHomeInfo: StoreHomeInfo) : StoreException(storeHomeInfo)
}
