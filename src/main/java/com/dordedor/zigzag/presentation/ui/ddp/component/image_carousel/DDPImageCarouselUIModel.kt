/*
 * Describes one image carousel item bound to the ddp_component_image_carousel_item layout. A click
 * turns its landing URL and log data into a landing action sent through the dispatcher it holds.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import action.ActionDispatcher
import java.util.HashMap

data class ImageCarouselUiModel(
    val image: String,
    val actionDispatcher: ActionDispatcher,
    val isFirstItem: Boolean,
    val isLastItem: Boolean,
    val landingUrl: String,
    val logObject: LogObject? = null,
    val log: HashMap<LogExtraKey, Any>
) : BaseBindingModel(
    R.layout.ddp_component_image_carousel_item
), ItemDiffCallback.DiffItem {
    /**
     * Sends landingUrl, logObject and the log map as they are; nothing here checks that the URL is
     * non-empty.
     */
    fun dispatchClick() {
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                url = landingUrl,
                logObject = logObject,
                logExtraData = log
            )
        )
    }
}
