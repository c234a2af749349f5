/*
 * Pairs a tooltip event ID with a Long date value.
 */
package com.dordedor.zigzag.service.models

data class BrowserShopEventTooltipShown(val eventId: String, val date: Long)
