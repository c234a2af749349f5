/*
 * Sends shop notification-consent and shop-subscription mutations for the user account through
 * GraphRemoteDataSource. Each method wraps its arguments in an input model, builds the request
 * body from the query and returns the unwrapped nullable Boolean result.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.SetUserAccountShopNotificationPushAgreedQuery
import com.dordedor.zigzag.data.graphql.SetUserAccountShopSubscribedQuery
import com.dordedor.zigzag.data.model.UserAccountShopNotificationPushAgreedInput
import com.dordedor.zigzag.data.model.UserAccountShopSubscribedInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.extension.unwrapData
import x9.UserAccountRepository

class UserAccountRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : UserAccountRepository {

    /**
     * unwrapData().result is returned unchanged, so a null result reaches the caller instead of being
     * read as false.
     */
    override suspend fun setUserAccountShopNotificationPushAgreed(shopId: String, agreed: Boolean): Boolean? {
        val input = UserAccountShopNotificationPushAgreedInput(shopId, agreed)
        val query = SetUserAccountShopNotificationPushAgreedQuery(input).toRequestBody()
        return remoteDataSource.setUserAccountShopNotificationPushAgreed(query).unwrapData().result
    }

    /**
     * Unlike the notification call, this sends no Boolean flag, only the shop id, and it passes a
     * null result through the same way.
     */
    override suspend fun setUserAccountShopSubscribed(shopId: String): Boolean? {
        val input = UserAccountShopSubscribedInput(shopId)
        val query = SetUserAccountShopSubscribedQuery(input).toRequestBody()
        return remoteDataSource.setUserAccountShopSubscribed(query).unwrapData().result
    }
}
