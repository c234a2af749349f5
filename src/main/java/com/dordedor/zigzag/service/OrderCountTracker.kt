/*
 * Keeps two independent counters: increment adds to the total only, incrementShopCount to one shop
 * only, and reset zeroes both.
 */
package com.dordedor.zigzag.service

class OrderCountTracker {
    var totalCount = 0
        private set

    private var shopCounts: MutableMap<String, Int> = mutableMapOf()

    fun reset() {
        totalCount = 0
        shopCounts.clear()
    }

    fun getCountForShop(shopName: String): Int {
        // A shop never incremented reads as zero.
        return shopCounts[shopName] ?: 0
    }

    fun increment() {
        totalCount++
    }

    fun incrementShopCount(shopName: String) {
        val count = shopCounts[shopName] ?: 0
        shopCounts[shopName] = count + 1
    }
}
