/*
 * Renders a chip quick menu module into a ChipQuickMenuView and keeps its layout state across
 * rebinds. onConfigure takes the shared layout-state map and an impression tracker from the
 * config. onBind pushes the view model's top and bottom items and trackables into the view and
 * restores any state stored under the module id, and onUnbound writes the view's state back under
 * that id. Since savedStates is only set in onConfigure, no state is saved or restored before it
 * runs.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.chip_quick_menu

import android.content.Context
import android.os.Parcelable
import com.dordedor.zigzag.component.presentation.view.chip_quick_menu.ChipQuickMenuItemView
import com.dordedor.zigzag.component.presentation.view.chip_quick_menu.ChipQuickMenuView
import com.dordedor.zigzag.util.getPixelDimension
import com.pelribex.design.DesignResources
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer

class CnvChipQuickMenuRenderer : TypedCnvModuleRenderer<ChipQuickMenuView, CnvChipQuickMenuViewModel>() {
    private var savedStates: MutableMap<String, Parcelable>? = null

    override fun onBind(
        view: ChipQuickMenuView,
        viewModel: CnvChipQuickMenuViewModel,
    ) {
        view.setMenuItems(
            viewModel.topMenuItems,
            viewModel.bottomMenuItems,
        )
        view.setImpressionItems(
            viewModel.topMenuViewTrackables,
            viewModel.bottomMenuViewTrackables,
        )
        view.listener = ChipQuickMenuListener(viewModel)
        // remove consumes the stored state, so it is restored only on the first bind after the
        // matching unbind; with no stored state or no map, the animation path below runs.
        val savedState = savedStates?.remove(key = viewModel.id)
        view.restoreState(savedState)
        // The entrance animation only runs when no saved layout state was restored.
        if (savedState == null) {
            view.playWhenVisible(
                viewModel.isAnimated(),
                { viewModel.isAnimationDone },
                { viewModel.markAnimationPlayed() },
            )
        }
    }

    override fun createView(context: Context): ChipQuickMenuView =
        ChipQuickMenuView(context).apply {
            setPaddingRelative(
                context.getPixelDimension(DesignResources.Dimen.module_horizontal_padding),
                0,
                context.getPixelDimension(DesignResources.Dimen.module_horizontal_padding),
                0,
            )
            // Children may draw into the horizontal padding instead of being cut off at it.
            clipChildren = false
            clipToPadding = false
        }

    override fun onConfigure(
        view: ChipQuickMenuView,
        config: CnvModuleRendererConfig,
    ) {
        savedStates = config.layoutStateStoreMap
        view.impressionTracker = config.scrollViewTrackerFactory?.invoke()
    }

    override fun onUnbound(view: ChipQuickMenuView) {
        // Nothing is stored when there is no view model id or saveState returns null, and the map
        // is then left unchanged.
        viewModel?.id?.let { moduleId ->
            savedStates?.put(key = moduleId, view.saveState() ?: return)
        }
    }

    private class ChipQuickMenuListener(
        private val viewModel: CnvChipQuickMenuViewModel,
    ) : ChipQuickMenuView.OnChipClickListener {
        override fun onChipClick(
            chip: ChipQuickMenuItemView,
            index: Int,
            isBottom: Boolean,
        ) {
            // The chip's new marker is cleared in the view before the view model handles the
            // click.
            chip.setNew(false)
            viewModel.onItemClick(index, isBottom)
        }
    }
}
