/*
 * Implements the product detail page repository by building a GraphQL request body for each call,
 * sending it through the remote data source, unwrapping the response and returning its result.
 * Page, tab and refetch responses pass through the response mapper into domain models, while the
 * other calls return the unwrapped result as is. The class keeps no state beyond its two
 * constructor collaborators, so its methods can be called in any order. Only the coupon issue call
 * turns failures into a Boolean; every other method lets any exception from the data source or
 * unwrapData reach the caller.
 */
package com.dordedor.zigzag.data.repository

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.graphql.pdp.GetAffiliatePdpPopUpDeeplink
import com.dordedor.zigzag.data.graphql.pdp.GetAffiliateRewardRate
import com.dordedor.zigzag.data.graphql.pdp.GetPDPAtfPageQuery
import com.dordedor.zigzag.data.graphql.pdp.GetPDPBtfPageQuery
import com.dordedor.zigzag.data.graphql.pdp.GetPDPEstimatedLowestPriceInfoComponent
import com.dordedor.zigzag.data.graphql.pdp.GetPDPExtraInfoQuery
import com.dordedor.zigzag.data.graphql.pdp.GetPDPIssueUserAccountShopCouponList
import com.dordedor.zigzag.data.graphql.pdp.GetPDPMaxRewardBenefitInfoComponent
import com.dordedor.zigzag.data.graphql.pdp.GetPDPPriceBenefitSummaryComponent
import com.dordedor.zigzag.data.graphql.pdp.GetPDPReceiveMembershipBenefit
import com.dordedor.zigzag.data.graphql.pdp.GetPDPRefetchComponentQuery
import com.dordedor.zigzag.data.graphql.pdp.GetPDPTabInfoQuery
import com.dordedor.zigzag.data.graphql.pdp.GetPDPTopRefetchComponentQuery
import com.dordedor.zigzag.data.model.IssueUserAccountShopCouponListInput
import com.dordedor.zigzag.data.model.PDPEstimatedLowestPriceInput
import com.dordedor.zigzag.data.model.PDPExtraInfoInput
import com.dordedor.zigzag.data.model.PDPMaxRewardBenefitInput
import com.dordedor.zigzag.data.model.PDPPageInfoInput
import com.dordedor.zigzag.data.model.PDPPriceBenefitComponentInput
import com.dordedor.zigzag.data.model.PDPRefetchComponentInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.PDPResponseMapper
import com.dordedor.zigzag.data.response.model.PdpAtfPageResponse
import com.dordedor.zigzag.data.response.model.PdpBtfPageResponse
import com.dordedor.zigzag.data.response.model.PdpTabInfoResponse
import com.dordedor.zigzag.domain.model.pdp.AffiliateRewardRatePdp
import com.dordedor.zigzag.domain.model.pdp.PDPAtfPage
import com.dordedor.zigzag.domain.model.pdp.PDPBtfPage
import com.dordedor.zigzag.domain.model.pdp.PDPComponentInput
import com.dordedor.zigzag.domain.model.pdp.PDPExtraInfo
import com.dordedor.zigzag.domain.model.pdp.PDPMaxRewardBenefitInfo
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent
import com.dordedor.zigzag.domain.model.pdp.PDPTabInfo
import com.dordedor.zigzag.domain.model.pdp.PdpEstimatedLowestPriceInfo
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as IntentExtraKey
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException

@StabilityInferred(parameters = 0)
class PDPRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val pdpResponseMapper: PDPResponseMapper,
) : PdpRepository {
    override suspend fun getAffiliatePdpPopUpDeeplink(input: Map<String, Any>): String? {
        return Uri.parse(
            remoteDataSource.getAffiliatePdpPopUpDeeplink(
                GetAffiliatePdpPopUpDeeplink(Gson().toJson(input)).toRequestBody()
            ).unwrapData().result
        )?.getQueryParameter(IntentExtraKey.URL.key)
    }

    /**
     * productId may be null and is passed unchanged; the unwrapped result is already the domain
     * type, so no mapping is done.
     */
    override suspend fun getAffiliateRewardRate(shopId: String, productId: String?): AffiliateRewardRatePdp {
        return remoteDataSource.getAffiliateRewardRate(
            GetAffiliateRewardRate(shopId, productId).toRequestBody()
        ).unwrapData().result
    }

    /**
     * Shares its input shape with getPDPBtfPage: the same PDPPageInfoInput built from
     * catalogProductId and the optional utmSource. The two methods differ only in the query type,
     * the data source method and the mapper function.
     */
    override suspend fun getPDPAtfPage(catalogProductId: String, utmSource: String?): PDPAtfPage {
        val response: PdpAtfPageResponse = remoteDataSource.getPdpAtfPage(
            GetPDPAtfPageQuery(PDPPageInfoInput(catalogProductId, utmSource)).toRequestBody()
        ).unwrapData().result
        // Mapping runs only after unwrapData succeeds, so the mapper never receives a failed
        // response.
        return pdpResponseMapper.toAtfPage(response)
    }

    /**
     * Mirrors getPDPAtfPage step for step, with the BTF query, response type and mapper.
     */
    override suspend fun getPDPBtfPage(catalogProductId: String, utmSource: String?): PDPBtfPage {
        val response: PdpBtfPageResponse = remoteDataSource.getPdpBtfPage(
            GetPDPBtfPageQuery(PDPPageInfoInput(catalogProductId, utmSource)).toRequestBody()
        ).unwrapData().result
        return pdpResponseMapper.toBtfPage(response)
    }

    /**
     * The CrJson price input is placed into the component input unchanged, and the result is
     * returned without mapping. getPDPMaxRewardBenefitInfo and getPDPPriceBenefitComponent follow
     * the same pattern.
     */
    override suspend fun getPDPEstimatedLowestPriceInfo(productId: String, priceInput: CrJson): PdpEstimatedLowestPriceInfo {
        return remoteDataSource.getPDPEstimatedLowestPriceInfo(
            GetPDPEstimatedLowestPriceInfoComponent(PDPEstimatedLowestPriceInput(productId, priceInput)).toRequestBody()
        ).unwrapData().result
    }

    /**
     * source may be null and is passed as is inside PDPExtraInfoInput.
     */
    override suspend fun getPDPExtraInfo(productId: String, source: String?): PDPExtraInfo {
        return remoteDataSource.getPdpExtraInfo(
            GetPDPExtraInfoQuery(PDPExtraInfoInput(productId, source)).toRequestBody()
        ).unwrapData().result
    }

    // Returns true when the issue request completed without throwing.
    override suspend fun getPDPIssueUserAccountShopCouponList(
        productId: String,
        shopId: String,
        couponPolicyId: String,
    ): Boolean {
        // Only the remote call is wrapped. The response is unwrapped, so an error payload counts as
        // not issued. Every throwable except cancellation becomes false instead of propagating.
        return runCatching {
            // Each id is wrapped in a single-element list, so one call asks for exactly one
            // product, shop and coupon policy. Success is reported only when unwrapData returns a
            // non-null value.
            remoteDataSource.getPdpIssueUserAccountShopCouponList(
                GetPDPIssueUserAccountShopCouponList(
                    IssueUserAccountShopCouponListInput(listOf(productId), listOf(shopId), listOf(couponPolicyId))
                ).toRequestBody()
            ).unwrapData()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull() != null
    }

    override suspend fun getPDPMaxRewardBenefitInfo(productId: String, priceInput: CrJson): PDPMaxRewardBenefitInfo {
        return remoteDataSource.getPDPMaxRewardBenefitInfo(
            GetPDPMaxRewardBenefitInfoComponent(PDPMaxRewardBenefitInput(productId, priceInput)).toRequestBody()
        ).unwrapData().result
    }

    /**
     * The method name says component, but the data source call and query fetch the price benefit
     * summary.
     */
    override suspend fun getPDPPriceBenefitComponent(productId: String, priceInput: CrJson): PDPPriceBenefitSummary {
        return remoteDataSource.getPdpPriceBenefitSummaryComponent(
            GetPDPPriceBenefitSummaryComponent(PDPPriceBenefitComponentInput(productId, priceInput)).toRequestBody()
        ).unwrapData().result
    }

    /**
     * Takes no arguments and reuses the single shared INSTANCE query object. The Boolean comes
     * straight from the server result.
     */
    override suspend fun getPDPReceiveMembershipBenefit(): Boolean {
        return remoteDataSource.getPdpReceiveMembershipBenefit(
            GetPDPReceiveMembershipBenefit.INSTANCE.toRequestBody()
        ).unwrapData().result
    }

    /**
     * A null componentInputList is passed through unchanged rather than replaced with an empty
     * list.
     */
    override suspend fun getPDPRefetchComponent(
        productId: String,
        source: String?,
        componentInputList: List<PDPComponentInput>?
    ): List<PDPRefetchedComponent> {
        val response = remoteDataSource.getPdpRefetchComponent(
            GetPDPRefetchComponentQuery(PDPRefetchComponentInput(productId, source, componentInputList)).toRequestBody()
        ).unwrapData().result
        return pdpResponseMapper.toRefetchedComponents(response)
    }

    /**
     * tabId and the optional after value go directly into the query; the mapper converts the raw
     * tab response.
     */
    override suspend fun getPDPTabInfo(tabId: String, after: String?): PDPTabInfo {
        val response: PdpTabInfoResponse = remoteDataSource.getPdpTabInfo(
            GetPDPTabInfoQuery(tabId, after).toRequestBody()
        ).unwrapData().result
        return pdpResponseMapper.toTabInfo(response)
    }

    /**
     * Uses the same data source method and mapper as getPDPRefetchComponent but a different query
     * type, with source and component list fixed to null. Both methods therefore return the same
     * list type.
     */
    override suspend fun getPDPTopRefetchComponent(productId: String): List<PDPRefetchedComponent> {
        val response = remoteDataSource.getPdpRefetchComponent(
            GetPDPTopRefetchComponentQuery(PDPRefetchComponentInput(productId, null, null)).toRequestBody()
        ).unwrapData().result
        return pdpResponseMapper.toRefetchedComponents(response)
    }
}
