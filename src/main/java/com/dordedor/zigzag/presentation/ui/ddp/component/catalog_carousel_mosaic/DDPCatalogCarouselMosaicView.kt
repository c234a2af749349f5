/*
 * Displays an optional title above a RecyclerView of product groups, and reports tracking ids for
 * the first group once the list is shown. setStatsEvents must run before the adapter is first
 * used, because the lazily built adapter reads the lateinit statsEvents and the current card
 * listener at that moment. onEvent should therefore also come first, and initialize attaches the
 * adapter before setItem submits data. saveState and restoreState carry the layout manager's
 * scroll state.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_mosaic

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tracking2.StatsEvents
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import com.dordedor.zigzag.extension.setText
import com.dordedor.zigzag.util.doOnNextLayout as whenRendered
import rendered.trackable.trackRenderedItems as doneGroupCollectingWhenRendered
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract as CardGroupContract
import mosaic.MosaicAdapter
import mosaic.ProductGroup
import com.dordedor.zigzag.presentation.ui.common.decoration.CornerRadiusDecoration as CornerRadiusItemDecoration
import com.dordedor.zigzag.atf.ResultCallback as CardListener

class DDPCatalogCarouselMosaicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CardGroupContract, AtfEventListener {

    private val titleView: TextView by lazy { findViewById(R.id.tvTitle) }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.rvMosaic) }
    /**
     * The adapter keeps the statsEvents and listener it was built with, so a later onEvent call
     * does not change the adapter's listener.
     */
    private val mosaicAdapter: MosaicAdapter by lazy {
        MosaicAdapter(statsEvents, mosaicListener)
    }

    private lateinit var statsEvents: StatsEvents
    private var mosaicListener: CardListener? = null
    private var groupListener: GroupCollector? = null

    override fun setStatsEvents(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
    }

    override fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        recyclerView.setRecycledViewPool(recycledViewPool)
    }

    override fun onEvent(cardListener: CardListener?, groupListener: GroupCollector?) {
        this.mosaicListener = cardListener
        this.groupListener = groupListener
    }

    override fun initialize() {
        recyclerView.apply {
            // Without an item animator, list updates show no change animations.
            itemAnimator = null
            adapter = mosaicAdapter
            addItemDecoration(
                CornerRadiusItemDecoration(
                    context,
                    R.dimen.corner_radius_12
                )
            )
        }
    }

    override fun saveState(): Parcelable? {
        return recyclerView.layoutManager?.onSaveInstanceState()
    }

    /**
     * A null state means nothing was saved, so the list is sent back to its first position; this
     * is posted to run later rather than done immediately.
     */
    override fun restoreState(state: Parcelable?) {
        if (state == null) {
            post { recyclerView.layoutManager?.scrollToPosition(0) }
        } else {
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        }
    }

    fun setItem(
        item: DDPComponent.DDPCatalogCarouselMosaic?,
        groups: List<ProductGroup>?,
        sectionId: String?
    ) {
        val title = item?.header?.title
        // The title is hidden both when it is missing and when its text is empty.
        if (title != null && title.text.isNotEmpty()) {
            titleView.visibility = View.VISIBLE
            titleView.setText(title)
        } else {
            titleView.visibility = View.GONE
        }
        // Tracking only runs after the submitted list is applied, and only when groups,
        // groupListener and sectionId are all non-null.
        mosaicAdapter.submitList(groups) {
            if (groups != null && groupListener != null && sectionId != null) {
                recyclerView.whenRendered(
                    {
                        // Only the first group's three items are collected: a group holding items
                        // a, b and c yields their three trackingIds. An empty groups list yields
                        // an empty id list.
                        val group = groups.firstOrNull()
                        val collectedIds = group?.let { group ->
                            listOf(group.firstItem, group.secondItem, group.thirdItem)
                                .map { it.trackingId }
                        } ?: emptyList()
                        groupListener?.addAll2(sectionId, collectedIds)
                    },
                    { groupListener?.addAll2(sectionId, emptyList()) }
                )
                recyclerView.doneGroupCollectingWhenRendered(groupListener, sectionId)
            }
        }
    }
}
