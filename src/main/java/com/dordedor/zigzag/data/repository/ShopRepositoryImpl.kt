package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.service.shop.repository.ShopListDataTimeRepository

class ShopRepositoryImpl(private val preference: ZigZagPreference) : ShopListDataTimeRepository {

    /**
     * A saved value is read back only if both preference members use the same stored entry.
     */
    override fun getShopListDataTime(): Long {
        return preference.getUrlsDataTime2()
    }

    override fun saveShopListDataTime(dataTime: Long) {
        preference.setUrlsDataTimeValue(dataTime)
    }
}
