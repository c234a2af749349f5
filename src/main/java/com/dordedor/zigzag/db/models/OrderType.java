/*
 * Defines a fixed set of order types, each pairing a stored int with a display string. valueOf
 * turns the stored int back into one of the three shared instances.
 */
package com.dordedor.zigzag.db.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderType {

    public static final OrderType SHOP  = new OrderType(0, "shop");
    public static final OrderType N_PAY = new OrderType(1, "nPay");
    public static final OrderType ZPAY  = new OrderType(2, "zpay");

    /**
     * Returns the shared constant for 0, 1 or 2, and null for any other number, such as 5.
     */
    public static @Nullable OrderType valueOf(int rawValue) {
        switch (rawValue) {
            case 0:
                return SHOP ;
            case 1:
                return N_PAY ;
            case 2:
                return ZPAY ;
            default:
                return null ;
        }
    }

    private final String mString ;
    private final int    mRawValue ;

    /**
     * Instances built through this constructor are never returned by valueOf, and with no equals
     * override they compare by reference.
     */
    public OrderType(int rawValue, String string) {
        this.mRawValue = rawValue ;
        this.mString = string ;
    }

    public int getRawValue() {
        return this.mRawValue ;
    }

    @Override
    public @NonNull String toString() {
        return this.mString ;
    }

}
