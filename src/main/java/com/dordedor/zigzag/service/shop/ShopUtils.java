/*
 * Holds no members; the private constructor only stops instantiation.
 */
package com.dordedor.zigzag.service.shop;

public final class ShopUtils {
    private ShopUtils() {
    }
}
