/*
 * Maps order states onto five coarse shop-order stages, each with a raw int, a short title and a
 * longer description text. A stage can be found from its raw int, which runs from -1 to 3, or from
 * a detailed OrderStatus value. Detailed statuses fold into cancelled, paid, delivering or
 * completed, and any status not listed lands on ordered. The class is marked deprecated.
 */
package com.dordedor.zigzag.db.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.data.model.OrderStatus;

@Deprecated
public class ShopOrderStatus {

    /**
     * Raw values run from -1 to 3 in stage order, with -1 reserved for cancellation.
     */
    public static final ShopOrderStatus CANCELLED  = new ShopOrderStatus(-1, "주문취소",    "주문이 취소되었습니다.") ;
    public static final ShopOrderStatus ORDERED    = new ShopOrderStatus(0,  "주문완료",    "상품을 주문하였습니다.") ;
    public static final ShopOrderStatus PAID       = new ShopOrderStatus(1,  "입금확인",    "입금이 확인되었습니다.") ;
    public static final ShopOrderStatus DELIVERING = new ShopOrderStatus(2,  "배송준비완료", "상품을 예쁘게 포장하여 배송준비를 마쳤습니다.") ;
    public static final ShopOrderStatus COMPLETED  = new ShopOrderStatus(3,  "배송완료",    "배송이 완료되었습니다.") ;

    /**
     * Reverse lookup by raw value; anything outside -1 to 3 returns null.
     */
    public static @Nullable ShopOrderStatus valueOf(int rawValue) {
        switch (rawValue) {
            case -1:
                return CANCELLED ;
            case 0:
                return ORDERED ;
            case 1:
                return PAID ;
            case 2:
                return DELIVERING;
            case 3:
                return COMPLETED ;
            default:
                return null ;
        }
    }

    /**
     * Folds a detailed status into a stage. Cancellation states go to CANCELLED, new and
     * awaiting-shipment states to PAID, in-transit states to DELIVERING, and shipped, return,
     * exchange and confirmed states to COMPLETED. Every branch returns a constant, so the result
     * is never null.
     */
    public static @NonNull ShopOrderStatus valueOf(@NonNull OrderStatus orderStatus) {
        switch (orderStatus) {
            case CANCELLED_BEFORE_TRANSFER:
            case CANCELLED_AFTER_CONFIRMED:
            case CANCEL_REQUESTED:
            case CANCELLING:
            case CANCELLED:
            case CANCEL_DEFERRED: {
                return CANCELLED ;
            }
            case NEW_ORDER:
            case AWAITING_SHIPMENT:
            case SHIPPING_DEFERRED:
            case SHIPMENT_PROCESS_REQUESTED: {
                return PAID ;
            }
            case IN_TRANSIT:
            case DOMESTIC_IN_TRANSIT:
            case INTERNATIONAL_AWAITING_SHIPMENT:
            case INTERNATIONAL_IN_TRANSIT: {
                return DELIVERING ;
            }
            // Return and exchange states, deferred ones included, are reported as COMPLETED rather
            // than as a stage of their own.
            case SHIPPED:
            case RETURN_REQUESTED:
            case RETURNING:
            case RETURN_COLLECTING:
            case RETURN_COLLECTED:
            case RETURNED:
            case RETURN_DEFERRED:
            case EXCHANGE_REQUESTED:
            case EXCHANGE_COLLECTING:
            case EXCHANGE_COLLECTED:
            case EXCHANGED:
            case EXCHANGE_DEFERRED:
            case CONFIRMED: {
                return COMPLETED ;
            }
            // Any OrderStatus value not named above, including one added to that enum later, is
            // reported as ORDERED.
            default: {
                return ORDERED ;
            }
        }
    }

    private final String mTitle ;
    private final String mDescription ;
    private final int    mRawValue ;

    /**
     * Instances built through this constructor cannot be reached through either valueOf.
     */
    public ShopOrderStatus(int rawValue, String title, String description) {
        this.mRawValue = rawValue ;
        this.mTitle = title ;
        this.mDescription = description ;
    }

    public String getDescription() {
        return this.mDescription ;
    }

    public int getRawValue() {
        return this.mRawValue ;
    }

    public String getTitle() {
        return this.mTitle ;
    }

}
