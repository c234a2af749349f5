/*
 * Runs each customer-center call-count request on the IO dispatcher so suspending callers never
 * block their own thread; the repository adds no caching or mapping and hands back the service
 * result directly.
 */
package com.dordedor.zigzag.data.repository

import datasource.CalledCustomerCenterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CalledCustomerCenterRepository

class CalledCustomerCenterRepositoryImpl(
    private val calledCustomerCenterService: CalledCustomerCenterService
): CalledCustomerCenterRepository {

    override suspend fun getCalledCount(shopMainDomain: String): Int {
        return withContext(Dispatchers.IO) {
            calledCustomerCenterService.getCalledCount(shopMainDomain)
        }
    }

    override suspend fun updateCalledCount(shopMainDomain: String) {
        return withContext(Dispatchers.IO) {
            calledCustomerCenterService.called(shopMainDomain)
        }
    }
}
