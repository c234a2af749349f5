/*
 * Reads and changes affiliate reward data over GraphQL. Each method builds a request body from a
 * query object, sends it through the shared remote data source, unwraps the reply into a typed
 * response, and returns one field or call result from it. The methods keep no state between calls
 * and can be called in any order from a coroutine.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.graphql.ActivateAffiliateUser
import com.dordedor.zigzag.data.graphql.GetAffiliatePdpModalMeta
import com.dordedor.zigzag.data.graphql.GetRewardUserAccountStatus
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.ActivateAffiliateUserResponse
import com.dordedor.zigzag.data.response.model.AffiliatePdpModalMetaResponse
import com.dordedor.zigzag.data.response.model.RewardUserAccountStatusResponse
import com.dordedor.zigzag.domain.model.AffiliatePdpModalMeta
import com.dordedor.zigzag.domain.model.RewardUserAccountStatus
import com.dordedor.zigzag.domain.repository.AffiliateRepository
import com.dordedor.zigzag.extension.unwrapData

@StabilityInferred(parameters = 0)
class RewardRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : AffiliateRepository {

    override suspend fun activateAffiliateUser(): Boolean {
        // The query takes no arguments, so a single shared instance supplies the body.
        val input = ActivateAffiliateUser.INSTANCE.toRequestBody()

        val data = remoteDataSource
            .activateAffiliateUser(body = input)
            .unwrapData<ActivateAffiliateUserResponse>()

        // The caller gets only the isSuccess flag of the unwrapped response, not the response
        // itself.
        return data.isSuccess
    }

    override suspend fun getAffiliatePdpModalMeta(shopId: String, productId: String?): AffiliatePdpModalMeta? {
        // A null productId is passed on unchanged alongside shopId.
        val input = GetAffiliatePdpModalMeta(
            shopId,
            productId
        ).toRequestBody()

        return remoteDataSource
            .getAffiliatePdpModalMeta(body = input)
            .unwrapData<AffiliatePdpModalMetaResponse>()
            .getAffiliatePdpModalMeta
    }

    override suspend fun getRewardUserAccountStatus(): RewardUserAccountStatus? {
        val input = GetRewardUserAccountStatus.INSTANCE.toRequestBody()

        // The other read returns a response property, but the status comes from calling
        // getRewardUserAccountStatus() on the response. Both reads can return null.
        return remoteDataSource
            .getRewardUserAccountStatus(body = input)
            .unwrapData<RewardUserAccountStatusResponse>()
            .getRewardUserAccountStatus()
    }
}
