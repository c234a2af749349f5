/*
 * Opens a web bottom sheet for the given url, expanded or not, in the parent fragment manager
 * under the factory's tag.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import com.dordedor.zigzag.presentation.ui.OptionBottomSheet

internal fun PDPBaseComponentListFragment.showWebBottomSheetAction(
    url: String,
    isExpanded: Boolean,
) {
    OptionBottomSheet.WebDialogFactory.create(url, isExpanded)
        .show(parentFragmentManager, OptionBottomSheet.WebDialogFactory.tag())
}
