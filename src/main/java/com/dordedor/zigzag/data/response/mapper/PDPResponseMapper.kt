package com.dordedor.zigzag.data.response.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.response.model.HasPDPComponentResponse
import com.dordedor.zigzag.data.response.model.PDPAdDisplayXMidBannerResponse
import com.dordedor.zigzag.data.response.model.PDPComponentResponse
import com.dordedor.zigzag.data.response.model.PDPGoodsCardItemResponse
import com.dordedor.zigzag.data.response.model.PDPHorizontalCardGroupResponse
import com.dordedor.zigzag.data.response.model.PDPLineWithMarginResponse
import com.dordedor.zigzag.data.response.model.PDPRefetchedComponentResponse
import com.dordedor.zigzag.data.response.model.PDPSingleHorizontalCardGroupResponse
import com.dordedor.zigzag.data.response.model.PDPVerticalGroupResponse
import com.dordedor.zigzag.data.response.model.PdpAtfPageResponse
import com.dordedor.zigzag.data.response.model.PdpBtfPageResponse
import com.dordedor.zigzag.data.response.model.PdpTabInfoResponse
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.domain.model.pdp.PDPAtfPage
import com.dordedor.zigzag.domain.model.pdp.PDPBtfPage
import com.dordedor.zigzag.domain.model.pdp.PDPFooter
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent
import com.dordedor.zigzag.domain.model.pdp.PDPTabInfo
import com.dordedor.zigzag.domain.model.pdp.PDPVerticalGroup

@StabilityInferred(parameters = 1)
class PDPResponseMapper constructor(
    private val uxMapper: PageInfoUxMapper
) {
    /**
     * Branches are tried in order, so a response that implements HasPDPComponentResponse returns
     * its prebuilt pdpComponent even if it also matches a later type. Any type not listed maps to
     * null.
     */
    private fun toComponent(response: PDPComponentResponse): CommonComponent? =
        when (response) {
            is HasPDPComponentResponse -> response.pdpComponent
            is PDPLineWithMarginResponse -> response.toUxDomain()
            is PDPGoodsCardItemResponse -> response.toDomain()
            is PDPAdDisplayXMidBannerResponse -> response.toUxDomain()
            is PDPVerticalGroupResponse ->
                PDPVerticalGroup(
                    type = response.type,
                    id = response.id,
                    componentList = response.componentList?.let(::toComponents),
                    endCursor = response.endCursor,
                    hasNext = response.hasNext,
                    nextPage = response.nextPage
                )
            is PDPHorizontalCardGroupResponse ->
                response.toPDPDomain()
            is PDPSingleHorizontalCardGroupResponse ->
                response.toPDPDomain()
            else -> null
        }

    private fun toComponents(componentResponseList: List<PDPComponentResponse>): List<CommonComponent> =
        componentResponseList.mapNotNull(::toComponent)

    fun toAtfPage(response: PdpAtfPageResponse): PDPAtfPage =
        PDPAtfPage(
            header = response.header.toDomain(),
            topComponentList = toComponents(response.topComponentList),
            bottomGroup = response.bottomGroup.toDomain(),
            errorPage = response.errorPage
        )

    /**
     * The footer is always a fresh default PDPFooter rather than a value from the response. Each
     * tab maps through toTabInfo in order.
     */
    fun toBtfPage(response: PdpBtfPageResponse): PDPBtfPage =
        PDPBtfPage(
            topComponentList = toComponents(response.topComponentList),
            footer = PDPFooter(),
            tabList = response.tabList.map { toTabInfo(it) },
            floatingGroup = response.floatingGroup,
            extraInfo = response.extraInfo,
            errorPage = response.errorPage,
            tabTooltipInfo = response.tabTooltipInfo
        )

    /**
     * A refetched entry whose component maps to null is dropped whole, so the result can be
     * shorter than the input. Kept entries carry their original type. For example, three entries
     * with one unmappable component give two.
     */
    fun toRefetchedComponents(refetchComponentList: List<PDPRefetchedComponentResponse>): List<PDPRefetchedComponent> =
        refetchComponentList.mapNotNull {
            toComponent(it.component)
                ?.let { component ->
                    PDPRefetchedComponent(
                        type = it.type,
                        component = component
                    )
                }
        }

    /**
     * Components inside a tab go through the same toComponents filtering as the page-level lists.
     */
    fun toTabInfo(response: PdpTabInfoResponse): PDPTabInfo =
        PDPTabInfo(
            tab = response.tab.toDomain(),
            componentList = toComponents(response.componentList)
        )
}
