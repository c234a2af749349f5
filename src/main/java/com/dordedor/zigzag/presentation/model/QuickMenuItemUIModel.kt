/*
 * Models one quick menu entry as an immutable data class that serves as a list item, a quick menu
 * item, a trackable item and a switchable model. Rows are matched by id, and their content is
 * compared with full data-class equality. The active state changes only through copies made by
 * withEnabled or toggle. TapAction holds the tap target, the logging index and the optional badge.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import diffable.DiffableItem
import app.ui.QuickMenuItem
import java.util.HashMap

data class QuickMenuItemUiModel(
    val id: String,
    override val text: TextElement,
    override val image: ImageFoundation,
    override val isActive: Boolean,
    val tap: TapAction,
    val logObject: LogObject?,
    val logExtraData: HashMap<LogExtraKey, Any>,
    val ubl: UxUbl? = null,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : ListItemModel, QuickMenuItem, TrackableItem, Trackable.TrackableItem, SwitchableModel {
    override val layoutId: Int = R.layout.quick_menu_item

    // Computed once from the log index when the model is created
    override val trackingId: String = logIndex.tagKeyOfLogIndex()

    override fun isSameItem(other: QuickMenuItem): Boolean {
        // Returns false when other is not a QuickMenuItemUiModel, because the safe cast yields
        // null and id is non-null.
        return id == (other as? QuickMenuItemUiModel)?.id
    }

    override fun hasSameContent(other: QuickMenuItem): Boolean {
        // Data-class equality covers every constructor property, including logObject and the
        // logExtraData map. A change in logging data alone therefore counts as changed content.
        // The trackingId property, declared in the body, is not compared.
        return this == other
    }

    /**
     * Returns a copy with the new isActive value, which isEnabled then reports.
     */
    override fun withEnabled(value: Boolean): QuickMenuItem {
        return copy(isActive = value)
    }

    override fun isEnabled(): Boolean = isActive

    /**
     * Like [withEnabled], a new model; this one stays unchanged.
     */
    override fun toggle(enabled: Boolean): ToggledModel = ToggledModel(copy(isActive = enabled))

    data class TapAction(
        val id: String?,
        val name: String,
        val landingUrl: String?,
        val badgeInfo: UxOneOffNotificationInfo?,

        val logIndex: LogIndex,
        val ubl: UxUbl?
    ) {
        // Queries OneOffManager on every read and is never cached; false when badgeInfo or its id
        // is null.
        val isBadgeOneOff: Boolean
            get() = badgeInfo?.id?.let { OneOffManager.shouldShow(it) } ?: false
    }
}
