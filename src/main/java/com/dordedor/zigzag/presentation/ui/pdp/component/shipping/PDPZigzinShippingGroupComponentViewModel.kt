/*
 * Turns the product page's shipping-group model into view state for a shipping card and keeps that
 * state in step with order-cutoff timestamps. Each componentLiveData emission reaches mergedState
 * through the MediatorLiveData and is rebuilt by buildViewState, which marks the whole card as
 * refreshing if any cutoff has already passed by server time. Countdown expiry callbacks in the
 * built state call transitionToRefreshingState, which rewrites the displayed state without needing
 * a new model. Click handlers attach ComponentActions that carry log objects, and getLogExtraData
 * reports the server log and the most urgent cutoff bucket.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPZigzinShippingGroup
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

import app.analytics.LogParam
import app.analytics.LogObject.Companion.toLogObject

import resource.getString

class PDPZigzinShippingGroupComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    model: PDPZigzinShippingGroup?,
) : PDPComponentViewModel<PDPZigzinShippingGroup>(parameters, model) {
    // 로그 extra용: 주문 마감 타이머가 어떤 구간에 있는지 (4-way)
    enum class CutoffState(val label: String) {
        NONE("none"),
        EXPIRED("expired"),
        /**
         * toCutoffState picks ONE_HOUR when the remaining time is positive but below
         * getOrderCutoffMillis(). It picks THREE_HOUR for any larger remaining time.
         */
        ONE_HOUR("1H"),
        THREE_HOUR("3H"),
    }

    override val layoutRes: Int = R.layout.view_pdp_component_zigzin_shipping_group

    /**
     * The mediator holds the displayed state. It is rebuilt on each componentLiveData emission,
     * and transitionToRefreshingState can also overwrite it, so observers keep the refreshing
     * version until the next emission.
     */
    private val mergedState =
        MediatorLiveData<ShippingGroup.ZigzinShippingGroup>().apply {
            addSource(componentLiveData) { updateFromGroup(this, it) }
        }
    val state: LiveData<ShippingGroup.ZigzinShippingGroup> = mergedState

    /**
     * This is null when model, its ubl or its ublObject is null. It is computed once from the
     * constructor model, not from later componentLiveData values.
     */
    val impressionLog =
        model
            ?.ubl
            ?.ublObject
            ?.toLogObject(itemPosition)

    // main + detailList 의 cutoff 중 "가장 급한" 쪽을 선택.
    // 우선순위: EXPIRED > ONE_HOUR > THREE_HOUR > NONE.
    private fun resolveTimerState(): CutoffState {
        // With no data yet, the log label is none.
        val group = componentLiveData.value ?: return CutoffState.NONE
        val now = MetadataService.currentServerTimeMillis
        // Every slot is added, with NONE for a missing timestamp. An empty detailList leaves only
        // the main content's state.
        val states = buildList {
            add(toCutoffState(group.content.orderCutoffTimestamp, now))
            group.detailList.forEach { add(toCutoffState(it.orderCutoffTimestamp, now)) }
        }
        // Example: states [NONE, THREE_HOUR, ONE_HOUR] resolve to ONE_HOUR. Any EXPIRED entry
        // wins.
        return when {
            CutoffState.EXPIRED in states -> CutoffState.EXPIRED
            CutoffState.ONE_HOUR in states -> CutoffState.ONE_HOUR
            CutoffState.THREE_HOUR in states -> CutoffState.THREE_HOUR
            else -> CutoffState.NONE
        }
    }

    private fun toCutoffState(
        timestamp: Long?,
        now: Long,
    ): CutoffState = when {
        timestamp == null -> CutoffState.NONE
        // A cutoff exactly equal to now counts as expired, which matches the it <= now check in
        // hasPassedCutoff.
        timestamp - now <= 0L -> CutoffState.EXPIRED
        // The same threshold is passed to each detail as highlightThresholdMillis.
        timestamp - now < CutoffTimeKt.getOrderCutoffMillis() -> CutoffState.ONE_HOUR
        else -> CutoffState.THREE_HOUR
    }

    // 준비 중 상태로 전환된 새 ViewState를 반환.
    // content 수준: 타이틀을 준비 중 텍스트로, 카운트다운 제거
    // detail 수준: isRefreshingState=true로 변경
    private fun ShippingGroup.ZigzinShippingGroup.withRefreshingState(): ShippingGroup.ZigzinShippingGroup =
        copy(
            shippingContent =
                shippingContent.copy(
                    shippingDateText = TextElement(
                        StringFoundation(ResourceUtils.resourceProvider.getString(R.string.pdp_shipping_group_refreshing)),
                    ),
                    orderCutoffTime = null,
                ),
            shippingDetailList =
                shippingDetailList.map { detail ->
                    detail.copy(isRefreshingState = true)
                },
        )

    /**
     * The expiry callbacks call this. It prefers the state already shown, so the current content
     * is kept. If nothing has been emitted, it builds one from the latest group. If both are null,
     * mergedState is set to null.
     */
    private fun transitionToRefreshingState() {
        val currentState = mergedState.value
            ?: componentLiveData.value?.let { group ->
                buildViewState(group, hasPassedCutoff(group))
            }
        mergedState.value = currentState?.withRefreshingState()
    }

    /**
     * data is the mediator itself, passed in by addSource.
     */
    private fun updateFromGroup(
        data: MediatorLiveData<ShippingGroup.ZigzinShippingGroup>,
        group: PDPZigzinShippingGroup,
    ) {
        // The refreshing flag is recomputed from server time on every emission. A new model whose
        // cutoffs all lie in the future therefore clears an earlier refreshing state.
        data.value = buildViewState(group, hasPassedCutoff(group))
    }

    /**
     * isRefreshing decides three things: the date text, whether the countdown timestamp is kept,
     * and every detail's refreshing flag.
     */
    private fun buildViewState(
        group: PDPZigzinShippingGroup,
        isRefreshing: Boolean,
    ): ShippingGroup.ZigzinShippingGroup = ShippingGroup.ZigzinShippingGroup(
        title = group.shippingTitle,
        shippingContent =
            ShippingGroup.ShippingContent(
                badgeList = group.content.badgeList.map { ProductCardImage.UrlImage(it.url) },
                priceText = group.content.priceText,
                infoButton = group.content.infoButton,
                // cutoff 경과 시 titleText 를 준비 중 텍스트로 전환
                shippingDateText = buildTitleText(group, isRefreshing),
                // 준비 중 상태에서는 카운트다운 타이머 제거
                orderCutoffTime = if (isRefreshing) null else group.content.orderCutoffTimestamp,
                descriptionBadge = group.content.descriptionBadge,
                noticeText = group.content.noticeText,
                highlightColor = group.content.highlightColor,
                onButtonClick = {
                    val infoButton = group.content.infoButton
                    infoButton?.landingUrl?.let {
                        // This runs only when infoButton and its landingUrl are non-null. The log
                        // object and the server-log param are each null when their ubl parts are
                        // missing.
                        action.attach(
                            ComponentAction.BrowseAction.UrlLanding(
                                landingUrl = it,
                                logObject =
                                    infoButton.ubl?.ublObject?.toLogObject(itemPosition),
                                logData =
                                    infoButton.ubl?.serverLog?.let {
                                        createParamMap(LogParam.SERVER_LOG to it)
                                    },
                            ),
                        )
                    }
                },
                onOrderCutoffExpired = { transitionToRefreshingState() },
            ),
        descriptionTextList = group.descriptionTextList.map { ShippingGroup.ShippingDescription(it) },
        location =
            group.location?.let { loc ->
                ShippingGroup.ZigzinShippingGroup.DeliveryLocation(
                    title = loc.title,
                    registerButton = loc.registerButton,
                    onButtonClick = {
                        action.attach(
                            if (AccountManager.isLoggedIn()) {
                                // Logged-in users land on the register button's landingUrl, which
                                // may be null here, unlike on the info-button path.
                                ComponentAction.BrowseAction.UrlLanding(
                                    landingUrl = loc.registerButton?.landingUrl,
                                    logObject =
                                        loc.registerButton?.ubl?.ublObject?.toLogObject(itemPosition),
                                    logData =
                                        loc.registerButton?.ubl?.serverLog?.let {
                                            createParamMap(LogParam.SERVER_LOG to it)
                                        },
                                )
                            } else {
                                // Logged-out users get a ResetState action instead of a landing.
                                ComponentAction.ResetState
                            },
                        )
                    },
                )
            },
        shippingDetailList =
            group.detailList.map { detail ->
                ShippingGroup.ZigzinShippingGroup.ZigzinShippingDetail(
                    shippingDetail = detail,
                    highlightColor = group.content.highlightColor,
                    highlightThresholdMillis = CutoffTimeKt.getOrderCutoffMillis(),
                    isRefreshingState = isRefreshing,  // 전체 준비 중 상태를 detail 에도 반영
                    onOrderCutoffExpired = { transitionToRefreshingState() },
                )
            },
    )

    // 준비 중 상태면 준비 중 텍스트, cutoff 가 있으면 마감 조건 텍스트, 없으면 배송일 텍스트.
    private fun buildTitleText(
        group: PDPZigzinShippingGroup,
        isRefreshing: Boolean,
    ): TextElement? =
        when {
            // This uses the same string as withRefreshingState, so both paths show the same
            // wording.
            isRefreshing -> TextElement(StringFoundation(ResourceUtils.resourceProvider.getString(R.string.pdp_shipping_group_refreshing)))
            // When a cutoff exists, the condition text is returned even if it is null.
            group.content.orderCutoffTimestamp != null -> group.content.orderCutoffConditionText
            else -> group.content.shippingDateText
        }

    // cutoff(main + detailList) 중 하나라도 이미 지났으면 카드 전체를 준비 중 상태로 표시.
    private fun hasPassedCutoff(group: PDPZigzinShippingGroup): Boolean {
        val now = MetadataService.currentServerTimeMillis
        val cutoffs =
            buildList {
                group.content.orderCutoffTimestamp?.let(::add)
                group.detailList.forEach { it.orderCutoffTimestamp?.let(::add) }
            }
        // Missing timestamps are skipped, so a group with no cutoffs is never refreshing. Example:
        // a future main cutoff plus one detail cutoff equal to now gives true.
        return cutoffs.isNotEmpty() && cutoffs.any { it <= now }
    }

    /**
     * This reads the latest componentLiveData, not mergedState, so the timer label reflects the
     * raw timestamps at call time.
     */
    fun getLogExtraData(): HashMap<LogExtraKey, Any> =
        createParamMap().apply {
            componentLiveData.value?.ubl?.serverLog?.let {
                this[LogParam.SERVER_LOG] = it
            }
            // 타이머 구간 label 전송 (none/expired/1H/3H).
            this[LogParam.TIMER_TYPE] = resolveTimerState().label
        }
}
