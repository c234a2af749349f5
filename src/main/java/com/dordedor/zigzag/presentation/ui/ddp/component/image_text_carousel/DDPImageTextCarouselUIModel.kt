/*
 * Describes one image-and-text carousel card with an optional title, subtitle and landing URL,
 * bound to its item layout. List diffing identifies a card by its id and image value, and a click
 * dispatches a landing action.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel

import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import action.ActionDispatcher
import java.util.HashMap

data class DDPImageTextCarouselUIModel(
    val id: String,
    val image: ImageFoundation,
    val title: TextElement?,
    val subTitle: TextElement?,
    val landingUrl: String?,
    val actionDispatcher: ActionDispatcher,
    val columnCount: Float = DEFAULT_COLUMN_COUNT,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null
) : BaseBindingModel(
    R.layout.ddp_component_image_text_carousel_item
), ItemDiffCallback.DiffItem {
    /**
     * Fixed once from landingUrl when the object is built. As a body property it is not part of
     * the data class equals, hashCode or copy arguments.
     */
    val hasLandingUrl: Boolean = landingUrl != null

    companion object {
        const val DEFAULT_COLUMN_COUNT = 2.12f
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is DDPImageTextCarouselUIModel) {
            // Both values must match, so the same id with a new image value counts as a different
            // item. Other item types fall back to the DiffItem default.
            id == other.id && image.value == other.image.value
        } else super.areItemsTheSame(
            other
        )
    }

    /**
     * A null landingUrl is passed into the action unchanged.
     */
    fun dispatchClick() {
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                url = landingUrl,
                logObject = logObject,
                logExtraData = logExtraData
            )
        )
    }
}
