/*
 * Lists the order states that Gson reads from their JSON names, and ties each one to a string
 * resource used as its display title. The companion's valueOf turns a stored ShopOrderStatus into
 * one of these states. It matches four stored values explicitly and folds every other value into
 * CONFIRMED.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.db.models.ShopOrderStatus
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

/**
 * The suppression silences deprecation warnings raised inside this enum's body.
 */
@Deprecated("")
@Suppress("DEPRECATION")
enum class OrderStatus(val titleResId: Int) {
    /**
     * Each SerializedName repeats its constant's own name, so the JSON value stays fixed even if a
     * constant is renamed. Under Gson's default enum handling, a JSON value that matches no name
     * leaves the field null.
     */
    @SerializedName("BEFORE_TRANSFER")
    BEFORE_TRANSFER(R.string.before_transfer),

    @SerializedName("NEW_ORDER")
    NEW_ORDER(R.string.new_order),

    @SerializedName("CANCELLED_BEFORE_TRANSFER")
    CANCELLED_BEFORE_TRANSFER(R.string.cancelled_before_transfer),

    @SerializedName("CANCELLED_AFTER_CONFIRMED")
    CANCELLED_AFTER_CONFIRMED(R.string.cancelled_after_confirmed),

    @SerializedName("SHIPPING_DEFERRED")
    SHIPPING_DEFERRED(R.string.shipping_deferred),

    // 상품준비중
    @SerializedName("AWAITING_SHIPMENT")
    AWAITING_SHIPMENT(R.string.awaiting_shipment),

    @SerializedName("IN_TRANSIT")
    IN_TRANSIT(R.string.in_transit),

    @SerializedName("DOMESTIC_IN_TRANSIT")
    DOMESTIC_IN_TRANSIT(R.string.domestic_in_transit),

    @SerializedName("INTERNATIONAL_AWAITING_SHIPMENT")
    INTERNATIONAL_AWAITING_SHIPMENT(R.string.international_awaiting_shipment),

    @SerializedName("INTERNATIONAL_IN_TRANSIT")
    INTERNATIONAL_IN_TRANSIT(R.string.international_in_transit),

    /**
     * Unlike the other constants, this title resource name ends in an _order suffix, so look it up
     * by that name.
     */
    @SerializedName("SHIPMENT_PROCESS_REQUESTED")
    SHIPMENT_PROCESS_REQUESTED(R.string.shipment_process_requested_order),

    // 배송완료
    @SerializedName("SHIPPED")
    SHIPPED(R.string.shipped),

    // 취소요청
    @SerializedName("CANCEL_REQUESTED")
    CANCEL_REQUESTED(R.string.cancel_requested),

    // 취소중
    @SerializedName("CANCELLING")
    CANCELLING(R.string.cancelling),

    // 취소완료
    @SerializedName("CANCELLED")
    CANCELLED(R.string.cancelled),

    // 취소보류
    @SerializedName("CANCEL_DEFERRED")
    CANCEL_DEFERRED(R.string.cancel_deferred),

    // 반품요청
    @SerializedName("RETURN_REQUESTED")
    RETURN_REQUESTED(R.string.return_requested),

    // 반품중
    @SerializedName("RETURNING")
    RETURNING(R.string.returning),

    // 수거중
    @SerializedName("RETURN_COLLECTING")
    RETURN_COLLECTING(R.string.return_collecting),

    // 수거완료
    @SerializedName("RETURN_COLLECTED")
    RETURN_COLLECTED(R.string.return_collected),

    // 반품완료
    @SerializedName("RETURNED")
    RETURNED(R.string.returned),

    // 반품보류
    @SerializedName("RETURN_DEFERRED")
    RETURN_DEFERRED(R.string.return_deferred),

    // 교환요청
    @SerializedName("EXCHANGE_REQUESTED")
    EXCHANGE_REQUESTED(R.string.exchange_requested),

    // 교환수거중
    @SerializedName("EXCHANGE_COLLECTING")
    EXCHANGE_COLLECTING(R.string.exchange_collecting),

    @SerializedName("EXCHANGE_COLLECTED")
    EXCHANGE_COLLECTED(R.string.exchange_collected),

    // 교환완료
    @SerializedName("EXCHANGED")
    EXCHANGED(R.string.exchanged),

    // 교환보류
    @SerializedName("EXCHANGE_DEFERRED")
    EXCHANGE_DEFERRED(R.string.exchange_deferred),

    /**
     * CONFIRMED is also the fallback that valueOf returns for any ShopOrderStatus it does not
     * match.
     */
    @SerializedName("CONFIRMED")
    CONFIRMED(R.string.confirmed);

    companion object {
        // Maps a stored shop order status; any other status counts as confirmed
        @JvmStatic
        fun valueOf(shopOrderStatus: ShopOrderStatus): OrderStatus {
            // The checks run top to bottom and the first equal status wins. For example, PAID
            // fails the CANCELLED and ORDERED tests and yields NEW_ORDER.
            return if (shopOrderStatus == ShopOrderStatus.CANCELLED) {
                CANCELLED
            } else if (shopOrderStatus == ShopOrderStatus.ORDERED) {
                BEFORE_TRANSFER
            } else if (shopOrderStatus == ShopOrderStatus.PAID) {
                NEW_ORDER
            } else if (shopOrderStatus == ShopOrderStatus.DELIVERING) {
                IN_TRANSIT
            } else {
                // Any ShopOrderStatus outside these four lands here instead of failing.
                CONFIRMED
            }
        }
    }
}
