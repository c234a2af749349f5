/*
 * Contract for reading and saving one long time value for the shop list.
 */
package com.dordedor.zigzag.service.shop.repository;

public interface ShopListDataTimeRepository {
    long getShopListDataTime();

    void saveShopListDataTime(long dateTime);
}
