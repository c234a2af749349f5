/*
 * Keeps order records in the file-backed OrderInfoManager and returns them as MetaOrderGroup lists
 * built by the mapper. Each method that changes the store emits on a shared flow. The value is the
 * affected order id, or null after a logout has removed ZPay orders, so observers know to re-read
 * with getAll. Calls that change nothing emit nothing.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.model.mapper.MetaOrderListMapper
import com.dordedor.zigzag.db.models.OrderInfo
import com.dordedor.zigzag.db.models.OrderType
import com.dordedor.zigzag.domain.model.MetaOrderGroup
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.OrderInfoManager
import events.EventHub
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@StabilityInferred(parameters = 0)
class MetaOrderRepositoryImpl(
    private val fileDataSource: OrderInfoManager,
    private val mapper: MetaOrderListMapper
) : OrderRepository {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails or suspends, and a new collector at once
     * gets only the most recent id.
     */
    private val _onDataUpdated = MutableSharedFlow<String?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val compositeDisposable = CompositeDisposable()

    init {
        // The logout subscription is made at construction, so every logout signal after that
        // removes ZPay orders.
        compositeDisposable.add(
            EventHub
                .logoutSignal
                .subscribe { removeZpayOrdersForLogout() }
        )
    }

    private fun removeZpayOrdersForLogout() {
        // The flow emits only when the store reports that something was removed.
        if (fileDataSource.removeZPayOrders()) {
            _onDataUpdated.tryEmit(null)
        }
    }

    override fun get(id: String?): OrderInfo? {
        // A null id returns null without touching the store.
        if (id == null) {
            return null
        }

        return fileDataSource.findOrderInfoById(id)
    }

    override fun getAll(predicate: ((OrderInfo) -> Boolean)?): List<MetaOrderGroup> {
        // A null predicate passes every sorted order to the mapper.
        var list = fileDataSource.sortedOrderInfos

        // Filtering keeps the order from sortedOrderInfos.
        if (predicate != null) {
            list = list.filter { predicate(it) }
        }

        return mapper.mapToModel(list)
    }

    override fun getOnDataUpdated(): SharedFlow<String?> =
        _onDataUpdated.asSharedFlow()

    override fun add(type: OrderType, shopMainDomain: String?, orderId: String, amount: Int): String? {
        // A missing shop domain rejects the add, with no write and no emission.
        if (shopMainDomain == null) {
            return null
        }

        // An order whose type, domain and orderId are already stored is not added again; the call
        // returns null and emits nothing.
        if (!fileDataSource.containsOrder(type, shopMainDomain, orderId)) {
            val orderInfo = OrderInfo().apply {
                setType(type)
                this.shopMainDomain = shopMainDomain
                this.orderId = orderId
                this.amount = amount
                // The order time comes from the MetadataService clock, not from the device time
                // directly.
                this.orderedAt = Date(MetadataService.currentTimeMillis())
            }

            fileDataSource.addOrderInfo(orderInfo)
            _onDataUpdated.tryEmit(orderId)

            // The caller gets back the given orderId; no new key is generated.
            return orderId
        }

        return null
    }

    override fun remove(id: String) {
        // The flow emits only when the store reports that the record was removed.
        if (fileDataSource.removeOrderInfoById(id)) {
            _onDataUpdated.tryEmit(id)
        }
    }

    /**
     * Only the first opening is stored; later calls change nothing and emit nothing.
     */
    override fun confirmed(id: String) {
        val orderInfo = get(id) ?: return
        if (orderInfo.confirmedAt != null) return

        orderInfo.confirmedAt = Date(MetadataService.currentTimeMillis())
        fileDataSource.updateOrderInfo(orderInfo)
        _onDataUpdated.tryEmit(id)
    }

    override fun updateShopMainDomain(id: String, shopMainDomain: String) {
        val orderInfo = get(id) ?: return

        // An unchanged domain skips both the file write and the emission.
        if (orderInfo.shopMainDomain != shopMainDomain) {
            orderInfo.shopMainDomain = shopMainDomain

            fileDataSource.updateOrderInfo(orderInfo)

            _onDataUpdated.tryEmit(id)
        }
    }

    /**
     * The copy keeps the original type, domain, orderId, amount and orderedAt but not confirmedAt.
     * It also skips the containsOrder check, so the store then holds two records with the same
     * orderId.
     */
    override fun copyAndAdd(id: String): String? {
        val orderInfo = get(id) ?: return null
        // A record without a type is not copied, and the call returns null.
        val type = orderInfo.type ?: return null

        val newOrderInfo = OrderInfo().apply {
            setType(type)
            this.shopMainDomain = orderInfo.shopMainDomain
            this.orderId = orderInfo.orderId
            this.amount = orderInfo.amount
            this.orderedAt = orderInfo.orderedAt
        }

        fileDataSource.addOrderInfo(newOrderInfo)
        // Both the emission and the return value use the source id.
        _onDataUpdated.tryEmit(id)

        return id
    }
}
