/*
 * Shows store quick-menu items in a RecyclerView found inside this view's layout, through a
 * ComponentAdapter that receives the action mediator. The call order matters: setStore records the
 * mediator and then configures the list, and configuring the list is what first creates the
 * adapter. If setQuickMenuModel runs first, the adapter is built while the store is still null.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.HorizontalSpacingItemDecoration
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter

@StabilityInferred(parameters = 0)
class SearchFormStoreQuickMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var store: ActionMediator? = null

    /**
     * Looked up on first use, so the rvQuickMenu child must already be inflated before setStore or
     * setQuickMenuModel runs.
     */
    private val recyclerView by lazy { findRecyclerView() }
    private val quickMenuAdapter by lazy { createQuickMenuAdapter() }

    private fun findRecyclerView() = findViewById<RecyclerView>(R.id.rvQuickMenu)

    // Built lazily so that it picks up the store set before the first access.
    private fun createQuickMenuAdapter() = ComponentAdapter<UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel, BindingItemViewHolder<UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel>>(
        store
    )

    private fun setUpRecyclerView() {
        recyclerView.apply {
            itemAnimator = null
            // Every setStore call runs this again and adds one more decoration.
            addItemDecoration(
                HorizontalSpacingItemDecoration(
                    edgeSpacing = 0,
                    itemSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_4)
                )
            )
            adapter = quickMenuAdapter
        }
    }

    fun setStore(store: ActionMediator?) {
        this.store = store
        setUpRecyclerView()
    }

    fun setQuickMenuModel(model: UxSearchFormStoreQuickMenuUIModel?) {
        // A null model keeps the current list as it is.
        model ?: return
        quickMenuAdapter.submitList(model.menuItemList)
    }
}
