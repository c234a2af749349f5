/*
 * Builds a flow of non-ZPAY order groups: it emits the current list once, then reloads and emits
 * again each time the repository's onDataUpdated emits.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.db.models.OrderInfo
import com.dordedor.zigzag.db.models.OrderType
import com.dordedor.zigzag.domain.model.MetaOrderGroup
import com.dordedor.zigzag.domain.repository.OrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * ZPAY 외의 결제 결과를 가져오는 플로우
 * 실시간으로 변경을 감지함
 */
class GetMetaOrderListUseCase(
    private val repository: OrderRepository
) {

    private fun loadMetaOrderGroups() =
        repository.getAll(::isNotZpayOrder)

    private fun isNotZpayOrder(orderInfo: OrderInfo): Boolean =
        orderInfo.type != OrderType.ZPAY

    operator fun invoke(): Flow<List<MetaOrderGroup>> = flow {
        // This first emit gives collectors data before any update arrives.
        emit(loadMetaOrderGroups())

        // Collection suspends here until onDataUpdated completes, so this flow ends only when that
        // one does.
        repository.onDataUpdated.collect {
            emit(loadMetaOrderGroups())
        }
    }
}
