package com.dordedor.zigzag.presentation.ui

/**
 * View types of the DDP adapters carry both the component type and the item's layout: the
 * component type ordinal replaces the package byte of the layout resource id, so equal layouts of
 * different components never share recycled holders, and the layout comes back from the view type.
 */
interface ComponentAdapterDelegate {
    fun getItemViewTypeForKind(kind: Int, viewType: Int): Int =
        (kind shl 24) or (viewType and RESOURCE_ENTRY_MASK)

    /**
     * The layout resource id held in a view type made by getItemViewTypeForKind.
     */
    fun getLayoutResIdForViewType(viewType: Int): Int =
        APP_PACKAGE_ID or (viewType and RESOURCE_ENTRY_MASK)

    private companion object {
        const val RESOURCE_ENTRY_MASK = 0x00FFFFFF
        const val APP_PACKAGE_ID = 0x7F000000
    }
}
