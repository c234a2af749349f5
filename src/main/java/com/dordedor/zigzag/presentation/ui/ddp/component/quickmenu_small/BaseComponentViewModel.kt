/*
 * Describes quick-menu entries in two layout variants that share one Parameter bundle. Each
 * variant passes its own layout resource to BaseBindingModel and derives its trackingId from the
 * bundle's logIndex. The same bundle's title text also serves as the screen-reader description, so
 * both variants expose data, accessibility text and tracking id from one source.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPImage
import com.dordedor.zigzag.component.domain.model.DDPText
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

sealed class QuickMenuSmallItem2(@LayoutRes val itemLayoutId: Int) : BaseBindingModel(itemLayoutId), ItemDiffCallback.DiffItem,
    ScreenReadable, Trackable.TrackableItem {

    /**
     * Each subclass supplies this through its constructor, and every derived property in this
     * hierarchy reads from it.
     */
    abstract val parameter: Parameter

    override val contentDescription: String
        get() {
            return parameter.title.text
        }

    /**
     * landingUrl may be null, but onClick takes a non-null String.
     */
    data class Parameter(
        val id: String,
        val title: DDPText,
        val image: DDPImage,
        val landingUrl: String?,
        val displayItemCount: Float? = null,
        val logObject: LogObject? = null,
        val log: HashMap<LogExtraKey, Any>? = null,
        val logIndex: LogIndex,
        val onClick: (url: String) -> Unit,
    )

    data class DefaultUIModel(
        override val parameter: Parameter,
    ) : QuickMenuSmallItem2(R.layout.ddp_component_quickmenu_small_default_item) {

        /**
         * Computed once when the model is built, from the logIndex in the parameter.
         */
        override val trackingId: String = tagKeyOfLogIndex(parameter.logIndex)

        fun hasText(): Boolean {
            // True for any non-empty title, so a title of only spaces still counts as text, while
            // "" gives false.
            return parameter.title.text.isNotEmpty()
        }
    }

    data class GridUIModel(
        override val parameter: Parameter,
    ) : QuickMenuSmallItem2(R.layout.ddp_component_quickmenu_small_grid_item) {

        override val trackingId: String = tagKeyOfLogIndex(parameter.logIndex)
    }
}
