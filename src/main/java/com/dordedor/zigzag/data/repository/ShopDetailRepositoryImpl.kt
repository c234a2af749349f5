/*
 * Serves shop detail lookups by main domain by forwarding each request to the remote data source.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.network.ShopDetailRemoteDataSource
import com.dordedor.zigzag.domain.repository.ShopDetailRepository
import com.dordedor.zigzag.service.models.ShopDetail
import io.reactivex.Observable

class ShopDetailRepositoryImpl(private val remoteDataSource: ShopDetailRemoteDataSource) : ShopDetailRepository {
    override fun detail(shopMainDomain: String): Observable<ShopDetail> {
        // toObservable adapts the data source's reactive result so that callers get the Observable
        // type that the repository interface declares.
        return remoteDataSource.detail(shopMainDomain).toObservable()
    }
}
