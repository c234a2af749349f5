package com.dordedor.zigzag.service.shop

import kotlinx.coroutines.sync.withLock

/**
 * 뮤텍스를 잡은 채로 원시 쇼핑몰 목록 파일에서 쇼핑몰 id를 찾아 반환한다.
 */
internal class ShopIdFromRawFileContinuation(
    private val shopService: ShopService,
    private val shopId: String
) {
    suspend fun invokeSuspend(): String? {
        // Suspends until shopService.mutex is free; the file lookup runs only while holding it.
        return shopService.mutex.withLock {
            shopService.findShopIdInShopListFile(shopId)
        }
    }
}
