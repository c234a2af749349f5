package com.dordedor.zigzag.presentation.ui.ddp.child.item.catalog_carousel_image_vertical_group

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.R

import collector.GroupCollector

import extension.getDimen

import collecting.doneGroupCollectingWhenRendered

import binder.DdpComponentBindable
import binder.GroupScrollAware

import decoration.SpacingItemDecoration

import model.ItemUIModel

import recycler.CardListener

class DDPCatalogCarouselImageVerticalGroupItemView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, set, defStyle), GroupScrollAware, DdpComponentBindable {
    private var pageData: GroupCollector? = null
    private var groupId: String? = null

    private val listAdapter by lazy { CatalogCarouselImageAdapter(this) }

    internal var itemModel: CardListener? = null

    init {
        // Item changes are applied without change animations.
        itemAnimator = null
        addItemDecoration(SpacingItemDecoration(context.getDimen(R.dimen.spacing_8)))
        adapter = listAdapter
    }

    override fun initialize(pool: RecyclerView.RecycledViewPool) {
        setRecycledViewPool(pool)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setItemList(itemList: List<ItemUIModel>) {
        // The callback runs once the new list is committed, so collecting is reported only after
        // the items are in the adapter. pageData and groupId are read at that moment, so
        // initialize and setGroupId must come first.
        listAdapter.submitList(itemList) {
            doneGroupCollectingWhenRendered(pageData, groupId)
        }
    }

    /**
     * The adapter reads itemModel when it binds, so the listener set here reaches items bound from
     * now on.
     */
    override fun initialize(cardListener: CardListener?, pageData: GroupCollector?) {
        this.itemModel = cardListener
        this.pageData = pageData
    }
}
