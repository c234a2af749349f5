package com.dordedor.zigzag.presentation.ui.ddp

import action.ActionRequest

/**
 * Asks the page to save ([isSaved] = true) or unsave the shop [shopId]; [requestId] tells the
 * answers of several pending toggles apart.
 */
data class ToggleShopBookmarkRequest(
    val shopId: String,
    val isSaved: Boolean,
    val requestId: String? = null,
) : ActionRequest
