/*
 * A vertical RecyclerView that shows one group of catalog items and reports when that group has
 * been drawn. onEvent stores a listener and a TrackingStore. The adapter reads that listener on
 * every bind. setItemList submits the list and, once it is applied, passes the stored store and
 * group id to trackRenderedItems. onEvent and setGroupId should therefore run before setItemList,
 * or the render call gets null values.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.catalog_carousel_image_vertical_group

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.R

import com.dordedor.zigzag.atf.TrackingStore as GroupCollector

import com.pelribex.design.extensions.getDimenPixelSize as getDimen

import rendered.trackable.trackRenderedItems as doneGroupCollectingWhenRendered

import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract

import app.ui.decoration.VerticalSpacingItemDecoration

import model.ItemUIModel

import com.dordedor.zigzag.atf.ResultCallback as CardListener

class DDPCatalogCarouselImageVerticalGroupItemView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, set, defStyle), CarouselContract, AtfEventListener {
    /**
     * Stays null until onEvent supplies it.
     */
    private var pageData: GroupCollector? = null
    private var groupId: String? = null

    /**
     * Built on first access, which happens in init when it is attached.
     */
    private val listAdapter by lazy { CatalogCarouselImageAdapter(this) }

    /**
     * Read by the adapter on each bind, so a new value only reaches rows bound after it is set.
     */
    internal var itemModel: CardListener? = null

    init {
        // With no item animator, list updates swap rows without change animations.
        itemAnimator = null
        addItemDecoration(VerticalSpacingItemDecoration(0, context.getDimen(R.dimen.spacing_8)))
        adapter = listAdapter
    }

    /**
     * The qualified super chooses RecyclerView's implementation among the supertypes.
     */
    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        super<RecyclerView>.setRecycledViewPool(pool)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setItemList(itemList: List<ItemUIModel>) {
        // The commit callback runs only after the submitted list has been applied, so rendering is
        // tracked for the new items.
        listAdapter.submitList(itemList) {
            doneGroupCollectingWhenRendered(pageData, groupId)
        }
    }

    override fun onEvent(cardListener: CardListener?, pageData: GroupCollector?) {
        this.itemModel = cardListener
        this.pageData = pageData
    }
}
