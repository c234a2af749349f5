/*
 * A horizontal RecyclerView shows category icons and, after each new list is applied, scrolls the
 * selected category to the center. initialize stores the card listener and tracking store. setItem
 * pushes the list into a lazily created adapter, and the commit callback centers the selected item
 * and marks the tracking group as collected once rendered. The adapter is built on first use with
 * whatever listener is stored at that moment, so initialize has to run before the first setItem.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import com.dordedor.zigzag.atf.Trackable.ChildGroupTrackable
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import app.ui.util.scrollToHorizontalCenter
import com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem
import grouptracking.doneGroupCollectingWhenRendered
import component.DdpComponentBindable
import app.ui.decoration.GridEdgeItemDecoration as GridSpacingItemDecoration
import card.CardListener

class DDPCatalogCarouselIconCategoryRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), DdpComponentBindable {

    private var cardListener: CardListener? = null
    private var groupCollector: GroupCollector? = null

    /**
     * Creating the adapter also adds the edge spacing decoration and attaches the adapter to this
     * view, so both happen once, on first access, and never again.
     */
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(cardListener).apply {
            addItemDecoration(
                GridSpacingItemDecoration(
                    context,
                    context.getDimen(R.dimen.spacing_16),
                    context.getDimen(R.dimen.spacing_10),
                )
            )
            adapter = this
        }
    }

    override fun initialize(cardListener: CardListener?, groupCollector: GroupCollector?) {
        this.cardListener = cardListener
        this.groupCollector = groupCollector
    }

    fun setItem(categoryItems: List<CategoryItem>?, childGroupTrackable: ChildGroupTrackable?) {
        // A null list returns early and leaves the current items as they are.
        categoryItems ?: return
        // The callback runs only after the adapter has committed the new list, so the index found
        // below matches what is displayed.
        categoryAdapter.submitList(categoryItems) {
            categoryItems.scrollToSelectedCategory(this, childGroupTrackable)
        }
    }

    private companion object {
        private fun List<CategoryItem>.scrollToSelectedCategory(
            catalogCarouselIconCategoryView: DDPCatalogCarouselIconCategoryRecycleView,
            childGroupTrackable: ChildGroupTrackable?,
        ) {
            // indexOfFirst gives -1 when no item is selected, and then neither scrolling nor group
            // completion happens. For [A, B(selected), C], index 1 is centered.
            indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let { selectedIndex ->
                catalogCarouselIconCategoryView.scrollToHorizontalCenter(selectedIndex)
                catalogCarouselIconCategoryView.doneGroupCollectingWhenRendered(
                    catalogCarouselIconCategoryView.groupCollector,
                    childGroupTrackable?.parentGroupId,
                    childGroupTrackable?.childGroupId
                )
            }
        }
    }

}
