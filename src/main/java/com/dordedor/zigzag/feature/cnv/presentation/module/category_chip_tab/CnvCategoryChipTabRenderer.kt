/*
 * Renders the chip tab module into a CategoryChipTabView and sends chip taps to the view model's
 * `selectChip`. It keeps the horizontal scroll position in two ways: a map supplied by the config
 * and keyed by view-model id, which is filled on unbind and consumed on bind, and a Bundle
 * exchanged through `saveState` and `restoreState` for sticky copies. Calls arrive in this order:
 * `onConfigure` supplies the map, `onViewModelChanged` marks a new view model, and `onBind`
 * consumes those flags and any saved state before `setItem` runs the scroll restore in its
 * callback.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.category_chip_tab

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer
import com.dordedor.zigzag.component.presentation.view.category_chip_tab.CategoryChipTabView
import com.dordedor.zigzag.feature.cnv.presentation.sticky.StickyStateHandler
import app.ui.util.scrollToPosition

class CnvCategoryChipTabRenderer : TypedCnvModuleRenderer<CategoryChipTabView, CnvCategoryChipTabViewModel>(),
    StickyStateHandler {

    companion object {
        private const val LAYOUT_STATE_KEY = "layout_state"

        // Skipped when a sticky Bundle state was already restored; otherwise restores the saved
        // layout state or scrolls to the selected chip after the items changed.
        private fun restoreScrollState(
            renderer: CnvCategoryChipTabRenderer,
            parcelable: Parcelable?,
            view: CategoryChipTabView,
            itemsChanged: Boolean,
            viewModel: CnvCategoryChipTabViewModel,
        ) {
            if (!renderer.restorePending) {
                if (parcelable != null) {
                    view.layoutManager?.onRestoreInstanceState(parcelable)
                } else if (itemsChanged) {
                    // With selected flags [false, true, false] this finds position 1; when no chip
                    // is selected it gets -1 and does not scroll.
                    val position = viewModel.uiModel.itemList.indexOfFirst { it.isSelectedFlow.value }
                    if (position >= 0) {
                        view.scrollToPosition(position, false)
                    }
                }
            }
        }
    }

    /**
     * The map belongs to the config and is shared; until `onConfigure` runs it stays null, and the
     * put and remove calls then do nothing.
     */
    private var savedStates: MutableMap<String, Parcelable>? = null
    private var restorePending: Boolean = false
    private var itemsChanged: Boolean = false

    override fun onViewModelChanged(
        view: CategoryChipTabView,
        viewModel: CnvCategoryChipTabViewModel,
        previousViewModel: CnvCategoryChipTabViewModel?,
    ) {
        // The check is by reference, so the first bind, where the previous view model is null,
        // also counts as changed.
        if (previousViewModel !== viewModel) itemsChanged = true
    }

    override fun onBind(view: CategoryChipTabView, viewModel: CnvCategoryChipTabViewModel) {
        // The flag is copied and cleared, so only the first bind after a change scrolls to the
        // selected chip.
        val hasItemsChanged = itemsChanged
        itemsChanged = false
        restorePending = false

        // Removing the entry means a saved layout state is applied only once.
        val parcelable = savedStates?.remove(viewModel.id)
        view.setItem(viewModel.uiModel) {
            restoreScrollState(this, parcelable, view, hasItemsChanged, viewModel)
        }
        view.listener = object : CategoryChipTabView.OnChipSelectedListener {
            override fun onChipSelected(index: Int) {
                viewModel.selectChip(index)
            }
        }
    }

    override fun createView(context: Context): CategoryChipTabView {
        return CategoryChipTabView(context)
    }

    override fun onConfigure(view: CategoryChipTabView, config: CnvModuleRendererConfig) {
        savedStates = config.layoutStateStoreMap
    }

    override fun onUnbound(view: CategoryChipTabView) {
        // Clearing the listener stops taps on a recycled view from reaching the old view model.
        view.listener = null
        viewModel?.id?.let {
            // `?: return` leaves onUnbound entirely when there is no layout manager or saved
            // state, so nothing is stored for that id.
            savedStates?.put(it, view.layoutManager?.onSaveInstanceState() ?: return)
        }
    }

    override fun restoreState(view: View, state: Bundle) {
        if (view !is CategoryChipTabView) return
        restorePending = true

        // On API 34 and above the typed lookup is used, and `runCatching` turns any failure into
        // null; older versions use the deprecated untyped call.
        val layoutState: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { state.getParcelable(LAYOUT_STATE_KEY, Parcelable::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            state.getParcelable(LAYOUT_STATE_KEY)
        }

        if (layoutState != null) {
            view.layoutManager?.onRestoreInstanceState(layoutState)
        }
    }

    override fun saveState(view: View): Bundle {
        val bundle = Bundle()
        var layoutState: Parcelable? = null
        if (view is CategoryChipTabView) {
            layoutState = view.layoutManager?.onSaveInstanceState()
        }
        // Null is stored when the view is of another type or has no layout manager, so a later
        // `restoreState` finds nothing to apply.
        bundle.putParcelable(LAYOUT_STATE_KEY, layoutState)
        return bundle
    }
}
