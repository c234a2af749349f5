/*
 * Builds a product's share link by always requesting a short URL and, for active affiliates, first
 * fetching an affiliate link that is attached to the result through updateAffiliateLink when one
 * is obtained. Both repository calls run one after the other on Dispatchers.IO.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.ShareLink
import com.dordedor.zigzag.domain.repository.ShareLinkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetProductShareInfoUseCase(
    private val shareLinkRepository: ShareLinkRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        isActiveAffiliate: Boolean,
        deepLink: String,
        shopId: String,
        catalogProductId: String?
    ): ShareLink {
        val affiliateLink = try {
            withContext(Dispatchers.IO) {
                if (isActiveAffiliate) {
                    shareLinkRepository.createAffiliatePdpShareLink(shopId, catalogProductId)
                } else null
            }
        } catch (e: ServerException) {
            // A ServerException from the affiliate call is dropped, so the result falls back to
            // the plain short link; other exceptions still propagate.
            null
        }

        // This call is not guarded, so any failure here fails the whole call.
        val shortLink = withContext(Dispatchers.IO) {
            shareLinkRepository.createShortUrl(
                deepLink,
                shopId,
                catalogProductId
            )
        }

        return if (affiliateLink != null) {
            shortLink.updateAffiliateLink(affiliateLink)
        } else {
            shortLink
        }

    }
}
