/*
 * Creates share links by building GraphQL mutation objects, turning them into request bodies and
 * sending them through GraphRemoteDataSource. Each method unwraps the response data and returns
 * one nullable field from it, so a missing link arrives as null. The methods share no state and
 * may be called in any order.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.CreateAffiliatePdpShareLink
import com.dordedor.zigzag.data.graphql.CreateShortUrl
import com.dordedor.zigzag.data.graphql.CreateZigzagLensAffiliateShareLink
import com.dordedor.zigzag.data.model.CreateAffiliatePdpShareLinkInput
import com.dordedor.zigzag.data.model.CreateZigzagLensAffiliateShareLinkInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.AffiliateLink
import com.dordedor.zigzag.domain.model.ShareLink
import com.dordedor.zigzag.domain.repository.ShareLinkRepository
import com.dordedor.zigzag.extension.unwrapData

class ShareLinkRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : ShareLinkRepository {
    /**
     * The short link is read from the createShortUrl field of the data, not from a result field as
     * in the two methods below. catalogProductId may be null and is passed on as it is.
     */
    override suspend fun createShortUrl(deepLink: String, shopId: String, catalogProductId: String?): ShareLink? {
        return CreateShortUrl(
            deepLink = deepLink,
            shopId = shopId,
            catalogProductId = catalogProductId
        )
            .toRequestBody()
            .let { remoteDataSource.createShortUrl(it).unwrapData().createShortUrl }
    }

    /**
     * Both deepLink and imageContent are required strings and go into the input object by name.
     */
    override suspend fun createZigzagLensAffiliateShareLink(deepLink: String, imageContent: String): AffiliateLink? {
        return CreateZigzagLensAffiliateShareLink(
            CreateZigzagLensAffiliateShareLinkInput(
                deepLink = deepLink,
                imageContent = imageContent
            )
        ).toRequestBody()
            .let { remoteDataSource.createZigzagLensAffiliateShareLink(it).unwrapData().result }
    }

    /**
     * Named arguments keep the values correct even though the input lists productId before shopId,
     * the reverse of this method's parameters.
     */
    override suspend fun createAffiliatePdpShareLink(shopId: String, productId: String?): AffiliateLink? {
        return CreateAffiliatePdpShareLink(
            CreateAffiliatePdpShareLinkInput(
                productId = productId,
                shopId = shopId
            )
        ).toRequestBody()
            .let {
                remoteDataSource.createAffiliatePdpShareLink(it).unwrapData().result
            }
    }
}
