/*
 * Wraps ShopLinkService in suspend functions: both URL lookups move onto the IO dispatcher, and
 * link turns a callback into a suspended result.
 */
package com.dordedor.zigzag.data.repository

import services.ShopLinkRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import services.ShopLinkResult
import services.ShopLinkService

internal class ShopLinkRepositoryImpl(
    private val shopLinkService: ShopLinkService,
) : ShopLinkRepository {

    override suspend fun getLoginUrl(shopMainDomain: String): String = withContext(Dispatchers.IO) {
        shopLinkService.getLoginUrl(shopMainDomain)
    }

    override suspend fun getOrderDetailUrl(shopMainDomain: String, orderId: String): String = withContext(Dispatchers.IO) {
        shopLinkService.getOrderDetailUrl(shopMainDomain, orderId)
    }

    /**
     * Suspends until the service's callback delivers its result, and returns it even when null; no
     * dispatcher switch happens here, so the call starts on the caller's context.
     */
    override suspend fun link(shopMainDomain: String, orderId: String, accessToken: String, returnUrl: String): ShopLinkResult? = suspendCoroutine<ShopLinkResult?> { continuation ->
        shopLinkService.link(
            shopMainDomain,
            orderId,
            accessToken,
            returnUrl,
        ) { result ->
            continuation.resume(result)
        }
    }
}
