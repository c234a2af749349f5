/*
 * Persists and reads the shop list data time as a Long kept in AppPreference.shopListDataTime.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.service.shop.repository.ShopListDataTimeRepository

class ShopRepositoryImpl(private val preference: AppPreference) : ShopListDataTimeRepository {

    override fun getShopListDataTime(): Long {
        return preference.shopListDataTime
    }

    override fun saveShopListDataTime(dataTime: Long) {
        // Overwrites the stored value without checking that dataTime is newer than it.
        preference.shopListDataTime = dataTime
    }
}
