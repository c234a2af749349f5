package com.dordedor.zigzag.event

/** Sent on [AppEventBus.shopTagRemoved] after these tags were removed from every shop. */
data class ShopTagRemovedEvent(val tags: List<String>)
