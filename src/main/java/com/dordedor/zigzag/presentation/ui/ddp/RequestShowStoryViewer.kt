/*
 * Carries a request to open a story viewer from a source view over a list of story shop entries,
 * with one entry selected.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import action.UxLoggable
import android.view.View
import com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * Both log fields default to null, so callers may omit them, and they satisfy UxLoggable and
 * LogDataHolder.
 */
data class RequestShowStoryViewer(
    val sourceViewForTransition: View,
    val shopInfoList: List<DdpStoryShopInfoCarousel.StoryShopInfo>,
    val selectedId: String,
    val selectedIsMine: Boolean,
    override val logObject: LogObject? = null,
    override val logExtraData: HashMap<LogExtraKey, Any>? = null
) : UxLoggable, LogDataHolder
