/*
 * Exposes the same ShopListRepository behavior by forwarding every call to the wrapped
 * SimilarShopRepositoryImpl.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.repository.ShopListRepository

class SimilarShopRepositoryStub(private val similarShopRepositoryImpl: SimilarShopRepositoryImpl) : ShopListRepository by similarShopRepositoryImpl
