package com.dordedor.zigzag.presentation.ui.ddp.component.calender

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import tracking2.StatsEvents

/**
 * The calendar catalog component (root of ddp_component_calendar_catalog_list): its catalog items in
 * a pager (vpBanner). Each page handles its own tap (the item's onClick); a page that comes into view
 * is logged with its log object.
 */
class DDPCalendarCatalogListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), EventListenerComponent {

    private val vpBanner by lazy { findViewById<ViewPager2>(R.id.vpBanner) }

    /**
     * Own copy of the list, because the page callback looks items up by position.
     */
    private val items = mutableListOf<DDPCalendarCatalogListItemUIModel>()
    private var statsEvents: StatsEvents? = null
    private var componentAdapter: ComponentAdapter<DDPCalendarCatalogListItemUIModel, CalendarCatalogListItemViewHolder>? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val selectedItem = items.getOrNull(position) ?: return
            statsEvents?.logEvent(logObject = selectedItem.logObject, extraMap = selectedItem.logExtraData)
        }
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        componentAdapter = ComponentAdapter(null, CalendarCatalogListItemViewHolder::class.java)
        vpBanner.adapter = componentAdapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered while attached only, so a detached view gets no page callbacks.
        vpBanner.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vpBanner.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Shows the catalog items; a null list (nothing loaded yet) shows none.
     */
    fun setItemList(itemList: List<DDPCalendarCatalogListItemUIModel>?) {
        items.clear()
        itemList?.let { items.addAll(it) }
        componentAdapter?.submitList(itemList.orEmpty())
    }
}
