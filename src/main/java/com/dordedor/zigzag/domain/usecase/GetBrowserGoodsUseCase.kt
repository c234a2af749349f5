/*
 * Forwards a product id to the repository and returns its BrowserGoods unchanged.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.BrowserGoods
import com.dordedor.zigzag.domain.repository.BrowserGoodsRepository

@StabilityInferred(parameters = 0)
class GetBrowserGoodsUseCase(
    private val repository: BrowserGoodsRepository,
) : BaseUseCase() {

    /**
     * The annotation declares ServerException for Java callers only; Kotlin callers get no
     * compiler check for it.
     */
    @Throws(ServerException::class)
    suspend fun fetchBrowserGoods(productId: String): BrowserGoods = repository.getBrowserGoods(productId)
}
