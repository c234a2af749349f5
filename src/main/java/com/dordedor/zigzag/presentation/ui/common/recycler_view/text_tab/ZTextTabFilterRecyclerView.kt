/*
 * Shows a horizontal row of text tabs, filled either from a category header model or from a plain
 * filter list. Both data binding adapters forward to a method that builds the adapter, layout
 * manager and spacing decoration on the first call only. Every later call reuses them and just
 * resubmits items. After each list is committed, the row can scroll to the selected tab.
 * Subclasses supply the tab text style and the height that measuring enforces.
 */
package com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategoryStyle
import com.dordedor.zigzag.presentation.model.CategoryProvidableUiModel as CategoryHeaderModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RecommendCategoryListItemDecoration
import com.dordedor.zigzag.presentation.ui.common.recycler_view.LayoutStateRecyclerView
import com.pelribex.design.z_components.tab.text.ZTextTab
import actions.ActionMediator
import app.ui.util.scrollToPosition

abstract class ZTextTabFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LayoutStateRecyclerView<TextTabFilterAdapter>(context, attrs, defStyleAttr) {

    /**
     * Height in pixels that onMeasure always applies exactly, whatever height the parent offers.
     */
    abstract val fixedHeight: Int
    abstract val textAppearance: ZTextTab.TabTextAppearance


    companion object {
        @JvmStatic
        @BindingAdapter("actionMediator", "categoryProvidable", "scrollToCenter")
        fun bindCategoryProvidable(
            view: ZTextTabFilterRecyclerView,
            actionMediator: ActionMediator,
            categoryHeaderModel: CategoryHeaderModel?,
            scrollToCenter: Boolean
        ) {
            view.categoryProvidableList(actionMediator, categoryHeaderModel, scrollToCenter)
        }

        @JvmStatic
        @BindingAdapter("actionMediator", "filterItemList", "withLine", "scrollToCenter")
        fun bindFilterItemList(
            view: ZTextTabFilterRecyclerView,
            actionMediator: ActionMediator,
            filterItemList: List<Filter>?,
            withLine: Boolean,
            scrollToCenter: Boolean
        ) {
            view.filterItemList(actionMediator, filterItemList, withLine, scrollToCenter)
        }
    }

    fun categoryProvidableList(
        actionMediator: ActionMediator,
        categoryHeaderModel: CategoryHeaderModel?,
        scrollToCenter: Boolean = false
    ) {
        // A null model returns before any setup, so the view has no adapter until a non-null model
        // arrives.
        if (categoryHeaderModel == null) return

        // Setup runs only while no TextTabFilterAdapter is attached. The style, actions and header
        // position from that first call stay in place for every later call.
        var adapter = this.adapter as? TextTabFilterAdapter
        if (adapter == null) {
            adapter = TextTabFilterAdapter(
                actions = actionMediator,
                categoryStyle = categoryHeaderModel.data.style,
                textAppearance = textAppearance
            )

            // With no item animator, resubmitted lists replace rows without change animations.
            itemAnimator = null

            this.adapter = adapter

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            addItemDecoration(
                RecommendCategoryListItemDecoration(
                    context = context,
                    style = categoryHeaderModel.data.style,
                    itemArrangement = categoryHeaderModel.headerPosition
                )
            )

            // The thin-height resource is applied only for this header position, and only once,
            // during the first setup.
            if (categoryHeaderModel.headerPosition == CategoryHeaderModel.HeaderPosition.AttachedBelowSegment) {
                updateLayoutParams {
                    height = context.resources.getDimensionPixelSize(R.dimen.home_recommend_sub_category_height_thin)
                }
            }
        }

        // The callback runs after the diff is committed, so indexes refer to the new list.
        adapter.submitList(categoryHeaderModel.data.items) {
            if (scrollToCenter) {
                // Falls back to the first tab when nothing is selected.
                val index = categoryHeaderModel.data.items.indexOfFirst { it.selected }.coerceAtLeast(0)
                // The second argument is isLaidOut. It is the same slot that filterItemList fills
                // with whether a tab was selected before.
                scrollToPosition(index, isLaidOut)
            }
        }
    }

    fun filterItemList(
        actionMediator: ActionMediator,
        filterItemList: List<Filter>?,
        withLine: Boolean = false,
        scrollToCenter: Boolean = false
    ) {
        // Unlike categoryProvidableList, a null list still runs setup and then submits an empty
        // list.
        var adapter = this.adapter as? TextTabFilterAdapter
        if (adapter == null) {
            adapter = TextTabFilterAdapter(actionMediator, textAppearance = textAppearance, withLine = withLine)

            itemAnimator = null

            this.adapter = adapter

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            addItemDecoration(
                RecommendCategoryListItemDecoration(
                    context = context,
                    style = UxCategoryStyle.CATEGORY_TEXT_MEDIUM
                )
            )
        }

        val adapterData = filterItemList ?: emptyList()
        // Read from the old list before submitting, and null when no tab was selected.
        val previousIndex = adapter.currentList.indexOfFirst { it.selected }.takeIf { it >= 0 }
        adapter.submitList(adapterData){
            if (scrollToCenter) {
                val newSelectedIndex = adapterData.indexOfFirst { it.selected }.takeIf { it >= 0 }

                // Scrolls only when the selected tab changed. Example: previous 2 and new 2 does
                // nothing. Previous null and new 3 scrolls to 3 with the flag false. Previous 1
                // and new 4 scrolls with the flag true.
                if (newSelectedIndex != null &&
                    (previousIndex == null || previousIndex != newSelectedIndex)
                ) {
                    // Posting queues the scroll after the current UI-thread work instead of
                    // running it inside the diff callback.
                    post {
                        // Smooth scroll only when a tab was selected before.
                        scrollToPosition(newSelectedIndex, previousIndex != null)
                    }
                }
            }
        }
    }

    /**
     * The incoming height spec is discarded, so layout params never change the measured height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY)
        )
    }
}
