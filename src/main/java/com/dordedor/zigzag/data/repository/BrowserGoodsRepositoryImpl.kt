package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.network.ApiRemoteDataSource
import com.dordedor.zigzag.domain.model.BrowserGoods
import com.dordedor.zigzag.domain.repository.BrowserGoodsRepository

/**
 * 상품 상세 조회
 * @see [com.dordedor.zigzag.data.network.ApiRemoteDataSource.browserGoods]
 */
class BrowserGoodsRepositoryImpl(
    private val dataSource: ApiRemoteDataSource
) : BrowserGoodsRepository {

    /**
     * 상품 상세 조회
     * @param goodsUrl The goods url.
     * @return the first item of the response; throws [ServerException] if there is none.
     */
    override suspend fun getBrowserGoods(goodsUrl: String): BrowserGoods {
        // A null body, a null item list and an empty list all end in the same ServerException, and
        // only the first item is used.
        return dataSource
            .browserGoods(goodsUrl)
            .body()
            ?.items
            ?.firstOrNull()
            ?: throw ServerException()
    }
}
