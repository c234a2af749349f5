/*
 * Holds one order record: a random id, an order type kept as a raw int, a shop key, an order id,
 * an amount and two timestamps. The type is stored only as its int and goes through OrderType on
 * every get and set. Equality checks the id, the raw type, the shop, the order id, the amount and
 * the ordered time. The hash leaves out the time, so equal objects still hash alike, and
 * confirmedAt takes part in neither.
 */
package com.dordedor.zigzag.db.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.util.KoinJavaUtils;
import com.google.gson.Gson;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public class OrderInfo {

    /**
     * Class and field names kept as plain text constants; the FIELD_NAME values include names of
     * fields declared here, such as id, typeRaw, shopId and orderId.
     */
    public static final String CLASS_NAME = "OrderInfo";

    public static final String FIELD_NAME_ID                = "id";
    public static final String FIELD_NAME_TYPE_RAW          = "typeRaw";
    public static final String FIELD_NAME_DELIVERY_SERVICE_ID = "deliveryServiceId";
    public static final String FIELD_NAME_STATUS_RAW        = "statusRaw";
    public static final String FIELD_NAME_STATUS_PROCESS    = "statusProcesses";
    public static final String FIELD_NAME_ADDITIONAL_STATUS = "additionalStatus";
    public static final String FIELD_NAME_LOCATION          = "location";
    public static final String FIELD_NAME_GOODS_LIST        = "goodsList";
    public static final String FIELD_NAME_SHOP_ID           = "shopId";
    public static final String FIELD_NAME_IS_ZONLY          = "isZonly";
    public static final String FIELD_NAME_ORDER_ID          = "orderId";
    public static final String FIELD_NAME_INVOICE_ID        = "invoiceId";
    public static final String FIELD_NAME_ORDERED_AT        = "orderedAt";
    public static final String FIELD_NAME_CONFIRMED_AT      = "confirmedAt";
    public static final String FIELD_NAME_UPDATED_AT        = "updatedAt";

    /**
     * Each new instance gets a fresh random UUID string, so two separately built orders do not
     * compare equal unless an id is copied over.
     */
    @NonNull
    private String id = UUID.randomUUID().toString() ;

    /**
     * New orders default to SHOP, whose raw value is 0.
     */
    private int typeRaw = OrderType.SHOP.getRawValue();

    /**
     * Stays -1 until setAmount is called; it takes part in both equals and hashCode.
     */
    private int amount = -1;

    private String shopId ;

    private String orderId ;

    private Date orderedAt ;

    /**
     * When the order's detail page was first opened; null until then.
     */
    @Nullable
    private Date confirmedAt ;

    /**
     * Two orders match when their id, raw type, shopId, orderId and amount are equal and their
     * orderedAt values serialize to the same JSON text; confirmedAt is ignored. Any object that is
     * not an OrderInfo falls back to Object.equals, which gives false for it.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (object instanceof OrderInfo) {
            final OrderInfo other = (OrderInfo) object ;
            // orderedAt is compared through its JSON form
            final Gson gson = new Gson() ;
            // Gson writes a null date as the same text on both sides, so two null orderedAt values
            // count as equal.
            final String thisOrderedAtJsonString = gson.toJson(this.orderedAt) ;
            final String otherOrderedAtJsonString = gson.toJson(other.orderedAt) ;

            return Objects.equals(this.id, other.id) &&
                    this.typeRaw == other.typeRaw &&
                    Objects.equals(this.shopId, other.shopId) &&
                    Objects.equals(this.orderId, other.orderId) &&
                    this.amount == other.amount &&
                    Objects.equals(thisOrderedAtJsonString, otherOrderedAtJsonString) ;
        }
        return super.equals(object);
    }

    /**
     * Leaves out orderedAt, so orders that equals treats as the same still get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, typeRaw, shopId, orderId, amount);
    }

    public int getAmount() {
        return amount;
    }

    @NonNull public String getId() {
        return this.id ;
    }

    /**
     * Looks up the shop by shopId through the shop service on every call and returns that shop's
     * logo URI; nothing is cached here.
     */
    public String getImageUrl() {
        return KoinJavaUtils.INSTANCE.getShopService().get(this.shopId).getLogoUri();
    }

    public String getOrderId() {
        return orderId;
    }

    public Date getOrderedAt() {
        return orderedAt;
    }

    @Nullable public Date getConfirmedAt() {
        return confirmedAt;
    }

    public void setConfirmedAt(@Nullable Date confirmedAt) {
        this.confirmedAt = confirmedAt;
    }

    /**
     * Returns the shopId field, so the shop main domain and the shop id are the same stored value.
     */
    public String getShopMainDomain() {
        return shopId;
    }

    /**
     * Returns the same fixed text for every order, whatever the order holds.
     */
    public String getTitle() {
        return "주문 완료된 내역 1건";
    }

    /**
     * Turns the raw int back into a type through OrderType.valueOf, which gives null when the raw
     * value is not 0, 1 or 2.
     */
    @Nullable public OrderType getType() {
        return OrderType.valueOf(this.typeRaw) ;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderedAt(Date orderedAt) {
        this.orderedAt = orderedAt;
    }

    /**
     * Writes shopId, so this also changes which shop getImageUrl looks up and what equals
     * compares.
     */
    public void setShopMainDomain(String shopMainDomain) {
        this.shopId = shopMainDomain;
    }

    /**
     * Stores only the raw value; getType later returns the matching shared constant.
     */
    public void setType(@NonNull OrderType orderType) {
        this.typeRaw = orderType.getRawValue();
    }

}
