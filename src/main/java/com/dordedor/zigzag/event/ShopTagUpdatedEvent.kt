package com.dordedor.zigzag.event

/** Sent on [AppEventBus.shopTagUpdated] after the tags of the shop at [mainDomain] were replaced by [tags]. */
data class ShopTagUpdatedEvent(val mainDomain: String, val tags: List<String>)
