/*
 * Shows a horizontal, scrollable row of circle thumbnails and reports which of them were rendered
 * for tracking. Callers set a style, a child group trackable and the tracking callbacks from
 * onEvent, then pass items to setItemList. Once the adapter has applied a list, the view scrolls
 * to the first selected item and reports the rendered items using the stored tracking store and
 * group ids. These values are read from fields when the commit callback runs, so they need to be
 * set by then to be included.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.circle_thumbnail_list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.MotionEventUtils
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import scroll.scrollToItem as scrollToItemPosition
import rendered.trackable.trackRenderedItems

class CircleThumbnailListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), AtfEventListener {

    private val adapter: ComponentAdapter<CircleThumbnailItem, BindingItemViewHolder<CircleThumbnailItem>> = ComponentAdapter(null)

    private var trackingParent: ResultCallback? = null
    private var trackingChild: TrackingStore? = null
    private var childGroupTrackable: Trackable.ChildGroupTrackable? = null

    init {
        // With no item animator, list updates are not animated. With clipToPadding off, items can
        // draw into the padding that setStyle applies.
        itemAnimator = null
        clipToPadding = false
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setAdapter(adapter)
    }

    enum class Style {
        StoreRecommendation
    }

    fun setStyle(style: Style) {
        when (style) {
            Style.StoreRecommendation -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_vertical_line_gray_100_solid_gray_50)
                val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.spacing_12)
                // Vertical padding is spacing_12 plus spacing_1, one step taller than the
                // horizontal padding.
                val paddingVertical = resources.getDimensionPixelSize(R.dimen.spacing_12) + resources.getDimensionPixelSize(R.dimen.spacing_1)
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

                minimumHeight = resources.getDimensionPixelSize(R.dimen.ddp_child_circle_thumbnail_list_min_height)

                MotionEventUtils.configureTouch(this)

                addItemDecoration(RightSpacingExceptLastItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_2)))
            }
        }
    }

    /**
     * Each subtype passes its own layout resource, so it chooses its own row layout. isSelected
     * drives both the initial scroll position and the caption style.
     */
    sealed class CircleThumbnailItem(@LayoutRes layoutRes: Int) : BaseBindingModel(layoutRes), ItemDiffCallback.DiffItem {

        abstract val isSelected: Boolean

        data class DefaultUiModel(
            override val isSelected: Boolean,
            val identifiable: ShopIdentifiable,
            val name: String,
            val url: String,
            val logoUrl: String,
            val onClickThumbnail: ((shopIdentifiable: ShopIdentifiable) -> Unit),
            val logIndex: LogIndex
        ) : CircleThumbnailItem(R.layout.view_item_default_circle_thumbnail_list), Trackable.TrackableItem {

            /**
             * Two default items match when their identifiables report the same id, so a change in
             * isSelected or name counts as new content for the same row.
             */
            override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
                return if (other is DefaultUiModel) {
                    identifiable.isSameId(other.identifiable)
                } else super.areItemsTheSame(other)
            }

            /**
             * The tracking id is the log index tag key with a suffix added, so a key K becomes
             * K_thumb.
             */
            override val trackingId = tagKeyOfLogIndex(logIndex) + "_thumb"

            @get:StyleRes
            val captionStyle: Int
                get() = if (isSelected) {
                    R.style.Caption_12_SemiBold
                } else {
                    R.style.Caption_12_Medium
                }

        }
    }

    // Scrolls to the first selected item (or the start) and reports the rendered items.
    private fun scrollToSelectedAndTrack(list: List<CircleThumbnailItem>, view: CircleThumbnailListView) {
        // This is the index of the first selected item, or 0 when nothing is selected or the list
        // is empty. For items A, B (selected) and C, it is 1.
        val selectedIdx = list.withIndex().find { it.value.isSelected }?.index ?: 0
        view.scrollToItemPosition(selectedIdx)
        // Scrolling still runs for an empty list, but tracking is skipped when there is nothing to
        // report.
        if(list.isEmpty()) return
        view.trackRenderedItems(trackingChild, childGroupTrackable?.parentGroupId, childGroupTrackable?.childGroupId)
    }

    override fun onEvent(parent: ResultCallback?, child: TrackingStore?) {
        trackingParent = parent
        trackingChild = child
    }

    fun setChildGroupTrackable(childGroupTrackable: Trackable.ChildGroupTrackable?) {
        this.childGroupTrackable = childGroupTrackable
    }

    fun setItemList(itemList: List<CircleThumbnailItem>) {
        // The scroll and the report wait for the commit callback, so they act on the list the
        // adapter has actually applied.
        adapter.submitList(itemList) {
            scrollToSelectedAndTrack(itemList, this)
        }
    }
}
